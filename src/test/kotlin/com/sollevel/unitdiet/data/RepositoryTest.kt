/*
 * Checks the repository and its DAOs against the database the seed worker fills from the assets:
 * the seeded counts, the ids new rows get, records that go with their food or meal, and same-day
 * replacement of weights. Each test first waits in seededDb, since the seed runs in the
 * background. Each write is then followed by waitFor or LiveData.await, because the repository's
 * inserts and deletes are only seen once they have landed.
 */
package com.sollevel.unitdiet.data

import com.sollevel.unitdiet.AppTest
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.Meal
import com.sollevel.unitdiet.data.entity.MealWithFoods
import com.sollevel.unitdiet.data.entity.UnitRecord
import com.sollevel.unitdiet.data.entity.WaterRecord
import com.sollevel.unitdiet.data.entity.Weight
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryTest : AppTest() {

    private fun repository(): Repository {
        val db = seededDb()
        return Repository.getInstance(db.foodDao(), db.weightDao(), db.waterDao(), db.mealDao(),
            db.unitRecordDao(), db.foodMealDao())
    }

    @Test
    fun firstCreationSeedsFromAssets() {
        val db = seededDb()
        // The await keeps observing until the list holds all 145 foods, instead of taking the
        // first value it sees.
        assertEquals(145, io { db.foodDao().getAll() }.await { it?.size == 145 }!!.size)
        assertEquals(10, db.mealDao().getAll().await()!!.size)
        // Sorting the ids makes the check independent of the order the join query returns them in.
        val meal6 = io { db.foodMealDao().getFoodsForMeal(6) }.map { it.id }.sorted()
        assertEquals(listOf(1, 29, 89, 104, 132), meal6)
        assertEquals(0, db.unitRecordDao().getAll().await()!!.size)
    }

    @Test
    fun newFoodsMealsAndRecordsGetTheirOwnIds() {
        val repository = repository()
        repository.insertFood(FoodItem(0, "Φακές", 2))
        repository.insertFood(FoodItem(0, "Ρύζι", 3))
        val foods = waitFor("two new foods") {
            // The two foods are expected at ids 148 and 149, the next after the seeded rows;
            // mapNotNull drops ids not yet written, so the wait ends only once both exist.
            io { (148..149).mapNotNull { repository.getFood(it) } }.takeIf { it.size == 2 }
        }
        assertEquals(listOf("Φακές", "Ρύζι"), foods.map { it.name })

        repository.insertMealWithFoods(MealWithFoods(Meal(0, "Α"), foods))
        repository.insertMealWithFoods(MealWithFoods(Meal(0, "Β"), listOf(foods[0])))
        // Meal "Α" with two foods should get id 11 and meal "Β" with one food id 12; once meal 12
        // shows its single food, both inserts are done and meal 11 can be checked.
        waitFor("two new meals") { io { repository.getFoodsForMeal(12) }.takeIf { it.size == 1 } }
        assertEquals(2, io { repository.getFoodsForMeal(11) }.size)

        // A record names either a food or a meal and holds 0 in the other field; one of each is
        // written here.
        repository.insertRecord(UnitRecord(0, "2026-12-01", "08:00", "", foods[0].id, 0))
        repository.insertRecord(UnitRecord(0, "2026-12-01", "13:00", "μεσημέρι", 0, 11))
        val records = repository.getUnitRecords("2026-12-01").await { it?.size == 2 }!!
        assertNotEquals(records[0].id, records[1].id)
        assertEquals(foods[0].id to 0, records[0].foodId to records[0].mealId)
        assertEquals("μεσημέρι" to 11, records[1].notes to records[1].mealId)
    }

    @Test
    fun deletingAFoodOrAMealRemovesItsRecords() {
        val repository = repository()
        repository.insertRecord(UnitRecord(0, "2026-12-02", "08:00", "", 4, 0))
        repository.insertRecord(UnitRecord(0, "2026-12-02", "09:00", "", 0, 6))
        repository.insertRecord(UnitRecord(0, "2026-12-02", "10:00", "", 5, 0))
        repository.getUnitRecords("2026-12-02").await { it?.size == 3 }
        // Each deletion should also remove the records that point at it, leaving only the record
        // for food 5.
        repository.deleteFood(4)
        repository.deleteMeal(6)
        val left = repository.getUnitRecords("2026-12-02").await { it?.size == 1 }!!
        assertEquals(5, left.single().foodId)
        assertEquals(null, io { repository.getMeal(6) })
        assertTrue(io { repository.getFoodsForMeal(6) }.isEmpty())
    }

    @Test
    fun editingAMealKeepsItsRecords() {
        val repository = repository()
        repository.insertRecord(UnitRecord(0, "2026-12-03", "08:00", "", 0, 9))
        // Meal 9's name and foods are replaced by the single food with id 3.
        repository.updateMealWithFoods(MealWithFoods(Meal(9, "Βραδινό"), listOf(FoodItem(3, "Πράσο", 0))))
        waitFor("edited meal") { io { repository.getFoodsForMeal(9) }.takeIf { it.size == 1 } }
        assertEquals("Βραδινό", io { repository.getMeal(9) }.name)
        // Unlike deleteMeal, the update leaves the record that points at meal 9 in place.
        assertEquals(9, repository.getUnitRecords("2026-12-03").await { it?.size == 1 }!!.single().mealId)
    }

    @Test
    fun aSecondWeightOnADayReplacesTheFirstAndWaterUpdatesInPlace() {
        val repository = repository()
        repository.insertWeight(Weight("2026-12-04", 80))
        // Two weights for the same day leave one row, holding the later value of 79.
        repository.insertWeight(Weight("2026-12-04", 79))
        assertEquals(listOf(Weight("2026-12-04", 79)),
            repository.getWeightList().await { it?.singleOrNull()?.value == 79 })

        repository.insertWaterRecord(WaterRecord("2026-12-04", 250))
        repository.updateWaterRecord(WaterRecord("2026-12-04", 500))
        assertEquals(listOf(WaterRecord("2026-12-04", 500)),
            repository.getWaterList().await { it?.singleOrNull()?.value == 500 })
    }
}
