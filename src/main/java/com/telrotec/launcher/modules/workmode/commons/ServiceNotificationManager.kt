/*
 * Builds notifications on a single channel and posts them at once. createNotification posts under
 * id 1 and opens the landing or lock activity, depending on the type. The permission notification
 * uses id 2 and opens the landing activity, and hidePermissionNotification cancels it. Each create
 * method makes sure the channel exists before building.
 */
package com.telrotec.launcher.modules.workmode.commons

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.android.launcher3.R
import com.telrotec.launcher.modules.applocker.AppLockActivity
import com.telrotec.launcher.modules.workmode.WorkModeLandingActivity
import com.telrotec.launcher.utils.getPendingIntentFlag

class ServiceNotificationManager(val context: Context){

    fun createNotification(title:String, content: String, notificationType: NotificationType = NotificationType.WORK_MODE_NOTIFICATION): Notification {
        // From API 26, a notification on a channel that does not exist is not shown. Re-creating
        // an existing channel does not duplicate it.
        createAppLockerServiceChannel()
        val destinationClass = when(notificationType){
            NotificationType.WORK_MODE_NOTIFICATION -> WorkModeLandingActivity::class.java
            NotificationType.APP_LOCKER_NOTIFICATION -> AppLockActivity::class.java
        }
        val notifyIntent = Intent(context, destinationClass)

        // Both methods use request code 0. Intents for the same activity compare equal, so they
        // share one PendingIntent.
        val pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))

        val notification = NotificationCompat.Builder(context, CHANNEL_ID_APPLOCKER_SERVICE)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(content)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)

        val notificationCompat = notification.build()
        // The fixed id means each call replaces the previous notification of this kind instead of
        // adding another.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID_APPLOCKER_SERVICE, notificationCompat)
        return notificationCompat
    }

    fun createPermissionNeedNotification(): Notification {
        createAppLockerServiceChannel()
        val notifyIntent = Intent(context, WorkModeLandingActivity::class.java)

        val pendingIntent = PendingIntent.getActivity(context, 0, notifyIntent, getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))

        val notification = NotificationCompat.Builder(context, CHANNEL_ID_APPLOCKER_SERVICE)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.getString(R.string.notification_permission_need_title))
            .setContentText(context.getString(R.string.notification_permission_need_description))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)

        val notificationCompat = notification.build()
        // A separate id lets this notification sit beside the id 1 notification and be cancelled
        // without touching it.
        NotificationManagerCompat.from(context).notify(NOTIFICATION_ID_APPLOCKER_PERMISSION_NEED, notificationCompat)
        return notificationCompat
    }

    fun hidePermissionNotification() {
        NotificationManagerCompat.from(context).cancel(NOTIFICATION_ID_APPLOCKER_PERMISSION_NEED)
    }

    private fun createAppLockerServiceChannel() {
        // Channels exist only from API 26; older versions ignore the channel id and use the
        // builder's priority instead. IMPORTANCE_LOW posts without sound. Once the channel exists,
        // the system ignores later importance changes the app makes to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val CHANNEL_DESRIPTION = "description"
            val CHANNEL_NAME = "name"
            val importance = NotificationManager.IMPORTANCE_LOW
            // The literal name and description are what the system shows for this channel in the
            // app's notification settings.
            val channel = NotificationChannel(CHANNEL_ID_APPLOCKER_SERVICE, CHANNEL_NAME, importance).apply {
                description = CHANNEL_DESRIPTION
            }
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {
        private const val NOTIFICATION_ID_APPLOCKER_SERVICE = 1
        private const val NOTIFICATION_ID_APPLOCKER_PERMISSION_NEED = 2
        private const val CHANNEL_ID_APPLOCKER_SERVICE = "CHANNEL_ID_APPLOCKER_SERVICE"
    }
}
