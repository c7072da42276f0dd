/*
 * Exposes the app version name, as Tools reports it for the given Context.
 */
package com.sollevel.unitdiet.viewmodels.meal_list

import android.content.Context
import androidx.lifecycle.ViewModel
import com.sollevel.unitdiet.utilities.Tools

class MenuViewModel() : ViewModel() {

    fun getVersion(context: Context): String {
        return Tools.getVersionName(context)
    }
}
