/*
 * Runs as a long-lived Android service that watches which app comes to the front and covers it
 * with one of two system-window overlays: a work-mode block screen for distracting apps during a
 * schedule, or a pattern lock for locked apps. RxJava streams from the databases keep in-memory
 * package sets and the current schedule up to date on the main thread, and a foreground-app stream
 * feeds onAppForeground, which checks work mode first and falls through to the app locker. A drawn
 * pattern goes into a subject, is combined with the stored pattern, and a match lets that package
 * through until another app comes to the front. Screen on and off broadcasts restart and stop the
 * foreground observation, and onDestroy disposes the streams and removes both overlays.
 */
package com.telrotec.launcher.modules.workmode.commons.services

import com.cyrovel.applocker.ui.TransparentDummyActivity
import com.telrotec.launcher.utils.getPendingIntentFlag
import android.app.PendingIntent
import android.app.Service
import android.app.usage.UsageEvents
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import android.widget.Toast

import androidx.core.app.NotificationManagerCompat

import com.cyrovel.workmode.getRemainingWorkMode
import com.cyrovel.workmode.inScheduledTime
import com.android.launcher3.R
import com.andrognito.patternlockview.PatternLockView
import com.telrotec.launcher.common.AppLog
import com.telrotec.launcher.modules.applocker.data.converters.PatternDot
import com.telrotec.launcher.modules.applocker.data.dao.LockedAppsDao
import com.telrotec.launcher.modules.applocker.data.dao.PatternDao
import com.telrotec.launcher.modules.applocker.data.database.AppDatabasePattern
import com.telrotec.launcher.modules.applocker.data.database.LockedAppsDatabase
import com.telrotec.launcher.modules.applocker.data.view_models.plusAssign
import com.telrotec.launcher.modules.applocker.helpers.PatternValidatorFunction
import com.telrotec.launcher.modules.workmode.commons.helpers.PermissionChecker
import com.telrotec.launcher.modules.applocker.ui.OverlayValidationActivity
import com.telrotec.launcher.modules.applocker.ui.convertToPatternDot
import com.telrotec.launcher.modules.applocker.views.PatternOverlayView
import com.telrotec.launcher.modules.workmode.commons.AppForegroundObservable
import com.telrotec.launcher.modules.workmode.commons.AppLockerPreferences
import com.telrotec.launcher.modules.workmode.commons.NotificationType
import com.telrotec.launcher.modules.workmode.commons.PermissionCheckerObservable
import com.telrotec.launcher.modules.workmode.commons.ServiceNotificationManager
import com.telrotec.launcher.modules.workmode.commons.SystemPackages
import com.telrotec.launcher.modules.workmode.commons.WorkmodeOverlayParams
import com.telrotec.launcher.modules.workmode.commons.db.AppDatabase
import com.telrotec.launcher.modules.workmode.commons.db.dao.DistractingAppDao
import com.telrotec.launcher.modules.workmode.commons.db.dao.ScheduleDao
import com.telrotec.launcher.modules.workmode.commons.db.entity.ScheduleEntity
import com.telrotec.launcher.modules.workmode.commons.helpers.PrefHelper
import com.telrotec.launcher.modules.workmode.commons.notification.WorkModeNotificationHelper

