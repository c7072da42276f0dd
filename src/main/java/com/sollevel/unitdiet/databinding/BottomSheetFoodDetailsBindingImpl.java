/*
 * Concrete binding for the food-details sheet. It maps nine views, then keeps them in step with a
 * FoodDetailsViewModel and a FoodDetailsCallback through a bitmask of dirty flags. Setting either
 * variable, or a change in the view model's ObservableInt units, sets a bit and requests a rebind.
 * executeBindings then snapshots and clears the bits and updates only the views tied to them. The
 * close button reaches the callback through a shared click dispatcher, while save and delete go
 * through two small reusable listener classes that call into the view model.
 */
package com.sollevel.unitdiet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sollevel.unitdiet.BR;
import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.binding.BindingAdaptersKt;
import com.sollevel.unitdiet.generated.callback.OnClickListener;
import com.sollevel.unitdiet.ui.food_details.FoodDetailsCallback;
import com.sollevel.unitdiet.viewmodels.food_details.FoodDetailsViewModel;

public class BottomSheetFoodDetailsBindingImpl extends BottomSheetFoodDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the name input lacks a binding tag, so it is found by id and stored in slot 8; the
        // other slots are filled from the views' binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_food_name, 8);
    }
    @NonNull
    private final NestedScrollView mboundView0;
    @NonNull
    private final MaterialButton mboundView4;
    @NonNull
    private final MaterialButton mboundView6;
    @Nullable
    private OnClickListenerImpl mViewModelSaveChangesAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mViewModelDeleteFoodAndroidViewViewOnClickListener;
    @Nullable
    private final View.OnClickListener mCallback1;

    public BottomSheetFoodDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots, indices 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetFoodDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the units ObservableInt registered at index 0 in executeBindings.
        super(bindingComponent, root, 1
            , (ImageButton) bindings[1]
            , (MaterialButton) bindings[7]
            , (MaterialButton) bindings[3]
            , (TextInputEditText) bindings[8]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // Removes the tags mapBindings used to find these views.
        this.btClose.setTag(null);
        this.btDelete.setTag(null);
        this.btSave.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.units.setTag(null);
        setRootTag(root);
        // Id 1 sends the close button's clicks back to _internalCallbackOnClick with sourceId 1.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit; each mask tested in executeBindings includes it,
                // so the next pass rebinds every view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by BR id; any other id returns false to show it is not a variable of this
        // layout.
        if (BR.callback == variableId) {
            setCallback((FoodDetailsCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((FoodDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable FoodDetailsCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // 0x2 marks the callback dirty, but no view-update block tests it, because the close
            // click reads mCallback at the moment it fires.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable FoodDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 reruns every update block except the close-button one.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the units counter, is observed; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUnits((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUnits(ObservableInt ViewModelUnits, int fieldId) {
        // fieldId 0 means any property changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x1 refreshes only the units text on the next pass; returning true tells the
                    // base class to request a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FoodDetailsCallback callback = mCallback;
        FoodDetailsViewModel viewModel = mViewModel;
        int viewModelFoodId = 0;
        int viewModelUnitsGet = 0;
        ObservableInt viewModelUnits = null;
        String unitsText = null;
        String nameText = null;
        View.OnClickListener viewModelSaveChanges = null;
        View.OnClickListener viewModelDeleteFood = null;
        View.OnClickListener viewModelOnMinus = null;
        View.OnClickListener viewModelOnPlus = null;
        boolean viewModelFoodIdGreaterThan0 = false;
        boolean viewModelFoodIdEquals0 = false;

        // 0xd means the view model (0x4), the units (0x1) or a full invalidate (0x8).
        if ((dirtyFlags & 0xdL) != 0) {
            // Only a new view model or a full invalidate recomputes the id, the listeners and the
            // title; a change to units alone skips this.
            if ((dirtyFlags & 0xcL) != 0) {
                if (viewModel != null) {
                    viewModelFoodId = viewModel.getFoodId();
                    // The listener object is created once and reused, pointed at the current view
                    // model on each pass.
                    viewModelSaveChanges = (((mViewModelSaveChangesAndroidViewViewOnClickListener == null) ? (mViewModelSaveChangesAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelSaveChangesAndroidViewViewOnClickListener).setValue(viewModel));
                    viewModelOnMinus = viewModel.getOnMinus();
                    viewModelOnPlus = viewModel.getOnPlus();
                    viewModelDeleteFood = (((mViewModelDeleteFoodAndroidViewViewOnClickListener == null) ? (mViewModelDeleteFoodAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelDeleteFoodAndroidViewViewOnClickListener).setValue(viewModel));
                }

                // Example: foodId 0 picks text_new_food and passes false to showHide for the
                // delete button; foodId 5 picks text_edit_food and passes true; a negative id
                // picks text_edit_food and passes false. With no view model the id stays 0.
                viewModelFoodIdGreaterThan0 = viewModelFoodId > 0;
                viewModelFoodIdEquals0 = viewModelFoodId == 0;
                if ((dirtyFlags & 0xcL) != 0) {
                    if (viewModelFoodIdEquals0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                nameText = this.name.getResources().getString(viewModelFoodIdEquals0 ? R.string.text_new_food : R.string.text_edit_food);
            }
                // Also reached on a units-only change, so the counter is read again from the
                // current model.
                if (viewModel != null) {
                    viewModelUnits = viewModel.getUnits();
                }
                // Points observation slot 0 at whichever ObservableInt is current and drops the
                // previous one; null stops observing.
                updateRegistration(0, viewModelUnits);

                if (viewModelUnits != null) {
                    viewModelUnitsGet = viewModelUnits.get();
                }

                // A null view model or null units gives "0".
                unitsText = String.valueOf(viewModelUnitsGet);
        }
        // Set only on a full invalidate, because mCallback1 is a fixed object that never changes.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btClose.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.btDelete.setOnClickListener(viewModelDeleteFood);
            BindingAdaptersKt.showHide(this.btDelete, viewModelFoodIdGreaterThan0);
            this.btSave.setOnClickListener(viewModelSaveChanges);
            this.mboundView4.setOnClickListener(viewModelOnMinus);
            this.mboundView6.setOnClickListener(viewModelOnPlus);
            TextViewBindingAdapter.setText(this.name, nameText);
        }
        // Runs for units changes as well as for view-model and full rebinds.
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.units, unitsText);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        FoodDetailsCallback callback = mCallback;
        // sourceId is not checked: only the close button uses this dispatcher.
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {
            // A null callback makes the close click do nothing.
            callback.onCancel();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class OnClickListenerImpl implements View.OnClickListener{
        private FoodDetailsViewModel value;
        public OnClickListenerImpl setValue(FoodDetailsViewModel value) {
            this.value = value;
            // Returning null for a null model leaves the view with no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to saveChanges on the model given by the last setValue.
            this.value.saveChanges(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private FoodDetailsViewModel value;
        public OnClickListenerImpl1 setValue(FoodDetailsViewModel value) {
            this.value = value;
            // Same contract as OnClickListenerImpl: null model, null listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Passes the clicked view to deleteFood on the model from the last setValue.
            this.value.deleteFood(arg0); 
        }
    }
}
