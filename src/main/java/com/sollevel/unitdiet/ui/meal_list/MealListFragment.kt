/*
 * Lists meals and opens the meal details sheet to create or edit one. onCreateView builds an
 * editable MealAdapter with this fragment as its meal callback and sets the fragment as the
 * binding's actions. On each meals update, the view model mixes in ads and the adapter receives
 * the resulting list. A new meal opens the sheet with id 0; a tapped meal opens it with its own
 * id.
 */
package com.sollevel.unitdiet.ui.meal_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.MealWithFoods
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.databinding.FragmentMealsBinding
import com.sollevel.unitdiet.ui.base.BaseFragment
import com.sollevel.unitdiet.ui.meal_details.MealDetailsBottomSheet
import com.sollevel.unitdiet.utilities.Dialogs
import com.sollevel.unitdiet.utilities.InjectorUtils
import com.sollevel.unitdiet.viewmodels.meal_list.MealsViewModel
import com.sollevel.unitdiet.viewmodels.meal_list.MealsViewModelFactory

class MealListFragment : BaseFragment<MealsViewModel, MealsViewModelFactory, FragmentMealsBinding>(), MealItemCallback, MealsActions {

    override fun getLayoutRes(): Int = R.layout.fragment_meals

    override fun getViewModelClass(): Class<MealsViewModel> = MealsViewModel::class.java

    override fun getViewModelFactory(): MealsViewModelFactory =
        InjectorUtils.provideMealsViewModelFactory(mBinding.root.context)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val adapter = MealAdapter(requireContext(), this, true)
        mBinding.rvMeals.adapter = adapter
        mBinding.actions = this
        // Observed with the view's lifecycle, so updates stop when the view is destroyed and each
        // new view registers its own observer.
        viewModel.getMeals().observe(viewLifecycleOwner, Observer { meals ->
            viewModel.setListAndPopulateAds(context, meals)
            // The adapter receives getData(), the mixed list that setListAndPopulateAds built, not
            // the raw meals.
            adapter.submitList(viewModel.getData())
        })

        (activity as AppCompatActivity).setSupportActionBar(mBinding.toolbar)

        // Shown again every time the view is created, as long as the preference stays on.
        if (Prefs.showMealModificationsReminder) {
            Dialogs.showMealModificationsDialog(requireContext())
        }

        return mBinding.root
    }

    override fun onCreateMeal() {
        // Id 0 is also what MealDetailsBottomSheet falls back to without an id; new and existing
        // meals share one tag.
        MealDetailsBottomSheet.newInstance(0)
            .show(childFragmentManager, "mealDetails")
    }

    override fun onClickMeal(meal: MealWithFoods) {
        MealDetailsBottomSheet.newInstance(meal.meal.id)
            .show(childFragmentManager, "mealDetails")
    }
}
