package com.telrotec.launcher.utils

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import com.android.launcher3.R

object NotificationUtils {
    /**
     * Channel that the focus (work) mode notifications are posted to.
     */
    private const val FOCUS_CHANNEL_ID = "accel_focus_notification_channel"

    fun createNotificationChannel(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                FOCUS_CHANNEL_ID,
                context.getString(R.string.notification_channel_focus),
                NotificationManager.IMPORTANCE_HIGH
            )
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }
}
