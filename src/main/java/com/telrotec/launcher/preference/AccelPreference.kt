/*
 * Stores launcher flags and cached weather and air-quality data in a private SharedPreferences
 * file. No value is held in memory: every getter reads the file again and every setter writes
 * straight to it through the KTX edit block, which applies asynchronously. The two data objects
 * are stored as JSON text and parsed back with Gson on each read.
 */
package com.telrotec.launcher.preference

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import com.google.gson.Gson
import com.telrotec.launcher.glance.modelweather.WeatherInfo
import com.telrotec.launcher.glance.modepolluiton.AirQualityInfo
import com.telrotec.launcher.utils.toJsonString

private const val PREF_KEY = "com.cyrovel.launcher.accelpref"

class AccelPreference(val context: Context) : SharedPreferences.OnSharedPreferenceChangeListener {
    val sharedPref: SharedPreferences =
        context.applicationContext.getSharedPreferences(PREF_KEY, Context.MODE_PRIVATE)

    var searchOrderChange
        get() = sharedPref.getBoolean("search_order_change", false)
        set(value) = sharedPref.edit {
            putBoolean("search_order_change", value)
        }

    var weatherInfo
        get() = Gson().fromJson(sharedPref.getString(WEATHER_INFO, "") ?: "", WeatherInfo::class.java)
        set(value) = sharedPref.edit {
            // Assigning null stores a null string, which SharedPreferences treats as removing the
            // key, so the next read yields null.
            putString(WEATHER_INFO, value?.toJsonString())
        }

    var airQualityInfo
        get() = Gson().fromJson(sharedPref.getString(AIR_QUALITY_INFO, "") ?: "", AirQualityInfo::class.java)
        set(value) = sharedPref.edit {
            putString(AIR_QUALITY_INFO, value?.toJsonString())
        }

    override fun onSharedPreferenceChanged(p0: SharedPreferences?, p1: String?) {
    }
}
