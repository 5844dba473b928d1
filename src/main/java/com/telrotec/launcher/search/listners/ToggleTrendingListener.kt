/*
 * Holds one no-argument callback, toggleShowMore, with no state of its own.
 */
package com.telrotec.launcher.search.listners

interface ToggleTrendingListener {
    fun toggleShowMore()
}
