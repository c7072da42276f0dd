/*
 * Keeps the progress screen's weight and water state for data binding. The repository's weight and
 * water LiveData are exposed but not observed here, so whoever observes them must pass each new
 * list to setWeightData or setWaterData. Those methods refill the observable lists and derive the
 * current weight and today's water total. addWater and removeWater write today's record starting
 * from that total, so a change shows only once the updated list is passed back in.
 */
package com.sollevel.unitdiet.viewmodels.user_info

import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.data.entity.UserInfo
import com.sollevel.unitdiet.data.entity.WaterRecord
import com.sollevel.unitdiet.data.entity.Weight
import com.sollevel.unitdiet.utilities.Tools
import com.sollevel.unitdiet.utilities.WATER_CUP_SIZE
import java.util.Calendar

class ProgressViewModel(val repository: Repository) : ViewModel() {

    val currentWeightObservable = ObservableInt(0)
    val currentWaterObservable = ObservableInt(0)

    val weightsObservable = ObservableArrayList<Weight>()
    val waterObservable = ObservableArrayList<WaterRecord>()

    /**
     * Both are fetched once, when the view model is created.
     */
    val weightsLiveData: LiveData<List<Weight>> = repository.getWeightList()
    val waterLiveData: LiveData<List<WaterRecord>> = repository.getWaterList()

    fun getCurrentWeight(): ObservableInt {
        return currentWeightObservable
    }

    fun getCurrentWater(): ObservableInt {
        return currentWaterObservable
    }

    fun getWeights(): ObservableArrayList<Weight> {
        return weightsObservable
    }

    fun getWater(): ObservableArrayList<WaterRecord> {
        return waterObservable
    }

    /**
     * Reads the UserInfo object on every access rather than keeping a copy.
     */
    val user get() = UserInfo

    fun getDaysFromStart() : Int {
        return Tools.daysFrom(user.startTimeStamp)
    }

    fun addWater(view: View) {
        val date : String = Tools.formatDateDB(Calendar.getInstance())
        // Builds on the current total. If setWaterData has not run yet, that total is still 0, so
        // the saved record holds a single cup.
        repository.updateWaterRecord(WaterRecord(date, getCurrentWater().get()+WATER_CUP_SIZE))
    }

    fun removeWater(view: View) {
        // A total below one cup would go negative, so nothing is written and the record stays as
        // it is.
        val toSet : Int = getCurrentWater().get()-WATER_CUP_SIZE
        if(toSet < 0) {
            return
        }
        val date : String = Tools.formatDateDB(Calendar.getInstance())
        repository.updateWaterRecord(WaterRecord(date, toSet))
    }

    fun setCurrentWeight(w: Int) {
        getCurrentWeight().set(w)
    }

    fun setCurrentWater(w: Int) {
        getCurrentWater().set(w)
    }

    fun setWeightData(weights: List<Weight>) {
        getWeights().clear()
        getWeights().addAll(weights)
        if(weights.isNotEmpty()) {
            // The last element is taken as current. With an empty list, the previous current
            // weight is kept.
            setCurrentWeight(weights[weights.size-1].value)
        }
    }

    fun setWaterData(water: List<WaterRecord>) {
        getWater().clear()
        getWater().addAll(water)
        // Only a record whose date string equals today's, in the same database format, sets the
        // current total; with no match it is 0.
        val date: String = Tools.formatDateDB(Calendar.getInstance())
        // The total is reset first so that a total from an earlier list does not carry over when
        // today has no record.
        setCurrentWater(0)
        for(w in water) {
            if(w.date == date) {
                setCurrentWater(w.value)
                // If several records share today's date, the first one in the list wins.
                break
            }
        }
    }
}
