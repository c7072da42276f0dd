/*
 * Declares the actions a menu screen must handle, one method per menu entry.
 */
package com.sollevel.unitdiet.ui.menu

interface MenuCallback {
    fun onInfo()
    fun onTips()
    fun onReview()
    fun onContactUs()
    fun onEnableHelp()
    fun onShare()
    fun onResetConsent()
    fun onPrivacyPolicy()
}
