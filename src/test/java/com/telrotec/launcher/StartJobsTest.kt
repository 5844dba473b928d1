package com.telrotec.launcher

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.Uri
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.launcher3.LauncherAppState
import com.android.launcher3.Utilities
import com.telrotec.launcher.colors.ARGBColorResolver
import com.telrotec.launcher.colors.ColorEngine
import com.telrotec.launcher.colors.PixelAccentResolver
import com.telrotec.launcher.preference.LauncherPreference
import com.telrotec.launcher.utils.SingletonHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val home get() = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME)

    @Before
    fun resetProcessState() {
        // process-wide singletons outlive the application Robolectric makes for each test
        LauncherPreference::class.java.getDeclaredField("_instance").apply { isAccessible = true }.set(null, null)
        SingletonHolder::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(ColorEngine, null)
        TelrotecSingleton.listOfApps.clear()
        TelrotecSingleton.listOfAppsIncludingHiddenApps.clear()
        BelnoVia.sRestart = false
    }

    private fun installLaunchable(pkg: String) {
        val pm = shadowOf(app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg }
        })
        val main = ComponentName(pkg, "$pkg.Main")
        pm.addActivityIfNotPresent(main)
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
    }

    private fun startHome() = Robolectric.buildActivity(BelnoVia::class.java, home).setup()

    private fun packages(apps: List<com.android.launcher3.AppInfo>) = apps.map { it.componentName.packageName }.sorted()

    @Test
    fun applicationStartCreatesNotificationChannels() {
        val nm = app.getSystemService(NotificationManager::class.java)!!
        assertSame(app, LauncherApplication.instance)
        assertNotNull(nm.getNotificationChannel("foreground"))
        assertNotNull(nm.getNotificationChannel("accel_focus_notification_channel"))
    }

    @Test
    fun homeLoadsLaunchableAppsButNotItselfAndKeepsHiddenOnesOutOfTheVisibleList() {
        assertEquals(BelnoVia::class.java.name, app.packageManager.resolveActivity(home, 0)!!.activityInfo.name)
        installLaunchable("com.example.a")
        installLaunchable("com.example.b")
        LauncherPreference.getInstance(app).setHiddenAppSet(mutableSetOf("com.example.b/com.example.b.Main#0"))

        val launcher = startHome().get()

        assertSame(launcher, LauncherAppState.getInstance(launcher).launcher)
        val all = listOf("com.example.a", "com.example.b")
        assertEquals(all, packages(LauncherAppState.getInstance(launcher).model.mBgAllAppsList.allAppsIncludingHidden))
        assertEquals(all, packages(TelrotecSingleton.listOfAppsIncludingHiddenApps))
        assertEquals(listOf("com.example.a"), packages(TelrotecSingleton.listOfApps))
    }

    @Test
    fun visibleAppsFollowTheHiddenSetAndARemovedPackageLeavesBothLists() {
        installLaunchable("com.example.a")
        installLaunchable("com.example.b")
        val controller = startHome()
        fun childApps(extra: String) = LocalBroadcastManager.getInstance(app).sendBroadcastSync(Intent("child_apps")
            .putExtra("resetHideApps", false).putStringArrayListExtra(extra, arrayListOf("com.example.b/com.example.b.Main#0")))
        childApps("hideApps")
        assertEquals(listOf("com.example.a"), packages(TelrotecSingleton.listOfApps))
        controller.recreate()
        assertEquals(listOf("com.example.a"), packages(TelrotecSingleton.listOfApps))
        childApps("unhideApps")
        assertEquals(listOf("com.example.a", "com.example.b"), packages(TelrotecSingleton.listOfApps))

        fun removed(pkg: String) = Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:$pkg"))
        app.sendBroadcast(removed("com.example.a").putExtra(Intent.EXTRA_REPLACING, true))
        app.sendBroadcast(removed("com.example.b"))
        shadowOf(app.mainLooper).idle()
        assertEquals(listOf("com.example.a"), packages(TelrotecSingleton.listOfApps))
        assertEquals(listOf("com.example.a"), packages(TelrotecSingleton.listOfAppsIncludingHiddenApps))
    }

    @Test
    fun childAppsBroadcastHidesAndUnhidesApps() {
        val launcher = startHome().get()
        val broadcasts = LocalBroadcastManager.getInstance(launcher)
        broadcasts.sendBroadcastSync(Intent("child_apps").putExtra("resetHideApps", false)
            .putStringArrayListExtra("hideApps", arrayListOf("a/a.A#0", "b/b.B#0")))
        assertEquals(setOf("a/a.A#0", "b/b.B#0"), LauncherPreference.getInstance(app).getHiddenAppSet())

        broadcasts.sendBroadcastSync(Intent("child_apps").putExtra("resetHideApps", false)
            .putStringArrayListExtra("unhideApps", arrayListOf("a/a.A#0")))
        assertEquals(setOf("b/b.B#0"), LauncherPreference.getInstance(app).getHiddenAppSet())
    }

    @Test
    fun packageRemovedBroadcastPrunesFavouriteApps() {
        val prefs = LauncherPreference.getInstance(app).sharedPref
        prefs.edit().putString("glances_favorite_apps", "A:com.a,B:com.b").commit()
        startHome()

        app.sendBroadcast(Intent(Intent.ACTION_PACKAGE_REMOVED, Uri.parse("package:com.b")))
        shadowOf(app.mainLooper).idle()

        assertEquals("A:com.a", prefs.getString("glances_favorite_apps", null))
    }

    @Test
    fun labelColourSetThroughColorEngineReachesHomeSystemBars() {
        val launcher = startHome().get()
        val engine = ColorEngine.getInstance(launcher)
        fun setLabelColour(vararg argb: String) = engine.getResolverCache("pref_workspaceLabelColorResolver")
            .set(ARGBColorResolver(ColorEngine.ColorResolver.Config("pref_workspaceLabelColorResolver", engine, null, argb.toList())))
        fun lightBars() = launcher.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

        setLabelColour("255", "255", "255", "255")
        assertEquals(0, lightBars())
        setLabelColour("255", "0", "0", "0")
        assertTrue(lightBars() != 0)
    }

    @Test
    fun malformedStoredColourFallsBackToDefaultResolver() {
        Utilities.getPrefs(app).edit().putString("pref_x", "${ARGBColorResolver::class.java.name}|255|oops").commit()
        assertTrue(ColorEngine.getInstance(app).getResolver("pref_x") is PixelAccentResolver)
    }

    @Test
    fun restartScheduledWhilePausedHappensOnResume() {
        val controller = startHome()
        controller.pause()
        controller.get().scheduleRestart()
        shadowOf(app).clearNextStartedActivities()

        controller.resume()

        val restart = shadowOf(app).nextStartedActivity
        assertTrue(restart.hasCategory(Intent.CATEGORY_HOME))
        assertEquals(app.packageName, restart.`package`)
    }
}
