/*
 * Declares the view fields and bindable variables for the food list layout, plus the static
 * methods that inflate or bind it. The subclass constructor supplies the views after mapping the
 * layout. The setters for the view model and the FoodCreateAction are abstract, so the subclass
 * can mark its own dirty bits when they change.
 */
package com.sollevel.unitdiet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sollevel.unitdiet.R;

public abstract class FragmentFoodListBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFoodList;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Protected so subclass setters can assign it before requesting a rebind. The getter returns
     * whatever was last set, or null before that.
     */
    @Bindable
    protected com.sollevel.unitdiet.viewmodels.food_list.FoodsViewModel mViewModel;
    @Bindable
    protected com.sollevel.unitdiet.ui.food_list.FoodCreateAction mActions;
    protected FragmentFoodListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , androidx.recyclerview.widget.RecyclerView rvFoodList
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // _localFieldCount sizes the slots for the observables the subclass later watches through
        // updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.rvFoodList = rvFoodList;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable com.sollevel.unitdiet.viewmodels.food_list.FoodsViewModel ViewModel);
    @Nullable
    public com.sollevel.unitdiet.viewmodels.food_list.FoodsViewModel getViewModel() {
        return mViewModel;
    }
    public abstract void setActions(@Nullable com.sollevel.unitdiet.ui.food_list.FoodCreateAction Actions);
    @Nullable
    public com.sollevel.unitdiet.ui.food_list.FoodCreateAction getActions() {
        return mActions;
    }
    @NonNull
    public static FragmentFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set through DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot decides whether the inflated view is added to root. When it is false, root
        // only provides layout parameters.
        return androidx.databinding.ViewDataBinding.<FragmentFoodListBinding>inflateInternal(inflater, R.layout.fragment_food_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentFoodListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentFoodListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so no container supplies layout parameters for the root view.
        return androidx.databinding.ViewDataBinding.<FragmentFoodListBinding>inflateInternal(inflater, R.layout.fragment_food_list, null, false, component);
    }
    public static FragmentFoodListBinding bind(@NonNull View view) {
        // Uses the same default component as the inflate overloads.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentFoodListBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on the layout id, so the view should be the root of a
        // fragment_food_list layout.
        return (FragmentFoodListBinding)bind(component, view, R.layout.fragment_food_list);
    }
}
