/*
 * Hides notifications from apps that are app-locked, or that are marked distracting while a
 * work-mode schedule is active. Each posted notification starts two coroutine checks on this
 * service's Main-based scope. The locked-app check queries the locked-apps table on the IO
 * dispatcher and hands the result back on Main. If it matches, the original notification is
 * cancelled and a low-detail replacement is posted under a per-app group. The work-mode check
 * reads a preference, the distracting-app table and the first schedule, and cancels the
 * notification when the current time falls inside that schedule.
 */
package com.telrotec.launcher.modules.workmode.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import android.service.notification.NotificationListenerService
import android.service.notification.StatusBarNotification
import android.util.Log

import androidx.core.app.NotificationCompat

import com.android.launcher3.R
import com.telrotec.launcher.db.LockedAppEntity
import com.telrotec.launcher.modules.applocker.data.dao.LockedAppsDao
import com.telrotec.launcher.modules.applocker.data.database.LockedAppsDatabase
import com.telrotec.launcher.modules.workmode.commons.AppLockerPreferences
import com.telrotec.launcher.modules.workmode.commons.db.AppDatabase
import com.telrotec.launcher.modules.workmode.commons.db.dao.DistractingAppDao
import com.telrotec.launcher.modules.workmode.commons.db.dao.ScheduleDao
import com.telrotec.launcher.modules.workmode.commons.helpers.PrefHelper
import com.telrotec.launcher.modules.workmode.commons.helpers.inScheduledTime
import com.telrotec.launcher.common.Resource
import com.telrotec.launcher.utils.getPendingIntentFlag

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.coroutines.CoroutineContext


/**
 * Acts as its own CoroutineScope, so launch and async calls inside this class inherit the context
 * below.
 */
class BlockerListener : NotificationListenerService(), CoroutineScope {
    lateinit var distractingAppDao: DistractingAppDao
    lateinit var scheduleDao: ScheduleDao
    lateinit var lockedAppsDao: LockedAppsDao
    /**
     * Parent job of every coroutine started through this scope; all children share its lifetime.
     */
    var mainJob: Job = Job()

    /**
     * Coroutines default to the main thread; only the locked-app query explicitly moves to
     * Dispatchers.IO.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + mainJob


    override fun onCreate() {
        super.onCreate()
        Log.d("blocker", "Inside on create")

    }

    override fun onNotificationRemoved(sbn: StatusBarNotification) {

    }

    fun createNotificationChannel(appname: String) {
        // Create the NotificationChannel, but only on API 26+ because
        // the NotificationChannel class is new and not in the support library
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val name = "General Notifications"
            val description = "This is default channel used for all other notifications"
            val importance = NotificationManager.IMPORTANCE_LOW
            // The channel id is the caller-supplied string, so each app name gets its own channel,
            // all with the same visible name and low importance.
            val channel = NotificationChannel(appname, name, importance)
            channel.description = description

            // Register the channel with the system
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
    }

    // Sum of the character codes, used as a per-app notification id
    fun String.toAscii() = this.sumBy { it.code }

    /**
     * Posts two notifications: a child that opens the app, and a group summary. Both use the id
     * from toAscii, e.g. "Mail" gives 77+97+105+108 = 387. They do not replace each other because
     * the summary carries the app-name tag and the child has no tag.
     */
    fun shownotificaiton(
        appname: String, packageName: String
    ) {
        // The channel must exist before posting on API 26+, and the suffix keeps the channel id
        // equal to the one used by both builders below.
        createNotificationChannel(appname + "11")
        var intent = packageManager.getLaunchIntentForPackage(packageName)
        val pendingIntent: PendingIntent =
            PendingIntent.getActivity(this, 0, intent, getPendingIntentFlag(0))
        var builder = NotificationCompat.Builder(this, appname + "11")
            .setSmallIcon(R.mipmap.ic_launcher).setContentTitle("Notification Hidden")
            .setContentText("You have notification from $appname").setPriority(
                NotificationCompat.PRIORITY_MAX
            ).setContentIntent(pendingIntent).setGroup(appname).setAutoCancel(true)
        val notificationManager = (getSystemService(
            NotificationListenerService.NOTIFICATION_SERVICE
        ) as NotificationManager)
        notificationManager.notify(appname.toAscii(), builder.build())
        var notify = NotificationCompat.Builder(this, appname + "11").setContentTitle(
                getString(R.string.app_name)
            ).setSmallIcon(
                R.mipmap.ic_launcher
            )
            .setGroup(appname).setGroupSummary(true).setAutoCancel(true).build()
        // The summary groups the child under the same group key, so the shade shows one bundle per
        // app.
        notificationManager.notify(getString(R.string.app_name), appname.toAscii(), notify)
    }

