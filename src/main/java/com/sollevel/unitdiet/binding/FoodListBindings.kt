package com.sollevel.unitdiet.binding

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.google.android.material.chip.Chip
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.view.FoodChipCallback

/**
 * A set of custom data bindings for food lists can be found here.
 */

/**
 * DataBinding adapter used to set the names of the foods to the premade meals list.
 */
@BindingAdapter("foodsOfMeal")
fun setUpFoodsForMeal(textView: TextView, foodList: List<FoodItem>?) {
    // A null list leaves the text view unchanged.
    foodList ?: return

    val foods = StringBuilder("")

    for(item in foodList) {
        foods.append("• ")
        foods.append(item.name)
        foods.append("  :  ")
        foods.append(item.units)
        foods.append("\n")
    }

    if (foods.isNotEmpty()) {
        // Drops the trailing newline, so "• Rice  :  2\n" is shown as "• Rice  :  2".
        textView.text = foods.substring(0, foods.toString().length - 1)
    } else {
        textView.text = ""
    }

}

@BindingAdapter("chipDetails", "deleteCallback")
fun setUpFoodsForMeal(chip: Chip, food: FoodItem, deleteCallback: FoodChipCallback?) {
    chip.text = food.name
    // Without a callback the chip gets no close listener, so tapping its close icon does nothing.
    deleteCallback?.let {
        chip.setOnCloseIconClickListener { deleteCallback.onDeleteFoodChip(food) }
    }
}
