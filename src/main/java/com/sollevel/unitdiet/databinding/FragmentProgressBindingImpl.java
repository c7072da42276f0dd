/*
 * Binds a progress screen to a ProgressViewModel and a UserInfoActions handler, turning weights,
 * water amounts and a day count into formatted text, a progress bar and click listeners. Setters
 * and observable-field callbacks OR bits into mDirtyFlags and request a rebind. executeBindings
 * later takes a snapshot of those bits, clears them and recomputes only the values whose bits are
 * set. Bit 0x1 tracks current water, 0x2 current weight, 0x4 actions, 0x8 the view model and 0x10
 * a full rebind. Two buttons send clicks through numbered callbacks to the actions handler, and
 * two others reach view-model methods through reusable listener holders.
 */
package com.sollevel.unitdiet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevel.unitdiet.BR;
import com.sollevel.unitdiet.R;

public class FragmentProgressBindingImpl extends FragmentProgressBinding implements com.sollevel.unitdiet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view that has an id but no expression to its slot in the bindings array. Slots
        // 15–25 follow the 0–14 used by bound views, which is why mapBindings is asked for 26
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 15);
        sViewsWithIds.put(R.id.toolbar, 16);
        sViewsWithIds.put(R.id.cvWeights, 17);
        sViewsWithIds.put(R.id.tvWeightLabel, 18);
        sViewsWithIds.put(R.id.tv_kg, 19);
        sViewsWithIds.put(R.id.chartWeight, 20);
        sViewsWithIds.put(R.id.cvWater, 21);
        sViewsWithIds.put(R.id.tv_water_label, 22);
        sViewsWithIds.put(R.id.tv_ml, 23);
        sViewsWithIds.put(R.id.tv_today_water_label, 24);
        sViewsWithIds.put(R.id.chartWater, 25);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView10;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView14;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    // callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    // listeners
    private OnClickListenerImpl mViewModelAddWaterAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mViewModelRemoveWaterAndroidViewViewOnClickListener;

    public FragmentProgressBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and fills a 26-element array, indexed as the
        // private constructor below expects.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private FragmentProgressBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable fields this binding listens to: currentWater at local
        // id 0 and currentWeight at id 1, matching the onFieldChange cases.
        super(bindingComponent, root, 2
            , (com.google.android.material.appbar.AppBarLayout) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[13]
            , (com.github.mikephil.charting.charts.BarChart) bindings[25]
            , (com.github.mikephil.charting.charts.LineChart) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (com.google.android.material.card.MaterialCardView) bindings[17]
            , (com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            );
        // Each bound view's tag is reset to null once the bindings array has been resolved.
        this.btAddWater.setTag(null);
        this.btRemoveWater.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (com.google.android.material.button.MaterialButton) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.pbPlayerLevel.setTag(null);
        this.tvWater.setTag(null);
        this.tvWeight.setTag(null);
        // Associates the root view with this binding object.
        setRootTag(root);
        // listeners
        mCallback5 = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit and schedules the first bind, so every branch in
        // executeBindings runs once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x10 appears in every mask executeBindings
                // tests (0x1b, 0x19, 0x1a, 0x18, 0x10), so it alone forces everything to
                // recompute.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x4 on its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not declare, so the caller can tell the
        // variable was not applied.
        boolean variableSet = true;
        if (BR.actions == variableId) {
            // A value of the wrong type fails here with ClassCastException.
            setActions((com.sollevel.unitdiet.ui.user_progress.UserInfoActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollevel.unitdiet.viewmodels.user_info.ProgressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActions(@Nullable com.sollevel.unitdiet.ui.user_progress.UserInfoActions Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // Bit 0x4 is in none of the masks executeBindings tests. The click callbacks read
            // mActions at click time instead, so a new handler takes effect without recomputing
            // any view.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.actions);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollevel.unitdiet.viewmodels.user_info.ProgressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the 0x1b, 0x19, 0x1a and 0x18 masks, so a new view model
            // refreshes every derived text, listener and registration. The fixed click wiring
            // under 0x10 is left alone.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration. A true result tells the base
        // class to schedule a rebind, and unknown ids are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCurrentWater((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentWeight((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWater(androidx.databinding.ObservableInt ViewModelCurrentWater, int fieldId) {
        // ObservableInt.set notifies with BR._all, so only whole-value changes mark current water
        // dirty.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentWeight(androidx.databinding.ObservableInt ViewModelCurrentWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under the same lock, so a change that arrives during the
            // bind sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults below are what the views show when the view model or its parts are null.
        // For example, a null view model puts "0" in tvWater and formats 0 into every string.
        java.lang.String viewModelDaysFromStartMboundView1AndroidStringFormatDays = null;
        com.sollevel.unitdiet.ui.user_progress.UserInfoActions actions = mActions;
        com.sollevel.unitdiet.viewmodels.user_info.ProgressViewModel viewModel = mViewModel;
        int viewModelUserGoalWeight = 0;
        int viewModelUserInitialWeight = 0;
        int viewModelUserUnitsPerDay = 0;
        int viewModelCurrentWeightGet = 0;
        int viewModelDaysFromStart = 0;
        int viewModelUserGoalWater = 0;
        int viewModelCurrentWaterGet = 0;
        androidx.databinding.ObservableInt viewModelCurrentWater = null;

        java.lang.String viewModelCurrentWeightViewModelUserGoalWeightMboundView7AndroidStringFormatWeightLeft = null;
        java.lang.String viewModelCurrentWaterStringVal = null;
        android.view.View.OnClickListener viewModelAddWaterAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener viewModelRemoveWaterAndroidViewViewOnClickListener = null;
        java.lang.String viewModelUserGoalWeightMboundView8AndroidStringFormatWeight = null;
        java.lang.String viewModelCurrentWeightStringVal = null;
        int viewModelCurrentProgress = 0;
        java.lang.String viewModelCurrentProgressMboundView4AndroidStringFormatWeightLost = null;
        com.sollevel.unitdiet.data.entity.UserInfo viewModelUser = null;
        int viewModelMaxProgress = 0;
        androidx.databinding.ObservableInt viewModelCurrentWeight = null;
        java.lang.String viewModelUserInitialWeightMboundView6AndroidStringFormatWeight = null;
        java.lang.String viewModelUserGoalWaterMboundView3AndroidStringFormatWater = null;
        java.lang.String viewModelUserUnitsPerDayMboundView2AndroidStringFormatUnits = null;

        // 0x1b covers water, weight, view model and full rebind; a change to actions alone skips
        // all computation.
        if ((dirtyFlags & 0x1bL) != 0) {

            if ((dirtyFlags & 0x19L) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentWater
                    viewModelCurrentWater = viewModel.getCurrentWater();
                }
                // Re-pointing registration 0 on every pass moves the listener to the new view
                // model's ObservableInt, and passing null drops it.
                updateRegistration(0, viewModelCurrentWater);

                if (viewModelCurrentWater != null) {
                    // read viewModel.currentWater.get()
                    viewModelCurrentWaterGet = viewModelCurrentWater.get();
                }

                // read String.valueOf(viewModel.currentWater.get())
                viewModelCurrentWaterStringVal = java.lang.String.valueOf(viewModelCurrentWaterGet);
            }
            // 0x1a is weight, view model or full rebind; a water change alone skips the weight
            // work.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.user
                    viewModelUser = viewModel.getUser();
                    // read viewModel.currentWeight
                    viewModelCurrentWeight = viewModel.getCurrentWeight();
                }
                updateRegistration(1, viewModelCurrentWeight);

                if (viewModelUser != null) {
                    // read viewModel.user.initialWeight
                    viewModelUserInitialWeight = viewModelUser.getInitialWeight();
                    // read viewModel.user.goalWeight
                    viewModelUserGoalWeight = viewModelUser.getGoalWeight();
                }
                if (viewModelCurrentWeight != null) {
                    // read viewModel.currentWeight.get()
                    viewModelCurrentWeightGet = viewModelCurrentWeight.get();
                }

                // Start and goal weight texts depend only on the user, so a change to current
                // weight alone does not redo them.
                if ((dirtyFlags & 0x18L) != 0) {
                    viewModelUserInitialWeightMboundView6AndroidStringFormatWeight = mboundView6.getResources().getString(R.string.format_weight, viewModelUserInitialWeight);
                    viewModelUserGoalWeightMboundView8AndroidStringFormatWeight = mboundView8.getResources().getString(R.string.format_weight, viewModelUserGoalWeight);
                }

                // read (viewModel.user.initialWeight) - (viewModel.user.goalWeight)
                viewModelMaxProgress = ((viewModelUserInitialWeight) - (viewModelUserGoalWeight));
                // read String.valueOf(viewModel.currentWeight.get())
                viewModelCurrentWeightStringVal = java.lang.String.valueOf(viewModelCurrentWeightGet);
                // read (viewModel.user.initialWeight) - (viewModel.currentWeight.get())
                viewModelCurrentProgress = ((viewModelUserInitialWeight) - (viewModelCurrentWeightGet));
                viewModelCurrentProgressMboundView4AndroidStringFormatWeightLost = mboundView4.getResources().getString(R.string.format_weight_lost, viewModelCurrentProgress);
                viewModelCurrentWeightViewModelUserGoalWeightMboundView7AndroidStringFormatWeightLeft = mboundView7.getResources().getString(R.string.format_weight_left, viewModelCurrentWeightGet - viewModelUserGoalWeight);

                // 0x18 lies inside 0x1a, so this nested check is reached whenever the view model
                // changes or a full rebind runs.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModelUser != null) {
                        // read viewModel.user.goalWater
                        viewModelUserGoalWater = viewModelUser.getGoalWater();
                        // read viewModel.user.unitsPerDay
                        viewModelUserUnitsPerDay = viewModelUser.getUnitsPerDay();
                    }
                    viewModelUserGoalWaterMboundView3AndroidStringFormatWater = mboundView3.getResources().getString(R.string.format_water, viewModelUserGoalWater);
                    viewModelUserUnitsPerDayMboundView2AndroidStringFormatUnits = mboundView2.getResources().getString(R.string.format_units, viewModelUserUnitsPerDay);
                }
            }
            if ((dirtyFlags & 0x18L) != 0) {

                    // When the view model is null both listeners stay null, and the water buttons
                    // end up with no click listener.
                    if (viewModel != null) {
                        // read viewModel.daysFromStart
                        viewModelDaysFromStart = viewModel.getDaysFromStart();
                        // read (ViewModel) -> addWater(null)
                        viewModelAddWaterAndroidViewViewOnClickListener = (((mViewModelAddWaterAndroidViewViewOnClickListener == null) ? (mViewModelAddWaterAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelAddWaterAndroidViewViewOnClickListener).setValue(viewModel));
                        // read (ViewModel) -> removeWater(null)
                        viewModelRemoveWaterAndroidViewViewOnClickListener = (((mViewModelRemoveWaterAndroidViewViewOnClickListener == null) ? (mViewModelRemoveWaterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelRemoveWaterAndroidViewViewOnClickListener).setValue(viewModel));
                    }

                // The day count is 0 when there is no view model.
                viewModelDaysFromStartMboundView1AndroidStringFormatDays = mboundView1.getResources().getString(R.string.format_days, viewModelDaysFromStart);
            }
        }
        // Texts fed only by view-model or user fields, and the water-button listeners, are applied
        // only when the view model changed or on a full rebind.
        if ((dirtyFlags & 0x18L) != 0) {

            this.btAddWater.setOnClickListener(viewModelAddWaterAndroidViewViewOnClickListener);
            this.btRemoveWater.setOnClickListener(viewModelRemoveWaterAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelDaysFromStartMboundView1AndroidStringFormatDays);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelUserUnitsPerDayMboundView2AndroidStringFormatUnits);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelUserGoalWaterMboundView3AndroidStringFormatWater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelUserInitialWeightMboundView6AndroidStringFormatWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelUserGoalWeightMboundView8AndroidStringFormatWeight);
        }
        // The callback objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {

            this.mboundView10.setOnClickListener(mCallback4);
            this.mboundView14.setOnClickListener(mCallback5);
        }
        // Weight-dependent views update on a weight, view-model or full change. The bar receives
        // progress and max as worked out above.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCurrentProgressMboundView4AndroidStringFormatWeightLost);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelCurrentWeightViewModelUserGoalWeightMboundView7AndroidStringFormatWeightLeft);
            com.sollevel.unitdiet.binding.BindingAdaptersKt.setProgress(this.pbPlayerLevel, viewModelCurrentProgress, viewModelMaxProgress);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, viewModelCurrentWeightStringVal);
        }
        // tvWater refreshes on a water, view-model or full change.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWater, viewModelCurrentWaterStringVal);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The view model to forward clicks to; it is replaced on each bind pass.
         */
        private com.sollevel.unitdiet.viewmodels.user_info.ProgressViewModel value;
        /**
         * Returns null for a null view model, so the button gets no listener rather than one whose
         * onClick would dereference null.
         */
        public OnClickListenerImpl setValue(com.sollevel.unitdiet.viewmodels.user_info.ProgressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model.
            this.value.addWater(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sollevel.unitdiet.viewmodels.user_info.ProgressViewModel value;
        /**
         * Same contract as OnClickListenerImpl.setValue: null in gives null out.
         */
        public OnClickListenerImpl1 setValue(com.sollevel.unitdiet.viewmodels.user_info.ProgressViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view straight to the view model.
            this.value.removeWater(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actions
        com.sollevel.unitdiet.ui.user_progress.UserInfoActions actions = mActions;
        // actions != null
        boolean actionsJavaLangObjectNull = false;
        // Source id 1 comes from mCallback4 and id 2 from mCallback5. Any other id does nothing.
        switch (sourceId) {
            case 1: {
                // A click made while no actions handler is set is ignored.
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onUpdateWeight();
                }
                break;
            }
            case 2: {
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {
                    actions.onEditInfo();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.currentWater
        flag 1 (0x2L): viewModel.currentWeight
        flag 2 (0x4L): actions
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
