package com.telrotec.launcher.domain

import android.content.Context
import android.provider.Settings

/**
 * From API 26, ANDROID_ID differs per app signing key and per user.
 */
fun Context.getDeviceId(): String =
    Settings.Secure.getString(
        this.contentResolver,
        Settings.Secure.ANDROID_ID
    )
