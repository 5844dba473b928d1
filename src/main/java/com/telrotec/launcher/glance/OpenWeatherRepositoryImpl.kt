/*
 * Fetches current weather, air quality or a daily forecast for a latitude and longitude, turns
 * each JSON reply into a launcher display model, caches it in AccelPreference and emits it through
 * a cold Flow. Each method builds a URL from OpenWeatherUrls and wraps it with outsideServiceUrl.
 * It then awaits the call on the shared TelrotecSingleton client and parses the body with Gson.
 * Any exception while fetching, parsing or mapping is caught and emitted as ApiResult.Error
 * instead of being thrown. The network work runs on Dispatchers.IO through flowOn.
 */
package com.telrotec.launcher.glance

import com.android.launcher3.util.await
import com.android.launcher3.util.capitalizeWords
import com.android.launcher3.wallpaper.utils.ApiResult
import com.google.gson.Gson
import com.telrotec.launcher.TelrotecSingleton
import com.telrotec.launcher.glance.modelweather.DailyForecastResponse
import com.telrotec.launcher.glance.modelweather.ReverseGeoResponse
import com.telrotec.launcher.glance.modelweather.WeatherInfo
import com.telrotec.launcher.glance.modelweather.WeatherResponse
import com.telrotec.launcher.glance.modepolluiton.AirQualityInfo
import com.telrotec.launcher.preference.AccelPreference
import com.telrotec.launcher.utils.outsideServiceUrl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.Request

/**
 * WeatherRepository backed by HTTP calls, with AccelPreference as the place where each successful
 * result is also stored.
 */
