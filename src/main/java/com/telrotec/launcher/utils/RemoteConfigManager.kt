package com.telrotec.launcher.utils

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

object RemoteConfigManager {
    /**
     * Fetches the remote config and activates it; onComplete gets whether new values were
     * activated.
     */
    fun fetchAndActivate(onComplete: (Boolean) -> Unit) {
        FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener { task ->
            onComplete(task.isSuccessful && task.result == true)
        }
    }
}
