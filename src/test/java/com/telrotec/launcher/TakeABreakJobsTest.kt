package com.telrotec.launcher

import android.app.AppOpsManager
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.CheckBox
import android.widget.ImageButton
import android.widget.NumberPicker
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.android.launcher3.R
import com.telrotec.launcher.modules.takeabreak.TakeABreakActivity
import com.telrotec.launcher.modules.takeabreak.TakeABreakService
import com.telrotec.launcher.modules.takeabreak.WhiteListSelectActivity
import com.telrotec.launcher.modules.takeabreak.WhitelistAppPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class TakeABreakJobsTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun installApp(pkg: String) {
        installLauncherApp(pkg)
        // the whitelist rows show the app's icon; Robolectric has none unless one is set
        shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable())
    }

    private fun grantPermissions() {
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode("android:get_usage_stats", app.applicationInfo.uid, app.packageName, AppOpsManager.MODE_ALLOWED)
        ShadowSettings.setCanDrawOverlays(true)
        Settings.Secure.putString(app.contentResolver, "enabled_notification_listeners", "${app.packageName}/Listener")
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    @Test
    fun zeroDurationIsRefused() {
        grantPermissions()
        val activity = Robolectric.buildActivity(TakeABreakActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.btnTurnOnBreak).performClick()
        assertEquals("Please Select Duration", ShadowToast.getTextOfLatestToast())
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun chosenWhitelistIsStoredAndShown() {
        installApp("com.a")
        installApp("com.b")
        val picker = Robolectric.buildActivity(WhiteListSelectActivity::class.java).setup().get()
        idle(0)
        val rows = picker.findViewById<RecyclerView>(R.id.rvSelectWhiteList)
        rows.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<CheckBox>(R.id.checkSelect).performClick()
        picker.findViewById<View>(R.id.btnSaveWhiteList).performClick()
        assertTrue(picker.isFinishing)
        assertEquals(listOf("com.a"), WhitelistAppPreference(app).list.filter { it.isNotEmpty() })

        val screen = Robolectric.buildActivity(TakeABreakActivity::class.java).setup().get()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.emptyRv).visibility)
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.rvWhiteListApps).adapter!!.itemCount)
    }

    @Test
    fun oneMinuteBreakRunsItsOverlayUntilTheTimeIsOverOrStopped() {
        grantPermissions()
        WhitelistAppPreference(app).saveList((1..5).map { "com.app$it" }.onEach(::installApp).toMutableList())
        val activity = Robolectric.buildActivity(TakeABreakActivity::class.java).setup().get()
        activity.findViewById<NumberPicker>(R.id.minutesPicker).value = 1
        tap(activity.findViewById(R.id.btnTurnOnBreak))
        val started = shadowOf(app).nextStartedService
        assertEquals(TakeABreakService::class.java.name, started.component!!.className)
        assertEquals(60000L, started.getLongExtra("timeValue", 0))

        val service = Robolectric.buildService(TakeABreakService::class.java, started).create().startCommand(0, 1).get()
        assertNotNull(service.overlay.root.parent)
        assertEquals(100, shadowOf(service).lastForegroundNotificationId)
        idle(30)
        assertEquals("00 : 00 : 30", service.overlay.txtTimer.text.toString())
        idle(33)
        assertNull(service.overlay.root.parent)
        assertTrue(shadowOf(service).isStoppedBySelf)

        val stopped = Robolectric.buildService(TakeABreakService::class.java, started).create().startCommand(0, 1).get()
        tap(stopped.overlay.btnShowWhitelist)
        assertTrue(stopped.overlay.rvWhiteListApps.isShown)
        assertFalse(stopped.overlay.btnStopBreak.isShown)
        tap(stopped.overlay.myToolbar.children.first { it is ImageButton }) // back to the timer
        tap(stopped.overlay.btnStopBreak)
        assertTrue(stopped.overlay.tvFailure.isShown)
        assertFalse(stopped.overlay.txtTimer.isShown)
        idle(3)
        assertNull(stopped.overlay.root.parent)
        assertTrue(shadowOf(stopped).isStoppedBySelf)
    }

    @Test
    fun breakStoppedFromOutsideTakesItsOverlayAway() {
        grantPermissions()
        val controller = Robolectric.buildService(TakeABreakService::class.java).create().startCommand(0, 1)
        assertNotNull(controller.get().overlay.root.parent)
        controller.destroy()
        assertNull(controller.get().overlay.root.parent)
    }

    @Test
    fun restartedBreakRunsItsFullTime() {
        grantPermissions()
        val intent = Intent(app, TakeABreakService::class.java).putExtra("timeValue", 60000L)
        val controller = Robolectric.buildService(TakeABreakService::class.java, intent).create().startCommand(0, 1)
        idle(30)
        controller.startCommand(0, 2)
        idle(35) // past the end of the first start, 25 s before the second one ends
        assertFalse(controller.get().overlay.stateSuccess.isShown)
        assertNotNull(controller.get().overlay.root.parent)
    }

    @Test
    fun whitelistedAppUninstalledSinceIsStillShown() {
        WhitelistAppPreference(app).saveList(mutableListOf("com.gone"))
        val screen = Robolectric.buildActivity(TakeABreakActivity::class.java).setup().get()
        idle(0)
        val row = screen.findViewById<RecyclerView>(R.id.rvWhiteListApps).findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("com.gone", row.findViewById<TextView>(R.id.itemName).text.toString())
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp")
    fun whitelistTakesAtMostFiveApps() {
        val pkgs = (1..6).map { "com.w$it" }.onEach(::installApp)
        val picker = Robolectric.buildActivity(WhiteListSelectActivity::class.java).setup().get()
        idle(0)
        val rows = picker.findViewById<RecyclerView>(R.id.rvSelectWhiteList)
        (0..5).forEach { rows.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<CheckBox>(R.id.checkSelect).performClick() }
        assertEquals("Cannot add more than 5 app in white list", ShadowToast.getTextOfLatestToast())
        picker.findViewById<View>(R.id.btnSaveWhiteList).performClick()
        assertEquals(pkgs.take(5), WhitelistAppPreference(app).list)
    }
}
