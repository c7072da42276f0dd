/*
 * Holds app flags as boolean shared preferences through Kotpref delegates; each property reads and
 * writes its stored value and returns the declared default until it is first set.
 */
package com.sollevel.unitdiet.data.entity

import com.chibatching.kotpref.KotprefModel

object Prefs : KotprefModel() {

    var isFirstLaunch:Boolean by booleanPref(default = true)

    var isSetupComplete:Boolean by booleanPref(default = false)

    var showWeightReminder:Boolean by booleanPref(default = true)

    var showFoodModificationsReminder:Boolean by booleanPref(default = true)

    var showMealModificationsReminder:Boolean by booleanPref(default = true)

    var showProgressHelpDialog:Boolean by booleanPref(default = true)

    var showRecordCreationHelpDialog:Boolean by booleanPref(default = true)

    var isMaintenanceWeightMode:Boolean by booleanPref(default = false)

}
