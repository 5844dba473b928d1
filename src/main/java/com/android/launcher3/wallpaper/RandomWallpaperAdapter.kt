/*
 * Feeds a RecyclerView of wallpaper tiles from either an Unsplash image list or a gallery image
 * list, and uses images when both are set. The first two positions are always action tiles,
 * choose-from-gallery and slideshow. Every later position is a wallpaper that applies itself
 * through the listener when tapped. Setting either list redraws the whole list, and until one is
 * set the adapter shows just the two action tiles with no picture.
 */
package com.android.launcher3.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemRandomWallpaperBinding
import com.android.launcher3.wallpaper.slideShow.GalleryModel
import com.android.launcher3.wallpaper.slideShow.UnSplashImage

class RandomWallpaperAdapter(val listener: OnWallpaperClick) :
    RecyclerView.Adapter<RandomWallpaperViewHolder>() {

    /**
     * Assigning a new list redraws every item, because there is no per-item diff.
     */
    var images: List<UnSplashImage>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var galleryImages: List<GalleryModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    private val chooseFromGallery = 0
    private val chooseSlideShow = 1
    private val chooseNormal = 2

    override fun onBindViewHolder(holder: RandomWallpaperViewHolder, position: Int) {
        // The action tiles use the list entries at their own positions as backgrounds. With five
        // images, position 0 shows images[0] behind the gallery label, position 1 shows images[1],
        // and only positions 2 to 4 are pickable wallpapers.
        val defaultWallpaper = images?.get(position)
        val galleryWallpaper = galleryImages?.getOrNull(position)
        val isSet = galleryImages != null || images != null
        val url = defaultWallpaper?.urls?.small ?: galleryWallpaper?.data
        when (holder) {
            is RandomWallpaperViewHolder.ChooseFromGalleryViewHolder -> {
                holder.bind(isSet, url)
                holder.gallery.root.setOnClickListener {
                    listener.chooseFromGalleryBtnClicked()
                }
            }
            is RandomWallpaperViewHolder.ChooseSlideShowViewHolder -> {
                holder.bind(isSet, url)
                holder.slideShow.root.setOnClickListener {
                    listener.slideShowBtnClicked()
                }
            }
            is RandomWallpaperViewHolder.NormalWallpaperViewHolder -> {
                holder.bind(url)
                holder.normal.root.setOnClickListener {
                    // The tile shows the small Unsplash size, but applying uses the regular size;
                    // gallery entries use their data for both.
                    val getWallpaper = defaultWallpaper?.urls?.regular ?: galleryWallpaper!!.data
                    listener.applyHeaderImage(getWallpaper)
                }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RandomWallpaperViewHolder {
        when (viewType) {
            chooseFromGallery -> {
                val binding = ItemRandomWallpaperBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return RandomWallpaperViewHolder.ChooseFromGalleryViewHolder(binding)
            }
            chooseSlideShow -> {
                val binding = ItemRandomWallpaperBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return RandomWallpaperViewHolder.ChooseSlideShowViewHolder(binding)
            }
            chooseNormal -> {
                val binding = ItemRandomWallpaperBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
                return RandomWallpaperViewHolder.NormalWallpaperViewHolder(binding)
            }
        }
        // Reached only for view types other than the three that getItemViewType returns.
        throw (IllegalArgumentException("Invalid ViewHolder $this"))
    }

    override fun getItemCount(): Int {
        // When both lists are null the adapter shows the two action tiles; otherwise the count is
        // the chosen list's size, so an empty list shows no items at all.
        val list = images ?: galleryImages ?: return 2
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> chooseFromGallery
            1 -> chooseSlideShow
            else -> chooseNormal
        }
    }
}
