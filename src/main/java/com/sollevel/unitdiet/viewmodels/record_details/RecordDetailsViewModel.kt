/*
 * Holds the editable state of one diet record, which points at either a single food or a meal. On
 * creation it loads the UnitRecord for recordId from the repository and switchMaps it into a full
 * Record, which recordDetailsLiveData republishes. Loaded values reach the bound fields only
 * through setRecord, and user edits come in through setFood, setMeal, setDate, setTime and
 * setNotes. saveChanges checks the content and hands off to the callback, while saveRecord turns
 * the fields back into a UnitRecord and either inserts or updates it.
 */
package com.sollevel.unitdiet.viewmodels.record_details

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.ViewModel
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.Repository
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.MealWithFoods
import com.sollevel.unitdiet.data.entity.Record
import com.sollevel.unitdiet.data.entity.UnitRecord
import com.sollevel.unitdiet.ui.record_details.RecordDetailsCallback
import com.sollevel.unitdiet.utilities.Tools
import com.sollevel.unitdiet.utilities.runOnIoThread
import java.util.Calendar
import timber.log.Timber

class RecordDetailsViewModel(private val repository: Repository,
                             private val recordId: Int,
                             val callback: RecordDetailsCallback) : ViewModel() {

    /**
     * Forwards each Record built by translateRecord. The value can be null when the unit record
     * has neither a positive food id nor a positive meal id.
     */
    private val mediatorLiveData = MediatorLiveData<Record>()
    /**
     * Set only by setRecord. delete and the edit-mode check in saveChanges both rely on it.
     */
    private val unitRecordObservable = ObservableField<UnitRecord?>()
    private val mealObservable = ObservableField<MealWithFoods?>()
    private val foodObservable = ObservableField<FoodItem?>()
    val name = ObservableField<String?>("Νεο")

    private val mDateObservable = ObservableField<String?>()
    private val mTimeObservable = ObservableField<String?>()

    private val mNotesObservable = ObservableField<String?>()
    private val mEditMode = ObservableBoolean(false)
    val recordDetailsLiveData: LiveData<Record>
        get() = mediatorLiveData

    val isEdit: ObservableBoolean
        get() = mEditMode

    val date: ObservableField<String?>
        get() = mDateObservable

    val time: ObservableField<String?>
        get() = mTimeObservable

    val food: ObservableField<FoodItem?>
        get() = foodObservable

    val meal: ObservableField<MealWithFoods?>
        get() = mealObservable

    init {
        // A positive id means an existing record is being edited. Zero means a new record, which
        // is the same test saveRecord makes with recordId == 0.
        mEditMode.set(recordId > 0)

        val now = Calendar.getInstance()
        Timber.d("now:" + now.get(Calendar.YEAR) + " " + now.get(Calendar.MONTH) + " " + now.get(Calendar.DAY_OF_MONTH))
        mDateObservable.set(Tools.formatDateUi(now))
        mTimeObservable.set(Tools.formatTime(now))
        mNotesObservable.set("")
        foodObservable.set(null)
        mealObservable.set(null)

        val recordLiveData = repository.getRecordLiveData(recordId)


        // switchMap drops the LiveData from the previous translateRecord call when a new
        // UnitRecord arrives, so a slower earlier lookup cannot overwrite a newer one.
        val data = Transformations.switchMap(recordLiveData) {
            translateRecord(it)
        }

        mediatorLiveData.addSource(data) {
            mediatorLiveData.value = it
        }
    }


    /**
     * Returns an empty LiveData at once and fills it later from an IO thread. A null input never
     * emits. The food id wins over the meal id, so foodId 5 with mealId 3 builds a food-only
     * Record.
     */
    private fun translateRecord(unitRecord: UnitRecord?): LiveData<Record> {
        val data = MutableLiveData<Record>()
        if (unitRecord == null) {
            return data
        }
        runOnIoThread {
            var thisRecord: Record? = null
            val foodId = unitRecord.foodId
            val mealId = unitRecord.mealId
            if (foodId > 0) {
                val foodItem = repository.getFood(foodId)
                thisRecord = Record(unitRecord, foodItem, null)
            } else if (mealId > 0) {
                val meal = repository.getMeal(mealId)
                val foods = repository.getFoodsForMeal(mealId)
                val mealWithFoods = MealWithFoods(meal, foods)
                thisRecord = Record(unitRecord, null, mealWithFoods)
            } else {
                Timber.d("invalid unit record :%s", unitRecord.toString())
            }

            // postValue is used because this runs off the main thread. It posts null when neither
            // id was positive.
            data.postValue(thisRecord)
        }
        return data
    }

    fun saveChanges(view: View) {
         // A record needs either a food or a meal. In edit mode it also needs the loaded unit
         // record; the save itself is left to the callback.
         if (mealObservable.get() == null && foodObservable.get() == null) {
            callback.onError(R.string.toast_no_record_content)
        } else if (recordId > 0 && unitRecordObservable.get() == null) {
            callback.onError(R.string.toast_no_record_content)
        } else {
            callback.onSave()
        }
    }

    fun clearContent(view: View) {
        foodObservable.set(null)
        mealObservable.set(null)
    }

    fun delete(view: View)   {
        // Throws if setRecord has not run yet.
        val unitRecord = unitRecordObservable.get()!!
        repository.deleteUnitRecord(unitRecord)
        callback.onDelete()
    }

    /**
     * Picks insert with id 0 when recordId is 0, and update with recordId otherwise. It stores the
     * food if one is set and the meal if not, writing 0 for the unused id. The UI date is
     * converted back to DB form here.
     */
    fun saveRecord() {
        if (recordId == 0) {
            //this is a new record
            if (foodObservable.get() != null) {
                // it's a new unit record with a food
                val date = Tools.dateUiToDB(mDateObservable.get()!!)
                val time = mTimeObservable.get()
                val notes = mNotesObservable.get()
                val foodId = foodObservable.get()!!.id
                val mealId = 0
                val record = UnitRecord(0, date, time!!, notes!!, foodId, mealId)

                Timber.d(record.toString())
                repository.insertRecord(record)

            } else {
                //it's a new unit record with a meal
                val date = Tools.dateUiToDB(mDateObservable.get()!!)
                val time = mTimeObservable.get()
                val notes = mNotesObservable.get()
                val foodId = 0
                val mealId = mealObservable.get()!!.meal.id
                val record = UnitRecord(0, date, time!!, notes!!, foodId, mealId)

                Timber.d(record.toString())
                repository.insertRecord(record)
            }
        } else {
            //it's an existing unit record
            if (foodObservable.get() != null) {
                //it' a unit record with food
                val date = Tools.dateUiToDB(mDateObservable.get()!!)
                val time = mTimeObservable.get()
                val notes = mNotesObservable.get()
                val foodId = foodObservable.get()!!.id
                val mealId = 0
                val record = UnitRecord(recordId, date, time!!, notes!!, foodId, mealId)

                Timber.d(record.toString())
                repository.updateRecord(record)
            } else {
                //it is a unit record with meal
                val date = Tools.dateUiToDB(mDateObservable.get()!!)
                val time = mTimeObservable.get()
                val notes = mNotesObservable.get()
                val foodId = 0
                val mealId = mealObservable.get()!!.meal.id
                val record = UnitRecord(recordId, date, time!!, notes!!, foodId, mealId)

                Timber.d(record.toString())
                repository.updateRecord(record)
            }
        }
        // Reached only after the repository call returns without throwing.
        callback.onSaveSuccess()
    }

    /**
     * Notes are not touched here, so they keep their earlier value, which starts out empty.
     */
    fun setRecord(record: Record) {
        unitRecordObservable.set(record.unitRecord)
        mealObservable.set(record.meal)
        foodObservable.set(record.foodItem)
        // The record holds its date in DB form, which is converted for display; saveRecord
        // reverses this with dateUiToDB.
        mDateObservable.set(Tools.dateDbToUi(record.getDate()))
        mTimeObservable.set(record.getTime())
    }

    fun setNotes(s: String) {
        mNotesObservable.set(s)
    }

    /**
     * monthOfYear is passed straight to Calendar.set, so it is zero-based: 0 is January. The time
     * of day stays at now, but only the date is formatted.
     */
    fun setDate(year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val date = Calendar.getInstance()
        date.set(year, monthOfYear, dayOfMonth)

        Timber.d("values:$year $monthOfYear $dayOfMonth")
        Timber.d("selected:" + date.get(Calendar.YEAR) + " " + date.get(Calendar.MONTH) + " " + date.get(Calendar.DAY_OF_MONTH))

        mDateObservable.set(Tools.formatDateUi(date))
    }

    fun setTime(hourOfDay: Int, minute: Int) {
        val time = Calendar.getInstance()
        time.set(Calendar.HOUR_OF_DAY, hourOfDay)
        time.set(Calendar.MINUTE, minute)
        mTimeObservable.set(Tools.formatTime(time))
    }

    /**
     * Builds a blank UnitRecord for the current moment, with both ids at 0, and loads it through
     * setRecord. This makes unitRecordObservable non-null and stores the date in DB form, which
     * setRecord then converts for display.
     */
    fun createNewRecord() {
        val now = Calendar.getInstance()
        val date = Tools.formatDateDB(now)
        val time = Tools.formatTime(now)
        val unitRecord = UnitRecord(0, date, time, "", 0, 0)
        setRecord(Record(unitRecord, null, null))
    }

    /**
     * setFood and setMeal keep at most one of food or meal set, which matches the either-or choice
     * in saveRecord.
     */
    fun setFood(foodItem: FoodItem) {
        foodObservable.set(foodItem)
        mealObservable.set(null)
    }

    fun setMeal(meal: MealWithFoods) {
        mealObservable.set(meal)
        foodObservable.set(null)
    }
}
