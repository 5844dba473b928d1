package com.telrotec.launcher

import android.app.role.RoleManager
import android.content.ComponentName
import android.content.DialogInterface
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.os.Process
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.graphics.ColorUtils
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.AppInfo
import com.android.launcher3.R
import com.skydoves.colorpickerview.ColorPickerView
import com.telrotec.launcher.activity.HideAppsActivity
import com.telrotec.launcher.modules.onboarding.OnBoardingActivity
import com.telrotec.launcher.modules.privacypolicy.ActivityPrivacyPolicy
import com.telrotec.launcher.modules.setting.LauncherSettingFragment
import com.telrotec.launcher.modules.setting.LauncherSettingsActivity
import com.telrotec.launcher.modules.setting.homeSettings.HomeSettingActivity
import com.telrotec.launcher.preference.LauncherPreference
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class HomeSettingsJobsTest {

    private val app get() = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The launcher on its first start; what it started (onboarding) is taken off the queue. */
    private fun launcher(): BelnoVia {
        val launcher = Robolectric.buildActivity(BelnoVia::class.java).setup().get()
        idle()
        while (shadowOf(app).nextStartedActivity != null) continue
        return launcher
    }

    @Test
    fun homeMenuOpensSheetAndItsSettingsEntryStartsSettings() {
        val home = launcher()
        home.findViewById<View>(R.id.imageView_menu).performClick()
        idle()
        // the user taps the entry's label, which shows inside its row
        val label = home.dragLayer.findViewById<TextView>(R.id.text_accel_settings)
        assertEquals("Settings", label.text.toString())
        tap(label)
        idle()
        assertEquals(LauncherSettingsActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun labelColourChosenInHomeSettingsReachesTheLauncher() {
        val home = launcher()
        val settings = Robolectric.buildActivity(HomeSettingActivity::class.java).setup().get()
        val screen = settings.supportFragmentManager.findFragmentById(R.id.settings_home_frag) as PreferenceFragmentCompat
        for ((colour, lightBars) in listOf(Color.WHITE to 0, Color.BLACK to View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)) {
            screen.findPreference<Preference>("pref_workspaceLabelColorResolver")!!.performClick()
            idle()
            val dialog = ShadowDialog.getLatestDialog() as AlertDialog
            // both buttons read on the dialog's white
            for (button in listOf(DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE)) {
                assertTrue(ColorUtils.calculateContrast(dialog.getButton(button).currentTextColor, Color.WHITE) > 3)
            }
            dialog.findViewById<ColorPickerView>(R.id.colorPickerView)!!.selectByHsvColor(colour)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            idle()
            assertEquals(lightBars, home.window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR)
        }
    }

    @Test
    fun defaultLauncherSheetButtonAsksForTheHomeRole() {
        val home = launcher()
        home.findViewById<View>(R.id.btn_set_default_launcher).performClick()
        val request = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.action)
        assertEquals(RoleManager.ROLE_HOME, request.getStringExtra("android.intent.extra.ROLE_NAME"))
        // no sheet once the launcher is the home app
        shadowOf(app.getSystemService(RoleManager::class.java)).addHeldRole(RoleManager.ROLE_HOME)
        assertNull(launcher().findViewById<View>(R.id.btn_set_default_launcher))
    }

    @Test
    fun settingsKeepEnabledEntriesAndDropTheOthers() {
        val settings = Robolectric.buildActivity(LauncherSettingsActivity::class.java).setup().get()
        val fragment = settings.supportFragmentManager.findFragmentById(R.id.settings) as LauncherSettingFragment
        for (key in listOf("work_mode", "rest_mode", "battery_booster", "app_locker", "pref_data_blocking", "pref_eula", "pref_about_us")) {
            assertNull(key, fragment.findPreference<Preference>(key))
        }
        for (key in listOf("pref_parental_control", "pref_wifi_server", "pref_fonts", "pref_rate_us")) {
            assertNotNull(key, fragment.findPreference<Preference>(key))
        }
        assertEquals("https://www.launcher.example/privacy", fragment.findPreference<Preference>("pref_privacy")!!.intent!!.getStringExtra("url"))
        assertEquals(HomeSettingActivity::class.java.name, fragment.findPreference<Preference>("pref_home_settings")!!.intent!!.component!!.className)
    }

    @Test
    fun hideAppsTogglesAHiddenApp() {
        val pkg = "com.example.notes"
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = pkg
            applicationInfo = ApplicationInfo().apply { packageName = pkg; nonLocalizedLabel = "Notes" }
        })
        shadowOf(app.packageManager).setApplicationIcon(pkg, ColorDrawable())
        val notes = AppInfo(ComponentName(pkg, "$pkg.Main"), "Notes", Process.myUserHandle())
        TelrotecSingleton.addAllAppsIncludingHidden(notes)
        val screen = Robolectric.buildActivity(HideAppsActivity::class.java).setup().get()
        idle()
        val row = screen.findViewById<RecyclerView>(R.id.rvAllApps).findViewHolderForAdapterPosition(0)!!.itemView
        row.findViewById<CheckBox>(R.id.checkBox).performClick()
        assertTrue(LauncherPreference.getInstance(app).getHiddenAppSet().contains(notes.toComponentKey().toString()))
        row.performClick()
        assertTrue(LauncherPreference.getInstance(app).getHiddenAppSet().isEmpty())
    }

    @Test
    fun onboardingPagesAdvanceAndFinishIntoTheLauncher() {
        val onboarding = Robolectric.buildActivity(OnBoardingActivity::class.java).setup().get()
        repeat(2) {
            onboarding.findViewById<View>(R.id.tv_next).performClick()
            idle()
        }
        assertEquals(View.VISIBLE, onboarding.findViewById<View>(R.id.btn_get_started).visibility)
        onboarding.findViewById<View>(R.id.btn_get_started).performClick()
        assertEquals(BelnoVia::class.java.name, shadowOf(onboarding).nextStartedActivity.component!!.className)
        assertTrue(onboarding.isFinishing)
    }

    @Test
    fun webPageLoadsItsUrl() {
        val page = Robolectric.buildActivity(ActivityPrivacyPolicy::class.java,
            ActivityPrivacyPolicy.getIntent("https://www.launcher.example/privacy", app)).setup().get()
        val webView = page.findViewById<WebView>(R.id.privacyPolicyWebView)
        assertEquals("https://www.launcher.example/privacy", shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
    }
}
