/*
 * Remembers, in the device preferences, which permission names have already been seen, so a caller
 * can tell a first request from a repeated one. Each call copies the stored set, adds the name if
 * it is absent and writes the whole set back.
 */
package com.telrotec.launcher.preference

import android.content.Context
import android.content.SharedPreferences
import com.android.launcher3.Utilities
import java.util.LinkedHashSet

class FirstTimePermissionsPreference(val context: Context) {
    val prefs : SharedPreferences = Utilities.getDevicePrefs(context)

    val key : String =
        "permissions-first-time-preference"

    // Copy the stored set: the instance returned by SharedPreferences must not be modified
    private fun get() =
        (prefs.getStringSet(key, LinkedHashSet()) ?: LinkedHashSet()).toMutableSet()

    /**
     * Returns true only on the first call for a given permission; any later call returns false and
     * writes nothing.
     */
    fun addIfNotPresent(permission: String) : Boolean {
        val get = get()
        if(!get.contains(permission)) {
            get.add(permission)
            save(get)
            return true
        }
        return false
    }

    private fun save(list: Set<String>) {
        // The write happens in the background, but the in-memory value changes at once, so the
        // next get already sees the new set.
        prefs.edit().putStringSet(key, list).apply()
    }
}
