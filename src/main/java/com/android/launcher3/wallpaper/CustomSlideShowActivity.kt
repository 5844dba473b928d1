/*
 * The activity shows slideshow images in a three-column grid, lets the user choose which images go
 * into a regular slideshow, and turns that slideshow on or off. onCreate runs its setup in a fixed
 * order: the binding comes first, then the view model and prefs, because the grid and switch setup
 * read `viewModel` and `pref`. Grid taps come back through OnSlideshowItemClick. The first cell
 * opens the gallery after a storage permission check, and the other cells toggle image selection
 * in the view model. One-shot LiveData events from the view model become toasts and a no-internet
 * state.
 */
package com.android.launcher3.wallpaper

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityCustomSlideShowBinding
import com.android.launcher3.util.FileManager
import com.android.launcher3.util.WallpaperConstants
import com.android.launcher3.util.showToast
import com.android.launcher3.wallpaper.utils.PaginationScrollListener
import com.android.launcher3.wallpaper.utils.SlideshowHelper

class CustomSlideShowActivity : AppCompatActivity(), OnSlideshowItemClick {

    private lateinit var binding: ActivityCustomSlideShowBinding

    private lateinit var viewModel: CustomSlideShowViewModel

    private lateinit var slideShowAdapter: CustomSlideShowAdapter

    /**
     * Assigned in setupViewModel and read by setupSlideshow, so setupViewModel must run before it.
     */
    lateinit var pref: WallpaperPrefImpl

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setUpTheme()

        // Setup data binding and set layout
        setupBinding()

        // Setup view model, shared pref, and repository
        setupViewModel()

        // Set up tool bar
        setToolBar()

        // Setup slide show images
        setUpSlideShowImage()

        setupSlideshow()

