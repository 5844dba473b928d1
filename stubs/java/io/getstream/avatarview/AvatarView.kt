/*
 * Stand-in for io.getstream.avatarview.AvatarView (the Stream AvatarView library is not served on
 * Maven Central). Own code written from the project's callers: a round avatar that shows its image,
 * or, without one, the initials of a name on a plain circle.
 */
package io.getstream.avatarview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

open class AvatarView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {

    /** Upper-case first letters of the first two words of the name given last, "" for none. */
    private var avatarInitialsText: String = ""

    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0xFF5C6BC0.toInt() }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
    }

    init {
        scaleType = ScaleType.CENTER_CROP
    }

    fun setAvatarInitials(name: String?) {
        avatarInitialsText = name.orEmpty().trim().split(Regex("\\s+"))
            .filter { it.isNotEmpty() }
            .take(2)
            .joinToString("") { it.substring(0, 1).uppercase() }
        setImageDrawable(null)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        if (drawable != null) {
            super.onDraw(canvas)
            return
        }
        val cx = width / 2f
        val cy = height / 2f
        val radius = minOf(width, height) / 2f
        canvas.drawCircle(cx, cy, radius, circlePaint)
        if (avatarInitialsText.isNotEmpty()) {
            textPaint.textSize = radius * 0.8f
            canvas.drawText(avatarInitialsText, cx, cy - (textPaint.descent() + textPaint.ascent()) / 2, textPaint)
        }
    }
}
