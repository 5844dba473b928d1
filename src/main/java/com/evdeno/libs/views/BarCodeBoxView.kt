/*
 * Draws a square view with a 10-pixel pink rounded outline around a caller-supplied rectangle,
 * with an optional bitmap scaled into that rectangle. Callers position it through setRect.
 */
package com.evdeno.libs.views

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.View

class BarCodeBoxView(context: Context) : View(context) {
    private val paint : Paint = Paint()
    private var bitmap: Bitmap? = null
    private var mRect : RectF = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The larger measured side is used for both sides, so a 300x200 measure becomes 300x300.
        val desiredDimension : Int = Math.max(measuredWidth, measuredHeight)
        setMeasuredDimension(desiredDimension, desiredDimension)
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        paint.style = Paint.Style.STROKE
        paint.color = Color.parseColor("#EC008C")
        paint.strokeWidth = 10.toFloat()
        canvas?.drawRoundRect(mRect, 10.toFloat(), 10.toFloat(), paint)
        if (bitmap != null && canvas != null)
        // A null source rectangle scales the whole bitmap into mRect, drawn over the outline.
        canvas.drawBitmap(bitmap!!, null, mRect, paint)
    }

    /**
     * Leaving out bitmap clears any earlier one, because the default is null.
     */
    fun setRect(rect : RectF, bitmap: Bitmap? = null) {
        this.bitmap = bitmap
        this.mRect = rect
        invalidate()
        requestLayout()
    }

    fun draw() {
        invalidate()
        requestLayout()
    }
}
