package com.evdeno.libs.common

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri

import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat

class AppNotificationManager(val context: Context) {

    /**
     * This method is used to create a notification through the builder design pattern..
     */
    fun createNotification(
        contentTitle: String,
        contentSubtitle: String = "",
        channel: String = CHANNEL_FOREGROUND,
        autoCancel:Boolean = false,
        playSound: Boolean = true,
        pirority: Int = NotificationCompat.PRIORITY_HIGH,
        resultIntent: Intent,
        @DrawableRes smallIcon:Int
    ): Notification {
        // Each call takes its own request code, and FLAG_UPDATE_CURRENT replaces the extras if a
        // matching PendingIntent remains. FLAG_IMMUTABLE keeps the intent from being
        // altered by others.
        val pendingResultIntent = PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            resultIntent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // From Android 8 the channel must be created beforehand, and its settings take the place
        // of the priority and sound given here.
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
        // A second notify with an ID already on screen updates that notification instead of adding
        // one.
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
        // Removes all of this app's notifications, including ones posted through AppNotification.
        notificationManager.cancelAll()
    }

    /**
     * This method is used to get notification sound if the flag is set true.
     */
    fun getNotificationSound(shouldPlay:Boolean): Uri? {
        return if (shouldPlay) RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
        else null
    }

    companion object {
        const val CHANNEL_GENERAL = "notify"
        const val CHANNEL_ACCESS = "access"
        const val CHANNEL_FOREGROUND = "foreground"
        const val CHANNEL_IMPORTANT = "important"

        /**
         * AppNotification uses the same IDs 12 to 16, so either class can replace or cancel the
         * other's notifications.
         */
        const val NOTIFICATION_ID_DATA_PLANNER = 12
        const val NOTIFICATION_ID_PLAN_EXPIRY = NOTIFICATION_ID_DATA_PLANNER + 1
        const val NOTIFICATION_ID_APP_DETECTION = NOTIFICATION_ID_PLAN_EXPIRY + 1
        const val NOTIFICATION_ID_DAILY_SUMMARY = NOTIFICATION_ID_APP_DETECTION + 1
        const val NOTIFICATION_ID_SUBSCRIPTION = NOTIFICATION_ID_DAILY_SUMMARY + 1
    }
}
