/*
 * Shows apps as rows, each with an icon, a label read from the package manager and a checkbox for
 * whether the app is hidden. ListAdapter compares submitted AppInfoModel lists using
 * HiddenAppListDiffCallback. onCreateViewHolder inflates a row through ViewHolder.from, and
 * onBindViewHolder fills it through bind. Taps on either the checkbox or the whole row go to the
 * one HiddenItemClickListener given to the constructor. The adapter only reads isHidden and never
 * writes it.
 */
package com.telrotec.launcher.adapters

import android.content.ComponentName
import android.content.pm.ApplicationInfo
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.HiddenAppsItemBinding
import com.telrotec.launcher.models.AppInfoModel

class HiddenAppListAdapter(val clickListener: HiddenItemClickListener) : ListAdapter<AppInfoModel, HiddenAppListAdapter.ViewHolder>(HiddenAppListDiffCallback()) {
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item,clickListener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder.from(parent)
    }

    class ViewHolder private constructor(val binding: HiddenAppsItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: AppInfoModel, clickListener: HiddenItemClickListener) {
            // componentKey is parsed as a flattened component name such as "package/class", and
            // only its package is used to look up the label.
            val componentName = ComponentName.unflattenFromString(item.componentKey)
            val pm = binding.root.context.packageManager
            val packageInfo: ApplicationInfo = pm.getApplicationInfo(componentName!!.packageName, 0)
            val title = pm.getApplicationLabel(packageInfo).toString()
            // Recycled holders keep the previous row's state, so the checkbox and both click
            // listeners are set again on every bind for the current item.
            binding.checkBox.isChecked = item.isHidden
            binding.appItemInfo.text = title
            binding.appIcon.setImageDrawable(item.drawable)

            binding.checkBox.setOnClickListener {
                clickListener.onClick(item)
            }

            binding.root.setOnClickListener {
                // A tap on the checkbox toggles it by itself, but a tap on the row does not, so
                // the row flips the box here before sending the same notification.
                binding.checkBox.isChecked = !binding.checkBox.isChecked
                clickListener.onClick(item)
            }
        }

        companion object {
            fun from(parent: ViewGroup): ViewHolder {
                val binding = HiddenAppsItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false)

                return ViewHolder(
                    binding
                )
            }
        }
    }
}
