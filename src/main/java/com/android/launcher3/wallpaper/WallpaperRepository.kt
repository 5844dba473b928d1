/*
 * Declares the data source behind the wallpaper screens. It provides paged remote wallpapers,
 * random remote ones and device images, all wrapped in ApiResult. It also starts and stops both
 * kinds of slideshow and stores the slideshow lists and settings.
 */
package com.android.launcher3.wallpaper

import com.android.launcher3.wallpaper.slideShow.GalleryModel
import com.android.launcher3.wallpaper.slideShow.SlideshowImage
import com.android.launcher3.wallpaper.slideShow.UnSplashImage
import com.android.launcher3.wallpaper.utils.ApiResult
import kotlinx.coroutines.flow.Flow

interface WallpaperRepository {
    /**
     * Returns a Flow of ApiResult for one page, numbered by pageNumber.
     */
    suspend fun getWallpaperFromUnsplash(pageNumber: Int): Flow<ApiResult<List<UnSplashImage>>>
    suspend fun getRandomUnSplashWallpapers(): ApiResult<List<UnSplashImage>>

    /**
     * Device images are also delivered as a Flow of ApiResult.
     */
    suspend fun getImagesFromDevice(): Flow<ApiResult<List<GalleryModel>>>
    /**
     * Returns nothing to its caller.
     */
    fun getCurrentAppliedWallpaper()
    suspend fun startRegularSlideshow()
    suspend fun startRandomSlideshow()
    suspend fun stopRegularSlideshow()
    suspend fun stopRandomSlideshow()
    fun getUnsplashSlideshow(): List<SlideshowImage>?
    fun getGallerySlideshow(): List<SlideshowImage>?
    fun saveUnsplashSlideshow(data: String)
    fun saveGallerySlideshow(data: String)
    fun setSlideshowFrom(value: Int)
    fun setLastSlideShowTime(time: Long)
}
