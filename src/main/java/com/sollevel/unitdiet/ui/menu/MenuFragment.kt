/*
 * Shows the app menu screen and carries out each menu entry. The base fragment builds the binding
 * and view model from the three overrides above onCreateView. onCreateView then gives the layout
 * binding both the view model and this fragment as its MenuCallback. Each action opens a dialog or
 * an outside page through the utility objects, turns the help prompts back on, or clears and
 * re-requests ad consent.
 */
package com.sollevel.unitdiet.ui.menu

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.ads.consent.ConsentInformation
import com.sollevel.unitdiet.R
import com.sollevel.unitdiet.data.entity.Prefs
import com.sollevel.unitdiet.databinding.FragmentMenuBinding
import com.sollevel.unitdiet.ui.base.BaseFragment
import com.sollevel.unitdiet.utilities.AdUtils
import com.sollevel.unitdiet.utilities.Dialogs
import com.sollevel.unitdiet.utilities.InjectorUtils
import com.sollevel.unitdiet.utilities.Tools
import com.sollevel.unitdiet.viewmodels.meal_list.MenuViewModel
import com.sollevel.unitdiet.viewmodels.meal_list.MenuViewModelFactory

class MenuFragment: BaseFragment<MenuViewModel, MenuViewModelFactory, FragmentMenuBinding>(), MenuCallback {

    override fun getViewModelClass(): Class<MenuViewModel> = MenuViewModel::class.java

    override fun getViewModelFactory(): MenuViewModelFactory = InjectorUtils.provideMenuViewModelFactory()

    override fun getLayoutRes(): Int = R.layout.fragment_menu

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // mBinding is read right after this call, so super has to have created it first.
        super.onCreateView(inflater, container, savedInstanceState)

        mBinding.viewModel = viewModel
        // Gives the layout this fragment as the target of its menu actions.
        mBinding.actions = this

        return mBinding.root
    }

    override fun onInfo() = Dialogs.showAppInfoDialog(context!!)

    override fun onTips() = Dialogs.showTipsDialog(context!!)

    override fun onReview() = Tools.launchPlaystorePage(context)

    override fun onContactUs() = Tools.launchContactUsUrl(context)

    override fun onEnableHelp() {
        // Sets all four help and reminder flags back to true, so each prompt can appear again,
        // then confirms with a toast.
        Prefs.showRecordCreationHelpDialog = true
        Prefs.showFoodModificationsReminder = true
        Prefs.showMealModificationsReminder = true
        Prefs.showProgressHelpDialog = true
        showToast(R.string.toast_help_enabled)
    }

    override fun onShare() = Tools.shareApp(context)

    override fun onResetConsent() {
        // Clears the stored consent before asking again, so the new request starts with no saved
        // answer.
        ConsentInformation.getInstance(context).reset()
        AdUtils.requestAdConsent(activity as Activity)
    }

    override fun onPrivacyPolicy() {
        Tools.launchPrivacyUrl(context)
    }
}
