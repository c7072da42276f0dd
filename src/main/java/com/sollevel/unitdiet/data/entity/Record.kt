/*
 * Pairs a UnitRecord with its optional food or meal and exposes getters for data binding; units
 * and name come from the food when present, else from the meal, else 0 and "Unknown".
 */
package com.sollevel.unitdiet.data.entity

import androidx.databinding.BaseObservable
import androidx.room.Embedded
import com.sollevel.unitdiet.utilities.Tools

data class Record(

    @Embedded
    val unitRecord: UnitRecord,

    @Embedded
    val foodItem: FoodItem?,

    @Embedded
    val meal: MealWithFoods?

) : BaseObservable() {

    fun getUnits(): Int {
        foodItem?.let { return it.units }
        meal?.let { return it.getUnits() }
        return 0
    }

    fun getName(): String {
        foodItem?.let { return it.name }
        meal?.let { return it.meal.name }
        return "Unknown"
    }

    fun getFoods(): List<FoodItem>? {
        // Without a meal this gives an empty list, but a meal whose foods are null passes null
        // through.
        if (meal == null) {
            return ArrayList()
        }
        return meal.foods
    }


    fun getDate(): String {
        return unitRecord.date
    }


    fun getTime(): String {
        return unitRecord.time
    }

    fun getTimestamp(): String {
        return Tools.formatTimeStamp(getDate(), getTime())
    }


    fun getNotes(): String {
        return unitRecord.notes
    }

}
