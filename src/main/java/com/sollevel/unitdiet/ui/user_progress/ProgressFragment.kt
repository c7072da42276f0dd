/*
 * Shows the user's weight history as a filled line chart and water intake as a bar chart, both fed
 * by LiveData from ProgressViewModel. The base fragment builds the binding, and onCreateView then
 * wires this fragment in as the layout's actions and subscribes to both streams. Each emission
 * hands the list to the view model, then rebuilds its chart. The x-axis formatters look dates back
 * up in the view model's lists by index. Goal-reached and edit-info flows both go through
 * launchSetup, which resets setup flags and starts SetupActivity for a result that rebinds the
 * view model.
 */
package com.sollevel.unitdiet.ui.user_progress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.SetupActivity
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.data.entity.UserInfo
import com.sollevel.unitdiet.data.entity.WaterRecord
import com.sollevel.unitdiet.data.entity.Weight
import com.sollevel.unitdiet.databinding.FragmentProgressBinding
import com.sollevel.unitdiet.ui.base.BaseFragment
import com.sollevel.unitdiet.ui.weight_details.WeightDetailsBottomSheet
import com.sollevel.unitdiet.utilities.Dialogs
import com.sollevel.unitdiet.utilities.InjectorUtils
import com.sollevel.unitdiet.utilities.Tools
import com.sollevel.unitdiet.view.ChartMarker
import com.sollevel.unitdiet.viewmodels.user_info.ProgressViewModel
import com.sollevel.unitdiet.viewmodels.user_info.ProgressViewModelFactory
import java.text.ParseException

/**
 * Implements UserInfoActions so the bound layout can call onUpdateWeight and onEditInfo on this
 * fragment.
 */
