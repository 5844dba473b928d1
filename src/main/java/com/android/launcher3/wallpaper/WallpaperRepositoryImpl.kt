/*
 * Implements WallpaperRepository by combining remote Unsplash image lists, a device image scan
 * through fileManager, and slideshow settings kept in pref. The network and file reads run on
 * Dispatchers.IO and wrap their outcome in ApiResult, so callers receive failures as
 * ApiResult.Error rather than as thrown exceptions. The slideshow start, stop, save and setter
 * methods hand their values straight to pref and do no other work.
 */
package com.android.launcher3.wallpaper

import com.android.launcher3.util.FileManager
import com.android.launcher3.util.WallpaperConstants
import com.android.launcher3.wallpaper.slideShow.GalleryModel
import com.android.launcher3.wallpaper.slideShow.SlideshowImage
import com.android.launcher3.wallpaper.slideShow.UnSplashImage
import com.android.launcher3.wallpaper.utils.ApiResult
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrotec.launcher.utils.outsideServiceUrl
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class WallpaperRepositoryImpl(private val fileManager: FileManager, val pref: WallpaperPrefManager) : WallpaperRepository {
    /**
     * The returned flow is cold, so the request runs each time it is collected rather than when
     * this function returns, and each collection emits one Success or one Error.
     */
    override suspend fun getWallpaperFromUnsplash(page: Int): Flow<ApiResult<List<UnSplashImage>>> {
        val apiUrl = outsideServiceUrl(WallpaperConstants.getWallpaperUrl(page, WallpaperConstants.PER_PAGE))
        return flow {
            try {
                val response = httpGet(apiUrl)
                // TypeToken keeps the generic element type that erasure would otherwise lose, so
                // Gson builds UnSplashImage objects instead of generic maps.
                val listType = object : TypeToken<List<UnSplashImage>>() {}.type
                val images: List<UnSplashImage> = Gson().fromJson(response.toString(), listType)
                emit(ApiResult.Success(images))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e))
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Fetches 5 wallpapers from a randomly chosen page.
     */
    override suspend fun getRandomUnSplashWallpapers(): ApiResult<List<UnSplashImage>> {
        // A random page, with bounds 1 and 100 passed to customRandomGenerator, varies which five
        // images come back between calls.
        val page = customRandomGenerator(1, 100)
        val apiUrl = outsideServiceUrl(WallpaperConstants.getWallpaperUrl(page, 5))
        return try {
            val response = httpGet(apiUrl)
            val listType = object : TypeToken<List<UnSplashImage>>() {}.type
            val wallpapers: List<UnSplashImage> = Gson().fromJson(response.toString(), listType)
            ApiResult.Success(wallpapers)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            ApiResult.Error(e)
        }
    }

    override fun getCurrentAppliedWallpaper() {

    }

    /**
     * Only the flag in pref changes here, and the random slideshow methods below work the same
     * way.
     */
    override suspend fun startRegularSlideshow() {
        pref.setRegularSlideShowApplied(true)
    }

    override suspend fun stopRegularSlideshow() {
        pref.setRegularSlideShowApplied(false)
    }

    override suspend fun startRandomSlideshow() {
        pref.setRandomSlideShowApplied(true)
    }

    override suspend fun stopRandomSlideshow() {
        pref.setRandomSlideShowApplied(false)
    }

    override fun getUnsplashSlideshow(): List<SlideshowImage>? {
        return pref.getUnsplashSlideshow()
    }

    override fun setLastSlideShowTime(from: Long) {
        pref.setLastSlideshowTime(from)
    }

    override fun saveUnsplashSlideshow(data: String) {
        pref.saveUnsplashSlideshow(data)
    }

    override fun getGallerySlideshow(): List<SlideshowImage>? {
        return pref.getGallerySlideshow()
    }

    /**
     * This follows the same cold-flow pattern as the Unsplash fetch, so fileManager scans the
     * device on the IO dispatcher each time the flow is collected.
     */
    override suspend fun getImagesFromDevice(): Flow<ApiResult<List<GalleryModel>>> {
        return flow {
            try {
                val images = fileManager.getImagesFromDevice()
                emit(ApiResult.Success(images))
            } catch (e: Exception) {
                e.printStackTrace()
                emit(ApiResult.Error(e))
            }
        }.flowOn(Dispatchers.IO)
    }

    override fun setSlideshowFrom(from: Int) {
        pref.setSlideshowFrom(from)
    }

    override fun saveGallerySlideshow(data: String) {
        pref.saveGallerySlideshow(data)
    }
}
