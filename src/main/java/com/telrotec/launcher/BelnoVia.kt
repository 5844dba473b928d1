/*
 * Runs the home-screen activity on top of Launcher. onCreate attaches the search bar and may show
 * onboarding or the default-launcher sheet. onStart and onDestroy register and remove the
 * receivers. Its own methods handle the menu-sheet callbacks. A restart asked for while the
 * activity is paused is held in the static sRestart flag. onResume acts on it, and onDestroy
 * clears it.
 */
package com.telrotec.launcher

import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.VpnService
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.android.launcher3.Launcher
import com.android.launcher3.LauncherAppState
import com.android.launcher3.Utilities
import com.android.launcher3.databinding.LayoutSearchbarHomeBinding
import com.telrotec.launcher.colors.ColorEngine
import com.telrotec.launcher.common.hasOnBoarding
import com.telrotec.launcher.activity.HideAppsActivity
import com.telrotec.launcher.interfaces.AppLauncherMenuItemClick
import com.telrotec.launcher.interfaces.LauncherPreferencesChangeCallback
import com.telrotec.launcher.modules.atglance.TestLocalBroadCastReceiver
import com.telrotec.launcher.modules.atglance.UninstallAppBroadCastReceiver
import com.telrotec.launcher.modules.atglance.ui.VpnForFun
import com.telrotec.launcher.modules.intro.defaultlauncher.ui.SetDefaultLauncherBottomSheet
import com.telrotec.launcher.modules.intro.defaultlauncher.utils.DefaultLauncherUtils
import com.telrotec.launcher.modules.onboarding.OnBoardingActivity
import com.telrotec.launcher.modules.searchbar.ui.bottomsheet.CustomBottomSheet
import com.telrotec.launcher.modules.setting.LauncherSettingsActivity
import com.telrotec.launcher.modules.setting.PARENTAL_CONTROL_INTENT
import com.telrotec.launcher.preference.LauncherPreference
import com.telrotec.launcher.search.SearchFragment
import com.telrotec.launcher.utils.RemoteConfigManager

