/*
 * Lets the user pick a break length and a list of whitelisted apps, then starts TakeABreakService
 * as a foreground service with the length in milliseconds. onCreate builds things in order: it
 * inflates the binding first, then setProps builds the preference, adapter and service intent, and
 * only then does the recycler view read the whitelist. Pressing the break button checks for a
 * non-zero duration, then for usage access, overlay and notification-listener permissions. Each
 * missing permission shows a snackbar that opens the matching settings screen. Returning from the
 * whitelist picker recreates the activity so the list reloads from the preference.
 */
package com.telrotec.launcher.modules.takeabreak

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityTakeAbreakBinding
import com.android.launcher3.util.getColorFromAttr
import com.google.android.material.snackbar.Snackbar
import com.telrotec.launcher.common.ext.showToast
import com.telrotec.launcher.modules.takeabreak.adapters.SelectedWhitelistAdapter
import com.telrotec.launcher.modules.takeabreak.listners.WhiteListListeners
import com.telrotec.launcher.modules.workmode.commons.helpers.PermissionChecker

/**
 * Implements WhiteListListeners so the adapter reports row removals and clicks back to this
 * activity.
 */
class TakeABreakActivity : AppCompatActivity(), WhiteListListeners {
    private lateinit var binding: ActivityTakeAbreakBinding
    lateinit var whitelistAppPreference: WhitelistAppPreference
    private lateinit var whiteListAdapter: SelectedWhitelistAdapter
    /**
     * Built once in setProps, and startOverlay puts the duration extra on this same intent each
     * time.
     */
    lateinit var overlayIntent: Intent
    lateinit var appName: String

    companion object {
        fun getIntent(context: Context): Intent {
            return Intent(context, TakeABreakActivity::class.java)
        }

        fun start(context: Context) {
            context.startActivity(this.getIntent(context))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBinding()
        setToolBar()
        setProps()
        setupPickers()

        setupRecyclerView()
        appName = getString(R.string.application_name)

        binding.ivAddWhitelist.setOnClickListener {
            onAddWhiteListClick()
        }
        binding.tvAddWhitelist.setOnClickListener {
            onAddWhiteListClick()
        }
        binding.btnTurnOnBreak.setOnClickListener {
            // If both pickers are zero the break would have no length, so the press is refused
            // before any permission checks.
            if (binding.hourPicker.value == 0 && binding.minutesPicker.value == 0) {
                showToast(this, "Please Select Duration")
                return@setOnClickListener
            }
            // Check for all workmode Permissions
            if (!checkAllWorkModePermissionGiven()) {
                return@setOnClickListener
            }
            // Duration in milliseconds
            val timeValue =
                ((binding.hourPicker.value + ((binding.minutesPicker.value) / 60F)) * 3600000).toFloat()

            // Only API levels above M check canDrawOverlays here. onActivityResult acts only on
            // request code 123, so after returning from this settings screen the user must press
            // the button again.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                //Above Android M
                if (!Settings.canDrawOverlays(this)) {
                    startActivityForResult(
                        Intent(
                            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                            Uri.parse("package:$packageName")
                        ), 1234
                    )
                } else {
                    startOverlay(timeValue)
                }
            } else {
                //Android M or below
                startOverlay(timeValue)
            }

        }

    }

    private fun startOverlay(timeValue: Float) {
        // Stored under "timeValue" as a Long, so any fractional milliseconds from the float are
        // dropped.
        overlayIntent.putExtra("timeValue", timeValue.toLong())
        // ContextCompat calls startForegroundService on API 26 and above and startService below
        // that.
        ContextCompat.startForegroundService(this, overlayIntent)
    }

    private fun setProps() {
        whitelistAppPreference = WhitelistAppPreference(this)
        whiteListAdapter = SelectedWhitelistAdapter(this)
        overlayIntent = Intent(
            this,
            TakeABreakService::class.java
        )
    }

    private fun setupRecyclerView() {
        binding.rvWhiteListApps.apply {
            layoutManager = LinearLayoutManager(this.context)
            adapter = whiteListAdapter
        }
        handleList()
    }

