/*
 * Binds a MealWithFoods, a nullable Boolean editable flag and a MealItemCallback to one meal card:
 * the name, the ingredient list, the unit count, the edit icon and a card click. Each setter
 * stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * and clears those bits under the object lock and writes only the views whose bits are set. The
 * item is registered as local field 0, so a change it reports comes back through onFieldChange and
 * sets the item bit again.
 */
package com.sollevel.unitdiet.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.sollevel.unitdiet.BR;

public class ListItemMealBindingImpl extends ListItemMealBinding implements com.sollevel.unitdiet.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null because the layout has no included layouts and no views that are bound
     * only by id.
     */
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
    private final android.widget.TextView mealNameView;
    @NonNull
    private final android.widget.ImageView editIcon;
    @NonNull
    private final com.sollevel.unitdiet.view.IngredientsView ingredientsView;
    @NonNull
    private final android.widget.TextView unitsView;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener clickListener;

    /**
     * The 5 sizes the array that mapBindings fills; the private constructor reads indexes 0 to 4,
     * so another bound view would need this count raised.
     */
    public ListItemMealBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ListItemMealBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the item, at index 0, is observed.
        super(bindingComponent, root, 1
            );
        this.cardView = (com.google.android.material.card.MaterialCardView) bindings[0];
        this.cardView.setTag(null);
        this.mealNameView = (android.widget.TextView) bindings[1];
        this.mealNameView.setTag(null);
        this.editIcon = (android.widget.ImageView) bindings[2];
        this.editIcon.setTag(null);
        this.ingredientsView = (com.sollevel.unitdiet.view.IngredientsView) bindings[3];
        this.ingredientsView.setTag(null);
        this.unitsView = (android.widget.TextView) bindings[4];
        this.unitsView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new com.sollevel.unitdiet.generated.callback.OnClickListener(this, 1);
        // invalidateAll runs after clickListener exists, since the full-rebind bit it sets is what
        // makes executeBindings attach that listener to the card.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces any pending bits with 0x8 alone. 0x8
                // passes every mask in executeBindings (0x9, 0xa, 0x8), so the next pass writes
                // every view.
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
        // An unknown id returns false, so the caller learns the variable is not part of this
        // layout; a wrong type for a known id fails at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.sollevel.unitdiet.data.entity.MealWithFoods) variable);
        }
        else if (BR.editable == variableId) {
            setEditable((java.lang.Boolean) variable);
        }
        else if (BR.callback == variableId) {
            setCallback((com.sollevel.unitdiet.ui.meal_list.MealItemCallback) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.sollevel.unitdiet.data.entity.MealWithFoods Item) {
        // updateRegistration comes before the field is stored, so later changes reported by this
        // object reach onFieldChange as local field 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    public void setEditable(@Nullable java.lang.Boolean Editable) {
        // A null Boolean is accepted and becomes false when executeBindings unboxes it.
        this.mEditable = Editable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.editable);
        super.requestRebind();
    }
    public void setCallback(@Nullable com.sollevel.unitdiet.ui.meal_list.MealItemCallback Callback) {
        // Bit 0x4 is set, but no mask in executeBindings tests it, so a new callback redraws
        // nothing; the click handler reads mCallback at click time instead.
        this.mCallback = Callback;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.sollevel.unitdiet.data.entity.MealWithFoods) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.sollevel.unitdiet.data.entity.MealWithFoods Item, int fieldId) {
        // Only fieldId 0 sets the item bit and returns true; any other field id returns false and
        // leaves the flags unchanged.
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
        // The flags are copied and zeroed inside one lock, so a setter that runs during binding
        // leaves a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sollevel.unitdiet.data.entity.MealWithFoods item = mItem;
        int itemUnits = 0;
        com.sollevel.unitdiet.data.entity.Meal itemMeal = null;
        java.lang.String unitsViewItemUnitsToString = null;
        java.util.List<com.sollevel.unitdiet.data.entity.FoodItem> itemFoods = null;
        java.lang.Boolean editable = mEditable;
        boolean editableUnboxed = false;
        com.sollevel.unitdiet.ui.meal_list.MealItemCallback callback = mCallback;
        java.lang.String itemMealName = null;

        // Mask 0x9 means item or full rebind. After only setItem the flags are 0x1: 0x1 & 0x9 is
        // nonzero, so the name, ingredients and units are recomputed, while 0x1 & 0xa is zero, so
        // the edit icon is left alone.
        if ((dirtyFlags & 0x9L) != 0) {

                // With a null item, units stays 0 and foods and meal stay null, so the units view
                // shows "0" and the other two views receive null.
                if (item != null) {
                    // read item.units
                    itemUnits = item.getUnits();
                    // read item.foods
                    itemFoods = item.getFoods();
                    // read item.meal
                    itemMeal = item.getMeal();
                }

                // read '' + (item.units)
                unitsViewItemUnitsToString = "" + itemUnits;
                if (itemMeal != null) {
                    // read item.meal.name
                    itemMealName = itemMeal.getName();
                }

                // read item.meal.name
        }
        // Mask 0xa means editable or full rebind; safeUnbox turns a null Boolean into false before
        // it reaches showHide.
        if ((dirtyFlags & 0xaL) != 0) {
                editableUnboxed = safeUnbox(editable);
        }
        // The listener never changes after construction, so it is attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {

            this.cardView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            com.sollevel.unitdiet.binding.BindingAdaptersKt.showHide(this.editIcon, editableUnboxed);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mealNameView, itemMealName);
            this.ingredientsView.setIngredients(itemFoods);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitsView, unitsViewItemUnitsToString);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.sollevel.unitdiet.data.entity.MealWithFoods item = mItem;
        // The item and callback are read when the click happens. A null callback makes the click
        // do nothing, but a null item is still passed on. sourceId is not checked because only one
        // listener, with id 1, is created.
        com.sollevel.unitdiet.ui.meal_list.MealItemCallback callback = mCallback;
        // callback != null
        boolean callbackJavaLangObjectNull = false;

        callbackJavaLangObjectNull = (callback) != (null);
        if (callbackJavaLangObjectNull) {

            callback.onClickMeal(item);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): editable
        flag 2 (0x4L): callback
        flag 3 (0x8L): full rebind
    flag mapping end*/
}
