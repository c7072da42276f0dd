/*
 * Declares the view fields and bindable variables for the meals layout, plus the static methods
 * that inflate or bind it. The subclass constructor passes in the views, including the FrameLayout
 * bottomSheet container, after mapping the layout. The setters for the MealsViewModel and
 * MealsActions are abstract, so the subclass can record its own dirty bits and request a rebind
 * when they change.
 */
package com.sollevel.unitdiet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sollevel.unitdiet.R;

public abstract class FragmentMealsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final FrameLayout bottomSheet;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvMeals;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Protected so the subclass setter can assign it before rebinding. The getter returns the last
     * value set, or null before any set.
     */
    @Bindable
    protected com.sollevel.unitdiet.viewmodels.meal_list.MealsViewModel mViewModel;
    @Bindable
    protected com.sollevel.unitdiet.ui.meal_list.MealsActions mActions;
    protected FragmentMealsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , FrameLayout bottomSheet
        , androidx.recyclerview.widget.RecyclerView rvMeals
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount sizes the slots for the observables the subclass registers later.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.bottomSheet = bottomSheet;
        this.rvMeals = rvMeals;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable com.sollevel.unitdiet.viewmodels.meal_list.MealsViewModel ViewModel);
    @Nullable
    public com.sollevel.unitdiet.viewmodels.meal_list.MealsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setActions(@Nullable com.sollevel.unitdiet.ui.meal_list.MealsActions Actions);
    @Nullable
    public com.sollevel.unitdiet.ui.meal_list.MealsActions getActions() {
        return mActions;
    }
    @NonNull
    public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the view is not added
        // to it.
        return androidx.databinding.ViewDataBinding.<FragmentMealsBinding>inflateInternal(inflater, R.layout.fragment_meals, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentMealsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the root view gets no layout parameters from a container.
        return androidx.databinding.ViewDataBinding.<FragmentMealsBinding>inflateInternal(inflater, R.layout.fragment_meals, null, false, component);
    }
    public static FragmentMealsBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentMealsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id, so the view should be the root of a fragment_meals
        // layout.
        return (FragmentMealsBinding)bind(component, view, R.layout.fragment_meals);
    }
}
