package com.sollevel.unitdiet.ui.setup_flow

/**
 * Click action bound from the second setup page layout.
 */
interface SetupSecondStepCallback {

    /**
     * Called by UI when finish setup button is pressed
     */
    fun finishSetup()

}
