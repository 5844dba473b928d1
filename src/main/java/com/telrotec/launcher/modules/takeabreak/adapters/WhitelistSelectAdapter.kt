/*
 * Shows installed apps with a checkbox each and keeps the package names of checked rows in
 * selectedApps, which the owner reads back later. Assigning apps or selectedApps redraws every
 * row. Each bind restores the checkbox from selectedApps, so recycled rows show their own state.
 */
package com.telrotec.launcher.modules.takeabreak.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemWhitelistAppSelectBinding
import com.telrotec.launcher.modules.atglance.model.AppData

class WhitelistSelectAdapter :
    RecyclerView.Adapter<WhitelistSelectAdapter.WhitelistSelectViewHolder>() {
    var apps: List<AppData> = listOf()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    /**
     * The checkbox listener edits this list in place, so a list passed in here is changed
     * directly.
     */
    var selectedApps = mutableListOf<String>()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class WhitelistSelectViewHolder(val binding: ItemWhitelistAppSelectBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): WhitelistSelectViewHolder {
        val binding =
            ItemWhitelistAppSelectBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return WhitelistSelectViewHolder(binding)

    }

    override fun onBindViewHolder(holder: WhitelistSelectViewHolder, position: Int) {
        with(apps[position]) {
            holder.binding.itemName.text = this.appName
            holder.binding.appIcon.setImageDrawable(this.appIconDrawable)
            // Detach the listener of a recycled row before restoring the checked state
            holder.binding.checkSelect.setOnCheckedChangeListener(null)
            holder.binding.checkSelect.isChecked = selectedApps.contains(this.packageName)
            holder.binding.checkSelect.setOnCheckedChangeListener { menuItem, isChecked ->
                if (isChecked) {
                    // Caps the selection at five: with five packages already chosen, checking a
                    // sixth is undone and a toast is shown. Unchecking is never limited.
                    if (selectedApps.size >= 5) {
                        // Setting isChecked back to false calls this listener again with isChecked
                        // false. That call removes a package that was never added, and remove on a
                        // missing element does nothing.
                        menuItem.isChecked = false
                        Toast.makeText(
                            holder.binding.root.context,
                            "Cannot add more than 5 app in white list",
                            Toast.LENGTH_LONG
                        ).show()
                        return@setOnCheckedChangeListener
                    }
                    selectedApps.add(this.packageName)
                } else {
                    selectedApps.remove(this.packageName)
                }
            }

        }
    }

    override fun getItemCount(): Int {
        return apps.size
    }
}
