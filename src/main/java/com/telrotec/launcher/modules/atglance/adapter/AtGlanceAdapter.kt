/*
 * Feeds the at-a-glance RecyclerView. Row count and order come from the item list AtGlanceUtil
 * returns when the adapter is built. Each row's itemType picks a view holder in
 * onCreateViewHolder, and onBindViewHolder fills that holder from its own source. Weather and air
 * quality come from AccelPreference and recent apps from RecentAppsViewModel, while the favourites
 * and settings holders bind themselves. The order list is read only once, so a later change to the
 * stored order is not seen by an existing adapter.
 */
package com.telrotec.launcher.modules.atglance.adapter

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.text.format.DateFormat
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.android.launcher3.databinding.ItemFavoriteAppsBinding
import com.android.launcher3.databinding.ItemGlanceSettingsBinding
import com.android.launcher3.databinding.LayoutAirQualityBinding
import com.android.launcher3.databinding.LayoutRecentAppsBinding
import com.android.launcher3.databinding.LayoutWeatherBinding
import com.telrotec.launcher.glance.modelweather.WeatherInfo
import com.telrotec.launcher.glance.modepolluiton.AirQualityInfo
import com.telrotec.launcher.modules.atglance.RecentAppsViewModel
import com.telrotec.launcher.modules.atglance.common.AtGlanceUtil
import com.telrotec.launcher.modules.atglance.listeners.GlanceListeners
import com.telrotec.launcher.modules.atglance.model.GlanceItem
import com.telrotec.launcher.modules.atglance.viewholder.GlanceViewHolder
import com.telrotec.launcher.preference.AccelPreference

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

class AtGlanceAdapter(
    val context: Context,
    private val currentTheme: SparseIntArray,
    private val atGlanceListeners: GlanceListeners
) : RecyclerView.Adapter<GlanceViewHolder>(){
    /**
     * Position i shows glanceOrder[i], and getItemCount is its size.
     */
    private val glanceOrder: List<GlanceItem> = AtGlanceUtil(context).getGlanceItemOrder()
    val job: CompletableJob = Job()
    var recentAppsViewModel: RecentAppsViewModel = RecentAppsViewModel(context)
    var inflater: LayoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GlanceViewHolder {
        return when (viewType) {
            // Only SETTING, RECENT, WEATHER, AIR_QUALITY and FAV_APPS have holders; an item typed
            // TASK_LIST, RECOMMENDED_APP or any other value reaches the throwing else branch.
            GlanceItemType.SETTING -> {
                val glanceItemSettingsBinding = ItemGlanceSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GlanceViewHolder.GlanceSettingViewHolder(glanceItemSettingsBinding)
            }
            GlanceItemType.RECENT -> {
                val glanceItemRecentBinding = LayoutRecentAppsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GlanceViewHolder.RecentAppsViewHolder(glanceItemRecentBinding)
            }
            GlanceItemType.WEATHER -> {
                val glanceItemWeatherBinding = LayoutWeatherBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GlanceViewHolder.WeatherViewHolder(glanceItemWeatherBinding, atGlanceListeners)
            }
            GlanceItemType.AIR_QUALITY -> {
                val airQualityBinding = LayoutAirQualityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                GlanceViewHolder.AirQualityViewHolder(airQualityBinding, atGlanceListeners)
            }
            GlanceItemType.FAV_APPS -> {
                val itemFavoriteAppsBinding = ItemFavoriteAppsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                // The favourites holder gets the adapter's own context and theme array, not the
                // parent view's context.
                GlanceViewHolder.FavAppViewHolder(context,itemFavoriteAppsBinding, currentTheme)
            }
            else -> throw Exception("Unknown view type")
        }
    }
    override fun onBindViewHolder(holder: GlanceViewHolder, position: Int) {
        // Both preference reads run on every bind, whatever the row type, and each read builds a
        // new AccelPreference.
        val weatherInfo = AccelPreference(context).weatherInfo
        val airQualityInfo = AccelPreference(context).airQualityInfo
        when (holder) {
            is GlanceViewHolder.FavAppViewHolder -> {
                holder.onBind()
            }

            is GlanceViewHolder.GlanceSettingViewHolder -> {
                holder.onBind()
            }

            is GlanceViewHolder.WeatherViewHolder -> {
                holder.bind(weatherInfo)
            }

            is GlanceViewHolder.AirQualityViewHolder -> {
                holder.bind(airQualityInfo)
            }

            is GlanceViewHolder.RecentAppsViewHolder -> {
                // Recent apps are fetched again on each bind, so rebinding this row refreshes its
                // list.
                holder.bind(holder.itemView.context, recentAppsViewModel.getRecentApps(), atGlanceListeners)
            }
        }
    }

    /**
     * These values must match the itemType of the GlanceItem entries returned by
     * getGlanceItemOrder, because getItemViewType passes that field through unchanged.
     */
    object GlanceItemType {
        const val SETTING = 0
        const val RECENT = 1
        const val WEATHER = 2
        const val TASK_LIST = 3
        const val FAV_APPS = 4
        const val AIR_QUALITY = 5
        const val RECOMMENDED_APP = 6
    }

    override fun getItemCount(): Int {
        return glanceOrder.size
    }

    override fun getItemViewType(position: Int): Int {
        // Position maps straight onto the order list and must stay below getItemCount.
        return glanceOrder[position].itemType
    }

    /**
     * Returns null when the package is not installed, because NameNotFoundException is caught
     * instead of propagating.
     */
    private fun getAppIconDrawable(appPkgName: String): Drawable? {
        var appIcon: Drawable? = null
        return try {
            appIcon = context.packageManager.getApplicationIcon(appPkgName)
            appIcon
        } catch (e: PackageManager.NameNotFoundException) {
            appIcon
        }
    }

    /**
     * Gives a two-digit day, the full month name and a four-digit year, computed in the device's
     * default time zone.
     */
    fun getDate(timestamp: Long): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = timestamp
        return DateFormat.format("dd MMMM, yyyy", calendar).toString()
    }

    fun getUpdatedTime(timestamp: Long): String {
        val calendar = Calendar.getInstance(Locale.ENGLISH)
        calendar.timeInMillis = timestamp
        // "hh" is the 12-hour clock with a leading zero and "aa" the AM/PM marker, so 13:05 shows
        // as "01:05 PM".
        return DateFormat.format("hh:mm aa", calendar).toString()
    }
}
