/*
 * Runs a timed break that covers the screen with an overlay and counts down from a duration passed
 * in the start intent. onCreate inflates the overlay, wires its buttons and attaches it to the
 * window manager once. Each onStartCommand replaces the countdown timer. Every tick updates the
 * progress gauge, the timer text and the ongoing notification, and while the screen is interactive
 * it checks the foreground app and shrinks the overlay for whitelisted packages. Stopping early or
 * finishing shows a failure or success state, then removes the overlay after two seconds and stops
 * the service.
 */
package com.telrotec.launcher.modules.takeabreak

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.CountDownTimer
import android.os.Handler
import android.os.IBinder
import android.os.PowerManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager

import androidx.core.app.NotificationCompat
import androidx.recyclerview.widget.LinearLayoutManager

import com.android.launcher3.R
import com.android.launcher3.databinding.OverlayTakeABreakBinding
import com.telrotec.launcher.modules.takeabreak.adapters.SelectedWhitelistAdapter
import com.telrotec.launcher.modules.takeabreak.listners.WhiteListListeners
import com.telrotec.launcher.modules.workmode.commons.WorkmodeOverlayParams

import java.util.concurrent.TimeUnit

/**
 * Implements WhiteListListeners so the overlay's whitelist adapter can call back into onClick and
 * launch the chosen app.
 */
class TakeABreakService : Service(),WhiteListListeners {

    lateinit var overlay: OverlayTakeABreakBinding
    lateinit var windowManager: WindowManager
    lateinit var displayMetrics: DisplayMetrics
    /**
     * Set in onCreate to twice the screen height in pixels, e.g. 1920 becomes 3840; toggleOverlay
     * restores this size when it shows the overlay.
     */
    var pxHeight: Int = 0
    var pxWidth: Int = 0

    lateinit var whitelistAppPreference: WhitelistAppPreference
    lateinit var overlayWhiteListAdapter: SelectedWhitelistAdapter
    lateinit var countDownTimer: CountDownTimer

    lateinit var usageStatsManager: UsageStatsManager
    lateinit var powerManager: PowerManager

    override fun onCreate() {
        super.onCreate()
        // A service context has no app theme of its own; the overlay's material views need one.
        setTheme(R.style.AppTheme)
        usageStatsManager = getSystemService(Context.USAGE_STATS_SERVICE) as UsageStatsManager
        powerManager = this.getSystemService(POWER_SERVICE) as PowerManager
        displayMetrics = resources.displayMetrics
        pxHeight = (displayMetrics.heightPixels) * 2
        pxWidth = displayMetrics.widthPixels
        windowManager = getSystemService(Service.WINDOW_SERVICE) as WindowManager
        val layoutInflater = getSystemService(Service.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        overlay = OverlayTakeABreakBinding.inflate(layoutInflater, null, false)
        overlay.stateRunning.visibility = View.VISIBLE
        whitelistAppPreference = WhitelistAppPreference(this)
        // The adapter receives this service as its listener, so taps on its rows reach onClick.
        overlayWhiteListAdapter = SelectedWhitelistAdapter(this, true)
        overlay.rvWhiteListApps.layoutManager = LinearLayoutManager(overlay.rvWhiteListApps.context)
        overlay.rvWhiteListApps.adapter = overlayWhiteListAdapter
        // Empty package entries are dropped before the list reaches the adapter.
        overlayWhiteListAdapter.appList = whitelistAppPreference.list.apply {
            remove("")
        }
        overlay.btnShowWhitelist.setOnClickListener {
            overlay.stateRunning.visibility = View.GONE
            overlay.stateWhitelistAppVisible.visibility = View.VISIBLE
        }
        // Cancelling the timer first means onFinish never runs, so only the failure state appears.
        // The parent check guards the delayed removeView, because removing a view that is no
        // longer attached, for example after onDestroy, throws.
        overlay.btnStopBreak.setOnClickListener {
            countDownTimer.cancel()
            overlay.stateRunning.visibility = View.GONE
            overlay.stateWhitelistAppVisible.visibility = View.GONE
            overlay.stateFailure.visibility = View.VISIBLE

            Handler().postDelayed({
                if (overlay.root.parent != null) {
                    windowManager.removeView(overlay.root)
                }
                stopSelf()
            }, 2000L)
        }
        overlay.myToolbar.setNavigationOnClickListener {
            overlay.stateWhitelistAppVisible.visibility = View.GONE
            overlay.stateRunning.visibility = View.VISIBLE
        }

        // Only width and height override the shared overlay parameters.
        val params = WorkmodeOverlayParams.get().apply {
            width = pxWidth
            height = pxHeight
        }

        // The overlay is attached as soon as the service is created, before onStartCommand starts
        // any timer.
        windowManager.addView(overlay.root, params)

    }

    private fun isInteractiveMode() = powerManager.isInteractive

    // Returns the package of the last resumed activity in the past minute that has not been paused since.
    fun getForegroundPackage(): String? {
        val time = System.currentTimeMillis()
        // Scans the last 60 seconds of events in order. If A resumes, then B resumes, then A
        // pauses, the result is B, because A no longer matches the recorded package. It returns
        // null when nothing resumed in the window.
        val events = usageStatsManager.queryEvents(time - 1000 * 60, time)
        var appRecord1: String? = null
        while (events.hasNextEvent()) {
            val event = UsageEvents.Event()
            events.getNextEvent(event)
            when (event.eventType) {
                UsageEvents.Event.ACTIVITY_RESUMED -> appRecord1 =
                    event.packageName
                UsageEvents.Event.ACTIVITY_PAUSED ->
                    if (event.packageName == appRecord1) {
                        appRecord1 = null
                    }
            }
        }
        return appRecord1
    }

    fun toggleOverlay(show: Boolean) {
        val layoutParams = overlay.root.layoutParams
        // Hiding shrinks the view to 1x1 instead of removing it. The view stays attached and the
        // next tick can restore it with the same layout params.
        layoutParams.width = if (show) pxWidth else 1
        layoutParams.height = if (show) pxHeight else 1
        windowManager.updateViewLayout(overlay.root, layoutParams)
    }

    /**
     * The total break length in milliseconds, which refreshUsage and formatRemainingTime read.
     */
    var timeValue: Long = 30000L
    var my: Float = 0.0f

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A null intent or a missing extra falls back to 30000 ms.
        timeValue = intent?.getLongExtra("timeValue", 30000) ?: 30000
        // A repeated start command cancels the running timer, so only one timer ever drives the
        // overlay.
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        // Ticks every 1000 ms, and the timer starts whatever action the intent carries.
        countDownTimer = object : CountDownTimer(timeValue, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                refreshUsage(timeValue,millisUntilFinished)
                if (isInteractiveMode()) {
                    val foregroundApp = getForegroundPackage()
                    // A null foreground package leaves the overlay at its current size.
                    if (foregroundApp != null) {
                        toggleOverlay(whitelistAppPreference.list.contains(foregroundApp).not())
                    }
                }
                // Example: 90500 ms gives hours 0, minutes 1 and seconds 90 % 60 = 30, so the text
                // reads "00 : 01 : 30".
                val str = java.lang.String.format(
                    "%02d : %02d : %02d", *arrayOf<Any>(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60
                    )
                )
                overlay.txtTimer.text = str
                // Posts under id 100, the same id used by startForeground, so the foreground
                // notification is replaced rather than duplicated.
                notifyTimer()
            }

            override fun onFinish() {
                overlay.stateRunning.visibility = View.GONE
                overlay.stateWhitelistAppVisible.visibility = View.GONE
                overlay.stateSuccess.visibility = View.VISIBLE
                // Uses the same two-second teardown as the stop button, after the success state is
                // shown.
                Handler().postDelayed({
                    if (overlay.root.parent != null) {
                        windowManager.removeView(overlay.root)
                    }
                    stopSelf()
                }, 2000L)
            }
        }.start()

