package com.telrotec.launcher.glance.modelweather

/**
 * OpenWeather reverse-geocoding answer: a JSON array of places, nearest first.
 */
class ReverseGeoResponse : ArrayList<ReverseGeoItem>()

data class ReverseGeoItem(val name: String)
