package com.telrotec.launcher.search.prefs

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Past web searches, most recent first, kept as a JSON list in their own preferences file.
 */
class SearchHistoryPrefs(context: Context) {

    private val prefs = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE)

    /**
     * Puts the query first; an earlier equal entry is dropped.
     */
    fun add(query: String) {
        val history = getSearchHistory().orEmpty().filter { it != query }
        prefs.edit().putString(KEY_HISTORY, Gson().toJson(listOf(query) + history)).apply()
    }

    fun getSearchHistory(): List<String>? {
        val json = prefs.getString(KEY_HISTORY, null) ?: return null
        return Gson().fromJson(json, object : TypeToken<List<String>>() {}.type)
    }

    fun clear() {
        prefs.edit().remove(KEY_HISTORY).apply()
    }

    companion object {
        private const val PREF_NAME = "com.telrotec.launcher.search_history"
        private const val KEY_HISTORY = "search_history"
    }
}
