package com.telrotec.launcher

import android.app.Activity
import android.app.AlarmManager
import android.app.AppOpsManager
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.os.Looper
import android.provider.Settings
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.work.Configuration
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.WorkManagerTestInitHelper
import com.android.launcher3.R
import com.andrognito.patternlockview.PatternLockView
import com.telrotec.launcher.db.LockedAppEntity
import com.telrotec.launcher.modules.applocker.data.converters.PatternDot
import com.telrotec.launcher.modules.applocker.data.converters.PatternDotMetadata
import com.telrotec.launcher.modules.applocker.data.database.AppDatabasePattern
import com.telrotec.launcher.modules.applocker.data.database.LockedAppsDatabase
import com.telrotec.launcher.modules.applocker.data.models.PatternEntity
import com.telrotec.launcher.modules.applocker.views.PatternOverlayView
import com.telrotec.launcher.modules.workmode.commons.AppLockerPreferences
import com.telrotec.launcher.modules.workmode.WorkModeLandingActivity
import com.telrotec.launcher.modules.workmode.commons.db.AppDatabase
import com.telrotec.launcher.modules.workmode.commons.db.entity.DistractingAppEntity
import com.telrotec.launcher.modules.workmode.commons.db.entity.ScheduleEntity
import com.telrotec.launcher.modules.workmode.commons.helpers.PrefHelper
import com.telrotec.launcher.modules.workmode.commons.services.AppLockerWorkModeService
import com.telrotec.launcher.modules.workmode.commons.services.BootCompleteReceiver
import com.telrotec.launcher.modules.workmode.commons.services.WorkModeAlarmReceiver
import com.telrotec.launcher.modules.workmode.commons.notification.WorkModeNotificationHelper
import com.telrotec.launcher.modules.workmode.schedule.ScheduleWorkModeActivity
import com.telrotec.launcher.modules.workmode.schedule.dialogs.DaysPickerDialogFragment
import com.telrotec.launcher.modules.workmode.schedule.dialogs.ScheduleTitleBottomSheet
import com.telrotec.launcher.modules.workmode.service.BlockerListener
import com.telrotec.launcher.modules.workmode.workmode.MainFragment
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowNotificationListenerService
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowUsageStatsManager
import org.robolectric.shadows.ShadowWindowManagerImpl
import kotlin.concurrent.thread
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class WorkModeJobsTest {

    private val app: Application get() = RuntimeEnvironment.getApplication()
    private val db get() = AppDatabase.getDatabase(app)

    private var service: ServiceController<AppLockerWorkModeService>? = null

    @After
    fun closeDatabases() {
        service?.destroy()
        // Process-wide singletons outlive the test's Application: the work-mode database and the
        // view-model factory that ViewModelProviders keeps.
        AppDatabase::class.java.getDeclaredField("INSTANCE").run {
            isAccessible = true
            (get(null) as AppDatabase?)?.close()
            set(null, null)
        }
        ViewModelProvider.AndroidViewModelFactory::class.java.getDeclaredField("sInstance").run {
            isAccessible = true
            set(null, null)
        }
        LockedAppsDatabase.getInstance(app).run { close(); destroyInstance() }
        AppDatabasePattern.getInstance(app).run { close(); destroyInstance() }
    }

    private fun waitUntil(what: String, condition: () -> Boolean) {
        repeat(250) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    private fun grantWorkModePermissions() {
        val uid = app.packageManager.getApplicationInfo(app.packageName, 0).uid
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:get_usage_stats", uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/x")
    }

    private fun setWorkMode(on: Boolean) =
        PrefHelper.getPrefs(app).edit().putBoolean(PrefHelper.KEY_ENABLED_WORKMODE, on).commit()

    private fun allDaySchedule() = ScheduleEntity(1, "Focus", "[1, 2, 3, 4, 5, 6, 7]", "09:00", "17:00", true)

    private fun store(schedule: ScheduleEntity? = null, vararg distracting: String) = runBlocking {
        schedule?.let { db.scheduleDao().add(it) }
        distracting.forEach { db.distractingAppDao().add(DistractingAppEntity(it)) }
    }

    private fun startService() {
        grantWorkModePermissions()
        service = Robolectric.buildService(AppLockerWorkModeService::class.java).create()
    }

    private fun bringToFront(pkg: String) = shadowOf(app.getSystemService(UsageStatsManager::class.java)).addEvent(
        ShadowUsageStatsManager.EventBuilder.buildEvent().setPackage(pkg).setClass("$pkg.Main")
            .setTimeStamp(System.currentTimeMillis()).setEventType(UsageEvents.Event.ACTIVITY_RESUMED).build())

    private fun overlays(): List<View> =
        Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(WindowManager::class.java)).views

    private fun idleAWhile() = repeat(25) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20) }

    private fun draw(lock: PatternLockView, vararg cells: Pair<Int, Int>) {
        cells.forEachIndexed { i, (row, column) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; cells.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            lock.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, lock.width * (column + 0.5f) / 3, lock.height * (row + 0.5f) / 3, 0))
        }
    }

    private fun startLanding(): MainFragment {
        val activity = Robolectric.buildActivity(WorkModeLandingActivity::class.java).setup().get()
        return activity.supportFragmentManager.findFragmentById(R.id.container) as MainFragment
    }

    @Test
    fun pickedDistractingAppsAreStored() {
        installLauncherApp("com.example.alpha", "Alpha")
        installLauncherApp("com.example.beta", "Beta")
        installLauncherApp("com.example.gamma", "Gamma")
        val list = startLanding().binding.rvDistractingApps
        for (row in 0..1) {
            list.scrollToPosition(row)
            waitUntil("app row $row") { list.findViewHolderForAdapterPosition(row) != null }
            tap(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.chkSelected))
        }

        waitUntil("stored apps") {
            runBlocking { db.distractingAppDao().getAll() }.map { it.packageName }.sorted() ==
                listOf("com.example.alpha", "com.example.beta")
        }
    }

    @Test
    fun scheduleMadeOnItsScreenShowsOnLandingScreen() {
        val controller = Robolectric.buildActivity(ScheduleWorkModeActivity::class.java).setup()
        val activity = controller.get()
        val fragments = activity.supportFragmentManager

        activity.binding.tvScheduleValue.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = fragments.findFragmentByTag("sheet") as ScheduleTitleBottomSheet
        sheet.requireView().findViewById<EditText>(R.id.et_title).setText("Deep work")
        sheet.requireView().findViewById<TextView>(R.id.btn_save).performClick()

        activity.binding.tvDays.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val days = (fragments.findFragmentByTag(DaysPickerDialogFragment.TAG) as DaysPickerDialogFragment).dialog as AlertDialog
        days.listView.performItemClick(null, 6, 6L) // Saturday
        days.getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        activity.binding.tvStartTime.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val time = fragments.findFragmentByTag("TimePicker") as TimePickerDialog
        time.onTimeSetListener.onTimeSet(time, 8, 30, 0)
        time.dismiss()

        activity.binding.btnSaveSchedule.performClick()
        waitUntil("saved") { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)

        val shown = startLanding().binding
        waitUntil("schedule shown") { shown.tvScheduleTitle.text.toString() == "Deep work" }
        assertEquals("Mon,Tue,Wed,Thu,Fri,Sat", shown.tvSelectedShedulesDay.text.toString())
        assertEquals("08:30 - 17:00", shown.tvScheduleTime.text.toString())
    }

    @Test
    fun editedScheduleReplacesTheStoredOne() {
        store(allDaySchedule())
        val edit = Intent(app, ScheduleWorkModeActivity::class.java)
            .putExtra(ScheduleWorkModeActivity.EXTRA_SCHEDULE, allDaySchedule())
        val activity = Robolectric.buildActivity(ScheduleWorkModeActivity::class.java, edit).setup().get()

        activity.binding.chkAllDay.performClick()
        activity.binding.btnSaveSchedule.performClick()

        waitUntil("saved") { activity.isFinishing }
        val stored = runBlocking { db.scheduleDao().getAllSchedule() }
        assertEquals(listOf(allDaySchedule().copy(isAllDay = false)), stored)
    }

    @Test
    fun workModeAsksForUsageAccessThenStartsTheService() {
        store(allDaySchedule())
        val fragment = startLanding()
        // Usage access starts off on a device; Robolectric would allow it.
        shadowOf(app.getSystemService(AppOpsManager::class.java)).setMode("android:get_usage_stats",
            app.packageManager.getApplicationInfo(app.packageName, 0).uid, app.packageName, AppOpsManager.MODE_DEFAULT)

        fragment.binding.btnOnOffWorkMode.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = fragment.requireActivity()
        assertEquals("Allow Usage Access to enable work mode.",
            activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(app).nextStartedActivity.action)
        assertNull(shadowOf(app).nextStartedService)

        grantWorkModePermissions()
        fragment.binding.btnOnOffWorkMode.performClick()

        assertEquals(AppLockerWorkModeService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        assertTrue(PrefHelper.getPrefs(app).getBoolean(PrefHelper.KEY_ENABLED_WORKMODE, false))
    }

    @Test
    fun serviceCoversDistractingAppDuringScheduleAndLetsOthersPass() {
        installLauncherApp("com.example.alpha", "Alpha")
        installLauncherApp("com.example.beta", "Beta")
        store(allDaySchedule(), "com.example.alpha")
        setWorkMode(true)
        startService()

        bringToFront("com.example.alpha")
        waitUntil("work-mode overlay") { overlays().isNotEmpty() }
        val overlay = overlays().single()
        assertEquals("Alpha can not be used in work mode.", overlay.findViewById<TextView>(R.id.txtDesc).text.toString())

        // another app comes to the front, then OK sends the user home and the overlay goes 250 ms later;
        // the foreground polls queued meanwhile (paused main looper) are older than the overlay's removal
        bringToFront("com.example.beta")
        Thread.sleep(100)
        overlay.findViewById<View>(R.id.button).performClick()
        assertTrue(shadowOf(app).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        waitUntil("work-mode overlay removed") { overlays().isEmpty() }
    }

    @Test
    fun lockedAppNeedsItsPatternAndOnlyTheRightOneLetsItThrough() {
        installLauncherApp("com.example.alpha", "Alpha")
        AppLockerPreferences(app).setAppLocker(true)
        thread {
            LockedAppsDatabase.getInstance(app).lockedAppsDao().lockApp(LockedAppEntity("com.example.alpha", "Alpha", true, false))
            AppDatabasePattern.getInstance(app).PatternDao().createPattern(
                PatternEntity(PatternDotMetadata(listOf(PatternDot(0, 0), PatternDot(1, 1), PatternDot(2, 2)))))
        }.join()
        startService()

        bringToFront("com.example.alpha")
        waitUntil("lock overlay") { overlays().any { it is PatternOverlayView } }
        val lock = overlays().single().findViewById<PatternLockView>(R.id.patternLockView)
        waitUntil("lock laid out") { lock.width > 0 }

        draw(lock, 0 to 0, 0 to 1, 0 to 2)
        idleAWhile()
        assertEquals(1, overlays().size)

        draw(lock, 0 to 0, 1 to 1, 2 to 2)
        waitUntil("lock removed") { overlays().isEmpty() }
        idleAWhile()
        assertTrue(overlays().isEmpty())
    }

    @Test
    fun unlockedAppLocksAgainAfterAnotherLockedAppWasOpened() {
        installLauncherApp("com.example.alpha", "Alpha")
        installLauncherApp("com.example.beta", "Beta")
        AppLockerPreferences(app).setAppLocker(true)
        thread {
            val dao = LockedAppsDatabase.getInstance(app).lockedAppsDao()
            dao.lockApp(LockedAppEntity("com.example.alpha", "Alpha", true, false))
            dao.lockApp(LockedAppEntity("com.example.beta", "Beta", true, false))
            AppDatabasePattern.getInstance(app).PatternDao().createPattern(
                PatternEntity(PatternDotMetadata(listOf(PatternDot(0, 0), PatternDot(1, 1), PatternDot(2, 2)))))
        }.join()
        startService()
        fun unlock(pkg: String) {
            bringToFront(pkg)
            waitUntil("lock overlay over $pkg") { overlays().any { it is PatternOverlayView } }
            val lock = overlays().single().findViewById<PatternLockView>(R.id.patternLockView)
            waitUntil("lock laid out") { lock.width > 0 }
            draw(lock, 0 to 0, 1 to 1, 2 to 2)
            waitUntil("lock removed") { overlays().isEmpty() }
            Thread.sleep(5)
        }

        unlock("com.example.alpha")
        unlock("com.example.beta")

        bringToFront("com.example.alpha")
        waitUntil("alpha locked again") { overlays().any { it is PatternOverlayView } }
    }

    @Test
    fun alarmForAnAllDayEveryDayScheduleStillPostsItsNotice() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        store(allDaySchedule())

        WorkModeAlarmReceiver().onReceive(app, Intent())

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil("all-day notice") { notifications.getNotification(WorkModeNotificationHelper.WORK_MODE_NOTIFICATION_ID) != null }
    }

    @Test
    fun blockerListenerCancelsDistractingNotificationOnlyInWorkMode() {
        store(allDaySchedule(), "com.example.alpha")
        val listener = Robolectric.buildService(BlockerListener::class.java).create().get()
        val shadow = Shadow.extract<ShadowNotificationListenerService>(listener)
        fun post(id: Int): String {
            val key = shadow.addActiveNotification("com.example.alpha", id, Notification())
            listener.onNotificationPosted(listener.activeNotifications.single { it.key == key })
            return key
        }

        val kept = post(1)
        idleAWhile()
        assertTrue(listener.activeNotifications.any { it.key == kept })

        setWorkMode(true)
        val cancelled = post(2)
        waitUntil("notification cancelled") { listener.activeNotifications.none { it.key == cancelled } }
    }

    @Test
    fun alarmStartsWorkerThatPostsTheStartNotice() {
        WorkManagerTestInitHelper.initializeTestWorkManager(
            app, Configuration.Builder().setExecutor(SynchronousExecutor()).build())
        // The start minute must still be "now" when the worker runs, and must be before 23:59.
        while (Calendar.getInstance().let { it[Calendar.SECOND] > 55 || it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE] == 1439 }) {
            Thread.sleep(500)
        }
        val now = SimpleDateFormat("HH:mm").format(Date())
        store(ScheduleEntity(1, "Focus", "[1, 2, 3, 4, 5, 6, 7]", now, "23:59", false))

        WorkModeAlarmReceiver().onReceive(app, Intent())

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        waitUntil("start notice") { notifications.getNotification(1235) != null }
        assertEquals(app.getString(R.string.title_focusmode_schedule_start),
            shadowOf(notifications.getNotification(1235)).contentTitle)
        waitUntil("next alarm") { shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm() != null }
    }

    @Test
    fun bootReArmsTheScheduleAlarm() {
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        store(ScheduleEntity(1, "Focus", "[${tomorrow[Calendar.DAY_OF_WEEK]}]", "09:00", "17:00", false))
        setWorkMode(true)

        BootCompleteReceiver().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        waitUntil("alarm") { alarms.peekNextScheduledAlarm() != null }
        tomorrow.apply { set(Calendar.HOUR_OF_DAY, 9); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        assertEquals(tomorrow.timeInMillis, alarms.peekNextScheduledAlarm()!!.triggerAtTime)
    }

    @Test
    fun overnightScheduleAlarmGoesToNextStartOrToTheRunningWindowsEnd() {
        // Both cases need "now" before 23:57 (the second one's window ends at 23:58 today).
        while (Calendar.getInstance().let { it[Calendar.HOUR_OF_DAY] * 60 + it[Calendar.MINUTE] >= 1437 }) Thread.sleep(500)
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        fun alarmAt(schedule: ScheduleEntity): Long {
            WorkModeNotificationHelper(app, schedule).scheduleNotification()
            return alarms.peekNextScheduledAlarm()!!.triggerAtTime
        }
        fun at(daysFromToday: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, daysFromToday)
            set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
        }

        // Scheduled neither today nor yesterday: the next scheduled day's start.
        val inTwoDays = at(2, 22, 0)
        assertEquals(inTwoDays.timeInMillis,
            alarmAt(ScheduleEntity(1, "Night", "[${inTwoDays[Calendar.DAY_OF_WEEK]}]", "22:00", "06:00", false)))
        // Yesterday's overnight window still runs: its end today.
        val today = at(0, 23, 58)
        val yesterday = at(-1, 0, 0)[Calendar.DAY_OF_WEEK]
        assertEquals(today.timeInMillis, alarmAt(ScheduleEntity(1, "Night", "[$yesterday]", "23:59", "23:58", false)))
    }
}
