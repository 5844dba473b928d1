/*
 * Lists package names with their icons. Row taps and delete taps go to a WhiteListListeners
 * callback with the row's package name. Assigning appList replaces the data and redraws every row,
 * so in-place edits to the list are not shown until the adapter is notified. needDeleteApp is
 * fixed at construction and decides whether the delete button is shown.
 */
package com.telrotec.launcher.modules.takeabreak.adapters

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemSelectedWhitelistAppBinding
import com.telrotec.launcher.modules.takeabreak.listners.WhiteListListeners

class SelectedWhitelistAdapter(
    val listener: WhiteListListeners,
    private val needDeleteApp: Boolean = false
) :
    RecyclerView.Adapter<SelectedWhitelistAdapter.SelectedWhitelistViewHolder>() {
    var appList: MutableList<String> = mutableListOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class SelectedWhitelistViewHolder(val binding: ItemSelectedWhitelistAppBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedWhitelistViewHolder {
        val binding =
            ItemSelectedWhitelistAppBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SelectedWhitelistViewHolder(binding)
    }

    /**
     * Inside with, this is the package name, used both as the label and for the icon lookup.
     */
    override fun onBindViewHolder(holder: SelectedWhitelistViewHolder, position: Int) {
        with(appList[position]) {
            val pm = holder.binding.root.context.packageManager
            val app = try {
                // An unknown package throws NameNotFoundException, so the default activity icon is
                // shown instead.
                pm.getApplicationIcon(this)
            } catch (e: PackageManager.NameNotFoundException) {
                pm.defaultActivityIcon
            }
            holder.binding.itemName.text = this
            holder.binding.appIcon.setImageDrawable(app)
            // When needDeleteApp is true the delete button is hidden; otherwise it keeps the
            // layout's own visibility.
            if (needDeleteApp)
                holder.binding.deleteApp.visibility = View.GONE
            holder.binding.deleteApp.setOnClickListener {
                listener.onRemoveFromWhiteList(this)
            }
            holder.binding.root.setOnClickListener {
                listener.onClick(this)
            }
        }
    }

    override fun getItemCount(): Int {
        return appList.size
    }


}
