/*
 * Compares and subtracts "HH:mm" time strings by parsing both with SimpleDateFormat. A parse error
 * is printed and gives false, or an empty string from diffTime.
 */
@file:JvmName("StringExtKt")

package com.telrotec.launcher.modules.workmode.commons.extensions

import java.text.ParseException
import java.text.SimpleDateFormat
import kotlin.math.abs

fun String.isAfter(time2: String?): Boolean {
    if (time2 == null) return false
    val simpleDateFormat = SimpleDateFormat("HH:mm")
    return try {
        val date1 = simpleDateFormat.parse(this)
        val date2 = simpleDateFormat.parse(time2)
        // Equal times count as after. So isAfter means "at or after", while isBefore is strictly
        // before.
        date1 == date2 || date1.after(date2)
    } catch (e: ParseException) {
        e.printStackTrace()
        false
    }
}

fun String.isBefore(time2: String?): Boolean {
    if (time2 == null) return false
    val simpleDateFormat = SimpleDateFormat("HH:mm")
    return try {
        val date1 = simpleDateFormat.parse(this)
        val date2 = simpleDateFormat.parse(time2)
        date1.before(date2)
    } catch (e: ParseException) {
        e.printStackTrace()
        false
    }
}

fun String.diffTime(time2: String): String {
    val simpleDateFormat = SimpleDateFormat("HH:mm")
    return try {
        val date1 = simpleDateFormat.parse(this)
        val date2 = simpleDateFormat.parse(time2)
        // Measures forward from time2 to this. If this is not later, a day is added so the span
        // wraps past midnight: "01:00".diffTime("23:30") is 1 h 30 min, and equal times give 24 h.
        val difference: Long = if (date2.before(date1)) {
            abs(date1.time - date2.time)
        } else {
            abs(date1.time + 24 * 60 * 60 * 1000 - date2.time)
        }
        // Whole hours, then leftover minutes. Under an hour only minutes are shown, with a leading
        // space, e.g. " 45 min".
        val differenceDates = difference / (60 * 60 * 1000)
        val differenceMin = difference % (60 * 60 * 1000) / (60 * 1000)
        if (differenceDates > 0) {
            String.format("%d hr and %d min", differenceDates, differenceMin)
        } else {
            String.format(" %d min", differenceMin)
        }
    } catch (e: ParseException) {
        e.printStackTrace()
        ""
    }
}
