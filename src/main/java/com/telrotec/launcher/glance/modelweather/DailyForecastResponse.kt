package com.telrotec.launcher.glance.modelweather

/**
 * OpenWeather One Call answer (temperatures in Kelvin): the current reading and the daily ones.
 */
data class DailyForecastResponse(val current: Current, val daily: List<Daily>)

data class Current(val temp: Double, val weather: List<Weather>)

data class Daily(val temp: DailyTemp)

data class DailyTemp(val min: Double, val max: Double)
