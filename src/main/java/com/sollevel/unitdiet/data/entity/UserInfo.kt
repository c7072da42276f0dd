/*
 * Singleton that keeps profile settings in Kotpref preferences, so each property read or write
 * goes to stored values.
 */
package com.sollevel.unitdiet.data.entity

import com.chibatching.kotpref.KotprefModel

object UserInfo : KotprefModel() {
    var userName by stringPref()
    var startTimeStamp by longPref()
    var birthDay by stringPref("01 Jan 1990")
    var isMale by booleanPref()
    /**
     * Until a value is set, reads return the number given here.
     */
    var initialWeight by intPref(80)
    var goalWeight by intPref(70)
    var lastWeightRecord by longPref()
    var goalWater by intPref(2000)
    var unitsPerDay by intPref(6)
}