    /**
     * The empty string is removed from the list before the emptiness test, so a list holding only
     * "" shows the empty-state view. The adapter then receives the same list.
     */
    private fun handleList() {
        val whiteList = whitelistAppPreference.list
        whiteList.remove("")
        if (whiteList.isEmpty()) {
            binding.emptyRv.visibility = View.VISIBLE
            binding.rvWhiteListApps.visibility = View.GONE
        } else {
            binding.emptyRv.visibility = View.GONE
            binding.rvWhiteListApps.visibility = View.VISIBLE
        }
        whiteListAdapter.appList = whiteList
    }

    private fun onAddWhiteListClick() {
        startActivityForResult(Intent(this, WhiteListSelectActivity::class.java), 123)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Recreating the activity reruns onCreate, which builds a new preference and reads the
        // whitelist again. resultCode is not checked, so cancelling the picker also recreates the
        // activity.
        if (requestCode == 123) recreate()
    }

    private fun setupPickers() {
        binding.hourPicker.minValue = 0
        // Both ranges are inclusive. Because 60 minutes adds a whole hour, the longest break is 24
        // h + 60 min = 25 h = 90000000 ms.
        binding.hourPicker.maxValue = 24
        binding.minutesPicker.minValue = 0
        binding.minutesPicker.maxValue = 60
    }

    private fun setupBinding() {
        binding = ActivityTakeAbreakBinding.inflate(layoutInflater)
        setContentView(binding.root)
    }

    private fun setToolBar() {
        val toolBar = binding.toolbar

        setSupportActionBar(toolBar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setHomeButtonEnabled(true)
        title = "Rest Mode"
        toolBar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * LENGTH_INDEFINITE keeps the snackbar up until it is dismissed or its action runs onPressed.
     */
    private fun showPermissionSnackbar(msg: String, onPressed: () -> Unit) {
        Snackbar.make(binding.root, msg, Snackbar.LENGTH_INDEFINITE)
            .setAction(R.string.snackbar_not_allowed_action) {
                onPressed()
            }.setTextColor(this.getColorFromAttr(com.bumptech.glide.R.attr.colorPrimary)).apply { show() }
    }


    /**
     * The checks stop at the first missing permission, so each press shows at most one snackbar.
     * The method returns true only when all three checks pass.
     */
    private fun checkAllWorkModePermissionGiven(): Boolean {
        if (!PermissionChecker.checkUsageAccessPermission(this)) {
            showPermissionSnackbar("Allow Usage Access to enable work mode.") {
                startActivity(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS));
                showToast(
                    this,
                    "Tap \"${appName}\" and select \"Permit usage access\""
                )
            };
            return false;
        }


        if (!PermissionChecker.checkOverlayPermission(this)) {
            showPermissionSnackbar("Allow drawing over other apps to enable work mode.") {
                startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                );
                showToast(
                    this,
                    "Tap \"${appName}\" and select \"Permit overlay access\""
                )
            };
            return false;
        }

        if (!hasNotificationAccessGranted()) {
            showPermissionSnackbar("allow reading your notifications to enable work mode.") {
                startActivity(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS));
                showToast(
                    this,
                    "Tap \"${appName}\" and select \"Permit notification access\""
                )
            };
            return false;
        }
        return true;
    }

    /**
     * Reads the secure setting that lists the enabled notification listeners. A null value counts
     * as not granted, and a match is any substring hit on this package name.
     */
    private fun hasNotificationAccessGranted(): Boolean {
        val pkgName: String = packageName
        val flat = Settings.Secure.getString(
            contentResolver,
            "enabled_notification_listeners"
        )
        return flat != null && flat.contains(pkgName);
    }

    /**
     * Called by the adapter after a row is removed. handleList is rerun so the empty-state view
     * and the adapter's list follow the preference.
     */
    override fun onRemoveFromWhiteList(packageName: String) {
        whitelistAppPreference.remove(packageName)
        handleList()
    }

    /**
     * Taps on whitelist rows have no effect here.
     */
    override fun onClick(packageName: String) {
    }
}