import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AppLockerWorkModeService : Service(), CoroutineScope {
    companion object {
        /**
         * Broadcast by hideAppLockerOverlay, limited to this app's own package, once the lock
         * overlay has been removed.
         */
        const val STOP_ACTIVITY_ACTION = "STOP_ACTIVITY_ACTION_APP_LOCKER_OVERLAY"
        /**
         * Both foreground notifications post under this id, so the second one posted replaces the
         * first.
         */
        private const val NOTIFICATION_ID_APPLOCKER_SERVICE = 1
        /**
         * Kept apart from NOTIFICATION_ID_APPLOCKER_SERVICE so the permission notice never replaces
         * the foreground notification.
         */
        private const val NOTIFICATION_ID_APPLOCKER_PERMISSION_NEED = 2
    }

    val TAG = AppLockerWorkModeService::class.java.simpleName
    /**
     * Set by a bound client through setCallBack; onPatternValidated tells it when a correct
     * pattern is drawn.
     */
    private var mActivityCallback: AppLockActivityCallBack? = null
    /**
     * Nullable so onDestroy can drop it; onBind then returns null.
     */
    private var binder: Binder? = Binder()

    private val allDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Carries each pattern as drawn, before any check; observeAppLockerOverlayView compares it
     * with the stored pattern.
     */
    private val validatedPatternObservable: PublishSubject<MutableList<PatternDot>> =
            PublishSubject.create()

    lateinit var lockedAppsDao: LockedAppsDao
    lateinit var patternDao: PatternDao

    private lateinit var windowManager: WindowManager



    private lateinit var appLockerOverlayView: PatternOverlayView
    /**
     * Guards addView and removeViewImmediate so the lock overlay is attached at most once at a
     * time.
     */
    private var appLockerOverlayShowing: Boolean = false
    /**
     * Package the lock overlay was last shown for; a correct pattern adds this package to
     * lockedAppsToIgnoreSet.
     */
    private var appLockerOverlayPackage: String? = null

    /**
     * Rebuilt in full on every emission of observeDistractingApps, system packages included.
     */
    private val distractingAppPackageSet: MutableSet<String> = HashSet()
    /**
     * Rebuilt in full on every emission of observeLockedApps; only rows with applock set, plus
     * system packages.
     */
    private val lockedAppPackageSet: MutableSet<String> = HashSet()
    /**
     * Locked packages already unlocked; checkIfAppLockerToBeShown trims it to the current
     * foreground package and clears it when an unlocked app comes up.
     */
    private val lockedAppsToIgnoreSet: MutableSet<String> = HashSet()

    /**
     * Main-thread handler used to delay removing the work-mode overlay after the OK button.
     */
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Layout params from WorkmodeOverlayParams, shared by the work-mode overlay and the lock
     * overlay.
     */
    private lateinit var overlayParams: WindowManager.LayoutParams

    lateinit var distractingAppDao: DistractingAppDao

    private var selfStop = false

    /**
     * First row of the schedule table; stays null until one arrives, and work-mode blocking needs
     * it non-null.
     */
    var schedule: ScheduleEntity? = null

    lateinit var scheduleDao: ScheduleDao

    /**
     * Held apart from allDisposables so a screen-off can stop just the foreground stream.
     */
    private var foregroundAppDisposable: Disposable? = null


    lateinit var appForegroundObservable: AppForegroundObservable

    lateinit var permissionCheckerObservable: PermissionCheckerObservable

    lateinit var appLockerPreferences: AppLockerPreferences

    lateinit var serviceNotificationManager: ServiceNotificationManager

    /**
     * Set before onAppForeground runs, so shouldNotIgnoreLockedApp reads the package of the event
     * being handled.
     */
    private var lastForegroundUsageEvent: UsageEvents.Event? = null

    /**
     * Written on each foreground event and on a "result" extra; in this class it is read only by a
     * debug log.
     */
    private var lastForegroundAppPackage: String? = null


    /**
     * Screen off disposes the foreground stream; screen on subscribes again with a new disposable,
     * so no foreground checks run while the screen is off.
     */
    private val screenOnOffReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            AppLog.d(TAG, "OnReceive  screenOnOFfReceiver()")
            when(intent?.action){
                Intent.ACTION_SCREEN_OFF -> {
                    stopForegroundApplicationObserver()
                }
                Intent.ACTION_SCREEN_ON ->{
                    observeForegroundApplication()

                }
            }
        }
    }


    /**
     * The "stop" path does not return early: it still reads "result" and returns START_STICKY.
     * A "result" extra names a package unlocked elsewhere (OverlayValidationActivity), which is
     * then let through until another app comes to the front.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        AppLog.d(TAG, "onStartCommand")
        // An explicit "stop" action drops foreground state and asks the system to stop this start
        // request.
        if (intent?.action == "stop") {
            selfStop = true
            stopForeground(true)
            stopSelfResult(startId)
        }

        val catchIntentResult = intent?.getStringExtra("result")

        if (catchIntentResult != null) {
            lastForegroundAppPackage = catchIntentResult
            lockedAppsToIgnoreSet.add(catchIntentResult)
        }

        return START_STICKY
    }

    override fun onCreate() {
        AppLog.d(TAG, "OnCreate")
        super.onCreate()
        // Order matters: initializeAll sets the lateinit helpers that the notification and
        // observer steps use, and initializeWorkModeStuff sets overlayParams and windowManager
        // before any overlay can be shown.
        initializeAll()
        initializeWorkModeStuff()
        initializeAppLockerStuff()
        initializeWorkModeNotification()
        initializeAppLockerNotification()
        registerScreenReceiver()
        observeAppLockerOverlayView()
        observeLockedApps()
        observeForegroundApplication()
        observePermissionChecker()
    }

    /**
     * Each emission clears the set and refills it, so an app whose applock flag turns off drops
     * out on the next emission.
     */
    private fun observeLockedApps() {
        allDisposables += lockedAppsDao.lockedApps
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                    lockedAppPackageSet.clear()
                   it.forEach { lockedApp->
                       if(lockedApp.applock)
                           lockedAppPackageSet.add(lockedApp.parsePackageName())
                       Log.d("lockpack", "lockedapplist {${lockedApp.packageName}}")
                   }
                    // System packages are added on every emission, so they count as locked
                    // whatever the table holds.
                    SystemPackages.getSystemPackages().forEach { lockedAppPackageSet.add(it) }
                }, {
                    Log.e("lockpack", it.message ?: "")
                }, {
                    Log.e("lockpack", "complete")
                })
    }

    private fun initializeAppLockerStuff() {
        lockedAppsDao = LockedAppsDatabase.getInstance(applicationContext).lockedAppsDao()
        patternDao = AppDatabasePattern.getInstance(applicationContext).PatternDao()
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The overlay view routes each drawn pattern to onDrawPattern, which pushes it into
        // validatedPatternObservable.
        appLockerOverlayView = PatternOverlayView(applicationContext).apply {
            observePattern { onDrawPattern(it) }
        }
    }

    private fun initializeWorkModeNotification() {
        // With work mode off this returns before startForeground is called.
        if (!PrefHelper.getPrefs(application).getBoolean(PrefHelper.KEY_ENABLED_WORKMODE, false))
            return

        var notification = serviceNotificationManager.createNotification(
            applicationContext.getString(R.string.notification_workmode_title),
            applicationContext.getString(R.string.notification_workmode_description)
        )

        // Posted and then made the foreground notification under the same id, so only one entry
        // shows.
        NotificationManagerCompat.from(applicationContext).notify(NOTIFICATION_ID_APPLOCKER_SERVICE, notification)

        startForeground(NOTIFICATION_ID_APPLOCKER_SERVICE, notification)
    }

    private fun initializeAppLockerNotification() {
        // Runs after initializeWorkModeNotification in onCreate, so when both features are on this
        // text is the one left showing; if neither preference is on, startForeground is never
        // called.
        if (!appLockerPreferences.getAppLockerTurn()) return
        var notification = serviceNotificationManager.createNotification(
            getString(R.string.app_locker_notification_title),
            "App Lock Enabled",
            NotificationType.APP_LOCKER_NOTIFICATION
        )

        NotificationManagerCompat.from(applicationContext).notify(NOTIFICATION_ID_APPLOCKER_SERVICE, notification)
        startForeground(NOTIFICATION_ID_APPLOCKER_SERVICE, notification)
    }

    /**
     * Each true emission posts the permission notice under its own id; a false emission asks
     * serviceNotificationManager to hide it.
     */
    private fun observePermissionChecker() {
        val disposable = permissionCheckerObservable
                .get()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe{ needPermissionChecker ->
                    if (needPermissionChecker) {
                        showPermissionNeedNotification()
                    } else {
                        serviceNotificationManager.hidePermissionNotification()
                    }
                }

        allDisposables.add(disposable)
    }

    private fun showPermissionNeedNotification() {
        val notification = serviceNotificationManager.createPermissionNeedNotification()
        NotificationManagerCompat
                .from(applicationContext)
                .notify(NOTIFICATION_ID_APPLOCKER_PERMISSION_NEED, notification)
    }

    /**
     * Builds the helpers every later onCreate step reads; it has to run first.
     */
    private fun initializeAll() {
        serviceNotificationManager = ServiceNotificationManager(applicationContext)
        appForegroundObservable = AppForegroundObservable(applicationContext)
        permissionCheckerObservable = PermissionCheckerObservable(applicationContext)
        appLockerPreferences = AppLockerPreferences(applicationContext)
    }

    private fun unregisterScreenReceiver() {
        unregisterReceiver(screenOnOffReceiver)
    }

    /**
     * Work-mode blocking comes first: while that overlay is up, events are dropped so the lock
     * check cannot run under it.
     */
    private fun observeForegroundApplication() {
        AppLog.d(TAG,"ObserveForegroundApplication()")
        foregroundAppDisposable = appForegroundObservable
            .get()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.filter {
                !workModeOverlayShowing
            }
            ?.subscribe({
                Log.d("package name", "inside observeForegroundApplication")
                if (it?.packageName != null) {
                    Log.d("package name", "inside observeForegroundApplication ${it.packageName}")
                    AppLog.d(TAG ,"foreground pacakge ins not null")
                    // Recorded before onAppForeground so shouldNotIgnoreLockedApp compares against
                    // this event's package.
                    lastForegroundUsageEvent = it

                    if (it.packageName != null) {
                        AppLog.d(TAG ,"Foreground app package name : ${it.packageName}")
                        onAppForeground(it.packageName)
                        lastForegroundAppPackage = it.packageName
                    }
                } else {
                    AppLog.e(TAG,"Foreground package is null")
                }
            }, {
                AppLog.e("$TAG error", it.message ?: "")
            })

        allDisposables.add(foregroundAppDisposable!!)
    }

    private fun stopForegroundApplicationObserver() {
        AppLog.d(TAG,"stopForegroundApplicationObserver()")
        // Disposes only a live subscription; calling again after a screen-off does nothing.
        if (foregroundAppDisposable != null && !foregroundAppDisposable!!.isDisposed) {
            foregroundAppDisposable?.dispose()
        }
    }

    private fun registerScreenReceiver() {
        val mFilter = IntentFilter()
        mFilter.addAction(Intent.ACTION_SCREEN_ON)
        mFilter.addAction(Intent.ACTION_SCREEN_OFF)
        registerReceiver(screenOnOffReceiver, mFilter)
    }

    private fun initializeWorkModeStuff() {
        AppLog.d(TAG,"initializeWorkModeStuff")
        distractingAppDao = AppDatabase.getDatabase(applicationContext).distractingAppDao()
        scheduleDao = AppDatabase.getDatabase(applicationContext).scheduleDao()

        // The overlay is inflated before the observers start, so a schedule or app list arriving
        // early finds the views ready.
        initializeWorkModeOverlay()
        observeDistractingApps()
        observeSchedule()
    }

    private fun initScheduleNotification(schedule: ScheduleEntity) {
        AppLog.d(TAG,"initScheduleNotification")
        val notificationHelper = WorkModeNotificationHelper(applicationContext, schedule)

        notificationHelper.scheduleNotification()
    }

    /**
     * Only the first schedule row is used, and each emission schedules its notification again
     * through WorkModeNotificationHelper.
     */
    private fun observeSchedule() {
        val disposable = scheduleDao.getAllScheduleFlowable().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe({

            if (it.isNotEmpty()) {
                schedule = it[0]

                initScheduleNotification(schedule!!)
            }else{
                AppLog.e(TAG,"Schedule list is empty")
            }

        }, { error ->
            AppLog.e(TAG + "lockpack", error.message!!)
        }, {
            AppLog.e(TAG + "lockpack", "complete")
        })

        allDisposables.add(disposable)
    }

    /**
     * Logs each distracting app's package on the main dispatcher; exceptions from the query or the
     * loop are caught and dropped.
     */
    fun debugDB() {
        AppLog.i(TAG, "debugDB")
        CoroutineScope(Dispatchers.Main).launch {
            try {
                val distractAppLisr = distractingAppDao.getAll()

            try {
                distractAppLisr.forEach {
                            AppLog.i(TAG,it.packageName)
                    AppLog.i(TAG, "----------")

                        }
                    } catch (e: Exception) {

                    }

                } catch (e: Exception) {

                }

            }
        }


    private fun observeDistractingApps() {
        AppLog.i(TAG, " -----------ObserveDistracting Apps----")
        val disposable = distractingAppDao.getAllApps().subscribeOn(Schedulers.io()).observeOn(
                AndroidSchedulers.mainThread()
        ).subscribe({
            distractingAppPackageSet.clear()
            it.forEach { distractingApp ->
                distractingAppPackageSet.add(distractingApp.parsePackageName())
                AppLog.i(TAG + "lockpack", "lockedapplist {${distractingApp.packageName}}")
            }
            // System packages are added on every emission, so they count as distracting whatever
            // the table holds.
            SystemPackages.getSystemPackages().forEach { distractingAppPackageSet.add(it) }
        }, { error ->
            AppLog.e(TAG + "lockpack", error.message!!)
        }, {
            AppLog.e(TAG + "lockpack", "complete")
        })

        allDisposables.add(disposable)
    }

    /**
     * Work-mode overlay views, inflated once in initializeWorkModeOverlay and reused for every
     * show.
     */
    private lateinit var workModeOverlayView: View
    private lateinit var workModeOverlayTextDesc: TextView
    private lateinit var workModeOverlayBtnOk: Button
    /**
     * Guards addView and removeViewImmediate for the work-mode overlay and makes
     * observeForegroundApplication skip events while it is up.
     */
    private var workModeOverlayShowing = false

    private fun initializeWorkModeOverlay() {
        val inflater = getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Same system service that initializeAppLockerStuff fetches again; this call runs first in
        // onCreate.
        windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        overlayParams = WorkmodeOverlayParams.get()

        workModeOverlayView = inflater.inflate(R.layout.workmode_layout_overlay_work_mode, null)

        workModeOverlayTextDesc = workModeOverlayView.findViewById(R.id.txtDesc)

        workModeOverlayBtnOk = workModeOverlayView.findViewById(R.id.button)

        workModeOverlayBtnOk.visibility = View.VISIBLE

        // OK sends the user to the home screen and removes the overlay 250 ms later on the main
        // handler, not at once.
        workModeOverlayBtnOk.setOnClickListener {
            val startMain = Intent(Intent.ACTION_MAIN)
            startMain.addCategory(Intent.CATEGORY_HOME)
            startMain.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(startMain)

            handler.postDelayed({
                hideWorkModeOverlay()
            }, 250)
        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return binder
    }

    /**
     * Lets a bound client reach this instance to call setCallBack or show and hide the lock
     * overlay.
     */
    inner class Binder : android.os.Binder() {
        fun getService(): AppLockerWorkModeService = this@AppLockerWorkModeService
    }

    /**
     * Work mode wins: with the preference on, a distracting package and an in-schedule time, the
     * block overlay shows and the lock check is skipped. Example: a package both distracting and
     * locked, opened outside the schedule, hides the work-mode overlay and then goes to
     * checkIfAppLockerToBeShown.
     */
    private fun onAppForeground(foregroundAppPackage: String) {

        AppLog.d("AppLockerWorkModeService", "onAppForeground")
        if (PrefHelper.getPrefs(application).getBoolean(PrefHelper.KEY_ENABLED_WORKMODE, false)) {
            // setting shared preference to true
            PrefHelper.getPrefs(application).edit().putBoolean(
                    PrefHelper.KEY_ENABLED_WORKMODE,
                    true
            ).apply()
            if (foregroundAppPackage in distractingAppPackageSet && schedule != null) {
                if (inScheduledTime(schedule!!)) {
                    Log.d("AppLockerWorkModeService", "onAppForeground: $foregroundAppPackage")
                    AppLog.i(TAG ,"IN SCHEDULE TIME")
                    showWorkModeOverlay(schedule, foregroundAppPackage)
                    return
                } else {
                    hideWorkModeOverlay()
                    AppLog.e(TAG,"NOT IN SCHEDULE TIME")
                }
            }
        }
        checkIfAppLockerToBeShown(foregroundAppPackage)
    }

    /**
     * Decides, for a locked package, between the separate validation activity and the in-service
     * pattern overlay; any other package clears the unlock list and removes the lock overlay.
     */
    private fun checkIfAppLockerToBeShown(foregroundAppPackage: String) {
        if (this.appLockerPreferences.getAppLockerTurn() && lockedAppPackageSet.contains(
                        foregroundAppPackage
                )
        ) {
            // Keeps only the current package: with {A, B} unlocked and A in front the set becomes
            // {A}; with locked C in front it becomes empty, so an unlock lasts only while that
            // same app stays in front.
            lockedAppsToIgnoreSet.retainAll(setOf(foregroundAppPackage))
            // Returns when this package was unlocked already, so no activity or overlay is shown
            // again.
            if (!shouldNotIgnoreLockedApp()) return
            val context: Context = this
            // The activity path is taken when overlay permission is missing, or when fingerprint
            // is enabled and the device supports it; otherwise the overlay is used.
            if (!PermissionChecker.checkOverlayPermission(context) || (appLockerPreferences.getFingerPrintEnabled() && PermissionChecker.checkFingerPrintSupport(
                            context
                    ))
            ) {
                val activityIntent = Intent(context, OverlayValidationActivity::class.java)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                    // A new task is needed to start an activity from a service context; clearing
                    // the task replaces any earlier validation screen.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                    putExtra("KEY_PACKAGE_NAME", foregroundAppPackage)
                }

                val pendingIntent =
                    PendingIntent.getActivity(context, 0, activityIntent, getPendingIntentFlag(0))
                // A failed send shows a toast with the exception text and prints the stack trace.
                try {
                    pendingIntent.send()
                } catch (e: Exception) {
                    Toast.makeText(applicationContext, "Something went wrong $e", Toast.LENGTH_LONG)
                            .show()
                    e.printStackTrace()
                }
            } else {
                Log.d("sai", "previous $lastForegroundAppPackage $foregroundAppPackage")
                if (shouldNotIgnoreLockedApp()) {
                    showAppLockerOverlay(foregroundAppPackage)
                }
            }
        } else {
            // Leaving the unlocked app locks it again.
            lockedAppsToIgnoreSet.clear()
            hideAppLockerOverlay()
        }
    }

    /**
     * Shows the block screen for a distracting app once; schedule.isAllDay must be non-null here,
     * and a null value throws.
     */
    private fun showWorkModeOverlay(
        schedule: ScheduleEntity?,
        distractingAppPkg: String
    ) {
        if (schedule == null)
            return
        if (!workModeOverlayShowing) {
            this.workModeOverlayShowing = true

            // getApplicationInfo throws NameNotFoundException when the package is not installed.
            val applicationInfo = packageManager.getApplicationInfo(
                    distractingAppPkg,
                    PackageManager.GET_META_DATA
            )
            val applicationLabel = packageManager.getApplicationLabel(applicationInfo)

            if (schedule.isAllDay!!) {
                workModeOverlayTextDesc.text = "$applicationLabel can not be used in work mode."
            } else {
                // For a timed schedule the message includes the time left, from
                // getRemainingWorkMode.
                val remainingTimeInSchedule = getRemainingWorkMode(schedule)
                workModeOverlayTextDesc.text =
                        "$applicationLabel can be use again in $remainingTimeInSchedule, when your schedule has finished."
            }

            windowManager.addView(workModeOverlayView, overlayParams)
        } else {
            this.workModeOverlayShowing = false
        }
    }

    /**
     * Removes the view at once and only when it is attached, so extra calls, as in onDestroy, do
     * nothing.
     */
    private fun hideWorkModeOverlay() {
        if (this.workModeOverlayShowing) {
            this.workModeOverlayShowing = false
            windowManager.removeViewImmediate(workModeOverlayView)
        }
    }

    /**
     * Passing null clears the callback.
     */
    fun setCallBack(appLockActivityCallBack: AppLockActivityCallBack?) {

        this.mActivityCallback = appLockActivityCallBack

    }

    interface AppLockActivityCallBack {
        fun patternValidated()
    }

    /**
     * combineLatest emits only once both the stored pattern and a drawn pattern exist, then again
     * whenever either changes; PatternValidatorFunction turns each pair into a Boolean. Patterns
     * drawn before the stored one loads are collapsed to the latest.
     */
    private fun observeAppLockerOverlayView() {
        allDisposables +=
                Flowable.combineLatest(
                                patternDao.getPattern().map { it.patternMetadata.pattern },
                                validatedPatternObservable.toFlowable(BackpressureStrategy.BUFFER),
                                PatternValidatorFunction()
                        )
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                { onPatternValidated(it) },
                                { AppLog.e(TAG, it.message ?: "") }
                        )
    }


    internal fun onPatternValidated(isDrawedPatternCorrect: Boolean) {
        if (isDrawedPatternCorrect) {
            // The package joins the unlock list before the overlay is hidden, so the next
            // foreground event for it passes shouldNotIgnoreLockedApp.
            appLockerOverlayPackage?.let { lockedAppsToIgnoreSet.add(it) }
            mActivityCallback?.patternValidated()
            appLockerOverlayView.notifyDrawnCorrect()
            hideAppLockerOverlay()
        } else {
            appLockerOverlayView.notifyDrawnWrong()
        }
    }

    /**
     * Attaches the lock overlay once; by default it also starts TransparentDummyActivity in a new
     * task without animation or a recents entry.
     */
    fun showAppLockerOverlay(lockedAppPackageName: String, startDummyTransActivity: Boolean = true) {
        Log.d("appLockerOverlay", "showOverlay")
        if (!appLockerOverlayShowing) {
            appLockerOverlayShowing = true
            // Remembered so a later correct pattern knows which package to let through.
            appLockerOverlayPackage = lockedAppPackageName

            appLockerOverlayView.setHiddenDrawingMode(appLockerPreferences.getHiddenDrawingMode())
            appLockerOverlayView.setAppPackageName(lockedAppPackageName)
            appLockerOverlayView.let {
                windowManager.addView(it, overlayParams)
            }
            if (startDummyTransActivity) {
                startActivity(Intent(this, TransparentDummyActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_ANIMATION or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS))
            }
        }
    }

    /**
     * Returns true when no foreground event has been seen yet; otherwise false only if that
     * event's package is in the unlock list. Example: last event A with {A} unlocked gives false.
     */
    private fun shouldNotIgnoreLockedApp(): Boolean {
        val lastForegroundEvent = lastForegroundUsageEvent ?: return true
        return !lockedAppsToIgnoreSet.contains(lastForegroundEvent.packageName)
    }

    /**
     * Detaches the lock overlay only when attached, resets its fingerprint tint to black for the
     * next show, and by default broadcasts STOP_ACTIVITY_ACTION.
     */
    fun hideAppLockerOverlay(stopTransActivity: Boolean = true) {
        if (appLockerOverlayShowing) {
            appLockerOverlayShowing = false
            windowManager.removeViewImmediate(appLockerOverlayView)
            appLockerOverlayView.changeFingerPrintColor(R.color.black)
            if (stopTransActivity) sendBroadcast(Intent(STOP_ACTIVITY_ACTION).setPackage(packageName))
        }
    }

    /**
     * Converts the library dots to PatternDot and feeds the validation stream.
     */
    internal fun onDrawPattern(pattern: List<PatternLockView.Dot>) {
        validatedPatternObservable.onNext(pattern.convertToPatternDot())
    }

    /**
     * The receiver is unregistered and the streams disposed before the overlays are removed, so no
     * further event can show an overlay after it is taken down.
     */
    override fun onDestroy() {
        binder = null
        unregisterScreenReceiver()
        if (!allDisposables.isDisposed) allDisposables.dispose()
        hideAppLockerOverlay()
        hideWorkModeOverlay()
        super.onDestroy()
    }

    /**
     * Main dispatcher for this service's own scope; debugDB builds a separate scope and does not
     * use it.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main
}
