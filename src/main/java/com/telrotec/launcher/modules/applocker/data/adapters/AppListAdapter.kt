/*
 * Shows a list of AppData as rows with the app's name and icon, a lock toggle and a
 * notification-block toggle. onBindViewHolder draws both toggles from the item's flags, then sets
 * click listeners. Each listener flips the icon and the flag in place and reports the changed item
 * through onItemClick or onNotificationBlockCLicked. The items list is shared mutable state:
 * setData replaces its contents and redraws every row, and the toggles change the AppData objects
 * held in it.
 */
package com.telrotec.launcher.modules.applocker.data.adapters

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.android.launcher3.R
import com.telrotec.launcher.modules.applocker.data.models.AppData

class AppListAdapter(var items: ArrayList<AppData>, val context: Context) :
    RecyclerView.Adapter<AppListAdapter.ViewHolder>() {

    /**
     * Called after a lock toggle with the item already flipped, so the receiver sees the new
     * locked value; when null, the toggle only changes local state.
     */
    var onItemClick: ((AppData) -> Unit)? = null
    /**
     * Same contract as onItemClick, but for the noticationblock flag.
     */
    var onNotificationBlockCLicked: ((AppData) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val v = LayoutInflater.from(context).inflate(R.layout.layout_single_iconpack, parent, false)
        return ViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.appNameView?.setText(items[position].appName)
        holder?.appIconView?.setImageDrawable(items[position].appIconDrawable)
        lockOrUnlock(position, holder)
        notificationOnOrOff(position, holder)
        holder?.iconView?.setOnClickListener() {
            lockSetUnset(position, holder)
        }
        // The notification-block view is not kept in the ViewHolder, so each bind looks it up by
        // id again.
        val notificationBlock = holder.itemView.findViewById(R.id.notificationblock) as ImageView
        notificationBlock.setOnClickListener() {
            notificationSetUnset(position, holder)
        }

    }

    class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        val appNameView: TextView? = v.findViewById(R.id.itemName) as TextView?
        val appIconView: ImageView? = v.findViewById(R.id.appIcon) as ImageView?
        val iconView: ImageView? = v.findViewById(R.id.icon) as ImageView?


    }

    private fun lockOrUnlock(position: Int, holder: ViewHolder) {

        if (items[position].locked) {
            holder?.iconView?.setImageResource(R.drawable.ic_lock)
        } else {
            holder?.iconView?.setImageResource(R.drawable.ic_unlock)
        }

    }

    private fun notificationOnOrOff(position: Int, holder: ViewHolder) {
        val notificationBlock = holder.itemView.findViewById(R.id.notificationblock) as ImageView
        if (items[position].noticationblock) {
            notificationBlock?.setImageResource(R.drawable.ic_notification_off_fill)
        } else {
            notificationBlock?.setImageResource(R.drawable.ic_notification_of)
        }

    }

    /**
     * The icon is set to the opposite of the current flag before the flag flips, so the row stays
     * consistent with lockOrUnlock; for example, locked=true shows ic_unlock and then becomes
     * false.
     */
    private fun lockSetUnset(position: Int, holder: ViewHolder) {

        if (items[position].locked) {
            holder?.iconView?.setImageResource(R.drawable.ic_unlock)

        } else {
            holder?.iconView?.setImageResource(R.drawable.ic_lock)


        }

        items[position].locked = !items[position].locked


        // Runs only after the flip, so the callback gets the updated item.
        onItemClick?.let {
            it(items[position])
        }

    }

    private fun notificationSetUnset(position: Int, holder: ViewHolder) {
        val notificationBlock = holder.itemView.findViewById(R.id.notificationblock) as ImageView

        // Mirrors lockSetUnset: the icon shows the state the flag is about to take, then the flag
        // is inverted.
        if (items[position].noticationblock) {
            notificationBlock?.setImageResource(R.drawable.ic_notification_of)

        } else {
            notificationBlock?.setImageResource(R.drawable.ic_notification_off_fill)


        }

        items[position].noticationblock = !items[position].noticationblock


        onNotificationBlockCLicked?.let {
            it(items[position])
        }

    }

    fun setData(listOfApps: ArrayList<AppData>) {

        for (data in listOfApps) {
            // Debug log of each incoming item's lock state and package name.
            Log.d("listOfApps", "{" + data.locked + " {" + data.packageName + "}} ")
        }

        // Replaces the contents of the existing items list instead of reassigning it, then
        // notifyDataSetChanged rebinds every row.
        items.clear()


        items.addAll(listOfApps)
        notifyDataSetChanged()

    }


}
