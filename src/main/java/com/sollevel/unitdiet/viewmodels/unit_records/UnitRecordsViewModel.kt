/*
 * Keeps one selected day and exposes that day's unit records and water record, plus data-binding
 * fields that the view layer fills in through setters. The date lives in a mutable Calendar that
 * nextDay and previousDay shift in place. Each shift reruns sync and fetchWaterData, which detach
 * the old repository queries from the two MediatorLiveData objects and attach new ones keyed on
 * the new date. Each raw unit record is resolved into a food or a meal on the IO thread. Water
 * edits and unit totals feed back through the repository and analyzeRecords.
 */
package com.sollevel.unitdiet.viewmodels.unit_records

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.data.entity.MealWithFoods
import com.sollevel.unitdiet.data.entity.Record
import com.sollevel.unitdiet.data.entity.UnitRecord
import com.sollevel.unitdiet.data.entity.UserInfo
import com.sollevel.unitdiet.data.entity.WaterRecord
import com.sollevel.unitdiet.data.entity.Weight
import com.sollevel.unitdiet.utilities.Tools
import com.sollevel.unitdiet.utilities.WATER_CUP_SIZE
import com.sollevel.unitdiet.utilities.runOnIoThread
import timber.log.Timber
import java.util.Calendar

class UnitRecordsViewModel constructor(private val repository: Repository) : ViewModel() {

    /**
     * Every repository query key is derived from this Calendar through Tools.formatDateDB, so it
     * must be changed only through the day navigation methods.
     */
    private val mDate: Calendar = Calendar.getInstance()

    val recordsLiveData = MediatorLiveData<List<Record>>()
    private val dateSelectedWaterLiveData = MediatorLiveData<WaterRecord>()
    private val mDateObservable = ObservableField<String>()
    private val mWaterRecordObservable = ObservableField<WaterRecord>()
    private val mWeightRecordObservable = ObservableField<Weight>()
    private val mWeightProgressObservable = ObservableField<Int>()
    private val mTodaysUnits = ObservableInt(0)
    private val mTodaysUnitsLeft = ObservableInt(8)
    private val mSelectedDateUnits = ObservableInt(0)
    private val mSelectedDateWater = ObservableInt(0)
    private val mIsToday = ObservableBoolean(true)
    private val mIsEmpty = ObservableBoolean(false)

    /**
     * Built once from the construction date and never swapped, so it keeps following the starting
     * day while selectedDateWaterLiveData follows navigation.
     */
    val waterLiveData = repository.getWaterRecord(Tools.formatDateDB(mDate))
    private var dateSelectedWaterSource: LiveData<WaterRecord>

    /**
     * Held so that sync can detach it. Without removeSource, the previous day's query would keep
     * feeding recordsLiveData alongside the new one.
     */
    private var source: LiveData<List<Record>>
    val weightLiveData: LiveData<Weight>

    init {
        mDateObservable.set(Tools.formatDateUi(mDate))
        // Like waterLiveData, this is fixed to the date at construction.
        weightLiveData = repository.getCurrentWeight(Tools.formatDateDB(mDate))

        // Fetch the entries for the date selected.
        dateSelectedWaterSource = repository.getWaterRecord(Tools.formatDateDB(mDate))
        dateSelectedWaterLiveData.addSource(dateSelectedWaterSource) { dateSelectedWaterLiveData.value = it }

        // Fetch the records for the date selected.
        source = Transformations.switchMap(repository.getUnitRecords(Tools.formatDateDB(mDate))) {
            translateRecords(it)
        }
        recordsLiveData.addSource(source) { recordsLiveData.value = it }
    }

    val user: UserInfo
        get() = UserInfo

    /**
     * Hands back an empty LiveData at once and fills it later from runOnIoThread. A null list
     * yields a LiveData that never emits. When both ids are set, foodId wins: foodId 3 with mealId
     * 5 produces a food-only Record. Entries with neither id above zero are logged and dropped, so
     * the output can be shorter than the input.
     */
    private fun translateRecords(unitRecords: List<UnitRecord>?): LiveData<List<Record>> {
        val result = MutableLiveData<List<Record>>()
        if (unitRecords == null) return result
        runOnIoThread {
            val records: MutableList<Record> = ArrayList()
            unitRecords.forEach { unitRecord ->
                val foodId = unitRecord.foodId
                val mealId = unitRecord.mealId
                if (foodId > 0) {
                    val food = repository.getFood(foodId)
                    records.add(Record(unitRecord, food, null))
                } else if (mealId > 0) {
                    val meal = repository.getMeal(mealId)
                    val foodsForMeal = repository.getFoodsForMeal(mealId)
                    val mealWithFoods = MealWithFoods(meal = meal, foods = foodsForMeal)
                    records.add(Record(unitRecord, null, mealWithFoods))
                } else {
                    Timber.d("invalid unit record :%s", unitRecord.toString())
                }
            }
            // postValue is needed because this runs off the main thread, where setValue is not
            // allowed.
            result.postValue(records)
        }
        return result
    }

