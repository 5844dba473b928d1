/*
 * Shows trending titles, limited to three rows unless showAll is true. The list is nullable, and a
 * null list counts as empty. Assigning trendingItems redraws the list. Changing showAll only
 * changes the count on the next redraw.
 */
package com.telrotec.launcher.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemTrendingBinding
import com.telrotec.launcher.search.model.TrendingModel

class TrendingAdapter : RecyclerView.Adapter<TrendingAdapter.TrendingViewHolder>() {
    var trendingItems: List<TrendingModel>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Unlike trendingItems, assigning this does not call notifyDataSetChanged.
     */
    var showAll:Boolean = false
    inner class TrendingViewHolder(val binding: ItemTrendingBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TrendingViewHolder {
        val binding: ItemTrendingBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_trending,
            parent,
            false
        )
        return TrendingViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TrendingViewHolder, position: Int) {
        // A missing item or title leaves the row with an empty string.
        holder.binding.trendingTitle.text = trendingItems?.get(position)?.trendingTitle ?: ""
    }

    override fun getItemCount(): Int{
        // This check returns first, so the non-null assertions below only run on a list that is
        // present and non-empty.
        if(this.trendingItems.isNullOrEmpty()){
            return 0
        }
        return if(showAll){
            trendingItems!!.size
        }else {
            // Five items with showAll false give 3 rows; two items give 2.
            if(trendingItems!!.size >= 3) 3 else trendingItems!!.size
        }
    }

}
