/*
 * Loads an image from a path passed in the launching intent, shows it zoomable and pannable, and
 * sets the visible region as the home, lock or both wallpapers. The companion builders put the
 * extras, and onCreate reads them, binds the layout, then starts the Glide load and attaches
 * PhotoViewAttacher in configurePhotoView. The apply button stays hidden until Glide reports the
 * image ready; it opens a reusable dialog whose Save button turns the checked option into flags
 * for applyWallpaper. applyWallpaper crops on the calling thread from the attacher's display rect
 * and scale, then sets the wallpaper and clears slideshow state in a background coroutine.
 */
package com.android.launcher3.wallpaper

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import com.android.launcher3.R
import com.android.launcher3.databinding.ActivityCropImageBinding
import com.android.launcher3.databinding.LayoutWallpaperApplyOptionsBinding
import com.android.launcher3.util.FileManager
import com.android.launcher3.util.showToast
import com.android.launcher3.wallpaper.utils.SlideshowHelper
import com.android.launcher3.wallpaper.utils.screenHeight
import com.android.launcher3.wallpaper.utils.screenWidth
import com.android.launcher3.wallpaper.utils.setWallPaper
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import kotlin.math.abs
import uk.co.senab.photoview.PhotoViewAttacher

class CropImageActivity : AppCompatActivity() {

    companion object {
        /**
         * Launches the activity directly; the "image_path" key must match the one onCreate reads.
         */
        fun start(context: Context, imagePath: String) {
            val intent = Intent(context, CropImageActivity::class.java)
            intent.putExtra("image_path", imagePath)
            context.startActivity(intent)
        }

        /**
         * Builds the same intent without starting it, leaving the launch to the caller; with no
         * extra_page_from, onCreate reads 0.
         */
        fun getCropperIntent(context: Context,imagePath: String): Intent {
            val intent = Intent(context, CropImageActivity::class.java)
            intent.putExtra("image_path", imagePath)
            return intent
        }
        /**
         * Same as above, but also stores the caller's page source under "extra_page_from".
         */
        fun getCropperIntent(context: Context,imagePath: String,from:Int): Intent {
            val intent = Intent(context, CropImageActivity::class.java)
            intent.putExtra("image_path", imagePath)
            intent.putExtra("extra_page_from", from)
            return intent
        }

    }

    lateinit var layout: ActivityCropImageBinding
    lateinit var imagePath: String
    var pageSource: Int? = 0
    lateinit var fileManager: FileManager
    lateinit var prefManager: WallpaperPrefManager
    /**
     * Stays null until the first showApplyOption call builds the dialog.
     */
    var dialog: Dialog? = null


    /**
     * Set in configurePhotoView; captureImageWithRect reads its display rect and scale, so it must
     * exist before any crop.
     */
    private lateinit var photoViewAttacher: PhotoViewAttacher
    private lateinit var layoutWallpaperApplyOptionBinding: LayoutWallpaperApplyOptionsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window lay out without the usual screen-bound limits.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        // Inflated before the dialog exists; its root becomes the dialog's view on first use.
        layoutWallpaperApplyOptionBinding = LayoutWallpaperApplyOptionsBinding.inflate(layoutInflater)

        //getting path of image from intent
        imagePath = intent?.getStringExtra("image_path") ?: ""
        // A missing image_path already became an empty string above; a missing extra_page_from
        // becomes 0 here.
        pageSource = intent.getIntExtra("extra_page_from",0)

        //setting view of activity
        layout = DataBindingUtil.setContentView(this, R.layout.activity_crop_image)

        //initializing variables
        fileManager = FileManager(this)
        prefManager = WallpaperPrefImpl(this)

        // connecting imageView to PhotoViewAttacher to enable zooming and crop
        configurePhotoView()

        // Both stay hidden until onResourceReady, so no crop can be requested before Glide has
        // delivered the image.
        layout.tvApplyChooser.visibility = View.GONE
        layout.txtZoomMove.visibility = View.GONE

