/*
 * Binds the first setup screen to a SetupDetailsViewModel and a SetupFirstStepCallback. Setting
 * either variable, or a property notification from the observed view model, sets bits in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits under the
 * object lock and refreshes only the views whose bits are set. The name field and the male radio
 * button write their values back to the view model through two inverse listeners. The birthday and
 * next buttons send clicks through _internalCallbackOnClick to whatever callback is set at the
 * moment of the click.
 */
package com.sollevel.unitdiet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sollevel.unitdiet.BR;
import com.sollevel.unitdiet.R;

/**
 * Implementing the click Listener lets the two click listeners built in the constructor call back
 * into _internalCallbackOnClick, passing their source id.
 */
public class FragmentSetupInfo1BindingImpl extends FragmentSetupInfo1Binding implements com.sollevel.unitdiet.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because this layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array, for views that have an id but no bound
     * expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // tvWeight goes to slot 7 and the ruler picker to slot 8. The private constructor reads
        // these slots by position, so changing a number here means changing the matching index
        // there.
        sViewsWithIds.put(R.id.tvWeight, 7);
        sViewsWithIds.put(R.id.ruler_picker, 8);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton femaleRadioButton;
    @NonNull
    private final com.google.android.material.radiobutton.MaterialRadioButton maleRadioButton;
    @NonNull
    private final android.widget.TextView ageText;
    @NonNull
    private final com.google.android.material.button.MaterialButton birthDayButton;
    @NonNull
    private final com.google.android.material.button.MaterialButton nextButton;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Click listener for the next button. Its source id 2 selects the nextPage case in
     * _internalCallbackOnClick, just as mCallback1's id 1 selects showDateDialog.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * The size 9 gives slots 0 to 8. Tagged bound views fill slots 0 to 6, and the two id-only
     * views fill slots 7 and 8.
     */
    public FragmentSetupInfo1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentSetupInfo1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, index 0, which setViewModel uses for
        // the view model. The base class receives the name field from slot 1, the ruler picker
        // from slot 8 and tvWeight from slot 7.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.kevalpatel2106.rulerpicker.RulerValuePicker) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the layout tag that mapBindings used to find each bound view.
        this.etFoodName.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.femaleRadioButton = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[2];
        this.femaleRadioButton.setTag(null);
        this.maleRadioButton = (com.google.android.material.radiobutton.MaterialRadioButton) bindings[3];
        this.maleRadioButton.setTag(null);
        this.ageText = (android.widget.TextView) bindings[4];
        this.ageText.setTag(null);
        this.birthDayButton = (com.google.android.material.button.MaterialButton) bindings[5];
        this.birthDayButton.setTag(null);
        this.nextButton = (com.google.android.material.button.MaterialButton) bindings[6];
        this.nextButton.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback1 = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 2);
        // Runs last, after every view field is assigned, because the rebind it schedules reads all
        // of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR. Bit 0x40 is the full-rebind bit, and every
                // mask in executeBindings includes it, so all views are refreshed and the
                // listeners attached. For example, 0x40 & 0x45 = 0x40.
                mDirtyFlags = 0x40L;
        }
        // Schedules executeBindings instead of running it on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the callback bit 0x2, which no view step
            // reads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false and is ignored.
        if (BR.callback == variableId) {
            setCallback((com.sollevel.unitdiet.ui.setup_flow.SetupFirstStepCallback) variable);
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
    public void setCallback(@Nullable com.sollevel.unitdiet.ui.setup_flow.SetupFirstStepCallback Callback) {
        // No view depends on the callback, since the click handlers read mCallback only when
        // clicked. So a change that sets only bit 0x2 refreshes nothing: the mask 0x7d leaves that
        // bit out.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel ViewModel) {
        // Registers the new view model under local field 0, replacing any earlier registration in
        // that slot. Its property notifications then reach case 0 of onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every per-property mask, so a new view model makes all four properties
            // be read again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is registered, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel ViewModel, int fieldId) {
        // BR._all means any property may have changed. The view model bit 0x1 covers all four
        // property masks, so it is used here.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.username) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.male) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.age) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.birthDay) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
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
            // The flags are copied and cleared under the lock. Bits set by notifications that
            // arrive while views are being updated stay in mDirtyFlags for the next pass and are
            // not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views show with no view model: a null username and birthday,
        // age 0 shown as "0", and male false, which leaves female checked.
        java.lang.String viewModelUsername = null;
        java.lang.String viewModelBirthDay = null;
        java.lang.String viewModelAgeJavaLangString = null;
        int viewModelAge = 0;
        boolean viewModelMale = false;
        boolean viewModelFemale = false;
        com.sollevel.unitdiet.ui.setup_flow.SetupFirstStepCallback callback = mCallback;
        com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel viewModel = mViewModel;

        // 0x7d is every bit except the callback's 0x2, so a change that touches only the callback
        // reads nothing from the view model.
        if ((dirtyFlags & 0x7dL) != 0) {


            // 0x51 matches a full rebind, an age change or a new view model. For example, an age
            // of 34 becomes the string "34".
            if ((dirtyFlags & 0x51L) != 0) {
                    // read viewModel != null ? viewModel.getAge() : 0
                    viewModelAge = ((viewModel) != null) ? viewModel.getAge() : 0;


                    // read String.valueOf(viewModel != null ? viewModel.getAge() : 0)
                    viewModelAgeJavaLangString = java.lang.String.valueOf(viewModelAge);
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getBirthDay()
                        viewModelBirthDay = viewModel.getBirthDay();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getMale()
                        viewModelMale = viewModel.getMale();
                    }

                    // read !viewModel.getMale()
                    viewModelFemale = !viewModelMale;
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUsername()
                        viewModelUsername = viewModel.getUsername();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x45L) != 0) {

            // The adapter leaves the field untouched when its text already matches, so text just
            // written back by usernameChangedListener is not set again.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etFoodName, viewModelUsername);
        }
        // Listeners are attached only on the full-rebind bit 0x40. They need no later update
        // because they read mCallback and mViewModel only when fired.
        if ((dirtyFlags & 0x40L) != 0) {

            // usernameChangedListener runs after each text change in the name field.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etFoodName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameChangedListener);
            // maleCheckedListener runs whenever the male button's checked state changes.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.maleRadioButton, (android.widget.CompoundButton.OnCheckedChangeListener)null, maleCheckedListener);
            this.birthDayButton.setOnClickListener(mCallback1);
            this.nextButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.femaleRadioButton, viewModelFemale);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.maleRadioButton, viewModelMale);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ageText, viewModelAgeJavaLangString);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.birthDayButton, viewModelBirthDay);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {

        // Source id 1 comes from mCallback1 on the birthday button and id 2 from mCallback2 on the
        // next button. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.sollevel.unitdiet.ui.setup_flow.SetupFirstStepCallback callback = mCallback;



                // Clicks made before a callback is set are ignored.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.showDateDialog();
                }
                break;
            }
            case 2: {
                // callback != null
                boolean callbackJavaLangObjectNull = false;
                // callback
                com.sollevel.unitdiet.ui.setup_flow.SetupFirstStepCallback callback = mCallback;



                // Clicks made before a callback is set are ignored.
                callbackJavaLangObjectNull = (callback) != (null);
                if (callbackJavaLangObjectNull) {




                    callback.nextPage();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener usernameChangedListener = new androidx.databinding.InverseBindingListener() {
        // Copies the name field's current text into the view model, and does nothing while no view
        // model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.username
            //         is viewModel.setUsername((java.lang.String) callbackArg_0)
            java.lang.String viewModelUsername = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etFoodName);
            // viewModel
            com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModel.setUsername(viewModelUsername);
            }
        }
    };
    /**
     * Only the male button writes back. The female button's state is never copied to the view
     * model by this binding.
     */
    private androidx.databinding.InverseBindingListener maleCheckedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.male
            //         is viewModel.setMale((boolean) callbackArg_0)
            boolean viewModelMale = maleRadioButton.isChecked();
            // viewModel
            com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                // Passes the male button's checked state to the view model.
                viewModel.setMale(viewModelMale);
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): callback
        flag 2 (0x4L): viewModel.username
        flag 3 (0x8L): viewModel.male
        flag 4 (0x10L): viewModel.age
        flag 5 (0x20L): viewModel.birthDay
        flag 6 (0x40L): null
    flag mapping end*/
}
