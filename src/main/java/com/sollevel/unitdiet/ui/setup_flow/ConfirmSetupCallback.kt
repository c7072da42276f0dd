package com.sollevel.unitdiet.ui.setup_flow

import com.sollevel.unitdiet.data.entity.User

/**
 * Receives the finished User once the whole setup flow is done.
 */
interface ConfirmSetupCallback {

    /**
     * Will be called when the user finishes the setup flow so data saving can be done
     */
    fun saveInfoAndCompleteSetup(user: User)
}
