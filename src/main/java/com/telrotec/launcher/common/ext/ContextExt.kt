/*
 * Context helpers for screen width, theme attribute lookup, toasts and the launcher's light or
 * dark choice. setLauncherTheme and isDark apply the same rule. The pref_device_theme preference
 * forces light or dark. Any other value falls back to the wallpaper colors before Android Q, or to
 * the system night mode from Q on. setLauncherTheme only calls setTheme with the result, while
 * isDark returns it.
 */
package com.telrotec.launcher.common.ext

import android.content.Context
import android.content.res.Configuration
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowManager
import android.widget.Toast
import androidx.annotation.AttrRes
import androidx.core.content.ContextCompat
import com.android.launcher3.R
import com.android.launcher3.Utilities
import com.android.launcher3.uioverrides.WallpaperColorInfo
import com.telrotec.launcher.LauncherApplication

/**
 * getRealMetrics counts system decorations such as the navigation bar in the width; if
 * defaultDisplay is null, the metrics stay at their default and 0 is returned.
 */
fun Context.screenWidth(): Int = with(getSystemService(Context.WINDOW_SERVICE) as WindowManager) {
    val displayMetrics = DisplayMetrics().also {
        defaultDisplay?.getRealMetrics(it)
    }
    displayMetrics.widthPixels
}

fun Context.resolveColorAttr(@AttrRes colorAttr: Int): Int {
    val resolvedAttr = resolveThemeAttr(colorAttr)
    // resourceId is used if it's a ColorStateList, and data if it's a color reference or a hex color
    if (resolvedAttr.resourceId == 0) return resolvedAttr.data
    // A nonzero resourceId is loaded through ContextCompat against this context's theme; for a
    // ColorStateList this yields its default color.
    return ContextCompat.getColor(this, resolvedAttr.resourceId)
}

fun Context.resolveThemeAttr(@AttrRes attrRes: Int): TypedValue {
    val typedValue = TypedValue()
    // Passing true resolves references down to the final value; if the theme lacks the attribute,
    // the TypedValue stays unfilled, with resourceId and data both 0.
    theme.resolveAttribute(attrRes, typedValue, true)
    return typedValue
}

/**
 * lightTheme is used only for the light result; dark always applies SettingsTheme_V2_Dark,
 * whatever the argument.
 */
fun Context.setLauncherTheme(lightTheme: Int = R.style.SettingsTheme_V2) {
    val wallpaperColorInfo = WallpaperColorInfo.getInstance(this)
    var isDark = false
    // A missing preference reads as an empty string and so takes the fallback branch.
    when (Utilities.getPrefs(this.applicationContext).getString("pref_device_theme", "")) {
        "light" -> {
            isDark = false
        }
        "dark" -> isDark = true
        else -> {
            if (!Utilities.ATLEAST_Q) {
                isDark = wallpaperColorInfo.isDark
            } else {
                // Masking uiMode keeps only the night bits, so other mode flags such as the UI
                // type don't affect the comparison.
                isDark = (this.applicationContext.resources.configuration.uiMode
                        and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
        }
    }
    this.setTheme(
        if (isDark) {
            R.style.SettingsTheme_V2_Dark
        } else {
            lightTheme
        }
    )
}

fun Context.isDark(): Boolean {
    val wallpaperColorInfo = WallpaperColorInfo.getInstance(this)
    var isDark = false
    // Unlike setLauncherTheme, this reads preferences and configuration through the receiver
    // itself rather than its application context.
    when (Utilities.getPrefs(this).getString("pref_device_theme", "")) {
        "light" -> {
            isDark = false
        }
        "dark" -> isDark = true
        else -> {
            isDark = if (!Utilities.ATLEAST_Q) {
                wallpaperColorInfo.isDark
            } else {
                (resources.configuration.uiMode
                        and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            }
        }
    }
    return isDark
}

/**
 * Throws ClassCastException when the application object isn't a LauncherApplication.
 */
val Context.accelApp get() = applicationContext as LauncherApplication

fun Context.showToast(msg: String) {
    Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
}
