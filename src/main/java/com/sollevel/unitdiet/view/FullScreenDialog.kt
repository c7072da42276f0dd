/*
 * Declares a dialog fragment adding nothing to DialogFragment's behaviour.
 */
package com.sollevel.unitdiet.view

import androidx.fragment.app.DialogFragment

class FullScreenDialog : DialogFragment()
