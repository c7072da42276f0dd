package com.sollevel.unitdiet.utilities

/**
 * 0 lets a day with no unit records count as valid.
 */
const val MIN_UNITS =
    0 // Minimum calorie units for each empty day (0 = you are fasting for the day. No records of units. 1 = you have at least one record of units)
const val MAX_UNITS = 5 // Maximum number of units in a day
/**
 * Cup size in the same unit the water records use; 8 cups make 2000.
 */
const val WATER_CUP_SIZE = 250
const val DATABASE_NAME = "unit_diet.db"

const val DEFAULT_FOOD_LIST_ASSET_FILE = "foods.json"
const val DEFAULT_MEAL_LIST_ASSET_FILE = "meals.json"
const val DEFAULT_JOIN_LIST_ASSET_FILE = "joins.json"
const val DEFAULT_RECORDS_LIST_ASSET_FILE = "records.json"
