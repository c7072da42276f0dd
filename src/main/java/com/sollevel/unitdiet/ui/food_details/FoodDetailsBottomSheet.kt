/*
 * Shows a bottom sheet for editing one food item, whose id comes from the fragment arguments. The
 * base class inflates the binding and gets the view model from the factory built here. The sheet
 * then pushes name edits into the view model, mirrors the loaded item into it, and receives
 * outcomes through the callback bound to the layout.
 */
package com.sollevel.unitdiet.ui.food_details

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
import com.sollevel.unitdiet.databinding.BottomSheetFoodDetailsBinding
import com.sollevel.unitdiet.ui.base.BottomSheet
import com.sollevel.unitdiet.utilities.InjectorUtils
import com.sollevel.unitdiet.viewmodels.food_details.FoodDetailsViewModel
import com.sollevel.unitdiet.viewmodels.food_details.FoodDetailsViewModelFactory

class FoodDetailsBottomSheet : BottomSheet<FoodDetailsViewModel, FoodDetailsViewModelFactory,
        BottomSheetFoodDetailsBinding>(), FoodDetailsCallback {

    companion object {
        val ARG_FOOD = "arg_food"

        /**
         * Stores the id under ARG_FOOD so the framework keeps it if the sheet is recreated.
         */
        fun newInstance(foodId: Int): FoodDetailsBottomSheet {
            return FoodDetailsBottomSheet().apply {
                arguments = bundleOf(ARG_FOOD to foodId)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.BottomSheet)
    }

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_food_details

    override fun getViewModelClass(): Class<FoodDetailsViewModel> = FoodDetailsViewModel::class.java

    override fun getViewModelFactory(): FoodDetailsViewModelFactory {
        // A missing bundle and a missing key both fall back to id 0.
        val foodId = arguments?.getInt(ARG_FOOD, 0) ?: 0
        // mBinding is already set here because the base onCreateView inflates the binding before
        // asking for the factory; calling this any earlier would throw on the uninitialised
        // lateinit.
        return InjectorUtils.provideFoodDetailsViewModelFactory(
            mBinding.root.context,
            foodId,
            this)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        // Must run first, because it creates mBinding and viewModel, which everything below uses.
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding.etFoodName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            // Each edit sends the full current text to the view model.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                viewModel.setName(s.toString())
            }
        })

        subscribeViewModel()

        // Views in the layout reach the FoodDetailsCallback methods through this binding variable.
        mBinding.callback = this@FoodDetailsBottomSheet
        return mBinding.root
    }

    private fun subscribeViewModel() {
        viewModel.foodDetailsLiveData.observe(this, Observer {
            if (it != null) {
                viewModel.setFoodItem(it)
                // Setting the text fires onTextChanged, so setName is called again with the loaded
                // name.
                mBinding.etFoodName.setText(it.name)
            } else {
                // With nothing loaded, the view model gets a new item with an empty name.
                viewModel.setFoodItem(FoodItem(0, "", 1))
            }
        })
    }

    override fun onUnitRangeError() {
        showToast(R.string.toast_units_range)
    }

    override fun onCancel() {
        dismiss()
    }

    override fun onError(@StringRes errorRes: Int) {
        showToast(errorRes)
    }

    override fun onDeleted() {
        // The host must be a MainActivity, or this cast throws.
        dismiss()
        (activity as MainActivity).hideKeyboard()
        showToast(R.string.toast_deleted)
    }

    override fun onSaved() {
        dismiss()
        (activity as MainActivity).hideKeyboard()
        showToast(R.string.toast_saved)
    }
}
