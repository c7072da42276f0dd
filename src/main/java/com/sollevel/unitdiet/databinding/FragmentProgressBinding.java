/*
 * Base type for the progress screen's binding. The constructor receives sixteen views of
 * fragment_progress and keeps each in a public final field, so the fragment reaches the charts,
 * buttons, cards and labels directly. The actions and viewModel variables are stored here, but
 * through abstract setters that a subclass implements. The static inflate and bind overloads route
 * through DataBindingUtil's default component to ViewDataBinding's inflateInternal or bind for
 * that layout.
 */
package com.sollevel.unitdiet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.sollevel.unitdiet.R;

/**
 * Holds the progress screen's charts, cards, water buttons and labels, plus the actions and viewModel variables that the subclass binds.
 */
public abstract class FragmentProgressBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Each view field is assigned once in the constructor and never changes for the life of the
     * binding.
     */
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBarLayout;
    @NonNull
    public final com.google.android.material.button.MaterialButton btAddWater;
    @NonNull
    public final com.google.android.material.button.MaterialButton btRemoveWater;
    /**
     * chartWater is a bar chart and chartWeight a line chart, both from the MPAndroidChart
     * library.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.BarChart chartWater;
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart chartWeight;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvWater;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cvWeights;
    @NonNull
    public final com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar pbPlayerLevel;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvKg;
    @NonNull
    public final TextView tvMl;
    @NonNull
    public final TextView tvTodayWaterLabel;
    @NonNull
    public final TextView tvWater;
    @NonNull
    public final TextView tvWaterLabel;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final TextView tvWeightLabel;
    @Bindable
    protected com.sollevel.unitdiet.ui.user_progress.UserInfoActions mActions;
    @Bindable
    protected com.sollevel.unitdiet.viewmodels.user_info.ProgressViewModel mViewModel;
    /**
     * The sixteen views come after the component, root and local field count, in alphabetical
     * order of their names, and each is stored as given.
     */
    protected FragmentProgressBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBarLayout
        , com.google.android.material.button.MaterialButton btAddWater
        , com.google.android.material.button.MaterialButton btRemoveWater
        , com.github.mikephil.charting.charts.BarChart chartWater
        , com.github.mikephil.charting.charts.LineChart chartWeight
        , com.google.android.material.card.MaterialCardView cvWater
        , com.google.android.material.card.MaterialCardView cvWeights
        , com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar pbPlayerLevel
        , androidx.appcompat.widget.Toolbar toolbar
        , TextView tvKg
        , TextView tvMl
        , TextView tvTodayWaterLabel
        , TextView tvWater
        , TextView tvWaterLabel
        , TextView tvWeight
        , TextView tvWeightLabel
    ) {
        // _localFieldCount sizes the table of observable fields that the subclass can watch for
        // changes.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBarLayout = appBarLayout;
        this.btAddWater = btAddWater;
        this.btRemoveWater = btRemoveWater;
        this.chartWater = chartWater;
        this.chartWeight = chartWeight;
        this.cvWater = cvWater;
        this.cvWeights = cvWeights;
        this.pbPlayerLevel = pbPlayerLevel;
        this.toolbar = toolbar;
        this.tvKg = tvKg;
        this.tvMl = tvMl;
        this.tvTodayWaterLabel = tvTodayWaterLabel;
        this.tvWater = tvWater;
        this.tvWaterLabel = tvWaterLabel;
        this.tvWeight = tvWeight;
        this.tvWeightLabel = tvWeightLabel;
    }
    /**
     * Abstract: the subclass stores the value in mActions and schedules a rebind, as
     * FragmentMenuBindingImpl does for its variables.
     */
    public abstract void setActions(@Nullable com.sollevel.unitdiet.ui.user_progress.UserInfoActions Actions);
    @Nullable
    public com.sollevel.unitdiet.ui.user_progress.UserInfoActions getActions() {
        return mActions;
    }
    /**
     * Null is allowed, and getViewModel then returns null.
     */
    public abstract void setViewModel(@Nullable com.sollevel.unitdiet.viewmodels.user_info.ProgressViewModel ViewModel);
    @Nullable
    public com.sollevel.unitdiet.viewmodels.user_info.ProgressViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root may be null; with attachToRoot false, the caller must add the returned root view
        // itself.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_progress and returns the binding created for that
        // layout.
        return androidx.databinding.ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no layout params from one; the caller sets them when
        // adding it.
        return androidx.databinding.ViewDataBinding.<FragmentProgressBinding>inflateInternal(inflater, R.layout.fragment_progress, null, false, component);
    }
    public static FragmentProgressBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentProgressBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when view is the root of an inflated fragment_progress layout.
        return (FragmentProgressBinding)bind(component, view, R.layout.fragment_progress);
    }
}
