/*
 * Lists settings as an icon and a name, with no cap on the number of rows. Assigning settings
 * redraws the list. Tapping a row reports the entry's settingName to the listener.
 */
package com.telrotec.launcher.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.databinding.ItemSettingsBinding
import com.telrotec.launcher.search.listners.SettingClickListener
import com.telrotec.launcher.search.model.TelrotecSetting

class SettingsAdapter(val listener: SettingClickListener) :
    RecyclerView.Adapter<SettingsAdapter.SettingsViewHolder>() {

    var settings: List<TelrotecSetting> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    inner class SettingsViewHolder(var binding: ItemSettingsBinding) :
        RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingsViewHolder {
        val binding:ItemSettingsBinding = ItemSettingsBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return SettingsViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SettingsViewHolder,  pos: Int) {
        holder.binding.apply {
            // icon is used as a drawable resource id.
            settingIcon.setImageResource(settings[pos].icon)
            tvSettingName.text = settings[pos].name

            holder.binding.root.setOnClickListener {
                // The listener gets settingName, which is a different field from the name shown in
                // the row.
                listener.onSettingIconClick(settings[pos].settingName)
            }

        }
    }
    override fun getItemCount(): Int {
        // Every setting is shown, so an empty list yields no rows.
        return settings.size
    }
}
