/*
 * Binds the meals screen to a MealsViewModel and MealsActions. Each setter stores its variable,
 * marks a bit in mDirtyFlags and requests a rebind. executeBindings reads the view model's
 * observable empty flag for showHide on the TextView, and on a full invalidate it attaches a fixed
 * click object to the floating button. A change to empty reaches onFieldChange as local field 0
 * and sets bit 0x1, so the next pass refreshes only that view. A button click goes through
 * _internalCallbackOnClick, which reads the current actions when it runs.
 */
package com.sollevel.unitdiet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevel.unitdiet.BR;
import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.binding.BindingAdaptersKt;

public class FragmentMealsBindingImpl extends FragmentMealsBinding implements com.sollevel.unitdiet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These ids fill slots 3 to 6 for views used only as fields, including the bottom sheet
        // container. Slots 1 and 2 hold the bound text view and button, and slot 0 is the root.
        sViewsWithIds.put(R.id.app_bar_layout, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.rvMeals, 5);
        sViewsWithIds.put(R.id.bottomSheet, 6);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView2;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback24;

    public FragmentMealsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 7: the root, two bound views and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentMealsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable local field, for the view model's empty flag.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // The tags used to find these views are cleared. setRootTag then marks the root as
        // belonging to this binding.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback24 = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 1);
        // Starts in the full-refresh state, so the first pass attaches the button listener and
        // reads empty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 satisfies both masks in executeBindings (0xd and 0x8), so every view is
                // refreshed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including an empty change not yet bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false.
        if (BR.actions == variableId) {
            setActions((com.sollevel.unitdiet.ui.meal_list.MealsActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollevel.unitdiet.viewmodels.meal_list.MealsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActions(@Nullable com.sollevel.unitdiet.ui.meal_list.MealsActions Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // No block in executeBindings tests 0x2. The button click reads mActions at click
            // time, so new actions take effect without a view update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.actions);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollevel.unitdiet.viewmodels.meal_list.MealsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 lies within mask 0xd, so a new view model has its empty flag re-read and
            // re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered. Any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        // ObservableBoolean.set notifies with BR._all. Returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock means changes made during this pass set fresh bits
        // for a later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        com.sollevel.unitdiet.ui.meal_list.MealsActions actions = mActions;
        com.sollevel.unitdiet.viewmodels.meal_list.MealsViewModel viewModel = mViewModel;
        boolean viewModelEmptyGet = false;

        // 0xd is empty (0x1), viewModel (0x4) or a full invalidate (0x8). Example: when the view
        // model's empty flag changes to false, onChangeViewModelEmpty sets 0x1, and 0x1 & 0xd is
        // nonzero, so false reaches showHide. With no view model, false is passed.
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.empty
                    viewModelEmpty = viewModel.getEmpty();
                }
                // This runs even when the flag is null, so the previous view model's observable
                // stops being watched.
                updateRegistration(0, viewModelEmpty);


                if (viewModelEmpty != null) {
                    // read viewModel.empty.get()
                    viewModelEmptyGet = viewModelEmpty.get();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click object never changes, so it is attached only on a full invalidate.
            this.mboundView2.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdaptersKt.showHide(this.mboundView1, viewModelEmptyGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actions != null
        boolean actionsJavaLangObjectNull = false;
        // actions
        com.sollevel.unitdiet.ui.meal_list.MealsActions actions = mActions;



        // sourceId is not checked because this binding creates one click object, with id 1. If no
        // actions are set, the click does nothing.
        actionsJavaLangObjectNull = (actions) != (null);
        if (actionsJavaLangObjectNull) {


            actions.onCreateMeal();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.empty
        flag 1 (0x2L): actions
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
