package com.android.launcher3.wallpaper.slideShow

/** An image of the device's media store: data is its file path. */
data class GalleryModel(
    val id: String,
    val data: String,
    val type: Int,
    val extension: String,
    val size: Float,
    val duration: Float,
    var isSelected: Boolean? = false
)
