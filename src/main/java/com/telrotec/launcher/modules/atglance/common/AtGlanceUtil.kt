/*
 * Reads and writes glance settings in the launcher's shared preferences: a comma-separated
 * favourite-app string and a JSON list giving the order of glance sections. Removing a favourite
 * rewrites the stored string and then asks the application bridge to refresh the favourites view.
 */
package com.telrotec.launcher.modules.atglance.common

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrotec.launcher.LauncherApplication
import com.telrotec.launcher.modules.atglance.adapter.AtGlanceAdapter.GlanceItemType
import com.telrotec.launcher.modules.atglance.model.GlanceItem
import com.telrotec.launcher.preference.LauncherPreference
import com.telrotec.launcher.utils.toJsonString

class AtGlanceUtil(val context: Context) {

    lateinit var pref: LauncherPreference

    init {
        pref = LauncherPreference(context)
    }


    /**
     * Returns an empty string when nothing is stored.
     */
    fun getFavouriteApps(): String {
        return pref.sharedPref.getString("glances_favorite_apps", "")?:""

    }

    /**
     * When no order is stored, returns the three default sections, which are serialised to JSON
     * and parsed back.
     */
    fun getGlanceItemOrder(): List<GlanceItem> {
        val model = mutableListOf(
            GlanceItem(GlanceItemType.FAV_APPS, "Favourite apps", true),
            GlanceItem(GlanceItemType.WEATHER, "Weather", true),
            GlanceItem(GlanceItemType.AIR_QUALITY, "Air Quality", true)
        ).toJsonString()
        val order = pref.sharedPref.getString("glances_item_order", model) ?: model
        val type = object : TypeToken<List<GlanceItem>>() {}.type

        return Gson().fromJson(order, type)
    }

    /**
     * Keeps each entry whose second colon-separated field differs from the package, so removing
     * com.y from "a:com.x,b:com.y" stores "a:com.x". Entries without a colon are always kept.
     */
    fun unregisterFavApps(appPkgName: String) {
        var builder = StringBuilder()
        val fav = getFavouriteApps()
        val favList = fav.split(",")
        for (item in favList) {
            val itemList = item.split(":")
            if (itemList.getOrNull(1) != appPkgName) {
                // Commas go between kept entries only.
                if (builder.isNotEmpty()) {
                    builder.append(",")
                }
                builder.append(item)
            }
        }

        setFavouriteApps(builder.toString())

        LauncherApplication.bridge.onRefreshFavApps()
    }

    fun setGlanceItemOrder(selectedGlanceItemList: List<GlanceItem>) {

    }

    fun setFavouriteApps(value: String) {
        pref.sharedPref.edit().putString("glances_favorite_apps", value).apply()
    }
}
