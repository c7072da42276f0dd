/*
 * Declares the abstract binding for the fragment_setup_info_1 layout: three view references, plus
 * a bindable callback and view model whose setters a concrete subclass supplies. The static
 * inflate and bind methods create or look up that binding through ViewDataBinding, using the
 * default component unless one is passed in.
 */
package com.sollevel.unitdiet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.ui.setup_flow.SetupFirstStepCallback;
import com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel;

public abstract class FragmentSetupInfo1Binding extends ViewDataBinding {
    @NonNull
    public final TextInputEditText etFoodName;
    @NonNull
    public final RulerValuePicker rulerPicker;
    @NonNull
    public final TextView tvWeight;
    @Bindable
    protected SetupFirstStepCallback mCallback;
    @Bindable
    protected SetupDetailsViewModel mViewModel;
    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable fields the
     * concrete binding tracks; the three views arrive already resolved.
     */
    protected FragmentSetupInfo1Binding(Object _bindingComponent, View _root, int _localFieldCount,
        TextInputEditText etFoodName, RulerValuePicker rulerPicker, TextView tvWeight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etFoodName = etFoodName;
        this.rulerPicker = rulerPicker;
        this.tvWeight = tvWeight;
    }
    /**
     * The getters only return the stored fields, and every change goes through these abstract
     * setters.
     */
    public abstract void setCallback(@Nullable SetupFirstStepCallback callback);
    @Nullable
    public SetupFirstStepCallback getCallback() {
        return mCallback;
    }
    public abstract void setViewModel(@Nullable SetupDetailsViewModel viewModel);
    @Nullable
    public SetupDetailsViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentSetupInfo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetupInfo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_setup_info_1 with the given parent. attachToRoot decides, as with
        // LayoutInflater, whether the new view is added to that parent.
        return ViewDataBinding.<FragmentSetupInfo1Binding>inflateInternal(inflater, R.layout.fragment_setup_info_1, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentSetupInfo1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentSetupInfo1Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so no parent layout params are applied to the
        // root.
        return ViewDataBinding.<FragmentSetupInfo1Binding>inflateInternal(inflater, R.layout.fragment_setup_info_1, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from this layout, creating one if needed.
     */
    @Nullable
    public static FragmentSetupInfo1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static FragmentSetupInfo1Binding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view is the root of fragment_setup_info_1.
        return (FragmentSetupInfo1Binding)bind(component, view, R.layout.fragment_setup_info_1);
    }
}
