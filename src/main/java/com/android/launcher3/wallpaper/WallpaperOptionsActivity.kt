/*
 * Lets the user pick a new wallpaper from a paged horizontal list of remote images, from an image
 * picked in the gallery, or start a slideshow, while the header previews the current or chosen
 * wallpaper. onCreate builds the binding first, then the header, then the view model, and only
 * then the list, because the list observers read the view model. Taps on list items come back
 * through the OnWallpaperClick overrides at the bottom. Remote picks go straight to
 * CropImageActivity. Gallery picks go through two chained onActivityResult steps: pick, then crop.
 */
package com.android.launcher3.wallpaper

import android.Manifest
import android.annotation.SuppressLint
import android.app.WallpaperManager
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityWallpaperOptionsBinding
import com.android.launcher3.util.FileManager
import com.android.launcher3.util.WallpaperConstants
import com.android.launcher3.util.showToast
import com.android.launcher3.wallpaper.slideShow.RandomWallpaperSlideShowActivity
import com.android.launcher3.wallpaper.utils.FileUtils
import com.android.launcher3.wallpaper.utils.PaginationScrollListener
import com.android.launcher3.wallpaper.utils.SlideshowHelper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * This activity is the first screen where user can decide among random wallpapers from unsplash,
 * imported wallpapers from gallery, as well as opening the slideshow settings.
 */
