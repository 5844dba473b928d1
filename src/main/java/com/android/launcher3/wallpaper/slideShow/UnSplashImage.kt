package com.android.launcher3.wallpaper.slideShow

/**
 * One photo of the online wallpaper source, read by Gson from its JSON (keys id, width, height, links,
 * urls); selected marks it as chosen for the slideshow.
 */
data class UnSplashImage(
    val id: String,
    val width: Int,
    val height: Int,
    val links: Links,
    val urls: Urls,
    var selected: Boolean = false
)
