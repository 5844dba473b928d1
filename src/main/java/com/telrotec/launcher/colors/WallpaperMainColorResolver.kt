/*
 * Returns the main color that WallpaperColorInfo extracted from the wallpaper, and it updates
 * through the parent's change listener.
 */
package com.telrotec.launcher.colors

import com.android.launcher3.R
import com.telrotec.launcher.colors.ColorEngine.ColorResolver.Config

class WallpaperMainColorResolver(config: Config) : WallpaperColorResolver(config) {
    override fun resolveColor(): Int {
        return colorInfo.mainColor
    }

    override val displayName: String
        get() = engine.context.getString(R.string.color_wallpaper_main)
}
