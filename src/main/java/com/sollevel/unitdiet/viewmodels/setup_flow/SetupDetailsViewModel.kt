/*
 * Holds the setup-form profile values as bindable properties, seeded from UserInfo, and notifies
 * data binding on each change. Changing sex, starting weight or goal weight recomputes a suggested
 * daily unit count, and that suggestion also overwrites the editable unit count. Button handlers
 * step water and units within fixed bounds. createUserFromValues then packs the current values
 * into a User.
 */
package com.sollevel.unitdiet.viewmodels.setup_flow

import android.view.View
import androidx.databinding.Bindable
import com.sollevel.unitdiet.BR
import com.sollevel.unitdiet.data.entity.User
import com.sollevel.unitdiet.data.entity.UserInfo
import com.sollevel.unitdiet.ui.ObservableViewModel
import com.sollevel.unitdiet.utilities.Tools
import com.sollevel.unitdiet.utilities.WATER_CUP_SIZE
import java.util.Calendar
import java.util.Date

class SetupDetailsViewModel : ObservableViewModel() {

    @get:Bindable var username = UserInfo.userName
        set(value) {field = value;notifyPropertyChanged(BR.username) }

    @get:Bindable var male = UserInfo.isMale
        set(value) {
            field = value
            notifyPropertyChanged(BR.male)
            calculateUnits()
        }

    @get:Bindable var initialWeight = UserInfo.initialWeight
        set(value) {
            field = value
            // Each new starting weight resets the goal to 10 below it, for example 80 gives 70,
            // discarding any goal entered earlier.
            goalWeight = value - 10
            notifyPropertyChanged(BR.initialWeight)
            notifyPropertyChanged(BR.goalWeight)
            calculateUnits()
        }

    @get:Bindable var goalWeight = UserInfo.goalWeight
        set(value) {field = value;notifyPropertyChanged(BR.goalWeight); calculateUnits()}

    @get:Bindable var goalWater = UserInfo.goalWater
        set(value) {field = value;notifyPropertyChanged(BR.goalWater);}

    private var mUnitsPerDay = UserInfo.unitsPerDay

    @get:Bindable var unitsPerDay: Int
        get() = mUnitsPerDay
        set(value) {mUnitsPerDay = value;notifyPropertyChanged(BR.unitsPerDay);}

    /**
     * Setting a suggestion replaces the editable count, so manual +/- adjustments are lost
     * whenever sex or weights change.
     */
    @get:Bindable var suggestedUnitsPerDay = UserInfo.unitsPerDay
        set(value){field = value;mUnitsPerDay = value;notifyPropertyChanged(BR.suggestedUnitsPerDay); notifyPropertyChanged(BR.unitsPerDay)}

    var mBirthDate: Date = Tools.dateFromUI(UserInfo.birthDay)

    @get:Bindable
    var birthDay: String
        get() {
            val cal = Calendar.getInstance().apply { time = mBirthDate }
            return Tools.formatDateUi(cal)
        }
        set(value) {
            // Age is derived from mBirthDate, so it must be re-notified along with birthDay.
            mBirthDate = Tools.dateFromUI(value);notifyPropertyChanged(BR.birthDay); notifyPropertyChanged(
            BR.age)
        }

    // Derived from the birth date; the setter only exists for data binding.
    @get:Bindable
    var age: Int
        get() {
            val cal = Calendar.getInstance()
            return Tools.dateDiffYears(cal.time, mBirthDate)
        }
        set(value) {}

    fun addWater(view: View) {
        goalWater += WATER_CUP_SIZE
    }

    fun removeWater(view: View) {
        // Water never drops below one cup: a goal of exactly one cup makes the check fail and
        // returns unchanged.
        if(goalWater -WATER_CUP_SIZE < WATER_CUP_SIZE ) { return}
        goalWater -= WATER_CUP_SIZE
    }

    fun addUnit(view: View) {
        // Manual adjustment keeps units within 5 to 8 inclusive.
        if(unitsPerDay+1 > 8) { return}
        unitsPerDay ++
    }

    fun removeUnit(view: View) {
        if(unitsPerDay-1 < 5) { return}
        unitsPerDay --
    }

    fun shouldAdvanceToPage2(): Boolean {
        if (username.isBlank()) {
            return false
        }
        return true
    }

    private fun calculateUnits() {
        // A loss of 12 or less takes the lower bracket, for example 90 to 80 gives 7 for male and
        // 6 otherwise; 90 to 75 gives 8 or 7.
        suggestedUnitsPerDay = if (initialWeight - goalWeight <= 12) {
            if (male) 7 else 6
        } else {
            if (male) 8 else 7
        }
    }

    fun createUserFromValues(): User {
        // The birthday is re-formatted from mBirthDate, so the stored text matches the UI format.
        val cal = Calendar.getInstance().apply { time = mBirthDate }
        return User(
            username = username,
            initialWeight = initialWeight,
            goalWeight = goalWeight,
            birthday = Tools.formatDateUi(cal),
            goalWater = goalWater,
            unitsPerDay = unitsPerDay,
            isMale = male
        )
    }

}
