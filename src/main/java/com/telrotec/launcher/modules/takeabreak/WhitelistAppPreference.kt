/*
 * Keeps the whitelist of package names in device preferences as one string joined with semicolons,
 * mirrored in a mutable list that add, remove and saveList write back through save.
 */
package com.telrotec.launcher.modules.takeabreak

import android.content.Context
import android.content.SharedPreferences
import com.android.launcher3.Utilities

class WhitelistAppPreference(val context: Context) {
    private val delimiter = ";"
    private val key = "whitelist_app"
    val prefs: SharedPreferences = Utilities.getDevicePrefs(context)
    var list = load()

    fun add(string: String) {
        // Reloads first, so an existing entry is moved to the end rather than duplicated.
        list = load()
        if (list.contains(string))
            list.remove(string)
        list.add(string)
        save()
    }
    fun remove(string: String) {
        list = load()
        if (list.contains(string))
            list.remove(string)
        save()
    }
    /**
     * Empties the in-memory list and deletes the key rather than storing an empty string.
     */
    fun clear() {
        list.clear()
        prefs.edit().remove(key).apply()

    }

    fun removeAll(filter: (String) -> Boolean) = list.removeAll(filter)
    operator fun contains(element: String) = list.contains(element)

    // The list is stored as a single delimiter-joined string
    private fun load() = (prefs.getString(key, "") ?: "").split(delimiter).filter { it.isNotEmpty() }.toMutableList()

    /**
     * Keeps the caller's list object itself, so later edits to that list also change this one.
     */
    fun saveList(saveList: MutableList<String>) {
        this.list=saveList
        save()
    }

    private fun save() {
        val str = list.joinToString(delimiter)
        prefs.edit().putString(key, str).apply()
    }
}
