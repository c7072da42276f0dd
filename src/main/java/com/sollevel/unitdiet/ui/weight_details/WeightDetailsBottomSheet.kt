/*
 * Shows a bottom sheet where a weight is picked on a ruler and passed to WeightDetailsViewModel,
 * whose factory gets the optional weight date from the fragment arguments. The sheet starts at 60,
 * keeps the label in step with the ruler, and moves to the stored weight once the view model
 * supplies one. It passes itself as WeightDetailsCallback to both the factory and the layout
 * binding. Cancel, delete and save each dismiss the sheet, and delete and save also hide the
 * keyboard and show a toast.
 */
package com.sollevel.unitdiet.ui.weight_details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener
import com.sollevel.unitdiet.MainActivity
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.UserInfo
import com.sollevel.unitdiet.data.entity.Weight
import com.sollevel.unitdiet.databinding.BottomSheetWeightPickerBinding
import com.sollevel.unitdiet.ui.base.BottomSheet
import com.sollevel.unitdiet.utilities.InjectorUtils
import com.sollevel.unitdiet.viewmodels.weight_details.WeightDetailsViewModel
import com.sollevel.unitdiet.viewmodels.weight_details.WeightDetailsViewModelFactory
import java.util.Calendar

class WeightDetailsBottomSheet :
    BottomSheet<WeightDetailsViewModel, WeightDetailsViewModelFactory, BottomSheetWeightPickerBinding>(),
    WeightDetailsCallback {

    override fun getViewModelClass(): Class<WeightDetailsViewModel> = WeightDetailsViewModel::class.java

    /**
     * Reads the context from mBinding.root, so it only works once the binding is inflated. The
     * date is null either when there are no arguments or when newInstance was given null, because
     * bundleOf still stores the key with a null value.
     */
    override fun getViewModelFactory(): WeightDetailsViewModelFactory =
        InjectorUtils.provideWeightDetailsViewModelFactory(
            mBinding.root.context,
            if (arguments != null && arguments!!.containsKey(ARG_WEIGHT_RECORD))
                arguments?.getString(ARG_WEIGHT_RECORD)
            else
                null,
            this@WeightDetailsBottomSheet
        )

    companion object {
        val ARG_WEIGHT_RECORD = "arg_weight_record"

        fun newInstance(weightDate: String?) = WeightDetailsBottomSheet().apply {
            arguments = bundleOf(ARG_WEIGHT_RECORD to weightDate)
        }
    }

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_weight_picker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to run before the dialog is created, which is why it is called in onCreate
        // rather than in onCreateView.
        setStyle(STYLE_NORMAL, R.style.BottomSheet)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        isCancelable = true

        mBinding.callback = this
        // Default start position before any stored weight loads; selectedWeight follows it, so a
        // save without a stored weight or a move keeps the value shown.
        mBinding.rulerPicker.selectValue(60)
        viewModel.setSelectedWeight(60)
        mBinding.tvWeight.text = 60.toString()
        // While dragging, the label follows every intermediate value, but the view model only
        // learns the value through onValueChange.
        mBinding.rulerPicker.setValuePickerListener(object : RulerValuePickerListener {
            override fun onValueChange(selectedValue: Int) {
                viewModel.setSelectedWeight(selectedValue)
            }

            override fun onIntermediateValueChange(selectedValue: Int) {
                mBinding.tvWeight.text = selectedValue.toString()
            }
        })

        subscribeViewModel()
        return mBinding.root
    }

    private fun subscribeViewModel() {
        // A null weight, as when no record exists, keeps the defaults of 60; a stored value such
        // as 72 moves the selected weight, the picker and the label to 72.
        viewModel.weightLiveData.observe(this, Observer<Weight> { weight ->
            if (weight != null) {
                viewModel.setSelectedWeight(weight.value)
                mBinding.rulerPicker.selectValue(weight.value)
                mBinding.tvWeight.text = weight.value.toString()
            }
        })
    }

    override fun onCancel() {
        dismiss()
    }

    override fun onDeleted() {
        dismiss()
        (activity as MainActivity).hideKeyboard()
        showToast(R.string.toast_deleted)
    }

    override fun onSaved() {
        dismiss()
        (activity as MainActivity).hideKeyboard()
        showToast(R.string.toast_saved)
        // Stores the time of this save in milliseconds as the last weight record time.
        UserInfo.lastWeightRecord = Calendar.getInstance().timeInMillis
    }
}
