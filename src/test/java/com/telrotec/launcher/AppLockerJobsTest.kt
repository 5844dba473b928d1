package com.telrotec.launcher

import android.app.Activity
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.provider.Settings
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.widget.TextView
import com.android.launcher3.R
import com.andrognito.patternlockview.PatternLockView
import com.telrotec.launcher.db.LockedAppEntity
import com.telrotec.launcher.modules.applocker.data.converters.PatternDot
import com.telrotec.launcher.modules.applocker.data.database.AppDatabasePattern
import com.telrotec.launcher.modules.applocker.data.database.LockedAppsDatabase
import com.telrotec.launcher.modules.applocker.AppLockActivity
import com.telrotec.launcher.modules.applocker.data.converters.PatternDotMetadata
import com.telrotec.launcher.modules.applocker.data.models.OverlayViewState
import com.telrotec.launcher.modules.applocker.data.models.PatternEntity
import com.telrotec.launcher.modules.applocker.ui.CreateNewPatternActivity
import com.telrotec.launcher.modules.applocker.ui.OverlayValidationActivity
import com.telrotec.launcher.modules.workmode.commons.AppLockerPreferences
import com.telrotec.launcher.modules.workmode.commons.services.AppLockerWorkModeService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowSettings
import java.time.Duration
import java.util.concurrent.Callable
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class AppLockerJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun freshDatabases() {
        AppDatabasePattern.getInstance(app).apply { close(); destroyInstance() }
        LockedAppsDatabase.getInstance(app).apply { close(); destroyInstance() }
    }

    /** Room refuses the main thread, which is the test thread. */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit(Callable(block)).get()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Drags a finger over the given (column, row) cells of the 3x3 grid. */
    private fun draw(view: PatternLockView, vararg cells: Pair<Int, Int>) {
        val time = SystemClock.uptimeMillis()
        fun event(action: Int, cell: Pair<Int, Int>) = MotionEvent.obtain(
            time, time, action,
            (cell.first + 0.5f) * view.width / 3, (cell.second + 0.5f) * view.height / 3, 0
        ).also { view.dispatchTouchEvent(it); it.recycle() }
        event(MotionEvent.ACTION_DOWN, cells.first())
        cells.drop(1).forEach { event(MotionEvent.ACTION_MOVE, it) }
        event(MotionEvent.ACTION_UP, cells.last())
    }

    @Test
    fun lockedAppsStoreKeepsOneRowPerPackage() {
        val dao = LockedAppsDatabase.getInstance(app).lockedAppsDao()
        io { dao.lockApp(LockedAppEntity("com.a", "A", true, false)); dao.update("com.a", true) }
        assertEquals(listOf(LockedAppEntity("com.a", "A", true, true)), io { dao.getLockedAppsSync() })
        assertEquals(1, io { dao.selectName("com.a") }.size)
        io { dao.update("com.a", false) }
        // selectName holds only notification-blocked apps, the mirror of selectapplockexist
        assertTrue(io { dao.selectName("com.a") }.isEmpty())
        assertEquals(1, io { dao.selectapplockexist("com.a") }.size)
    }

    @Test
    fun createdPatternIsStoredOnlyAfterAMatchingConfirmation() {
        val controller = Robolectric.buildActivity(CreateNewPatternActivity::class.java).setup()
        val activity = controller.get()
        val view = activity.findViewById<PatternLockView>(R.id.patternLockView)
        val prompt = activity.findViewById<TextView>(R.id.textViewPrompt)
        val pattern = arrayOf(0 to 0, 1 to 0, 2 to 0, 2 to 1)
        draw(view, *pattern)
        assertEquals(CreateNewPatternActivity.PROMPT_CONFIRM, prompt.text)
        draw(view, 0 to 0, 0 to 1, 0 to 2)
        assertEquals(CreateNewPatternActivity.PROMPT_MISMATCH, prompt.text)
        assertFalse(activity.isFinishing)
        assertTrue(io { AppDatabasePattern.getInstance(app).PatternDao().isPatternCreated() }.isEmpty())

        draw(view, *pattern)
        draw(view, *pattern)
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        val stored = io { AppDatabasePattern.getInstance(app).PatternDao().isPatternCreated() }
        assertEquals(listOf(PatternDot(0, 0), PatternDot(1, 0), PatternDot(2, 0), PatternDot(2, 1)),
            stored.single().patternMetadata.pattern)
    }

    /** Grants what the locker asks for and lets the activity bind its service. */
    private fun grantPermissions() {
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:get_usage_stats", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/Listener")
        val service = Robolectric.buildService(AppLockerWorkModeService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, AppLockerWorkModeService::class.java), service.Binder())
    }

    @Test
    fun settingsScreenTurnsTheLockerOnThenLocksAndUnlocksAnApp() {
        installLauncherApp("com.a")
        grantPermissions()

        val activity = Robolectric.buildActivity(AppLockActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycle_item)
        assertEquals(View.GONE, list.visibility)
        activity.findViewById<SwitchCompat>(R.id.switch1).isChecked = true
        waitFor { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val create = shadowOf(activity).nextStartedActivityForResult
        assertEquals(CreateNewPatternActivity::class.java.name, create.intent.component!!.className)
        shadowOf(activity).receiveResult(create.intent, Activity.RESULT_OK, null)
        assertEquals(View.VISIBLE, list.visibility)

        val dao = LockedAppsDatabase.getInstance(app).lockedAppsDao()
        waitFor { list.findViewHolderForAdapterPosition(0) != null }
        val lock = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.icon)
        lock.performClick()
        waitFor { io { dao.selectapplockexist("com.a") }.isNotEmpty() }
        lock.performClick()
        waitFor { io { dao.getLockedAppsSync() }.isEmpty() }
    }

    @Test
    fun lockerWithAScreenfulOfAppsCanStillBeSwitchedOffAndItsMenuOpened() {
        repeat(8) { installLauncherApp("com.app$it") }
        grantPermissions()
        AppLockerPreferences(app).setAppLocker(true)
        io { AppDatabasePattern.getInstance(app).PatternDao()
            .createPattern(PatternEntity(PatternDotMetadata(listOf(PatternDot(0, 0), PatternDot(1, 0))))) }
        val activity = Robolectric.buildActivity(AppLockActivity::class.java).setup().get()
        val more = activity.findViewById<View>(R.id.more)
        waitFor { more.visibility == View.VISIBLE }

        tap(more)
        assertNotNull(ShadowPopupMenu.getLatestPopupMenu())
        tap(activity.findViewById(R.id.switch1))
        assertFalse(AppLockerPreferences(app).appLockerTurn)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recycle_item).visibility)
    }

    @Test
    fun withoutNotificationAccessTheLockerStaysOff() {
        installLauncherApp("com.a")
        grantPermissions()
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        val activity = Robolectric.buildActivity(AppLockActivity::class.java).setup().get()
        activity.findViewById<SwitchCompat>(R.id.switch1).isChecked = true
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(activity.findViewById<SwitchCompat>(R.id.switch1).isChecked)
        assertFalse(AppLockerPreferences(app).appLockerTurn)
        assertNull(shadowOf(activity).peekNextStartedActivityForResult())
    }

    @Test
    fun lockerSwitchesOffAfterNotificationAccessWasWithdrawn() {
        installLauncherApp("com.a")
        grantPermissions()
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "")
        AppLockerPreferences(app).setAppLocker(true)
        val activity = Robolectric.buildActivity(AppLockActivity::class.java).setup().get()
        tap(activity.findViewById(R.id.switch1))
        assertFalse(AppLockerPreferences(app).appLockerTurn)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.recycle_item).visibility)
    }

    @Test
    fun unlockScreenLetsOnlyTheStoredPatternThrough() {
        io { AppDatabasePattern.getInstance(app).PatternDao()
            .createPattern(PatternEntity(PatternDotMetadata(listOf(PatternDot(0, 0), PatternDot(1, 0))))) }
        val intent = Intent(app, OverlayValidationActivity::class.java).putExtra("KEY_PACKAGE_NAME", "com.a")
        val activity = Robolectric.buildActivity(OverlayValidationActivity::class.java, intent).setup().get()
        val view = activity.findViewById<PatternLockView>(R.id.patternLockView)
        val prompt = activity.findViewById<TextView>(R.id.textViewPrompt)
        draw(view, 0 to 0, 0 to 1)
        waitFor { prompt.text == OverlayViewState(isDrawnCorrect = false).getPromptText() }
        assertFalse(activity.isFinishing)
        draw(view, 0 to 0, 1 to 0)
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        assertEquals("com.a", shadowOf(app).nextStartedService.getStringExtra("result"))
    }
}

