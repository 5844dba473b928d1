@file:JvmName("ShowToast")

package com.telrotec.launcher.common.ext

import android.content.Context
import android.widget.Toast

/**
 * Two-argument form of Context.showToast (ContextExt.kt): a short toast.
 */
fun showToast(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
