/*
 * Shows the records list with its toolbar and opens bottom sheets to add or edit records and to
 * enter weight. onCreateView wires the adapter and actions to the binding and subscribes the
 * observers, then may show a help dialog or a weight reminder. The observers feed records, water
 * and weight into the view model. Reaching the goal weight offers setup or maintenance mode, and
 * setup reports back through onActivityResult.
 */
package com.sollevel.unitdiet.ui.unit_records_list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.SetupActivity
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.data.entity.Record
import com.sollevel.unitdiet.data.entity.UnitRecord
import com.sollevel.unitdiet.data.entity.UserInfo
import com.sollevel.unitdiet.data.entity.Weight
import com.sollevel.unitdiet.data.entity.WaterRecord
import com.sollevel.unitdiet.databinding.FragmentUnitRecordsBinding
import com.sollevel.unitdiet.ui.base.BaseFragment
import com.sollevel.unitdiet.ui.record_details.RecordDetailsBottomSheet
import com.sollevel.unitdiet.ui.weight_details.WeightDetailsBottomSheet
import com.sollevel.unitdiet.utilities.Dialogs
import com.sollevel.unitdiet.utilities.InjectorUtils
import com.sollevel.unitdiet.utilities.Tools
import com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModel
import com.sollevel.unitdiet.viewmodels.unit_records.UnitRecordsViewModelFactory
import java.util.Calendar

/**
 * Fragment that hosts the records list
 */
class UnitRecordListFragment : BaseFragment<UnitRecordsViewModel, UnitRecordsViewModelFactory, FragmentUnitRecordsBinding>(),
    UnitRecordItemCallback,
    RecordsActions {

    /**
     * Links the launch in launchSetup to the check in onActivityResult.
     */
    val REQUEST_CODE: Int = 123

    override fun getLayoutRes(): Int = R.layout.fragment_unit_records

    override fun getViewModelClass(): Class<UnitRecordsViewModel> = UnitRecordsViewModel::class.java

    /**
     * Takes the context from the binding root, so it can only be called once mBinding exists.
     */
    override fun getViewModelFactory() = InjectorUtils.provideUnitRecordsViewModelFactory(mBinding.root.context)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        super.onCreateView(inflater, container, savedInstanceState)

        // The fragment serves as both the row callback and the screen actions, so list clicks and
        // buttons all land in this class.
        val adapter = UnitRecordAdapter(this)
        mBinding.rvRecords.adapter = adapter
        mBinding.actions = this

        subscribeViewModel(adapter)

        (activity as AppCompatActivity).setSupportActionBar(mBinding.toolbar)

        // The help dialog takes priority and shows once, because its flag is cleared here; the
        // weight reminder is checked only when help is not shown.
        if (Prefs.showRecordCreationHelpDialog)
        {
            Dialogs.showRecordCreationHelpDialog(context!!)
            Prefs.showRecordCreationHelpDialog = false
        }
        else if (Prefs.showWeightReminder && Tools.daysFrom(UserInfo.lastWeightRecord) > 6)
            // Needs more than six days since the last weight record: 6 days gives no reminder and
            // 7 does. Confirming the reminder opens the weight sheet.
            Dialogs.showWeightRecordReminderDialog(context!!) { onUpdateWeight() }

        return mBinding.root
    }

    private fun subscribeViewModel(adapter: UnitRecordAdapter) {
        // On each list emission the records are analysed before the adapter receives them.
        viewModel.recordsLiveData.observe(this, Observer<List<Record>> { records ->
            viewModel.analyzeRecords(records)
            adapter.submitList(records)
        })

        // A selected date with no water record gets one created; otherwise only its value is
        // passed on.
        viewModel.selectedDateWaterLiveData.observe(this, Observer<WaterRecord> { waterRecord ->
            if (waterRecord == null)
                viewModel.createWaterRecord()
            else
                viewModel.setSelectedDateWater(waterRecord.value)
        })

        // Today's missing record is created by the selected-date observer above only.
        viewModel.waterLiveData.observe(this, Observer<WaterRecord> { waterRecord ->
            if (waterRecord != null) viewModel.setWaterRecord(waterRecord)
        })

        viewModel.weightLiveData.observe(this, Observer<Weight> { weight ->
            if (weight == null)
                // A missing weight becomes a placeholder dated today with value 0, and it skips
                // the goal check, which runs only in the else branch.
                viewModel.setWeight(Weight(Tools.formatDateDB(Calendar.getInstance()), 0))
            else {

                viewModel.setWeight(weight)

                // Reads back the value just set. With a goal of 70, a weight of 69 or 70 shows the
                // dialog unless maintenance mode is on.
                if (viewModel.weight.get()!!.value <= UserInfo.goalWeight
                    && !Prefs.isMaintenanceWeightMode)
                {
                    Dialogs.showGoalReachedDialog(
                        context!!,
                        {
                            // The first action reopens the setup screen in edit mode.
                            launchSetup()
                        },
                        {
                            // The second action turns on maintenance mode, which stops this dialog
                            // on later weight updates.
                            Prefs.isMaintenanceWeightMode = true
                        }
                    )
                }
            }
        })
    }

    /**
     * Handles add record click event
     */
    override fun onAddRecord() {
        // Passes 0 where onClickRecord passes the selected record's id.
        val fragment = RecordDetailsBottomSheet.newInstance(0)
        fragment.show(childFragmentManager, "newRecord")
    }

    /**
     * Handles record click event
     * @param unitRecord The selected record
     */
    override fun onClickRecord(unitRecord: UnitRecord) {
        val fragment = RecordDetailsBottomSheet.newInstance(unitRecord.id)
        fragment.show(childFragmentManager, "editRecord")
    }

    /**
     * Handles update weight event
     */
    override fun onUpdateWeight() {
        // Passes null, while the record sheets always get an id.
        val fragment = WeightDetailsBottomSheet.newInstance(null)
        fragment.show(childFragmentManager, "weightRecord")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A saved edit from the setup screen rebinds the goals and recounts the units left.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            mBinding.viewModel = viewModel
            viewModel.sync()
        }
    }

    fun launchSetup()
    {
        // Clearing maintenance mode lets the goal dialog appear again once a new weight reaches
        // the goal.
        Prefs.isSetupComplete = false
        Prefs.isMaintenanceWeightMode = false
        val intent = Intent(activity, SetupActivity::class.java)
            .apply {
                putExtra("edit", true)
            }
        // The result returns to onActivityResult above.
        startActivityForResult(intent, REQUEST_CODE)
    }
}
