/*
 * Holds the view holders for the glance list, one per row kind, each filling its binding in a bind
 * or onBind call. Recent apps, weather and air quality are handed their data and show a
 * placeholder when it is empty or null. Weather and air quality pass refresh taps to
 * GlanceListeners. The favourite-apps row reads the "name:package" string saved by
 * SelectFavAppActivity and builds one tile per entry plus an Add tile. That Add tile opens the
 * activity in multiple mode to edit the list.
 */
package com.telrotec.launcher.modules.atglance.viewholder

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Process
import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.android.launcher3.AppInfo
import com.android.launcher3.R
import com.android.launcher3.databinding.ItemFavoriteAppsBinding
import com.android.launcher3.databinding.ItemGlanceSettingsBinding
import com.android.launcher3.databinding.LayoutAirQualityBinding
import com.android.launcher3.databinding.LayoutRecentAppsBinding
import com.android.launcher3.databinding.LayoutWeatherBinding
import com.android.launcher3.util.ComponentKey
import com.telrotec.launcher.common.ext.screenWidth
import com.telrotec.launcher.glance.modelweather.WeatherInfo
import com.telrotec.launcher.glance.modepolluiton.AirQualityInfo
import com.telrotec.launcher.modules.atglance.adapter.RecentAppAdapter
import com.telrotec.launcher.modules.atglance.common.AtGlanceUtil
import com.telrotec.launcher.modules.atglance.listeners.GlanceListeners
import com.telrotec.launcher.modules.atglance.preference.RecentAppPreference
import com.telrotec.launcher.modules.atglance.ui.SelectFavAppActivity
import com.telrotec.launcher.preference.LauncherPreference
import com.telrotec.launcher.utils.getDateFromMilliseconds
import com.telrotec.launcher.utils.getPx
import com.telrotec.launcher.utils.getWeatherDrawable