class OpenWeatherRepositoryImpl (
    private val accelPreference : AccelPreference
): WeatherRepository{

    override suspend fun getWeatherInfo(
        lat: Double,
        lng: Double
    ): Flow<ApiResult<WeatherInfo>> {
        // The URL is fixed when the method is called, so collecting the returned flow again
        // repeats the request for the same coordinates.
        val url = OpenWeatherUrls.getCurrentWeatherUrl(lat, lng)
        // Nothing is sent until the flow is collected, and each collection performs a fresh
        // request.
        return flow {
            val request = Request.Builder()
                .url(outsideServiceUrl(url))
                .build()
            try {
                val jsonResponse = TelrotecSingleton.client.value.newCall(request).await(true)
                // use closes the response even when Gson throws, so a bad body does not leak the
                // connection.
                val weatherResponse = jsonResponse.use { Gson().fromJson(it.body?.charStream(), WeatherResponse::class.java) }
                // Kelvin is converted to Celsius, and toInt truncates toward zero. For example,
                // 293.65 gives 20.5, which becomes 20, and 272.65 gives -0.5, which becomes 0.
                // Only weather[0] is read, so an empty weather array throws and ends up as an
                // Error.
                val weatherInfo = WeatherInfo(
                    temperature = (weatherResponse.main.temp -273.15).toInt(),
                    temperatureLow = (weatherResponse.main.temp_min -273.15).toInt(),
                    temperatureHigh = (weatherResponse.main.temp_max -273.15).toInt(),
                    weatherState = weatherResponse.weather[0].main.capitalizeWords(),
                    weatherDescription = weatherResponse.weather[0].description.capitalizeWords(),
                    weatherIcon = weatherResponse.weather[0].icon,
                    location = weatherResponse.name,
                    timeSpan = System.currentTimeMillis()
                )
                // The cache is written before the Success is emitted, so a collector that reads
                // the preference after receiving it sees the new value.
                accelPreference.weatherInfo = weatherInfo
                emit(ApiResult.Success(weatherInfo))

            }catch (e: Exception){
                // The failure is logged and then passed downstream, and no cached value is changed
                // on this path.
                e.printStackTrace()
                emit(ApiResult.Error(e))
            }
        }.flowOn(
            Dispatchers.IO
        )
    }

    /**
     * Runs two requests one after the other, pollution first and then reverse geocoding. If either
     * one fails, an Error is emitted and nothing is cached.
     */
    override suspend fun getAirQualityInfo(lat: Double, lng: Double): Flow<ApiResult<AirQualityInfo>> {
        return flow {
            val pollutionRequest = Request.Builder()
                .url(outsideServiceUrl(OpenWeatherUrls.getPollutionUrl(lat, lng)))
                .build()

            val reverseGeoPollutionRequest = Request.Builder()
                .url(outsideServiceUrl(OpenWeatherUrls.getReverseGeoUrl(lat, lng)))
                .build()
            try {
                /*get air quality*/
                val pollSyncRequest =  TelrotecSingleton.client.value.newCall(pollutionRequest).await(true)
                val pollutionResponse = pollSyncRequest.use { Gson().fromJson(it.body?.charStream(), PollutionResponse::class.java) }


                /*get location*/
                val reverseGeoSyncRequest =  TelrotecSingleton.client.value.newCall(reverseGeoPollutionRequest).await(true)
                val geoResponse = reverseGeoSyncRequest.use { Gson().fromJson(it.body?.charStream(), ReverseGeoResponse::class.java) }

                // The index and its description both come from the first pollution list entry, and
                // the address comes from the first reverse-geocoding result. An empty list in
                // either reply throws and becomes an Error.
                val airQualityInfo = AirQualityInfo(
                    index = pollutionResponse.list[0].main.aqi,
                    desc = AirQuality.getName(pollutionResponse.list[0].main.aqi),
                    formattedAddress = geoResponse[0].name,
                    updatedTime = System.currentTimeMillis()
                )
                accelPreference.airQualityInfo = airQualityInfo

                emit(ApiResult.Success(airQualityInfo))

            }catch (e: Exception){
                e.printStackTrace()
                emit(ApiResult.Error(e))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Builds the same WeatherInfo shape as getWeatherInfo, but from the forecast and
     * reverse-geocoding endpoints.
     */
    override suspend fun getWeatherInfoDaily(
        lat: Double,
        lng: Double
    ): Flow<ApiResult<WeatherInfo>> {
        val url = OpenWeatherUrls.getDailyForecastUrl(lat, lng)
        return flow {
            val request = Request.Builder()
                .url(outsideServiceUrl(url))
                .build()
            try {
                val jsonResponse = TelrotecSingleton.client.value.newCall(request).await(true)
                val dailyForecastResponse = jsonResponse.use { Gson().fromJson(it.body?.charStream(), DailyForecastResponse::class.java) }

                // Despite its name, this request goes to the reverse-geocoding URL and supplies
                // only the location name.
                val pollutionRequest = Request.Builder()
                    .url(outsideServiceUrl(OpenWeatherUrls.getReverseGeoUrl(lat, lng)))
                    .build()
                val jsonPollutionResponse = TelrotecSingleton.client.value.newCall(pollutionRequest).await(true)
                val geoResponse = jsonPollutionResponse.use { Gson().fromJson(
                    it.body?.charStream(),
                    ReverseGeoResponse::class.java
                ) }


                // The current temperature comes from current, while the low and high come from
                // daily[0]. All three use the same Kelvin to Celsius truncation as getWeatherInfo.
                val weatherInfo = WeatherInfo(
                    temperature = (dailyForecastResponse.current.temp -273.15).toInt(),
                    temperatureLow = (dailyForecastResponse.daily[0].temp.min -273.15).toInt(),
                    temperatureHigh = (dailyForecastResponse.daily[0].temp.max -273.15).toInt(),
                    weatherState = dailyForecastResponse.current.weather[0].main.capitalizeWords(),
                    weatherDescription = dailyForecastResponse.current.weather[0].description.capitalizeWords(),
                    weatherIcon = dailyForecastResponse.current.weather[0].icon,
                    location = geoResponse[0].name,
                    timeSpan = System.currentTimeMillis()
                )
                // This writes the same weatherInfo slot as getWeatherInfo, so whichever call
                // finishes last overwrites the other.
                accelPreference.weatherInfo = weatherInfo
                emit(ApiResult.Success(weatherInfo))

            }catch (e: Exception){
                e.printStackTrace()
                emit(ApiResult.Error(e))
            }
        }.flowOn(
            Dispatchers.IO
        )
    }


}
