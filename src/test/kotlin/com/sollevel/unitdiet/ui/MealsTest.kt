/*
 * Drives the meals screen. It opens the tab, taps meal rows to open the details sheet, chooses
 * foods from the sheet's own food list and removes them from its chip cloud, then checks the list,
 * the toasts, the sheet's view model and the database. As on the foods screen, the list mixes
 * MealWithFoods entries with AdView objects, and rows are laid out by hand through
 * RecyclerView.row. openMeals launches MainActivity only once per test and waits for the seed
 * first. The sheet's food list fills asynchronously, so tapFood waits for it before it taps.
 */
package com.sollevel.unitdiet.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.afollestad.materialdialogs.checkbox.getCheckBoxPrompt
import com.google.android.gms.ads.AdView
import com.google.android.material.chip.Chip
import com.sollevel.unitdiet.AppTest
import com.sollevel.unitdiet.MainActivity
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.MealWithFoods
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.data.entity.UnitRecord
import com.sollevel.unitdiet.ui.meal_details.MealDetailsBottomSheet
import com.sollevel.unitdiet.ui.meal_list.MealListFragment
import com.sollevel.unitdiet.view.ChipCloud
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MealsTest : AppTest() {

    private lateinit var main: MainActivity
    private lateinit var list: MealListFragment

    /** The meals screen, opened from the bottom navigation (once the seed is in). */
    private fun openMeals() {
        // A new test instance starts with main uninitialised, so the activity is launched once per
        // test and a later call only reopens the tab.
        if (!::main.isInitialized) main = launchMain().also { seededDb() }
        list = main.openTab(R.id.mealListFragment) as MealListFragment
    }

    private fun rows() = list.mBinding.rvMeals.adapter as ListAdapter<*, *>

    /**
     * Waits until the list shows exactly this many meals; ten is the seeded count.
     */
    private fun meals(size: Int = 10) =
        waitFor("$size meals") { rows().currentList.filterIsInstance<MealWithFoods>().takeIf { it.size == size } }

    private fun mealRow(name: String) =
        list.mBinding.rvMeals.row(rows().currentList.indexOfFirst { it is MealWithFoods && it.meal.name == name })

    /**
     * Null once the sheet is dismissed, which shows that saving closed it.
     */
    private fun sheet() = list.childFragmentManager.findFragmentByTag("mealDetails") as MealDetailsBottomSheet?

    private fun newMealSheet(): MealDetailsBottomSheet {
        list.mBinding.root.withText(R.string.button_new_meal).performClick()
        idle()
        return sheet()!!
    }

    private fun MealDetailsBottomSheet.tapFood(name: String) {
        // The sheet's own RecyclerView lists only FoodItem entries, so every item is cast without
        // a type check.
        val foods = mBinding.rvFoodList.adapter as ListAdapter<*, *>
        // That list fills after the sheet opens, so the test waits until it has entries before
        // looking up a row.
        waitFor { foods.currentList.takeIf { it.isNotEmpty() } }
        mBinding.rvFoodList.row(foods.currentList.indexOfFirst { (it as FoodItem).name == name }).performClick()
        idle()
    }

    /**
     * single() fails unless the sheet holds exactly one ChipCloud, which lists the chosen foods.
     */
    private fun MealDetailsBottomSheet.chips() =
        mBinding.root.all().single { it is ChipCloud } as ChipCloud

    private fun MealDetailsBottomSheet.chipNames() =
        (chips().adapter as ListAdapter<*, *>).currentList.map { (it as FoodItem).name }

    private fun MealDetailsBottomSheet.save() { mBinding.btSave.performClick(); idle() }

    private fun food(id: Int) = io { db.foodDao().get(id) }

    @Test
    fun theMealsItemListsTheMealsAndANewMealIsListedWithItsSummedUnits() {
        openMeals()
        assertEquals(1, helpDialogs(R.string.dialog_content_meal_modifications).size)
        meals()
        // On this screen the ad sits at position 1 and uses the big ad layout.
        assertEquals(R.layout.list_item_ad_big, rows().getItemViewType(1))
        assertSame(rows().currentList[1], list.mBinding.rvMeals.row(1).findViewById<ViewGroup>(R.id.ad_container).getChildAt(0))

        val sheet = newMealSheet()
        assertEquals(app.getString(R.string.text_new_meal), sheet.mBinding.name.text.toString())
        assertEquals(View.GONE, sheet.mBinding.root.withText(R.string.button_delete).visibility)
        val (a, b) = food(114) to food(73)
        sheet.mBinding.etTitle.setText("Σαλάτα")
        sheet.tapFood(a.name)
        sheet.tapFood(b.name)
        // Tapping food 114 a second time leaves the chips as they were, so a food is chosen at
        // most once and the tap does not take it off.
        sheet.tapFood(a.name)
        assertEquals(listOf(a.name, b.name), sheet.chipNames())
        sheet.save()

        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals(app.getString(R.string.toast_saved), ShadowToast.getTextOfLatestToast())
        assertNull(sheet())
        val added = meals(11).single { it.meal.name == "Σαλάτα" }
        assertEquals(setOf(a, b), added.foods!!.toSet())
        val texts = mealRow("Σαλάτα").texts()
        // The row's last text is the sum of the two foods' units, which the test expects to be 3.
        assertEquals("3", texts.last())
        assertTrue(texts.any { it.contains(a.name) && it.contains(b.name) })
    }

    @Test
    fun editingAMealsFoodsKeepsItsRecords() {
        openMeals()
        val meal = meals().first { it.foods!!.size == 2 }
        io { db.unitRecordDao().insert(UnitRecord(0, "2026-12-06", "13:00", "", 0, meal.meal.id)) }
        mealRow(meal.meal.name).performClick()
        idle()
        val sheet = sheet()!!
        assertEquals(app.getString(R.string.text_edit_meal), sheet.mBinding.name.text.toString())
        assertEquals(View.VISIBLE, sheet.mBinding.root.withText(R.string.button_delete).visibility)
        assertEquals(meal.meal.name, sheet.mBinding.etTitle.text.toString())
        // The chips appear in the same order as the meal's foods once the sheet has loaded both of
        // them.
        assertEquals(meal.foods!!.map { it.name }, waitFor { sheet.chipNames().takeIf { it.size == 2 } })

        (sheet.chips().row(0) as Chip).performCloseIconClick()
        // Closing the first chip leaves the second food, to which food 40 is then added.
        val kept = meal.foods!![1]
        val added = food(40)
        sheet.tapFood(added.name)
        assertEquals(listOf(kept.name, added.name), sheet.chipNames())
        sheet.save()

        // Waits until the saved meal holds exactly the kept and the added food, in any order.
        val edited = waitFor { meals().single { it.meal.id == meal.meal.id }.takeIf { it.foods!!.toSet() == setOf(kept, added) } }
        assertEquals(meal.meal.name, edited.meal.name)
        // The row's units are the sum of the two remaining foods' units.
        assertEquals("${kept.units + added.units}", mealRow(meal.meal.name).texts().last())
        // Editing the meal leaves the record that points at it in place.
        assertEquals(meal.meal.id, db.unitRecordDao().getAll().await()!!.single().mealId)
    }

    @Test
    fun anOpenMealsFoodsAreNotAddedTwiceWhenTheMealsChange() {
        openMeals()
        val meal = meals().first { it.foods!!.size == 2 }
        mealRow(meal.meal.name).performClick()
        idle()
        val sheet = sheet()!!
        val loaded = waitFor { sheet.viewModel.mealDetailsLiveData.value }
        // Writing the meal back unchanged makes Room emit the meal details again as a new object.
        io { db.mealDao().update(meal.meal) }
        waitFor { sheet.viewModel.mealDetailsLiveData.value.takeIf { it !== loaded } }
        // After the new emission the selected foods still equal the meal's foods, with none added
        // a second time.
        assertEquals(meal.foods, sheet.viewModel.selectedFoods.toList())
    }

    @Test
    fun deletingAMealRemovesIt() {
        openMeals()
        val meal = meals()[3]
        mealRow(meal.meal.name).performClick()
        idle()
        sheet()!!.mBinding.root.withText(R.string.button_delete).performClick()
        idle()
        assertEquals(app.getString(R.string.toast_deleted), ShadowToast.getTextOfLatestToast())
        // Nine meals remain, and the deleted id is gone from both the list and the database.
        assertTrue(meals(9).none { it.meal.id == meal.meal.id })
        assertNull(io { db.mealDao().get(meal.meal.id) })
    }

    @Test
    fun aMealWithoutFoodsOrWithABlankNameIsRefused() {
        openMeals()
        meals()
        val sheet = newMealSheet()
        sheet.mBinding.etTitle.setText("Βραδινό")
        // A meal with a title but no foods is refused with the empty-food-list toast.
        sheet.save()
        assertEquals(app.getString(R.string.toast_empty_food_list), ShadowToast.getTextOfLatestToast())
        sheet.tapFood(food(3).name)
        sheet.mBinding.etTitle.setText(" ")
        // Once a food has been chosen, a title of a single space is refused as blank and the sheet
        // stays open; neither attempt is saved, so the database still holds 10 meals.
        sheet.save()
        assertEquals(app.getString(R.string.toast_error_name), ShadowToast.getTextOfLatestToast())
        assertTrue(sheet.isAdded)
        assertEquals(10, db.mealDao().getAll().await()!!.size)
    }

    @Test
    fun theHelpStaysOffOnceTickedAndWithoutMealsTheEmptyTextShows() {
        openMeals()
        meals()
        // Ticking the checkbox clears the preference, so reopening the tab adds no second help
        // dialog.
        helpDialogs(R.string.dialog_content_meal_modifications).single().getCheckBoxPrompt().performClick()
        assertFalse(Prefs.showMealModificationsReminder)
        main.openTab(R.id.menuFragment)
        openMeals()
        assertEquals(1, helpDialogs(R.string.dialog_content_meal_modifications).size)

        val empty = list.mBinding.root.withText(R.string.text_no_meals)
        assertEquals(View.GONE, empty.visibility)
        // Raw SQL inside a Room transaction empties the Meals table, so the list's LiveData sees
        // the change.
        io { db.runInTransaction { db.openHelper.writableDatabase.execSQL("delete from Meals") } }
        // With no meals left, only the AdView remains in the list, and the empty text then becomes
        // visible.
        waitFor { rows().currentList.takeIf { it.size == 1 && it[0] is AdView } }
        idle()
        assertEquals(View.VISIBLE, empty.visibility)
    }
}