@SuppressLint("UseCompatLoadingForDrawables")
class WallpaperOptionsActivity : AppCompatActivity(), OnWallpaperClick {
    /**
     * Assigned in setupViewModel and passed to the repository, so the repository reads the same
     * preference store.
     */
    private lateinit var pref: WallpaperPrefImpl
    private lateinit var binding: ActivityWallpaperOptionsBinding
    private lateinit var viewModel: WallpaperViewModel
    /**
     * Built with this activity, whose OnWallpaperClick overrides handle its item taps.
     */
    lateinit var randomWallpaperAdapter: RandomWallpaperAdapter
    /**
     * Assigned only in applyHeaderImage, which also makes btnSet visible, so the button's listener
     * never reads it before it is set.
     */
    private lateinit var applyUrl: String
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupBinding must come first because every later step uses binding.
        setupBinding()
        setCurrentAppliedWallpaper()
        setupViewModel()
        setRandomWallpaperList()
        // Stays GONE until applyHeaderImage sets applyUrl.
        binding.btnSet.setOnClickListener {
            /**
             * Opens the cropping screen for the image currently shown in the header.
             */
            CropImageActivity.start(this, applyUrl)
        }
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }


    /**
     * This method shows the current applied wallpaper in the header images.
     * It first checks for the legacy storage (Required while importing user's image from
     * the gallery) and asks for the permission in case it's not granted, showing the
     * default wallpaper instead.
     */
    private fun setCurrentAppliedWallpaper() {
        // The stored wallpaper drawable is read only when storage permission is already granted.
        if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            val wallpaperManager = WallpaperManager.getInstance(this)
            val wallpaperDrawable = wallpaperManager.drawable
            binding.headerImage.setImageDrawable(wallpaperDrawable)
            binding.bgImg.setImageDrawable(wallpaperDrawable)
        } else {
            // The request is asynchronous, so the bundled default image fills the header
            // meanwhile; nothing here refreshes the header after a grant.
            requestPermissions(
                arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                WallpaperConstants.REQUEST_READ_EXTERNAL_STORAGE
            )
            binding.headerImage.setImageResource(R.drawable.default_wallpaper)
            binding.bgImg.setImageResource(R.drawable.default_wallpaper)
        }
    }

    private fun setupViewModel() {
        pref = WallpaperPrefImpl(this)
        val fileManager = FileManager(this)
        val repository: WallpaperRepository = WallpaperRepositoryImpl(fileManager, pref)
        val factory = WallpaperViewModelFactory(repository)
        // ViewModelProvider scopes the view model to this activity, so it survives configuration
        // changes and the factory is used only when no instance exists yet.
        viewModel = ViewModelProvider(this, factory)[WallpaperViewModel::class.java]
        binding.viewModel = viewModel
    }

    private fun setupBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wallpaper_options)
        binding.lifecycleOwner = this
        // Hidden until a header image is chosen, so the user cannot open the cropper with no URL.
        binding.btnSet.visibility = View.GONE
        // Tapping the header opens the random slideshow screen.
        binding.headerImage.setOnClickListener { showSlideShowPage() }
    }

    private fun setRandomWallpaperList() {
        randomWallpaperAdapter = RandomWallpaperAdapter(this)
        binding.rvRandomWallpapers.apply {
            adapter = randomWallpaperAdapter
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Each loadMoreItems call from the listener asks the view model for the next page,
            // which then reaches the adapter through the wallpapers observer below.
            addOnScrollListener(object : PaginationScrollListener() {
                override fun loadMoreItems() {
                    viewModel.loadMoreImages()
                }
            })
        }
        // The event is consumed only once. Only a true value attaches the gallery observer, so
        // when offline the adapter is fed device images instead of remote ones.
        viewModel.noInternet.observe(this) {
            it.contentIfNotHandled?.let {
                if(it) {
                    viewModel.galleryImages.observe(
                        this
                    ) { list ->
                        randomWallpaperAdapter.galleryImages = list
                    }
                }
            }
        }
        // Each emission replaces the adapter's whole image list.
        viewModel.wallpapers.observe(this) { wallpapers ->
            randomWallpaperAdapter.images = wallpapers
        }
        // Read once through contentIfNotHandled, so a message is not shown again when observers
        // re-attach.
        viewModel.toastMessageObserver.observe(this) { event ->
            event.contentIfNotHandled?.let { showToast(this, it) }
        }
    }

    private fun openGallery() {
        // A granted permission opens the picker at once. If a rationale is due, the permission is
        // requested again. In every other case the dialog points the user to this app's settings
        // page.
        when {
            checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ==
                    PackageManager.PERMISSION_GRANTED -> {
                launchImagePicker()
            }
            shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) -> {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    WallpaperConstants.REQUEST_READ_EXTERNAL_STORAGE
                )
            }
            else -> {
                val alertDialog = AlertDialog.Builder(this).create()
                alertDialog.setTitle("Permission required")
                alertDialog.setMessage("Read storage permission is required to choose images from gallery.")
                alertDialog.setButton(DialogInterface.BUTTON_NEUTRAL, "OK") { dialog, _ ->
                    dialog.dismiss()
                }
                alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, "SETTINGS") { dialog, _ ->
                    dialog.dismiss()
                    // The package-scheme URI built from packageName opens the details page of this
                    // app in system settings.
                    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        data = Uri.fromParts("package", packageName, null)
                    }
                    startActivity(intent)
                }
                alertDialog.show()
            }
        }
    }

    private fun launchImagePicker() {
        val pickPhoto = Intent(
            Intent.ACTION_GET_CONTENT,
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        ).apply {
            type = "image/*"
        }
        // RC_PICK_IMAGE must match the branch in onActivityResult.
        startActivityForResult(
            Intent.createChooser(pickPhoto, "Select From"),
            WallpaperConstants.RC_PICK_IMAGE
        )    }

    private fun showSlideShowPage() {
        val intent = Intent(this, RandomWallpaperSlideShowActivity::class.java)
        startActivity(intent)    }

    private fun showCustomSlideShowPage() {
        val intent = Intent(this, CustomSlideShowActivity::class.java)
        startActivity(intent)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results fall through with nothing done.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                // Image picked from the gallery: open it in the cropper
                WallpaperConstants.RC_PICK_IMAGE -> {
                    // A successful pick is expected to return an intent. A null Uri, or a path
                    // that FileUtils cannot resolve, ends the flow without any message.
                    val imgUri = data!!.data
                    imgUri?.let {
                        val localImgUri = FileUtils.getPath(this, imgUri)
                        localImgUri?.let {
                            // The cropper gets a local file path rather than the content Uri.
                            val cropper = CropImageActivity.getCropperIntent(this, localImgUri)
                            // RC_CROP_IMAGE chains the cropper's result back into this method.
                            startActivityForResult(cropper, WallpaperConstants.RC_CROP_IMAGE)
                        }
                    }
                }
                // Cropped gallery image applied
                WallpaperConstants.RC_CROP_IMAGE -> {
                    // After a cropped image is applied, any running slideshow is stopped and this
                    // screen closes.
                    SlideshowHelper.stopSlideshow(this)
                    finish()
                }
            }
        }
    }

    override fun onRandomUnsplashImageClick(url: String) {
        // Remote picks skip the header preview and go straight to cropping the remote URL.
        CropImageActivity.start(this, url)
    }

    override fun chooseFromGalleryBtnClicked() {
        openGallery()
    }

    override fun slideShowBtnClicked() {
        showCustomSlideShowPage()
    }

    override fun applyHeaderImage(url: String) {
        // Glide loads the URL into the header with automatic disk caching.
        Glide.with(binding.headerImage).load(url)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.headerImage)
        // Storing the URL and showing btnSet let the user crop and apply the previewed image.
        applyUrl = url
        binding.btnSet.visibility = View.VISIBLE
    }

}
