package com.telrotec.launcher.glance.modelweather

/**
 * One weather reading as shown on the card; temperatures in whole degrees Celsius.
 */
data class WeatherInfo(
    val temperature: Int,
    val temperatureLow: Int,
    val temperatureHigh: Int,
    val weatherState: String,
    val weatherDescription: String,
    val weatherIcon: String,
    val location: String,
    val timeSpan: Long
) {
    val icon: String get() = weatherIcon
    val updatedTime: Long get() = timeSpan
}
