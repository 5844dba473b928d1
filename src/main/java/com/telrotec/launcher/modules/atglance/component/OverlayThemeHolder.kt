package com.telrotec.launcher.modules.atglance.component

import android.content.Context
import android.util.SparseIntArray
import com.android.launcher3.R
import com.android.launcher3.util.getColorFromAttr
import com.google.android.libraries.gsa.d.a.OverlayController

/**
 * The overlay's palette: each palette attribute of the overlay's theme mapped to its colour.
 */
class OverlayThemeHolder(context: Context, overlay: OverlayController) {

    val currentTheme = SparseIntArray().apply {
        for (attr in intArrayOf(R.attr.pallete_neutral_50, R.attr.pallete_primary_600)) {
            put(attr, getColorFromAttr(overlay, attr))
        }
    }
}
