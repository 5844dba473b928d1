/*
 * Holds the three kinds of row in the wallpaper list, all built on the same layout. The two action
 * holders darken the image with a black layer, set their label, and load a background only once a
 * list exists. The normal holder just loads its thumbnail. RecyclerView keeps holders per view
 * type, so a normal holder never inherits the overlay or label that an action holder set.
 */
package com.android.launcher3.wallpaper

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemRandomWallpaperBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

sealed class RandomWallpaperViewHolder(binding: ItemRandomWallpaperBinding) :
    RecyclerView.ViewHolder(binding.root) {
    class ChooseFromGalleryViewHolder(var gallery: ItemRandomWallpaperBinding) :
        RandomWallpaperViewHolder(gallery) {
        fun bind(
            galleryOrUnsplashIsPresent: Boolean,
            url: String?
        ) {
            gallery.blackLayer.visibility = View.VISIBLE
            gallery.type.text = "Choose From Gallery"
            gallery.type.visibility = View.VISIBLE
            // Without a list, no load is made and whatever image the view already holds stays in
            // place.
            if (galleryOrUnsplashIsPresent) {
                //list are ready
                Glide.with(gallery.randomWallpaperImage)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(gallery.randomWallpaperImage)
            }
        }
    }

    class ChooseSlideShowViewHolder(var slideShow: ItemRandomWallpaperBinding) :
        RandomWallpaperViewHolder(slideShow) {
        fun bind(
            galleryOrUnsplashIsPresent: Boolean,
            url: String?
        ) {
            slideShow.blackLayer.visibility = View.VISIBLE
            slideShow.type.text = "Choose SlideShow"
            slideShow.type.visibility = View.VISIBLE
            if (galleryOrUnsplashIsPresent) {
                //list are ready
                Glide.with(slideShow.randomWallpaperImage)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(slideShow.randomWallpaperImage)
            }
        }
    }

    class NormalWallpaperViewHolder(var normal: ItemRandomWallpaperBinding) :
        RandomWallpaperViewHolder(normal) {
        fun bind(
            url: String?
        ) {
            // AUTOMATIC lets Glide choose disk caching per source, for example remote URLs versus
            // local files.
            Glide.with(normal.randomWallpaperImage)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .into(normal.randomWallpaperImage)
        }
    }

    /**
     * Exposes the row binding to callers that only hold the base type.
     */
    var binding: ItemRandomWallpaperBinding = binding
}
