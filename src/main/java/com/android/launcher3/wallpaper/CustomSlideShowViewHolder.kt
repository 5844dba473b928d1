/*
 * Binds Unsplash image data into two kinds of slideshow grid rows, which share a sealed base
 * holding the data-binding object as the row's root. The header holder loads the image's small URL
 * into its background with Glide unless the image is the no-internet placeholder. The item holder
 * loads the same URL into its thumbnail and shows or hides the selection icon and overlay together
 * from the image's selected flag. Callers pick the subclass for a row and call its bind each time
 * the row is shown.
 */
package com.android.launcher3.wallpaper

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemSlideshowImageHalfBinding
import com.android.launcher3.databinding.LayoutImagePickerBinding
import com.android.launcher3.wallpaper.slideShow.UnSplashImage
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

// View holders for the slideshow grid: a gallery picker header and image items.
sealed class CustomSlideShowViewHolder(var binding: ViewDataBinding) :
    RecyclerView.ViewHolder(binding.root) {

    class GalleryPickerBinding(var headerBinding: LayoutImagePickerBinding) :
        CustomSlideShowViewHolder(headerBinding) {
        fun bind(image: UnSplashImage) {
            // An image whose id is "NO_INTERNET" starts no load, so bgImage is left as it is.
            if (image.id != "NO_INTERNET") {
                Glide.with(headerBinding.bgImage)
                    .load(image.urls.small)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(headerBinding.bgImage)
            }
        }
    }

    class UnsplashItemBinding(var unsplashItemBinding: ItemSlideshowImageHalfBinding)
        : CustomSlideShowViewHolder(unsplashItemBinding) {
        fun bind(image: UnSplashImage) {
            Glide.with(unsplashItemBinding.ivSlideShowImage)
                .load(image.urls.small)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(unsplashItemBinding.ivSlideShowImage)
            // Both branches set both views because holders are reused, so a row bound as selected
            // and then reused for an unselected image must have its overlay hidden again.
            if(image.selected) {
                unsplashItemBinding.imageSelectedIcon.visibility = View.VISIBLE
                unsplashItemBinding.selectedLayer.visibility = View.VISIBLE
            } else {
                unsplashItemBinding.imageSelectedIcon.visibility = View.GONE
                unsplashItemBinding.selectedLayer.visibility = View.GONE
            }
        }
    }
}
