/*
 * Wires view model factories to their data source. Each provider that takes a context gets
 * instances from AppDatabase and Repository, then wraps the repository in a factory together with
 * any screen id and callback, which it passes through unchanged. The menu factory needs neither a
 * context nor a repository. Whether repeated calls share one database or repository depends on
 * those getInstance methods.
 */
package com.sollevel.unitdiet.utilities

import android.content.Context
import com.sollevel.unitdiet.data.AppDatabase
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.ui.food_details.FoodDetailsCallback
import com.sollevel.unitdiet.ui.meal_details.MealDetailsCallback
import com.sollevel.unitdiet.ui.record_details.RecordDetailsCallback
import com.sollevel.unitdiet.ui.weight_details.WeightDetailsCallback
import com.sollevel.unitdiet.viewmodels.food_details.FoodDetailsViewModelFactory
import com.sollevel.unitdiet.viewmodels.food_list.FoodsViewModelFactory
import com.sollevel.unitdiet.viewmodels.meal_details.MealDetailsViewModelFactory
import com.sollevel.unitdiet.viewmodels.meal_list.MealsViewModelFactory
import com.sollevel.unitdiet.viewmodels.meal_list.MenuViewModelFactory
import com.sollevel.unitdiet.viewmodels.record_details.RecordDetailsViewModelFactory
import com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModelFactory
import com.sollevel.unitdiet.viewmodels.user_info.ProgressViewModelFactory
import com.sollevel.unitdiet.viewmodels.weight_details.WeightDetailsViewModelFactory

object InjectorUtils {

    /**
     * Passes the six DAOs in the order food, weight, water, meal, unit record, food-meal, which
     * must match the parameter order of Repository.getInstance.
     */
    fun provideRepository(context: Context): Repository {
        val db = AppDatabase.getInstance(context)
        return Repository.getInstance(
            db.foodDao(),
            db.weightDao(),
            db.waterDao(),
            db.mealDao(),
            db.unitRecordDao(),
            db.foodMealDao()
        )
    }

    fun provideFoodsViewModelFactory(context: Context): FoodsViewModelFactory {
        val repository = provideRepository(context)
        return FoodsViewModelFactory(repository)
    }

    fun provideMealsViewModelFactory(context: Context): MealsViewModelFactory {
        val repository = provideRepository(context)
        return MealsViewModelFactory(repository)
    }

    /**
     * mealId and callback reach the factory as given; the food, record and weight providers below
     * pass their ids and callbacks the same way.
     */
    fun provideMealDetailsViewModelFactory(context: Context, mealId: Int, callback: MealDetailsCallback): MealDetailsViewModelFactory {
        val repository = provideRepository(context)
        return MealDetailsViewModelFactory(repository, mealId, callback)
    }

    fun provideFoodDetailsViewModelFactory(context: Context, foodId: Int, callback: FoodDetailsCallback): FoodDetailsViewModelFactory {
        val repository = provideRepository(context)
        return FoodDetailsViewModelFactory(repository, foodId, callback)
    }

    fun provideRecordDetailsViewModelFactory(context: Context, recordId: Int, callback: RecordDetailsCallback): RecordDetailsViewModelFactory {
        val repository = provideRepository(context)
        return RecordDetailsViewModelFactory(repository, recordId, callback)
    }

    /**
     * weightDate may be null; the weight sheet passes null when it was opened without a date or
     * has no arguments.
     */
    fun provideWeightDetailsViewModelFactory(context: Context, weightDate: String?, callback: WeightDetailsCallback): WeightDetailsViewModelFactory {
        val repository = provideRepository(context)
        return WeightDetailsViewModelFactory(repository, weightDate, callback)
    }

    /**
     * Returns a ProgressViewModelFactory built on the repository.
     */
    fun provideUserInfoViewModelFactory(context: Context): ProgressViewModelFactory {
        val repository = provideRepository(context)
        return ProgressViewModelFactory(repository)
    }

    fun provideUnitRecordsViewModelFactory(context: Context): UnitRecordsViewModelFactory {
        val repository = provideRepository(context)
        return UnitRecordsViewModelFactory(repository)
    }

    /**
     * Takes no context, so no database or repository is touched when this factory is built.
     */
    fun provideMenuViewModelFactory(): MenuViewModelFactory = MenuViewModelFactory()
}