/**
 * Taps the middle of the part of [view] that is on the screen, as a finger would: the touch goes in
 * through the window's root, so a view that is off the screen or 0 px in size can't be tapped.
 */
internal fun tap(view: View) {
    val screen = view.resources.displayMetrics
    val shown = Rect()
    check(view.getGlobalVisibleRect(shown) && shown.intersect(0, 0, screen.widthPixels, screen.heightPixels)) {
        "$view is not on the screen"
    }
    val time = SystemClock.uptimeMillis()
    for (action in intArrayOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
        MotionEvent.obtain(time, time, action, shown.exactCenterX(), shown.exactCenterY(), 0)
            .also { view.rootView.dispatchTouchEvent(it); it.recycle() }
    }
    shadowOf(Looper.getMainLooper()).idle()
}

/** Installs a package with one launcher activity, "<pkg>.Main", labelled [label]. */
internal fun installLauncherApp(pkg: String, label: String = pkg) {
    val app = RuntimeEnvironment.getApplication()
    val info = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = label }
    shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = pkg; applicationInfo = info })
    shadowOf(app.packageManager).addResolveInfoForIntent(
        Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER),
        ResolveInfo().apply {
            nonLocalizedLabel = label
            activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Main"; applicationInfo = info }
        })
}

/** Runs the main looper in 20 ms steps until [condition] holds, failing after 300 steps. */
internal fun idleUntil(condition: () -> Boolean) {
    repeat(300) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        Thread.sleep(10)
    }
    fail("condition not met")
}
