/*
 * Shows the work-mode screen: the current schedule, the list of distracting apps and an on/off
 * button, all bound to MainViewModel. Schedules reach the view model in two ways: from the
 * database LiveData once the view is ready, and from the result of ScheduleWorkModeActivity.
 * Turning work mode on first runs a chain of permission checks and starts the service only when
 * they all pass. The same chain reruns on every resume, so returning from a settings screen
 * prompts for the next missing permission.
 */
package com.telrotec.launcher.modules.workmode.workmode

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager

import com.cyrovel.core.base.BaseViewModelFragment
import com.android.launcher3.R
import com.android.launcher3.databinding.WorkmodeMainFragmentBinding
import com.google.android.material.snackbar.Snackbar
import com.telrotec.launcher.common.ext.showToast
import com.telrotec.launcher.modules.workmode.commons.db.entity.ScheduleEntity
import com.telrotec.launcher.modules.workmode.commons.helpers.PermissionChecker
import com.telrotec.launcher.modules.workmode.commons.services.ServiceStarter
import com.telrotec.launcher.modules.workmode.schedule.ScheduleWorkModeActivity

import java.io.Serializable

class MainFragment : BaseViewModelFragment<WorkmodeMainFragmentBinding, MainViewModel>() {

    companion object {
        const val PREF_KEY_WORK_MODE = "pref_key_work_mode"
        const val EXTRA_WORKMODE = "extra_workmode"
        const val REQUEST_CODE = 1001
    }

    lateinit var appName: String

    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment reaches STARTED; only RESULT_OK results are handled.
     */
    val startForResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onDataObtained(result.data)
            }
        }

    val handler = Handler(Looper.getMainLooper())


    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        // Only the first schedule is used; an empty list leaves the view model's current schedule
        // unchanged.
        viewModel.getAllScheduleLiveData().observe(this) { it ->
            if (it.isNotEmpty()) {
                val scheduleEntity = it.first()
                viewModel.setScheduleData(scheduleEntity)
            }
        }

        initView()
    }

    private fun initView() {
        appName = resources.getString(R.string.application_name)

        binding.viewModel = viewModel
        binding.rvDistractingApps.layoutManager = LinearLayoutManager(context)
        binding.rvDistractingApps.adapter = viewModel.distractingAppAdater

        // Opens the schedule screen without the current schedule and ignores its result, unlike
        // the layout click below.
        binding.btnAddEditSchedules.setOnClickListener {
            val intent = ScheduleWorkModeActivity.getIntent(requireContext())
            context?.startActivity(intent)
        }

        Log.d("MainFragment", "initView: ${viewModel.flagWorkModeOnOffStatus.get()}")

        // Sends the current schedule as a Serializable extra and expects the edited schedule back
        // through startForResult.
        binding.layoutViewSchedule.setOnClickListener {
            val intent = ScheduleWorkModeActivity.getIntent(requireContext())
            intent.putExtra("extra_schedule_work_mode", viewModel.scheduleEntity as Serializable)
            startForResult.launch(intent)
        }

        binding.btnOnOffWorkMode.setOnClickListener {
            // The flag is read with !!, so it must be set before the first tap; a null value
            // throws here.
            if (viewModel.flagWorkModeOnOffStatus.get()!!) {
                disableWorkMode()
            } else {
                enableWorkMode()
            }
        }
    }

    private fun enableWorkMode() {

        // A missing permission stops here, after the check has shown a snackbar leading to the
        // matching settings screen.
        if (!checkAllWorkModePermissionGiven()) {
            return
        }

        val distractingApps = viewModel.distractingAppAdater.items
        // Having no locked app only shows a toast; work mode is still switched on.
        if (!distractingApps.any { it.locked }) {
            context?.let { showToast(it, "Select the distracting apps.") }
        }

        // A failure to start the service is only logged; the view model is switched on either way.
        try {
            ServiceStarter.startService(activity?.applicationContext!!)
            Log.d("MainFragment", "enableWorkMode: started service ")
        } catch (ex: Exception) {
            Log.d("MainFragment", "enableWorkMode: ${ex.message}")
        }
        viewModel.enableDisableWorkMode(true)
    }

    private fun disableWorkMode() {
        ServiceStarter.stopService(activity?.applicationContext!!)
        viewModel.enableDisableWorkMode(false)
    }


    private fun onDataObtained(data: Intent?) {
        if (data == null || data.extras == null) return
        // Reads the schedule under the same key initView sends it with, so
        // ScheduleWorkModeActivity must return it under that key.
        val scheduleEntity = data.extras!!.get("extra_schedule_work_mode") as ScheduleEntity
        viewModel.setScheduleData(scheduleEntity)
    }

    /**
     * Checks usage access, then overlay, then notification-listener access, and reports only the
     * first one missing. The first two checks apply only while work mode is off. Because `and`
     * does not short-circuit, both operands are always evaluated. For example, with work mode
     * already on and usage access missing, the first two branches are skipped and notification
     * access alone decides the result.
     */
    private fun checkAllWorkModePermissionGiven(): Boolean {
        val workModeEnabled = viewModel.flagWorkModeOnOffStatus.get()!!

        if (PermissionChecker.checkUsageAccessPermission(requireContext()).not() and workModeEnabled.not()) {
            showPermissionSnackbar("Allow Usage Access to enable work mode.") {
                startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS))
                context?.let { showToast(it, "Tap \"$appName\" and select \"Permit usage access\"") }
            }
            return false
        } else if (workModeEnabled.not() and PermissionChecker.checkOverlayPermission(requireContext()).not()) {
            showPermissionSnackbar("Allow drawing over other apps to enable work mode.") {
                val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${context?.packageName}"))
                startActivity(intent)
                context?.let { showToast(it, "Tap \"$appName\" and select \"Permit overlay access\"") }
            }
            return false
        } else if (!hasNotificationAccessGranted()) {
            showPermissionSnackbar("allow reading your notifications to enable work mode.") {
                startActivity(Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS"))
                context?.let { showToast(it, "Tap \"$appName\" and select \"Permit notification access\"") }
            }
            return false
        }

        return true
    }

    private fun showPermissionSnackbar(msg: String, onPressed: () -> Unit) {
        // LENGTH_INDEFINITE keeps the message up until the action is tapped or another snackbar
        // replaces it.
        Snackbar
            .make(binding.main, msg, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.snackbar_not_allowed_action) { onPressed() }
            .setTextColor(context?.resources?.getColor(R.color.textColorBtn)!!)
            .show()
    }

    private fun hasNotificationAccessGranted(): Boolean {
        // The setting lists enabled listener components in one string. A null means none are
        // enabled, and a match is a plain substring test on the package name.
        val notificationListener = Settings.Secure.getString(context?.contentResolver, "enabled_notification_listeners")
        return notificationListener != null && notificationListener.contains(context?.packageName!!)
    }

    override fun onResume() {
        super.onResume()
        // The result is discarded; the call is made for its snackbar, which prompts for whatever
        // is still missing after returning from settings.
        checkAllWorkModePermissionGiven()
    }

    override fun getLayout(): Int {
        return R.layout.workmode_main_fragment
    }

    override fun getViewModelClass(): Class<MainViewModel> {
        return MainViewModel::class.java
    }
}
