/*
 * Binds a food item to a LinearLayout row with two text views, one for the name and one for the
 * unit count, and forwards row clicks to the callback with the current item. It uses the same
 * dirty-flag cycle as the other row bindings. Setters set a bit and request a rebind, and
 * executeBindings reads and clears the mask before applying only the affected updates. Compared
 * with the plain food row it has no letter view, so the name appears once.
 */
package com.sollevel.unitdiet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sollevel.unitdiet.BR;
import com.sollevel.unitdiet.data.entity.FoodItem;
import com.sollevel.unitdiet.ui.food_list.FoodItemCallback;

@SuppressWarnings("unused")
public class ListItemFoodItemCheckableBindingImpl extends ListItemFoodItemCheckableBinding implements com.sollevel.unitdiet.generated.callback.OnClickListener.Listener {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = null;
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  @NonNull
  private final android.widget.TextView mboundView1;

  @NonNull
  private final android.widget.TextView mboundView2;

  // listeners
  private final android.view.View.OnClickListener mCallback25;

  // dirty flag bits: 0x1 item, 0x2 callback, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  public ListItemFoodItemCheckableBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 3 views: the root layout at index 0, the name view at index 1 and the units view at index 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private ListItemFoodItemCheckableBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    // Tags the root with this binding so that bind(view) on the same row returns this instance.
    setRootTag(root);
    // listeners
    mCallback25 = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The constructor calls this, so the first executeBindings attaches the listener and sets
        // both texts.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for any id other than item and callback, which tells the caller the variable was
   * not taken.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((FoodItem) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((FoodItemCallback) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable FoodItem Item) {
    this.mItem = Item;
    // Locked so the bit is not lost against the read-and-clear in executeBindings.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setCallback(@Nullable FoodItemCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  /**
   * Zero local fields were registered, so no field change ever forces a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Read and cleared under the lock. Flags raised during the pass trigger a later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String stringValueOfItemUnits = null;
    java.lang.String itemName = null;
    com.sollevel.unitdiet.data.entity.FoodItem item = mItem;
    int itemUnits = 0;
    com.sollevel.unitdiet.ui.food_list.FoodItemCallback callback = mCallback;

    // 0x5 is item (0x1) or invalidate all (0x4). For example, after only setCallback, dirtyFlags
    // is 0x2 and neither text is touched.
    if ((dirtyFlags & 0x5L) != 0) {

            if (item != null) {
                itemUnits = item.getUnits();
                itemName = item.getName();
            }
            // With a null item the units stay 0, so the units view shows "0" and the name view
            // gets null.
            stringValueOfItemUnits = java.lang.String.valueOf(itemUnits);
    }
    if ((dirtyFlags & 0x4L) != 0) {
        // Attached only on a full invalidation, because the listener object never changes.
        this.mboundView0.setOnClickListener(mCallback25);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, stringValueOfItemUnits);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Fields are read when the click happens, not captured at bind time.
    com.sollevel.unitdiet.data.entity.FoodItem item = mItem;
    com.sollevel.unitdiet.ui.food_list.FoodItemCallback callback = mCallback;
    boolean callbackJavaLangObjectNull = false;

    // A null callback makes the click a no-op.
    callbackJavaLangObjectNull = (callback) != (null);
    if (callbackJavaLangObjectNull) {
        callback.onClickFood(item);
    }
  }
}
