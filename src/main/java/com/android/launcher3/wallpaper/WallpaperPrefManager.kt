package com.android.launcher3.wallpaper

import com.android.launcher3.wallpaper.slideShow.SlideshowImage
import com.android.launcher3.wallpaper.slideShow.UnSplashImage

/**
 * Slideshow settings and lists. The save methods take data as a String, and the getters return
 * lists.
 */
interface WallpaperPrefManager {
    /**
     * Manages local preferences
     */
    var lastSlideshowTime: Long
    var slideshowFrom: Int

    var isSlideShowHome: Boolean
    var isSlideShowLock: Boolean
    var isSlideShowScrollableHome: Boolean
    var isSlideShowBoth: Boolean

    var isRegularSlideShowApplied: Boolean
    var isRandomSlideShowApplied: Boolean

    /**
     * The only member here that suspends; it may return null.
     */
    suspend fun getRandomUnsplashSlideshow(): List<UnSplashImage>?
    fun getGallerySlideshow(): List<SlideshowImage>
    fun getUnsplashSlideshow(): List<SlideshowImage>
    fun saveUnsplashSlideshow(data: String)
    fun saveGallerySlideshow(data: String)
    fun hasSlideshowImages(): Boolean

}
