/*
 * Lists installed apps as selectable rows for choosing favourites. In MODE_SINGLE the checkbox is
 * hidden and a tap goes to onItemClick. In other modes a tap toggles the item's locked flag, the
 * locked count is capped at 8, and favAppListener is asked to save. updateList marks items locked
 * from saved strings of the form "prefix:package".
 */
package com.telrotec.launcher.modules.atglance.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R
import com.telrotec.launcher.common.ext.showToast
import com.telrotec.launcher.modules.atglance.model.AppData
import com.telrotec.launcher.modules.atglance.ui.SelectFavAppActivity

class InstalledAppListAdapter(var items:ArrayList<AppData>, val listMode: Int, val favAppListener: FavouriteAppsListener):RecyclerView.Adapter<InstalledAppListAdapter.Viewholder>() {
    /**
     * Used only in MODE_SINGLE; while it is null, taps in that mode do nothing.
     */
    var onItemClick: ((AppData, Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val modelLayout =layoutInflater.inflate(R.layout.item_distracting_app_selectable, parent, false)
        return Viewholder(modelLayout)
    }

    override fun getItemCount(): Int = items.size

    class Viewholder(v:View): RecyclerView.ViewHolder(v){
        val appName = v.findViewById<TextView>(R.id.itemName)
        val appIcon = v.findViewById<ImageView>(R.id.appIcon)
        val chkSelected = v.findViewById<CheckBox>(R.id.chkSelected)
    }

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = items[position]
        holder.appName.text = item.getAppName()
        holder.appIcon.setImageDrawable(item.getAppIconDrawable())
        holder.chkSelected.visibility = if(listMode == SelectFavAppActivity.MODE_SINGLE) View.GONE else View.VISIBLE
        holder.chkSelected.isChecked = item.getLocked()
        holder.itemView.setOnClickListener{
            if (listMode == SelectFavAppActivity.MODE_SINGLE) {
                if (onItemClick != null) {
                    onItemClick?.invoke(item, position)
                }
            }else {
                updateItem(position)


                // select max 8 apps only
                val lockedItems = items.filter {
                    it.getLocked()
                }

                if(lockedItems.size>8){
                    holder.itemView.context.showToast( "You cannot select more than 8 apps.")

                    updateItem(position)

                    return@setOnClickListener
                }
                // Saving is requested only when the toggle stands.
                favAppListener.onSaveFavouriteApps()
            }
        }
    }

    private fun updateItem(position: Int){
        // Flips the flag in the backing list and redraws that row so its checkbox matches.
        items[position].setLocked(!items[position].getLocked())
        notifyItemChanged(position)
    }

    fun updateList(data: List<String>){
        data.forEach {apiData ->
            if (apiData.contains(":")){
                val favApps = items.find {
                    return@find it.parsePackageName() == apiData.split(":")[1]
                }
                // Matches are only set locked, never cleared, so flags already set stay on.
                favApps?.apply {
                    setLocked(true)
                }
            }
        }
        // Every row is redrawn because any number of flags may have changed.
        notifyDataSetChanged()
    }

    /**
     * Implemented by the owner of the list to persist the current selection after each accepted
     * toggle.
     */
    interface FavouriteAppsListener{
        fun onSaveFavouriteApps()
    }
}
