/*
 * Declares the binding surface for the fragment_setup_info_2 layout. It exposes the views other
 * code may reach directly, holds the view model and callback variables, and offers static
 * factories that inflate a new layout or bind an existing one. Subclasses implement setViewModel
 * and setCallback to store these values and schedule a rebind, and the getters return the stored
 * fields.
 */
package com.sollevel.unitdiet.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentSetupInfo2Binding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton btAddWater;
    @NonNull
    public final com.google.android.material.button.MaterialButton btRemoveWater;
    @NonNull
    public final android.widget.TextView ivWaterGlass;
    @NonNull
    public final com.kevalpatel2106.rulerpicker.RulerValuePicker rulerPicker;
    @NonNull
    public final android.widget.TextView tvWeight;
    /**
     * Bindable fields that the subclass setters write and executeBindings reads. Both are null
     * until set.
     */
    @Bindable
    protected com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel mViewModel;
    @Bindable
    protected com.sollevel.unitdiet.ui.setup_flow.SetupSecondStepCallback mCallback;

    /**
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected FragmentSetupInfo2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        com.google.android.material.button.MaterialButton btAddWater,
        com.google.android.material.button.MaterialButton btRemoveWater,
        android.widget.TextView ivWaterGlass,
        com.kevalpatel2106.rulerpicker.RulerValuePicker rulerPicker,
        android.widget.TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btAddWater = btAddWater;
        this.btRemoveWater = btRemoveWater;
        this.ivWaterGlass = ivWaterGlass;
        this.rulerPicker = rulerPicker;
        this.tvWeight = tvWeight;
    }
    /**
     * Implementations store the view model, observe it and request a rebind.
     */
    public abstract void setViewModel(@Nullable com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel viewModel);
    @Nullable
    public com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Implementations store the callback and request a rebind.
     */
    public abstract void setCallback(@Nullable com.sollevel.unitdiet.ui.setup_flow.SetupSecondStepCallback callback);
    @Nullable
    public com.sollevel.unitdiet.ui.setup_flow.SetupSecondStepCallback getCallback() {
        return mCallback;
    }
    @NonNull
    public static FragmentSetupInfo2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSetupInfo2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_setup_info_2 into root, attaching it only when attachToRoot is true,
        // and returns the layout's binding.
        return androidx.databinding.ViewDataBinding.<FragmentSetupInfo2Binding>inflateInternal(inflater, com.sollevel.unitdiet.R.layout.fragment_setup_info_2, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSetupInfo2Binding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Same as above, but with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSetupInfo2Binding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // There is no parent and no attaching here, so the caller must add the root view to a
        // hierarchy itself.
        return androidx.databinding.ViewDataBinding.<FragmentSetupInfo2Binding>inflateInternal(inflater, com.sollevel.unitdiet.R.layout.fragment_setup_info_2, null, false, component);
    }
    @NonNull
    public static FragmentSetupInfo2Binding bind(@NonNull android.view.View view) {
        // Uses the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentSetupInfo2Binding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Binds a view already inflated from this layout. The cast assumes view is that layout's
        // root.
        return (FragmentSetupInfo2Binding)bind(component, view, com.sollevel.unitdiet.R.layout.fragment_setup_info_2);
    }
}