        // Setup livedata observers
        setupObservers()
    }

    private fun setupSlideshow() {
        // The saved state is applied before the listener is attached, so restoring it does not
        // fire the listener.
        binding.swTurnOnSlideshow.isChecked = pref.isRegularSlideShowApplied()
        binding.swTurnOnSlideshow.setOnCheckedChangeListener { compoundButton, b ->
            if (b) {

                // Turning the slideshow on needs saved images. Otherwise the switch is set back to
                // false, which fires this listener again with false, so the off branch also runs.
                if (pref.hasSlideshowImages()){
                    // Any existing schedule is stopped before the view model switches to regular
                    // mode and stops the random slideshow.
                    SlideshowHelper.stopSlideshow(applicationContext)
                    viewModel.applyRegularSlideshow()
                    viewModel.stopRandomSlideshow()

                    // The new schedule and its toast are posted 600 ms later on the main thread,
                    // after the view model calls above.
                    Handler().postDelayed({
                        SlideshowHelper.scheduleSlideshow(applicationContext)
                        showToast(this,"Slideshow turned on")
                    },600)
                }else{
                    binding.swTurnOnSlideshow.isChecked = false
                    showToast(this,"Please set slideshow image and try again")
                }
            } else {
                viewModel.stopRegularSlideshow()
                SlideshowHelper.stopSlideshow(applicationContext)
                showToast(this,"Slideshow turned off")
            }
        }
    }

    private fun setUpSlideShowImage() {
        slideShowAdapter = CustomSlideShowAdapter(this)
        // Three columns per row.
        binding.rvDailySlideShow.layoutManager = GridLayoutManager(this, 3)
        binding.rvDailySlideShow.adapter = slideShowAdapter

        // Each emission replaces the whole adapter list. Null becomes an empty list, which shows
        // no cells at all, not even the gallery picker cell.
        viewModel.slideshowImages.observe(this) {
            slideShowAdapter.unsplashImage = it.orEmpty()
        }

        // When the pagination listener asks for more, the view model loads them. The longer list
        // then arrives through the observer above.
        binding.rvDailySlideShow.addOnScrollListener(object : PaginationScrollListener() {
            override fun loadMoreItems() {
                viewModel.loadMoreImages()
            }
        })
    }

    private fun setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_custom_slide_show)
        // Lets LiveData bound in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this
    }

    private fun setupViewModel() {
        pref = WallpaperPrefImpl(this)
        val provider = FileManager(this)
        val repo = WallpaperRepositoryImpl(provider, pref)
        // The factory hands the repository to the view model. ViewModelProvider keeps one instance
        // per activity scope across configuration changes.
        viewModel = ViewModelProvider(this, CustomSlideShowViewModelFactory(repository = repo))[CustomSlideShowViewModel::class.java]
        binding.viewModel = viewModel
    }

    private fun setUpTheme() {
    }


    private fun setToolBar() {
        val myToolbar = binding.myToolbar
        setSupportActionBar(myToolbar)
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
        title = "Custom SlideShow"
        // The toolbar's up arrow closes this screen.
        myToolbar.setNavigationOnClickListener { finish() }
    }

    /**
     * Records the selection by image id, redraws only that cell, then enables saving.
     */
    override fun onSlideshowImageClick(position: Int, name: String) {
        viewModel.imageClicked(name)
        slideShowAdapter.notifyItemChanged(position)
        viewModel.enableSaveSlideshow()
    }

    override fun onChooseFromGallery() {
        openGallery()
    }


    private fun hasStoragePermission(): Boolean {
        return checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // REQUEST_READ_EXTERNAL_STORAGE is the code sent by showPermissionRequest. The grant is
        // checked again rather than read from grantResults.
        if (requestCode == WallpaperConstants.REQUEST_READ_EXTERNAL_STORAGE) {
            if (hasStoragePermission()) {
                launchChooser()
            } else {
                // A denial only shows a dialog that can be dismissed. Nothing is requested again.
                val alertDialog: AlertDialog = AlertDialog.Builder(this).create()
                alertDialog.setTitle("Permission required")
                alertDialog.setMessage(
                    "this feature is unavailable because " +
                            "this feature requires read storage permission."
                )
                alertDialog.setButton(
                    AlertDialog.BUTTON_NEUTRAL, "OK"
                ) { dialog, _ -> dialog.dismiss() }
                alertDialog.show()
            }
        }
    }

    private fun launchChooser() {
        val intent = Intent(this, ImageGalleryActivity::class.java)
        startActivity(intent)
    }

    /**
     * There are three cases. If access is granted, the chooser opens. If no rationale is due, a
     * dialog offers the app settings. Otherwise the system prompt is shown.
     * shouldShowRequestPermissionRationale is also false before the permission has ever been
     * requested, so a first tap takes the settings-dialog branch.
     */
    private fun openGallery() {
        if (hasStoragePermission()) {
            launchChooser()
        } else if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            val alertDialog: AlertDialog = AlertDialog.Builder(this).create()
            alertDialog.setTitle("Permission required")
            alertDialog.setMessage("Read storage permission is required to select images from gallery.")
            alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK") { dialog: DialogInterface, _: Int ->
                dialog.dismiss()
            }
            alertDialog.setButton(
                AlertDialog.BUTTON_POSITIVE, "SETTINGS"
            ) { dialog, _ ->
                dialog.dismiss()
                // Opens this app's details page in system settings, identified by its package URI.
                val intent = Intent(ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = Uri.fromParts("package", packageName, null)
                startActivity(intent)
            }
            alertDialog.show()
        } else {
            showPermissionRequest()
        }
    }

    private fun showPermissionRequest() {
        // The user's answer comes back through onRequestPermissionsResult with this request code.
        requestPermissions(
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
            WallpaperConstants.REQUEST_READ_EXTERNAL_STORAGE
        )
    }

    private fun setupObservers() {
        viewModel.noInternet.observe(this) {
            // Only a true value changes the UI, by hiding the set-wallpaper button and showing the
            // no-internet text. False does not undo an earlier change.
            it.contentIfNotHandled?.let { enableNoInternetUi ->
                if (enableNoInternetUi) {
                    showToast(this,"No internet connection found")
                    binding.btnSetWallpaper.visibility = View.INVISIBLE
                    binding.tvNoInternet.visibility = View.VISIBLE
                }
            }
        }

        viewModel.toastMessageObserver.observe(this){
            it.contentIfNotHandled?.let {msg->
                showToast(this,msg)
            }
        }
    }
}
