/*
 * Callbacks for a slideshow screen: opening the gallery and tapping an image.
 */
package com.android.launcher3.wallpaper

interface OnSlideshowItemClick {
    fun onChooseFromGallery()
    fun onSlideshowImageClick(position: Int, name: String)
}
