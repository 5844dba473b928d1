package com.telrotec.launcher.modules.atglance

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evdeno.libs.common.AppLog
import com.telrotec.launcher.preference.LauncherPreference

class TestLocalBroadCastReceiver :  BroadcastReceiver() {
    private val TAG = "TestLocalBroadCastReceiver"
    private lateinit var pref: LauncherPreference
    private lateinit var hiddenAppSet: MutableSet<String>

    override fun onReceive(context: Context?, intent: Intent?) {
        when (intent?.action) {
            "child_apps" -> {
                AppLog.d(TAG, "Receving broadcast")
                val resetAction = intent?.extras?.getBoolean("resetHideApps")

                initializeRequiredFields(context)

                resetAction?.let { performAction ->
                    if (!performAction)
                        performHideUnAction(intent?.extras)

                    commitChanges(performAction)
                }
            }
        }
    }

    private fun initializeRequiredFields(context: Context?){
        pref = LauncherPreference.getInstance(context!!)
        hiddenAppSet = pref.hiddenAppSet
    }

    private fun commitChanges(reset: Boolean){
        AppLog.d(TAG, "commiting changes for $reset")
        val appSet = if(reset){
            mutableSetOf()
        }else{
            hiddenAppSet
        }

        pref.hiddenAppSet = appSet
    }

    private fun performHideUnAction(extras: Bundle?){
        val hideAppList = extras?.getStringArrayList("hideApps")
        val unHideAppList = extras?.getStringArrayList("unhideApps")

        hideAppList?.filter {
            !hiddenAppSet.contains(it)
        }?.forEach {
            hiddenAppSet.add(it)
        }

        unHideAppList?.filter {
            hiddenAppSet.contains(it)
        }?.forEach {
            hiddenAppSet.remove(it)
        }
    }
}
