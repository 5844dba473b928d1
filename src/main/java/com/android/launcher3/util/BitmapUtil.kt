package com.android.launcher3.util

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.roundToInt

/** Fits wallpaper bitmaps to a target size: scaled to cover it, then the window of that size cut out. */
object BitmapUtil {

    fun centerCrop(src: Bitmap, width: Int, height: Int): Bitmap = crop(src, width, height, 0.5f, 0.5f)

    /**
     * The fractions place the window in the overflow of the scaled bitmap (0 = left/top, 1 = right/bottom).
     * A target size of 0 or less (no size known) leaves the bitmap as it is.
     */
    fun crop(src: Bitmap, width: Int, height: Int, horizontalFraction: Float, verticalFraction: Float): Bitmap {
        if (width <= 0 || height <= 0) return src
        val scale = max(width.toFloat() / src.width, height.toFloat() / src.height)
        val scaledW = max(width, (src.width * scale).roundToInt())
        val scaledH = max(height, (src.height * scale).roundToInt())
        val scaled = Bitmap.createScaledBitmap(src, scaledW, scaledH, true)
        val x = ((scaledW - width) * horizontalFraction).roundToInt()
        val y = ((scaledH - height) * verticalFraction).roundToInt()
        return Bitmap.createBitmap(scaled, x, y, width, height)
    }
}
