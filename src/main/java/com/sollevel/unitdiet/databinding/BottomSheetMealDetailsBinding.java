/*
 * Typed handle on the bottom_sheet_meal_details layout. It exposes the close and save buttons, the
 * title input and the layout around it, the name text, the food RecyclerView and the toolbar row,
 * and it holds three bindable variables: a MealDetailsCallback, a FoodChipCallback and a
 * MealDetailsViewModel. Subclasses implement the three abstract setters, and the getters return
 * the stored fields. The static factories inflate the layout or attach to an existing view through
 * ViewDataBinding with R.layout.bottom_sheet_meal_details, using the default binding component
 * when none is given.
 */
package com.sollevel.unitdiet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.ui.meal_details.MealDetailsCallback;
import com.sollevel.unitdiet.view.FoodChipCallback;
import com.sollevel.unitdiet.viewmodels.meal_details.MealDetailsViewModel;

public abstract class BottomSheetMealDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final TextInputEditText etTitle;

  @NonNull
  public final TextInputLayout inputTitle;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView rvFoodList;

  @NonNull
  public final LinearLayout toolbar;

  /**
   * Stored by setCallback in the subclass; the getter below returns it unchanged.
   */
  @Bindable
  protected MealDetailsCallback mCallback;

  /**
   * Kept apart from mCallback, so the chip callback and the sheet callback can be set
   * independently.
   */
  @Bindable
  protected FoodChipCallback mChipDeleteCallback;

  /**
   * The model the layout binds against; it is null until setViewModel is called.
   */
  @Bindable
  protected MealDetailsViewModel mViewModel;

  /**
   * Every view argument is assigned once here, so the public fields are fixed for the binding's
   * lifetime.
   */
  protected BottomSheetMealDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btClose, MaterialButton btSave, TextInputEditText etTitle,
      TextInputLayout inputTitle, TextView name, RecyclerView rvFoodList, LinearLayout toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btSave = btSave;
    this.etTitle = etTitle;
    this.inputTitle = inputTitle;
    this.name = name;
    this.rvFoodList = rvFoodList;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setCallback(@Nullable MealDetailsCallback callback);

  @Nullable
  public MealDetailsCallback getCallback() {
    return mCallback;
  }

  /**
   * Implementations store the value and request a rebind.
   */
  public abstract void setChipDeleteCallback(@Nullable FoodChipCallback chipDeleteCallback);

  @Nullable
  public FoodChipCallback getChipDeleteCallback() {
    return mChipDeleteCallback;
  }

  /**
   * Implementations store the model and request a rebind.
   */
  public abstract void setViewModel(@Nullable MealDetailsViewModel viewModel);

  @Nullable
  public MealDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root gives layout parameters and, with attachToRoot true, becomes the parent of the sheet's
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetMealDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_meal_details, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetMealDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetMealDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller must add the returned root view.
    return ViewDataBinding.<BottomSheetMealDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_meal_details, null, false, component);
  }

  public static BottomSheetMealDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetMealDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated bottom_sheet_meal_details layout for this cast to hold.
    return (BottomSheetMealDetailsBinding)bind(component, view, R.layout.bottom_sheet_meal_details);
  }
}