        var input = if (intent != null) intent.action else null
        when (input) {
            "action.STOP_VIEW" -> {
                // The stop action does not bring the service to the foreground.
            }
            else -> {
                // Any other action, including a null intent, promotes the service to the
                // foreground with notification id 100.
                startForeground(100, getNotification(this))
            }
        }
        return super.onStartCommand(intent, flags, startId)
    }

    private fun refreshUsage(timeValue: Long, millisUntilFinished: Long) {
        with(overlay.timer) {
            setMinValue(0f)
            setMaxValue(100f)
            // The gauge shows elapsed percent. With timeValue 30000 and 12000 ms left, 12000/30000
            // = 0.4, so the value is 100 - 40 = 60. The division is done in float.
            setValue(100f - ((millisUntilFinished.toFloat()/ timeValue)*100),false)
        }
    }

    private fun getNotification(context: Context): Notification {
        val NOTIFICATION_CHANNEL_ID = "100"

        // This runs on every tick through notifyTimer; creating a channel whose id already exists
        // adds no second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "Foreground Service Channel",
                NotificationManager.IMPORTANCE_LOW
            )
            val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel)
        }

        val intent = Intent()
        val pendingIntent = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_IMMUTABLE)

        val builder = NotificationCompat.Builder(context, NOTIFICATION_CHANNEL_ID)
            .setContentTitle("Rest Mode Started")
            .setContentText("Rest Mode setup for " + formatRemainingTime())
            .setSmallIcon(R.drawable.ic_launcher)
            .setOnlyAlertOnce(true)
            .setContentIntent(pendingIntent)

        return builder.build()
    }

    /**
     * The service is started but never bound, so it returns no binder.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Cancels the timer before detaching the overlay so no tick touches the view after removal;
     * the parent check skips views already removed by the delayed teardown.
     */
    override fun onDestroy() {
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
        if (overlay.root.parent != null) {
            windowManager.removeView(overlay.root)
        }
        super.onDestroy()
    }

    /**
     * NEW_TASK is needed to start an activity from a service context. A package without a launch
     * intent does nothing, and a failed launch is only logged. The next tick then sees that app in
     * the foreground and shrinks the overlay if it is whitelisted.
     */
    override fun onClick(packageName: String) {
        try {
            packageManager.getLaunchIntentForPackage(packageName)?.apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                startActivity(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun notifyTimer(){
        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.notify(100, getNotification(this))
    }

    /**
     * Formats the total duration, not the time left, e.g. 30000 ms gives "00 : 00 : 30".
     */
    private fun formatRemainingTime() = java.lang.String.format(
        "%02d : %02d : %02d", *arrayOf<Any>(
            TimeUnit.MILLISECONDS.toHours(timeValue) % 60,
            TimeUnit.MILLISECONDS.toMinutes(timeValue) % 60,
            TimeUnit.MILLISECONDS.toSeconds(timeValue) % 60
        )
    )

    override fun onRemoveFromWhiteList(packageName: String) {

    }
}
