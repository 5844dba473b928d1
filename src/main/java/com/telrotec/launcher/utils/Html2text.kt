package com.telrotec.launcher.utils

import android.text.Html

/**
 * The plain text of an HTML fragment.
 */
fun html2text(html: String): String = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY).toString().trim()
