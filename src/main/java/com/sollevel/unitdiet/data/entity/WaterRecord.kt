package com.sollevel.unitdiet.data.entity

/**
 * The value can change while the date stays fixed, so a record can be updated in place.
 */
data class WaterRecord(
    val date: String,
    var value: Int
)
