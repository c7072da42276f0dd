/*
 * Gives typed access to the ad_container FrameLayout of the list_item_ad_big layout, which
 * declares no bindable variables. The static inflate and bind methods all pass that layout id to
 * ViewDataBinding. Inflating without a parent leaves the caller to attach the root view, while
 * bind wraps a view already inflated from the layout.
 */
package com.sollevel.unitdiet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sollevel.unitdiet.R;

public abstract class ListItemAdBigBinding extends ViewDataBinding {
  /**
   * The only view exposed; the subclass fills it from slot 1 of its bindings array.
   */
  @NonNull
  public final FrameLayout adContainer;

  protected ListItemAdBigBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout adContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adContainer = adContainer;
  }

  @NonNull
  public static ListItemAdBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component; the deprecated overloads take the component
    // from the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAdBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemAdBigBinding>inflateInternal(inflater, R.layout.list_item_ad_big, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemAdBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemAdBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemAdBigBinding>inflateInternal(inflater, R.layout.list_item_ad_big, null, false, component);
  }

  /**
   * Works on a view already inflated from list_item_ad_big instead of inflating one.
   */
  public static ListItemAdBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemAdBigBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding choose the binding for the view before the cast.
    return (ListItemAdBigBinding)bind(component, view, R.layout.list_item_ad_big);
  }
}
