/*
 * Lists a fixed set of six news categories, each row with an icon and a label, and reports taps to
 * the glance listener by row index. The index is the only link between label, icon and click, so
 * the category list and the drawable mapping must stay in the same order.
 */
package com.telrotec.launcher.modules.atglance.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemNewsCatergoryBinding
import com.telrotec.launcher.modules.atglance.listeners.GlanceListeners

class NewsFeedCategoryAdapter(val listener: GlanceListeners) :
    RecyclerView.Adapter<NewsFeedCategoryAdapter.NewsFeedCategoryViewHolder>() {

    /**
     * Order matters here: position 0 is "All", and the listener receives the index, not the name.
     */
    val categories = listOf("All", "Sports", "Finance", "Entertainment", "Tech", "LifeStyle")

    inner class NewsFeedCategoryViewHolder(val binding: ItemNewsCatergoryBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsFeedCategoryViewHolder {
        return NewsFeedCategoryViewHolder(
            ItemNewsCatergoryBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: NewsFeedCategoryViewHolder, position: Int) {
        with(holder.binding) {
            appCompatImageView.setImageResource(getDrawable(position))
            textView2.text = categories[position]
        }

        holder.binding.root.setOnClickListener {
            // Sends the bound position, which stays valid for the row because the category list
            // never changes.
            listener.onNewsCategoryClick(position)
        }

    }

    override fun getItemCount(): Int {
        return categories.size
    }

    /**
     * Maps a row index to an icon, and any index past 4, such as 5 for "LifeStyle", falls to the
     * else branch.
     */
    fun getDrawable(position: Int): Int {
        return when (position) {
            0 -> R.drawable.ic_entertainment
            1 -> R.drawable.ic_sport
            2 -> R.drawable.ic_business
            3 -> R.drawable.ic_entertainment
            4 -> R.drawable.ic_tech
            else -> R.drawable.ic_lifestyle
        }
    }
}
