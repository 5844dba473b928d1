/*
 * Shows one image picked from a fetched batch of random wallpapers, and lets the user fetch a new
 * batch, open the crop screen for the shown image, or switch the random slideshow on and off.
 * onCreate wires everything in a fixed order: the binding must exist before the view model is
 * built, and the view model before its LiveData is observed. `pref` is only assigned inside
 * setupViewModel, so the switch state can be read only after that call. The list comes from the
 * view model's randomWallpaper LiveData, and the same position `randomImageNo` is used both to
 * display an image and to apply it.
 */
package com.android.launcher3.wallpaper.slideShow

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityRandomWallpaperSlideshowBinding
import com.android.launcher3.util.FileManager
import com.android.launcher3.util.showToast
import com.android.launcher3.wallpaper.CropImageActivity
import com.android.launcher3.wallpaper.WallpaperPrefImpl
import com.android.launcher3.wallpaper.WallpaperRepositoryImpl
import com.android.launcher3.wallpaper.customRandomGenerator
import com.android.launcher3.wallpaper.utils.SlideshowHelper
import com.bumptech.glide.Glide

class RandomWallpaperSlideShowActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRandomWallpaperSlideshowBinding
    lateinit var pref: WallpaperPrefImpl
    private lateinit var viewModel: SlideShowViewModel
    private var randomImageNo: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The index is drawn once for each onCreate, so every new batch is shown at the same
        // position. If the activity is recreated, a new index is drawn while the retained view
        // model keeps its list.
        randomImageNo = customRandomGenerator(0, 4)
        setupBinding()
        setupViewModel()
        setToolBar()
        displayRandomWallpaperPhoto()

        binding.btnLoadNext.setOnClickListener {
            viewModel.loadRandomWallpaper()
        }
        binding.btnApplyRandomWallpaper.setOnClickListener {
            // getOrNull ignores the tap when no list has arrived yet or the list is shorter than
            // the index.
            viewModel.randomWallpaper.value?.getOrNull(randomImageNo)?.let {
                CropImageActivity.start(this, it.urls.regular)
            }
        }

        // The initial state is set before the listener is attached, so restoring it does not call
        // setupRandomSlideshow.
        binding.swTurnOnRandomSlideshow.isChecked = pref.isRandomSlideShowApplied()
        binding.swTurnOnRandomSlideshow.setOnCheckedChangeListener { buttonView, isChecked ->
            //setting random slideshow
            setupRandomSlideshow(isChecked)
        }
    }

    /* ------------- Private Step functions ------------------- */
    private fun setToolBar() {

        val myToolbar = binding.myToolbar
        setSupportActionBar(myToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = "SlideShow"

        myToolbar.setNavigationOnClickListener {
            this.finish()
        }
    }

    private fun setupViewModel() {
        pref = WallpaperPrefImpl(this)
        //initializing View Model
        val repository =
            WallpaperRepositoryImpl(FileManager(this), pref)
        val factory = SlideShowViewModelFactory(repository, pref)
        // The factory runs only when no SlideShowViewModel is retained for this activity. Creating
        // one starts a fetch from its init block.
        viewModel = ViewModelProvider(this, factory).get(SlideShowViewModel::class.java)
    }

    private fun setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_random_wallpaper_slideshow)
        binding.lifecycleOwner = this
    }

    private fun displayRandomWallpaperPhoto() {
        viewModel.randomWallpaper.observe(this, {
            // Logs the first image's URL, or an empty string when the list is null or empty.
            Log.d("MT", it?.firstOrNull()?.urls?.regular ?: "")
            it?.getOrNull(randomImageNo)?.let { image ->
                Glide.with(binding.imgRandomWallpaper)
                    .load(image.urls.regular)
                    .into(binding.imgRandomWallpaper)
            }
        })

        viewModel.noInternet.observe(this, { event ->
            event.contentIfNotHandled?.let {
                if (it) {
                    binding.imgRandomWallpaper.visibility = View.GONE
                    binding.tvNoInternetRandom.visibility = View.VISIBLE
                } else {
                    binding.imgRandomWallpaper.visibility = View.VISIBLE
                    binding.tvNoInternetRandom.visibility = View.GONE
                }
            }
        })
    }

    private fun setupRandomSlideshow(isTurnedOn: Boolean) {

        if (isTurnedOn) {
            // Any scheduled slideshow and the regular one are stopped before the random one is
            // started. The view model calls only launch coroutines and return without waiting for
            // them.
            SlideshowHelper.stopSlideshow(this.applicationContext)
            viewModel.stopRegularSlideshow()
            viewModel.applyRandomSlideshow()
            // The no-argument Handler posts to this thread's looper. Scheduling and the toast run
            // 600 ms later, after the repository work above has been launched.
            Handler().postDelayed({
                SlideshowHelper.scheduleSlideshow(this.applicationContext)
                showToast(this, "Random Slideshow turned on")
            }, 600)
        } else {
            // Turning the switch off stops the schedule and the random slideshow but does not
            // restart the regular one.
            SlideshowHelper.stopSlideshow(this.applicationContext)
            viewModel.stopRandomSlideshow()
        }
    }
}
