/*
 * Binds the second setup screen to a SetupDetailsViewModel and a SetupSecondStepCallback. The
 * screen shows a water goal and a units-per-day count, each with add and remove buttons, plus a
 * suggested count. The four adjust buttons get small listener objects that forward clicks straight
 * to view model methods. The finish button goes through _internalCallbackOnClick to the current
 * callback. Property notifications from the observed view model set bits in mDirtyFlags, and
 * executeBindings clears them under the lock and reads again only the affected values. showHide is
 * told whether the chosen count differs from the suggested one.
 */
package com.sollevel.unitdiet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevel.unitdiet.BR;
import com.sollevel.unitdiet.R;

/**
 * Implementing the click Listener lets the finish button's listener call back into
 * _internalCallbackOnClick.
 */
public class FragmentSetupInfo2BindingImpl extends FragmentSetupInfo2Binding implements com.sollevel.unitdiet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The three id-only views take slots 10 to 12. The private constructor reads them at those
        // indexes.
        sViewsWithIds.put(R.id.tvWeight, 10);
        sViewsWithIds.put(R.id.ruler_picker, 11);
        sViewsWithIds.put(R.id.iv_water_glass, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView goalWaterText;
    @NonNull
    private final com.google.android.material.button.MaterialButton removeUnitButton;
    @NonNull
    private final android.widget.TextView unitsPerDayText;
    @NonNull
    private final com.google.android.material.button.MaterialButton addUnitButton;
    @NonNull
    private final android.widget.LinearLayout unitsDifferenceLayout;
    @NonNull
    private final android.widget.TextView suggestedUnitsText;
    @NonNull
    private final com.google.android.material.button.MaterialButton finishButton;
    // variables
    private FragmentSetupInfo2BindingImpl.OnClickListenerImpl addUnitClickListener;
    /**
     * These listener fields start null. Each is created the first time executeBindings needs it,
     * then reused with the current view model on later rebinds.
     */
    private FragmentSetupInfo2BindingImpl.OnClickListenerImpl1 addWaterClickListener;
    private FragmentSetupInfo2BindingImpl.OnClickListenerImpl3 removeUnitClickListener;
    private FragmentSetupInfo2BindingImpl.OnClickListenerImpl2 removeWaterClickListener;
    /**
     * Click listener for the finish button, built with source id 1.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;

    public FragmentSetupInfo2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 13 gives slots 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentSetupInfo2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, not slot order: btAddWater is slot 3
        // and btRemoveWater is slot 2.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (com.kevalpatel2106.rulerpicker.RulerValuePicker) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the layout tags that mapBindings used to find each bound view.
        this.btAddWater.setTag(null);
        this.btRemoveWater.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.goalWaterText = (android.widget.TextView) bindings[1];
        this.goalWaterText.setTag(null);
        this.removeUnitButton = (com.google.android.material.button.MaterialButton) bindings[4];
        this.removeUnitButton.setTag(null);
        this.unitsPerDayText = (android.widget.TextView) bindings[5];
        this.unitsPerDayText.setTag(null);
        this.addUnitButton = (com.google.android.material.button.MaterialButton) bindings[6];
        this.addUnitButton.setTag(null);
        this.unitsDifferenceLayout = (android.widget.LinearLayout) bindings[7];
        this.unitsDifferenceLayout.setTag(null);
        this.suggestedUnitsText = (android.widget.TextView) bindings[8];
        this.suggestedUnitsText.setTag(null);
        this.finishButton = (com.google.android.material.button.MaterialButton) bindings[9];
        this.finishButton.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback5 = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 1);
        // Runs after every view field is assigned, because the rebind it schedules reads them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-rebind bit. Every mask in executeBindings includes it, so all
                // views and listeners are refreshed.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The callback bit 0x2 also counts as pending, though no view step reads it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.callback == variableId) {
            setCallback((com.sollevel.unitdiet.ui.setup_flow.SetupSecondStepCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable com.sollevel.unitdiet.ui.setup_flow.SetupSecondStepCallback Callback) {
        // No view step reads bit 0x2, because _internalCallbackOnClick reads mCallback only when
        // the finish button is clicked.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel ViewModel) {
        // Observes the new view model under local field 0, so its notifications reach
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every view mask, so a new view model refreshes all values and rebuilds
            // the four adjust listeners.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel ViewModel, int fieldId) {
        // A BR._all notification is treated like a new view model.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.goalWater) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.unitsPerDay) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.suggestedUnitsPerDay) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        // Other field ids leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so bits set during this pass stay
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollevel.unitdiet.ui.setup_flow.SetupSecondStepCallback callback = mCallback;
        com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel viewModel = mViewModel;

        // These are the values shown with no view model: every number is 0, so no difference is
        // reported, the goal is formatted with 0, and the adjust buttons lose their listeners.
        int viewModelSuggestedUnitsPerDay = 0;
        java.lang.String viewModelSuggestedUnitsPerDayJavaLangString = null;
        java.lang.String viewModelUnitsPerDayJavaLangString = null;
        java.lang.String viewModelGoalWaterFormatWater = null;
        int viewModelGoalWater = 0;
        int viewModelUnitsPerDay = 0;
        boolean viewModelUnitsPerDayDiffersFromSuggested = false;
        FragmentSetupInfo2BindingImpl.OnClickListenerImpl viewModelAddUnitAndroidViewViewOnClickListener = null;
        FragmentSetupInfo2BindingImpl.OnClickListenerImpl1 viewModelAddWaterAndroidViewViewOnClickListener = null;
        FragmentSetupInfo2BindingImpl.OnClickListenerImpl2 viewModelRemoveWaterAndroidViewViewOnClickListener = null;
        FragmentSetupInfo2BindingImpl.OnClickListenerImpl3 viewModelRemoveUnitAndroidViewViewOnClickListener = null;

        // 0x3d is every bit except the callback's 0x2.
        if ((dirtyFlags & 0x3dL) != 0) {


            // Both counts are read together because the difference flag needs both. For example, 8
            // chosen against 6 suggested gives "8" and true, while 6 against 6 gives false.
            if ((dirtyFlags & 0x39L) != 0) {
                    // read viewModel != null ? viewModel.getSuggestedUnitsPerDay() : 0
                    viewModelSuggestedUnitsPerDay = ((viewModel) != null) ? viewModel.getSuggestedUnitsPerDay() : 0;
                    // read viewModel != null ? viewModel.getUnitsPerDay() : 0
                    viewModelUnitsPerDay = ((viewModel) != null) ? viewModel.getUnitsPerDay() : 0;


                    // read String.valueOf(viewModel != null ? viewModel.getUnitsPerDay() : 0)
                    viewModelUnitsPerDayJavaLangString = java.lang.String.valueOf(viewModelUnitsPerDay);
                    // read viewModel.unitsPerDay != viewModel.suggestedUnitsPerDay
                    viewModelUnitsPerDayDiffersFromSuggested = viewModelUnitsPerDay != viewModelSuggestedUnitsPerDay;
            }
            // 0x31 is a subset of 0x39, so the suggested count has already been read above
            // whenever this step runs.
            if ((dirtyFlags & 0x31L) != 0) {


                    // read String.valueOf(viewModel != null ? viewModel.getSuggestedUnitsPerDay() : 0)
                    viewModelSuggestedUnitsPerDayJavaLangString = java.lang.String.valueOf(viewModelSuggestedUnitsPerDay);
            }
            // The listeners hold the view model itself, so they are rebuilt only for a new view
            // model or a full rebind, never for a property change.
            if ((dirtyFlags & 0x21L) != 0) {

                    if (viewModel != null) {
                        // read viewModel::addUnit
                        viewModelAddUnitAndroidViewViewOnClickListener = (((addUnitClickListener == null) ? (addUnitClickListener = new FragmentSetupInfo2BindingImpl.OnClickListenerImpl()) : addUnitClickListener).setValue(viewModel));
                        // read viewModel::addWater
                        viewModelAddWaterAndroidViewViewOnClickListener = (((addWaterClickListener == null) ? (addWaterClickListener = new FragmentSetupInfo2BindingImpl.OnClickListenerImpl1()) : addWaterClickListener).setValue(viewModel));
                        // read viewModel::removeWater
                        viewModelRemoveWaterAndroidViewViewOnClickListener = (((removeWaterClickListener == null) ? (removeWaterClickListener = new FragmentSetupInfo2BindingImpl.OnClickListenerImpl2()) : removeWaterClickListener).setValue(viewModel));
                        // read viewModel::removeUnit
                        viewModelRemoveUnitAndroidViewViewOnClickListener = (((removeUnitClickListener == null) ? (removeUnitClickListener = new FragmentSetupInfo2BindingImpl.OnClickListenerImpl3()) : removeUnitClickListener).setValue(viewModel));
                    }
            }
            // With no view model, 0 is formatted. The string is built with goalWaterText's
            // resources.
            if ((dirtyFlags & 0x25L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getGoalWater()
                        viewModelGoalWater = viewModel.getGoalWater();
                    }

                    // read @string/format_water
                    viewModelGoalWaterFormatWater = goalWaterText.getResources().getString(R.string.format_water, viewModelGoalWater);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x21L) != 0) {

            // With no view model the four locals stay null, so these calls remove the listeners.
            this.btAddWater.setOnClickListener(viewModelAddWaterAndroidViewViewOnClickListener);
            this.btRemoveWater.setOnClickListener(viewModelRemoveWaterAndroidViewViewOnClickListener);
            this.removeUnitButton.setOnClickListener(viewModelRemoveUnitAndroidViewViewOnClickListener);
            this.addUnitButton.setOnClickListener(viewModelAddUnitAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x20L) != 0) {

            // The finish listener is attached only on the full-rebind bit, since it reads
            // mCallback when clicked.
            this.finishButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalWaterText, viewModelGoalWaterFormatWater);
        }
        // 0x29 is a subset of 0x39, so unitsPerDay has already been read and turned into a string
        // whenever this step runs.
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitsPerDayText, viewModelUnitsPerDayJavaLangString);
        }
        if ((dirtyFlags & 0x39L) != 0) {

            // Receives true only when the chosen and suggested counts differ.
            com.sollevel.unitdiet.binding.BindingAdaptersKt.showHide(this.unitsDifferenceLayout, viewModelUnitsPerDayDiffersFromSuggested);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.suggestedUnitsText, viewModelSuggestedUnitsPerDayJavaLangString);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel value;
        /**
         * Returns null for a null view model, so the button is left without a listener. Otherwise
         * it returns itself, so value is non-null whenever this stub is attached to a button.
         */
        public OnClickListenerImpl setValue(com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to addUnit. This stub is attached to addUnitButton.
            this.value.addUnit(arg0);
        }
    }
    /**
     * Stub for btAddWater. Its setValue follows the same null rule as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel value;
        public OnClickListenerImpl1 setValue(com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to addWater.
            this.value.addWater(arg0);
        }
    }
    /**
     * Stub for btRemoveWater. Its setValue follows the same null rule as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel value;
        public OnClickListenerImpl2 setValue(com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to removeWater.
            this.value.removeWater(arg0);
        }
    }
    /**
     * Stub for removeUnitButton. Its setValue follows the same null rule as OnClickListenerImpl.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel value;
        public OnClickListenerImpl3 setValue(com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to removeUnit.
            this.value.removeUnit(arg0);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // callback
        com.sollevel.unitdiet.ui.setup_flow.SetupSecondStepCallback callback = mCallback;



        // sourceId is not checked because the finish button is the only source. Clicks made before
        // a callback is set are ignored.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {




            // Runs only when a callback is set, and only from the finish button's listener.
            callback.finishSetup();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): callback
        flag 2 (0x4L): viewModel.goalWater
        flag 3 (0x8L): viewModel.unitsPerDay
        flag 4 (0x10L): viewModel.suggestedUnitsPerDay
    flag mapping end*/
}
