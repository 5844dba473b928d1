package com.telrotec.launcher

import android.app.ActivityManager
import android.app.AppOpsManager
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.telrotec.launcher.modules.batterybooster.PhoneBooster
import com.telrotec.launcher.modules.batterybooster.prefence.HibernateAppsPreference
import com.telrotec.launcher.modules.batterybooster.services.AccelAccessibilityService
import com.telrotec.launcher.modules.batterybooster.services.Alaram_Booster
import com.telrotec.launcher.modules.batterybooster.submodules.hibernate.HibernateAppsListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowUsageStatsManager
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BatteryBoosterJobsTest {

    private val app: LauncherApplication get() = RuntimeEnvironment.getApplication() as LauncherApplication

    private fun grantUsageAccess() {
        val uid = app.packageManager.getApplicationInfo(app.packageName, 0).uid
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, app.packageName, AppOpsManager.MODE_ALLOWED)
    }

    private fun idle(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(seconds, TimeUnit.SECONDS)

    @Test
    fun boosterShowsMemoryAndOptimizeStoresPrefs() {
        grantUsageAccess()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setMemoryInfo(ActivityManager.MemoryInfo().apply {
            totalMem = 4096L * 1048576L
            availMem = 1536L * 1048576L
        })
        val booster = Robolectric.buildActivity(PhoneBooster::class.java).setup().get()
        idle(4)
        assertEquals("2560 MB / ", booster.findViewById<TextView>(R.id.usedram).text.toString())
        assertTrue(booster.findViewById<TextView>(R.id.totalram).text.isNotEmpty())

        booster.findViewById<TextView>(R.id.optbutton).performClick()
        idle(4)
        val prefs = app.getSharedPreferences("waseem", Context.MODE_PRIVATE)
        assertEquals("0", prefs.getString("booster", null))
        assertEquals("2560 MB", prefs.getString("value", null))

        // the reset receiver writes the flag into the same file the booster reads
        Alaram_Booster().onReceive(app, Intent())
        assertEquals("1", prefs.getString("booster", null))
    }

    @Test
    fun boosterWithoutUsageAccessAsksForIt() {
        val uid = app.packageManager.getApplicationInfo(app.packageName, 0).uid
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, uid, app.packageName, AppOpsManager.MODE_IGNORED)
        val booster = Robolectric.buildActivity(PhoneBooster::class.java).setup().get()
        idle(1)
        assertEquals("0mb", booster.findViewById<TextView>(R.id.centree).text.toString())
        booster.window.decorView.findViewById<TextView>(com.google.android.material.R.id.snackbar_action).performClick()
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, shadowOf(booster).nextStartedActivityForResult.intent.action)
    }

    @Test
    @Config(shadows = [GlanceJobsTest.NoWallpaperColors::class])
    fun hibernateScreenListsRecentAppsAndHandsSelectedToService() {
        grantUsageAccess()
        val pkg = "com.example.game"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Game" }
        })
        shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable())
        val usage = app.getSystemService(UsageStatsManager::class.java)
        shadowOf(usage).addUsageStats(UsageStatsManager.INTERVAL_DAILY, ShadowUsageStatsManager.UsageStatsBuilder.newBuilder()
            .setPackageName(pkg).setFirstTimeStamp(System.currentTimeMillis() - 60_000).setLastTimeStamp(System.currentTimeMillis()).build())
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES,
            "${app.packageName}/${AccelAccessibilityService::class.java.name}")
        val service = Robolectric.buildService(AccelAccessibilityService::class.java).create().get()
        AccelAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)

        val booster = Robolectric.buildActivity(PhoneBooster::class.java).setup().get()
        idle(3) // the scan ends, so its counter timer does not go on posting into later tests
        tap(booster.findViewById(R.id.cv_hibernate))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(HibernateAppsListActivity::class.java.name, opened.component!!.className)
        val screen = Robolectric.buildActivity(HibernateAppsListActivity::class.java, opened).setup().get()
        idle(1)
        val list = screen.findViewById<RecyclerView>(R.id.recyclerViewActiveApps)
        assertEquals(1, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.checkbox).performClick()
        screen.findViewById<TextView>(R.id.btnHibernateApps).performClick()
        val details = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:$pkg", details.dataString)
    }

    @Test
    @Config(shadows = [GlanceJobsTest.NoWallpaperColors::class])
    fun serviceOpensAppDetailsAndReturnsSummary() {
        HibernateAppsPreference(app).clickedEnableAccessibilityService = true
        val service = Robolectric.buildService(AccelAccessibilityService::class.java).create().get()
        // the user came back from the accessibility settings: the hibernate screen is asked to retry
        assertTrue(shadowOf(app).nextStartedActivity.getBooleanExtra("accessibility_service_enabled", false))
        assertFalse(HibernateAppsPreference(app).clickedEnableAccessibilityService)

        AccelAccessibilityService::class.java.getDeclaredMethod("onServiceConnected").apply { isAccessible = true }.invoke(service)
        assertSame(service, app.accessibilityService)
        app.hibernateApps(listOf("com.example.a", "com.example.b"))
        val details = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.action)
        assertEquals("package:com.example.a", details.dataString)

        app.hibernateApps(emptyList())
        val summary = shadowOf(app).nextStartedActivity
        assertEquals(HibernateAppsListActivity::class.java.name, summary.component!!.className)
        assertEquals(arrayListOf<String>(), summary.getStringArrayListExtra("hibernated_apps_list_extra"))

        // the summary reaches a hibernate screen it creates anew
        summary.putStringArrayListExtra("hibernated_apps_list_extra", arrayListOf("com.example.a"))
        val screen = Robolectric.buildActivity(HibernateAppsListActivity::class.java, summary).setup().get()
        idle(1)
        assertEquals(1, screen.findViewById<RecyclerView>(R.id.recyclerViewHibernatedApps).adapter!!.itemCount)
    }
}
