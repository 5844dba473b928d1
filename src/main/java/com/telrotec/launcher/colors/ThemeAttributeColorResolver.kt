/*
 * Base for resolvers that take their color from a theme attribute of the resolver's context.
 * Subclasses choose the attribute, and all of them share the theme_based display name.
 */
package com.telrotec.launcher.colors

import com.android.launcher3.R
import com.android.launcher3.util.Themes
import com.telrotec.launcher.colors.ColorEngine.ColorResolver
import com.telrotec.launcher.colors.ColorEngine.ColorResolver.Config

abstract class ThemeAttributeColorResolver(config: Config) : ColorResolver(config) {
    override fun resolveColor(): Int = Themes.getAttrColor(context, getColorAttr())

    override val displayName: String
        get() = context.getString(R.string.theme_based)

    /**
     * Must return an id that Themes.getAttrColor can look up, unless resolveColor is overridden
     * too.
     */
    protected abstract fun getColorAttr(): Int
}
