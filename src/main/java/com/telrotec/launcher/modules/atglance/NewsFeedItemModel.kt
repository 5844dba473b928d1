/*
 * Holds one news feed item as read by Gson and turns its raw fields into display strings. Text
 * getters pass values through html2text and map nulls to empty strings. getSourceAndDate joins the
 * source name with a relative age, which getModifiedDate gets by parsing pubDate with a pattern
 * chosen from the category.
 */
package com.telrotec.launcher.modules.atglance

import android.text.format.DateUtils
import com.google.gson.annotations.SerializedName
import com.telrotec.launcher.utils.html2text
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

data class NewsFeedItemModel(
    var title: String?,
    var link: String?,
    var source: Source?,
    var pubDate: String?,
    var category: String?,
    @SerializedName(value = "media:content", alternate = ["media:thumbnail"]) var mediaContent: MediaContent?,
    var description: String?
) {

    val titleValue: String
        get() {
            return title?.let { title ->
                html2text(title)
            } ?: ""
        }

    val categoryValue: String
        get() {
            return category.orEmpty().uppercase(Locale.getDefault())
        }

    val descriptionValue: String
        get() {
            return description?.let { desc ->
                html2text(desc)
            } ?: ""
        }

    /**
     * Falls back to "Anonymous" both when source is null and when its content is null.
     */
    private val sourceValue: String
        get() {
            return source?.let {
                it.content ?: "Anonymous"
            } ?: "Anonymous"
        }

    fun getModifiedDate(): String {

        if (pubDate == null) return ""

        // The sports feed uses RFC 822 style dates, the other feeds ISO 8601
        val apiDateTime = when (category) {
            "All news" -> "yyyy-MM-dd'T'HH:mm:ss'Z'"
            "Sports" -> "EEE, dd MMM yyyy HH:mm:ssZ"
            else -> "yyyy-MM-dd'T'HH:mm:ss'Z'"
        }

        // Locale.US keeps English day and month names parseable on any device. The quoted 'Z' is
        // literal, so ISO dates are read in UTC explicitly.
        val sdf = SimpleDateFormat(apiDateTime, Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")

        val date: Date

        // Text the pattern cannot read, such as a Sports-style date under another category, gives
        // an empty string instead of an exception.
        try {
            date = sdf.parse(pubDate!!)
        } catch (pe: ParseException) {
            return ""
        }

        val now = System.currentTimeMillis()
        // A 1 ms minimum resolution keeps the span from being rounded to a coarser unit.
        val ago = DateUtils.getRelativeTimeSpanString(date.time, now, 1L, DateUtils.FORMAT_ABBREV_MONTH)
        return ago.toString()
    }

    /**
     * When the date is missing or unparseable, this gives the source followed by a bare dash.
     */
    fun getSourceAndDate(): String = "$sourceValue - ${getModifiedDate()}"
}
