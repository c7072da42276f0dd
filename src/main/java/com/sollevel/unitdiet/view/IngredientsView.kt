/*
 * A text view that hands its foods to setUpFoodsForMeal, which writes the ingredient lines into
 * it.
 */
package com.sollevel.unitdiet.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sollevel.unitdiet.binding.setUpFoodsForMeal
import com.sollevel.unitdiet.data.entity.FoodItem

/**
 * Lists a meal's foods, one "• name  :  units" line each.
 */
class IngredientsView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /**
     * Null is passed on unchanged; setUpFoodsForMeal decides how to show it.
     */
    fun setIngredients(foods: List<FoodItem>?) = setUpFoodsForMeal(this, foods)
}
