package com.telrotec.launcher.glance

/**
 * Addresses of the OpenWeather public API. The key is a placeholder: none is in the code.
 */
object OpenWeatherUrls {
    private const val BASE_URL = "https://api.openweathermap.org"
    private const val API_KEY = "YOUR_OPENWEATHER_KEY"

    fun getCurrentWeatherUrl(lat: Double, lng: Double): String =
        "$BASE_URL/data/2.5/weather?lat=$lat&lon=$lng&appid=$API_KEY"

    fun getPollutionUrl(lat: Double, lng: Double): String =
        "$BASE_URL/data/2.5/air_pollution?lat=$lat&lon=$lng&appid=$API_KEY"

    fun getReverseGeoUrl(lat: Double, lng: Double): String =
        "$BASE_URL/geo/1.0/reverse?lat=$lat&lon=$lng&limit=1&appid=$API_KEY"

    fun getDailyForecastUrl(lat: Double, lng: Double): String =
        "$BASE_URL/data/3.0/onecall?lat=$lat&lon=$lng&exclude=minutely,hourly,alerts&appid=$API_KEY"
}
