/*
 * Shows past web search strings with a divider between rows, listing all of them. Assigning result
 * redraws the list. Tapping the text calls onResultClick and tapping the arrow calls onArrowClick,
 * both with the same string.
 */
package com.telrotec.launcher.search.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemWebSearchHistoryBinding
import com.telrotec.launcher.search.listners.WebSearchListener

class WebHistoryAdapter(val listener: WebSearchListener) :
    RecyclerView.Adapter<WebHistoryAdapter.WebHistoryViewHolder>() {


    var result: List<String> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }


    inner class WebHistoryViewHolder(val binding: ItemWebSearchHistoryBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WebHistoryViewHolder {
        val binding = ItemWebSearchHistoryBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return WebHistoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: WebHistoryViewHolder, position: Int) {
        holder.binding.historyText.text = result[position]
        // The text and the arrow report the same string through different callbacks, so the
        // listener decides what each does.
        holder.binding.historyText.setOnClickListener {
            listener.onResultClick(result[position])
        }
        holder.binding.imageArrowUp.setOnClickListener {
            listener.onArrowClick(result[position])
        }
        // Visibility is set in both branches because a recycled holder may still have a hidden
        // divider from an earlier last row. With three entries, rows 0 and 1 show the divider and
        // row 2 hides it.
        if(position == result.size-1){
            holder.binding.divider.visibility = View.GONE
        } else {
            holder.binding.divider.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return result.size
    }
}
