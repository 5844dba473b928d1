/*
 * Runs as a one-off background job that posts a focus-mode start or end notification based on the
 * stored schedule. Each run first makes sure the notification channel exists. It then loads every
 * schedule from the database but uses only the first one. A WorkModeNotificationHelper decides
 * whether that schedule is starting or ending, and its scheduleNotification is then called. The
 * companion's start enqueues the job through WorkManager, and both notifications open
 * WorkModeLandingActivity.
 */
package com.telrotec.launcher.modules.workmode.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.core.app.NotificationCompat
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.android.launcher3.R
import com.telrotec.launcher.common.AppLog
import com.telrotec.launcher.modules.workmode.WorkModeLandingActivity
import com.telrotec.launcher.modules.workmode.commons.db.AppDatabase
import com.telrotec.launcher.modules.workmode.commons.notification.WorkModeNotificationHelper
import com.telrotec.launcher.utils.getPendingIntentFlag

import java.util.concurrent.TimeUnit

class WorkModeNotificationWorker(val context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    /**
     * Shared by the channel created below and both notification builders; on Android O and later a
     * notification posted to a channel that was never created is not shown, so this value must
     * match in all three places.
     */
    private val channel_ID = "9877"

    override suspend fun doWork(): Result {
        // Done on every run before any notify call; creating a channel that already exists with
        // the same ID changes nothing, so repeating it is harmless.
        createAppLockerServiceChannel()
        AppLog.i(TAG, "Schedule Focus Mode Start")
        val scheduleDao = AppDatabase.getDatabase(context).scheduleDao()
        val schedule = scheduleDao.getAllSchedule()

        // With no schedule stored, the job posts nothing and schedules nothing, yet still reports
        // success.
        if (schedule.isNotEmpty()) {
            val workModeSchedule = schedule[0]
            val helper = WorkModeNotificationHelper(context, workModeSchedule)
            // Start is tested first, so if both checks held, only the start notification would be
            // posted; when neither holds, nothing is posted but the helper is still asked to
            // schedule.
            when {
                helper.isStarts() -> notifyWorkModeScheduleStart(context)
                helper.isends() -> notifyWorkModeScheduleComplete(context)
            }
            helper.scheduleNotification()
        }

        return Result.success()
    }


    /**
     * Uses notification ID 1234, distinct from the start notification's 1235, so an end notice
     * does not replace a start notice still shown. The PendingIntent uses the same request code
     * and intent as the start one, so both resolve to one PendingIntent.
     */
    private fun notifyWorkModeScheduleComplete(context: Context) {
        val contentIntent = PendingIntent.getActivity(
            context, 9888, Intent(context, WorkModeLandingActivity::class.java),
            getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val builder = NotificationCompat.Builder(context, channel_ID)
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.resources.getString(R.string.title_focusmode_schedule_end))
            .setContentText(context.resources.getString(R.string.txt_focusmode_schedule_end))
            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(1234, builder.build())
    }

    private fun notifyWorkModeScheduleStart(context: Context) {
        val contentIntent = PendingIntent.getActivity(
            context, 9888, Intent(context, WorkModeLandingActivity::class.java),
            getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT)
        )

        val builder = NotificationCompat.Builder(context, channel_ID)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setContentTitle(context.resources.getString(R.string.title_focusmode_schedule_start))
            .setContentText(context.resources.getString(R.string.txt_focusmode_schedule_start))
            .setContentIntent(contentIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH).setPriority(NotificationCompat.PRIORITY_HIGH)
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(1235, builder.build())
    }

    private fun createAppLockerServiceChannel() {
        // NotificationChannel exists only from API 26; on older versions each builder's priority
        // is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channel_ID, "workmode", NotificationManager.IMPORTANCE_HIGH)
                .apply {
                    description = "notification"
                }
            // Register the channel with the system
            val notificationManager: NotificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    companion object {
        private const val TAG = "workmodeworker"
        private const val UNIQUE_WORK_NAME = "workmodenotificationawork"

        /**
         * Each call enqueues a new one-time request tagged with TAG, with empty constraints, so it
         * may run as soon as WorkManager allows.
         */
        fun start(context: Context) {
            val constraints = Constraints.Builder().build()

            // With linear backoff a retried run waits 15 minutes times the attempt count, for
            // example 45 minutes before the third attempt.
            val scheduleWorkRequest =
                OneTimeWorkRequestBuilder<WorkModeNotificationWorker>()
                    .addTag(TAG)
                    .setConstraints(constraints)
                    .setBackoffCriteria(BackoffPolicy.LINEAR, 15, TimeUnit.MINUTES)
                    .build()

            WorkManager
                .getInstance(context)
                .enqueue(scheduleWorkRequest)
         }


        /**
         * Cancels the work enqueued under the unique name UNIQUE_WORK_NAME.
         */
        fun stop(context: Context) {
            WorkManager.getInstance(context).cancelUniqueWork(UNIQUE_WORK_NAME)
        }
    }
}
