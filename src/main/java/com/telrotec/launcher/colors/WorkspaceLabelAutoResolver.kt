/*
 * Supplies the workspace label color from the white color resource and keeps the inherited
 * theme_based display name.
 */
package com.telrotec.launcher.colors

import androidx.core.content.ContextCompat
import com.android.launcher3.R
import com.telrotec.launcher.colors.ColorEngine.ColorResolver.Config

class WorkspaceLabelAutoResolver(config: Config) : ThemeAttributeColorResolver(config) {

    /**
     * getColorAttr gives a color resource id, not a theme attribute, so it is read with
     * ContextCompat.getColor.
     */
    override fun resolveColor(): Int {
        return ContextCompat.getColor(context, getColorAttr())
    }

    override fun getColorAttr(): Int = R.color.white
}
