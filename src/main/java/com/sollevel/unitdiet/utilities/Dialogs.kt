/*
 * Builds and shows the dialogs in this object, each from a MaterialDialog with a custom layout
 * whose views are filled in before show() is called last. The list dialogs wrap the caller's click
 * callback so the dialog closes first and then passes the picked item on. The reminder and help
 * dialogs store the inverse of their checkbox in a Prefs flag. The confirm-setup dialog inflates a
 * data-binding layout and binds the user, a wrapped callback and an age worked out from the
 * birthday. Views are looked up by the ids rv, title or body, and the custom view is
 * force-unwrapped, so each layout must contain those ids.
 */
package com.sollevel.unitdiet.utilities

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.checkbox.checkBoxPrompt
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.sollevel.unitdiet.BR
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.MealWithFoods
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.data.entity.User
import com.sollevel.unitdiet.databinding.LayoutDialogConfirmSetupBinding
import com.sollevel.unitdiet.ui.food_list.FoodAdapter
import com.sollevel.unitdiet.ui.food_list.FoodItemCallback
import com.sollevel.unitdiet.ui.meal_list.MealAdapter
import com.sollevel.unitdiet.ui.meal_list.MealItemCallback
import com.sollevel.unitdiet.ui.setup_flow.ConfirmSetupCallback
import java.util.Calendar
import timber.log.Timber

/**
 * Helpers that build and show the app's dialogs.
 */
object Dialogs {

    /**
     * Shows the given foods in a list with a search-and-add title; an empty list still shows the
     * dialog, with no rows.
     */
    fun showFoodListDialog(
        context: Context,
        foodList: List<FoodItem>,
        callback: FoodItemCallback
    ) {
        // The RecyclerView scrolls its own rows, so the custom view is not wrapped in a scroll
        // container.
        val dialog: MaterialDialog =
            MaterialDialog(context)
                .customView(R.layout.layout_dialog_simple_list, scrollable = false, noVerticalPadding = true)
                .cancelOnTouchOutside(true)

        // The result is typed as nullable, and the !! below throws if no custom view is attached.
        val view: View? = dialog.getCustomView()

        // The anonymous callback captures the dialog, so a tap on a row dismisses it before the
        // caller's callback gets the chosen FoodItem.
        val adapter = FoodAdapter(context, object : FoodItemCallback {
            override fun onClickFood(foodItem: FoodItem) {
                dialog.dismiss()
                callback.onClickFood(foodItem)
            }
        })

        // The list is handed to the adapter before the adapter is attached to the RecyclerView.
        adapter.submitList(foodList)
        view!!.findViewById<RecyclerView>(R.id.rv).adapter = adapter

        view.findViewById<TextView>(R.id.title).text =
            context.getString(R.string.dialog_title_food_search_add)

        dialog.show()
    }

    /**
     * Same flow as the food list, but with meals and a MealAdapter.
     */
    fun showMealsListDialog(
        context: Context,
        mealList: List<MealWithFoods>,
        callback: MealItemCallback
    ) {
        val dialog: MaterialDialog =
            MaterialDialog(context)
                .customView(R.layout.layout_dialog_simple_list, scrollable = false, noVerticalPadding = true)
                .cancelOnTouchOutside(true)

        val view: View? = dialog.getCustomView()

        // The wrapper dismisses the dialog, then forwards the chosen meal to the caller.
        val adapter = MealAdapter(context, object : MealItemCallback {
            override fun onClickMeal(meal: MealWithFoods) {
                dialog.dismiss()
                callback.onClickMeal(meal)
            }
        }, false)

        adapter.submitList(mealList)
        view!!.findViewById<RecyclerView>(R.id.rv).adapter = adapter

        view.findViewById<TextView>(R.id.title).text =
            context.getString(R.string.dialog_title_meal_search_add)

        dialog.show()
    }

