package com.sollevel.unitdiet.viewmodels.meal_list

import android.content.Context
import android.util.SparseArray
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.google.android.gms.ads.AdSize
import com.google.android.gms.ads.AdView
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.data.entity.Meal
import com.sollevel.unitdiet.data.entity.MealWithFoods
import com.sollevel.unitdiet.utilities.runOnIoThread

class MealsViewModel(private val repository: Repository) : ViewModel() {

    private val mealsLiveData = MediatorLiveData<List<MealWithFoods>>()
    private val mIsEmpty: ObservableBoolean = ObservableBoolean(false)
    private val mData: ArrayList<Any> = ArrayList()

    /**
     * AdViews are kept by list position and reused across refreshes, so a position keeps its ad
     * instead of loading a new one.
     */
    private val mAds: SparseArray<AdView> = SparseArray()

    init {
        val mealsData = repository.getMealList()
        // Re-runs whenever the meal list changes. Each run queries foods per meal on the IO
        // thread.
        val mealsWithFoods = Transformations.switchMap(mealsData) { addFoodToMeals(it) }
        mealsLiveData.addSource(mealsWithFoods) {
            mealsLiveData.value = it
        }
    }

    private fun addFoodToMeals(meals: List<Meal>): LiveData<List<MealWithFoods>> {
        val result = MutableLiveData<List<MealWithFoods>>()

        runOnIoThread {
            val mealsWithFoods: MutableList<MealWithFoods> = ArrayList()
            for (meal in meals) {
                val foodsForMeal = repository.getFoodsForMeal(meal.id)
                val mealWithFoods = MealWithFoods(meal, foodsForMeal)
                mealsWithFoods.add(mealWithFoods)
            }
            // Runs on the IO thread, so the ObservableBoolean is set off the main thread.
            setEmpty(mealsWithFoods.isEmpty())
            result.postValue(mealsWithFoods)
        }

        return result
    }

    fun getMeals(): MediatorLiveData<List<MealWithFoods>> = mealsLiveData

    fun deleteMeal(mealId: Int) {
        repository.deleteMeal(mealId)
    }

    fun getEmpty(): ObservableBoolean = mIsEmpty

    fun setEmpty(isEmpty: Boolean) {
        mIsEmpty.set(isEmpty)
    }

    fun getData(): List<Any> {
        return mData
    }

    fun setListAndPopulateAds(context: Context?, meals: List<MealWithFoods>?) {
        /*Add a banner ad after the first meal and then after every 5 meals;
        a list with at most one entry gets a single ad at its start.*/
        if (meals != null) {
            setEmpty(meals.isEmpty())
            mData.clear()
            var mealCount: Int = 0
            val mealsPerAd: Int = 5
            // Meals plus ads. For example, 7 meals give 7 + 6/5 + 1 = 9 entries. For 0 meals,
            // integer division truncates -1/5 to 0, giving 1 entry, the ad alone.
            val totalCount: Int = meals.size + (meals.size - 1) / mealsPerAd + 1
            // With a single slot the ad takes index 0. Otherwise the first ad follows the first
            // meal.
            val firstAdIndex: Int = if (totalCount <= 1) {
                totalCount - 1
            } else {
                1
            }
            var mealsSinceLastAd: Int = 0

            // With 7 meals the layout is meal, ad, five meals, ad, meal. The count of meals taken
            // always matches meals.size.
            for (position: Int in 0 until totalCount) {
                if (position == firstAdIndex || mealsSinceLastAd == mealsPerAd) {
                    var adView = mAds[position]
                    if (adView == null) {
                        adView = AdView(context?.applicationContext)
                        adView.adSize = AdSize.LARGE_BANNER
                        adView.adUnitId = context?.getString(R.string.ad_unit_meals_banner)
                        mAds.put(position, adView)
                    }
                    // position equals mData.size here, so this inserts at index position,
                    // which is the end of the list.
                    mData.add(position, adView)
                    mealsSinceLastAd = 0
                } else {
                    mData.add(meals[mealCount++])
                    mealsSinceLastAd++
                }
            }
        }

    }

    /**
     * The cached ad views end with the view model.
     */
    override fun onCleared() {
        for (i in 0 until mAds.size()) mAds.valueAt(i).destroy()
    }
}
