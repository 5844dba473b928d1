package com.android.launcher3.wallpaper.slideShow

/**
 * A saved slideshow entry (stored as JSON): type 1 = online image, data its download address;
 * type 2 = gallery image, data its file path.
 */
data class SlideshowImage(val id: String, val type: Int, val data: String)
