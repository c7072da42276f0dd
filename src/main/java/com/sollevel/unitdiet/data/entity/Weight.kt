/*
 * Room Weights row keyed by date, so one value per date.
 */
package com.sollevel.unitdiet.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "Weights")
data class Weight(
    @PrimaryKey val date: String,
    val value: Int
)