sealed class GlanceViewHolder(viewBinding: ViewBinding) :
	RecyclerView.ViewHolder(viewBinding.root) {

	class RecentAppsViewHolder(private val layoutRecentAppsBinding: LayoutRecentAppsBinding) :
		GlanceViewHolder(layoutRecentAppsBinding) {
		fun bind(
			context: Context,
			recentApps: List<AppInfo>,
			atGlanceListeners: GlanceListeners
		) {
			// A new adapter is made on every bind and is attached only when there are apps; an
			// empty list shows the noRecentApps text instead.
			val recentAppAdapter = RecentAppAdapter(atGlanceListeners)
			if (recentApps.isNotEmpty()) {
				val recentAppLayoutManager = LinearLayoutManager(
					context, LinearLayoutManager.HORIZONTAL, false
				)
				layoutRecentAppsBinding.noRecentApps.visibility = View.GONE
				layoutRecentAppsBinding.rvRecentApps.visibility = View.VISIBLE
				layoutRecentAppsBinding.rvRecentApps.apply {
					adapter = recentAppAdapter
					layoutManager = recentAppLayoutManager
				}
				recentAppAdapter.apps = recentApps
			} else {
				layoutRecentAppsBinding.noRecentApps.visibility = View.VISIBLE
				layoutRecentAppsBinding.rvRecentApps.visibility = View.GONE
			}
		}
	}

	class WeatherViewHolder(
		private val weatherBinding: LayoutWeatherBinding,
		private val glanceListeners: GlanceListeners
	) :
		GlanceViewHolder(weatherBinding) {
		fun bind(weatherInfo: WeatherInfo?) {
			// The listener is set before the null check, so refresh can be tapped even before any
			// data has arrived.
			weatherBinding.ivRefresh.setOnClickListener {
				glanceListeners.onRefreshWeather()
			}
			if (weatherInfo != null) {
				weatherBinding.weather = weatherInfo
				weatherBinding.ivWeather.setImageResource(
					weatherInfo.icon.getWeatherDrawable()
				)
				weatherBinding.tvWeatherDate.text =
					weatherInfo.updatedTime.getDateFromMilliseconds()

			} else weatherBinding.apply {
				// With no data, a WeatherInfo of zeros and empty strings overwrites the data-bound
				// fields, so values from an earlier bind of this holder do not stay on screen.
				weather = WeatherInfo(
					0, 0, 0, "", "",
					"", "", 0L
				)
				ivWeather.setImageResource(
					"".getWeatherDrawable()
				)
				tvWeatherDate.text = "NA"
				tvWeatherDate.text = "NA"
			}
		}
	}

	class AirQualityViewHolder(
		private val airQualityBinding: LayoutAirQualityBinding,
		private val glanceListeners: GlanceListeners
	) :
		GlanceViewHolder(airQualityBinding) {
		fun bind(airQualityInfo: AirQualityInfo?) {
			// Set before the null check, so refresh is available with or without data.
			airQualityBinding.ivRefresh.setOnClickListener {
				glanceListeners.onRefreshAirQuality()
			}
			if (airQualityInfo != null) {
				airQualityBinding.airQuality = airQualityInfo
				airQualityBinding.tvWeatherDate.text =
					airQualityInfo.updatedTime.getDateFromMilliseconds()

			} else airQualityBinding.apply {
				// A placeholder with "NA" texts and a zero time replaces any earlier data in the
				// binding.
				airQuality = AirQualityInfo(1, "NA", "NA", 0L)

				tvWeatherDate.text = "NA"
			}
		}
	}

	class FavAppViewHolder(
		private val context: Context,
		private val viewBinding: ItemFavoriteAppsBinding,
		private val currentTheme: SparseIntArray
	) : GlanceViewHolder(viewBinding) {

		var inflater: LayoutInflater =
			context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater

		fun onBind() {
			// Clears tiles from any earlier bind so rebinding does not duplicate them; the Add
			// tile is rebuilt as well.
			viewBinding.recentAppsContainer.removeAllViews()
			val atGlanceUtil = AtGlanceUtil(context)
			val favApps = (atGlanceUtil.getFavouriteApps())
			viewBinding.txtEmpty.visibility = View.GONE
			// Fits four tiles across using integer division. The width is the screen width minus
			// (32 * 4).getPx() minus 4, split four ways. For example, a 1080-wide screen where
			// 128.getPx() is 336 gives (1080 - 336 - 4) / 4 = 185.
			val viewWidth = (context.screenWidth() - (32 * 4).getPx() - 4) / 4 //4 apps
			val lp = ViewGroup.LayoutParams(viewWidth, 68.getPx())

			if (favApps.isNotEmpty()) {
				// each entry is stored as "appName:packageName"
				favApps.split(",").forEach { app ->
					if (app.contains(":")) {
						// Entries without ":" are skipped. For "Mail:com.a", index 0 is the title
						// and index 1 is the package used for the icon and the launch.
						// SelectFavAppActivity strips ":" from names, so the package stays at
						// index 1.
						val view = inflater.inflate(R.layout.item_recent_fav_app, null, false)
						view.layoutParams = lp
						val icon = view.findViewById<ImageView>(R.id.appIcon)
						val title = view.findViewById<TextView>(R.id.appTitle)

						// A package that is no longer installed gives a null drawable, leaving the
						// icon blank while the title still shows.
						icon.setImageDrawable(getAppIconDrawable(app.split(":")[1]))
						title.text = app.split(":")[0]

						view.setOnClickListener {
							val pkgManager = context.packageManager
							// Returns null if the package has no launch activity, and then the
							// tap does nothing.
							val intent = pkgManager.getLaunchIntentForPackage(
								app.split(":")[1]
							) ?: return@setOnClickListener

							// Before the app is launched, it is recorded as a recent app. The key
							// is built from its launch component and the current user, and the
							// recent-apps update flag is set.
							val recentAppPreference = RecentAppPreference(context)
							LauncherPreference.getInstance(context)
								.setUpdateRecentApps(true)
							recentAppPreference.add(
								ComponentKey(
									intent?.component,
									Process.myUserHandle()
								).toString()
							)

							context.startActivity(intent)
						}
						viewBinding.recentAppsContainer.addView(view)
					}
				}
			}
			// The Add tile is always last, and it is shown even when no favourites are stored.
			showAddButton(lp, viewBinding.recentAppsContainer)

			viewBinding.txtMore.setOnClickListener {
				val intent = SelectFavAppActivity.getIntent(context)
				intent.putExtra(
					SelectFavAppActivity.EXTRA_FAV_LIST_MODE, SelectFavAppActivity.MODE_MULTIPLE
				)
				// NEW_TASK is required because this context is a plain Context, not necessarily an
				// Activity.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				context.startActivity(intent)
			}
		}

		private fun showAddButton(
			lp: ViewGroup.LayoutParams,
			recentAppsContainer: ViewGroup?
		) {
			val view = inflater.inflate(R.layout.item_recent_fav_app, null, false)
			view.layoutParams = lp
			val icon = view.findViewById<ImageView>(R.id.appIcon)
			val title = view.findViewById<TextView>(R.id.appTitle)

			icon.background = context.getDrawable(R.drawable.dotted_circle)
			icon.setImageResource(R.drawable.ic_plus)
			title.text = "Add"
			view.setOnClickListener {
				// Reuses txtMore's listener, so Add and More open the same multiple-mode picker.
				viewBinding.txtMore.performClick()
			}
			recentAppsContainer?.addView(view)
		}

		/**
		 * Returns null instead of throwing when the package is not installed.
		 */
		private fun getAppIconDrawable(appPkgName: String): Drawable? {
			var drawable: Drawable? = null
			try {
				drawable = context.packageManager.getApplicationIcon(appPkgName)
			} catch (e: PackageManager.NameNotFoundException) {
			}
			return drawable
		}
	}

	class GlanceSettingViewHolder(
		private val viewBinding: ItemGlanceSettingsBinding
	) : GlanceViewHolder(viewBinding) {
		fun onBind() {
			viewBinding.btnGlanceSetting.setOnClickListener {
			}
		}

	}
}
