/*
 * On boot, checks the work mode flag in shared prefs and, only if it is on, loads the stored
 * schedules from the Room database. The query runs on an IO thread and the result is handled on
 * the main thread, where a notification is scheduled from the first schedule.
 */
package com.telrotec.launcher.modules.workmode.commons.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.telrotec.launcher.modules.workmode.commons.db.AppDatabase
import com.telrotec.launcher.modules.workmode.commons.helpers.PrefHelper
import com.telrotec.launcher.modules.workmode.commons.notification.WorkModeNotificationHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class BootCompleteReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        when (intent?.action) {
            Intent.ACTION_BOOT_COMPLETED -> {
                // A missing key reads as false, so nothing is scheduled until work mode has been
                // turned on.
                val isWorkModeEnable = PrefHelper.getPrefs(context).getBoolean(PrefHelper.KEY_ENABLED_WORKMODE, false)
                if (isWorkModeEnable) {
                    AppDatabase.getDatabase(context)
                        .scheduleDao()
                        .getAllScheduleFlowable()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { scheduleEdities ->
                            if (scheduleEdities.isNotEmpty()) {
                                // Only the first schedule in each list the flowable emits is used;
                                // an empty list schedules nothing.
                                val scheduleEntity = scheduleEdities[0]
                                val workModeNotificationHelper = WorkModeNotificationHelper(context, scheduleEntity)
                                workModeNotificationHelper.scheduleNotification()
                            }
                        }
                }
            }
        }
    }
}