        layout.tvApplyChooser.setOnClickListener {
            showApplyOption()
        }

    }


    /**
     * Glide must have placed a BitmapDrawable in the view, or the cast below throws; the crop
     * origin is the display rect offset divided by scale. Example: left -300, scale 2 gives x 150;
     * screen width 1080 gives widthMe 540.
     */
    private fun captureImageWithRect(viewToCapture: ConstraintLayout): Bitmap {

        val drawable: Drawable = layout.photoView.drawable
        val bitmap = (drawable as BitmapDrawable).bitmap
        val left: Float = photoViewAttacher.displayRect.left
        val top: Float = photoViewAttacher.displayRect.top
        val scale: Float = photoViewAttacher.scale
        val x = abs((left / scale).toInt())
        val y = abs((top / scale).toInt())
        val widthMe: Float = (screenWidth() / scale)
        val heightMe: Float = (screenHeight() / scale)
        // Continuing the example: a 1000-pixel bitmap has room for 150+540+100, so width is 640;
        // at 700 wide it stays 540; at 650 wide, 690 exceeds 650, so width is clamped to 500.
        val width: Float = if ((bitmap.width >= x + widthMe + 100)) (widthMe + 100)
        else if ((x + widthMe) > bitmap.width) (bitmap.width - x).toFloat() else widthMe
        // Height gets no 100-pixel margin; it is only clamped to the bitmap's bottom edge.
        val height: Float =
            if ((y + heightMe) > bitmap.height) (bitmap.height - y).toFloat() else heightMe

        return Bitmap.createBitmap(
            bitmap,
            x,
            y,
            width.toInt(),
            height.toInt(),
            null,
            false
        )
    }

    private fun configurePhotoView(){


        // The load is asynchronous, so the attacher below is created before the image arrives.
        Glide.with(layout.photoView).load(imagePath).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .listener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    layout.progressBar.visibility = View.GONE
                    layout.tvApplyChooser.visibility = View.VISIBLE
                    layout.txtZoomMove.visibility = View.VISIBLE
                    // Returning false lets Glide still put the drawable into the view.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // On failure the progress bar keeps showing and the apply button stays hidden.
                    return false
                }
            }).into(layout.photoView)

        photoViewAttacher = PhotoViewAttacher(layout.photoView)
        // Starts center-cropped, and the user can zoom in up to five times.
        photoViewAttacher.scaleType = ImageView.ScaleType.CENTER_CROP
        photoViewAttacher.maximumScale = 5F


    }

    private fun applyWallpaper(isHome: Boolean, isLock: Boolean, isHomeScreenScrollable: Boolean) {
        // The crop runs on the calling thread, so it captures the view's current pan and zoom
        // before any background work.
        val resultBitmap: Bitmap = captureImageWithRect(layout.container)



        // GlobalScope is not tied to this activity, so the work continues after the Save handler
        // calls finish().
        GlobalScope.launch {
            withContext(Dispatchers.IO){

                this@CropImageActivity.setWallPaper(
                    resultBitmap,
                    isHome,
                    isLock,
                    isHomeScreenScrollable,

                )
                // Setting a chosen wallpaper resets the slideshow source and stops any running
                // slideshow, switched off in the settings too.
                prefManager.setSlideshowFrom(0)
                prefManager.setRegularSlideShowApplied(false)
                prefManager.setRandomSlideShowApplied(false)
                // applicationContext is used because the activity may already be finished at this
                // point.
                SlideshowHelper.stopSlideshow(context = applicationContext)


            }


        }

    }

    override fun onBackPressed() {
        // Back always reports cancel to a caller waiting for a result.
        setResult(Activity.RESULT_CANCELED, Intent())
        finish()
    }

    /**
     * The dialog and its button listeners are built once and kept; each call shows it again.
     */
    private fun showApplyOption() {
        // The dialog and its button listeners are built once and kept; each call shows it again.
        if (dialog == null) {
            dialog =
                AlertDialog.Builder(this).setView(layoutWallpaperApplyOptionBinding.root).create()
            layoutWallpaperApplyOptionBinding.btnCancel.setOnClickListener {
                dialog?.dismiss()
            }
            layoutWallpaperApplyOptionBinding.btnSave.setOnClickListener {
                // Holds -1 when no option is checked, which matches no branch below.
                val selectedId = layoutWallpaperApplyOptionBinding.radioGroup.checkedRadioButtonId
                when (selectedId) {
                    R.id.homeScreenSet -> {
                        applyWallpaper(true, false, false)
                        // The result and the toast are set right away, before the background
                        // wallpaper call has finished.
                        setResult(Activity.RESULT_OK)
                        showToast(this,"HomeWallpaper successfully applied")
                        dialog?.dismiss()
                    }
                    R.id.lockScreenSet -> {
                        applyWallpaper(false, true, false)
                        setResult(Activity.RESULT_OK)
                        showToast(this,"LockWallpaper successfully applied")
                        dialog?.dismiss()
                    }
                    R.id.setForBoth -> {
                        applyWallpaper(true, true, false)
                        setResult(Activity.RESULT_OK)
                        showToast(this,"Wallpaper successfully applied")
                        dialog?.dismiss()
                    }
                }
                // Save finishes the activity for any selection, including when no option is
                // checked.
                finish()
            }
        }
        dialog?.show()

    }
}
