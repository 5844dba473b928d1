/*
 * Gives each RecyclerView holder subclass a position-based onBind hook for filling its view.
 */
package com.android.launcher3.wallpaper

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class BaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun onBind(position: Int)
}
