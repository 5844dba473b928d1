/*
 * Starts and stops the Wifi Share service from any Context. From Android O on, it is started as a
 * foreground service, so the service must call startForeground soon after it starts. Older
 * versions use a plain startService with the action set to "start".
 */
package com.belnovia.feature.wifi.service

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.content.ContextCompat
import com.evdeno.libs.core.extensions.isMyServiceRunning
import com.belnovia.feature.wifi.commons.AppLog

object ServiceStarter {
    private val TAG = "ServiceStarter"

    fun startWifiShareService(context: Context) {
        AppLog.d(TAG, "Starting Wifi Share service")
        val intent = Intent(context, WifiShareService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ContextCompat.startForegroundService(context, intent)
        } else {
            intent.action = "start"
            context.startService(intent)
        }
    }

    fun stopWifiShareService(context: Context) {
        // The stop request is sent only when the service is found running.
        if (context.isMyServiceRunning(WifiShareService::class.java)) {
            AppLog.d(TAG, "Stoping Child Firewall service")
            context.stopService(Intent(context, WifiShareService::class.java))
        }
    }

}
