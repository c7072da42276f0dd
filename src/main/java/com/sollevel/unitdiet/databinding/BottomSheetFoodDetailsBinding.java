/*
 * Typed handle on the bottom_sheet_food_details layout. It exposes the close, delete and save
 * buttons, the food-name input and two text views, and it holds two bindable variables: a
 * FoodDetailsCallback and a FoodDetailsViewModel. Subclasses implement the two setters so that
 * assigning either variable marks the bindings dirty, and the getters return the stored fields.
 * The static factories inflate the layout or attach to an existing view through ViewDataBinding
 * with R.layout.bottom_sheet_food_details.
 */
package com.sollevel.unitdiet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.ui.food_details.FoodDetailsCallback;
import com.sollevel.unitdiet.viewmodels.food_details.FoodDetailsViewModel;

public abstract class BottomSheetFoodDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final MaterialButton btDelete;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final TextInputEditText etFoodName;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView units;

  /**
   * Written by setCallback in the subclass, and read when the close button is clicked.
   */
  @Bindable
  protected FoodDetailsCallback mCallback;

  /**
   * Supplies the food id, the units counter and the click handlers that the layout binds.
   */
  @Bindable
  protected FoodDetailsViewModel mViewModel;

  /**
   * _localFieldCount is 1 in the implementation: the view model's units counter is the one
   * observed field.
   */
  protected BottomSheetFoodDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btClose, MaterialButton btDelete, MaterialButton btSave,
      TextInputEditText etFoodName, TextView name, TextView units) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btDelete = btDelete;
    this.btSave = btSave;
    this.etFoodName = etFoodName;
    this.name = name;
    this.units = units;
  }

  /**
   * Implementations store the callback and request a rebind; null is accepted and makes the close
   * click do nothing.
   */
  public abstract void setCallback(@Nullable FoodDetailsCallback callback);

  @Nullable
  public FoodDetailsCallback getCallback() {
    return mCallback;
  }

  /**
   * Implementations store the model and request a rebind; with null, the bound buttons get null
   * listeners, the title uses text_new_food and the units read 0.
   */
  public abstract void setViewModel(@Nullable FoodDetailsViewModel viewModel);

  @Nullable
  public FoodDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root gives layout parameters and, with attachToRoot true, becomes the parent of the sheet's
    // view.
    return ViewDataBinding.<BottomSheetFoodDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_food_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetFoodDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetFoodDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated unattached, so the caller must place the returned root.
    return ViewDataBinding.<BottomSheetFoodDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_food_details, null, false, component);
  }

  public static BottomSheetFoodDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetFoodDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated bottom_sheet_food_details layout for the cast to hold.
    return (BottomSheetFoodDetailsBinding)bind(component, view, R.layout.bottom_sheet_food_details);
  }
}
