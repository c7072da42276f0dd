package com.sollevel.unitdiet.data.entity

/**
 * Unlike the water record, both fields are read-only; a new entry replaces an old one.
 */
data class Weight(
    val date: String,
    val value: Int
)
