/*
 * Gives callers one app-private SharedPreferences file, named by SHARED_PREF, and a key constant
 * to read and write in it.
 */
package com.telrotec.launcher.modules.workmode.commons.helpers

import android.content.Context
import android.content.SharedPreferences

class PrefHelper {
    companion object {

        val SHARED_PREF = "WORKMODE_SHARED_PREF"
        val KEY_ENABLED_WORKMODE= "KEY_ENABLED_WORK_MODE"

        fun getPrefs(context: Context): SharedPreferences {
            return context.getSharedPreferences(SHARED_PREF, Context.MODE_PRIVATE)
        }

    }
}
