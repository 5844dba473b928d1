/*
 * Answers whether the app holds usage-access, overlay, accessibility-service and
 * notification-listener grants, and whether the device can do fingerprint or biometric
 * authentication. Each answer comes from a fresh system query, with no state kept between calls.
 * isAllPermissionChecked combines the usage-access and overlay checks, and the other checks stand
 * alone in any order.
 */
package com.telrotec.launcher.modules.workmode.commons.helpers

import android.app.AppOpsManager
import android.content.Context
import android.content.pm.PackageManager
import android.hardware.biometrics.BiometricManager
import android.os.Build
import android.provider.Settings
import android.util.Log
import androidx.core.hardware.fingerprint.FingerprintManagerCompat

object PermissionChecker {

    fun checkUsageAccessPermission(context: Context): Boolean {
        var granted = false
        try {
            val packageManager = context.packageManager
            // The app-op is checked per uid and package pair, so the app's own uid is looked up
            // first.
            val applicationInfo =
                packageManager.getApplicationInfo(context.packageName, 0)
            val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
            val mode = appOpsManager.checkOpNoThrow(
                "android:get_usage_stats",
                applicationInfo.uid, applicationInfo.packageName
            )
            // Only MODE_ALLOWED counts; MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all give
            // false.
            granted = mode == AppOpsManager.MODE_ALLOWED
        } catch (e: PackageManager.NameNotFoundException) {
            Log.d("PermissionChecker","NameNotFoundException")
        }
       return granted
    }

    fun checkOverlayPermission(context: Context):Boolean{
        return Settings.canDrawOverlays(context)
    }


    /**
     * Short-circuits, so the overlay check runs only when usage access is granted.
     */
    fun isAllPermissionChecked(context: Context)=checkUsageAccessPermission(context)&&checkOverlayPermission(context)


    fun isAccessibilityServiceEnabled(context: Context, accessibilityServiceClass: Class<*>): Boolean {
        val enabledServicesSetting = Settings.Secure.getString(
            context.contentResolver,
            Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES
        )
        // The setting lists enabled services as "package/class" entries, so a substring match on
        // that pair decides; a null setting gives false.
        return enabledServicesSetting != null &&
                enabledServicesSetting.contains(context.packageName + "/" + accessibilityServiceClass.name)
    }

    /**
     * From API 29 BiometricManager decides; below that the result is true only when fingerprint
     * hardware exists and at least one fingerprint is enrolled.
     */
    fun checkFingerPrintSupport(context: Context)=if(Build.VERSION.SDK_INT>=29){
        (context.getSystemService(Context.BIOMETRIC_SERVICE) as BiometricManager)
            .canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
    }else{
        val fingerPrintCompatManager = FingerprintManagerCompat.from(context)
        if(fingerPrintCompatManager.isHardwareDetected){
            fingerPrintCompatManager.hasEnrolledFingerprints()
        }else{
            false
        }
    }

    fun noticationaccessgrand(context: Context):Boolean {
        val pkgName = context.packageName
        val flat = Settings.Secure.getString(context.contentResolver, "enabled_notification_listeners")
        // True when the package name appears anywhere in the listener setting's text; a null
        // setting gives false.
        return flat != null && flat.contains(pkgName)
    }

}
