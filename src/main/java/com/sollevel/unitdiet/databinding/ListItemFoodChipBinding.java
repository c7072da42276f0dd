/*
 * Declares the binding for the list_item_food_chip layout. It holds one Chip view and three
 * bindable variables: callback, item and editable. Their setters are abstract, for a subclass to
 * implement, and each getter returns whatever the last setter stored. Every inflate and bind
 * factory goes through ViewDataBinding with R.layout.list_item_food_chip. A caller either inflates
 * a new chip or attaches to a view that already holds this layout.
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

import com.google.android.material.chip.Chip;
import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.data.entity.FoodItem;
import com.sollevel.unitdiet.view.FoodChipCallback;

@SuppressWarnings("unused")
public abstract class ListItemFoodChipBinding extends ViewDataBinding {
  /**
   * The chip from the layout, passed in by the subclass constructor. The subclass later toggles
   * its close icon and hands it to setUpFoodsForMeal.
   */
  @NonNull
  public final Chip chip;

  @Bindable
  protected FoodChipCallback mCallback;

  @Bindable
  protected FoodItem mItem;

  /**
   * Boxed, so it can be null. The implementing class reads null as false when it shows or hides
   * the close icon.
   */
  @Bindable
  protected Boolean mEditable;

  protected ListItemFoodChipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  public abstract void setCallback(@Nullable FoodChipCallback callback);

  @Nullable
  public FoodChipCallback getCallback() {
    return mCallback;
  }

  public abstract void setItem(@Nullable FoodItem item);

  @Nullable
  public FoodItem getItem() {
    return mItem;
  }

  public abstract void setEditable(@Nullable Boolean editable);

  @Nullable
  public Boolean getEditable() {
    return mEditable;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, root only supplies layout
   * parameters and the chip is not added to it.
   */
  @NonNull
  public static ListItemFoodChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFoodChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemFoodChipBinding>inflateInternal(inflater, R.layout.list_item_food_chip, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemFoodChipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemFoodChipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ListItemFoodChipBinding>inflateInternal(inflater, R.layout.list_item_food_chip, null, false, component);
  }

  /**
   * Attaches to a view that already holds list_item_food_chip instead of inflating a new one.
   */
  public static ListItemFoodChipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemFoodChipBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemFoodChipBinding)ViewDataBinding.bind(component, view, R.layout.list_item_food_chip);
  }
}
