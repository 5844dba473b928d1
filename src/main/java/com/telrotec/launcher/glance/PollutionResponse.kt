package com.telrotec.launcher.glance

/**
 * OpenWeather air_pollution answer; only list[0].main.aqi is read.
 */
data class PollutionResponse(val list: List<PollutionItem>)

data class PollutionItem(val main: Main, val components: Components?)
