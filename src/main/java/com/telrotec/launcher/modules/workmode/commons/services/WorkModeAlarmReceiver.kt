/*
 * Handles the work mode alarm broadcast: whatever the intent, it hands the work to
 * WorkModeNotificationWorker.start.
 */
package com.telrotec.launcher.modules.workmode.commons.services

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.telrotec.launcher.modules.workmode.service.WorkModeNotificationWorker

class WorkModeAlarmReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent?) {
        println("schedule onReceive")
        WorkModeNotificationWorker.start(context)
    }
}
