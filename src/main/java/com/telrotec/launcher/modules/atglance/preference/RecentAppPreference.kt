/*
 * Keeps a launch history of component strings in device SharedPreferences as one semicolon-joined
 * string, capped at 15 entries. add and getRecentAppComponentKey reload from storage before
 * acting. clear, removeAll, replace and contains use the in-memory copy, and each change writes
 * the whole list back.
 */
package com.telrotec.launcher.modules.atglance.preference

import android.content.ComponentName
import android.content.Context
import android.content.SharedPreferences
import android.os.Process
import android.os.UserHandle

import com.android.launcher3.Utilities
import com.android.launcher3.util.ComponentKey
import com.telrotec.launcher.preference.LauncherPreference

class RecentAppPreference(val context: Context) {
    val prefs: SharedPreferences = Utilities.getDevicePrefs(context)
    val accelPreference: LauncherPreference = LauncherPreference.getInstance(context)

    private val delimiter = ";"
    private val key = "recent_app_launches"

    private var list = load()

    // Distinct entries, most frequently launched first
    private fun getRanked(): List<String> {
        // Ties keep reverse first-occurrence order: [a,b,a,c] sorts stably by count to [b,c,a],
        // then reverses to [a,c,b].
        return list.distinct().sortedBy { item -> list.count { it == item } }.reversed()
    }

    fun getRecentAppComponentKey(): List<ComponentKey> {
        list = load()

        val ranked = getRanked().toMutableList()
        // Splitting an empty stored string yields one empty element, which would otherwise be
        // parsed as a component.
        ranked.remove("")

        if (ranked.isEmpty()) return emptyList()

        val userHandle: UserHandle = Process.myUserHandle()

        return ranked.map { ComponentKey(getStringToComponentName(it), userHandle) }
    }


    // Entries have the form "package/class#..."
    private fun getStringToComponentName(string: String) : ComponentName {
        val splits = string.split("/")
        // For example, "p/p.Main#0" splits into "p" and "p.Main#0", and the class part is cut at
        // '#', giving p.Main.
        val componentName = splits[1].substring(0, splits[1].indexOf("#") )
        return ComponentName(splits[0], componentName)
    }


    fun add(string: String) {
        list = load()
        if (list.contains(string)) {
            list.remove(string)
        }
        list.add(string)
        // Re-adding an entry moves it to the end. Past 15 entries, the oldest one, at index 0, is
        // dropped.
        if (list.size > 15) {
            list.removeAt(0)
        }
        save()
    }

    fun clear() {
        list.clear()
        prefs.edit().remove(key).apply()
    }

    fun removeAll(predicate: (String) -> Boolean) = list.removeAll(predicate).also { save() }

    fun replace(filter: String, replacement: String) {
        list = list.map {
            if(it == filter) replacement else it
        }.toMutableList()
        save()
    }

    operator fun contains(item: String) = list.contains(item)

    private fun load(): MutableList<String> {
        return (prefs.getString(key, "") ?: "").split(delimiter).toMutableList()
    }

    private fun save() {
        prefs.edit().putString(
            key,
            list.joinToString(delimiter)
        ).apply()
    }
}
