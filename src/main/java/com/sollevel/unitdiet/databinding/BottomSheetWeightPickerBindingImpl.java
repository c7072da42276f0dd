/*
 * Binds a weight-picker bottom sheet to a WeightDetailsViewModel and a WeightDetailsCallback. Each
 * setter stores its variable, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, reads the view model's observable selectedWeight into
 * tvWeight as text, and wires the save and close buttons. A change to selectedWeight comes back
 * through onFieldChange, which sets bit 0x1 so the next pass refreshes only the text. The close
 * button goes through _internalCallbackOnClick, which reads the callback at click time, so setting
 * a callback needs no view update.
 */
package com.sollevel.unitdiet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevel.unitdiet.BR;
import com.sollevel.unitdiet.R;

/**
 * Implementing Listener lets this object be handed to mCallback12 together with the id 1, and
 * click events for that id come back through _internalCallbackOnClick.
 */
public class BottomSheetWeightPickerBindingImpl extends BottomSheetWeightPickerBinding implements com.sollevel.unitdiet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These ids fill slots 4 to 8 of the bindings array for views used only as fields. Slots 1
        // to 3 are the views with bindings, and slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.tvWeightLabel, 6);
        sViewsWithIds.put(R.id.kgLabel, 7);
        sViewsWithIds.put(R.id.ruler_picker, 8);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private OnClickListenerImpl mViewModelSaveChangesAndroidViewViewOnClickListener;

    public BottomSheetWeightPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 9: the root, three bound views and the five ids above. The private
        // constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private BottomSheetWeightPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields, one slot for selectedWeight, which
        // onFieldChange sees as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (com.kevalpatel2106.rulerpicker.RulerValuePicker) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        // These tags were only needed to find the views while mapping, so they are cleared.
        // setRootTag then ties the root view to this binding.
        this.btClose.setTag(null);
        this.btSave.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // listeners
        mCallback12 = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 1);
        // Puts the binding into the full-refresh state, so the first executeBindings attaches the
        // close listener and reads the view model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 alone matches every mask in executeBindings (0xd,
                // 0xc and 0x8), so every view is refreshed, and the field's all-ones start value
                // is replaced here by the constructor.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a selectedWeight change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller knows this layout does not use it.
        if (BR.callback == variableId) {
            setCallback((com.sollevel.unitdiet.ui.weight_details.WeightDetailsCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollevel.unitdiet.viewmodels.weight_details.WeightDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.sollevel.unitdiet.ui.weight_details.WeightDetailsCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No block in executeBindings tests 0x2. The close click reads mCallback when it
            // fires, so a new callback applies to the next click without touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollevel.unitdiet.viewmodels.weight_details.WeightDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 falls inside both 0xd and 0xc, so a new view model re-reads the weight text,
            // re-registers its observable and rebinds the save listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only observable this layout registers. Any other id returns false,
        // so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedWeight((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedWeight(androidx.databinding.ObservableInt ViewModelSelectedWeight, int fieldId) {
        // ObservableInt.set notifies with BR._all, so a plain value change arrives here. Returning
        // true tells the base class to schedule a rebind.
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
        // The flags are read and zeroed under the lock, so a change made during this pass sets
        // fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelSelectedWeightGet = 0;
        com.sollevel.unitdiet.ui.weight_details.WeightDetailsCallback callback = mCallback;
        com.sollevel.unitdiet.viewmodels.weight_details.WeightDetailsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableInt viewModelSelectedWeight = null;
        java.lang.String stringValueOfViewModelSelectedWeight = null;
        android.view.View.OnClickListener viewModelSaveChangesAndroidViewViewOnClickListener = null;

        // 0xd covers selectedWeight (0x1), viewModel (0x4) and a full invalidate (0x8). Example:
        // setting the weight to 72 sets 0x1, this block reads 72, and the text becomes "72". With
        // no view model the observable stays null and the text becomes "0".
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.selectedWeight
                    viewModelSelectedWeight = viewModel.getSelectedWeight();
                }
                // This runs even when the observable is null, so the old view model's observable
                // is no longer watched. A new observable's later set calls reach onFieldChange as
                // local field 0.
                updateRegistration(0, viewModelSelectedWeight);


                if (viewModelSelectedWeight != null) {
                    // read viewModel.selectedWeight.get()
                    viewModelSelectedWeightGet = viewModelSelectedWeight.get();
                }


                // read String.valueOf(viewModel.selectedWeight.get())
                stringValueOfViewModelSelectedWeight = java.lang.String.valueOf(viewModelSelectedWeightGet);
        }
        // Only a new view model or a full invalidate changes the save listener. A weight change
        // alone leaves it in place.
        if ((dirtyFlags & 0xcL) != 0) {

            if (viewModel != null) {
                // reuse a single listener instance bound to the current view model
                if (mViewModelSaveChangesAndroidViewViewOnClickListener == null) {
                    mViewModelSaveChangesAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // One OnClickListenerImpl is kept and pointed at the current view model instead of
                // allocating a new one. With a null view model the local stays null, and btSave
                // gets no listener.
                viewModelSaveChangesAndroidViewViewOnClickListener = mViewModelSaveChangesAndroidViewViewOnClickListener.setValue(viewModel);
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The close listener object never changes, so it is attached only on a full
            // invalidate.
            this.btClose.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.btSave.setOnClickListener(viewModelSaveChangesAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, stringValueOfViewModelSelectedWeight);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.sollevel.unitdiet.ui.weight_details.WeightDetailsCallback callback = mCallback;



        // sourceId is not checked because this binding creates a single click object, with id 1.
        // If no callback is set, a close click does nothing.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {


            callback.onCancel();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model that onClick forwards to. It is set only through setValue.
         */
        private com.sollevel.unitdiet.viewmodels.weight_details.WeightDetailsViewModel value;
        public OnClickListenerImpl setValue(com.sollevel.unitdiet.viewmodels.weight_details.WeightDetailsViewModel value) {
            this.value = value;
            // Returning null for a null view model gives the caller no listener to attach.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveChanges(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.selectedWeight
        flag 1 (0x2L): callback
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
