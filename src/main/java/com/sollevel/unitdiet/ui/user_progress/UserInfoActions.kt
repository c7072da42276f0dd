/*
 * Click callbacks that ProgressFragment implements and binds into its layout.
 */
package com.sollevel.unitdiet.ui.user_progress

interface UserInfoActions {

    fun onUpdateWeight()

    fun onEditInfo()

}
