package com.telrotec.launcher

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherAppState
import com.android.launcher3.Utilities
import com.telrotec.launcher.colors.ColorEngine
import com.telrotec.launcher.common.hasOnBoarding
import com.telrotec.launcher.interfaces.LauncherPreferencesChangeCallback
import com.telrotec.launcher.modules.atglance.TestLocalBroadCastReceiver
import com.telrotec.launcher.modules.atglance.UninstallAppBroadCastReceiver
import com.telrotec.launcher.modules.onboarding.OnBoardingActivity
import com.telrotec.launcher.preference.LauncherPreference
import com.telrotec.launcher.utils.RemoteConfigManager

class BelnoVia : Launcher(), ColorEngine.OnColorChangeListener {
    private val prefCallback = LauncherPreferencesChangeCallback(this)
    private lateinit var launcherApp: LauncherApplication
    private lateinit var uninstallBroadCast: UninstallAppBroadCastReceiver
    private lateinit var testLocalBroadCastReceiver: TestLocalBroadCastReceiver
    private val colorsToWatch = arrayOf(
        "pref_workspaceLabelColorResolver",
        "pref_allAppsLabelColorResolver"
    )

    /**
     * False while a restart is pending, so the activity is not recreated in the meantime.
     */
    fun shouldRecreate(): Boolean {
        return !sRestart
    }

    /**
     * Registration happens here and removal only in onDestroy. Each call creates and registers new
     * receiver instances.
     */
    override fun onStart() {
        uninstallBroadCast = UninstallAppBroadCastReceiver()
        testLocalBroadCastReceiver = TestLocalBroadCastReceiver()

        // Register broadcast, intents, and filters that will be used in the life cycle of this application
        registerReceiver(uninstallBroadCast, IntentFilter(Intent.ACTION_UNINSTALL_PACKAGE).apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Both broadcasts carry the package as data "package:<name>".
            addDataScheme("package")
        })
        val intentFilter = IntentFilter()
        // Only local broadcasts with this action reach the receiver; they never come from other
        // apps.
        intentFilter.addAction("child_apps")

        LocalBroadcastManager.getInstance(this)
            .registerReceiver(testLocalBroadCastReceiver, intentFilter)

        // Fetch latest remote config; the result is ignored
        RemoteConfigManager.fetchAndActivate {
        }
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LauncherPreference.getInstance(this).registerCallback(prefCallback)
        // Throws ClassCastException unless the application class is LauncherApplication.
        launcherApp = this.applicationContext as LauncherApplication
        ColorEngine.getInstance(this).addColorChangeListeners(this, *colorsToWatch)
        if (LauncherPreference.getInstance(this).needToShowUnBoarding) {
            LauncherPreference.getInstance(this).needToShowUnBoarding = false
            showOnBoardingScreenIfAvailable()
        }
    }

    private fun showOnBoardingScreenIfAvailable() {
        if (hasOnBoarding()) {
            this.startActivity(OnBoardingActivity.getIntentActivity(this))
        }
    }

    /**
     * Records the pause so a restart requested while in the background is deferred to the next
     * resume.
     */
    override fun onPause() {
        super.onPause()
        paused = true
    }

    fun restartIfPending() {
        if (sRestart) {
            launcherApp.restart(false)
        }
    }

    /**
     * In the foreground the restart is immediate; otherwise it is queued in sRestart.
     */
    fun scheduleRestart() {
        if (paused) {
            sRestart = true
        } else {
            Utilities.restartLauncher(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // Must run before paused is cleared, while sRestart still reflects the deferred request.
        restartIfPending()
        paused = false
    }

    override fun onDestroy() {
        super.onDestroy()
        LauncherPreference.getInstance(this).unregisterCallback()
        // Clearing the flag and the shared instances lets the next launcher build them fresh
        // instead of reusing state from this one.
        if (sRestart) {
            sRestart = false
            LauncherAppState.destroyInstance()
            LauncherPreference.destroyInstance()
        }
        // onDestroy can run without onStart, so the receivers may never have been created.
        if (::uninstallBroadCast.isInitialized) {
            unregisterReceiver(uninstallBroadCast)
        }

        if (::testLocalBroadCastReceiver.isInitialized) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(testLocalBroadCastReceiver)
        }
    }

    private var paused = false

    override fun onColorChange(resolveInfo: ColorEngine.ResolveInfo) {
        when (resolveInfo.key) {
            "pref_workspaceLabelColorResolver",
            "pref_allAppsLabelColorResolver" -> systemUiController.updateUiState(
                0,
                resolveInfo.isDark
            )
            "pref_notificationDotsColorResolver" -> systemUiController.updateUiState(
                0, 0
            )
        }
    }

    companion object {
        /**
         * Shared across instances, so a pending restart survives activity recreation within the
         * process.
         */
        var sRestart = false
        @JvmStatic
        fun getLauncher(context: Context): BelnoVia {
            val launcher : BelnoVia? = if (context is BelnoVia) context else null
            return if (launcher == null) {
                // Throws ClassCastException if the context is neither an BelnoVia nor a
                // ContextWrapper.
                val wrapper = context as ContextWrapper
                if (wrapper.baseContext is BelnoVia) {
                    wrapper.baseContext as BelnoVia
                } else {
                    // Last resort: the launcher held by LauncherAppState, which must itself be an
                    // BelnoVia.
                    LauncherAppState.getInstance(context).launcher as BelnoVia
                }
            } else {
                launcher
            }
        }
    }
}