    /**
     * Comparing the DB-formatted strings ignores the time of day, so any moment on the current
     * date counts as today.
     */
    fun sync() {
        val lastDate = Tools.formatDateDB(mDate)
        val today = Calendar.getInstance()
        mIsToday.set(lastDate == Tools.formatDateDB(today))
        // Detach before reassigning source, or the stale reference could no longer be removed.
        recordsLiveData.removeSource(source)
        source = Transformations.switchMap(repository.getUnitRecords(Tools.formatDateDB(mDate))) {
            translateRecords(it)
        }
        recordsLiveData.addSource(source) { recordsLiveData.setValue(it) }
    }

    fun fetchWaterData() {
        // Same swap pattern as sync, applied to the selected day's water record.
        dateSelectedWaterLiveData.removeSource(dateSelectedWaterSource)
        dateSelectedWaterSource = repository.getWaterRecord(Tools.formatDateDB(mDate))
        dateSelectedWaterLiveData.addSource(dateSelectedWaterSource) { dateSelectedWaterLiveData.value = it }
    }

    /**
     * The date and its label are updated first, because sync and fetchWaterData both read mDate.
     */
    fun nextDay(view: View) {
        mDate.add(Calendar.DAY_OF_YEAR, 1)
        mDateObservable.set(Tools.formatDateUi(mDate))
        sync()
        fetchWaterData()
    }

    fun previousDay(view: View) {
        mDate.add(Calendar.DAY_OF_YEAR, -1)
        mDateObservable.set(Tools.formatDateUi(mDate))
        sync()
        fetchWaterData()
    }

    fun addWater(view: View) {
        // Requires setWaterRecord to have been called. The update keeps that record's date, not
        // mDate, so it writes to whichever day the bound record belongs to.
        val date = mWaterRecordObservable.get()!!.date
        val value = mWaterRecordObservable.get()!!.value + WATER_CUP_SIZE
        val record = WaterRecord(date = date, value = value)
        repository.updateWaterRecord(record)
    }

    fun removeWater(view: View) {
        // Skips the write when removing a cup would go below zero. A value exactly equal to
        // WATER_CUP_SIZE drops to 0 and is written.
        if (mWaterRecordObservable.get()!!.value - WATER_CUP_SIZE < 0) return
        val date = mWaterRecordObservable.get()!!.date
        val value = mWaterRecordObservable.get()!!.value - WATER_CUP_SIZE
        val record = WaterRecord(date = date, value)
        repository.updateWaterRecord(record)
    }

    val selectedDateWaterLiveData: MediatorLiveData<WaterRecord>
        get() = dateSelectedWaterLiveData
    val date: ObservableField<String>
        get() = mDateObservable

    fun getTodayFormatted(context: Context): String {
        return Tools.getTodayFormatted(context)
    }

    /**
     * Fixes the JVM getter name to getIsToday for callers from Java and data binding.
     */
    @get:JvmName("getIsToday")
    val isToday: ObservableBoolean
        get() = mIsToday

    fun createWaterRecord() {
        // Inserts a zero-value record for the selected day, keyed in the same format the queries
        // use.
        val dateDB = Tools.formatDateDB(mDate)
        val record = WaterRecord(date = dateDB, value = 0)
        repository.insertWaterRecord(record)
    }

    val waterRecord: ObservableField<WaterRecord>
        get() = mWaterRecordObservable

    fun setWaterRecord(waterRecord: WaterRecord) {
        mWaterRecordObservable.set(waterRecord)
    }

    val selectedDateWater: ObservableInt
        get() = mSelectedDateWater

    fun setSelectedDateWater(value: Int) {
        mSelectedDateWater.set(value)
    }

    val weight: ObservableField<Weight>
        get() = mWeightRecordObservable

    fun setWeight(weight: Weight) {
        mWeightRecordObservable.set(weight)
        // Progress is the current weight minus UserInfo.initialWeight, so a loss is negative: 72 −
        // 75 = −3.
        mWeightProgressObservable.set(weight.value - user.initialWeight)
    }

    val weightProgress: ObservableField<Int>
        get() = mWeightProgressObservable
    val selectedDateUnits: ObservableInt
        get() = mSelectedDateUnits

    fun setSelectedDateUnits(total: Int) {
        mSelectedDateUnits.set(total)
    }

    val todaysUnits: ObservableInt
        get() = mTodaysUnits

    fun setTodaysUnits(total: Int) {
        mTodaysUnits.set(total)
    }

    val todaysUnitsLeft: ObservableInt
        get() = mTodaysUnitsLeft

    fun setTodaysUnitsLeft(total: Int) {
        // Negative remainders are clamped: 8 − 10 shows 0.
        mTodaysUnitsLeft.set(Math.max(total, 0))
    }

    val empty: ObservableBoolean
        get() = mIsEmpty

    fun setEmpty(empty: Boolean) {
        mIsEmpty.set(empty)
    }

    /**
     * Sums getUnits over every record and updates the empty flag. The total goes to today's
     * counters only while isToday is set; otherwise it goes to selectedDateUnits, leaving today's
     * values untouched.
     */
    fun analyzeRecords(records: List<Record>) {
        var totalUnits = 0
        for (record in records) totalUnits += record.getUnits()
        setEmpty(records.isEmpty())
        if (isToday.get()) {
            setTodaysUnits(totalUnits)
            setTodaysUnitsLeft(user.unitsPerDay - totalUnits)
        } else setSelectedDateUnits(totalUnits)
    }
}
