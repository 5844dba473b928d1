/*
 * Periodically picks a slideshow image, decodes it into a bitmap and sets it as the device
 * wallpaper through WorkManager. The companion's start enqueues this worker as unique periodic
 * work, and stop cancels it. Each run, doWork reads the screen size, asks getSlideshowBitmap for
 * an image, center-crops it to the wallpaper manager's desired size, applies it, then stores the
 * run time in WallpaperPrefImpl. getSlideshowBitmap first tries the saved random Unsplash list
 * when the random-slideshow preference is on. It falls back to a random pick from the saved
 * Unsplash and gallery entries, fetching remote ones through httpGetInputStream.
 */
package com.android.launcher3.wallpaper.utils

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.util.DisplayMetrics
import android.util.Log
import android.view.Display
import android.view.WindowManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.android.launcher3.util.BitmapUtil
import com.android.launcher3.wallpaper.WallpaperPrefImpl
import com.android.launcher3.wallpaper.customRandomGenerator
import com.android.launcher3.wallpaper.slideShow.RandomWalpaper
import com.android.launcher3.wallpaper.slideShow.SlideShowSource
import com.android.launcher3.wallpaper.slideShow.SlideshowImage
import com.android.launcher3.wallpaper.slideShow.UnSplashImage
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.URL
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SlideshowWorker (val context: Context, workerParams: WorkerParameters):
    CoroutineWorker(context, workerParams) {
        override suspend fun doWork(): Result {
            println("slideshow work start")
            val mPrefs = WallpaperPrefImpl(context)
            val isRandomSlideshowApplied = mPrefs.isRandomSlideShowApplied()
            val display: Display?
            val hsWidth: Int
            val hsHeight: Int
            val multiplier = 0
            val usingHomeScreen = 1
            val usingLockScreen = 1
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            display = wm.defaultDisplay
            val metrics = DisplayMetrics()
            // getRealMetrics reports the full panel size, including system bar areas. If the
            // default display is null, the metrics keep their default values.
            display?.getRealMetrics(metrics)

            hsWidth = metrics.widthPixels
            hsHeight = metrics.heightPixels

            val bm: Bitmap?
            bm = getSlideshowBitmap(context, isRandomSlideshowApplied)
            if(bm == null){
                println("Slideshow image null")
                // No wallpaper is changed and no run time is saved when decoding yields nothing.
                return Result.failure()
            }
            val wallpaperManager = WallpaperManager.getInstance(context)
            //Rotational wallpaper
            if(multiplier != 0){
                wallpaperManager.setWallpaperOffsetSteps(1f, 1f)
            }
            // The real screen size is only a suggestion. The values read back from
            // desiredMinimumWidth/Height are what the crop uses.
            wallpaperManager.suggestDesiredDimensions(hsWidth, hsHeight)
            val desiredWidth = wallpaperManager.desiredMinimumWidth
            val desiredHeight = wallpaperManager.desiredMinimumHeight
            val wallpaperBitmap = if(multiplier != 0){
                // The extra 100 pixels of width leave room for horizontal offset scrolling. For
                // example, a desired 1080x2400 is cropped to 1180x2400.
                BitmapUtil.centerCrop(bm, desiredWidth + 100, desiredHeight)
            }else{
                BitmapUtil.centerCrop(bm, desiredWidth, desiredHeight)
            }
            // Both flags are 1, so this first branch runs. On API 24 and above, the same bitmap is
            // set separately for the home and lock screens. Below that, the single-argument
            // setBitmap is used.
            if (usingHomeScreen != 0 && usingLockScreen != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    wallpaperManager.setBitmap(wallpaperBitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                    wallpaperManager.setBitmap(wallpaperBitmap, null, true, WallpaperManager.FLAG_LOCK)
                } else {
                    wallpaperManager.setBitmap(wallpaperBitmap)
                }
            } else if (usingHomeScreen != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    wallpaperManager.setBitmap(wallpaperBitmap, null, true, WallpaperManager.FLAG_SYSTEM)
                } else {
                    wallpaperManager.setBitmap(wallpaperBitmap)
                }
            } else if (usingLockScreen != 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                    wallpaperManager.setBitmap(wallpaperBitmap, null, true, WallpaperManager.FLAG_LOCK)
                } else {
                    wallpaperManager.setBitmap(wallpaperBitmap)
                }
            }
            println("Slideshow  applied")
            // Stored only after a successful apply, so the saved time marks the last wallpaper
            // actually changed.
            mPrefs.setLastSlideshowTime(System.currentTimeMillis())
            return Result.success()
        }


        /**
         * Runs on the IO dispatcher and returns the whole response body as one string. The URL
         * must be https, or the cast throws ClassCastException.
         */
        private suspend fun httpGet(myURL: String): String {
            return withContext(Dispatchers.IO) {
                val url = URL(myURL)
                val conn: HttpsURLConnection = url.openConnection() as HttpsURLConnection
                conn.connect()
                return@withContext BufferedInputStream(conn.inputStream).bufferedReader().use { it.readText() }
            }
        }
    /**
     * Returns the open response stream without reading it. The caller owns the stream and must
     * close it, as getSlideshowBitmap does with use.
     */
    private suspend fun httpGetInputStream(myURL: String): InputStream? {
        return withContext(Dispatchers.IO) {
            val url = URL(myURL)
            val conn: HttpsURLConnection = url.openConnection() as HttpsURLConnection
            conn.connect()
            return@withContext conn.inputStream
        }
    }
        /**
         * Returns null only for an entry type other than UN_SPLASH or GALLERY, or when decoding
         * fails.
         */
        suspend private fun getSlideshowBitmap(context: Context, isRandomSlideshowApplied: Boolean = false): Bitmap? {

            val mPreference = WallpaperPrefImpl(context)
            //download if applied and retrieve
            if(isRandomSlideshowApplied){
                // The index is used directly on the saved list. An index past the list's end
                // throws rather than being caught by the IOException handler.
                val index = customRandomGenerator(0,4)
                val randomList = mPreference.getRandomUnsplashSlideshow()
                randomList?.let {
                    try {
                        val imgUrl = URL(it[index].urls.regular)
                        val inputStream:InputStream = imgUrl.openConnection().inputStream
                        // This return inside the inline let exits getSlideshowBitmap itself. On
                        // IOException, the error is only logged and control falls through to the
                        // saved-list selection below.
                        return inputStream.use { stream -> BitmapFactory.decodeStream(stream) }
                    }catch (e: IOException){
                        Log.d("MT", e.toString())
                    }

                }

            }

            //customize random slidshow
            val mSlideshowList = mutableListOf<SlideshowImage>()
            val gallerySlideshow = mPreference.getGallerySlideshow()
            val unsplashSlideshow = mPreference.getUnsplashSlideshow()
            unsplashSlideshow?.let {
                mSlideshowList.addAll(unsplashSlideshow)
            }
            gallerySlideshow?.let{
                mSlideshowList.addAll(gallerySlideshow)
            }

            // random() on an empty list throws NoSuchElementException. This path needs at least
            // one saved Unsplash or gallery entry.
            val randomList = mSlideshowList.toList().shuffled()
            val slidechow = randomList.random()
            // type 1: remote image URL, type 2: local file path
            return when (slidechow.type) {
                SlideShowSource.UN_SPLASH -> {
                    val inputStream = httpGetInputStream(slidechow.data) ?: return null
                    val options = BitmapFactory.Options()
                    // Decodes at a quarter of each dimension to limit memory. For example, a
                    // 4000x3000 image becomes 1000x750 before the center crop.
                    options.inSampleSize = 4
                    inputStream.use { stream -> BitmapFactory.decodeStream(stream, null, options) }
                }
                SlideShowSource.GALLERY -> {
                    val options = BitmapFactory.Options()
                    // Options are left at defaults, so gallery files decode at full resolution.
                    BitmapFactory.decodeFile(slidechow.data, options)
                }
                else -> {
                    null
                }
            }
        }

        companion object {
            private const val TAG = "slideshowWorker"
            private const val UNIQUE_WORK_NAME = "slideshowWork"
            public val randomWallpaper: RandomWalpaper? = null
            fun start(context: Context) {
                val constraints = Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build()
                // 900000 ms is 15 minutes, the shortest repeat interval WorkManager allows for
                // periodic work. Runs wait until a network connection is available.
                val work = PeriodicWorkRequest.Builder(
                    SlideshowWorker::class.java,
                    900000,
                    TimeUnit.MILLISECONDS
                )
                    .addTag(TAG)
                    .setConstraints(constraints)
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        900000,
                        TimeUnit.MILLISECONDS
                    )
                    .build()
                // KEEP leaves an already scheduled slideshowWork untouched, so repeated calls to
                // start do not reset its timing.
                WorkManager.getInstance(context)
                    .enqueueUniquePeriodicWork(
                        UNIQUE_WORK_NAME,
                        ExistingPeriodicWorkPolicy.KEEP,
                        work
                    )

            }

            /**
             * Cancels by the same unique name used in start, which stops all future runs.
             */
            fun stop(context: Context) {
                WorkManager.getInstance(context)
                    .cancelUniqueWork(UNIQUE_WORK_NAME)
            }
        }
    }
