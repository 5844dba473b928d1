/*
 * The RecyclerView adapter shows a gallery-picker cell at position 0 and image cells at every
 * other position, all drawn from one list. Setting the list refreshes the whole view. Taps go to
 * the listener, which opens the gallery for the picker cell or reports the image position and id
 * for image cells.
 */
package com.android.launcher3.wallpaper

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemSlideshowImageHalfBinding
import com.android.launcher3.databinding.LayoutImagePickerBinding
import com.android.launcher3.wallpaper.slideShow.UnSplashImage

class CustomSlideShowAdapter(val listener: OnSlideshowItemClick) :
    RecyclerView.Adapter<CustomSlideShowViewHolder>() {
    private val galleryItemPicker = 0
    private val unsplashItem = 1
    /**
     * Position 0 binds element 0 as the picker cell, so a list of n images gives n cells. The
     * first element never shows as an image cell.
     */
    var unsplashImage: List<UnSplashImage> = listOf()
        set(value) {
            field = value
            // Every assignment redraws all cells, including the picker cell.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomSlideShowViewHolder {
        return if (viewType == galleryItemPicker) {
            CustomSlideShowViewHolder.GalleryPickerBinding(LayoutImagePickerBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        } else if (viewType == unsplashItem) {

            CustomSlideShowViewHolder.UnsplashItemBinding(ItemSlideshowImageHalfBinding.inflate(
                LayoutInflater.from(parent.context), parent, false))
        } else {
            throw IllegalArgumentException("Undefined View Holder")
        }
    }

    override fun onBindViewHolder(holder: CustomSlideShowViewHolder, position: Int) {
        when (holder) {
            is CustomSlideShowViewHolder.GalleryPickerBinding -> {
                holder.bind(unsplashImage[0])
                holder.headerBinding.root.setOnClickListener {
                      listener.onChooseFromGallery()
                }
            }
            is CustomSlideShowViewHolder.UnsplashItemBinding -> {
                holder.bind(unsplashImage[position])
                holder.unsplashItemBinding.root.setOnClickListener {
                    // The position and id are taken at bind time, so they stay fixed until the
                    // cell is bound again.
                    listener.onSlideshowImageClick(position,unsplashImage[position].id)
                }
            }
        }
    }

    override fun getItemCount() = unsplashImage.size

    override fun getItemViewType(position: Int): Int {
        // Only position 0 gets the picker type, so onCreateViewHolder never receives any other
        // value.
        return if (position == 0) galleryItemPicker else unsplashItem
    }
}
