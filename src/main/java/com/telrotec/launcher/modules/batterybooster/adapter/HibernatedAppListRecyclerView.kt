/*
 * Read-only adapter that lists apps by icon and name from an AsyncListDiffer. submitList hands
 * each list to the differ, which matches rows by package name and then by content equality. Rows
 * have no click handling, so isSelected changes only if the caller's AppSelectInfo objects are
 * changed elsewhere. getSelectedAppsList reports whatever flags those objects carry at the time of
 * the call.
 */
package com.telrotec.launcher.modules.batterybooster.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.HibernatedAppItemBinding
import com.telrotec.launcher.modules.batterybooster.callbacks.AppSelectInfo

class HibernatedAppListRecyclerView :
    RecyclerView.Adapter<HibernatedAppListRecyclerView.ItemViewholder>() {

    private val mDiffer = AsyncListDiffer(this, DIFF_CALLBACK)
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemViewholder(HibernatedAppItemBinding.inflate(inflater, parent, false))
    }


    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        // Positions index currentList, the same list that getItemCount sizes, so binding and item
        // count agree while a newer list is still being diffed.
        val item = mDiffer.currentList[position]
        holder.bind(item)
    }

    /**
     * Filters the differ's current snapshot, so it reflects the most recently applied list rather
     * than one still pending.
     */
    fun getSelectedAppsList(): List<String> = mDiffer.currentList.filter { it.isSelected }.map {
        it.packageName
    }

    fun submitList(list: List<AppSelectInfo>) {
        // Submit a copy so the differ always receives a new list instance
        mDiffer.submitList(list.toMutableList())
    }

    override fun getItemCount(): Int = mDiffer.currentList.size

    inner class ItemViewholder(val binding: HibernatedAppItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AppSelectInfo) {
            binding.ivAppIcon.setImageDrawable(item.icon)
            binding.tvAppName.text = item.name
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AppSelectInfo>() {
            // Same matching rule as the selectable adapter: package name for identity and == for
            // contents.
            override fun areItemsTheSame(oldItem: AppSelectInfo, newItem: AppSelectInfo): Boolean {
                return oldItem.packageName == newItem.packageName
            }

            override fun areContentsTheSame(oldItem: AppSelectInfo, newItem: AppSelectInfo): Boolean {
                return oldItem == newItem
            }
        }
    }
}
