package com.evdeno.libs.views

import android.content.Context
import android.view.View

class SquareView(context: Context) : View(context) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        //Square view. I am using the width as the reference
        this.measuredWidth
        // Height is forced to the measured width, whatever height was offered.
        setMeasuredDimension(measuredWidth, measuredWidth)
    }

    fun getDiameter(spanCount: Int): Float {
        // Before the first measure this is 0. For example, width 1080 and spanCount 4 give 270;
        // spanCount 0 gives Infinity.
        return this.measuredWidth.toFloat() / spanCount
    }
}
