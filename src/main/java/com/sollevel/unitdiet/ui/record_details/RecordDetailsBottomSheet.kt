/*
 * Edits an existing diet record, or creates a new one, inside a bottom sheet. The record id comes
 * from the arguments set by newInstance and goes into the view model factory. subscribeViewModel
 * then loads that record or starts a new one. The meal, food, date and time pickers pass each
 * choice back to the view model. Cancel, delete and a successful save each close the sheet and
 * hide the keyboard. An interstitial ad is loaded when the view is created and shown only after a
 * successful save, and only if it has finished loading by then.
 */
package com.sollevel.unitdiet.ui.record_details

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.ads.InterstitialAd
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sollevel.unitdiet.MainActivity
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.MealWithFoods
import com.sollevel.unitdiet.databinding.BottomSheetRecordDetailsBinding
import com.sollevel.unitdiet.ui.base.BottomSheet
import com.sollevel.unitdiet.ui.food_list.FoodItemCallback
import com.sollevel.unitdiet.ui.meal_list.MealItemCallback
import com.sollevel.unitdiet.utilities.AdUtils
import com.sollevel.unitdiet.utilities.Dialogs
import com.sollevel.unitdiet.utilities.InjectorUtils
import com.sollevel.unitdiet.utilities.Tools
import com.sollevel.unitdiet.viewmodels.food_list.FoodsViewModel
import com.sollevel.unitdiet.viewmodels.meal_list.MealsViewModel
import com.sollevel.unitdiet.viewmodels.record_details.RecordDetailsViewModel
import com.sollevel.unitdiet.viewmodels.record_details.RecordDetailsViewModelFactory
import java.util.Calendar

