/*
 * Base type for the menu screen's binding. It stores the viewModel and actions variables and
 * leaves their setters to a subclass. It also offers static inflate and bind entry points for the
 * fragment_menu layout. The overloads without a component pass DataBindingUtil's default component
 * to the deprecated overloads. Those build the binding through ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind.
 */
package com.sollevel.unitdiet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sollevel.unitdiet.R;

/**
 * Holds the menu screen's viewModel and actions variables that the subclass binds.
 */
public abstract class FragmentMenuBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected com.sollevel.unitdiet.viewmodels.meal_list.MenuViewModel mViewModel;
    @Bindable
    protected com.sollevel.unitdiet.ui.menu.MenuCallback mActions;
    /**
     * _localFieldCount is the number of observable fields the subclass watches;
     * FragmentMenuBindingImpl passes 0.
     */
    protected FragmentMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Abstract so that the subclass, besides storing the value, can mark it dirty and schedule a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.sollevel.unitdiet.viewmodels.meal_list.MenuViewModel ViewModel);
    @Nullable
    public com.sollevel.unitdiet.viewmodels.meal_list.MenuViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setActions(@Nullable com.sollevel.unitdiet.ui.menu.MenuCallback Actions);
    @Nullable
    public com.sollevel.unitdiet.ui.menu.MenuCallback getActions() {
        return mActions;
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root; a non-null root also
        // supplies the layout params.
        return androidx.databinding.ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<FragmentMenuBinding>inflateInternal(inflater, R.layout.fragment_menu, null, false, component);
    }
    public static FragmentMenuBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_menu layout.
        return (FragmentMenuBinding)bind(component, view, R.layout.fragment_menu);
    }
}
