/*
 * Holds direct references to the views of the fragment_unit_records layout, along with two
 * bindable variables that the layout's expressions read: an actions object and a view model.
 * Callers get an instance through the static inflate and bind methods, and each of them passes
 * R.layout.fragment_unit_records to ViewDataBinding. The object returned is a subclass that
 * implements setActions and setViewModel. The view fields can be used as soon as construction
 * ends, because they are final and assigned there. The two variables stay null until a setter
 * assigns them.
 */
package com.sollevel.unitdiet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.ui.unit_records_list.RecordsActions;
import com.sollevel.unitdiet.view.UnitBarsView;
import com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModel;

/**
 * Abstract because setActions and setViewModel have no body here, so a subclass must supply how
 * the variables reach the views.
 */
public abstract class FragmentUnitRecordsBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final MaterialButton btAddWater;

  @NonNull
  public final MaterialButton btRemoveWater;

  @NonNull
  public final MaterialCardView cardWater;

  @NonNull
  public final MaterialCardView cardWeight;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout dateExtraInfo;

  /**
   * Declared as a TextView, so any code that uses it must treat it as a TextView.
   */
  @NonNull
  public final TextView ivWaterGlass;

  @NonNull
  public final LinearLayout lDatetime;

  @NonNull
  public final RecyclerView rvRecords;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvKg;

  @NonNull
  public final TextView tvLeftLabel;

  @NonNull
  public final TextView tvTodayLabel;

  @NonNull
  public final TextView tvTotalUnits;

  @NonNull
  public final TextView tvUnits;

  @NonNull
  public final TextView tvUnitsExceed;

  @NonNull
  public final TextView tvWater;

  @NonNull
  public final TextView tvWaterGoal;

  @NonNull
  public final TextView tvWaterLabel;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightLabel;

  @NonNull
  public final UnitBarsView unitBars;

  /**
   * Null until something assigns it, because a Java field starts as null; getActions returns it as
   * it stands.
   */
  @Bindable
  protected RecordsActions mActions;

  /**
   * Like mActions, this starts as null and is only read back by getViewModel.
   */
  @Bindable
  protected UnitRecordsViewModel mViewModel;

  /**
   * Each view argument is stored in the field of the same name, so the parameter order must stay
   * in step with the caller that builds this object. The first three arguments pass through to
   * ViewDataBinding unchanged.
   */
  protected FragmentUnitRecordsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, MaterialButton btAddWater, MaterialButton btRemoveWater,
      MaterialCardView cardWater, MaterialCardView cardWeight,
      CollapsingToolbarLayout collapsingToolbar, LinearLayout dateExtraInfo, TextView ivWaterGlass,
      LinearLayout lDatetime, RecyclerView rvRecords, Toolbar toolbar, TextView tvKg,
      TextView tvLeftLabel, TextView tvTodayLabel, TextView tvTotalUnits, TextView tvUnits,
      TextView tvUnitsExceed, TextView tvWater, TextView tvWaterGoal, TextView tvWaterLabel,
      TextView tvWeight, TextView tvWeightLabel, UnitBarsView unitBars) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.btAddWater = btAddWater;
    this.btRemoveWater = btRemoveWater;
    this.cardWater = cardWater;
    this.cardWeight = cardWeight;
    this.collapsingToolbar = collapsingToolbar;
    this.dateExtraInfo = dateExtraInfo;
    this.ivWaterGlass = ivWaterGlass;
    this.lDatetime = lDatetime;
    this.rvRecords = rvRecords;
    this.toolbar = toolbar;
    this.tvKg = tvKg;
    this.tvLeftLabel = tvLeftLabel;
    this.tvTodayLabel = tvTodayLabel;
    this.tvTotalUnits = tvTotalUnits;
    this.tvUnits = tvUnits;
    this.tvUnitsExceed = tvUnitsExceed;
    this.tvWater = tvWater;
    this.tvWaterGoal = tvWaterGoal;
    this.tvWaterLabel = tvWaterLabel;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
    this.unitBars = unitBars;
  }

  public abstract void setActions(@Nullable RecordsActions actions);

  @Nullable
  public RecordsActions getActions() {
    return mActions;
  }

  public abstract void setViewModel(@Nullable UnitRecordsViewModel viewModel);

  @Nullable
  public UnitRecordsViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses DataBindingUtil's default component and otherwise behaves like the four-argument form.
   * With attachToRoot false, the caller must add the returned root view to root itself.
   */
  @NonNull
  public static FragmentUnitRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; the non-deprecated overloads reach this path with the default component
   * filled in.
   */
  @NonNull
  @Deprecated
  public static FragmentUnitRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitRecordsBinding>inflateInternal(inflater, R.layout.fragment_unit_records, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attaching, through the two-argument overload. The caller must
   * place the root view in a hierarchy itself.
   */
  @NonNull
  public static FragmentUnitRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentUnitRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentUnitRecordsBinding>inflateInternal(inflater, R.layout.fragment_unit_records, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_unit_records instead of inflating a new one.
   */
  public static FragmentUnitRecordsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUnitRecordsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view, and the result is
    // then cast to this type.
    return (FragmentUnitRecordsBinding)bind(component, view, R.layout.fragment_unit_records);
  }
}
