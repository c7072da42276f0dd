/*
 * Runs the first setup step, where the user picks a current weight on a ruler and a birth date in
 * a dialog. Both values go into a SetupDetailsViewModel scoped to the host activity, so the next
 * step reads the same values. onCreateView inflates the layout, binds the view model and this
 * fragment as the layout's callback, then wires the ruler listener. The layout calls nextPage and
 * showDateDialog, and the dialog reports the picked date back through onDateSet.
 */
package com.sollevel.unitdiet.ui.setup_flow

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import com.kevalpatel2106.rulerpicker.RulerValuePickerListener
import com.sollevel.unitdiet.BR
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.SetupActivity
import com.sollevel.unitdiet.databinding.FragmentSetupInfo1Binding
import com.sollevel.unitdiet.utilities.Tools
import com.sollevel.unitdiet.viewmodels.setup_flow.SetupDetailsViewModel
import java.util.Calendar

class SetupDetailsFirstFragment : Fragment(),
    SetupFirstStepCallback,
    DatePickerDialog.OnDateSetListener {

    lateinit var mBinding: FragmentSetupInfo1Binding

    lateinit var mViewModel: SetupDetailsViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_setup_info_1, container, false)

        // Scoping to the activity rather than the fragment lets SetupDetailsSecondFragment see the
        // weight picked here. activity!! throws if the fragment is not attached.
        mViewModel = ViewModelProviders.of(activity!!).get(SetupDetailsViewModel::class.java)
        mBinding.setVariable(BR.viewModel, mViewModel)

        //set initial value for weight
        mBinding.rulerPicker.selectValue(mViewModel.initialWeight)
        // The label is set by hand at the start because after this it changes only while the ruler
        // scrolls.
        mBinding.tvWeight.text = mViewModel.initialWeight.toString()
        //Value picker listener
        with(mBinding) {
            // Only the value where scrolling stops is written to the view model, so the label can
            // briefly show a value that is not yet stored.
            rulerPicker.setValuePickerListener(object : RulerValuePickerListener {
                override fun onValueChange(selectedValue: Int) {
                    //called when user stops scrolling the scale
                    mViewModel.initialWeight = selectedValue
                }

                override fun onIntermediateValueChange(selectedValue: Int) {
                    //called when ruler is moving while scrolling

                    //update tv with current selected value
                    mBinding.tvWeight.text = selectedValue.toString()
                }
            })
        }

        // Binding this fragment lets the layout's click handlers reach nextPage and
        // showDateDialog.
        mBinding.setVariable(BR.callback, this)

        return mBinding.root
    }

    override fun nextPage() {
        // Under any host other than SetupActivity this does nothing.
        if (activity is SetupActivity) {
            (activity as SetupActivity).nextPage(mBinding.root)
        }
    }

    override fun showDateDialog() {
        val c: Calendar = Calendar.getInstance()
        c.time = mViewModel.mBirthDate
        val year = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, which is what DatePickerDialog expects, so the value is
        // passed on unchanged.
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(
            context!!,
            this,
            year,
            month,
            day
        )

        dialog.show()
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        val cal = Calendar.getInstance()
        // The dialog's month is also zero-based, matching Calendar.set. Time-of-day fields keep
        // the current time from getInstance.
        cal.set(year, month, dayOfMonth)
        mViewModel.birthDay = Tools.formatDateUi(cal)
    }

}
