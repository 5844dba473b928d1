package com.android.launcher3.wallpaper.slideShow

/** Image addresses of a photo: small for tiles, regular for previews and cropping. */
data class Urls(val small: String = "", val regular: String = "")
