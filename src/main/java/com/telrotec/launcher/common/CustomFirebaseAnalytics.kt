/*
 * Provides one method per analytics event, covering trending clicks, the default launcher being
 * set, feed views, widget permission and web or in-app search. Event name strings are kept as
 * companion constants.
 */
package com.telrotec.launcher.common

import android.content.Context

class CustomFirebaseAnalytics(context: Context) {
    private val TAG = "CustomFirebase"

    fun logTrendingClicked() {
    }

    fun logDefaultLauncherSet() {
    }

    fun logFeedShowMore() {
    }

    fun logNewsFeedViewed() {
    }

    fun logWidgetPermission(permission: Boolean) {
    }

    fun logWebSearch() {
    }


    fun logSearchUsed(searchUsedCount: Int) {
    }


    private fun getUserUniqueId(context: Context): String {
        return ""
    }

    companion object {
        private const val TRENDING_CLICK = "trending_click"
        private const val WEB_SEARCH = "WebSearch"
        private const val SEARCH_USED = "search_used"
        private const val WIDGET_PERMISSION = "widget_permission"
        private const val FEED_SHOW_MORE = "feed_show_more"
        private const val NEWS_FEED_VIEW = "news_feed_view"
        private const val DEFAULT_LAUNCHER_SET = "default_launcher_set"
    }

}
