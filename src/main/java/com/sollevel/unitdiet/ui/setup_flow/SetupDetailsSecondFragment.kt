/*
 * Runs the second and last setup step, where the user picks a goal weight on a ruler and then asks
 * the host activity to finish setup. It reads and writes the same activity-scoped
 * SetupDetailsViewModel as SetupDetailsFirstFragment. The ruler's upper limit is therefore the
 * initialWeight held there when this view is created.
 */
package com.sollevel.unitdiet.ui.setup_flow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener
import com.sollevel.unitdiet.BR
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.SetupActivity
import com.sollevel.unitdiet.databinding.FragmentSetupInfo2Binding
import com.sollevel.unitdiet.ui.meal_list.MealAdapter
import com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel

class SetupDetailsSecondFragment : Fragment(),
    SetupSecondStepCallback {

    lateinit var mBinding: FragmentSetupInfo2Binding

    lateinit var mViewModel: SetupDetailsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_info_2, container, false)

        mViewModel = ViewModelProviders.of(activity!!).get(SetupDetailsViewModel::class.java)
        mBinding.setVariable(BR.viewModel, mViewModel)

        // For example, if initialWeight is 85 the ruler spans 40 to 85. The limit is read only
        // here, so a later change to initialWeight applies only once this view is created again.
        mBinding.rulerPicker.setMinMaxValue(40, mViewModel.initialWeight)
        //set initial value for weight
        mBinding.rulerPicker.selectValue(mViewModel.goalWeight)
        mBinding.tvWeight.text = mViewModel.goalWeight.toString()
        //Value picker listener
        with(mBinding) {
            rulerPicker.setValuePickerListener(object : RulerValuePickerListener {
                // Only the value where scrolling stops is stored as goalWeight, while the label
                // follows every intermediate value.
                override fun onValueChange(selectedValue: Int) {
                    //called when user stops scrolling the scale
                    mViewModel.goalWeight = selectedValue
                }

                override fun onIntermediateValueChange(selectedValue: Int) {
                    //called when ruler is moving while scrolling

                    //update tv with current selected value
                    mBinding.tvWeight.text = selectedValue.toString()
                }
            })
        }

        // Binding this fragment lets the layout's finish button reach finishSetup.
        mBinding.setVariable(BR.callback, this)

        return mBinding.root
    }

    override fun finishSetup() {
        // Under any host other than SetupActivity, pressing finish does nothing.
        if (activity is SetupActivity) {
            (activity as SetupActivity).finishSetup()
        }
    }

    private fun subscribeViewModel(adapter: MealAdapter) {

    }
}
