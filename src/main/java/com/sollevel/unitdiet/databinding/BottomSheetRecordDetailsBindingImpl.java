/*
 * Binds the record-details bottom sheet to a RecordDetailsViewModel and a RecordDetailsCallback.
 * It finds the layout's views, then on each rebind reads the view model's date, time, food, meal
 * and edit observables and pushes their values into text, visibility and ingredient views. Each
 * observable is registered under a local id from 0 to 5, and a change to one of them sets its own
 * bit in mDirtyFlags. executeBindings takes and clears those bits under the lock and redoes only
 * the sections whose masks match. Seven views route clicks through numbered listeners into
 * _internalCallbackOnClick, and four buttons call view-model methods through reusable listener
 * holders.
 */
package com.sollevel.unitdiet.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollevel.unitdiet.BR;
import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.binding.BindingAdaptersKt;
import com.sollevel.unitdiet.data.entity.FoodItem;
import com.sollevel.unitdiet.data.entity.Meal;
import com.sollevel.unitdiet.data.entity.MealWithFoods;
import com.sollevel.unitdiet.generated.callback.OnClickListener;
import com.sollevel.unitdiet.ui.record_details.RecordDetailsCallback;
import com.sollevel.unitdiet.view.IngredientsView;
import com.sollevel.unitdiet.viewmodels.record_details.RecordDetailsViewModel;

import java.util.List;

