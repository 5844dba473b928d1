/*
 * Keeps the scale property on targetObject in step with a stored float preference. At construction
 * and on every preference change, the preference is turned into a scale and assigned, then the
 * change listener runs. That listener is prefs.reloadAll or prefs.restart, picked by reloadAll.
 */
package com.telrotec.launcher.models

import com.telrotec.launcher.preference.LauncherPreference
import com.telrotec.launcher.utils.JavaField

class IconScale @JvmOverloads constructor(
    prefs: LauncherPreference,
    scaleKey: String,
    private val fallbackScaleKey: String? = null,
    private val targetObject: Any,
    private val reloadAll: Boolean = false,
    private val onChangeListener: () -> Unit = if (reloadAll) prefs.reloadAll else prefs.restart
) {
    var scale by JavaField<Float>(targetObject, scaleKey)
    val scaleOriginal by JavaField<Float>(targetObject, "${scaleKey}Original")

    val hasFallback = fallbackScaleKey != null

    private val onChange = {
        applyCustomization()
        onChangeListener()
    }

    /**
     * The default is -1 when a fallback key exists, so the fallback value is used until the
     * preference is set; otherwise it is 1, which keeps the original scale.
     */
    var scalePref by prefs.FloatPref(
        "pref_$scaleKey",
        if (hasFallback) -1f else 1f,
        onChange,
        true
    )

    init {
        applyCustomization()
    }

    // A negative preference value means the fallback field's value is used as is
    fun fromPref(value: Float, original: Float, fallbackKey: String?): Float {
        if (value < 0 && hasFallback) {
            val fallback by JavaField<Float>(targetObject, fallbackKey!!)
            return fallback
        }
        // Example: a preference of 1.5 with an original of 40 gives 60.
        return value * original
    }

    private fun applyCustomization() {
        scale = fromPref(scalePref, scaleOriginal, fallbackScaleKey)
    }
}
