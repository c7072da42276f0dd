/*
 * Read-only record of profile fields; data class equality compares every field.
 */
package com.sollevel.unitdiet.data.entity

data class User(
    val username: String,
    val birthday: String,
    val isMale: Boolean,
    val initialWeight: Int,
    val goalWeight: Int,
    val goalWater: Int,
    val unitsPerDay: Int
)
