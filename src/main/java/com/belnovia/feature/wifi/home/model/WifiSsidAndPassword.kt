package com.belnovia.feature.wifi.home.model

/**
 * The network this app connected to last, kept as JSON in the "CurrentWifiPref" preferences.
 */
data class WifiSsidAndPassword(val wifiSsid: String?, val password: String?)
