/*
 * Data-binding adapter that pushes a gallery list into the RecyclerView's GalleryImageListAdapter
 * through submitList.
 */
package com.android.launcher3.wallpaper.utils

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.wallpaper.GalleryImageListAdapter
import com.android.launcher3.wallpaper.slideShow.GalleryModel

object BindingUtils {
    @BindingAdapter("galleryImages")
    @JvmStatic
    fun addGalleryImages(recyclerView: RecyclerView, sources: List<GalleryModel>?) {
        // With no adapter set, the list is dropped; an adapter of another type throws
        // ClassCastException.
        val adapter = recyclerView.adapter as GalleryImageListAdapter?
        if (adapter != null) {
            adapter.submitList(sources)
        }
    }

}
