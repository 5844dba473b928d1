/*
 * Broadcast receiver that logs the latest Wi-Fi scan results from the WifiManager passed at
 * construction, reacting only to the scan-results-available action.
 */
package com.belnovia.feature.wifi.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.wifi.ScanResult
import android.net.wifi.WifiManager
import android.util.Log

class WifiReceiver(wifiManager: WifiManager) : BroadcastReceiver() {
    /**
     * Assigned once in init, so it is always initialised before onReceive runs.
     */
    private lateinit var mWifiManager: WifiManager

    init {
        mWifiManager = wifiManager
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        println("wifi signals are ")

        // A null intent throws here rather than being treated as a miss.
        val success = intent!!.action == WifiManager.SCAN_RESULTS_AVAILABLE_ACTION
        if (success) {
            val results: List<ScanResult> = mWifiManager.scanResults
            Log.d("networklocationon", "dfkasjfsdf")
            println("wifi signals are " + (results))
        }
    }

}
