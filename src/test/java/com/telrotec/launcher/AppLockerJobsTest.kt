package com.telrotec.launcher

import android.app.Activity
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
import com.telrotec.launcher.modules.applocker.ui.CreateNewPatternActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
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
}
