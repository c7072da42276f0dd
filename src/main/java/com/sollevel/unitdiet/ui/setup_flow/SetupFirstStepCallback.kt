package com.sollevel.unitdiet.ui.setup_flow

/**
 * Click actions bound from the first setup page layout.
 */
interface SetupFirstStepCallback {

    /**
     * Called by UI
     */
    fun nextPage()

    /**
     * Called by UI
     */
    fun showDateDialog()

}
