/*
 * Adapter for a selectable list of apps. Each row toggles its item's isSelected flag, and
 * mSelectedApps tracks the chosen package names. Items live in an AsyncListDiffer, which matches
 * submitted lists by package name and then by equality. Selection changes made in place are
 * redrawn with notifyDataSetChanged. Every count change goes to the AppSelectCallback through a
 * weak reference and is skipped once that reference is cleared. getSelectedAppsList reads the
 * flags from the current list, not from mSelectedApps.
 */
package com.telrotec.launcher.modules.batterybooster.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.SelectToHibernateAppBinding
import com.telrotec.launcher.modules.batterybooster.callbacks.AppSelectCallback
import com.telrotec.launcher.modules.batterybooster.callbacks.AppSelectInfo
import java.lang.ref.WeakReference

class ActiveAppListRecyclerView(
    private val appSelectCallback: AppSelectCallback,
) :
    RecyclerView.Adapter<ActiveAppListRecyclerView.ItemViewholder>() {

    private var mAppSelectCallback: WeakReference<AppSelectCallback> = WeakReference(appSelectCallback)
    private val mDiffer = AsyncListDiffer(this, DIFF_CALLBACK)
    /**
     * Package names of ticked rows. Its size is the count sent to changedSelectedItemCount after
     * row taps and after checkIfSelectedAppsHibernated.
     */
    private var mSelectedApps = mutableListOf<String>()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewholder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemViewholder(SelectToHibernateAppBinding.inflate(inflater, parent, false))
    }

    fun clearSelectedApps(){
        mSelectedApps.clear()
        // Flags are reset on the same objects the differ holds, so a diff would see no change, and
        // the full refresh below redraws the checkboxes.
        mDiffer.currentList.forEach { it.isSelected = false }
        notifyDataSetChanged()
        mAppSelectCallback.get()?.changedSelectedItemCount(0)
    }


    override fun onBindViewHolder(holder: ItemViewholder, position: Int) {
        val item = mDiffer.currentList[position]
        holder.bind(item)
    }

    fun getSelectedAppsList(): List<String> = mDiffer.currentList.filter { it.isSelected }.map {
        it.packageName
    }

    fun submitList(list: List<AppSelectInfo>) {
        // Size is compared with the list shown before this submission, so the callback fires only
        // when the count changes (for example 3 to 2), not for a same-size reorder.
        if (list.size != mDiffer.currentList.size) mAppSelectCallback.get()
            ?.changedListItemCount(list.size)
        mDiffer.submitList(list)
    }

    override fun getItemCount(): Int = mDiffer.currentList.size

    fun selectAll(select: Boolean) {
        // Builds fresh AppSelectInfo copies that carry the new flag. For example, with 5 apps and
        // select true, mSelectedApps becomes those 5 names and 5 is reported.
        var listSwap =
            mDiffer.currentList.map { AppSelectInfo(it.name, it.packageName, select, it.icon) }
        val selectedAppsCount = if (select) {
            mSelectedApps = listSwap.map { it.packageName }.toMutableList()
            listSwap.size
        } else {
            mSelectedApps.clear()
            0
        }
        mDiffer.submitList(listSwap)
        notifyDataSetChanged()
        mAppSelectCallback.get()?.changedSelectedItemCount(selectedAppsCount)
    }

    fun checkIfSelectedAppsHibernated(selectedAppsList: ArrayList<String>?) {
        if (selectedAppsList == null) return
        // Keep only the apps that were not in the given list
        val hibernatedApps = mDiffer.currentList.filter { it.packageName !in selectedAppsList }
        // Example: rows [a, b, c] and argument [b] leave rows [a, c], drop b from mSelectedApps,
        // and report the remaining size.
        selectedAppsList.forEach { packageName ->
            if (packageName in mSelectedApps) mSelectedApps.remove(packageName)
        }
        submitList(hibernatedApps)
        mAppSelectCallback.get()?.changedSelectedItemCount(mSelectedApps.size)
    }

    inner class ItemViewholder(val binding: SelectToHibernateAppBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AppSelectInfo) {
            binding.appInfo = item
            binding.checkbox.setOnClickListener {
                selectedItem(item)
                // The click toggles the flag on the bound item itself, so the checkbox is set from
                // that flag rather than from its own toggle.
                binding.checkbox.isChecked = item.isSelected
            }
            binding.parentSelectToHibernateApps.setOnClickListener {
                selectedItem(item)
                binding.checkbox.isChecked = item.isSelected
            }
            binding.executePendingBindings()
        }

        private fun selectedItem(item: AppSelectInfo) {
            // Mutates the object held in the differ's current list, which is what
            // getSelectedAppsList filters on.
            item.isSelected = !item.isSelected
            if (item.isSelected && item.packageName !in mSelectedApps) {
                mSelectedApps.add(item.packageName)
            } else mSelectedApps.remove(item.packageName)
            mAppSelectCallback.get()?.changedSelectedItemCount(mSelectedApps.size)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AppSelectInfo>() {
            // Rows are matched by package name. Contents use ==, so AppSelectInfo's equality
            // decides whether a matched row is rebound.
            override fun areItemsTheSame(oldItem: AppSelectInfo, newItem: AppSelectInfo): Boolean {
                return oldItem.packageName == newItem.packageName
            }

            override fun areContentsTheSame(oldItem: AppSelectInfo, newItem: AppSelectInfo): Boolean {
                return oldItem == newItem
            }
        }
    }
}
