package com.telrotec.launcher.utils

import androidx.annotation.DrawableRes
import com.android.launcher3.R

/**
 * Maps an OpenWeather icon code ("01d", "10n", ...) to its drawable; an unknown or empty code gets
 * the default one.
 */
@DrawableRes
fun String.getWeatherDrawable(): Int = when (take(2)) {
    "01" -> R.drawable.ic_weather_clear
    "02", "03", "04" -> R.drawable.ic_weather_clouds
    "09", "10" -> R.drawable.ic_weather_rain
    "11" -> R.drawable.ic_weather_thunder
    "13" -> R.drawable.ic_weather_snow
    "50" -> R.drawable.ic_weather_mist
    else -> R.drawable.ic_weather_default
}
