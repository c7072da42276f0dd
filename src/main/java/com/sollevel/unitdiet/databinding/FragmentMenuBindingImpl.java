/*
 * Keeps three dirty bits in mDirtyFlags: one for each variable and one for the listener setup.
 * executeBindings reads and clears them under the lock before it touches any view. Each setter
 * sets its bit and requests a rebind. executeBindings then sets the version text when the
 * viewModel bit or the setup bit is set, and installs the click listeners only on the setup bit.
 * Every button click comes back through _internalCallbackOnClick with the source id its
 * OnClickListener was built with.
 */
package com.sollevel.unitdiet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.sollevel.unitdiet.BR;

/**
 * Binds the menu screen. mboundView1 shows viewModel.getVersion(context), and each button calls
 * its action on the callback: info, tips, review, contact, enable help, share, reset consent and
 * privacy policy, in that order.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding implements com.sollevel.unitdiet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View[] mButtons = new android.view.View[8];
    // callbacks
    @NonNull
    private final android.view.View.OnClickListener[] mCallbacks = new android.view.View.OnClickListener[8];

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 10 tagged views into an array: the root, the version text and
        // the eight buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The binding_N tags are only needed by mapBindings, so they are cleared here; setRootTag
        // then links the root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        for (int i = 0; i < 8; i++) {
            // buttons are binding_2 to binding_9; click source ids run from 1 to 8
            mButtons[i] = (android.view.View) bindings[i + 2];
            mButtons[i].setTag(null);
            // Example: i = 0 wraps binding_2 with source id 1, which _internalCallbackOnClick maps
            // to onInfo; i = 7 wraps binding_9 with id 8, which maps to onPrivacyPolicy.
            mCallbacks[i] = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, i + 1);
        }
        setRootTag(root);
        // Leaves only the setup bit set, so the first executeBindings installs the listeners and
        // sets the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, dropping any variable bits. That loses nothing,
                // because the 0x6 mask below includes 0x4, so the text is redone anyway.
                mDirtyFlags = 0x4L;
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
        if (BR.actions == variableId) {
            setActions((com.sollevel.unitdiet.ui.menu.MenuCallback) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.sollevel.unitdiet.viewmodels.meal_list.MenuViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActions(@Nullable com.sollevel.unitdiet.ui.menu.MenuCallback Actions) {
        this.mActions = Actions;
        synchronized(this) {
            // No view reads actions while binding: _internalCallbackOnClick reads mActions when a
            // click happens, so a new callback applies to the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.actions);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.sollevel.unitdiet.viewmodels.meal_list.MenuViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recompute the version text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means a setter that runs during
        // binding sets its bit afresh and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollevel.unitdiet.viewmodels.meal_list.MenuViewModel viewModel = mViewModel;
        java.lang.String viewModelGetVersionContext = null;

        // The 0x6 mask covers the viewModel bit and the setup bit. For example, flags equal to 0x1
        // skip both this step and the setText below.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null viewModel leaves the string null, so the TextView ends up empty instead
                // of keeping an old version.
                if (viewModel != null) {
                    viewModelGetVersionContext = viewModel.getVersion(getRoot().getContext());
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            for (int i = 0; i < 8; i++) {
                this.mButtons[i].setOnClickListener(mCallbacks[i]);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelGetVersionContext);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        com.sollevel.unitdiet.ui.menu.MenuCallback actions = mActions;
        // Clicks before setActions is called, or after actions is set to null, do nothing.
        if (actions == null) {
            return;
        }
        // Ids follow the button order: binding_2 is 1 and binding_9 is 8. An id outside 1..8
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                actions.onInfo();
                break;
            }
            case 2: {
                actions.onTips();
                break;
            }
            case 3: {
                actions.onReview();
                break;
            }
            case 4: {
                actions.onContactUs();
                break;
            }
            case 5: {
                actions.onEnableHelp();
                break;
            }
            case 6: {
                actions.onShare();
                break;
            }
            case 7: {
                actions.onResetConsent();
                break;
            }
            case 8: {
                actions.onPrivacyPolicy();
                break;
            }
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll cuts it to 0x4 before any binding
     * runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actions
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