    /**
     * The positive button passes this dialog to the caller's lambda. The negative button only
     * dismisses it.
     */
    fun showWeightRecordReminderDialog(
        context: Context,
        callback: (MaterialDialog) -> Unit
    ) {
        // The checkbox is worded as turning the reminder off, so its state is stored inverted:
        // checked true sets showWeightReminder to false.
        val dialog: MaterialDialog =
            MaterialDialog(context)
                .customView(R.layout.layout_dialog_reminder, scrollable = true, noVerticalPadding = true)
                .positiveButton(R.string.button_update_weight, click = callback)
                .negativeButton(R.string.button_cancel) { it.dismiss() }
                .checkBoxPrompt(R.string.checbox_turn_off_weight_reminder) { isChecked ->
                    Prefs.showWeightReminder = !isChecked
                }
                .cancelOnTouchOutside(true)

        // Fills the body TextView of the reminder layout; this throws if the layout has no view
        // with that id.
        val view: View? = dialog.getCustomView()
        view!!.findViewById<TextView>(R.id.body).text =
            context.getString(R.string.dialog_content_weight_update)

        dialog.show()
    }

    /**
     * The two buttons lead to different caller actions, each receiving the dialog.
     */
    fun showGoalReachedDialog(
        context: Context,
        setupCallback: (MaterialDialog) -> Unit,
        maintainCallback: (MaterialDialog) -> Unit
    ) {
        // Tapping outside does not close this dialog, so the user has to choose one of the two
        // buttons.
        val dialog: MaterialDialog =
            MaterialDialog(context)
                .customView(R.layout.layout_dialog_goal_reached, scrollable = true, noVerticalPadding = true)
                .positiveButton(R.string.button_update_goal, click = setupCallback)
                .negativeButton(R.string.button_remain_to_goal, click = maintainCallback)
                .cancelOnTouchOutside(false)

        val view: View? = dialog.getCustomView()
        view!!.findViewById<TextView>(R.id.body).text =
            context.getString(R.string.dialog_content_goal_reached)

        dialog.show()
    }

    /**
     * Help text about meal modifications. Checking the box sets showMealModificationsReminder to
     * false, and unchecking it sets the flag back to true.
     */
    fun showMealModificationsDialog(context: Context) {
        val dialog: MaterialDialog =
            MaterialDialog(context)
                .customView(R.layout.layout_dialog_help, scrollable = true, noVerticalPadding = true)
                .positiveButton(R.string.button_understand) { it.dismiss() }
                .checkBoxPrompt(R.string.checbox_turn_off_weight_reminder) { isChecked ->
                    Prefs.showMealModificationsReminder = !isChecked
                }
                .cancelOnTouchOutside(true)

        val view: View? = dialog.getCustomView()
        view!!.findViewById<TextView>(R.id.body).text =
            context.getString(R.string.dialog_content_meal_modifications)

        dialog.show()
    }

    /**
     * No checkbox and no cancelOnTouchOutside call, so the library's default for outside taps
     * applies.
     */
    fun showRecordCreationHelpDialog(context: Context) {
        val dialog: MaterialDialog =
            MaterialDialog(context)
                .customView(R.layout.layout_dialog_help, scrollable = true, noVerticalPadding = true)
                .positiveButton(R.string.button_understand) { it.dismiss() }

        val view: View? = dialog.getCustomView()
        view!!.findViewById<TextView>(R.id.body).text =
            context.getString(R.string.dialog_content_record_creation_help)

        dialog.show()
    }

    /**
     * Only a positive button is shown; it hands the dialog to the caller's lambda.
     */
    fun showEditInfoWarning(context: Context, callback: (MaterialDialog) -> Unit) {
        val dialog: MaterialDialog =
            MaterialDialog(context)
                .customView(R.layout.layout_dialog_help, scrollable = true, noVerticalPadding = true)
                .positiveButton(R.string.button_edit_info, click = callback)
                .cancelOnTouchOutside(true)

        val view: View? = dialog.getCustomView()
        view!!.findViewById<TextView>(R.id.body).text =
            context.getString(R.string.dialog_content_edit_info)

        dialog.show()
    }

