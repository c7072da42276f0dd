/*
 * Declares the binding for the list_item_unit_record_food layout: it exposes the tvTimestamp view
 * and holds the Record item and the UnitRecordItemCallback. Getters live here, while the setters
 * that push values into views are left to a subclass. The static inflate and bind methods either
 * inflate the layout or attach to an existing view. Each one routes through ViewDataBinding with a
 * binding component, using the default component when none is given.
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

import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.data.entity.Record;
import com.sollevel.unitdiet.ui.unit_records_list.UnitRecordItemCallback;

public abstract class ListItemUnitRecordFoodBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTimestamp;

  /**
   * Both fields are protected so the subclass can assign them directly in its setters before it
   * marks them dirty.
   */
  @Bindable
  protected UnitRecordItemCallback mCallback;

  @Bindable
  protected Record mItem;

  /**
   * _localFieldCount is passed straight to ViewDataBinding and tells it how many observed fields
   * the subclass tracks.
   */
  protected ListItemUnitRecordFoodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTimestamp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTimestamp = tvTimestamp;
  }

  public abstract void setCallback(@Nullable UnitRecordItemCallback callback);

  @Nullable
  public UnitRecordItemCallback getCallback() {
    return mCallback;
  }

  public abstract void setItem(@Nullable Record item);

  @Nullable
  public Record getItem() {
    return mItem;
  }

  @NonNull
  public static ListItemUnitRecordFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUnitRecordFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; attachToRoot decides whether the inflated view
    // is added to root.
    return ViewDataBinding.<ListItemUnitRecordFoodBinding>inflateInternal(inflater, R.layout.list_item_unit_record_food, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemUnitRecordFoodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUnitRecordFoodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ListItemUnitRecordFoodBinding>inflateInternal(inflater, R.layout.list_item_unit_record_food, null, false, component);
  }

  @NonNull
  public static ListItemUnitRecordFoodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemUnitRecordFoodBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects a view inflated from list_item_unit_record_food.
    return (ListItemUnitRecordFoodBinding)bind(component, view, R.layout.list_item_unit_record_food);
  }
}
