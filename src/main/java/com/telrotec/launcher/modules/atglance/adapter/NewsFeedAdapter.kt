/*
 * Shows news items in a RecyclerView, one inflated row per entry, filling the image, title,
 * category and time from each model. Assigning the news list redraws every row, and tapping a row
 * sends that item's link to the shared glance listener.
 */
package com.telrotec.launcher.modules.atglance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemNewsFeedBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.telrotec.launcher.modules.atglance.NewsFeedItemModel
import com.telrotec.launcher.modules.atglance.listeners.GlanceListeners

class NewsFeedAdapter(
    val newsListener: GlanceListeners
) : RecyclerView.Adapter<NewsFeedAdapter.NewsFeedViewHolder>() {

    inner class NewsFeedViewHolder(val binding: ItemNewsFeedBinding) :
        RecyclerView.ViewHolder(binding.root)

    /**
     * Null and empty both give zero rows, and each assignment redraws the whole list rather than
     * updating single items.
     */
    var news: List<NewsFeedItemModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsFeedViewHolder {
        return NewsFeedViewHolder(
            ItemNewsFeedBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: NewsFeedViewHolder, position: Int) {
        if(news.isNullOrEmpty()){
            return
        }

        val model = news!![position]
        // A missing link is passed on as an empty string, so the listener always gets a non-null
        // value.
        holder.binding.root.setOnClickListener { newsListener.onNewsItemClick(model.link?:"") }

        with(holder.binding) {
            // The placeholder drawable is shown until the thumbnail loads.
            Glide.with(ivNews).load(model.mediaContent?.thumbnail ?.let { it }).diskCacheStrategy(
                DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.news_feed_category_bg).into(ivNews)
            tvNewsTitle.text = model.title
            tvCategory.text = model.category
            tvTime.text = model.getModifiedDate()
        }
    }

    override fun getItemCount(): Int {
        return news?.size ?: 0
    }
}
