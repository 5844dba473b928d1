/*
 * Key names under which AccelPreference stores the weather and air-quality JSON.
 */
package com.telrotec.launcher.preference

const val WEATHER_INFO = "weather_info"
const val AIR_QUALITY_INFO = "air_quality_info"
