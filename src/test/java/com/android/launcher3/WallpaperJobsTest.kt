package com.android.launcher3

import android.app.Activity
import android.app.WallpaperManager
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.database.MatrixCursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.ListenableWorker
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.SynchronousExecutor
import androidx.work.testing.TestListenableWorkerBuilder
import androidx.work.testing.WorkManagerTestInitHelper
import com.android.launcher3.util.FileManager
import com.android.launcher3.wallpaper.CropImageActivity
import com.android.launcher3.wallpaper.CustomSlideShowActivity
import com.android.launcher3.wallpaper.ImageGalleryActivity
import com.android.launcher3.wallpaper.RandomWallpaperAdapter
import com.android.launcher3.wallpaper.WallpaperOptionsActivity
import com.android.launcher3.wallpaper.WallpaperPrefImpl
import com.android.launcher3.wallpaper.WallpaperRepositoryImpl
import com.android.launcher3.wallpaper.slideShow.RandomWallpaperSlideShowActivity
import com.android.launcher3.wallpaper.slideShow.SlideshowImage
import com.android.launcher3.wallpaper.utils.ApiResult
import com.android.launcher3.wallpaper.utils.SlideshowWorker
import com.bumptech.glide.Glide
import com.telrotec.launcher.BelnoVia
import java.io.File
import java.time.Duration
import java.util.Locale
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowAlertDialog
import standin.StandInServer

