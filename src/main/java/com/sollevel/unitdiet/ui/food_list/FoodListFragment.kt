/*
 * Screen that lists foods with ads mixed in and opens a food's details. onCreateView creates the
 * FoodAdapter, binds this fragment as the layout's actions, and observes the view model's food
 * LiveData. Each emission is passed to setListAndPopulateAds, and then viewModel.data, not the raw
 * list, is submitted to the adapter. The sort menu item flips its icon and calls
 * toggleOrderAndSync. Creating and clicking a food both open FoodDetailsBottomSheet under the same
 * tag, with id 0 for a new food.
 */
package com.sollevel.unitdiet.ui.food_list

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.FoodItem
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.databinding.FragmentFoodListBinding
import com.sollevel.unitdiet.ui.base.BaseFragment
import com.sollevel.unitdiet.ui.food_details.FoodDetailsBottomSheet
import com.sollevel.unitdiet.utilities.Dialogs
import com.sollevel.unitdiet.utilities.InjectorUtils
import com.sollevel.unitdiet.viewmodels.food_list.FoodsViewModel
import com.sollevel.unitdiet.viewmodels.food_list.FoodsViewModelFactory

class FoodListFragment : BaseFragment<FoodsViewModel, FoodsViewModelFactory, FragmentFoodListBinding>(), FoodItemCallback, FoodCreateAction {

    override fun getLayoutRes(): Int {
        return R.layout.fragment_food_list
    }

    override fun getViewModelClass(): Class<FoodsViewModel> {
        return FoodsViewModel::class.java
    }

    override fun getViewModelFactory(): FoodsViewModelFactory {
        // Reads mBinding, so it only works once the binding exists.
        return InjectorUtils.provideFoodsViewModelFactory(mBinding.root.context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The lines below read mBinding and viewModel after this call.
        super.onCreateView(inflater, container, savedInstanceState)

        val adapter = FoodAdapter(context!!, this)
        mBinding.rvFoodList.adapter = adapter

        // Set the actions callback
        mBinding.actions = this
        // The observer uses viewLifecycleOwner, so updates stop when this view is destroyed.
        subscribeViewModel(adapter)

        (activity as AppCompatActivity).setSupportActionBar(mBinding.toolbar)
        // Without this flag, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true)

        // Show dialog about food modifications
        if (Prefs.showFoodModificationsReminder) {
            // Shown each time the view is created while the preference stays true.
            Dialogs.showFoodModificationsDialog(context!!)
        }

        return mBinding.root
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.food_list, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_menu_sort_food_list -> {
                // The icon is picked from the order before the toggle. With defaultOrder true it
                // becomes ic_sort_by_units, and then the order flips.
                if (viewModel.defaultOrder) {
                    item.setIcon(R.drawable.ic_sort_by_units)
                } else {
                    item.setIcon(R.drawable.ic_sort_by_name)
                }

                viewModel.toggleOrderAndSync()
                // Returning true marks the menu event as handled.
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    private fun subscribeViewModel(adapter: FoodAdapter) {
        viewModel.getFoodLiveData().observe(viewLifecycleOwner, Observer { foods ->
            viewModel.setListAndPopulateAds(context, foods)
            adapter.submitList(viewModel.data)
        })
    }

    override fun onCreateFood() {
        // Id 0 stands for a new food here, whereas onClickFood passes the row's own id.
        FoodDetailsBottomSheet.newInstance(0)
            .show(childFragmentManager, "foodDetails")
    }

    override fun onClickFood(foodItem: FoodItem) {
        FoodDetailsBottomSheet.newInstance(foodItem.id)
            .show(childFragmentManager, "foodDetails")
    }
}