class BelnoVia : Launcher(), ColorEngine.OnColorChangeListener, AppLauncherMenuItemClick,
    CustomBottomSheet.onMenuItemClick, SetDefaultLauncherBottomSheet.onDefaultLauncherMenuItemClick {
    /**
     * This callback is registered in onCreate and unregistered in onDestroy.
     */
    private val prefCallback = LauncherPreferencesChangeCallback(this)
    private lateinit var launcherApp: LauncherApplication
    private lateinit var uninstallBroadCast: UninstallAppBroadCastReceiver
    private lateinit var testLocalBroadCastReceiver: TestLocalBroadCastReceiver
    /**
     * onColorChange matches these exact strings, so a renamed key must change in both places.
     */
    private val colorsToWatch = arrayOf(
        "pref_workspaceLabelColorResolver",
        "pref_allAppsLabelColorResolver"
    )

    /**
     * Returns true only while no restart is pending in sRestart.
     */
    fun shouldRecreate(): Boolean {
        return !sRestart
    }

    /**
     * Registration happens here; each call removes the previous receivers, and onDestroy removes
     * the last ones. Each call creates and registers new receiver instances.
     */
    override fun onStart() {
        if (::uninstallBroadCast.isInitialized) {
            unregisterReceiver(uninstallBroadCast)
        }
        if (::testLocalBroadCastReceiver.isInitialized) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(testLocalBroadCastReceiver)
        }
        uninstallBroadCast = UninstallAppBroadCastReceiver()
        testLocalBroadCastReceiver = TestLocalBroadCastReceiver()

        // Register broadcast, intents, and filters that will be used in the life cycle of this application
        registerReceiver(uninstallBroadCast, IntentFilter(Intent.ACTION_UNINSTALL_PACKAGE).apply {
            addAction(Intent.ACTION_PACKAGE_REMOVED)
            // Both broadcasts carry the package as data "package:<name>".
            addDataScheme("package")
        })
        // This receiver gets only "child_apps" broadcasts sent through LocalBroadcastManager
        // inside this process.
        val intentFilter = IntentFilter()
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
        // The cast throws if the application class is not LauncherApplication. restartIfPending
        // needs this field.
        launcherApp = this.applicationContext as LauncherApplication
        ColorEngine.getInstance(this).addColorChangeListeners(this, *colorsToWatch)
        if (LauncherPreference.getInstance(this).needToShowUnBoarding) {
            // The flag is cleared before hasOnBoarding is checked, so onboarding is offered only
            // once, even when none is available.
            LauncherPreference.getInstance(this).needToShowUnBoarding = false
            showOnBoardingScreenIfAvailable()
        }
        showSearchBar()
        // The sheet appears on every onCreate while another app holds the home role.
        if (!isDefaultHome()) {
            SetDefaultLauncherBottomSheet.showDefaultLauncher(this, this)
        }
    }

    /**
     * There is one search fragment per activity instance. It is added only when search is first
     * opened.
     */
    private val searchFragment = SearchFragment()

    /**
     * The home screen's search bar: its menu icon opens the app-drawer menu sheet, its search
     * icon and text open the search screen.
     */
    private fun showSearchBar() {
        val searchBar = LayoutSearchbarHomeBinding.inflate(layoutInflater, dragLayer, true)
        searchBar.imageViewMenu.setOnClickListener { CustomBottomSheet.show(this, this) }
        searchBar.imageViewSearch.setOnClickListener { openSearch() }
        searchBar.textViewSearch.setOnClickListener { openSearch() }
    }

    private fun openSearch() {
        // The guard stops the same fragment being added twice. commitNow attaches it at once,
        // before onFragmentVisible runs.
        if (!searchFragment.isAdded) {
            fragmentManager.beginTransaction().add(android.R.id.content, searchFragment).commitNow()
        }
        searchFragment.onFragmentVisible()
    }

    override fun onBackPressed() {
        // Back first hides a visible search screen. A fragment with no view yet counts as not
        // visible, so Launcher's own back handling runs.
        if (searchFragment.isAdded && searchFragment.view?.visibility == View.VISIBLE) {
            searchFragment.onFragmentInVisible()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * The search screen asks for the contacts permission through this activity (request 100005).
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // refreshContacts is called whether or not the permission was granted.
        if (requestCode == 100005 && searchFragment.isAdded) {
            searchFragment.refreshContacts()
        }
    }

    private fun isDefaultHome(): Boolean {
        // From Android Q the role manager answers directly. Older versions compare the package
        // that handles HOME by default with this package. A null resolution counts as not default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return getSystemService(RoleManager::class.java).isRoleHeld(RoleManager.ROLE_HOME)
        }
        val home = packageManager.resolveActivity(
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_HOME), PackageManager.MATCH_DEFAULT_ONLY)
        return home?.activityInfo?.packageName == packageName
    }

    override fun onSetDefaultLauncherClicked() {
        DefaultLauncherUtils.setDefaultLauncher(this)
    }

    override fun onAccelSettingsClicked(v: View) {
        startActivity(Intent(this, LauncherSettingsActivity::class.java))
    }

    /**
     * The drawer has one orientation only (LauncherPreference.horizontalAppDrawer is always
     * false), so there is nothing to switch.
     */
    override fun onSwitchAppDrawerClicked() {
    }

    /**
     * Both menu entries open the same HideAppsActivity.
     */
    override fun onHiddenAppClicked() {
        onHideAppsClicked()
    }

    override fun onHideAppsClicked() {
        startActivity(Intent(this, HideAppsActivity::class.java))
    }

    /**
     * The VPN service runs once the user has agreed to it in the system's VPN dialog.
     */
    override fun onVPNClicked() {
        // prepare returns a consent intent until the user has agreed, and null afterwards. On a
        // first tap the system dialog opens, and on OK onActivityResult starts the service. On
        // later taps the service starts at once.
        val consent = VpnService.prepare(this)
        if (consent != null) {
            startActivityForResult(consent, REQUEST_VPN)
        } else {
            startService(Intent(this, VpnForFun::class.java))
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled dialog brings a result other than RESULT_OK, so nothing starts.
        if (requestCode == REQUEST_VPN && resultCode == RESULT_OK) {
            startService(Intent(this, VpnForFun::class.java))
        }
    }

    override fun onParentalFeatureClicked() {
        try {
            // The implicit intent may have no handler. That case is logged and otherwise ignored.
            startActivity(Intent(PARENTAL_CONTROL_INTENT))
        } catch (e: ActivityNotFoundException) {
            Log.d("BelnoVia", "no parental control app: $e")
        }
    }

    private fun showOnBoardingScreenIfAvailable() {
        if (hasOnBoarding()) {
            this.startActivity(OnBoardingActivity.getIntentActivity(this))
        }
    }

    override fun onPause() {
        super.onPause()
        // scheduleRestart reads this flag to decide whether it may restart right away.
        paused = true
    }

    /**
     * sRestart stays set here. Only onDestroy clears it.
     */
    fun restartIfPending() {
        if (sRestart) {
            launcherApp.restart(false)
        }
    }

    /**
     * While paused, the restart is only recorded, and onResume carries it out on return. While
     * visible, the launcher restarts at once. For example, a call made while the settings screen
     * is in front sets sRestart, and the restart happens when the launcher resumes.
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
        // This runs while paused is still true, so any scheduleRestart call made during the
        // restart is deferred, not run at once.
        restartIfPending()
        paused = false
    }

    override fun onDestroy() {
        super.onDestroy()
        LauncherPreference.getInstance(this).unregisterCallback()
        // A pending restart is cleared here, and the LauncherAppState and LauncherPreference
        // instances are dropped along with this activity.
        if (sRestart) {
            sRestart = false
            LauncherAppState.destroyInstance()
            LauncherPreference.destroyInstance()
        }
        if (::uninstallBroadCast.isInitialized) {
            unregisterReceiver(uninstallBroadCast)
        }

        if (::testLocalBroadCastReceiver.isInitialized) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(testLocalBroadCastReceiver)
        }
    }

    /**
     * This field is true between onPause and the end of onResume.
     */
    private var paused = false

    override fun onColorChange(resolveInfo: ColorEngine.ResolveInfo) {
        // Both label keys pass isDark with 0 as the first argument. The notification-dot key
        // passes 0, 0. Any other key is ignored.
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
        private const val REQUEST_VPN = 24
        /**
         * This field is static, so it is shared by every instance and survives the activity being
         * recreated within the process.
         */
        var sRestart = false
        @JvmStatic
        fun getLauncher(context: Context): BelnoVia {
            // The lookup tries the context itself, then its base context (one level of wrapping
            // only), then LauncherAppState's launcher. A theme wrapper around this activity
            // resolves at the second step. Two levels of wrapping fall through to the third.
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
