/*
 * Stores slideshow wallpaper settings in one private SharedPreferences file and reads them back
 * through the generic get and set operator extensions defined at the end of the class. Flags, the
 * source choice and the last run time are kept as plain typed values. The gallery and Unsplash
 * image lists are kept as JSON strings, which Gson turns into SlideshowImage lists on read. A
 * separate suspend path builds a URL from a random number, downloads JSON over HTTPS on the IO
 * dispatcher and parses it into UnSplashImage items, returning null on any failure other than
 * cancellation.
 */
package com.android.launcher3.wallpaper

import android.content.Context
import android.content.SharedPreferences

import com.android.launcher3.util.WallpaperConstants
import com.android.launcher3.wallpaper.slideShow.SlideshowImage
import com.android.launcher3.wallpaper.slideShow.UnSplashImage
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.telrotec.launcher.utils.outsideServiceUrl

import java.io.BufferedInputStream
import java.net.URL

import javax.net.ssl.HttpsURLConnection

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Slideshow preferences: a regular slideshow of saved Unsplash or gallery images,
 * and a random slideshow fetched from a random page of Unsplash images.
 */
class WallpaperPrefImpl(context: Context) : WallpaperPrefManager {

    /**
     * Every read and write in this class goes through this single private file.
     */
    private val prefs = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * A missing key reads as false, because get called without a default falls back to false for
     * Boolean. The elvis operator only covers the nullable return type.
     */
    override fun isRegularSlideShowApplied(): Boolean = prefs[KEY_SLIDESHOW] ?: false

    override fun setRegularSlideShowApplied(isApplied: Boolean) {
        prefs[KEY_SLIDESHOW] = isApplied
    }

    override fun isRandomSlideShowApplied(): Boolean = prefs[KEY_RANDOM_SLIDESHOW] ?: false

    override fun setRandomSlideShowApplied(isApplied: Boolean) {
        prefs[KEY_RANDOM_SLIDESHOW] = isApplied
    }

    override fun setSlideShowHome(isApplied: Boolean) {
        prefs[KEY_SLIDESHOW_HOME] = isApplied
    }

    override fun setSlideShowLock(isApplied: Boolean) {
        prefs[KEY_SLIDESHOW_LOCK] = isApplied
    }

    override fun setSlideShowBoth(isApplied: Boolean) {
        prefs[KEY_SLIDESHOW_BOTH] = isApplied
    }

    override fun setSlideShowScrollableHome(isScrollable: Boolean) {
        prefs[KEY_SLIDESHOW_SCROLL_HOME] = isScrollable
    }

    override fun isSlideShowHome(): Boolean = prefs[KEY_SLIDESHOW_HOME] ?: false

    override fun isSlideShowLock(): Boolean = prefs[KEY_SLIDESHOW_LOCK] ?: false

    override fun isSlideShowBoth(): Boolean = prefs[KEY_SLIDESHOW_BOTH] ?: false

    override fun isSlideShowScrollableHome(): Boolean = prefs[KEY_SLIDESHOW_SCROLL_HOME] ?: false

    override fun setSlideshowFrom(from: Int) {
        prefs[KEY_SLIDESHOW_FROM] = from
    }

    /**
     * The explicit default 0 replaces the -1 that get would otherwise return for a missing Int
     * key.
     */
    override fun getSlideshowFrom(): Int = prefs.get<Int>(KEY_SLIDESHOW_FROM, 0) ?: 0

    /**
     * As with the source choice, 0 replaces get's -1 fallback, so a time that was never saved
     * reads as 0.
     */
    override fun getLastSlideshowTime(): Long = prefs.get<Long>(KEY_LAST_SLIDESHOW_TIME, 0L) ?: 0

    override fun setLastSlideshowTime(time: Long) {
        prefs[KEY_LAST_SLIDESHOW_TIME] = time
    }

    /**
     * The string is stored as is, and getUnsplashSlideshow later parses it as a JSON array of
     * SlideshowImage.
     */
    override fun saveUnsplashSlideshow(data: String) {
        prefs[KEY_SLIDESHOW_UNSPLASH] = data
    }

    override fun saveGallerySlideshow(data: String) {
        prefs[KEY_SLIDESHOW_GALLERY] = data
    }

    override fun getGallerySlideshow(): List<SlideshowImage>? {
        // The TypeToken keeps the generic element type, so Gson builds SlideshowImage objects
        // rather than untyped maps.
        val type = object : TypeToken<List<SlideshowImage>>() {}.type
        // A missing key reads as null, and orEmpty turns it into an empty string. That case
        // returns null, so callers see no difference between an absent key and a stored empty
        // string.
        return when (val str: String = prefs.get<String>(KEY_SLIDESHOW_GALLERY).orEmpty()) {
            "" -> return null
            else -> Gson().fromJson(str, type)
        }
    }

