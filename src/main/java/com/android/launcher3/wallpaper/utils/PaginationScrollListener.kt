/*
 * Scroll listener that calls loadMoreItems when the end of a LinearLayoutManager list comes into
 * view, then waits until the item count grows before it can fire again. Subclasses supply
 * loadMoreItems, and resetPreviousTotal lets a refreshed list start counting from zero.
 */
package com.android.launcher3.wallpaper.utils

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

abstract class PaginationScrollListener : RecyclerView.OnScrollListener() {
    // If currently waiting for more items to arrive
    private var mLoading = true
    /**
     * Item count recorded when the last load arrived; only a larger count ends the wait.
     */
    private var mPreviousTotal = 0

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        val visibleItemCount = recyclerView.childCount
        val totalItemCount = recyclerView.layoutManager!!.itemCount
        val firstVisibleItem = (recyclerView.layoutManager!! as LinearLayoutManager)
                .findFirstVisibleItemPosition()

        // Check if should we fetch more data
        if (mLoading) {
            // If a load adds no items, mLoading stays true and no further load is requested.
            if (totalItemCount > mPreviousTotal) {
                mLoading = false
                mPreviousTotal = totalItemCount
            }
        }
        // End has been reached
        if (!mLoading && totalItemCount - visibleItemCount <=
                firstVisibleItem) {
            // Example: 20 items, 5 visible children and first visible position 15 give 20 - 5 <=
            // 15, so a load is requested.
            loadMoreItems()
            mLoading = true
        }
    }

    fun resetPreviousTotal() {
        mPreviousTotal = 0
    }

    abstract fun loadMoreItems()
}
