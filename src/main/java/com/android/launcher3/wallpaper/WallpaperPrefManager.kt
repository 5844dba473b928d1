/*
 * Declares the stored slideshow settings: when the last change ran, the source it draws from,
 * which screens it targets (home, lock, scrollable home, both), whether the regular or random
 * slideshow is on, and the saved image lists. Each setting comes as a getter and setter pair.
 */
package com.android.launcher3.wallpaper

import com.android.launcher3.wallpaper.slideShow.SlideshowImage
import com.android.launcher3.wallpaper.slideShow.UnSplashImage

interface WallpaperPrefManager {
    /**
     * Manages local preferences
     */
    fun getLastSlideshowTime(): Long
    fun setLastSlideshowTime(time: Long)
    fun getSlideshowFrom(): Int
    fun setSlideshowFrom(from: Int)

    fun isSlideShowHome(): Boolean
    fun setSlideShowHome(isApplied: Boolean)
    fun isSlideShowLock(): Boolean
    fun setSlideShowLock(isApplied: Boolean)
    fun isSlideShowScrollableHome(): Boolean
    fun setSlideShowScrollableHome(isScrollable: Boolean)
    fun isSlideShowBoth(): Boolean
    fun setSlideShowBoth(isApplied: Boolean)

    fun isRegularSlideShowApplied(): Boolean
    fun setRegularSlideShowApplied(isApplied: Boolean)
    fun isRandomSlideShowApplied(): Boolean
    fun setRandomSlideShowApplied(isApplied: Boolean)

    /**
     * The only suspending member; its result list may be null.
     */
    suspend fun getRandomUnsplashSlideshow(): List<UnSplashImage>?
    fun getGallerySlideshow(): List<SlideshowImage>?
    fun getUnsplashSlideshow(): List<SlideshowImage>?
    fun saveUnsplashSlideshow(data: String)
    fun saveGallerySlideshow(data: String)
    fun hasSlideshowImages(): Boolean

}
