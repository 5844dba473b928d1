/*
 * Shows web search suggestions, capped at four rows. It uses the same listener interface as the
 * history list. Tapping the text calls onResultClick and tapping the arrow calls onArrowClick,
 * both with the suggestion string. Assigning result redraws the list.
 */
package com.telrotec.launcher.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemWebSearchBinding
import com.telrotec.launcher.search.listners.WebSearchListener

class WebSearchAdapter(var listener: WebSearchListener) :
    RecyclerView.Adapter<WebSearchAdapter.WebSearchViewModel>() {


    var result: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    /**
     * This is a plain RecyclerView.ViewHolder that holds the data-binding for one suggestion row.
     */
    inner class WebSearchViewModel(val binding: ItemWebSearchBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebSearchViewModel {
        /**
         * The row is inflated through DataBindingUtil with an explicit layout id instead of the
         * generated inflate method.
         */
        val binding: ItemWebSearchBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_web_search,
            parent,
            false
        )
        return WebSearchViewModel(binding)
    }

    override fun onBindViewHolder(holder: WebSearchViewModel, position: Int) {
        holder.binding.searchText.text = result[position]
        holder.binding.imageArrowUp.setOnClickListener {
            listener.onArrowClick(result[position])
        }
        holder.binding.searchText.setOnClickListener {
            listener.onResultClick(result[position])
        }
    }

    override fun getItemCount(): Int {
        // Six suggestions give 4 rows; three give 3.
        return if (result.size < 4) {
            result.size
        } else {
            4
        }

    }

}
