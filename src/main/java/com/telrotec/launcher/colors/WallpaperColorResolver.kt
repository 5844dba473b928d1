/*
 * Base for resolvers that read the shared WallpaperColorInfo instance. As an OnChangeListener, it
 * passes wallpaper color changes on to the engine's change notification.
 */
package com.telrotec.launcher.colors

import com.android.launcher3.uioverrides.WallpaperColorInfo
import com.android.launcher3.uioverrides.WallpaperColorInfo.OnChangeListener
import com.telrotec.launcher.colors.ColorEngine.ColorResolver
import com.telrotec.launcher.colors.ColorEngine.ColorResolver.Config

abstract class WallpaperColorResolver(config: Config) : ColorResolver(config), OnChangeListener {
    protected val colorInfo: WallpaperColorInfo = WallpaperColorInfo.getInstance(engine.context)

    /**
     * It ignores which colors changed and always calls notifyChanged.
     */
    override fun onExtractedColorsChanged(wallpaperColorInfo: WallpaperColorInfo) {
        notifyChanged()
    }

}
