package com.telrotec.launcher.glance.modelweather

/**
 * OpenWeather current-weather answer (temperatures in Kelvin).
 */
data class WeatherResponse(val main: WeatherMain, val weather: List<Weather>, val name: String)

data class WeatherMain(val temp: Double, val temp_min: Double, val temp_max: Double)

data class Weather(val main: String, val description: String, val icon: String)