class ProgressFragment : BaseFragment<ProgressViewModel, ProgressViewModelFactory, FragmentProgressBinding>(),
    UserInfoActions {

    override fun getViewModelClass(): Class<ProgressViewModel> = ProgressViewModel::class.java

    override fun getLayoutRes() = R.layout.fragment_progress

    override fun getViewModelFactory(): ProgressViewModelFactory {
        // Reads mBinding, so the factory can only be requested once the binding exists.
        return InjectorUtils.provideUserInfoViewModelFactory(mBinding.root.context)
    }

    /**
     * Shared by launchSetup and onActivityResult, so only the setup launch's result triggers the
     * rebind.
     */
    val REQUEST_CODE = 123

    /**
     * X values are the 0-based list indices assigned in configureWeightChart, so the label for
     * value 2.0 is the date of getWeights()[2]. A fractional value such as 1.7 truncates to index
     * 1. Values below 0 or at or past the list size get an empty label, e.g. 3.0 with three
     * weights.
     */
    private val weightDateFormatter: IAxisValueFormatter? = object : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String? {

            return try {
                if (value < 0 || value >= viewModel.getWeights().size) {
                    return ""
                }
                Tools.dateDbToUiChart(viewModel.getWeights()[value.toInt()].date)
            } catch (e: ParseException) {
                // A date that fails to parse is labelled with the literal text "null" rather than
                // breaking axis drawing.
                e.printStackTrace()
                "null"
            }
        }
    }

    /**
     * Mirrors weightDateFormatter but indexes getWater(), matching the bar positions built in
     * configureWaterChart.
     */
    private val waterDateFormatter: IAxisValueFormatter? = object : IAxisValueFormatter {
        override fun getFormattedValue(value: Float, axis: AxisBase): String? {

            return try {
                if (value < 0 || value >= viewModel.getWater().size) {
                    return ""
                }
                Tools.dateDbToUiChart(viewModel.getWater()[value.toInt()].date)
            } catch (e: ParseException) {
                e.printStackTrace()
                "null"
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Routes the layout's click bindings to this fragment's UserInfoActions methods.
        mBinding.actions = this
        // Observers are tied to this fragment's lifecycle, so they stop delivering once it is
        // destroyed.
        subscribeViewModel()

        (activity as AppCompatActivity).setSupportActionBar(mBinding.toolbar)
        setHasOptionsMenu(true)

        // Checked on every view creation, so the help dialog reappears for as long as the
        // preference stays true.
        if (Prefs.showProgressHelpDialog) {
            Dialogs.showProgressHelpDialog(context!!)
        }

        return mBinding.root
    }

    private fun subscribeViewModel() {
        // Order matters: the list is stored in the view model before the chart is built, because
        // the axis formatter reads dates from there.
        viewModel.weightsLiveData.observe(this, Observer { weights ->
            viewModel.setWeightData(weights)
            configureWeightChart(weights)
            // Fires when the current weight is at or below the goal, e.g. 70 against a goal of 72,
            // unless maintenance mode is on. Choosing maintenance sets the flag and suppresses the
            // dialog on later emissions, while the other choice restarts setup.
            if (viewModel.getCurrentWeight().get() <= UserInfo.goalWeight && !Prefs.isMaintenanceWeightMode)
                Dialogs.showGoalReachedDialog(context!!, {
                    launchSetup()
                }, {
                    Prefs.isMaintenanceWeightMode = true
                })
        })

        viewModel.waterLiveData.observe(this, Observer { water ->
            viewModel.setWaterData(water)
            configureWaterChart(water)
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Ignores cancelled results and results from any other request.
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // Fetches the view model again via ViewModelProviders and rebinds it so the layout
            // reflects the edited setup.
            viewModel = ViewModelProviders.of(this).get(ProgressViewModel::class.java)
            mBinding.viewModel = viewModel
        }
    }

    override fun onUpdateWeight() {
        WeightDetailsBottomSheet.newInstance(null).show(childFragmentManager, "weightRecord")
    }

    override fun onEditInfo() {
        Dialogs.showEditInfoWarning(context!!, {
            launchSetup()
        })
    }

    /**
     * Clearing both flags before launch means a new goal can trigger the goal-reached dialog
     * again. The "edit" extra is set to true.
     */
    fun launchSetup() {
        Prefs.isSetupComplete = false
        Prefs.isMaintenanceWeightMode = false
        val intent = Intent(activity, SetupActivity::class.java)
        intent.putExtra("edit", true)
        startActivityForResult(intent, REQUEST_CODE)
    }

    /**
     * Bars sit at x = 0..n-1 in list order, so their positions line up with waterDateFormatter's
     * index lookup.
     */
    private fun configureWaterChart(water: List<WaterRecord>) {
        val mChart = mBinding.chartWater
        mChart.setDrawBorders(false)

        mChart.setDrawGridBackground(false)
        mChart.setPinchZoom(true)
        mChart.isDragEnabled = true
        mChart.setScaleEnabled(true)
        mChart.isHighlightPerDragEnabled = true
        mChart.setAutoScaleMinMaxEnabled(true)
        mChart.description.isEnabled = false

        // Runs on every call, so each water emission replays the 1000 ms animation on both axes.
        mChart.animateXY(1000, 1000)

        val xAxis = mChart.xAxis
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        // With granularity 1, the at most 6 labels always land on whole indices, never between two
        // records.
        xAxis.labelCount = 6
        xAxis.granularity = 1.0f
        xAxis.textColor = mChart.context.resources.getColor(R.color.primary_text)

        val rightAxis = mChart.axisRight
        rightAxis.setDrawLabels(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawZeroLine(false)

        val yAxis = mChart.axisLeft
        yAxis.setDrawGridLines(true)
        rightAxis.setDrawZeroLine(false)
        yAxis.labelCount = 5
        yAxis.granularity = 0.5f
        yAxis.textColor = mChart.context.resources.getColor(R.color.primary_text)

        val values: MutableList<BarEntry> = ArrayList()
        var i = 0
        for (w in water) {
            val entry = BarEntry(i.toFloat(), w.value.toFloat())
            // The entry carries its UI-formatted date so the marker can show it on highlight.
            entry.data = Tools.dateDbToUi(w.date)
            values.add(entry)
            i++
        }

        val set1 = BarDataSet(values, "label")

        set1.color = ContextCompat.getColor(mChart.context, R.color.water_blue_light)
        set1.setHighLightColor(ContextCompat.getColor(mChart.context, R.color.water_blue))

        set1.setDrawValues(false)
        set1.isHighlightEnabled = true

        val legend = mChart.legend
        legend.isEnabled = false

        xAxis.valueFormatter = waterDateFormatter

        val mv = ChartMarker(activity, R.layout.view_marker, false)
        mv.chartView = mChart
        mChart.marker = mv

        // set data
        if (values.isNotEmpty()) mChart.data = BarData(set1)
    }


    /**
     * Builds the weight line chart with the same axis setup as the water chart, but as a line with
     * a filled area below it.
     */
    fun configureWeightChart(weights: List<Weight>) {
        val mChart = mBinding.chartWeight
        mChart.setDrawBorders(false)

        mChart.setDrawGridBackground(false)
        mChart.setPinchZoom(true)
        mChart.isDragEnabled = true
        mChart.setScaleEnabled(true)
        mChart.isHighlightPerDragEnabled = true
        mChart.setAutoScaleMinMaxEnabled(true)
        mChart.description.isEnabled = false

        mChart.animateXY(1000, 1000)

        val xAxis = mChart.xAxis
        xAxis.setDrawLabels(true)
        xAxis.setDrawAxisLine(true)
        xAxis.setDrawGridLines(true)
        xAxis.position = XAxis.XAxisPosition.BOTTOM
        xAxis.labelCount = 6
        xAxis.granularity = 1.0f
        xAxis.textColor = mChart.context.resources.getColor(R.color.primary_text)

        val rightAxis = mChart.axisRight
        rightAxis.setDrawLabels(false)
        rightAxis.setDrawGridLines(false)
        rightAxis.setDrawAxisLine(false)
        rightAxis.setDrawZeroLine(false)

        val yAxis = mChart.axisLeft
        yAxis.setDrawGridLines(true)
        rightAxis.setDrawZeroLine(false)
        yAxis.labelCount = 5
        yAxis.granularity = 0.5f
        yAxis.textColor = mChart.context.resources.getColor(R.color.primary_text)

        val values: MutableList<Entry> = ArrayList()
        var i = 0
        for (w in weights) {
            val entry = Entry(i.toFloat(), w.value.toFloat())
            entry.data = Tools.dateDbToUi(w.date)
            values.add(entry)
            i++
        }

        val set1 = LineDataSet(values, "label")

        set1.color = ContextCompat.getColor(mChart.context, R.color.weight_green)
        set1.fillColor = ContextCompat.getColor(mChart.context, R.color.weight_green_light)
        // Alpha is out of 255, so the fill is drawn mostly transparent.
        set1.fillAlpha = 40
        set1.setCircleColor(ContextCompat.getColor(mChart.context, R.color.weight_green))
        set1.setHighLightColor(ContextCompat.getColor(mChart.context, R.color.weight_green))
        set1.setDrawCircles(true)
        set1.setDrawFilled(true)
        set1.cubicIntensity = 0.0f

        set1.setDrawValues(false)
        set1.isHighlightEnabled = true
        set1.setDrawHighlightIndicators(true)

        val legend = mChart.legend
        legend.isEnabled = false

        xAxis.valueFormatter = weightDateFormatter

        val mv = ChartMarker(activity, R.layout.view_marker, true)
        mv.chartView = mChart
        mChart.marker = mv

        // set data
        if (values.isNotEmpty()) mChart.data = LineData(set1)

    }

}
