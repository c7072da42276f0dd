/*
 * Declares the typed view references and two bindable variables, a WeightDetailsCallback and a
 * WeightDetailsViewModel, for the bottom_sheet_weight_picker layout. It also provides static
 * factories that inflate that layout or bind an existing view to get a binding of this type. A
 * concrete subclass must implement setCallback and setViewModel, and the getters return whatever
 * those left in mCallback and mViewModel.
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

import com.google.android.material.button.MaterialButton;
import com.kevalpatel2106.rulerpicker.RulerValuePicker;
import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.ui.weight_details.WeightDetailsCallback;
import com.sollevel.unitdiet.viewmodels.weight_details.WeightDetailsViewModel;

public abstract class BottomSheetWeightPickerBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final TextView kgLabel;

  @NonNull
  public final TextView name;

  @NonNull
  public final RulerValuePicker rulerPicker;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightLabel;

  @Bindable
  protected WeightDetailsCallback mCallback;

  @Bindable
  protected WeightDetailsViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The view arguments
   * arrive in the order of this parameter list and are stored unchanged.
   */
  protected BottomSheetWeightPickerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btClose, MaterialButton btSave, TextView kgLabel, TextView name,
      RulerValuePicker rulerPicker, LinearLayout toolbar, TextView tvWeight,
      TextView tvWeightLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btSave = btSave;
    this.kgLabel = kgLabel;
    this.name = name;
    this.rulerPicker = rulerPicker;
    this.toolbar = toolbar;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
  }

  public abstract void setCallback(@Nullable WeightDetailsCallback callback);

  public abstract void setViewModel(@Nullable WeightDetailsViewModel viewModel);

  @Nullable
  public WeightDetailsCallback getCallback() {
    return mCallback;
  }

  @Nullable
  public WeightDetailsViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static BottomSheetWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.bottom_sheet_weight_picker into root, optionally attaching
    // it, and returns the binding for the new view tree.
    return ViewDataBinding.<BottomSheetWeightPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_weight_picker, root, attachToRoot, component);
  }

  @NonNull
  public static BottomSheetWeightPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomSheetWeightPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout is inflated with attachToRoot false and the caller must
    // add the root view to a parent.
    return ViewDataBinding.<BottomSheetWeightPickerBinding>inflateInternal(inflater, R.layout.bottom_sheet_weight_picker, null, false, component);
  }

  public static BottomSheetWeightPickerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetWeightPickerBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout and casts the result to this type.
    return (BottomSheetWeightPickerBinding)bind(component, view, R.layout.bottom_sheet_weight_picker);
  }
}
