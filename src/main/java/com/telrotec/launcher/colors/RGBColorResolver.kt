/*
 * Turns the first three config args into an opaque RGB color, fixed at construction, and shows it
 * as a six-digit hex code.
 */
package com.telrotec.launcher.colors

import android.graphics.Color
import com.telrotec.launcher.colors.ColorEngine.ColorResolver
import com.telrotec.launcher.colors.ColorEngine.ColorResolver.Config

class RGBColorResolver(config: Config) : ColorResolver(config) {
    val color: Int

    init {
        // Args past the third are ignored, and a non-numeric one throws; for example
        // "255","0","128" gives a color shown as #FF0080.
        if (args.size < 3) throw IllegalArgumentException("not enough args")
        color = args.subList(0, 3).map {
            it.toIntOrNull() ?: throw IllegalArgumentException("args malformed: $it")
        }.let {
            Color.rgb(it[0], it[1], it[2])
        }
    }

    override val isCustom: Boolean = true

    override fun resolveColor(): Int = color
    /**
     * Masking with 0xFFFFFF drops the alpha byte, so only the RGB part is printed.
     */
    override val displayName: String
        get() = "#" + String.format("%06X", 0xFFFFFF and color)
}
