/*
 * Resolves a fixed accent color from the primaryColor resource, named by the accel_accent string
 * read through the engine's context.
 */
package com.telrotec.launcher.colors

import androidx.core.content.ContextCompat
import com.android.launcher3.R
import com.telrotec.launcher.colors.ColorEngine.ColorResolver
import com.telrotec.launcher.colors.ColorEngine.ColorResolver.Config

class PixelAccentResolver(config: Config) : ColorResolver(config) {
    override fun resolveColor(): Int = ContextCompat.getColor(context, R.color.primaryColor)

    override val displayName: String
        get() = engine.context.getString(R.string.accel_accent)
}
