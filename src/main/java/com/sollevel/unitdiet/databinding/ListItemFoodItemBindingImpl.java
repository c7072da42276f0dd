/*
 * Binds a food item to a LinearLayout row holding three text views and routes row clicks to the
 * callback. Setters set bits in mDirtyFlags and request a rebind. executeBindings reads and clears
 * the mask, then sets the first text view through setLetterFromWord with the item's name, the
 * second to the name and the third to the unit count. The click listener is created once in the
 * constructor and attached only on a full invalidation. On a click it reads the current item and
 * callback, so a later setItem needs no new listener.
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
public class ListItemFoodItemBindingImpl extends ListItemFoodItemBinding implements com.sollevel.unitdiet.generated.callback.OnClickListener.Listener {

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

  @NonNull
  private final android.widget.TextView mboundView3;

  // listeners
  private final android.view.View.OnClickListener mCallback2;

  // dirty flag bits: 0x1 item, 0x2 callback, 0x4 invalidate all
  private long mDirtyFlags = -1L;

  public ListItemFoodItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings gathers 4 views: the root layout at index 0 and the three text views at indices
    // 1 to 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private ListItemFoodItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    // Tags the root with this binding so that bind(view) on the same row returns this instance.
    setRootTag(root);
    // listeners
    mCallback2 = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only the invalidate-all bit. Both the listener check (0x4) and the text check (0x5)
        // include it.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids other than item and callback fall through and return false.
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
    synchronized(this) {
      // Set under the lock so the bit is not lost against the read-and-clear in executeBindings.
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
   * No observable fields exist, so this never asks for a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Swapped under the lock, so flags raised during the pass trigger a later pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String stringValueOfItemUnits = null;
    java.lang.String itemName = null;
    com.sollevel.unitdiet.data.entity.FoodItem item = mItem;
    int itemUnits = 0;
    com.sollevel.unitdiet.ui.food_list.FoodItemCallback callback = mCallback;

    // 0x5 means item (0x1) or invalidate all (0x4). A callback-only change (0x2) skips the text
    // updates, because the callback is read at click time instead.
    if ((dirtyFlags & 0x5L) != 0) {

            // A null item leaves the name null and the units at 0.
            if (item != null) {
                itemUnits = item.getUnits();
                itemName = item.getName();
            }
            // For example, units 12 becomes "12". This runs even for a null item, which gives "0".
            stringValueOfItemUnits = java.lang.String.valueOf(itemUnits);
    }
    // The listener object never changes, so it is attached only on a full invalidation, such as
    // the first pass.
    if ((dirtyFlags & 0x4L) != 0) {
        this.mboundView0.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x5L) != 0) {
        // The same name feeds both the letter view and the full-name view.
        com.sollevel.unitdiet.binding.BindingAdaptersKt.setLetterFromWord(this.mboundView1, itemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringValueOfItemUnits);
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Reads the fields when the click happens, so the latest item and callback are used. A null
    // item is passed to onClickFood as is.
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
