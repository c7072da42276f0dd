/*
 * Exposes the delete button and birthday text of the layout_dialog_confirm_setup layout. It also
 * declares three bindable variables: a setup callback, an age and a user. The static inflate and
 * bind methods all pass that layout id to ViewDataBinding. A subclass such as
 * LayoutDialogConfirmSetupBindingImpl implements the abstract setters, pushes the values into the
 * dialog's views and forwards button clicks to the callback.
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

import com.google.android.material.button.MaterialButton;
import com.sollevel.unitdiet.R;
import com.sollevel.unitdiet.data.entity.User;
import com.sollevel.unitdiet.ui.setup_flow.ConfirmSetupCallback;

public abstract class LayoutDialogConfirmSetupBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btDelete;

  @NonNull
  public final TextView tvBirthday;

  @Bindable
  protected ConfirmSetupCallback mCallback;

  /**
   * A plain int, so it reads as 0 until setAge stores a value.
   */
  @Bindable
  protected int mAge;

  /**
   * Nullable; while it is null, the bound text views show default values instead of user data.
   */
  @Bindable
  protected User mUser;

  /**
   * Only these two views get public fields; the other views that the dialog fills are kept private
   * by the subclass.
   */
  protected LayoutDialogConfirmSetupBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btDelete, TextView tvBirthday) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btDelete = btDelete;
    this.tvBirthday = tvBirthday;
  }

  public abstract void setCallback(@Nullable ConfirmSetupCallback callback);

  @Nullable
  public ConfirmSetupCallback getCallback() {
    return mCallback;
  }

  public abstract void setAge(int age);

  public int getAge() {
    return mAge;
  }

  public abstract void setUser(@Nullable User user);

  @Nullable
  public User getUser() {
    return mUser;
  }

  @NonNull
  public static LayoutDialogConfirmSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. The other overloads differ only in parent,
    // attachment and component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogConfirmSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogConfirmSetupBinding>inflateInternal(inflater, R.layout.layout_dialog_confirm_setup, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDialogConfirmSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add the root view to a
    // hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDialogConfirmSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDialogConfirmSetupBinding>inflateInternal(inflater, R.layout.layout_dialog_confirm_setup, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_dialog_confirm_setup instead of inflating a new one.
   */
  public static LayoutDialogConfirmSetupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutDialogConfirmSetupBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDialogConfirmSetupBinding)bind(component, view, R.layout.layout_dialog_confirm_setup);
  }
}
