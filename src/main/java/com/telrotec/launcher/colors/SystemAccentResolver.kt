/*
 * Resolves the accent from the persist.sys.theme.accentcolor system property and falls back to the
 * theme's colorAccent attribute. The fallback is used when the property is empty or will not parse
 * as a color.
 */
package com.telrotec.launcher.colors

import android.graphics.Color
import android.text.TextUtils
import com.android.launcher3.R
import com.android.launcher3.Utilities
import com.android.launcher3.util.Themes
import com.telrotec.launcher.colors.ColorEngine.ColorResolver
import com.telrotec.launcher.colors.ColorEngine.ColorResolver.Config

class SystemAccentResolver(config: Config) : ColorResolver(config) {
    override fun resolveColor(): Int {
        // Read up front so both fallback branches can return it.
        val attrColor = Themes.getAttrColor(context, android.R.attr.colorAccent)
        val accent = Utilities.getSystemProperty("persist.sys.theme.accentcolor", "")
        return if (!TextUtils.isEmpty(accent)) {
            // Lets a bare value such as "ff0000" reach parseColor as "#ff0000".
            val accentWithHex = if (!accent.startsWith('#')) {
                "#$accent"
            } else accent

            // A value that still won't parse, such as "zz", lands in the catch and yields the
            // theme color.
            try {
                return Color.parseColor(accentWithHex)
            } catch (e: IllegalArgumentException) {
                attrColor
            }
        } else {
            attrColor
        }
    }

    override val displayName: String
        get() = engine.context.getString(R.string.color_system_accent)
}
