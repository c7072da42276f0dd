/*
 * Binds the unit-records screen layout to a UnitRecordsViewModel and a RecordsActions object,
 * pushing view-model values into text views, buttons, a UnitBarsView and visibility toggles.
 * Setting either variable, or a change notification from one of ten watched observables, sets a
 * bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under
 * the object lock, re-reads only the values whose bits are set, re-registers the observables it
 * reads, and writes the affected views. The day-navigation and water buttons get cached listener
 * objects that forward to the view model, while two other buttons get callbacks that reach
 * RecordsActions through _internalCallbackOnClick.
 */
package com.sollevel.unitdiet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevel.unitdiet.BR;
import com.sollevel.unitdiet.R;

/**
 * Implements the callback Listener so the two OnClickListener callbacks created in the constructor
 * hand their clicks back to _internalCallbackOnClick along with their source id.
 */
public class FragmentUnitRecordsBindingImpl extends FragmentUnitRecordsBinding implements com.sollevel.unitdiet.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings has no include slots to fill.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps these view ids to slots 22 through 33 of the bindings array, where mapBindings
        // places the matching views for the constructor to cast into the base class fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 22);
        sViewsWithIds.put(R.id.collapsingToolbar, 23);
        sViewsWithIds.put(R.id.tv_left_label, 24);
        sViewsWithIds.put(R.id.card_water, 25);
        sViewsWithIds.put(R.id.tv_water_label, 26);
        sViewsWithIds.put(R.id.iv_water_glass, 27);
        sViewsWithIds.put(R.id.card_weight, 28);
        sViewsWithIds.put(R.id.tv_weight_label, 29);
        sViewsWithIds.put(R.id.tv_kg, 30);
        sViewsWithIds.put(R.id.toolbar, 31);
        sViewsWithIds.put(R.id.l_datetime, 32);
        sViewsWithIds.put(R.id.rvRecords, 33);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Bound views held only by this class, which executeBindings writes text, listeners or
     * visibility to. Slots 13, 14 and 16 are buttons: 14 takes the previous-day listener, 16 the
     * next-day listener and 13 the weight callback.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView13;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView14;
    @NonNull
    private final android.widget.TextView mboundView15;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView16;
    /**
     * mboundView18 and mboundView19 show the formatted water and unit totals for the selected
     * date, and mboundView20 is shown or hidden by the empty flag.
     */
    @NonNull
    private final android.widget.TextView mboundView18;
    @NonNull
    private final android.widget.TextView mboundView19;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton mboundView21;
    /**
     * mboundView4 shows the formatted goal weight and mboundView5 the formatted weight progress.
     */
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // listeners
    private OnClickListenerImpl mViewModelNextDayAndroidViewViewOnClickListener;
    /**
     * These four cached listener objects are created on first use in executeBindings and
     * re-pointed at each new view model through setValue, so the buttons keep the same listener
     * instance across rebinds.
     */
    private OnClickListenerImpl1 mViewModelAddWaterAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelRemoveWaterAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mViewModelPreviousDayAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentUnitRecordsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the size of the bindings array, one slot for each indexed view from 0 through 33.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentUnitRecordsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 tells the base class how many observables this binding tracks; they are local
        // field ids 0 through 9, the same ids used by updateRegistration in executeBindings and by
        // onFieldChange.
        super(bindingComponent, root, 10
            , (com.google.android.material.appbar.AppBarLayout) bindings[22]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[28]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[27]
            , (android.widget.LinearLayout) bindings[32]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (androidx.appcompat.widget.Toolbar) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[29]
            , (com.sollevel.unitdiet.view.UnitBarsView) bindings[7]
            );
        // Each view that receives bound values has its tag reset to null once it has been
        // collected into the bindings array.
        this.btAddWater.setTag(null);
        this.btRemoveWater.setTag(null);
        this.dateExtraInfo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (com.google.android.material.button.MaterialButton) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (com.google.android.material.button.MaterialButton) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.TextView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (com.google.android.material.button.MaterialButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvTodayLabel.setTag(null);
        this.tvTotalUnits.setTag(null);
        this.tvUnits.setTag(null);
        this.tvUnitsExceed.setTag(null);
        this.tvWater.setTag(null);
        this.tvWaterGoal.setTag(null);
        this.tvWeight.setTag(null);
        this.unitBars.setTag(null);
        // setRootTag links the root view back to this binding object.
        setRootTag(root);
        // listeners
        mCallback6 = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 2);
        // mDirtyFlags starts with all bits set, but invalidateAll overwrites it with the single
        // full-rebind bit and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1000 means rebind everything, because every mask tested in executeBindings
                // includes it. Assigning instead of OR-ing drops other pending bits, which loses
                // nothing: every block a pending bit would run also runs for 0x1000.
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the actions bit 0x400, which no view block
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than BR.actions and BR.viewModel. A value of the
        // wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.actions == variableId) {
            setActions((com.sollevel.unitdiet.ui.unit_records_list.RecordsActions) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActions(@Nullable com.sollevel.unitdiet.ui.unit_records_list.RecordsActions Actions) {
        // Only the field is stored and bit 0x400 set. No block in executeBindings tests 0x400,
        // because the click callbacks read mActions when a click arrives, so a new actions object
        // takes effect on the next click.
        this.mActions = Actions;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.actions);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModel ViewModel) {
        // Bit 0x800 reruns every block that reads from the view model, so all values,
        // registrations and listener targets move to the new instance. A null model leaves views
        // at default values and removes the four view-model listeners.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index passed to updateRegistration, and each case maps it to one
        // dirty bit: 0 empty 0x1, 1 isToday 0x2, 2 todaysUnitsLeft 0x4, 3 todaysUnits 0x8, 4 date
        // 0x10, 5 selectedDateUnits 0x20, 6 waterRecord 0x40, 7 weight 0x80, 8 selectedDateWater
        // 0x100, 9 weightProgress 0x200. Unknown ids return false and cause no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelIsToday((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTodaysUnitsLeft((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeViewModelTodaysUnits((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeViewModelDate((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedDateUnits((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeViewModelWaterRecord((androidx.databinding.ObservableField<com.sollevel.unitdiet.data.entity.WaterRecord>) object, fieldId);
            case 7 :
                return onChangeViewModelWeight((androidx.databinding.ObservableField<com.sollevel.unitdiet.data.entity.Weight>) object, fieldId);
            case 8 :
                return onChangeViewModelSelectedDateWater((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeViewModelWeightProgress((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmpty(androidx.databinding.ObservableBoolean ViewModelEmpty, int fieldId) {
        // Only the whole-object notification BR._all counts, which the observable types used here
        // send from set. Returning true tells the base class to schedule a rebind; bit 0x1 drives
        // only the mboundView20 visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 feeds only the dateExtraInfo visibility.
     */
    private boolean onChangeViewModelIsToday(androidx.databinding.ObservableBoolean ViewModelIsToday, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 updates only the tvUnits text.
     */
    private boolean onChangeViewModelTodaysUnitsLeft(androidx.databinding.ObservableInt ViewModelTodaysUnitsLeft, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 also rereads user.unitsPerDay, because the exceed text, its visibility and the unit
     * bars' completed count all compare todaysUnits against it.
     */
    private boolean onChangeViewModelTodaysUnits(androidx.databinding.ObservableInt ViewModelTodaysUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 updates only the date text in mboundView15.
     */
    private boolean onChangeViewModelDate(androidx.databinding.ObservableField<java.lang.String> ViewModelDate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 rebuilds the units-out-of text in mboundView19, rereading user.unitsPerDay as its
     * second argument.
     */
    private boolean onChangeViewModelSelectedDateUnits(androidx.databinding.ObservableInt ViewModelSelectedDateUnits, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates only the tvWater text.
     */
    private boolean onChangeViewModelWaterRecord(androidx.databinding.ObservableField<com.sollevel.unitdiet.data.entity.WaterRecord> ViewModelWaterRecord, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 updates only the tvWeight text.
     */
    private boolean onChangeViewModelWeight(androidx.databinding.ObservableField<com.sollevel.unitdiet.data.entity.Weight> ViewModelWeight, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 rebuilds the water-out-of text in mboundView18, rereading user.goalWater for it.
     */
    private boolean onChangeViewModelSelectedDateWater(androidx.databinding.ObservableInt ViewModelSelectedDateWater, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 rebuilds only the weight-progress text in mboundView5.
     */
    private boolean onChangeViewModelWeightProgress(androidx.databinding.ObservableField<java.lang.Integer> ViewModelWeightProgress, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot-and-clear under the lock: a change arriving while the views are being written
        // sets fresh bits for the next pass instead of being erased at the end of this one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userGoalWeightFormatWeight = null;
        androidx.databinding.ObservableBoolean viewModelEmpty = null;
        androidx.databinding.ObservableInt viewModelSelectedDateUnits = null;
        com.sollevel.unitdiet.data.entity.WaterRecord viewModelWaterRecordGet = null;
        androidx.databinding.ObservableInt viewModelSelectedDateWater = null;
        java.lang.String viewModelTodayFormattedViewGetContext = null;
        androidx.databinding.ObservableBoolean viewModelIsToday = null;
        com.sollevel.unitdiet.data.entity.Weight viewModelWeightGet = null;
        java.lang.String tvWaterGoalFormatSlashMl = null;
        com.sollevel.unitdiet.data.entity.UserInfo viewModelUser = null;
        java.lang.String tvTotalUnitsFormatSlash = null;
        java.lang.String viewModelDateGet = null;
        java.lang.Integer viewModelWeightProgressGet = null;
        androidx.databinding.ObservableInt viewModelTodaysUnits = null;
        androidx.databinding.ObservableField<com.sollevel.unitdiet.data.entity.WaterRecord> viewModelWaterRecord = null;
        androidx.databinding.ObservableInt viewModelTodaysUnitsLeft = null;
        // mViewModel is read once into a local so all blocks of this pass use the same instance.
        com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.sollevel.unitdiet.data.entity.Weight> viewModelWeight = null;
        java.lang.String viewModelWeightProgressFormatWeight = null;
        androidx.databinding.ObservableField<java.lang.Integer> viewModelWeightProgress = null;
        int userGetGoalWeight = 0;
        int userGetGoalWater = 0;
        int userGetUnitsPerDay = 0;
        java.lang.String waterOutOfText = null;
        java.lang.String unitsOutOfText = null;
        com.sollevel.unitdiet.ui.unit_records_list.RecordsActions actions = mActions;
        java.lang.String tvUnitsExceedFormatUnitsExceeded = null;
        int viewModelTodaysUnitsGetMinusUnitsPerDay = 0;
        boolean viewModelTodaysUnitsGetGreaterThanUnitsPerDay = false;
        int viewModelTodaysUnitsGet = 0;
        int viewModelTodaysUnitsLeftGet = 0;
        java.lang.String tvUnitsValueOfViewModelTodaysUnitsLeftGet = null;
        int viewModelSelectedDateUnitsGet = 0;
        int viewModelSelectedDateWaterGet = 0;
        java.lang.String tvWaterValueOfViewModelWaterRecordGetValueInt = null;
        java.lang.String tvWeightValueOfViewModelWeightGetValueInt = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDate = null;
        boolean viewModelEmptyGet = false;
        boolean showDateExtraInfo = false;
        OnClickListenerImpl viewModelNextDayAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelAddWaterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelRemoveWaterAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 viewModelPreviousDayAndroidViewViewOnClickListener = null;

        // 0x1bff is every bit except the actions bit 0x400. A pass triggered only by setActions
        // skips all reads and, since no view block tests 0x400, writes nothing.
        if ((dirtyFlags & 0x1bffL) != 0) {


            // Each block below follows the same order: fetch the observable from the view model
            // (null without one), register it under its local field id so later changes set its
            // dirty bit, then read its value, keeping the Java default when the observable is
            // null.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.empty
                        viewModelEmpty = viewModel.getEmpty();
                    }
                    // updateRegistration with a different object moves the change listener to it,
                    // and with null it drops the old one, so a replaced view model stops
                    // triggering this binding.
                    updateRegistration(0, viewModelEmpty);


                    if (viewModelEmpty != null) {
                        // read viewModel.empty.get()
                        viewModelEmptyGet = viewModelEmpty.get();
                    }
            }
            // A missing isToday counts as false, so dateExtraInfo is shown when the selected date
            // is not today and also when there is no view model.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isToday
                        viewModelIsToday = viewModel.getIsToday();
                    }
                    updateRegistration(1, viewModelIsToday);


                    // read !viewModel.isToday.get()
                    showDateExtraInfo = !(viewModelIsToday != null ? viewModelIsToday.get() : false);
            }
            // 0x1928 combines the full-rebind and view-model bits with 0x8, 0x20 and 0x100, the
            // observables whose text or comparison needs a user goal. user itself is not
            // registered, so its values reach the views only through one of those bits or a new
            // view model.
            if ((dirtyFlags & 0x1928L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.user
                        viewModelUser = viewModel.getUser();
                    }


                    // This branch runs whenever the water-count block at 0x1900 runs, so
                    // waterOutOfText always gets the real goal. The formatted goal string itself is
                    // rebuilt only when the view model is replaced or on a full rebind.
                    if ((dirtyFlags & 0x1900L) != 0) {

                            // With no user the goal stays 0 and is still passed to the format
                            // calls.
                            if (viewModelUser != null) {
                                // read viewModel.user.goalWater
                                userGetGoalWater = viewModelUser.getGoalWater();
                            }
                        // format_slash_ml takes the goal water as its single argument, resolved
                        // through tvWaterGoal's resources.
                        if ((dirtyFlags & 0x1800L) != 0) {
                            // read view.getResources().getString(R.string.format_slash_ml, viewModel.user.goalWater)
                            tvWaterGoalFormatSlashMl = (((tvWaterGoal.getResources()).getString(R.string.format_slash_ml, userGetGoalWater)));
                        }
                    }
                    // 0x1828 reads unitsPerDay for the unit-bars total and the slash text
                    // (0x1800), the exceed comparison (0x8) and the units-out-of text (0x20).
                    if ((dirtyFlags & 0x1828L) != 0) {

                            if (viewModelUser != null) {
                                // read viewModel.user.unitsPerDay
                                userGetUnitsPerDay = viewModelUser.getUnitsPerDay();
                            }
                        if ((dirtyFlags & 0x1800L) != 0) {
                            // read view.getResources().getString(R.string.format_slash, viewModel.user.unitsPerDay)
                            tvTotalUnitsFormatSlash = (((tvTotalUnits.getResources()).getString(R.string.format_slash, userGetUnitsPerDay)));
                        }
                    }

                    // The goal weight is read only here, so mboundView4 changes with a new view
                    // model or a full rebind but with no observable bit.
                    if ((dirtyFlags & 0x1800L) != 0) {

                            if (viewModelUser != null) {
                                // read viewModel.user.goalWeight
                                userGetGoalWeight = viewModelUser.getGoalWeight();
                            }
                        // read view.getResources().getString(R.string.format_weight, viewModel.user.goalWeight)
                        userGoalWeightFormatWeight = mboundView4.getResources().getString(R.string.format_weight, userGetGoalWeight);
                    }
            }
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todaysUnitsLeft
                        viewModelTodaysUnitsLeft = viewModel.getTodaysUnitsLeft();
                    }
                    updateRegistration(2, viewModelTodaysUnitsLeft);


                    // String.valueOf turns the default 0 of a missing observable into the text
                    // "0".
                    if (viewModelTodaysUnitsLeft != null) {
                        // read viewModel.todaysUnitsLeft.get()
                        viewModelTodaysUnitsLeftGet = viewModelTodaysUnitsLeft.get();
                    }
                    // read String.valueOf(viewModel.todaysUnitsLeft.get())
                    tvUnitsValueOfViewModelTodaysUnitsLeftGet = java.lang.String.valueOf(viewModelTodaysUnitsLeftGet);
            }

            // Runs only for a new view model or a full rebind. getTodayFormatted receives the root
            // view's context. The listener locals stay null when viewModel is null, and the later
            // setOnClickListener calls then clear all four buttons' listeners.
            if ((dirtyFlags & 0x1800L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTodayFormatted(context)
                        viewModelTodayFormattedViewGetContext = viewModel.getTodayFormatted(getRoot().getContext());
                        // read viewModel::nextDay
                        viewModelNextDayAndroidViewViewOnClickListener = (((mViewModelNextDayAndroidViewViewOnClickListener == null) ? (mViewModelNextDayAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelNextDayAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::addWater
                        viewModelAddWaterAndroidViewViewOnClickListener = (((mViewModelAddWaterAndroidViewViewOnClickListener == null) ? (mViewModelAddWaterAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelAddWaterAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::removeWater
                        viewModelRemoveWaterAndroidViewViewOnClickListener = (((mViewModelRemoveWaterAndroidViewViewOnClickListener == null) ? (mViewModelRemoveWaterAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelRemoveWaterAndroidViewViewOnClickListener).setValue(viewModel));
                        // read viewModel::previousDay
                        viewModelPreviousDayAndroidViewViewOnClickListener = (((mViewModelPreviousDayAndroidViewViewOnClickListener == null) ? (mViewModelPreviousDayAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mViewModelPreviousDayAndroidViewViewOnClickListener).setValue(viewModel));
                    }
            }
            // Example: todaysUnits 25 and unitsPerDay 20 give true and 5, so tvUnitsExceed shows
            // format_units_exceeded with 5. With 15 units the difference is -5; the text is still
            // formatted but showHide receives false. Without a user, unitsPerDay is 0, so any
            // positive count counts as exceeded.
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.todaysUnits
                        viewModelTodaysUnits = viewModel.getTodaysUnits();
                    }
                    updateRegistration(3, viewModelTodaysUnits);


                    if (viewModelTodaysUnits != null) {
                        // read viewModel.todaysUnits.get()
                        viewModelTodaysUnitsGet = viewModelTodaysUnits.get();
                    }
                    // read viewModelTodaysUnitsGet > viewModel.user.unitsPerDay
                    viewModelTodaysUnitsGetGreaterThanUnitsPerDay = viewModelTodaysUnitsGet > userGetUnitsPerDay;
                    // read viewModelTodaysUnitsGet - viewModel.user.unitsPerDay
                    viewModelTodaysUnitsGetMinusUnitsPerDay = (viewModelTodaysUnitsGet - userGetUnitsPerDay);
                    // read view.getResources().getString(R.string.format_units_exceeded, viewModelTodaysUnitsGet - viewModel.user.unitsPerDay)
                    tvUnitsExceedFormatUnitsExceeded = (((tvUnitsExceed.getResources()).getString(R.string.format_units_exceeded, viewModelTodaysUnitsGetMinusUnitsPerDay)));
            }
            // The date string stays null when the view model, the observable or its value is
            // missing, and goes to mboundView15 as it is.
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.date
                        viewModelDate = viewModel.getDate();
                    }
                    updateRegistration(4, viewModelDate);


                    if (viewModelDate != null) {
                        // read viewModel.date.get()
                        viewModelDateGet = viewModelDate.get();
                    }
            }
            // Example: 12 selected-date units and a daily allowance of 20 are passed to
            // format_units_out_of as its two arguments, in that order.
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDateUnits
                        viewModelSelectedDateUnits = viewModel.getSelectedDateUnits();
                    }
                    updateRegistration(5, viewModelSelectedDateUnits);


                    if (viewModelSelectedDateUnits != null) {
                        // read viewModel.selectedDateUnits.get()
                        viewModelSelectedDateUnitsGet = viewModelSelectedDateUnits.get();
                    }
                    // read view.getResources().getString(R.string.format_units_out_of, viewModelSelectedDateUnitsGet, viewModel.user.unitsPerDay)
                    unitsOutOfText = (((mboundView19.getResources()).getString(R.string.format_units_out_of, viewModelSelectedDateUnitsGet, userGetUnitsPerDay)));
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.waterRecord
                        viewModelWaterRecord = viewModel.getWaterRecord();
                    }
                    updateRegistration(6, viewModelWaterRecord);


                    // A missing record shows as "0" because the value falls back to 0 before
                    // String.valueOf.
                    if (viewModelWaterRecord != null) {
                        // read viewModel.waterRecord.get()
                        viewModelWaterRecordGet = viewModelWaterRecord.get();
                    }
                    // read String.valueOf(viewModel.waterRecord.get().value)
                    tvWaterValueOfViewModelWaterRecordGetValueInt = java.lang.String.valueOf(viewModelWaterRecordGet != null ? viewModelWaterRecordGet.getValue() : 0);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weight
                        viewModelWeight = viewModel.getWeight();
                    }
                    updateRegistration(7, viewModelWeight);


                    // Same fallback as water: no weight object gives the text "0".
                    if (viewModelWeight != null) {
                        // read viewModel.weight.get()
                        viewModelWeightGet = viewModelWeight.get();
                    }
                    // read String.valueOf(viewModel.weight.get().value)
                    tvWeightValueOfViewModelWeightGetValueInt = java.lang.String.valueOf(viewModelWeightGet != null ? viewModelWeightGet.getValue() : 0);
            }
            // Passes the selected-date water total first and the goal water second to
            // format_water_out_of.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.selectedDateWater
                        viewModelSelectedDateWater = viewModel.getSelectedDateWater();
                    }
                    updateRegistration(8, viewModelSelectedDateWater);


                    if (viewModelSelectedDateWater != null) {
                        // read viewModel.selectedDateWater.get()
                        viewModelSelectedDateWaterGet = viewModelSelectedDateWater.get();
                    }


                    // read view.getResources().getString(R.string.format_water_out_of, viewModelSelectedDateWaterGet, viewModel.user.goalWater)
                    waterOutOfText = (((mboundView18.getResources()).getString(R.string.format_water_out_of, viewModelSelectedDateWaterGet, userGetGoalWater)));
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.weightProgress
                        viewModelWeightProgress = viewModel.getWeightProgress();
                    }
                    updateRegistration(9, viewModelWeightProgress);


                    // weightProgress holds a boxed Integer, so when it or the view model is
                    // missing the format call receives null instead of 0, unlike the other numeric
                    // reads.
                    if (viewModelWeightProgress != null) {
                        // read viewModel.weightProgress.get()
                        viewModelWeightProgressGet = viewModelWeightProgress.get();
                    }


                    // read view.getResources().getString(R.string.format_weight, viewModel.weightProgress.get())
                    viewModelWeightProgressFormatWeight = (((mboundView5.getResources()).getString(R.string.format_weight, viewModelWeightProgressGet)));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1800L) != 0) {

            // Writes for the 0x1800 group: four listeners, the goal, today and slash texts, and
            // the bar total, all computed above only for a new view model or a full rebind.
            this.btAddWater.setOnClickListener(viewModelAddWaterAndroidViewViewOnClickListener);
            this.btRemoveWater.setOnClickListener(viewModelRemoveWaterAndroidViewViewOnClickListener);
            this.mboundView14.setOnClickListener(viewModelPreviousDayAndroidViewViewOnClickListener);
            this.mboundView16.setOnClickListener(viewModelNextDayAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, userGoalWeightFormatWeight);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTodayLabel, viewModelTodayFormattedViewGetContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTotalUnits, tvTotalUnitsFormatSlash);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWaterGoal, tvWaterGoalFormatSlashMl);
            // The bar total uses the same unitsPerDay read, 0 without a user, that the exceed
            // comparison uses.
            this.unitBars.setTotal(userGetUnitsPerDay);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // Receives the negated isToday flag, so the extra date info appears for any day other
            // than today.
            com.sollevel.unitdiet.binding.BindingAdaptersKt.showHide(this.dateExtraInfo, showDateExtraInfo);
        }
        if ((dirtyFlags & 0x1000L) != 0) {

            // Only on a full rebind: both callbacks are final and read mActions when clicked, so
            // attaching them once is enough.
            this.mboundView13.setOnClickListener(mCallback6);
            this.mboundView21.setOnClickListener(mCallback7);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            // Shows the view model's date string, or null when it is missing.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelDateGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView18, waterOutOfText);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView19, unitsOutOfText);
        }
        if ((dirtyFlags & 0x1801L) != 0) {

            // mboundView20 is shown when the view model's empty flag is true; without a view model
            // it receives false.
            com.sollevel.unitdiet.binding.BindingAdaptersKt.showHide(this.mboundView20, viewModelEmptyGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWeightProgressFormatWeight);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Shows the remaining units for today as plain digits.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnits, tvUnitsValueOfViewModelTodaysUnitsLeftGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            // Text, visibility and the bars' completed count all come from the same todaysUnits
            // snapshot, so they agree within one pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitsExceed, tvUnitsExceedFormatUnitsExceeded);
            com.sollevel.unitdiet.binding.BindingAdaptersKt.showHide(this.tvUnitsExceed, viewModelTodaysUnitsGetGreaterThanUnitsPerDay);
            this.unitBars.setCompleted(viewModelTodaysUnitsGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWater, tvWaterValueOfViewModelWaterRecordGetValueInt);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWeight, tvWeightValueOfViewModelWeightGetValueInt);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the view model that clicks go to; setValue replaces it on each view-model rebind.
         */
        private com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModel value;
        public OnClickListenerImpl setValue(com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModel value) {
            this.value = value;
            // Returning null for a null model makes the binding pass null to setOnClickListener,
            // removing the listener instead of attaching one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to nextDay on the stored view model.
            value.nextDay(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to addWater; attached to btAddWater.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModel value;
        public OnClickListenerImpl1 setValue(com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.addWater(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to removeWater; attached to
     * btRemoveWater.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModel value;
        public OnClickListenerImpl2 setValue(com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.removeWater(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding clicks to previousDay; attached to
     * mboundView14.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModel value;
        public OnClickListenerImpl3 setValue(com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.previousDay(arg0); 
        }
    }
    // callback impls
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallback6 and mCallback7 are created once in the constructor with source ids 1 and 2 and
     * are final, so only the actions object they reach can change.
     */
    private final android.view.View.OnClickListener mCallback7;

    /**
     * Routes callback clicks by source id. mActions is read into a local once so the null test and
     * the call use the same object.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // actions != null
        boolean actionsJavaLangObjectNull = false;
        // actions
        com.sollevel.unitdiet.ui.unit_records_list.RecordsActions actions = mActions;

        switch(sourceId) {
            // Id 1 comes from mCallback6 on mboundView13; with no actions set the click is
            // ignored.
            case 1: {
                // actions != null
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {

                    actions.onUpdateWeight();
                }
                break;
            }
            // Id 2 comes from mCallback7 on the floating action button mboundView21, and null
            // actions also ignore it. Any other id matches no case and does nothing.
            case 2: {
                // actions != null
                actionsJavaLangObjectNull = (actions) != (null);
                if (actionsJavaLangObjectNull) {

                    actions.onAddRecord();
                }
                break;
            }
        }
    }
}
