/*
 * Runs once per process start: it publishes itself through the companion, starts tracking
 * activities, schedules a work-mode notification from the first stored schedule when that feature
 * is included, starts a background service when app locker or work mode is on, and creates
 * notification channels. ActivityHandler records every activity created after registration and the
 * last resumed one, and restart() uses that set to finish or recreate them. hibernateApps forwards
 * package names to an accessibility service reference that other code must assign first.
 */
package com.telrotec.launcher

import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import android.os.Bundle
import com.android.launcher3.R
import com.android.launcher3.Utilities
import com.telrotec.launcher.common.AppLog
import com.telrotec.launcher.common.isWorkModeFeatureIncluded
import com.telrotec.launcher.glance.OverlayBridge
import com.telrotec.launcher.modules.batterybooster.services.AccelAccessibilityService
import com.telrotec.launcher.modules.workmode.commons.AppLockerPreferences
import com.telrotec.launcher.modules.workmode.commons.db.AppDatabase
import com.telrotec.launcher.modules.workmode.commons.helpers.PrefHelper
import com.telrotec.launcher.modules.workmode.commons.notification.WorkModeNotificationHelper
import com.telrotec.launcher.modules.workmode.commons.services.ServiceStarter
import com.telrotec.launcher.utils.NotificationUtils
import dagger.hilt.android.HiltAndroidApp
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@HiltAndroidApp(Application::class)
class LauncherApplication: Hilt_LauncherApplication() {

    companion object {
        /**
         * Assigned in onCreate, so reading it before Application.onCreate has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: LauncherApplication
        @JvmStatic
        val bridge: OverlayBridge = OverlayBridge()
    }

    /**
     * Registered in onCreate, so it only sees activities created after that point in this process.
     */
    val activityHandler = ActivityHandler()
    /**
     * Stays null until other code assigns it, and while it is null hibernateApps only logs.
     */
    var accessibilityService: AccelAccessibilityService? = null


    override fun onCreate() {
        super.onCreate()
        // Assigned first, so the companion's instance is already set while the startup steps below
        // run.
        instance = this
        registerActivityLifecycleCallbacks(activityHandler)
        setupWorkMode()
        startAppLockerWorkModeService()

        // NotificationChannel exists only from API 26, so older versions get no "foreground"
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationChannel()
        }
    }

    private fun startAppLockerWorkModeService() {
        val appLockerTurn = AppLockerPreferences(applicationContext).getAppLockerTurn()
        val workModeEnabled =
            PrefHelper.getPrefs(applicationContext)
                .getBoolean(PrefHelper.KEY_ENABLED_WORKMODE, false)
        // Either flag is enough to start the service, and the work-mode key counts as false if it
        // was never written.
        if (appLockerTurn || workModeEnabled) {
            ServiceStarter.startService(applicationContext)
        }
    }

    private fun setupWorkMode() {
        // When the feature is excluded, only the channel from NotificationUtils is created.
        if (isWorkModeFeatureIncluded()){
            // Schedule the work mode notification for the first stored schedule
            AppDatabase
                .getDatabase(applicationContext)
                .scheduleDao()
                .getAllScheduleFlowable()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { schedules ->
                    if (schedules.isNotEmpty()) {
                        // This runs for each list the Flowable emits and uses only index 0, so
                        // extra schedules are ignored and an empty list schedules nothing.
                        WorkModeNotificationHelper(applicationContext, schedules[0]).scheduleNotification()
                    }
                }
        }
        NotificationUtils.createNotificationChannel(this)
    }

    /**
     * true keeps the process and recreates BelnoVia instances while finishing the others, and
     * false hands the whole restart to Utilities.restartLauncher.
     */
    fun restart(recreateLauncher: Boolean) {
        if (recreateLauncher) {
            activityHandler.finishAll(recreateLauncher)
        } else {
            Utilities.restartLauncher(this)
        }
    }

    fun hibernateApps(packages: List<String>) {
        AppLog.d("hibernateApps", "Clicked hibernate button processing..")
        // The packages are passed with the flag true, and nothing is retried if the service is
        // missing.
        if(accessibilityService != null){
            accessibilityService?.setPackages(packages, true)
        } else {
            AppLog.d("hibernateApps", "accessibility service null")
        }


    }

    private fun createNotificationChannel() {
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // Creating a channel with an id that already exists does not add a second channel.
        val notificationChannel =
            NotificationChannel(
                "foreground", getString(R.string.notification_channel_foreground),
                NotificationManager.IMPORTANCE_MIN
            )
        notificationManager.createNotificationChannel(notificationChannel)
    }

    class ActivityHandler: Application.ActivityLifecycleCallbacks {

        /**
         * Holds strong references from onActivityCreated until onActivityDestroyed removes them.
         */
        val activities = hashSetOf<Activity>()

        var foregroundActivity: Activity? = null


        /**
         * It iterates over a copy, so lifecycle callbacks that add or remove entries during finish
         * or recreate do not change the set being looped over.
         */
        fun finishAll(recreateLauncher: Boolean = true) {
            val activityList = HashSet(activities)
            for (x in activityList) {
                // Only BelnoVia can be recreated; every other activity is always finished.
                when(x) {
                    is BelnoVia -> if (!recreateLauncher) x.finish() else x.recreate()
                    else -> x.finish()
                }
            }
        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            activities.add(activity)
        }

        override fun onActivityStarted(activity: Activity) {

        }

        override fun onActivityResumed(activity: Activity) {
            // Nothing clears this on pause, so it can point to an activity that is paused but not
            // yet destroyed.
            foregroundActivity = activity

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {
            // Cleared only when the destroyed activity is the one recorded as foreground, so
            // another activity's destruction leaves it alone.
            if (activity == foregroundActivity) {
                foregroundActivity = null
            }
            activities.remove(activity)

        }

    }
}
