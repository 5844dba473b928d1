package com.evdeno.libs.common

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class AppNotification(val context: Context) {

    /**
     * This method is used to create a notification through the builder design pattern..
     */
    fun createNotification(
        contentTitle: String,
        contentSubtitle: String = "",
        channel: String = CHANNEL_FOREGROUND,
        autoCancel: Boolean = false,
        playSound: Boolean = true,
        pirority: Int = NotificationCompat.PRIORITY_HIGH,
        resultIntent: Intent,
        smallIcon: Int
    ): Notification {
        // Each call uses its own request code, so intents that differ only in extras get separate
        // PendingIntents, and FLAG_UPDATE_CURRENT refreshes the extras if a code repeats.
        // FLAG_IMMUTABLE stops other apps from filling in the intent.
        val pendingResultIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // On Android 8 and later the channel must already exist or nothing is shown, and that
        // channel's importance and sound override the priority and sound set here.
        return NotificationCompat.Builder(context, channel)
            .setSmallIcon(smallIcon)
            .setContentTitle(contentTitle)
            .setPriority(pirority)
            .setContentText(contentSubtitle)
            .setContentIntent(pendingResultIntent)
            .setAutoCancel(autoCancel)
            .setSound(getNotificationSound(playSound))
            .build()
    }

    /**
     * This method is used to fire the notification.
     */
    fun fireNotification(notification: Notification, notificationId: Int = NOTIFICATION_ID_DATA_PLANNER) {
        // Posting again with the same ID replaces the notification already shown under it.
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.notify(notificationId, notification)
    }

    /**
     * This method is used to remove a notification selectively by the ID.
     */
    fun removeNotification(notificationId: Int = NOTIFICATION_ID_DATA_PLANNER) {
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.cancel(notificationId)
    }

    /**
     * This method is used to remove all the notifications.
     */
    fun removeAllNoitification() {
        val notificationManager = NotificationManagerCompat.from(context)
        // This clears every notification this app has posted, not only the IDs listed below.
        notificationManager.cancelAll()
    }

    /**
     * This method is used to get notification sound if the flag is set true.
     */
    fun getNotificationSound(shouldPlay: Boolean): Uri? {
        // A null sound leaves the notification silent on versions that honour the builder's sound.
        return if (shouldPlay) RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        else null
    }

    companion object {
        const val CHANNEL_GENERAL = "notify"
        const val CHANNEL_ACCESS = "access"
        const val CHANNEL_FOREGROUND = "foreground"
        const val CHANNEL_IMPORTANT = "important"

        /**
         * The IDs run consecutively from 12 to 16; a new ID should continue the chain so it cannot
         * replace an existing notification.
         */
        const val NOTIFICATION_ID_DATA_PLANNER = 12
        const val NOTIFICATION_ID_PLAN_EXPIRY = NOTIFICATION_ID_DATA_PLANNER + 1
        const val NOTIFICATION_ID_APP_DETECTION = NOTIFICATION_ID_PLAN_EXPIRY + 1
        const val NOTIFICATION_ID_DAILY_SUMMARY = NOTIFICATION_ID_APP_DETECTION + 1
        const val NOTIFICATION_ID_SUBSCRIPTION = NOTIFICATION_ID_DAILY_SUMMARY + 1
    }
}