    /**
     * Shows the about text in the app-info layout.
     */
    fun showAppInfoDialog(context: Context) {
        val dialog: MaterialDialog =
            MaterialDialog(context)
                .customView(R.layout.layout_dialog_app_info, scrollable = true, noVerticalPadding = true)
                .positiveButton(R.string.button_ok) { it.dismiss() }
                .cancelOnTouchOutside(true)

        val view: View? = dialog.getCustomView()
        view!!.findViewById<TextView>(R.id.body).text =
            context.getString(R.string.text_about)

        dialog.show()
    }

    /**
     * Uses layout_dialog_info rather than the help layout, but it also needs a body view.
     */
    fun showTipsDialog(context: Context) {
        val dialog: MaterialDialog =
            MaterialDialog(context)
                .customView(R.layout.layout_dialog_info, scrollable = true, noVerticalPadding = true)
                .positiveButton(R.string.button_ok) { it.dismiss() }
                .cancelOnTouchOutside(true)

        val view: View? = dialog.getCustomView()
        view!!.findViewById<TextView>(R.id.body).text =
            context.getString(R.string.dialog_content_tips)

        dialog.show()
    }

    /**
     * Checking the box stores false in showProgressHelpDialog.
     */
    fun showProgressHelpDialog(context: Context) {
        val dialog: MaterialDialog =
            MaterialDialog(context)
                .customView(R.layout.layout_dialog_help, scrollable = true, noVerticalPadding = true)
                .positiveButton(R.string.button_understand) { it.dismiss() }
                .checkBoxPrompt(R.string.checbox_turn_off_weight_reminder) { isChecked ->
                    Prefs.showProgressHelpDialog = !isChecked
                }
                .cancelOnTouchOutside(true)

        val view: View? = dialog.getCustomView()
        view!!.findViewById<TextView>(R.id.body).text =
            context.getString(R.string.dialog_content_progress_help)

        dialog.show()
    }

    /**
     * Checking the box stores false in showFoodModificationsReminder.
     */
    fun showFoodModificationsDialog(context: Context) {
        val dialog: MaterialDialog =
            MaterialDialog(context)
                .customView(R.layout.layout_dialog_help, scrollable = true, noVerticalPadding = true)
                .positiveButton(R.string.button_understand) { it.dismiss() }
                .checkBoxPrompt(R.string.checbox_turn_off_weight_reminder) { isChecked ->
                    Prefs.showFoodModificationsReminder = !isChecked
                }
                .cancelOnTouchOutside(true)

        val view: View? = dialog.getCustomView()
        view!!.findViewById<TextView>(R.id.body).text =
            context.getString(R.string.dialog_content_food_modifications)

        dialog.show()
    }

    /**
     * Shows the user's setup details for confirmation, and saving goes through the bound callback.
     */
    fun showConfirmSetupDialog(
        context: Context,
        user: User,
        callback: ConfirmSetupCallback
    ) {
        // The layout is inflated with no parent and not attached, so its root can be handed to the
        // dialog as the custom view.
        val bind: LayoutDialogConfirmSetupBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.layout_dialog_confirm_setup,
                null,
                false
            )

        // Passes the already-inflated view instead of a layout id, leaving scrollable at its
        // default.
        val dialog: MaterialDialog =
            MaterialDialog(context)
                .customView(view = bind.root, noVerticalPadding = true)
                .cancelOnTouchOutside(true)

        // Birthday converted from its UI form by Tools.dateFromUI and held in a Calendar.
        val cal: Calendar = Calendar.getInstance().apply {
            time = Tools.dateFromUI(user.birthday)
        }
        // Current time, used as the later date of the age difference.
        val now: Calendar = Calendar.getInstance()

        Timber.d("bind is null ${bind == null}")
        // Binds the user to the layout's user variable.
        bind.user = user
        // The wrapper closes the dialog before the caller's callback finishes the activity.
        bind.setVariable(BR.callback, object : ConfirmSetupCallback {
            // Closes the dialog first and then forwards the same user to the caller.
            override fun saveInfoAndCompleteSetup(user: User) {
                dialog.dismiss()
                callback.saveInfoAndCompleteSetup(user)
            }
        })
        // Whole years between now and the birthday, with the later date passed first.
        bind.age =
            Tools.dateDiffYears(now.time, cal.time)

        // Shown only after all the binding variables are set.
        dialog.show()
    }
}
