package com.telrotec.launcher.glance

import com.android.launcher3.wallpaper.utils.ApiResult
import com.telrotec.launcher.glance.modelweather.WeatherInfo
import com.telrotec.launcher.glance.modepolluiton.AirQualityInfo
import kotlinx.coroutines.flow.Flow

interface WeatherRepository {
    suspend fun getWeatherInfo(lat: Double, lng: Double): Flow<ApiResult<WeatherInfo>>
    suspend fun getAirQualityInfo(lat: Double, lng: Double): Flow<ApiResult<AirQualityInfo>>
    suspend fun getWeatherInfoDaily(lat: Double, lng: Double): Flow<ApiResult<WeatherInfo>>
}
