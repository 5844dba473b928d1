/*
 * Builds a fixed custom color from the first four string arguments, read in the order alpha, red,
 * green, blue. Any arguments after the fourth are ignored. Fewer than four, or any non-integer,
 * throws IllegalArgumentException.
 */
package com.telrotec.launcher.colors

import android.graphics.Color
import com.telrotec.launcher.colors.ColorEngine.ColorResolver
import com.telrotec.launcher.colors.ColorEngine.ColorResolver.Config

class ARGBColorResolver(config: Config) : ColorResolver(config) {
    override val isCustom: Boolean = true

    val color: Int

    init {
        if (args.size < 4) {
            throw IllegalArgumentException("not enough args")
        }
        val argb = args.subList(0, 4)
        val (a, r, g, b) = argb.map {
            it.toIntOrNull() ?: throw IllegalArgumentException("args malformed: $it")
        }

        color = Color.argb(a, r, g, b)
    }

    override fun resolveColor(): Int {
        return color
    }

    override val displayName: String
        get() = "#%08X".format(color.toLong() and 0xFFFFFFFF)
}
