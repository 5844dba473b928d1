/*
 * Gives subclasses the application's default SharedPreferences and a one-way first-login flag,
 * which reads true until setsUserLoggedMoreThanOneTime stores false.
 */
package com.evdeno.libs.core.base

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager

/**
 * A [BaseRepository] class for containing all common logic which needs the access of the [Application]
 */
open class BaseRepository(val application: Application) {

    lateinit var pref: SharedPreferences

    init {
        pref = PreferenceManager.getDefaultSharedPreferences(application)
    }

    fun isFirstTimeLogin(): Boolean {
        // Defaults to true when the key was never written, as on a fresh install or after app data
        // is cleared.
        return pref.getBoolean(KEY_IS_FIRST_LOGIN, true)
    }

    fun setsUserLoggedMoreThanOneTime() {
        fun getContext(): Context = application.applicationContext

        pref.edit().putBoolean(KEY_IS_FIRST_LOGIN, false).apply()
    }

    companion object {
        private const val KEY_IS_FIRST_LOGIN = "key_first_time"
    }
}
