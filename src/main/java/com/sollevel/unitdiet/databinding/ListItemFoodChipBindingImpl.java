/*
 * Implements the food chip binding by recording which variables changed in the mDirtyFlags bit
 * mask and applying only the affected updates in executeBindings. Each setter stores its value,
 * sets its bit under the object lock, notifies observers and requests a rebind. executeBindings
 * reads and clears the mask. From the bits that were set, it shows or hides the chip's close icon,
 * or passes the chip, item and callback to setUpFoodsForMeal. The constructor calls invalidateAll,
 * so the first pass applies every value.
 */
package com.sollevel.unitdiet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.sollevel.unitdiet.BR;
import com.sollevel.unitdiet.data.entity.FoodItem;
import com.sollevel.unitdiet.view.FoodChipCallback;

@SuppressWarnings("unused")
public class ListItemFoodChipBindingImpl extends ListItemFoodChipBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts and no views looked up by id. The chip is the only bound view.
    sIncludes = null;
    sViewsWithIds = null;
  }

  // dirty flag bits: 0x1 item, 0x2 editable, 0x4 callback, 0x8 invalidate all
  private long mDirtyFlags = -1L;

  public ListItemFoodChipBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects 1 view from the root, and that single entry at index 0 is the chip.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private ListItemFoodChipBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.chip.Chip) bindings[0]
        );
    // Clears the chip's tag and then tags the root with this binding, which lets bind(view) find
    // it again.
    this.chip.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns the mask rather than ORing into it. Bit 0x8 alone is enough, because both update
        // checks in executeBindings include it.
        mDirtyFlags = 0x8L;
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
    // An unknown id returns false, so the caller can tell that the variable does not belong to
    // this layout.
    if (BR.item == variableId) {
      setItem((FoodItem) variable);
    }
    else if (BR.editable == variableId) {
      setEditable((Boolean) variable);
    }
    else if (BR.callback == variableId) {
      setCallback((FoodChipCallback) variable);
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
      // The bit is set under the lock so it pairs with the read-and-clear in executeBindings. A
      // change made during a pass is picked up by the next pass instead of being lost.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void setEditable(@Nullable Boolean Editable) {
    this.mEditable = Editable;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.editable);
    super.requestRebind();
  }

  @Override
  public void setCallback(@Nullable FoodChipCallback Callback) {
    this.mCallback = Callback;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.callback);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were passed to super, so no observable field is tracked and a field change
    // never triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The mask is read and reset together. Flags that a setter raises after this point cause
        // another pass.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    com.sollevel.unitdiet.data.entity.FoodItem item = mItem;
    java.lang.Boolean editable = mEditable;
    com.sollevel.unitdiet.view.FoodChipCallback callback = mCallback;
    boolean editableUnboxed = false;

    // 0xa means editable (0x2) or invalidate all (0x8). For example, after only setEditable,
    // dirtyFlags is 0x2: this branch runs and the 0xd branch is skipped.
    if ((dirtyFlags & 0xaL) != 0) {
        // safeUnbox turns a null Boolean into false, so a null editable hides the close icon.
        editableUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(editable);
        this.chip.setCloseIconVisible(editableUnboxed);
    }
    // 0xd covers item (0x1), callback (0x4) and invalidate all (0x8), because setUpFoodsForMeal
    // takes both the item and the callback.
    if ((dirtyFlags & 0xdL) != 0) {
        com.sollevel.unitdiet.binding.FoodListBindingsKt.setUpFoodsForMeal(this.chip, item, callback);
    }
  }
}
