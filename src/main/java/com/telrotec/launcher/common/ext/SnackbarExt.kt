/*
 * Recolors a Snackbar's message by looking up its text view by id, and returns the same Snackbar
 * so calls can chain.
 */
package com.telrotec.launcher.common.ext

import android.view.View
import android.widget.TextView
import com.android.launcher3.R
import com.google.android.material.snackbar.Snackbar

fun Snackbar.setTextColor(color: Int): Snackbar {
    val tv = view.findViewById<View>(R.id.snackbar_text) as TextView
    tv.setTextColor(color)
    return this
}
