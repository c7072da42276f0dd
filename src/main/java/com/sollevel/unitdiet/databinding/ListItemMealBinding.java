/*
 * Declares the binding for the list_item_meal layout, with a callback, a MealWithFoods item and an
 * editable flag as bindable variables. The setters are abstract, for an implementing subclass, and
 * the getters return the last stored values. The inflate and bind factories resolve to
 * R.layout.list_item_meal. When no component is given they use DataBindingUtil's default
 * component. No view is published as a field, so callers reach the views through the root.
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
import com.sollevel.unitdiet.data.entity.MealWithFoods;
import com.sollevel.unitdiet.ui.meal_list.MealItemCallback;

@SuppressWarnings("unused")
public abstract class ListItemMealBinding extends ViewDataBinding {
  @Bindable
  protected MealItemCallback mCallback;

  @Bindable
  protected MealWithFoods mItem;

  /**
   * Boxed, so it may be null as well as true or false.
   */
  @Bindable
  protected Boolean mEditable;

  /**
   * Passes the local field count from the subclass straight to ViewDataBinding, with no view
   * references.
   */
  protected ListItemMealBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setCallback(@Nullable MealItemCallback callback);

  @Nullable
  public MealItemCallback getCallback() {
    return mCallback;
  }

  public abstract void setItem(@Nullable MealWithFoods item);

  @Nullable
  public MealWithFoods getItem() {
    return mItem;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  /**
   * When attachToRoot is true the row is added to root. When it is false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ListItemMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemMealBinding>inflateInternal(inflater, R.layout.list_item_meal, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller adds the returned root to a container itself.
   */
  @NonNull
  public static ListItemMealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemMealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemMealBinding>inflateInternal(inflater, R.layout.list_item_meal, null, false, component);
  }

  /**
   * Attaches to a view that already holds list_item_meal instead of inflating a new one.
   */
  public static ListItemMealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemMealBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding registered for this layout id and casts it to this type.
    return (ListItemMealBinding)ViewDataBinding.bind(component, view, R.layout.list_item_meal);
  }
}
