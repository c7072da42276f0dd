/*
 * Backs an editor for one meal. The meal row is loaded by mealId. Its foods are read on an IO
 * thread, merged into selectedFoods and published through mealDetailsLiveData. The name field and
 * selectedFoods hold the user's edits. saveChanges checks them and hands off to the callback, and
 * saveMeal writes them, inserting when mealId is 0 and updating otherwise.
 */
package com.sollevel.unitdiet.viewmodels.meal_details

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.Meal
import com.sollevel.unitdiet.data.entity.MealWithFoods
import com.sollevel.unitdiet.ui.meal_details.MealDetailsCallback
import com.sollevel.unitdiet.utilities.runOnIoThread

class MealDetailsViewModel(private val repository: Repository, val mealId: Int, val callback: MealDetailsCallback) : ViewModel() {

    private val mealDetailsLiveDataSource = MediatorLiveData<MealWithFoods>()
    val foodLiveData: LiveData<List<FoodItem>> = repository.getFoodListByName()

    private val mealObservable: ObservableField<MealWithFoods> = ObservableField()
    val selectedFoods = ObservableArrayList<FoodItem>()
    /**
     * Starts with a default label, which addFoodsToMeal replaces with the stored name once the
     * meal loads.
     */
    val name = ObservableField("Νεο")

    init {
        val mealLiveData = repository.getMealLiveData(mealId)
        // switchMap swaps in a new LiveData from addFoodsToMeal for each meal emission, so every
        // change to the stored meal re-reads its foods.
        val result = Transformations.switchMap(mealLiveData) { addFoodsToMeal(it) }
        mealDetailsLiveDataSource.addSource(result) {
            mealDetailsLiveDataSource.value = it
        }
    }

    val mealDetailsLiveData: LiveData<MealWithFoods>
        get() = mealDetailsLiveDataSource

    val meal: ObservableField<MealWithFoods>
        get() = mealObservable

    fun saveChanges(view: View) {
        if (selectedFoods.isEmpty()) {
            callback.onError(R.string.toast_empty_food_list)
        } else if (name.get()!!.isEmpty() || name.get()!!.isBlank()) {
            callback.onError(R.string.toast_error_name)
        } else {
            // This only signals that the checks passed; nothing is written until saveMeal runs.
            callback.onSave()
        }
    }

    fun saveMeal() {
        val mealEntry = Meal(mealId, name.get()!!)
        val mealWithFood = MealWithFoods(mealEntry, selectedFoods)
        if (mealId == 0) {
            repository.insertMealWithFoods(mealWithFood)
        } else {
            repository.updateMealWithFoods(mealWithFood)
        }
        callback.onSaveSuccess()
    }

    private fun addFoodsToMeal(meal: Meal?): LiveData<MealWithFoods> {
        val result = MutableLiveData<MealWithFoods>()
        // A null meal yields a LiveData that never emits, so mealDetailsLiveData keeps its last
        // value.
        if (meal == null) return result
        name.set(meal.name)
        runOnIoThread {
            val foodsForMeal = repository.getFoodsForMeal(meal.id)
            // Adds, on the main thread, the meal's foods that are not selected yet.
            Handler(Looper.getMainLooper()).post { selectedFoods.addAll(foodsForMeal - selectedFoods) }
            // The published value holds the stored foods only, not foods the user picked before
            // loading finished.
            val mealWithFoods = MealWithFoods(meal, foodsForMeal)
            result.postValue(mealWithFoods)
        }
        return result
    }

    fun setMeal(meal: MealWithFoods) {
        mealObservable.set(meal)
    }

    fun deleteMeal(view: View) {
        repository.deleteMeal(mealId)
        callback.onDeleted()
    }

    fun deleteSelectedFood(foodItem: FoodItem) {
        selectedFoods.remove(foodItem)
    }

    fun addSelectedFood(foodItem: FoodItem) {
        // Duplicates, judged by FoodItem equality, are ignored, as in the subtraction in
        // addFoodsToMeal.
        if (!selectedFoods.contains(foodItem)) selectedFoods.add(foodItem)
    }

    fun setName(name: String) {
        this.name.set(name)
    }

}