class RecordDetailsBottomSheet: BottomSheet<RecordDetailsViewModel, RecordDetailsViewModelFactory, BottomSheetRecordDetailsBinding>(),
        RecordDetailsCallback, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    /**
     * Stays null unless initAd runs with a context attached; showInterstitial does nothing while
     * it is null.
     */
    private var mInterstitialAd: InterstitialAd? = null

    override fun getViewModelClass(): Class<RecordDetailsViewModel> = RecordDetailsViewModel::class.java

    override fun getLayoutRes(): Int = R.layout.bottom_sheet_record_details

    override fun getViewModelFactory(): RecordDetailsViewModelFactory {
        // Falls back to 0 when there are no arguments or no ARG_RECORD key, while newInstance(5)
        // yields 5.
        val recordId = if (arguments != null) arguments?.getInt(ARG_RECORD, 0) else 0
        log("$recordId")
        // Reads mBinding, so it must run after the binding is inflated; the sheet itself is passed
        // as the RecordDetailsCallback.
        return InjectorUtils.provideRecordDetailsViewModelFactory(mBinding.root.context, recordId!!, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to come before the dialog is created for the BottomSheet theme to take
        // effect.
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.BottomSheet)

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        mBinding.callback = this

        // Stops outside taps and default back handling from closing the sheet; onResume adds its
        // own back-key handling instead.
        isCancelable = false

        // Starts observing right away, so the record, or a new one, is set up as soon as the view
        // exists.
        subscribeViewModel()

        initAd()

        return mBinding.root
    }

    override fun onResume() {
        super.onResume()

        // Set in onResume, when the dialog exists; with isCancelable false, back would otherwise
        // leave the sheet open.
        dialog?.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only the key-down event dismisses, so one press closes the sheet once, and
                // returning true consumes both the down and the up event.
                if (event.action == KeyEvent.ACTION_DOWN) {
                    dismiss()
                }
                return@setOnKeyListener true
            }

            return@setOnKeyListener false
        }
    }

    private fun initAd() {
        context?.let {
            mInterstitialAd = InterstitialAd(it)
            mInterstitialAd?.apply {
                adUnitId = it.getString(R.string.ad_unit_add_record_interstitial)
                loadAd(AdUtils.getConsentAwareAdRequest(it))
            }
        }
    }

    private fun showInterstitial() {
        mInterstitialAd?.let {
            // A save that finishes before the ad has loaded shows no ad and does not wait for it.
            if(it.isLoaded){
                it.show()
            }
        }
    }

    override fun showMealListDialog() {
        val viewModelFactory = InjectorUtils.provideMealsViewModelFactory(mBinding.root.context)
        // Scoped to this sheet, so opening the list again from the same sheet reuses the same
        // MealsViewModel.
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(MealsViewModel::class.java)
        // The observer removes itself once the dialog is shown, so a later change to the meal list
        // opens no dialog.
        viewModel.getMeals().observe(this, Observer { list ->
            viewModel.getMeals().removeObservers(this)
            Dialogs.showMealsListDialog(context!!, list, object : MealItemCallback {
                override fun onClickMeal(meal: MealWithFoods) {
                    // The qualifier reaches the sheet's RecordDetailsViewModel rather than the
                    // local MealsViewModel with the same name.
                    this@RecordDetailsBottomSheet.viewModel.setMeal(meal)
                }
            })
        })
    }

    override fun showFoodListDialog() {
        val viewModelFactory = InjectorUtils.provideFoodsViewModelFactory(mBinding.root.context)
        val viewModel = ViewModelProviders.of(this, viewModelFactory).get(FoodsViewModel::class.java)
        // Same one-shot observation as the meal list: the observer removes itself before the
        // dialog opens.
        viewModel.foodList.observe(this, Observer { list ->
            viewModel.foodList.removeObservers(this)
            Dialogs.showFoodListDialog(context!!, list, object : FoodItemCallback {
                override fun onClickFood(foodItem: FoodItem) {
                    log("$foodItem")
                    this@RecordDetailsBottomSheet.viewModel.setFood(foodItem)
                }
            })
        })
    }

    override fun showDateDialog() {
        // Opens the picker on the date now shown, parsed from the view model's UI string.
        val date = Tools.dateFromUI(viewModel.date.get()!!)

        val cal = Calendar.getInstance()
        cal.time = date

        val year = cal.get(Calendar.YEAR)
        // Zero-based, as DatePickerDialog expects, so March is 2.
        val monthOfYear = cal.get(Calendar.MONTH)
        val dayOfMonth = cal.get(Calendar.DAY_OF_MONTH)

        context?.let {
            DatePickerDialog(it, this, year, monthOfYear, dayOfMonth).show()
        }
    }

    override fun showTimeDialog() {
        // Opens the picker on the time now shown, parsed from the view model's UI string.
        val time = Tools.timeFromUI(viewModel.time.get()!!)

        val cal = Calendar.getInstance()
        cal.time = time

        val currentHour = cal.get(Calendar.HOUR_OF_DAY)
        val currentMinute = cal.get(Calendar.MINUTE)

        // true selects 24-hour mode, matching HOUR_OF_DAY, so 2:30 pm opens as 14:30.
        TimePickerDialog(context, this, currentHour, currentMinute, true).show()
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        viewModel.setTime(hourOfDay, minute)
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        log("$year $month $dayOfMonth")
        // month arrives zero-based and is passed on unchanged, so choosing March hands setDate the
        // value 2.
        viewModel.setDate(year, month, dayOfMonth)
    }

    private fun subscribeViewModel() {
        // Runs on every emission: a non-null record is loaded and its notes are written into the
        // text field, while null starts a new record.
        viewModel.recordDetailsLiveData.observe(this, Observer { record ->
            record?.let {
                viewModel.setRecord(record)
                /**
                 * Notes go straight into the EditText, and onSave reads them back from the field.
                 */
                mBinding.etNotes.setText(it.getNotes())
            } ?: viewModel.createNewRecord()
        })
    }

    override fun onError(errorRes: Int) {
        showToast(errorRes)
    }

    override fun onSave() {
        // Copies the typed notes into the view model just before saving, since until then they are
        // kept only in the text field.
        viewModel.setNotes(mBinding.etNotes.text.toString())
        viewModel.saveRecord()
    }

    override fun onCancel() {
        // The casts here and below require the host activity to be MainActivity.
        dismiss()
        (activity as MainActivity).hideKeyboard()
    }

    override fun onSaveSuccess() {
        // Shown before dismiss, while the sheet is still attached.
        showInterstitial()
        dismiss()
        (activity as MainActivity).hideKeyboard()
        showToast(R.string.toast_saved)
    }

    override fun onDelete() {
        dismiss()
        (activity as MainActivity).hideKeyboard()
        showToast(R.string.toast_deleted)
    }

    companion object {
        const val ARG_RECORD = "arg_record"

        /**
         * Sets the arguments that getViewModelFactory reads the record id from.
         */
        fun newInstance(recordId: Int) = RecordDetailsBottomSheet().apply {
            arguments = bundleOf(Pair(ARG_RECORD, recordId))
        }
    }
}
