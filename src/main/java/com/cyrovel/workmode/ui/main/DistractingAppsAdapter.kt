/*
 * Shows a checkbox list of apps for work mode and keeps the selection in each AppData item's
 * locked flag. Taps toggle one item, updateList marks items that match stored DistractingAppEntity
 * rows, and selectDeselectAllItems flips the whole list. After a toggle or updateList,
 * checkSelectedItems reports ALL, NONE or SOME through a weakly held WorkModeRecyclerCallback.
 * getAllPackageList and getSelectedPackageList turn the items back into DistractingAppEntity
 * objects by parsed package name.
 */
package com.cyrovel.workmode.ui.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.R
import com.telrotec.launcher.modules.workmode.commons.db.entity.DistractingAppEntity
import com.telrotec.launcher.modules.workmode.commons.model.AppData

import java.lang.ref.WeakReference

class DistractingAppsAdapter(items: ArrayList<AppData>,
                             changedSelectedItemCallback: WorkModeRecyclerCallback) : RecyclerView.Adapter<DistractingAppsAdapter.Viewholder>() {

    var items = items
    /**
     * Held weakly so the adapter does not keep the callback's owner alive; once that owner is
     * collected, selection reports are dropped.
     */
    val mChangedSelectedItemCallback: WeakReference<WorkModeRecyclerCallback>
    var onItemClick: ((AppData, position: Int) -> Unit)? = null

    init {
        this.mChangedSelectedItemCallback = WeakReference(changedSelectedItemCallback)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Viewholder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.workmode_item_distracting_app_selectable, parent, false)
        return Viewholder(view)
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: Viewholder, position: Int) {
        val item = items[position]
        holder.appName.text = item.appName
        holder.appIcon.setImageDrawable(item.appIconDrawable)
        holder.chkSelected.isChecked = item.locked
        // The item is toggled before onItemClick runs, so the listener sees the new locked value;
        // position is the one captured when the row was bound.
        holder.itemView.setOnClickListener {
            updateItem(position)
            onItemClick?.invoke(item, position)
        }
    }

    fun updateItem(position: Int) {
        items[position].locked = !items[position].locked
        checkSelectedItems()
        notifyItemChanged(position)
    }

    fun updateList(data: List<DistractingAppEntity>) {
        for (item in data) {
            // Matching uses parsePackageName on both sides; only the first match is marked,
            // unmatched entries are ignored, and no item is unlocked here.
            val index = items.firstOrNull { it.parsePackageName() ==  item.parsePackageName() }
            index?.locked = true
        }
        checkSelectedItems()
        notifyDataSetChanged()
    }

    private fun checkSelectedItems() {
        val selectedCount = getLockedItemsCount()
        val callbackType: SELECTED_ITEMS
        // An empty list reports ALL because 0 equals items.size; for example, 2 locked of 5 gives
        // SOME and 5 of 5 gives ALL.
        if (selectedCount == items.size)
            callbackType = SELECTED_ITEMS.ALL
        else if (selectedCount == 0)
            callbackType = SELECTED_ITEMS.NONE
        else
            callbackType = SELECTED_ITEMS.SOME

        mChangedSelectedItemCallback.get()?.changedSelectedItemsType(callbackType)
    }

    private fun getLockedItemsCount() = items.filter { it.locked }.size

    /**
     * Selects OR Deselects all the items in RecyclerView\
     * and notifyChanges to UI for Cheking CheckBoxes and returns the selected status
     * true = All items are selected
     * false = All items are deselected
     * */
    fun selectDeselectAllItems(): Boolean {
        val selectedItemsCount: Int = getLockedItemsCount()
        // status is false only when every item is locked and the list is non-empty. For example, 3
        // of 5 locked gives true and locks all, 5 of 5 gives false and unlocks all, and an empty
        // list gives true.
        val status = !(selectedItemsCount != 0 && (selectedItemsCount == itemCount))
        for (item in items) {
            item.locked = status
        }
        notifyDataSetChanged()
        return status
    }

    fun getAllPackageList(): List<DistractingAppEntity> {
        return items.map { DistractingAppEntity(it.parsePackageName()) }
    }

    fun getSelectedPackageList(): List<DistractingAppEntity> {
        return items.filter { it.locked }.map { DistractingAppEntity(it.parsePackageName()) }
    }

    /**
     * Child views are looked up once when the holder is created, so binding only sets their
     * values.
     */
    class Viewholder(v: View) : RecyclerView.ViewHolder(v) {
        val appName: TextView = v.findViewById(R.id.itemName)
        val appIcon: ImageView = v.findViewById(R.id.appIcon)
        val chkSelected: CheckBox = v.findViewById(R.id.chkSelected)
    }
}
