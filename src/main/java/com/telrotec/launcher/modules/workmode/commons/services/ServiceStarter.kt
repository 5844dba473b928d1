/*
 * Starts and stops AppLockerWorkModeService with explicit intents. On Android O and later, the
 * start methods use ContextCompat.startForegroundService with an extra. Below O, they call
 * startService with the action "start" and no extras.
 */
package com.telrotec.launcher.modules.workmode.commons.services

import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.content.ContextCompat

object ServiceStarter {

    private const val TAG = "ServiceStarter"

    fun startService(context: Context) {
        Log.d(TAG, "inside the service ")
        // Services started this way on O and later must call startForeground soon after starting,
        // or the system stops them.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceIntent = Intent(context, AppLockerWorkModeService::class.java)
            serviceIntent.putExtra("inputExtra", "Foreground Service Example in Android")
            ContextCompat.startForegroundService(context, serviceIntent);
            Log.d(TAG, "inside the service ")
        } else {
            context.startService(
                Intent(
                    context,
                    AppLockerWorkModeService::class.java
                ).setAction("start")
            );
        }
    }

    /**
     * On O and later, task is sent under the "result" extra. Below O, the same plain "start"
     * intent as startService is sent, so task is not passed.
     */
    fun ResultService(context: Context, task:String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val serviceIntent = Intent(context, AppLockerWorkModeService::class.java)
            serviceIntent.putExtra("result",task)
            ContextCompat.startForegroundService(context, serviceIntent);
        } else {
            context.startService(
                Intent(
                    context,
                    AppLockerWorkModeService::class.java
                ).setAction("start")
            );
        }
    }

    /**
     * The explicit intent stops the service however it was started.
     */
    fun stopService(context: Context) {
        val serviceIntent = Intent(context, AppLockerWorkModeService::class.java)
        context.stopService(serviceIntent);
    }
}
