/*
 * Holds the notification id that the Wi-Fi sharing service passes to startForeground.
 */
package com.belnovia.feature.wifi.service

const val WIFI_SERVICE_NOTIFICATION = 73
