/*
 * Resolves to engine.getAccent() and shows the accel_accent string as its name. Any color change
 * it is told about is passed straight on through notifyChanged. This lets users of this resolver
 * re-read the accent when it changes.
 */
package com.telrotec.launcher.colors

import com.android.launcher3.R
import com.telrotec.launcher.colors.ColorEngine.ColorResolver
import com.telrotec.launcher.colors.ColorEngine.ColorResolver.Config
import com.telrotec.launcher.colors.ColorEngine.OnColorChangeListener
import com.telrotec.launcher.colors.ColorEngine.ResolveInfo

class AccelAccentResolver(config: Config) : ColorResolver(config), OnColorChangeListener {

    override fun onColorChange(resolveInfo: ResolveInfo) {
        notifyChanged()
    }

    override fun resolveColor(): Int {
        return engine.getAccent()
    }

    override val displayName: String
        get() = engine.context.getString(R.string.accel_accent)
}
