/*
 * Context helpers that read the device's Android ID, show a short toast, and check whether a given
 * service class is running.
 */
package com.evdeno.libs.core.extensions

import android.app.ActivityManager
import android.content.Context
import android.provider.Settings
import android.widget.Toast

fun Context.getAndroidDeviceId(): String = Settings.Secure.getString(contentResolver, Settings.Secure.ANDROID_ID)

fun Context.showToast(errorMessage: String) = Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show()

@Suppress("DEPRECATION")
fun Context.isMyServiceRunning(serviceClass: Class<*>): Boolean {
    val manager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    val services = manager.getRunningServices(Integer.MAX_VALUE)

    // Matching is by class name alone, and the first match returns true; an empty list gives
    // false.
    services.forEach { if (it.service.className == serviceClass.name) return true }
    return false
}
