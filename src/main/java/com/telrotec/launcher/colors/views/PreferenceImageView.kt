package com.telrotec.launcher.colors.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * Icon shown next to a colour preference; the root of preview_icon (PreviewIconBinding).
 */
class PreferenceImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs)
