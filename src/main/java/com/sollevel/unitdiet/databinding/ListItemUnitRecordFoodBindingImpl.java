/*
 * Binds a Record and a UnitRecordItemCallback to one unit-record card, filling the name, notes,
 * unit count and timestamp. The notes view is shown only when the notes are not empty. Setters
 * store a value, set a bit in mDirtyFlags and request a rebind; executeBindings takes and clears
 * those bits under the lock and writes the views whose bits are set. The item is observed as local
 * field 0. A card click reaches _internalCallbackOnClick, which hands the record's unitRecord to
 * the callback.
 */
package com.sollevel.unitdiet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sollevel.unitdiet.BR;

public class ListItemUnitRecordFoodBindingImpl extends ListItemUnitRecordFoodBinding implements com.sollevel.unitdiet.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView cardView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView notesView;
    @NonNull
    private final android.widget.TextView unitsView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    public ListItemUnitRecordFoodBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 sizes the bindings array: indexes 0 to 3 fill private fields here, and index 4 is
        // the timestamp view held by the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemUnitRecordFoodBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvTimestamp is handed to the superclass constructor, which stores it in its public
        // field; that is why its tag can be cleared below without an assignment here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[1];
        this.nameView.setTag(null);
        this.notesView = (android.widget.TextView) bindings[2];
        this.notesView.setTag(null);
        this.unitsView = (android.widget.TextView) bindings[3];
        this.unitsView.setTag(null);
        this.tvTimestamp.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 1);
        // invalidateAll comes after clickListener is built, because the full-rebind bit it sets is
        // what attaches that listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops any pending bits; 0x4 passes both masks in executeBindings
                // (0x5 and 0x4), so every view is rewritten.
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
        // An id this layout does not use returns false; editable, for example, is not part of this
        // layout.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.sollevel.unitdiet.data.entity.Record) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.sollevel.unitdiet.ui.unit_records_list.UnitRecordItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sollevel.unitdiet.data.entity.Record Item) {
        // The item is registered as local field 0 before it is stored, so its later change reports
        // reach onFieldChange.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.sollevel.unitdiet.ui.unit_records_list.UnitRecordItemCallback Callback) {
        // Bit 0x2 is tested by no mask in executeBindings, so the new callback redraws nothing and
        // is read only when a click happens.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.sollevel.unitdiet.data.entity.Record) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.sollevel.unitdiet.data.entity.Record Item, int fieldId) {
        // Only fieldId 0 marks the item dirty and asks for a rebind; other field ids return false.
        switch (fieldId) {
            // any property of the item changed
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared inside one lock, so a bit set by a concurrent setter
        // survives until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollevel.unitdiet.data.entity.Record item = mItem;
        java.lang.String itemNotes = null;
        int itemUnits = 0;
        java.lang.String itemName = null;
        boolean itemNotesJavaLangStringIsEmpty = false;
        com.sollevel.unitdiet.ui.unit_records_list.UnitRecordItemCallback callback = mCallback;
        java.lang.String unitsViewItemUnitsToString = null;
        java.lang.String itemTimestamp = null;
        boolean itemNotesNotEmpty = false;

        // Mask 0x5 means item or full rebind; after setCallback alone the flags are 0x2, and 0x2 &
        // 0x5 is 0, so nothing is recomputed.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, every string stays null and units stays 0, so the units view
                // shows "0".
                if (item != null) {
                    // read item.notes
                    itemNotes = item.getNotes();
                    // read item.units
                    itemUnits = item.getUnits();
                    // read item.name
                    itemName = item.getName();
                    // read item.timestamp
                    itemTimestamp = item.getTimestamp();
                }

                // Trace with null notes: isEmpty is never called, so the flag stays false and
                // itemNotesNotEmpty becomes true, which passes true to showHide for a null text.
                // With "" the flag becomes true and showHide gets false.
                if (itemNotes != null) {
                    // read item.notes.isEmpty()
                    itemNotesJavaLangStringIsEmpty = itemNotes.isEmpty();
                }
                // read '' + (item.units)
                unitsViewItemUnitsToString = "" + itemUnits;

                // read !(item.notes.isEmpty())
                itemNotesNotEmpty = !(itemNotesJavaLangStringIsEmpty);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is fixed after construction, so it is attached only on a full rebind.
            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notesView, itemNotes);
            com.sollevel.unitdiet.binding.BindingAdaptersKt.showHide(this.notesView, itemNotesNotEmpty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitsView, unitsViewItemUnitsToString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimestamp, itemTimestamp);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sollevel.unitdiet.data.entity.Record item = mItem;
        // The callback is called only when both callback and item are non-null at click time, and
        // it receives item.getUnitRecord() rather than the Record itself.
        com.sollevel.unitdiet.ui.unit_records_list.UnitRecordItemCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;
        // item != null
        boolean itemJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            itemJavaLangObjectNull = (item) != (null);
            if (itemJavaLangObjectNull) {

                // item.unitRecord

                callback.onClickRecord(item.getUnitRecord());
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): callback
        flag 2 (0x4L): full rebind
    flag mapping end*/
}
