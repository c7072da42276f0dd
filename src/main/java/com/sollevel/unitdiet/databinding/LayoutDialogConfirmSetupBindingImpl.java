/*
 * Fills the confirm-setup dialog from a User and an age, and wires its delete button to a
 * ConfirmSetupCallback. Each setter stores its value, sets one bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits and updates only the views whose
 * inputs changed. The bits are 0x1 for user, 0x2 for age, 0x4 for callback and 0x8 for a full
 * refresh, and mDirtyFlags is only touched inside synchronized blocks. The click handler reads
 * mUser and mCallback when the button is pressed.
 */
package com.sollevel.unitdiet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sollevel.unitdiet.BR;
import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.generated.callback.OnClickListener;

public class LayoutDialogConfirmSetupBindingImpl extends LayoutDialogConfirmSetupBinding implements OnClickListener.Listener {

    /**
     * Both are null because the layout has no included layouts and no views listed by id, so
     * mapBindings fills the bindings array from tagged views alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this value with
     * 0x8.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    // listeners
    private final android.view.View.OnClickListener mCallback21;

    public LayoutDialogConfirmSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots. Index 0 is the root LinearLayout, 1 to 7 are the text views (4 is
        // tvBirthday) and 8 is the delete button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LayoutDialogConfirmSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (android.widget.TextView) bindings[4]
            );
        // Each mapped view has its tag reset to null once its reference is stored; setRootTag
        // below then attaches this binding to the root view.
        this.btDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvBirthday.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new OnClickListener(this, 1);
        // Runs after mCallback21 is created, because the full pass it schedules is what attaches
        // that listener to btDelete.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since 0x8 is in every mask that executeBindings tests.
                // The next pass therefore sets all views and the listener.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the initial -1, means executeBindings has not yet used
            // up a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false so the caller knows it was not handled.
        if (BR.user == variableId) {
            setUser((com.sollevel.unitdiet.data.entity.User) variable);
        }
        else if (BR.age == variableId) {
            // The cast unboxes the value, so variable must be a non-null Integer; null would throw
            // NullPointerException.
            setAge((int) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.sollevel.unitdiet.ui.setup_flow.ConfirmSetupCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Every setter follows the same order. It stores the value, sets its bit under the lock,
     * notifies observers of the property and then requests a rebind, so the pass that reads the
     * bit also sees the new value.
     */
    public void setUser(@Nullable com.sollevel.unitdiet.data.entity.User User) {
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.user);
        super.requestRebind();
    }
    /**
     * Bit 0x2 is matched only by the 0xa mask, so changing age refreshes just the age text.
     */
    public void setAge(int Age) {
        this.mAge = Age;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.age);
        super.requestRebind();
    }
    /**
     * Bit 0x4 matches no mask in executeBindings. A new callback changes no view, and the click
     * handler picks it up from mCallback.
     */
    public void setCallback(@Nullable com.sollevel.unitdiet.ui.setup_flow.ConfirmSetupCallback Callback) {
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (the field count passed up is 0), so there is never a
     * change to report.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock. A setter that runs after this point marks
        // a fresh bit for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String userUsername = null;
        int age = mAge;
        java.lang.String userIsMaleTextMaleTextFemale = null;
        java.lang.String userInitialWeightToString = null;
        java.lang.String ageToString = null;
        java.lang.String userGoalWeightToString = null;
        boolean userIsMale = false;
        com.sollevel.unitdiet.ui.setup_flow.ConfirmSetupCallback callback = mCallback;
        java.lang.String formatWaterUserGoalWater = null;
        com.sollevel.unitdiet.data.entity.User user = mUser;
        int userGoalWater = 0;
        int userInitialWeight = 0;
        java.lang.String userBirthday = null;
        int userGoalWeight = 0;

        // 0x9 is the user bit plus the full-refresh bit. For example, after setUser alone the
        // flags are 0x1, so this block runs and the 0xa age block does not.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null user every value keeps its default: username and birthday are null,
                // the numbers are 0 and isMale is false. The dialog then shows the female text, 0
                // weights and the water format applied to 0.
                if (user != null) {
                    // read user.initialWeight
                    userInitialWeight = user.getInitialWeight();
                    // read user.username
                    userUsername = user.getUsername();
                    // read user.goalWeight
                    userGoalWeight = user.getGoalWeight();
                    // read user.birthday
                    userBirthday = user.getBirthday();
                    // read user.isMale
                    userIsMale = user.isMale();
                    // read user.goalWater
                    userGoalWater = user.getGoalWater();
                }
            // Records in the local flags which text branch isMale selects: 0x20 for male and 0x10
            // for female.
            if((dirtyFlags & 0x9L) != 0) {
                if(userIsMale) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // read String.valueOf(user.initialWeight)
                userInitialWeightToString = java.lang.String.valueOf(userInitialWeight);
                // read String.valueOf(user.goalWeight)
                userGoalWeightToString = java.lang.String.valueOf(userGoalWeight);

                // read user.isMale ? @string/text_male : @string/text_female
                userIsMaleTextMaleTextFemale = ((userIsMale) ? (mboundView2.getResources().getString(R.string.text_male)) : (mboundView2.getResources().getString(R.string.text_female)));

                // read @string/format_water
                formatWaterUserGoalWater = ((mboundView7.getResources().getString(R.string.format_water, userGoalWater)));
        }
        // 0xa is the age bit plus full refresh. For setAge(30) the flags are 0x2, 0x2 & 0xa is
        // 0x2, and mboundView3 gets "30" while the user views are left alone.
        if ((dirtyFlags & 0xaL) != 0) {

                // read String.valueOf(age)
                ageToString = java.lang.String.valueOf(age);
        }
        // Only a full refresh attaches the listener, because mCallback21 never changes and looks
        // up the callback on each click.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btDelete.setOnClickListener(mCallback21);
        }
        // The text strings were resolved above through the views' own resources; the water text is
        // format_water with goalWater as its argument.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, userIsMaleTextMaleTextFemale);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, userInitialWeightToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, userGoalWeightToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, formatWaterUserGoalWater);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBirthday, userBirthday);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ageToString);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
            // callback != null
        boolean callbackJavaLangObjectNull = false;
        // user
        com.sollevel.unitdiet.data.entity.User user = mUser;
        // callback
        com.sollevel.unitdiet.ui.setup_flow.ConfirmSetupCallback callback = mCallback;

        // The callback and user were copied into locals first, so the null check and the call use
        // the same object even if setCallback runs in between. sourceId is not checked because
        // mCallback21 is the only listener.
        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            // The user is passed as it stands and is null if setUser was never called or was given
            // null.
            callback.saveInfoAndCompleteSetup(user);
        }
    }
}
