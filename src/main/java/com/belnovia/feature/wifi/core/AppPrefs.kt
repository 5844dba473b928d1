/*
 * Stores strings in one private preferences file; until setup runs, saves do nothing and reads
 * return null.
 */
package com.belnovia.feature.wifi.core

import android.content.Context
import android.content.SharedPreferences

object AppPrefs {
    var sharedPreference: SharedPreferences? = null

    fun setup(context: Context) {
        sharedPreference = context.getSharedPreferences("userInfo", Context.MODE_PRIVATE)
    }

    fun saveString(key: String, value: String) {
        sharedPreference?.edit()?.apply {
            putString(key, value)
            // This is the editor's own apply, which commits asynchronously.
            apply()
        }
    }

    fun getString(key: String): String? = sharedPreference?.getString(key, null)
}
