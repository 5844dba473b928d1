package com.telrotec.launcher.glance

import android.util.Log
import androidx.lifecycle.ViewModel
import com.android.launcher3.wallpaper.utils.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Runs the repository's weather and air-quality requests; the repository stores each result, and
 * onDone is called on the main thread once one arrived.
 */
class WeatherViewModel(private val repository: WeatherRepository) : ViewModel() {

    suspend fun getDailyWeatherInfo(lat: Double, lng: Double, onDone: () -> Unit) {
        repository.getWeatherInfoDaily(lat, lng).collect { onResult(it, onDone) }
    }

    suspend fun getAirQualityInfo(lat: Double, lng: Double, onDone: () -> Unit) {
        repository.getAirQualityInfo(lat, lng).collect { onResult(it, onDone) }
    }

    private suspend fun onResult(result: ApiResult<*>, onDone: () -> Unit) {
        when (result) {
            is ApiResult.Success -> withContext(Dispatchers.Main) { onDone() }
            is ApiResult.Error -> Log.e("WeatherViewModel", "request failed", result.exception)
            else -> {}
        }
    }
}
