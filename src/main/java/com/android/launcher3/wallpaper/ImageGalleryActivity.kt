/*
 * Shows a three-column grid of gallery images that the user picks for a wallpaper slideshow.
 * onCreate runs its steps in a fixed order. The data binding comes first, because the view model
 * step stores the view model on it and the toolbar and grid read views from it. The view model is
 * then built through a factory over a repository that combines a FileManager with the wallpaper
 * preferences. Taps come back through onImageClick, and two observed events close the loop: one
 * schedules the slideshow and the other shows toasts.
 */
package com.android.launcher3.wallpaper

import android.os.Bundle
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityImageGalleryBinding
import com.android.launcher3.util.FileManager
import com.android.launcher3.util.showToast
import com.android.launcher3.wallpaper.utils.SlideshowHelper

class ImageGalleryActivity : AppCompatActivity(),
    GalleryImageListAdapter.OnGalleryItemClick {
    /**
     * Created in setupViewModel and handed to the repository; reading it before that step has run
     * throws.
     */
    lateinit var pref: WallpaperPrefImpl
    private lateinit var binding: ActivityImageGalleryBinding
    private lateinit var viewModel: GalleryImageViewModel
    private lateinit var galleryImageListAdapter: GalleryImageListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupTheme()
        setupBinding()
        setupViewModel()
        setToolbar()
        setupSlideShowImages()
        setupSlideshow()
    }

    private fun setupViewModel() {
        pref = WallpaperPrefImpl(this)
        val viewModelFactory =
            GalleryImageViewModelFactory(WallpaperRepositoryImpl(FileManager(this), pref))
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(GalleryImageViewModel::class.java)
        binding.viewModel = viewModel
    }

    private fun setupBinding() {
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_image_gallery
        )
        binding.lifecycleOwner = this
    }

    private fun setupSlideshow() {
        // Only the exact string "slideshow_gallery" schedules the slideshow, after a 600 ms delay
        // posted to the main thread's looper; any other value is ignored.
        viewModel.applySlideshow.observe(this, {
            val applySlideshow = it.contentIfNotHandled
            if (applySlideshow == "slideshow_gallery") {
                Handler().postDelayed({
                    SlideshowHelper.scheduleSlideshow(this.applicationContext)
                }, 600)
            }
        })
        viewModel.toastMessageObserver.observe(this, { event ->
            event.contentIfNotHandled?.let {
                showToast(this, it)
            }
        })
    }

    private fun setupSlideShowImages() {
        galleryImageListAdapter = GalleryImageListAdapter(this)
        binding.rvDailySlideShow.layoutManager = GridLayoutManager(this, 3)
        binding.rvDailySlideShow.adapter = galleryImageListAdapter
    }

    private fun setToolbar() {
        val toolbar = binding.myToolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "Choose from Gallery"
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
    }

    /**
     * notifyItemChanged rebinds just the tapped cell at pos rather than the whole grid, and the
     * save action is enabled once a pick has been made.
     */
    override fun onImageClick(pos: Int, name: String) {
        viewModel.imageClicked(name)
        galleryImageListAdapter.notifyItemChanged(pos)
        viewModel.enableSaveSlideshow()
    }

    private fun setupTheme() {}
}
