package com.android.launcher3.wallpaper.utils

import android.content.Context

/** Starts and stops the periodic wallpaper slideshow work. */
object SlideshowHelper {
    fun scheduleSlideshow(context: Context) = SlideshowWorker.start(context)

    fun stopSlideshow(context: Context) = SlideshowWorker.stop(context)
}
