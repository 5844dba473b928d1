/*
 * Integer codes naming the two slideshow image sources.
 */
package com.android.launcher3.wallpaper.slideShow

object SlideShowSource {
    const val UN_SPLASH = 1
    const val GALLERY = 2
}