    override fun getUnsplashSlideshow(): List<SlideshowImage>? {
        val type = object : TypeToken<List<SlideshowImage>>() {}.type
        return when (val str: String = prefs.get<String>(KEY_SLIDESHOW_UNSPLASH).orEmpty()) {
            "" -> return null
            else -> Gson().fromJson(str, type)
        }
    }

    override suspend fun getRandomUnsplashSlideshow(): List<UnSplashImage>? {
        return try {
            // Bounds 1 and 100 go to customRandomGenerator, and its result is used to build the
            // request URL.
            val random = customRandomGenerator(1, 100)
            val apiUrl = outsideServiceUrl(WallpaperConstants.getWallpaperUrl(random, 5))
            val json: String = httpGet(apiUrl)
            val type = object : TypeToken<List<UnSplashImage>>() {}.type
            val randomSlideshow: List<UnSplashImage> = Gson().fromJson(json.toString(), type)
            return randomSlideshow
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Network, cast and parse errors all become null.
            null
        }
    }

    /**
     * Runs on Dispatchers.IO so that the blocking connect and read stay off the caller's thread. A
     * URL that is not HTTPS fails the cast, and the exception reaches the caller. The whole body
     * is read as one string, and use closes the reader.
     */
    private suspend fun httpGet(myURL: String?): String {
        return withContext(Dispatchers.IO) {
            URL(myURL).openConnection().let {
                it as HttpsURLConnection
            }.apply {
                connect()
            }.let {
                BufferedInputStream(it.inputStream)
            }.bufferedReader().use {
                it.readText()
            }
        }
    }

    /**
     * The or function on Boolean does not short-circuit, so both stored lists are always read and
     * parsed, even when the gallery list already has items.
     */
    override fun hasSlideshowImages(): Boolean =
        (!getGallerySlideshow().isNullOrEmpty())
            .or(!getUnsplashSlideshow().isNullOrEmpty())


    /**
     * Picks the putter from the runtime type of value, and each write gets its own editor
     * committed asynchronously with apply. A null value matches the String? branch. Any type not
     * listed throws.
     */
    operator fun SharedPreferences.set(key: String, value: Any?) {
        when (value) {
            is String? -> prefs.edit().putString(key, value).apply()
            is Int -> prefs.edit().putInt(key, value).apply()
            is Boolean -> prefs.edit().putBoolean(key, value).apply()
            is Float -> prefs.edit().putFloat(key, value).apply()
            is Long -> prefs.edit().putLong(key, value).apply()
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    inline operator fun <reified T : Any> SharedPreferences.get(
        key: String,
        defaultValue: T? = null
    ): T? {
        // Picks the typed getter from the reified type. Without a default, Int, Float and Long
        // fall back to -1 and Boolean to false, so callers pass their own default wherever -1 is
        // wrong.
        return when (T::class) {
            String::class -> getString(key, defaultValue as? String) as T?
            Int::class -> getInt(key, defaultValue as? Int ?: -1) as T?
            Boolean::class -> getBoolean(key, defaultValue as? Boolean ?: false) as T?
            Float::class -> getFloat(key, defaultValue as? Float ?: -1f) as T?
            Long::class -> getLong(key, defaultValue as? Long ?: -1) as T?
            else -> throw UnsupportedOperationException("Not yet implemented")
        }
    }

    /**
     * These key names are what is saved on disk, so renaming one leaves values saved earlier
     * unread.
     */
    companion object {
        private const val PREFERENCES_NAME = "wallpaperPreferences"
        private const val KEY_SLIDESHOW = "key_slideshow"
        private const val KEY_SLIDESHOW_GALLERY = "key_slideshow_gallery"
        private const val KEY_SLIDESHOW_UNSPLASH = "key_slideshow_unsplash"
        private const val KEY_RANDOM_SLIDESHOW = "key_random_slideshow"
        private const val KEY_SLIDESHOW_HOME = "key_slideshow_images_home"
        private const val KEY_SLIDESHOW_LOCK = "key_slideshow_images_lock"
        private const val KEY_SLIDESHOW_BOTH = "key_slideshow_images_both"
        private const val KEY_SLIDESHOW_SCROLL_HOME = "key_slideshow_images_home_scrollable"
        private const val KEY_SLIDESHOW_FROM = "key_slideshow_from"
        private const val KEY_LAST_SLIDESHOW_TIME = "key_last_slideshow_time"
    }

}
