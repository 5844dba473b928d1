/*
 * Shows device gallery images in a list whose rows each hold a thumbnail and a selection overlay,
 * and reports taps to the supplied listener. ListAdapter compares submitted lists by id for
 * identity and by equality for content, so only rows that differ are rebound. Binding is handed to
 * the holder's onBind(position), which reads the current item through getItem. The holder is an
 * inner class so it can reach both getItem and the listener.
 */
package com.android.launcher3.wallpaper

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.android.launcher3.databinding.ItemSlideshowImageHalfBinding
import com.android.launcher3.wallpaper.slideShow.GalleryModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class GalleryImageListAdapter(val listener: OnGalleryItemClick)
    : ListAdapter<GalleryModel, BaseViewHolder>(CATEGORY_DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val binding : ItemSlideshowImageHalfBinding =
            ItemSlideshowImageHalfBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        // Every view type gets the same holder; viewType is not consulted.
        return GalleryItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        holder.onBind(position)
    }

    inner class GalleryItemViewHolder constructor(private val viewBinding:
                                                  ItemSlideshowImageHalfBinding)
        : BaseViewHolder(viewBinding.root) {
            override fun onBind(position: Int) {
                val model = getItem(position)
                // isSelected is nullable, and the !! throws if a model reaches the adapter with it
                // still null.
                if(model.isSelected!!){
                    viewBinding.selectedLayer.visibility = View.VISIBLE
                    viewBinding.imageSelectedIcon.visibility = View.VISIBLE
                } else {
                    viewBinding.selectedLayer.visibility = View.GONE
                    viewBinding.imageSelectedIcon.visibility = View.GONE
                }

                //image
                Glide.with(viewBinding.ivSlideShowImage)
                    .load(model.data)
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .into(viewBinding.ivSlideShowImage)
                // The click listener is replaced on every bind, so a reused row reports the
                // position and id of the item it now shows.
                viewBinding.root.setOnClickListener {
                    listener.onImageClick(position, model.id)
                }
            }
    }

    companion object {
        private val CATEGORY_DIFF_CALLBACK = object : DiffUtil.ItemCallback<GalleryModel>() {
            override fun areItemsTheSame(
                oldItem: GalleryModel,
                newItem: GalleryModel
            ): Boolean {
                // Matching ids mark the same image, so an updated list changes existing rows in
                // place instead of removing and inserting them.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: GalleryModel,
                newItem: GalleryModel
            ): Boolean {
                // Relies on GalleryModel's own equals to decide whether a row needs rebinding.
                return oldItem == newItem
            }
        }
    }

    interface OnGalleryItemClick {
        /**
         * pos is the adapter position, and name receives the model's id.
         */
        fun onImageClick(pos: Int, name: String)
    }
}
