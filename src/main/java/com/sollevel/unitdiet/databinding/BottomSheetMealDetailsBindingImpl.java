/*
 * Connects the meal-details bottom sheet views to a MealDetailsViewModel, a MealDetailsCallback
 * and a FoodChipCallback through a bitmask of pending changes. Each setter stores its variable,
 * sets one bit and requests a rebind, and onFieldChange sets bit 0x1 when the view model's
 * selected-food list reports a change. executeBindings takes and clears the bits under the lock,
 * then pushes only the affected values into the views. The close button goes through a numbered
 * click callback that calls the MealDetailsCallback, while save and delete get reusable listener
 * objects that forward to the view model.
 */
package com.sollevel.unitdiet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevel.unitdiet.BR;
import com.sollevel.unitdiet.R;

public class BottomSheetMealDetailsBindingImpl extends BottomSheetMealDetailsBinding implements com.sollevel.unitdiet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that carry an id but no binding tag to slots 6 to 9 of the bindings array;
        // slots 0 to 5 hold the tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.inputTitle, 7);
        sViewsWithIds.put(R.id.et_title, 8);
        sViewsWithIds.put(R.id.rvFoodList, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final com.sollevel.unitdiet.view.ChipCloud mboundView4;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    // listeners
    private OnClickListenerImpl mViewModelDeleteMealAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelSaveChangesAndroidViewViewOnClickListener;

    public BottomSheetMealDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 10-slot array, indexes 0 to 9, which the private constructor casts
        // into the typed view fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BottomSheetMealDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields watched: only the selected-food list, local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        // Clearing the tags used to locate the views frees them for other uses.
        this.btClose.setTag(null);
        this.btSave.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (com.sollevel.unitdiet.view.ChipCloud) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings applies every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10 alone is tested by every block in executeBindings,
                // so it stands for all the other bits.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false.
        if (BR.chipDeleteCallback == variableId) {
            setChipDeleteCallback((com.sollevel.unitdiet.view.FoodChipCallback) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.sollevel.unitdiet.ui.meal_details.MealDetailsCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollevel.unitdiet.viewmodels.meal_details.MealDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChipDeleteCallback(@Nullable com.sollevel.unitdiet.view.FoodChipCallback ChipDeleteCallback) {
        // Bits in use: 0x1 selected foods, 0x2 chip delete callback, 0x4 callback, 0x8 view model,
        // 0x10 everything.
        this.mChipDeleteCallback = ChipDeleteCallback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.chipDeleteCallback);
        // requestRebind schedules executeBindings, so several setter calls in a row lead to one
        // combined pass.
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable com.sollevel.unitdiet.ui.meal_details.MealDetailsCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            // No block in executeBindings tests 0x4, because the close click reads mCallback at
            // click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollevel.unitdiet.viewmodels.meal_details.MealDetailsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the list registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeViewModelSelectedFoods((androidx.databinding.ObservableArrayList<com.sollevel.unitdiet.data.entity.FoodItem>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSelectedFoods(androidx.databinding.ObservableArrayList<com.sollevel.unitdiet.data.entity.FoodItem> ViewModelSelectedFoods, int fieldId) {
        // Only a whole-object change (BR._all) marks the chips dirty; any other field id returns
        // false and schedules nothing.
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
        synchronized(this) {
            // The bits are copied and zeroed together under the lock, so a change made while
            // binding runs sets fresh bits and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollevel.unitdiet.view.FoodChipCallback chipDeleteCallback = mChipDeleteCallback;
        com.sollevel.unitdiet.ui.meal_details.MealDetailsCallback callback = mCallback;
        androidx.databinding.ObservableArrayList<com.sollevel.unitdiet.data.entity.FoodItem> viewModelSelectedFoods = null;
        OnClickListenerImpl1 viewModelSaveChangesAndroidViewViewOnClickListener = null;
        com.sollevel.unitdiet.viewmodels.meal_details.MealDetailsViewModel viewModel = mViewModel;
        boolean viewModelMealIdGreaterThan0 = false;
        java.lang.String nameText = null;
        OnClickListenerImpl viewModelDeleteMealAndroidViewViewOnClickListener = null;
        int viewModelMealId = 0;

        // 0x19 covers selected foods, view model and full invalidation, which are the only changes
        // that can alter the list that gets read.
        if ((dirtyFlags & 0x19L) != 0) {
            // Example: with mealId 5 the delete button is shown and the title uses text_edit_meal;
            // with mealId 0, or a null view model (the id stays 0), the delete button is hidden
            // and the title uses text_new_meal.
            if((dirtyFlags & 0x18L) != 0) {
                if(viewModel != null) {
                    // read viewModel::deleteMeal
                    viewModelDeleteMealAndroidViewViewOnClickListener = (((mViewModelDeleteMealAndroidViewViewOnClickListener == null) ? (mViewModelDeleteMealAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelDeleteMealAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel::saveChanges
                    viewModelSaveChangesAndroidViewViewOnClickListener = (((mViewModelSaveChangesAndroidViewViewOnClickListener == null) ? (mViewModelSaveChangesAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelSaveChangesAndroidViewViewOnClickListener).setValue(viewModel));
                    // read viewModel.mealId
                    viewModelMealId = viewModel.getMealId();
                }


                // read viewModel.mealId > 0
                viewModelMealIdGreaterThan0 = (viewModelMealId) > (0);
                // read viewModel.mealId == 0
                nameText = (viewModelMealId == 0) ? (name.getResources().getString(R.string.text_new_meal)) : (name.getResources().getString(R.string.text_edit_meal));
            }

                // read viewModel.selectedFoods
                viewModelSelectedFoods = (viewModel != null) ? viewModel.getSelectedFoods() : null;
                // Moves observation from any earlier list to the current one, so changes to a list
                // that has been replaced no longer mark the chips dirty.
                updateRegistration(0, viewModelSelectedFoods);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full invalidation sets this listener, because mCallback1 never changes after
            // the constructor.
            this.btClose.setOnClickListener(mCallback1);
        }
        // With a null view model both listeners stay null, so save and delete clicks do nothing.
        if ((dirtyFlags & 0x18L) != 0) {
            this.btSave.setOnClickListener(viewModelSaveChangesAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(viewModelDeleteMealAndroidViewViewOnClickListener);
            com.sollevel.unitdiet.binding.BindingAdaptersKt.showHide(this.mboundView5, viewModelMealIdGreaterThan0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Runs when the list is swapped or changes, or when the view model changes.
            this.mboundView4.setChips(viewModelSelectedFoods);
        }
        // 0x12 is the chip-delete-callback bit or full invalidation.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView4.setOnDeleteChipCallback(chipDeleteCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.sollevel.unitdiet.ui.meal_details.MealDetailsCallback callback = mCallback;



        // Without a MealDetailsCallback the close click is ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {



            callback.onCancel();
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sollevel.unitdiet.viewmodels.meal_details.MealDetailsViewModel value;
        public OnClickListenerImpl1 setValue(com.sollevel.unitdiet.viewmodels.meal_details.MealDetailsViewModel value) {
            this.value = value;
            // Returning null for a null view model makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.saveChanges(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sollevel.unitdiet.viewmodels.meal_details.MealDetailsViewModel value;
        public OnClickListenerImpl setValue(com.sollevel.unitdiet.viewmodels.meal_details.MealDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.deleteMeal(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
