/*
 * Declares the binding for the list_item_food_item layout, with a callback and a food item as
 * bindable variables. The setters are abstract, for a subclass to implement, and the getters
 * return the stored values. Unlike the chip binding it exposes no view fields, so callers reach
 * the views only through the root. Every inflate and bind overload resolves to
 * R.layout.list_item_food_item, either inflating a new row or attaching to an existing view.
 */
package com.sollevel.unitdiet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.data.entity.FoodItem;
import com.sollevel.unitdiet.ui.food_list.FoodItemCallback;

@SuppressWarnings("unused")
public abstract class ListItemFoodItemBinding extends ViewDataBinding {
  /**
   * The implementing class calls this with the item when the row is clicked. If it is null, clicks
   * do nothing.
   */
  @Bindable
  protected FoodItemCallback mCallback;

  @Bindable
  protected FoodItem mItem;

  /**
   * No view is passed in, because none of the layout's views is published as a field.
   */
  protected ListItemFoodItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable FoodItemCallback callback);

  @Nullable
  public FoodItemCallback getCallback() {
    return mCallback;
  }

  public abstract void setItem(@Nullable FoodItem item);

  @Nullable
  public FoodItem getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. The four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFoodItemBinding>inflateInternal(inflater, R.layout.list_item_food_item, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFoodItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFoodItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ListItemFoodItemBinding>inflateInternal(inflater, R.layout.list_item_food_item, null, false, component);
  }

  public static ListItemFoodItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFoodItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id on an already inflated view and casts it
    // to this type.
    return (ListItemFoodItemBinding)ViewDataBinding.bind(component, view, R.layout.list_item_food_item);
  }
}
