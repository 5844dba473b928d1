/*
 * Shows app search results as a title and an icon, capped at twelve rows. Assigning result drops
 * later entries whose component name was already seen, keeps the input order, and then redraws.
 * Tapping a row passes that row's AppInfo to the listener.
 */
package com.telrotec.launcher.search.adapter

import android.content.ComponentName
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.AppInfo
import com.android.launcher3.databinding.ItemSearchAppBinding
import com.telrotec.launcher.search.listners.AppClickListener

class SearchAppAdapter(val listener: AppClickListener) :
    RecyclerView.Adapter<SearchAppAdapter.SearchAppViewHolder>() {


    var result: List<AppInfo> = emptyList()
        set(value) {
            // HashSet.add returns false for a ComponentName it already holds, so [A(X), B(Y),
            // C(X)] becomes [A, B].
            val seen: MutableSet<ComponentName> = HashSet()
            val select: MutableList<AppInfo> = java.util.ArrayList()
            for (e in value) {
                if (seen.add(e.componentName)) {
                    select.add(e)
                }
            }
            // The stored list is the filtered copy, so positions in onBindViewHolder index the
            // deduplicated results.
            field = select
            notifyDataSetChanged()
        }

    inner class SearchAppViewHolder(val binding: ItemSearchAppBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchAppViewHolder {
        val binding = ItemSearchAppBinding.inflate(LayoutInflater.from(parent.context), parent,
            false)
        return SearchAppViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchAppViewHolder, position: Int) {
        holder.binding.textView.text = result[position].title
        val packageName = result[position].componentName.packageName
        val packageManager = holder.binding.root.context.packageManager
        // The icon is looked up by package name, so components of one package share an icon. An
        // uninstalled package falls back to the default activity icon.
        val appIcon = try {
            packageManager.getApplicationIcon(packageName)
        } catch (e: PackageManager.NameNotFoundException) {
            packageManager.defaultActivityIcon
        }
        holder.binding.appIcon.setImageDrawable(appIcon)
        // The click hands the whole AppInfo, not just its title, to the listener.
        holder.binding.root.setOnClickListener {
            listener.onAppClick(result[position])
        }
    }

    override fun getItemCount(): Int {
        // Only the first twelve results are shown; 20 distinct results give 12 rows and 5 give 5.
        return if (result.size > 12) {
            12
        } else {
            result.size

        }
    }

}
