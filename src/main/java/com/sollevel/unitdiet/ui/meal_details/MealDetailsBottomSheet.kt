/*
 * Edits or creates one meal in a bottom sheet. newInstance puts the meal id in the arguments, and
 * getViewModelFactory reads it back and builds the view model through InjectorUtils. onCreateView
 * then links the title field, the food list and the binding's callbacks to that view model. Food
 * taps and chip deletions change the view model's selected foods. Save success and delete close
 * the sheet, hide the keyboard and show a toast.
 */
package com.sollevel.unitdiet.ui.meal_details

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.sollevel.unitdiet.MainActivity
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.databinding.BottomSheetMealDetailsBinding
import com.sollevel.unitdiet.ui.base.BottomSheet
import com.sollevel.unitdiet.ui.food_list.FoodItemCallback
import com.sollevel.unitdiet.utilities.InjectorUtils
import com.sollevel.unitdiet.view.FoodChipCallback
import com.sollevel.unitdiet.viewmodels.meal_details.MealDetailsViewModel
import com.sollevel.unitdiet.viewmodels.meal_details.MealDetailsViewModelFactory

/**
 * The sheet is its own MealDetailsCallback, FoodChipCallback and FoodItemCallback, so the binding,
 * the chip cloud and the adapter all report to it.
 */
class MealDetailsBottomSheet : BottomSheet<MealDetailsViewModel, MealDetailsViewModelFactory,
        BottomSheetMealDetailsBinding>(), MealDetailsCallback, FoodChipCallback, FoodItemCallback {

    companion object {
        /**
         * Bundle key for the meal id passed by newInstance.
         */
        val ARG_MEAL = "arg_meal"

        fun newInstance(mealId: Int): MealDetailsBottomSheet {
            return MealDetailsBottomSheet().apply {
                // The id travels in the arguments, so it survives the fragment being recreated.
                arguments = bundleOf(ARG_MEAL to mealId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.BottomSheet)
    }

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_meal_details

    override fun getViewModelClass(): Class<MealDetailsViewModel> = MealDetailsViewModel::class.java

    override fun getViewModelFactory(): MealDetailsViewModelFactory {
        // Missing arguments and a missing key both give 0, the same id that onCreateMeal passes
        // for a new meal.
        val mealId = arguments?.getInt(ARG_MEAL, 0) ?: 0
        // Reads mBinding, so the factory can be asked for only after the binding exists.
        return InjectorUtils.provideMealDetailsViewModelFactory(mBinding.root.context, mealId, this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // The text is set before the watcher is added, so this first value does not go back into
        // setName.
        mBinding.etTitle.setText(viewModel.name.get())
        mBinding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each edit sends the whole current text to the view model; a null s would become
                // the string "null".
                viewModel.setName(s.toString())
            }
        })

        val adapter = FoodCheckableAdapter(this)
        mBinding.rvFoodList.adapter = adapter
        viewModel.foodLiveData.observe(this, Observer { adapter.submitList(it) })
        viewModel.mealDetailsLiveData.observe(this, Observer {
            // The loaded meal goes into the view model first. Setting the title then fires the
            // watcher, which passes the same name back to setName.
            viewModel.setMeal(it)
            mBinding.etTitle.setText(it.meal.name)
        })

        // These binding variables route the sheet's buttons and chip close icons to the methods
        // below.
        mBinding.callback = this
        mBinding.chipDeleteCallback = this
        return mBinding.root
    }

    override fun onClickFood(foodItem: FoodItem) = viewModel.addSelectedFood(foodItem)

    override fun onDeleteFoodChip(foodItem: FoodItem) = viewModel.deleteSelectedFood(foodItem)

    override fun onCancel() {
        dismiss()
    }

    override fun onError(@StringRes message: Int) {
        showToast(message)
    }

    override fun onSave() {
        viewModel.saveMeal()
    }

    override fun onSaveSuccess() {
        dismiss()
        (activity as MainActivity).hideKeyboard()
        showToast(R.string.toast_saved)
    }

    override fun onDeleted() {
        dismiss()
        (activity as MainActivity).hideKeyboard()
        showToast(R.string.toast_deleted)
    }
}
