/*
 * Callback interface for news taps, news category selection, weather and air-quality refreshes,
 * and recent-app clicks.
 */
package com.telrotec.launcher.modules.atglance.listeners

import com.android.launcher3.AppInfo

interface GlanceListeners {

    fun onNewsItemClick(url: String)

    fun onNewsCategoryClick(categoryIdx: Int)

    fun onRefreshWeather()

    fun onRefreshAirQuality()

    fun onClickRecentApp(appInfo: AppInfo)
}
