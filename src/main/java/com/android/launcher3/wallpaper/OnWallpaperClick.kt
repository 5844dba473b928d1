/*
 * Callbacks that the wallpaper list raises for its tiles and header image.
 */
package com.android.launcher3.wallpaper

interface OnWallpaperClick {
    fun onRandomUnsplashImageClick(url: String)
    fun applyHeaderImage(url: String)
    fun chooseFromGalleryBtnClicked();
    fun slideShowBtnClicked()
}
