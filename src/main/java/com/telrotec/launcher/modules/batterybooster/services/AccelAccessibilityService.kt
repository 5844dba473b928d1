package com.telrotec.launcher.modules.batterybooster.services

import android.accessibilityservice.AccessibilityService
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo

import com.telrotec.launcher.common.AppLog
import com.telrotec.launcher.common.ext.accelApp
import com.telrotec.launcher.modules.batterybooster.prefence.HibernateAppsPreference
import com.telrotec.launcher.modules.batterybooster.submodules.hibernate.HibernateAppsListActivity

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class AccelAccessibilityService : AccessibilityService(), CoroutineScope {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    companion object {
        private const val TAG = "AccelAccessibility"
        /**
         * After one successful confirm click for a package, the next force-stop screen for it
         * advances instead of clicking again.
         */
        private const val mMaxAttempts = 1

        /**
         * Window classes accepted as the details screen or its confirm dialog. A state change to
         * any other class cancels the run.
         */
        private val appDetailsClassList = arrayOf(
            "com.android.settings.applications.InstalledAppDetailsTop",
            "androidx.appcompat.app.AlertDialog",
            "android.widget.FrameLayout",
            "android.app.AlertDialog",
            "com.vivo.settings.applications.InstalledAppDetailsTop"
        )
    }

    private var mAttemptCount = 0
    private var mPackages = mutableListOf<String>()
    private var mTimerScope: CoroutineScope? = null
    private var mCurrentPackage = ""
    private var mCurrentAutomation: AUTOMATE? = null
    private var mHibernateAppsPreferences: HibernateAppsPreference? = null

    private val mHibernatedAppsList = ArrayList<String>()


    override fun onCreate() {
        super.onCreate()
        mHibernateAppsPreferences = HibernateAppsPreference(applicationContext)
        checkIfAccessibilityServiceEnableTriggered()
        Log.d(TAG, "accessibility service created")
    }


    /**
     * Clears the previous run before storing a copy of the list. With start false, nothing is
     * opened and events are ignored until mCurrentAutomation is set.
     */
    fun setPackages(
        packages: List<String>, start: Boolean = false, automate: AUTOMATE = AUTOMATE.FORCE_STOP_APPS
    ) {
        resetVariables()
        Log.d(TAG, "package size is ${packages.size}")
        this.mPackages = packages.toMutableList()
        initTimerScope()
        if (start) {
            mCurrentAutomation = automate
            openNextPackageSettings()
        }
    }


    fun clearHibernatedAppsList() {
        mHibernatedAppsList.clear()
    }

    /**
     * Arms a 5 s watchdog only when none exists. If it is not restarted within 5 s, state is reset
     * and later events do nothing.
     */
    private fun initTimerScope() {
        if (mTimerScope == null) {
            mTimerScope = CoroutineScope(Dispatchers.IO + Job())
            mTimerScope?.launch {
                delay(5 * 1000)
                if (isActive) {
                    resetVariables(true)
                }
            }
        }
    }

    override fun onServiceConnected() {
        accelApp.accessibilityService = this
    }

    /**
     * Each step restarts the 5 s window, so a stalled step ends the run.
     */
    private fun cancelAndRestartTimer() {
        mTimerScope?.cancel()
        mTimerScope = null
        initTimerScope()
    }

    /**
     * Always works on the head of mPackages. The list shrinks only in goToNextPackage, so repeat
     * calls reopen the same app.
     */
    private fun openNextPackageSettings() {
        try {
            cancelAndRestartTimer()
            if (mPackages.isNotEmpty()) {
                mCurrentPackage = mPackages[0]
                openAppInfo(mCurrentPackage)
            } else stopRunning()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun openAppInfo(name: String) {
        try {
            Intent("android.settings.APPLICATION_DETAILS_SETTINGS").apply {
                // A service has no activity task, so starting an activity from it needs NEW_TASK.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
                addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
                addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                data = Uri.parse("package:$name")
                startActivity(this)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroy() {
        disposeTimer()
        mHibernatedAppsList.clear()
        accelApp.accessibilityService = null
        super.onDestroy()
    }

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + Job()

    override fun onInterrupt() {
        Log.d("interrupted", "when does this call ?")
    }

    private fun isInAppDetails(className: String) = appDetailsClassList.contains(className)

    override fun onAccessibilityEvent(event: AccessibilityEvent?) {
        if (event == null) return
        var nodeInfo = event.source
        // From O on, the active window root is searched rather than the event source. Earlier
        // versions fall back to it only when the source is null.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O || nodeInfo == null) {
            nodeInfo = rootInActiveWindow
        }
        if (nodeInfo == null || mCurrentAutomation == null) return
        // Only window state changes advance the flow. Content updates inside the dialog are
        // ignored.
        if (event.eventType == AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED) {
            val className = event.className
            if (!isInAppDetails("$className")) {
                AppLog.crashlytics("Device = ${Build.MODEL}, ${Build.MANUFACTURER}  in class === $className ==== appdetails not found")
                resetVariables()
                return
            }

            when (mCurrentAutomation) {
                AUTOMATE.CLEAR_CACHE -> {
                    Log.d(TAG, "onAccessibilityEvent: clear cache clicked")
                    val listOfNode = findNodeByText(nodeInfo, "storage")
                    if (!listOfNode.isNullOrEmpty()) {
                        listOfNode[0].performAction(AccessibilityNodeInfo.ACTION_CLICK)
                    }
                }
                AUTOMATE.FORCE_STOP_APPS -> {
                    // Force-stop is clicked first, then the confirm dialog is searched in the same
                    // pass.
                    forceStopNodeSearch(nodeInfo)
                    okNodeSearch(nodeInfo)
                }
                null -> {}
            }
        }
    }

    private fun checkIfAccessibilityServiceEnableTriggered() {
        if (mHibernateAppsPreferences?.clickedEnableAccessibilityService == true) {
            accessibilityServiceEnabled()
            mHibernateAppsPreferences?.clickedEnableAccessibilityService = false
        }
    }


    private fun clickView(node: AccessibilityNodeInfo):List<AccessibilityNodeInfo> {
        var listOfNode:MutableList<AccessibilityNodeInfo> = mutableListOf()
        val count = node.childCount

        for (i in 0 until count) {
            val child = node.getChild(i)
            if (child.isClickable) {
                listOfNode.add(child)
                if (i == 2) child.performAction(AccessibilityNodeInfo.ACTION_CLICK)
            }
        }
        return listOfNode;
    }


    /**
     * Tries "ok" and falls back to "force stop", matched case-insensitively as a substring. The
     * last match is clicked, and a TextView label is replaced by its parent before clicking.
     */
    private fun okNodeSearch(nodeInfo: AccessibilityNodeInfo) {

        val source:AccessibilityNodeInfo = rootInActiveWindow ?: nodeInfo

        var listOfNode = findNodeByText(source, "ok")


        if (listOfNode.isNullOrEmpty()) {
            listOfNode = findNodeByText(rootInActiveWindow ?: nodeInfo, "force stop")
        }

        if (!listOfNode.isNullOrEmpty()) {
            var okNode = listOfNode!![listOfNode.size - 1]

            if (okNode.className.contains("TextView", ignoreCase = true)) okNode = okNode.parent

            if (okNode.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                mAttemptCount++
                addToHibernatedAppList()
            }
        }
        listOfNode?.forEach {
            it.recycle()
        }
    }


    /**
     * A disabled force-stop button means the app is not running. It is recorded and the run moves
     * on. A list of size 1 means this was the last package.
     */
    private fun forceStopNodeSearch(nodeInfo: AccessibilityNodeInfo) {

        val source: AccessibilityNodeInfo = rootInActiveWindow ?: nodeInfo

        val listOfNode = findNodeByText(source, "force stop")

        if (!listOfNode.isNullOrEmpty()) {


        var stopNode = listOfNode!![0]

        if (stopNode.className.contains("TextView", ignoreCase = true)) stopNode = stopNode.parent


        if (!stopNode.isEnabled) { // already stopped
            addToHibernatedAppList()
            mAttemptCount = 0
            if (mPackages.size == 1) stopRunning() else goToNextPackage()
        } else if (mAttemptCount >= mMaxAttempts) {
            // The attempt limit is reached, so the package is not clicked again.
            if (mPackages.size == 1) stopRunning() else if (mPackages.isNotEmpty()) goToNextPackage()

        } else {
            if (stopNode.performAction(AccessibilityNodeInfo.ACTION_CLICK)) {
                cancelAndRestartTimer()
            } else {
                AppLog.crashlytics("=== cant press force stop button on ${Build.MODEL}, ${Build.MANUFACTURER} ===")
            }
        }
        }
        listOfNode?.forEach {
            it.recycle()
        }
    }


    /**
     * The same package can be recorded both by the confirm click and by a disabled button, so
     * duplicates are skipped.
     */
    private fun addToHibernatedAppList() {
        if (!mHibernatedAppsList.contains(mCurrentPackage)) mHibernatedAppsList.add(
            mCurrentPackage
        )
    }

    private fun goToNextPackage() {
        mAttemptCount = 0
        if (mPackages.isNotEmpty()) {
            mPackages.removeAt(0)
            openNextPackageSettings()
        }
    }


    /**
     * State is cleared before the summary opens, so events raised by that activity are ignored.
     */
    private fun stopRunning() {
        resetVariables()
        disposeTimer()
        showSummary()
    }

    private fun showSummary() {
        val summaryIntent = Intent(this, HibernateAppsListActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            putStringArrayListExtra("hibernated_apps_list_extra", this@AccelAccessibilityService.mHibernatedAppsList)
        }
        startActivity(summaryIntent)
    }

    private fun accessibilityServiceEnabled() {
        val summaryIntent = Intent(this, HibernateAppsListActivity::class.java).apply {
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
            putExtra("accessibility_service_enabled", true)
        }

        startActivity(summaryIntent)
    }

    private fun disposeTimer() {
        mTimerScope?.cancel()
        mTimerScope = null
    }

    private fun resetVariables(userCancelledTask: Boolean = false) {
        mAttemptCount = 0
        mCurrentAutomation = null
        mCurrentPackage = ""
        mPackages.clear()
        Log.d("===== TaskCancelled", "task is UserCancelled == $userCancelledTask")
    }

    /**
     * Returns null instead of an empty list, so callers must check isNullOrEmpty.
     */
    private fun findNodeByText(nodeInfo: AccessibilityNodeInfo, text: String): List<AccessibilityNodeInfo>? =
        nodeInfo.findAccessibilityNodeInfosByText(text).takeIf { it.isNotEmpty() }
}
