/*
 * Shows up to four installed apps with their label and icon, and hands a tapped app back to the
 * glance listener. Setting the app list redraws all rows, and each bind looks up the icon in the
 * package manager.
 */
package com.telrotec.launcher.modules.atglance.adapter

import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.AppInfo
import com.android.launcher3.databinding.ItemSearchAppBinding
import com.telrotec.launcher.modules.atglance.listeners.GlanceListeners
import kotlin.collections.emptyList

class RecentAppAdapter(private val atGlanceListeners: GlanceListeners) :
    RecyclerView.Adapter<RecentAppAdapter.RecentAppViewHolder>() {

    /**
     * Starts empty so binding never needs a null check, and entries beyond the fourth are kept but
     * not shown.
     */
    var apps: List<AppInfo> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentAppViewHolder {
        return RecentAppViewHolder(
            ItemSearchAppBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: RecentAppViewHolder, position: Int) {
        holder.binding.apply {
            textView.text = apps[position].title
            val pm = holder.binding.root.context.packageManager
            // If the package is no longer installed, the lookup throws and the system's default
            // activity icon is shown instead.
            appIcon.setImageDrawable(try {
                pm.getApplicationIcon(apps[position].componentName.packageName)
            } catch (e: PackageManager.NameNotFoundException) {
                pm.defaultActivityIcon
            })
        }

        holder.binding.root.setOnClickListener {
            atGlanceListeners.onClickRecentApp(apps[position])
        }
    }

    override fun getItemCount(): Int {
        // Caps the row count at four, so a list of 7 apps shows 4 and a list of 2 shows 2.
        return if (apps.size < 4) apps.size else 4
    }

    inner class RecentAppViewHolder(val binding: ItemSearchAppBinding) :
        RecyclerView.ViewHolder(binding.root)
}
