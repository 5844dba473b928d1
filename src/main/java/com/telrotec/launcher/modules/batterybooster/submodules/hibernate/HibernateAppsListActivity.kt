/*
 * Lists recently used, user-installed apps so the user can pick some to hibernate, and shows the
 * apps already hibernated in a second list. The upper list depends on usage access: with it, usage
 * stats from the last 1,000,000 ms are filtered against non-system and already hibernated
 * packages, then submitted to ActiveAppListRecyclerView, whose selection count reaches the
 * hibernate button through the AppSelectCallback methods. Pressing the button either kills
 * background processes directly or passes the packages to accelApp.hibernateApps once the
 * accessibility service is enabled. Hibernated results come back either from the direct path or
 * through intent extras read in onCreate and onNewIntent. onCreate's call order matters:
 * installedAppsList and both adapters must exist before the intent handler or the usage list runs.
 */
package com.telrotec.launcher.modules.batterybooster.submodules.hibernate

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.usage.UsageStats
import android.app.usage.UsageStatsManager
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings.ACTION_ACCESSIBILITY_SETTINGS
import android.provider.Settings.ACTION_USAGE_ACCESS_SETTINGS
import android.util.Log
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.SimpleItemAnimator
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityHibernateAppsListBinding
import com.android.launcher3.databinding.CustomAccessibilityHelperToastBinding
import com.android.launcher3.util.getColorFromAttr
import com.google.android.material.snackbar.Snackbar
import com.telrotec.launcher.common.AppLog
import com.telrotec.launcher.common.ext.accelApp
import com.telrotec.launcher.common.ext.setLauncherTheme
import com.telrotec.launcher.modules.batterybooster.adapter.ActiveAppListRecyclerView
import com.telrotec.launcher.modules.batterybooster.adapter.HibernatedAppListRecyclerView
import com.telrotec.launcher.modules.batterybooster.callbacks.AppSelectCallback
import com.telrotec.launcher.modules.batterybooster.callbacks.AppSelectInfo
import com.telrotec.launcher.modules.batterybooster.prefence.HibernateAppsPreference
import com.telrotec.launcher.modules.batterybooster.services.AccelAccessibilityService
import com.telrotec.launcher.modules.workmode.commons.helpers.PermissionChecker
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HibernateAppsListActivity : AppCompatActivity(), View.OnClickListener,
    AppSelectCallback {
    private lateinit var binding: ActivityHibernateAppsListBinding
    private lateinit var viewModel: HibernateAppsViewModel
    private lateinit var installedAppsList: List<String>
    private lateinit var adapter: ActiveAppListRecyclerView
    private lateinit var hibernatedAppsAdapter: HibernatedAppListRecyclerView
    /**
     * Stays null until a direct kill or a service intent supplies names; listActiveApps and the
     * hibernated list both read it.
     */
    private var hibernatedAppsList: ArrayList<String>? = null
    private var dialog: AlertDialog? = null
    lateinit var helperViewBinding: CustomAccessibilityHelperToastBinding
    var hibernateAppsPreference: HibernateAppsPreference? = null
    private var showHelperDialog = false
    /**
     * Parent of coroutineScope; cancelling it in onDestroy also drops a pending delayed
     * hibernation started by checkIfHibernateAppsStarted.
     */
    var job = Job()
    /**
     * Defaults to IO, so any block that touches views must switch to Main, as
     * postAndroidQShowHelper and checkIfHibernateAppsStarted do.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.IO + job)

    companion object {
        // Devices on which apps are killed directly instead of using the accessibility service
        private val BLACKLISTED_DEVICES_MODELS = listOf("xiaomi")
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setLauncherTheme(R.style.SettingsTheme_V2_Blue)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_hibernate_apps_list)
        binding.lifecycleOwner = this
        viewModel = ViewModelProvider(this).get(HibernateAppsViewModel::class.java)
        hibernateAppsPreference = HibernateAppsPreference(applicationContext)
        binding.viewModel = viewModel
        initToolbar()
        setupHelperView()
        // Must run before any usage list is built, because listActiveApps reads the lateinit
        // installedAppsList.
        getAppsList()
        setOnClickListeners()
        initRecyclerViewSelectApps()
        initRecyclerViewHibernatedApps()
        // Comes after both adapter setups because handleServiceIntent calls
        // adapter.checkIfSelectedAppsHibernated.
        handleServiceIntent(intent)
    }

    private fun initToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    @SuppressLint("InflateParams")
    private fun setupHelperView() {
        helperViewBinding = DataBindingUtil.inflate(
            layoutInflater
            , R.layout.custom_accessibility_helper_toast,
            findViewById(R.id.custom_toast_container),
            false
        )
        // The helper string is a format pattern that takes the app name as its argument.
        helperViewBinding.tvAccessibilityHelperText.text = String.format(
            resources.getString(R.string.info_turn_on_accessibility_service)
            , resources.getString(
                R.string.derived_app_name
            )
        )
        helperViewBinding.tvAllow.setOnClickListener {
            onDataAllowed()
        }
    }

    private fun onDataAllowed() {
        val intent = Intent(ACTION_ACCESSIBILITY_SETTINGS)
        // The flag is written before Accessibility settings open; onDestroy resets it to false.
        hibernateAppsPreference?.clickedEnableAccessibilityService =
            true
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    private fun toggleHibernatedAppsView(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        binding.recyclerViewHibernatedApps.visibility = visibility
        binding.labelHibernatedApps.visibility = visibility
    }

    private fun initRecyclerViewHibernatedApps() {
        hibernatedAppsAdapter =
            HibernatedAppListRecyclerView()
        binding.recyclerViewHibernatedApps.adapter = hibernatedAppsAdapter
    }

    /**
     * Merges any newly hibernated package names into hibernatedAppsList, then rebuilds the whole
     * hibernated list from it. With no argument, nothing is added and the current list is only
     * redrawn; if the list is still null, nothing is shown.
     */
    private fun getHibernatedAppsList(hibernatedApps: ArrayList<String>? = null) {
        hibernatedApps?.let {
            if (hibernatedAppsList == null) {
                hibernatedAppsList = ArrayList()
            }
            hibernatedAppsList?.addAll(it)
        }
        hibernatedAppsList?.let { list ->
            toggleHibernatedAppsView(list.isNotEmpty())
            val listItems = ArrayList<AppSelectInfo>()
            list.forEach {
                // A package that can no longer be resolved keeps its row with a generic Android
                // icon instead of being dropped.
                val appIcon = try {
                    packageManager.getApplicationIcon(it)
                } catch (ex: Exception) {
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.ic_baseline_android_24
                    )
                }
                appIcon?.let { icon ->
                    listItems.add(
                        AppSelectInfo(
                            getAppNameFromPkgName(it),
                            it,
                            true,
                            icon
                        )
                    )

                }
            }

            // Only names the hibernated adapter does not already report as selected count as new;
            // for example, 3 names with 1 reported gives a toast of "Hibernated 2 apps".
            val newList =
                listItems.filter {
                    !hibernatedAppsAdapter.getSelectedAppsList().contains(
                        it.packageName
                    )
                }

            showHibernatedAppsSummary(newList)
            // The full list is submitted, not just the new entries, so earlier hibernated apps
            // stay visible.
            hibernatedAppsAdapter.submitList(listItems)
        }
    }

    private fun showHibernatedAppsSummary(newHibernatedApps: List<AppSelectInfo>) {
        if (newHibernatedApps.isNotEmpty()) {
            Toast.makeText(
                this,
                "Hibernated ${newHibernatedApps.size} apps",
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun getAppsList() {
        var installedApps =
            packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        // Keeps only apps without FLAG_SYSTEM, so only user-installed packages can show up in the
        // active list.
        installedApps =
            installedApps.filter { (it.flags and ApplicationInfo.FLAG_SYSTEM) == 0 }
        installedAppsList = installedApps.map { it.packageName }
    }

    private fun setOnClickListeners() {
        binding.btnHibernateApps.setOnClickListener(this)
        binding.labelSelect.setOnClickListener(this)
        binding.ivRefresh.setOnClickListener(this)
    }

    private fun initRecyclerViewSelectApps() {
        adapter = ActiveAppListRecyclerView(this)
        binding.recyclerViewActiveApps.adapter = adapter
        (binding.recyclerViewActiveApps.itemAnimator as SimpleItemAnimator?)!!.supportsChangeAnimations =
            false
    }

    /**
     * Examples: 0 disables the button and shows "Select Apps To Hibernate", 1 gives "Hibernate 1
     * App", and 3 gives "Hibernate 3 Apps".
     */
    private fun changedActiveAppsItemCount(count: Int) {
        binding.btnHibernateApps.apply {
            isEnabled = count != 0
            text = when (count) {
                0 -> {
                    "Select Apps To Hibernate"
                }
                1 -> {
                    "Hibernate 1 App"
                }
                else -> {
                    "Hibernate $count Apps"
                }
            }
        }
        // Select-all becomes false at 0 and true once every row is selected; any count in between
        // leaves the current value unchanged.
        if (count == 0) viewModel.setSelectAll(false) else if (count == adapter.itemCount) viewModel.setSelectAll(
            true
        )
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            binding.labelSelect.id -> {
                toggleLabel()
            }
            binding.btnHibernateApps.id -> {
                hibernateApps()
            }
            binding.ivRefresh.id -> {
                usagePermissionCheck()
            }
        }
    }

    /**
     * Order of checks: the listed manufacturers skip accessibility entirely, and otherwise the
     * service must be enabled in settings before automation is attempted.
     */
    private fun hibernateApps() {
        val selectedAppsList = adapter.getSelectedAppsList()
        if (checkIfInBlackList()) {
            startClearApp(selectedAppsList)
            return
        }
        if (!checkAccessibilityPermissions()) {
            Snackbar.make(
                binding.root, "Allow accessibility permissions to automate",
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(R.string.snackbar_not_allowed_action) {
                    // The action runs on the IO scope; the helper switches to Main itself before
                    // it touches UI.
                    coroutineScope.launch {
                        hibernateAppsPreference?.clickedEnableAccessibilityService =
                            true
                        showAccessibilityServiceEnableHelper()
                    }
                }
                .setTextColor(getColorFromAttr(this, R.attr.colorPrimary)).show()
        } else {
            AppLog.d(
                "HibernateAppsListActivity",
                "Clicked hibernate button processing part 1.."
            )
            // The service can be enabled in settings while no running instance is registered on
            // accelApp; in that case the direct kill path is used.
            if (accelApp.accessibilityService != null) {
                accelApp.hibernateApps(
                    selectedAppsList
                )
            } else {
                startClearApp(selectedAppsList)
            }
        }
    }

    private fun checkIfInBlackList(): Boolean {
        // MODEL is compared as it is, while MANUFACTURER is lowercased first, so a manufacturer
        // reported as "Xiaomi" matches the "xiaomi" entry.
        return BLACKLISTED_DEVICES_MODELS.contains(Build.MODEL)
                || BLACKLISTED_DEVICES_MODELS.contains(
            Build.MANUFACTURER.lowercase(
                Locale.ENGLISH
            )
        )
    }

    /**
     * killBackgroundProcesses only affects processes that are in the background. Afterwards the
     * packages are recorded as hibernated right away, and the active adapter is told which of its
     * rows are now hibernated.
     */
    private fun startClearApp(selectedAppsList: List<String>) {
        val activityManager = getSystemService(ACTIVITY_SERVICE) as ActivityManager
        for (eachApp in selectedAppsList) {
            activityManager.killBackgroundProcesses(eachApp)
            someAnimationWithSomeDelay()
        }
        getHibernatedAppsList(ArrayList(selectedAppsList))
        adapter.checkIfSelectedAppsHibernated(hibernatedAppsList)
    }

    private fun someAnimationWithSomeDelay() {}
    override fun onResume() {
        super.onResume()
        setLauncherTheme(R.style.SettingsTheme_V2_Blue)
        showHelperDialog = false
        // The initialization check guards the lateinit adapter. Reloading only when the list is
        // empty means returning from the usage access settings fills it without discarding a
        // selection the user has already made.
        if (::adapter.isInitialized && adapter.itemCount == 0)
            usagePermissionCheck()
    }

    suspend fun showAccessibilityServiceEnableHelper() {
        postAndroidQShowHelper()
    }

    /**
     * When no dialog is set, it falls back to opening Accessibility settings directly via
     * onDataAllowed.
     */
    private suspend fun postAndroidQShowHelper() {
        withContext(Dispatchers.Main) {
            dialog?.show()
                ?: onDataAllowed()
        }
    }

    private fun checkAccessibilityPermissions() =
        PermissionChecker.isAccessibilityServiceEnabled(
            this,
            AccelAccessibilityService::class.java
        )

    /**
     * The window spans 1,000,000 ms, roughly 16.7 minutes before now, read from daily buckets; the
     * double-bang throws if the service is unavailable.
     */
    private fun getRecentApps() {
        val usm = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager?
        var listStats: List<UsageStats>? = null
        val current: Long = System.currentTimeMillis()
        listStats = usm!!.queryUsageStats(
            UsageStatsManager.INTERVAL_DAILY,
            current - 1000000,
            current
        )
        Log.e("adapter", "Current App in foreground is: " + listStats.size)
        listActiveApps(listStats)
    }

    private fun listActiveApps(usageList: List<UsageStats>?) {
        val listItem: MutableList<AppSelectInfo> = ArrayList()
        // Skips this app's own package and any package outside installedAppsList, which holds only
        // non-system apps.
        for (i in usageList!!.indices) if (usageList[i].packageName != packageName && installedAppsList.contains(
                usageList[i].packageName
            )
        ) {
            // Apps already hibernated are left out so they appear only in the lower list.
            if (!hibernatedAppsList.isNullOrEmpty()) {
                if (hibernatedAppsList!!.contains(usageList[i].packageName)) {
                    continue
                }
            }
            // A package whose icon cannot be loaded is logged and omitted rather than aborting the
            // whole list.
            try {
                val appIcon = packageManager.getApplicationIcon(usageList[i].packageName)
                listItem.add(
                    AppSelectInfo(
                        getAppNameFromPkgName(usageList[i].packageName),
                        usageList[i].packageName, false,
                        appIcon
                    )
                )
            } catch (e: Exception) {
                Log.d("HibernateApps", "exception occurred $e")
            }
        }

        // Selections are cleared before the new list is submitted so no selection refers to a row
        // that may no longer exist.
        clearSelectedApps()
        submitActiveAppsList(listItem)
    }

    private fun clearSelectedApps() {
        adapter.clearSelectedApps()
    }

    private fun submitActiveAppsList(
        listItem: List<AppSelectInfo>
    ) {
        adapter.submitList(listItem)
    }

    /**
     * Unlike listActiveApps, any failed icon lookup propagates out of this method instead of
     * skipping the process.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    private fun addToAppSelectInfoList(tasks: List<ActivityManager.RunningAppProcessInfo>) {
        val listItem: MutableList<AppSelectInfo> = ArrayList()
        for (task in tasks) {
            val appIcon = packageManager.getApplicationIcon(task.processName)
            listItem.add(
                AppSelectInfo(
                    getAppNameFromPkgName(task.processName),
                    task.processName, false,
                    appIcon
                )
            )
        }
        submitActiveAppsList(listItem)
    }

    private fun checkIfShowAppsToHibernate() {
    }

    /**
     * Returns an empty label when the package is not installed, so rows can still be built for
     * removed packages.
     */
    private fun getAppNameFromPkgName(packageName: String): String {
        return try {
            val info = packageManager.getApplicationInfo(
                packageName,
                PackageManager.GET_META_DATA
            )
            packageManager.getApplicationLabel(info).toString()
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    private fun toggleLabel() {
        // A null selectAll value means the state is not known yet, so the tap is ignored;
        // otherwise the current state is inverted.
        val selectAll = viewModel.selectAll.value ?: return
        adapter.selectAll(!selectAll)
    }

    /**
     * Also used by the refresh button and by onResume. With permission, the app groups are shown,
     * the usage access prompt is hidden and the list is rebuilt; without it, the reverse happens
     * and an indefinite snackbar links to the usage access settings.
     */
    private fun usagePermissionCheck() {
        val isPermissionEnabled = PermissionChecker.checkUsageAccessPermission(this)
        binding.groupShowApps.visibility =
            checkIfNotEmpty(isPermissionEnabled)
        binding.groupShowApps.visibility =
            checkIfNotEmpty(isPermissionEnabled)
        binding.layoutUsageAccess.root.visibility =
            checkIfNotEmpty(
                !isPermissionEnabled
            )
        binding.groupActiveList.visibility =
            checkIfNotEmpty(isPermissionEnabled)
        if (!isPermissionEnabled) {
            Snackbar.make(
                binding.root, "Allow usage access",
                Snackbar.LENGTH_INDEFINITE
            )
                .setAction(R.string.snackbar_not_allowed_action) {
                    startActivity(
                        Intent(ACTION_USAGE_ACCESS_SETTINGS)
                    )
                }
                .setTextColor(
                    getColorFromAttr(
                        this,
                        R.attr.colorPrimary
                    )
                ).show()
        } else {
            getRecentApps()
        }
    }

    override fun onDestroy() {
        // Resets the flag and clears the service's hibernated list so a later screen starts fresh.
        hibernateAppsPreference?.clickedEnableAccessibilityService =
            false
        accelApp.accessibilityService?.clearHibernatedAppsList()
        job.cancel()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleServiceIntent(intent)
    }

    /**
     * Reads the extras the accessibility service sends, whether its intent reaches this instance
     * through onNewIntent or creates a new one.
     */
    private fun handleServiceIntent(intent: Intent?) {
        intent?.let {
            if (checkIfHibernateAppsStarted(it)) {
                return
            }

            // Replaces, rather than merges, any earlier list with the service's extra; a missing
            // extra leaves it null and nothing is drawn.
            hibernatedAppsList = it.getStringArrayListExtra(
                "hibernated_apps_list_extra"
            )
            getHibernatedAppsList()
            adapter.checkIfSelectedAppsHibernated(hibernatedAppsList)
        }
    }

    /**
     * When the service reports it is now enabled, hibernation is retried on Main after one second
     * and the list extra is skipped for this intent.
     */
    private fun checkIfHibernateAppsStarted(intent: Intent): Boolean {
        val shouldStartHibernation =
            intent.getBooleanExtra("accessibility_service_enabled", false)
        if (shouldStartHibernation) {
            coroutineScope.launch(Dispatchers.Main) {
                delay(1000L)
                hibernateApps()
            }
        }
        return shouldStartHibernation
    }

    override fun changedSelectedItemCount(itemCount: Int) {
        changedActiveAppsItemCount(itemCount)
    }

    /**
     * A count above zero shows the active list, its gap and its group; zero shows only the empty
     * view.
     */
    override fun changedListItemCount(count: Int) {
        val hasItemToAwakenApps = count > 0
        binding.recyclerViewActiveApps.visibility =
            checkIfNotEmpty(hasItemToAwakenApps)
        binding.emptyAwakenedAppsView.visibility =
            checkIfNotEmpty(!hasItemToAwakenApps)
        binding.recyclerViewGap.visibility =
            checkIfNotEmpty(hasItemToAwakenApps)
        binding.groupActiveList.visibility =
            checkIfNotEmpty(hasItemToAwakenApps)
    }

    /**
     * Maps a flag to VISIBLE or GONE; it is used for every visibility toggle here, not only for
     * emptiness checks.
     */
    private fun checkIfNotEmpty(hasAwakenedApps: Boolean): Int {
        return if (hasAwakenedApps) View.VISIBLE else View.GONE
    }


}
