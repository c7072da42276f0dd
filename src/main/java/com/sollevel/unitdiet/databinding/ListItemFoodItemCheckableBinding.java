/*
 * Declares the binding for the list_item_food_item_checkable layout, with the same callback and
 * food item variables as the plain food row. The setters are abstract and the getters return the
 * stored fields. Every inflate and bind overload resolves to
 * R.layout.list_item_food_item_checkable. The overloads without a component argument pass
 * DataBindingUtil's default component. No view is exposed as a field, so callers reach the row's
 * views through the root.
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
public abstract class ListItemFoodItemCheckableBinding extends ViewDataBinding {
  /**
   * Receives the item when the row is clicked. A null callback turns clicks into no-ops in the
   * implementing class.
   */
  @Bindable
  protected FoodItemCallback mCallback;

  @Bindable
  protected FoodItem mItem;

  /**
   * The subclass supplies the local field count, and the implementing class passes zero.
   */
  protected ListItemFoodItemCheckableBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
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
  public static ListItemFoodItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFoodItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ListItemFoodItemCheckableBinding>inflateInternal(inflater, R.layout.list_item_food_item_checkable, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFoodItemCheckableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFoodItemCheckableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching; the caller adds the returned root to a container itself.
    return ViewDataBinding.<ListItemFoodItemCheckableBinding>inflateInternal(inflater, R.layout.list_item_food_item_checkable, null, false, component);
  }

  public static ListItemFoodItemCheckableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFoodItemCheckableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding registered for this layout id on an already inflated view and casts it
    // to this type.
    return (ListItemFoodItemCheckableBinding)ViewDataBinding.bind(component, view, R.layout.list_item_food_item_checkable);
  }
}