    var job: Job? = null
    /**
     * The DAOs are fetched again on every notification, so the lateinit fields are set before the
     * coroutines below read them.
     */
    override fun onNotificationPosted(notification: StatusBarNotification) {
        Log.d("blocker", "insde")
        var appLockerPreferences = AppLockerPreferences(this)
        distractingAppDao = AppDatabase.getDatabase(applicationContext).distractingAppDao()
        scheduleDao = AppDatabase.getDatabase(applicationContext).scheduleDao()
        lockedAppsDao = LockedAppsDatabase.getInstance(applicationContext).lockedAppsDao()
        // The launched coroutine returns at once, because getLockedApps only starts an async child
        // and does not wait for it.
        job = launch {
            getLockedApps(this, notification, ::handleLockedAppItem)
        }
        // This check runs alongside the locked-app check, and either one can cancel the same
        // notification key.
        isInWorkModeSchedule(notification.packageName) { resource ->
            when (resource.data) {
                true -> {
                    cancelNotification(notification.key)
                }
                false, null -> {
                }
            }
        }
    }

    /**
     * Called twice per notification, first with Loading and then with the query result; only a
     * non-empty Success acts, using the first row's name and package.
     */
    fun handleLockedAppItem(
        result: Resource<List<LockedAppEntity>>,
        notification: StatusBarNotification
    ) {
        when (result) {
            is Resource.Loading -> {
            }

            is Resource.Success -> {
                if (result.data?.size!! > 0) {
                    cancelNotification(notification.key)
                    shownotificaiton(
                        result.data.get(0).appname,
                        result.data.get(0).packageName
                    )
                }
            }
            is Resource.Error -> {
            }
        }
    }

    /**
     * Reports Loading on Main, runs the query on IO, then reports the result on Main, in that
     * order.
     */
    fun getLockedApps(
        scope: CoroutineScope,
        notification: StatusBarNotification,
        onResult: (Resource<List<LockedAppEntity>>, notification: StatusBarNotification) -> Unit
    ) {
        scope.async(Dispatchers.Main) {
            onResult(Resource.Loading(message = "Loading..."), notification)

            var result = withContext(Dispatchers.IO) { getLockedApps(scope.coroutineContext, notification) }
            onResult(result, notification)

        }
    }


    fun getLockedApps(
        coroutineContext: CoroutineContext,
        notification: StatusBarNotification
    ): Resource<List<LockedAppEntity>> {
        Log.d("blocker:", notification.packageName)
        var data = lockedAppsDao.selectName(notification.packageName)
        // If the scope is no longer active, an empty list is returned, which the handler treats as
        // no match.
        return if (coroutineContext.isActive) Resource.Success(data)
        else return Resource.Success(emptyList<LockedAppEntity>())
    }

    /**
     * Reports true only when work mode is on, the package is in the distracting list, and the
     * first schedule covers the current time.
     */
    private fun isInWorkModeSchedule(
        app: String,
        onResult: (Resource<Boolean>) -> Unit
    ) {
        async {
            val prefs =
                PrefHelper.getPrefs(applicationContext)
            if (!prefs.getBoolean(
                    PrefHelper.KEY_ENABLED_WORKMODE,
                    false
                )
            ) {
                onResult(Resource.Success(false))
                return@async
            }

            // The DAO returns a package name, which counts as a match only when it equals the
            // queried one, e.g. when the app is not listed.
            val pkgName = distractingAppDao.getAppByPkgName(app)
            if (app != pkgName) {
                onResult(Resource.Success(false))
                return@async
            }

            // With no schedules, onResult is never called, so the notification is left in place.
            val scheduleList = scheduleDao.getAllSchedule()
            if (scheduleList.isNotEmpty()) {
                // Only the first schedule is consulted; any others in the list do not affect the
                // result.
                var inTime = inScheduledTime(scheduleList[0])
                onResult(Resource.Success(inTime))
            }
        }
    }
}
