/*
 * Declares the record-details bottom sheet binding, with its public view fields, its bindable view
 * model and callback, and static factories. Each inflate overload without a component passes
 * DataBindingUtil's default component on to a deprecated overload that takes one, and these
 * inflate the bottom_sheet_record_details layout. bind wraps a view that has already been
 * inflated. Subclasses supply setViewModel and setCallback, which must store into mViewModel and
 * mCallback for the getters to return them.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.ui.record_details.RecordDetailsCallback;
import com.sollevel.unitdiet.viewmodels.record_details.RecordDetailsViewModel;

public abstract class BottomSheetRecordDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btClose;

  @NonNull
  public final MaterialButton btDelFood;

  @NonNull
  public final MaterialButton btDelMeal;

  @NonNull
  public final MaterialButton btSave;

  @NonNull
  public final TextView btnAddFood;

  @NonNull
  public final TextView btnAddMeal;

  @NonNull
  public final TextInputEditText etNotes;

  @NonNull
  public final TextInputLayout inputTitle;

  @NonNull
  public final LinearLayout lDatetime;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout toolbar;

  @NonNull
  public final TextView tvMealName;

  @NonNull
  public final TextView tvOr;

  @NonNull
  public final TextView tvUnitsMeal;

  /**
   * Stays null until setViewModel is called, and the getter returns it unchanged.
   */
  @Bindable
  protected RecordDetailsViewModel mViewModel;

  @Bindable
  protected RecordDetailsCallback mCallback;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass watches, and the
   * views are taken as already found and cast by the subclass.
   */
  protected BottomSheetRecordDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btClose, MaterialButton btDelFood, MaterialButton btDelMeal,
      MaterialButton btSave, TextView btnAddFood, TextView btnAddMeal, TextInputEditText etNotes,
      TextInputLayout inputTitle, LinearLayout lDatetime, TextView name, LinearLayout toolbar,
      TextView tvMealName, TextView tvOr, TextView tvUnitsMeal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btClose = btClose;
    this.btDelFood = btDelFood;
    this.btDelMeal = btDelMeal;
    this.btSave = btSave;
    this.btnAddFood = btnAddFood;
    this.btnAddMeal = btnAddMeal;
    this.etNotes = etNotes;
    this.inputTitle = inputTitle;
    this.lDatetime = lDatetime;
    this.name = name;
    this.toolbar = toolbar;
    this.tvMealName = tvMealName;
    this.tvOr = tvOr;
    this.tvUnitsMeal = tvUnitsMeal;
  }

  public abstract void setViewModel(@Nullable RecordDetailsViewModel viewModel);

  @Nullable
  public RecordDetailsViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setCallback(@Nullable RecordDetailsCallback callback);

  @Nullable
  public RecordDetailsCallback getCallback() {
    return mCallback;
  }

  @NonNull
  public static BottomSheetRecordDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever component DataBindingUtil holds as the default, which may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the inflated hierarchy is returned without a
    // parent.
    return ViewDataBinding.<BottomSheetRecordDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_record_details, null, false, component);
  }

  @NonNull
  public static BottomSheetRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BottomSheetRecordDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root, and the binding is still
    // returned.
    return ViewDataBinding.<BottomSheetRecordDetailsBinding>inflateInternal(inflater, R.layout.bottom_sheet_record_details, root, attachToRoot, component);
  }

  public static BottomSheetRecordDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BottomSheetRecordDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of bottom_sheet_record_details, because the layout id chooses
    // which binding class is created before the cast.
    return (BottomSheetRecordDetailsBinding)bind(component, view, R.layout.bottom_sheet_record_details);
  }
}
