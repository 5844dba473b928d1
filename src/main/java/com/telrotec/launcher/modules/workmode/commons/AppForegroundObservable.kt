/*
 * Polls the usage-stats service every 10 ms and emits the most recent activity-resume event found
 * in a trailing 3-second window. Ticks pass through only while usage access is granted. Results
 * with no package or with a class in ACTIVITY_IGNORE_LIST are dropped. get builds a new Flowable
 * on each call and keeps it in foregroundFlowable.
 */
package com.telrotec.launcher.modules.workmode.commons

import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.os.Build
import android.util.Log
import com.cyrovel.applocker.ui.TransparentDummyActivity
import com.telrotec.launcher.modules.applocker.AppLockActivity
import com.telrotec.launcher.modules.applocker.ui.OverlayValidationActivity
import com.telrotec.launcher.modules.workmode.commons.helpers.PermissionChecker
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class AppForegroundObservable(val context: Context) {

    private var foregroundFlowable:Flowable<UsageEvents.Event>? = null
    private var duration = 3000L

    fun get():Flowable<UsageEvents.Event>{
        Log.d("package name", "inside Flowable {${Build.VERSION.SDK_INT}}")
        foregroundFlowable =getForegroundObservableHigherLollipop()
        return foregroundFlowable!!
    }
    
    private fun getForegroundObservableHigherLollipop():Flowable<UsageEvents.Event>{
        // Captured by the map lambda, so it carries over between ticks: a window with no resume
        // events re-emits the previous one. The null-package filter below drops this placeholder
        // until a resume is recorded.
        var lastEvent = UsageEvents.Event()
        // onBackpressureBuffer queues ticks when a query takes longer than 10 ms, rather than
        // failing with a backpressure error.
        return Flowable.interval(10, TimeUnit.MILLISECONDS)
            .onBackpressureBuffer()
            .filter {
                PermissionChecker.checkUsageAccessPermission(context)
            }
            .map {
                var event:UsageEvents.Event? = null
                val usageEndTime = System.currentTimeMillis()
                // Example: at 10,000 ms the query covers 7,000 to 10,000 ms.
                val usageStartTime = usageEndTime  - duration
                val usageStatsManager = context.getSystemService(Context.USAGE_STATS_SERVICE)as UsageStatsManager
                val events = usageStatsManager.queryEvents(usageStartTime, usageEndTime)
                while(events.hasNextEvent()){
                    // A fresh Event for each step, because getNextEvent fills the object passed
                    // in; reusing one object would change lastEvent along with later events.
                    val nextEvent = UsageEvents.Event()
                    events.getNextEvent(nextEvent)
                    when(nextEvent.eventType){
                        UsageEvents.Event.ACTIVITY_RESUMED->{
                            lastEvent = nextEvent
                            event = nextEvent
                        }
                        // A pause for the same package as the current resume sets event back to
                        // lastEvent. Other pauses and all other event types are skipped.
                        UsageEvents.Event.ACTIVITY_PAUSED->{
                            event = if(nextEvent.packageName==event?.packageName){
                                lastEvent
                            }else{
                                continue
                            }
                        }
                        else->{
                            continue
                        }
                    }
                }
                Log.d("package name", "inside Flowable events {${event}}")
                // Emits lastEvent, not event: after resumes of A and then B in the window, B is
                // emitted.
                return@map lastEvent
            }
            .filter {
                it.packageName!=null
            }
            .filter {
                // Keeps the listed lock, overlay and system credential screens from being reported
                // as the foreground activity.
                !ACTIVITY_IGNORE_LIST.contains(it.className)
            }
    }

    companion object{
        val APP_IGNORE_LIST = listOf(
            "com.android.settings",
            "com.vivo.settings"
        )

        val ACTIVITY_IGNORE_LIST = listOf(
            AppLockActivity::class.java.name,
            TransparentDummyActivity::class.java.name,
            OverlayValidationActivity::class.java.name,
            "com.android.settings.password.ConfirmDeviceCredentialActivity",
            "com.android.settings.password.ConfirmLockPassword",
            "com.vivo.settings.password.ConfirmDeviceCredentialActivity",
            "com.vivo.settings.password.ConfirmLockPassword"
        )
    }
}