public class BottomSheetRecordDetailsBindingImpl extends BottomSheetRecordDetailsBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no included sub-layouts, so mapBindings gets null here.
        sIncludes = null;
        // Views that have an id but no binding expression are placed in slots 19 to 24 of the
        // bindings array, where the superclass constructor picks them up. Slots 0 to 18 hold the
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 19);
        sViewsWithIds.put(R.id.name, 20);
        sViewsWithIds.put(R.id.tv_or, 21);
        sViewsWithIds.put(R.id.l_datetime, 22);
        sViewsWithIds.put(R.id.inputTitle, 23);
        sViewsWithIds.put(R.id.et_notes, 24);
    }
    // views
    @NonNull
    private final NestedScrollView mboundView0;
    /**
     * Each mboundViewN field is a view without a public id, named by its slot N in the bindings
     * array. Slot 11 is the meal card, 6 the food card, 16 and 17 show date and time, and 18 is
     * the delete button.
     */
    @NonNull
    private final MaterialCardView mboundView11;
    @NonNull
    private final IngredientsView mboundView13;
    @NonNull
    private final MaterialButton mboundView16;
    @NonNull
    private final MaterialButton mboundView17;
    @NonNull
    private final MaterialButton mboundView18;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final MaterialCardView mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    // variables
    private OnClickListenerImpl mViewModelDeleteAndroidViewViewOnClickListener;
    /**
     * These holders are created once, on the first rebind that has a non-null view model. Later
     * rebinds only re-point them with setValue, so the same listener objects stay attached across
     * view-model changes.
     */
    private OnClickListenerImpl1 mViewModelClearContentAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mViewModelSaveChangesAndroidViewViewOnClickListener;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback27;
    /**
     * Each mCallbackN wraps this binding with a source id from 1 to 7, which
     * _internalCallbackOnClick switches on. Because of this, one method handles every
     * callback-driven click.
     */
    @Nullable
    private final View.OnClickListener mCallback30;
    @Nullable
    private final View.OnClickListener mCallback28;
    @Nullable
    private final View.OnClickListener mCallback32;
    @Nullable
    private final View.OnClickListener mCallback31;
    @Nullable
    private final View.OnClickListener mCallback29;
    @Nullable
    private final View.OnClickListener mCallback26;

    /**
     * Bit layout: 0x1 date, 0x2 food, 0x4 meal field, 0x8 meal object, 0x10 time, 0x20 edit, 0x40
     * callback, 0x80 view model, 0x100 full rebind. Bits 0x200 and 0x400 are only set on the local
     * copy in executeBindings, to record whether food is present. This all-ones start value is
     * replaced by invalidateAll at the end of the constructor.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BottomSheetRecordDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots cover indices 0 to 24, the bound views plus the id-only views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private BottomSheetRecordDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the number of local observable ids, 0 to 5, used by updateRegistration and
        // onFieldChange. Passing a smaller count would leave no room to register the later
        // observables.
        super(bindingComponent, root, 6
            , (ImageButton) bindings[1]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[15]
            , (MaterialButton) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextInputEditText) bindings[24]
            , (TextInputLayout) bindings[23]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[20]
            , (LinearLayout) bindings[19]
            , (TextView) bindings[12]
            , (TextView) bindings[21]
            , (TextView) bindings[14]
            );
        // mapBindings found these views by their tags. Clearing the tags afterwards removes those
        // marker values from the views.
        this.btClose.setTag(null);
        this.btDelFood.setTag(null);
        this.btDelMeal.setTag(null);
        this.btSave.setTag(null);
        this.btnAddFood.setTag(null);
        this.btnAddMeal.setTag(null);
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (MaterialCardView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView13 = (IngredientsView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView16 = (MaterialButton) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (MaterialButton) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (MaterialButton) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (MaterialCardView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvMealName.setTag(null);
        this.tvUnitsMeal.setTag(null);
        // Ties the root view to this binding, so that binding the same root later returns this
        // instance.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 2);
        mCallback30 = new OnClickListener(this, 5);
        mCallback28 = new OnClickListener(this, 3);
        mCallback32 = new OnClickListener(this, 7);
        mCallback31 = new OnClickListener(this, 6);
        mCallback29 = new OnClickListener(this, 4);
        mCallback26 = new OnClickListener(this, 1);
        // Schedules the first executeBindings pass, which attaches the click listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, setting only 0x100. Every section mask in
                // executeBindings includes 0x100, so this one bit makes all sections run,
                // including the listener attachment that depends on 0x100 alone.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the callback-only bit 0x40, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller knows this layout does not use that variable.
        if (BR.callback == variableId) {
            setCallback((RecordDetailsCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((RecordDetailsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCallback(@Nullable RecordDetailsCallback Callback) {
        // Bit 0x40 appears in no mask in executeBindings, so the rebind does no view work. The
        // click handlers read mCallback when a click happens, which means a new callback takes
        // effect on the next click.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable RecordDetailsViewModel ViewModel) {
        // Bit 0x80 is part of every data mask, so a new view model makes all its observables be
        // re-read and re-registered on the next pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration for that observable. Any id outside 0
        // to 5 returns false, so nothing is rebound.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelDate((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelFood((ObservableField<FoodItem>) object, fieldId);
            case 2 :
                return onChangeViewModelMeal((ObservableField<MealWithFoods>) object, fieldId);
            case 3 :
                return onChangeViewModelMealGet((MealWithFoods) object, fieldId);
            case 4 :
                return onChangeViewModelTime((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelEdit((ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelDate(ObservableField<String> ViewModelDate, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit, which is the id ObservableField and
        // ObservableBoolean use when their value is set. Any other property id returns false and
        // causes no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFood(ObservableField<FoodItem> ViewModelFood, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMeal(ObservableField<MealWithFoods> ViewModelMeal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMealGet(MealWithFoods ViewModelMealGet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTime(ObservableField<String> ViewModelTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEdit(ObservableBoolean ViewModelEdit, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives during this
            // pass sets fresh bits and schedules another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordDetailsViewModel viewModel = mViewModel;
        ObservableField<MealWithFoods> viewModelMeal = null;
        MealWithFoods viewModelMealGet = null;
        String viewModelDateJavaLangStringGet = null;
        String viewModelTimeJavaLangStringGet = null;
        String viewModelFoodUnitsJavaLangString = null;
        String viewModelFoodName = null;
        boolean viewModelFoodNotNull = false;
        boolean viewModelFoodNull = false;
        String viewModelMealUnitsJavaLangString = null;
        String viewModelMealGetMealName = null;
        List<FoodItem> viewModelMealGetFoods = null;
        boolean viewModelMealGetNotNull = false;
        boolean viewModelEditGet = false;
        OnClickListenerImpl viewModelDeleteAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 viewModelClearContentAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 viewModelSaveChangesAndroidViewViewOnClickListener = null;

        // 0x1bf covers every data bit plus the view-model and full-rebind bits, but not the
        // callback bit 0x40. A callback-only change therefore skips all view-model reads.
        if ((dirtyFlags & 0x1bfL) != 0) {

            // The listeners are built only when the view model is non-null. Otherwise the three
            // locals stay null, and the section guarded by 0x180 below sets null listeners, which
            // removes click handling from the save and delete buttons.
            if ((dirtyFlags & 0x180L) != 0 && viewModel != null) {
                // read viewModel::delete
                viewModelDeleteAndroidViewViewOnClickListener = (((mViewModelDeleteAndroidViewViewOnClickListener == null) ? (mViewModelDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelDeleteAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::clearContent
                viewModelClearContentAndroidViewViewOnClickListener = (((mViewModelClearContentAndroidViewViewOnClickListener == null) ? (mViewModelClearContentAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mViewModelClearContentAndroidViewViewOnClickListener).setValue(viewModel));
                // read viewModel::saveChanges
                viewModelSaveChangesAndroidViewViewOnClickListener = (((mViewModelSaveChangesAndroidViewViewOnClickListener == null) ? (mViewModelSaveChangesAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mViewModelSaveChangesAndroidViewViewOnClickListener).setValue(viewModel));
            }

            if ((dirtyFlags & 0x181L) != 0) {
                        ObservableField<String> viewModelDate = null;
                        if (viewModel != null) {
                            // read viewModel.date
                            viewModelDate = viewModel.getDate();
                        }
                        // updateRegistration moves the listener for id 0 onto the current date
                        // field, so a later set on it reaches onChangeViewModelDate. A null field
                        // leaves nothing registered under that id.
                        updateRegistration(0, viewModelDate);


                        if (viewModelDate != null) {
                            // read viewModel.date.get()
                            viewModelDateJavaLangStringGet = viewModelDate.get();
                        }
            }
            // The mask includes the meal bits 0x4 and 0x8 as well as food, because mboundView3's
            // visibility depends on both food and meal.
            if ((dirtyFlags & 0x18eL) != 0) {
                        ObservableField<FoodItem> viewModelFood = null;
                        FoodItem viewModelFoodGet = null;
                        if (viewModel != null) {
                            // read viewModel.food
                            viewModelFood = viewModel.getFood();
                        }
                        updateRegistration(1, viewModelFood);


                        if (viewModelFood != null) {
                            // read viewModel.food.get()
                            viewModelFoodGet = viewModelFood.get();
                        }

                    if ((dirtyFlags & 0x182L) != 0) {
                                int viewModelFoodUnits = 0;
                                if (viewModelFoodGet != null) {
                                    // read viewModel.food.get().units
                                    viewModelFoodUnits = viewModelFoodGet.getUnits();
                                    // read viewModel.food.get().name
                                    viewModelFoodName = viewModelFoodGet.getName();
                                }
                                // read viewModel.food.get() != null
                                viewModelFoodNotNull = (viewModelFoodGet) != (null);
                                // read String.valueOf(viewModel.food.get().units)
                                viewModelFoodUnitsJavaLangString = String.valueOf(viewModelFoodUnits);
                    }

                        // read viewModel.food.get() == null
                        viewModelFoodNull = (viewModelFoodGet) == (null);
                    // The null test picks 0x400 or 0x200 on the local flags. Only 0x400 triggers
                    // the meal lookup below, which is needed solely when food is absent.
                    if((dirtyFlags & 0x18eL) != 0) {
                        if(viewModelFoodNull) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }
            }
            if ((dirtyFlags & 0x18cL) != 0) {
                        Meal viewModelMealGetMeal = null;
                        int viewModelMealGetUnits = 0;
                        if (viewModel != null) {
                            // read viewModel.meal
                            viewModelMeal = viewModel.getMeal();
                        }
                        updateRegistration(2, viewModelMeal);


                        if (viewModelMeal != null) {
                            // read viewModel.meal.get()
                            viewModelMealGet = viewModelMeal.get();
                        }
                        // The MealWithFoods value itself is registered under id 3, so its own
                        // change notifications mark 0x8 and refresh the meal card. This is
                        // separate from id 2, which tracks the field that holds it.
                        updateRegistration(3, viewModelMealGet);


                        if (viewModelMealGet != null) {
                            // read viewModel.meal.get().units
                            viewModelMealGetUnits = viewModelMealGet.getUnits();
                            // read viewModel.meal.get().meal
                            viewModelMealGetMeal = viewModelMealGet.getMeal();
                            // read viewModel.meal.get().foods
                            viewModelMealGetFoods = viewModelMealGet.getFoods();
                        }
                        // read viewModel.meal.get() != null
                        viewModelMealGetNotNull = (viewModelMealGet) != (null);
                        // read String.valueOf(viewModel.meal.get().units)
                        viewModelMealUnitsJavaLangString = String.valueOf(viewModelMealGetUnits);
                        if (viewModelMealGetMeal != null) {
                            // read viewModel.meal.get().meal.name
                            viewModelMealGetMealName = viewModelMealGetMeal.getName();
                        }
            }
            if ((dirtyFlags & 0x190L) != 0) {
                        ObservableField<String> viewModelTime = null;
                        if (viewModel != null) {
                            // read viewModel.time
                            viewModelTime = viewModel.getTime();
                        }
                        updateRegistration(4, viewModelTime);


                        if (viewModelTime != null) {
                            // read viewModel.time.get()
                            viewModelTimeJavaLangStringGet = viewModelTime.get();
                        }
            }
            if ((dirtyFlags & 0x1a0L) != 0) {
                        ObservableBoolean viewModelEdit = null;
                        if (viewModel != null) {
                            // read viewModel.edit
                            viewModelEdit = viewModel.isEdit();
                        }
                        updateRegistration(5, viewModelEdit);


                        if (viewModelEdit != null) {
                            // read viewModel.edit.get()
                            viewModelEditGet = viewModelEdit.get();
                        }
            }
        }
        // batch finished
        boolean viewModelMealGetNull = false;
        // The meal is read and registered again here, because the meal section above runs only
        // under mask 0x18c and may not have run in this pass.
        if ((dirtyFlags & 0x400L) != 0) {

                if (viewModel != null) {
                    // read viewModel.meal
                    viewModelMeal = viewModel.getMeal();
                }
                updateRegistration(2, viewModelMeal);


                if (viewModelMeal != null) {
                    // read viewModel.meal.get()
                    viewModelMealGet = viewModelMeal.get();
                }
                updateRegistration(3, viewModelMealGet);


                // read viewModel.meal.get() == null
                viewModelMealGetNull = (viewModelMealGet) == (null);
        }

        boolean viewModelFoodNullViewModelMealGetNull = false;
        // mboundView3 is shown only when both food and meal are absent. For example, with food
        // null and meal null the value is true; with food null and a meal set it is false; and
        // with food set it is false without the meal being checked.
        if ((dirtyFlags & 0x18eL) != 0) {

                // read viewModel.food.get() == null ? viewModel.meal.get() == null : false
                viewModelFoodNullViewModelMealGetNull = ((viewModelFoodNull) ? (viewModelMealGetNull) : (false));
        }
        // executeBindings
        if ((dirtyFlags & 0x100L) != 0) {
            // event btClose.setOnClickListener
            this.btClose.setOnClickListener(mCallback26);
            // event btnAddFood.setOnClickListener
            this.btnAddFood.setOnClickListener(mCallback28);
            // event btnAddMeal.setOnClickListener
            this.btnAddMeal.setOnClickListener(mCallback27);
            // event mboundView11.setOnClickListener
            this.mboundView11.setOnClickListener(mCallback30);
            // event mboundView16.setOnClickListener
            this.mboundView16.setOnClickListener(mCallback31);
            // event mboundView17.setOnClickListener
            this.mboundView17.setOnClickListener(mCallback32);
            // event mboundView6.setOnClickListener
            this.mboundView6.setOnClickListener(mCallback29);
        }
        // With a null view model, these four buttons get null listeners. Both btDelFood and
        // btDelMeal call clearContent.
        if ((dirtyFlags & 0x180L) != 0) {
            this.btDelFood.setOnClickListener(viewModelClearContentAndroidViewViewOnClickListener);
            this.btDelMeal.setOnClickListener(viewModelClearContentAndroidViewViewOnClickListener);
            this.btSave.setOnClickListener(viewModelSaveChangesAndroidViewViewOnClickListener);
            this.mboundView18.setOnClickListener(viewModelDeleteAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x18cL) != 0) {
            // The meal card is shown only when a meal is set. Its ingredient list, name and units
            // come from the values read in the meal section, which are null or "0" when there is
            // no meal.
            BindingAdaptersKt.showHide(this.mboundView11, viewModelMealGetNotNull);
            this.mboundView13.setIngredients(viewModelMealGetFoods);
            TextViewBindingAdapter.setText(this.tvMealName, viewModelMealGetMealName);
            TextViewBindingAdapter.setText(this.tvUnitsMeal, viewModelMealUnitsJavaLangString);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView16, viewModelDateJavaLangStringGet);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView17, viewModelTimeJavaLangStringGet);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            // The delete button is shown only while the edit flag is true. A null edit observable
            // or view model leaves it false and hides the button.
            BindingAdaptersKt.showHide(this.mboundView18, viewModelEditGet);
        }
        if ((dirtyFlags & 0x18eL) != 0) {
            BindingAdaptersKt.showHide(this.mboundView3, viewModelFoodNullViewModelMealGetNull);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            BindingAdaptersKt.showHide(this.mboundView6, viewModelFoodNotNull);
            // The food card's first text gets setLetterFromWord of the food name, and the next
            // text gets the full name.
            BindingAdaptersKt.setLetterFromWord(this.mboundView7, viewModelFoodName);
            TextViewBindingAdapter.setText(this.mboundView8, viewModelFoodName);
            TextViewBindingAdapter.setText(this.mboundView9, viewModelFoodUnitsJavaLangString);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // Cases 3 and 4 both open the food list, and cases 2 and 5 both open the meal list, so the
        // add button and the card behave alike.
        switch(sourceId) {
            case 1: {
                RecordDetailsCallback callback = mCallback;
                // With no callback set, the click is ignored rather than failing.
                if (callback != null) {
                    callback.onCancel();
                }
                break;
            }
            case 2: {
                RecordDetailsCallback callback = mCallback;
                if (callback != null) {
                    callback.showMealListDialog();
                }
                break;
            }
            case 3: {
                RecordDetailsCallback callback = mCallback;
                if (callback != null) {
                    callback.showFoodListDialog();
                }
                break;
            }
            case 4: {
                RecordDetailsCallback callback = mCallback;
                if (callback != null) {
                    callback.showFoodListDialog();
                }
                break;
            }
            case 5: {
                RecordDetailsCallback callback = mCallback;
                if (callback != null) {
                    callback.showMealListDialog();
                }
                break;
            }
            case 6: {
                RecordDetailsCallback callback = mCallback;
                if (callback != null) {
                    callback.showDateDialog();
                }
                break;
            }
            case 7: {
                RecordDetailsCallback callback = mCallback;
                if (callback != null) {
                    callback.showTimeDialog();
                }
                break;
            }
        }
    }

    /**
     * Calls saveChanges on the bound view model with the clicked view.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private RecordDetailsViewModel value;
        public OnClickListenerImpl2 setValue(RecordDetailsViewModel value) {
            this.value = value;
            // Returning null for a null view model lets the caller assign no listener at all,
            // instead of one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // value is always non-null while attached, because setValue returns this only for a
            // non-null view model.
            this.value.saveChanges(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private RecordDetailsViewModel value;
        public OnClickListenerImpl1 setValue(RecordDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.clearContent(arg0);
        }
    }
    /**
     * Calls delete on the bound view model; executeBindings attaches this holder to mboundView18.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RecordDetailsViewModel value;
        public OnClickListenerImpl setValue(RecordDetailsViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.delete(arg0);
        }
    }
}