/** The wallpaper jobs, run against the stand-in server of the outside web services. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WallpaperJobsTest.Wallpapers::class])
class WallpaperJobsTest {
    private val ctx = RuntimeEnvironment.getApplication()
    private val base = StandInServer.start().baseUrl()

    @Before
    fun setUp() {
        System.setProperty("launcher.services.url", base)
        WorkManagerTestInitHelper.initializeTestWorkManager(
            ctx, Configuration.Builder().setExecutor(SynchronousExecutor()).build()
        )
    }

    @After
    fun tearDown() {
        System.clearProperty("launcher.services.url")
        Glide.tearDown()
        Wallpapers.set.clear()
    }

    @Test
    fun longPressOnTheHomeScreenOpensTheChooser() {
        val home = Robolectric.buildActivity(BelnoVia::class.java).setup().get().dragLayer
        shadowOf(ctx).clearNextStartedActivities()
        home.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100f, 300f, 0))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        home.findViewById<View>(R.id.wallpaper_option).performClick()
        assertEquals(WallpaperOptionsActivity::class.java.name, nextStarted().component!!.className)
    }

    @Test
    fun chooserListsTheStandInImagesPageByPageAndOpensTheCropper() {
        val activity = Robolectric.buildActivity(WallpaperOptionsActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvRandomWallpapers)
        val adapter = list.adapter as RandomWallpaperAdapter
        waitFor { adapter.itemCount >= 20 }
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnSet).visibility)
        activity.findViewById<View>(R.id.btnSet).performClick()
        val crop = shadowOf(activity).nextStartedActivity
        assertEquals(CropImageActivity::class.java.name, crop.component!!.className)
        assertEquals(adapter.images!![2].urls.regular, crop.getStringExtra("image_path"))
        assertTrue(crop.getStringExtra("image_path")!!.startsWith("$base/images.unsplash.com/"))

        // scrolling to the end loads the next page of 20
        val shown = adapter.itemCount
        list.scrollToPosition(shown - 1)
        waitFor { adapter.itemCount == shown + 20 }
        assertEquals(shown + 20, adapter.images!!.map { it.id }.toSet().size)

        activity.findViewById<View>(R.id.headerImage).performClick()
        assertEquals(RandomWallpaperSlideShowActivity::class.java.name,
            shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun croppingAndApplyingSetsTheHomeWallpaper() {
        val url = runBlocking {
            (repository().getWallpaperFromUnsplash(1).first() as ApiResult.Success).data[0].urls.regular
        }
        WallpaperPrefImpl(ctx).setRegularSlideShowApplied(true)
        val activity = Robolectric.buildActivity(CropImageActivity::class.java,
            Intent(ctx, CropImageActivity::class.java).putExtra("image_path", url)).setup().get()
        waitFor { activity.layout.tvApplyChooser.visibility == View.VISIBLE }
        activity.layout.tvApplyChooser.performClick()
        ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btnCancel).performClick()
        // the dialog comes back after a cancel
        activity.layout.tvApplyChooser.performClick()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<RadioButton>(R.id.homeScreenSet).isChecked = true
        dialog.findViewById<View>(R.id.btnSave).performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        waitFor { Wallpapers.set[WallpaperManager.FLAG_SYSTEM] != null }
        assertNull(Wallpapers.set[WallpaperManager.FLAG_LOCK])
        waitFor { WallpaperPrefImpl(ctx).getSlideshowFrom() == 0 }
        // the slideshow it stopped no longer shows as switched on
        waitFor { !WallpaperPrefImpl(ctx).isRegularSlideShowApplied() }
    }

    @Test
    fun savedSlideshowImagesAreScheduledAndTheWorkerSetsTheNextOne() {
        val activity = Robolectric.buildActivity(CustomSlideShowActivity::class.java).setup().get()
        val grid = activity.findViewById<RecyclerView>(R.id.rvDailySlideShow)
        waitFor { grid.adapter!!.itemCount == 20 }
        grid.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        grid.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        val save = activity.findViewById<View>(R.id.btnSetWallpaper)
        waitFor { save.visibility == View.VISIBLE }
        save.performClick()
        val saved = WallpaperPrefImpl(ctx).getUnsplashSlideshow()!!
        assertEquals(listOf(1, 1), saved.map { it.type })
        assertTrue(saved.all { it.data.startsWith("$base/unsplash.com/photos/") && it.data.endsWith("/download") })

        activity.findViewById<SwitchCompat>(R.id.swTurnOnSlideshow).isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(WorkInfo.State.ENQUEUED, slideshowWork())
        assertTrue(WallpaperPrefImpl(ctx).isRegularSlideShowApplied())

        val worker = TestListenableWorkerBuilder<SlideshowWorker>(ctx).build()
        assertEquals(ListenableWorker.Result.success(), runBlocking { worker.doWork() })
        assertNotNull(Wallpapers.set[WallpaperManager.FLAG_SYSTEM])
        assertNotNull(Wallpapers.set[WallpaperManager.FLAG_LOCK])
        assertTrue(WallpaperPrefImpl(ctx).getLastSlideshowTime() > 0)

        activity.findViewById<SwitchCompat>(R.id.swTurnOnSlideshow).isChecked = false
        assertEquals(WorkInfo.State.CANCELLED, slideshowWork())
    }

    @Test
    fun chosenGalleryImagesAreStored() {
        // Android 13+ grants READ_EXTERNAL_STORAGE, which the gallery screens check, only to targets up to 32.
        assertTrue(ctx.applicationInfo.targetSdkVersion <= Build.VERSION_CODES.S_V2)
        val path = File(ctx.filesDir, "beach.png").path
        Robolectric.setupContentProvider(Media::class.java, "media")
        Media.rows = listOf(arrayOf(7, path, 1, 1, "image/png", 100, "beach"))
        val activity = Robolectric.buildActivity(ImageGalleryActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.rvDailySlideShow)
        waitFor { list.adapter!!.itemCount == 1 && list.findViewHolderForAdapterPosition(0) != null }
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val save = activity.findViewById<View>(R.id.btnSetWallpaper)
        waitFor { save.visibility == View.VISIBLE }
        save.performClick()
        assertEquals(listOf(SlideshowImage("7", 2, path)), WallpaperPrefImpl(ctx).getGallerySlideshow())
    }

    @Test
    fun randomScreenShowsAnImageAppliesItAndSwitchesTheRandomSlideshow() {
        WallpaperPrefImpl(ctx).setRegularSlideShowApplied(true)
        val activity = Robolectric.buildActivity(RandomWallpaperSlideShowActivity::class.java).setup().get()
        val image = activity.findViewById<ImageView>(R.id.imgRandomWallpaper)
        waitFor { image.drawable != null }
        assertEquals(View.VISIBLE, image.visibility)
        activity.findViewById<View>(R.id.btnApplyRandomWallpaper).performClick()
        val crop = shadowOf(activity).nextStartedActivity
        assertEquals(CropImageActivity::class.java.name, crop.component!!.className)
        assertTrue(crop.getStringExtra("image_path")!!.startsWith("$base/images.unsplash.com/"))

        activity.findViewById<SwitchCompat>(R.id.swTurnOnRandomSlideshow).isChecked = true
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(WorkInfo.State.ENQUEUED, slideshowWork())
        assertTrue(WallpaperPrefImpl(ctx).isRandomSlideShowApplied())
        assertFalse(WallpaperPrefImpl(ctx).isRegularSlideShowApplied())
    }

    @Test
    fun offlineEachScreenShowsItsErrorInsteadOfAList() {
        System.setProperty("launcher.services.url", "https://offline.invalid")
        val slideshow = Robolectric.buildActivity(CustomSlideShowActivity::class.java).setup().get()
        waitFor { slideshow.findViewById<View>(R.id.tvNoInternet).visibility == View.VISIBLE }
        assertEquals(View.INVISIBLE, slideshow.findViewById<View>(R.id.btnSetWallpaper).visibility)

        val random = Robolectric.buildActivity(RandomWallpaperSlideShowActivity::class.java).setup().get()
        waitFor { random.findViewById<View>(R.id.tvNoInternetRandom).visibility == View.VISIBLE }
        assertEquals(View.GONE, random.findViewById<View>(R.id.imgRandomWallpaper).visibility)

        // the chooser falls back to the device's images
        val chooser = Robolectric.buildActivity(WallpaperOptionsActivity::class.java).setup().get()
        val adapter = chooser.findViewById<RecyclerView>(R.id.rvRandomWallpapers).adapter as RandomWallpaperAdapter
        waitFor { adapter.galleryImages != null }
        assertNull(adapter.images)
    }

    @Test
    fun chooserListsTheImagesWhenTheDeviceLanguageWritesItsOwnDigits() {
        val locale = Locale.getDefault()
        Locale.setDefault(Locale("ar"))
        try {
            val activity = Robolectric.buildActivity(WallpaperOptionsActivity::class.java).setup().get()
            val adapter = activity.findViewById<RecyclerView>(R.id.rvRandomWallpapers).adapter as RandomWallpaperAdapter
            waitFor { adapter.images != null }
            val images = adapter.images!!
            assertTrue(images.size >= 20)
            assertEquals(images.size, images.map { it.id }.toSet().size)
        } finally {
            Locale.setDefault(locale)
        }
    }

    private fun repository() = WallpaperRepositoryImpl(FileManager(ctx), WallpaperPrefImpl(ctx))

    private fun slideshowWork() =
        WorkManager.getInstance(ctx).getWorkInfosForUniqueWork("slideshowWork").get().single().state

    private fun nextStarted(): Intent = shadowOf(ctx).nextStartedActivity

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(20)
        }
    }

    /**
     * The system wallpaper service: keeps the bitmaps set per flag (Robolectric 4.18.1's own
     * ShadowWallpaperManager can't load on SDK 35: it names the SDK 36 class WallpaperDescription).
     */
    @Implements(WallpaperManager::class)
    class Wallpapers {
        @Implementation
        fun setBitmap(bitmap: Bitmap, crop: Rect?, allowBackup: Boolean, which: Int): Int {
            set[which] = bitmap
            return set.size
        }

        @Implementation
        fun suggestDesiredDimensions(width: Int, height: Int) {}

        companion object {
            val set = mutableMapOf<Int, Bitmap>()
        }
    }

    /** The device's media store: image rows for the external volume. */
    class Media : ContentProvider() {
        override fun onCreate() = true
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf("_id", "_data", "date_added", "media_type", "mime_type", "_size", "title")).apply {
                if (uri.pathSegments[0] == "external") rows.forEach { addRow(it) }
            }
        override fun getType(uri: Uri): String? = null
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0

        companion object {
            var rows = listOf<Array<Any>>()
        }
    }
}
