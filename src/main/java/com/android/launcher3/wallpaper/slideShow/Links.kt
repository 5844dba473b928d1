package com.android.launcher3.wallpaper.slideShow

/** Links of a photo: download is the address the slideshow worker fetches. */
data class Links(val download: String = "")
