/*
 * Converts between "H:mm" style time strings, hour and minute integers, 12-hour display text and
 * epoch milliseconds, using the default time zone and locale. The parse functions feed
 * getTimeInMillis. isDay compares the current "HH:mm" string against two bounds through the
 * isAfter and isBefore extensions.
 */
package com.telrotec.launcher.modules.workmode.commons.helpers

import com.telrotec.launcher.modules.workmode.commons.extensions.isAfter
import com.telrotec.launcher.modules.workmode.commons.extensions.isBefore
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class TimeHelper {
    companion object {

        /**
         * Return hour of [String] time, in 24 hours format
         */
        fun parseHour(value: String): Int {
            return try {
                // Takes the text before the first colon, and any failure yields 0, so "7:05" gives
                // 7 while "ab" and an empty string give 0.
                return value.split(":".toRegex()).toTypedArray()[0].toInt()
            } catch (ex: Exception) {
                0
            }
        }

        /**
         * Return minute of [String] time
         */
        fun parseMinute(value: String): Int {
            return try {
                // Needs a second field, so "7" has no index 1 and gives 0, while "7:05" gives 5.
                return value.split(":".toRegex()).toTypedArray()[1].toInt()
            } catch (ex: Exception) {
                0
            }
        }

        /**
         * Format hour and minute as a zero-padded "HH:mm" string
         */
        fun timeToString(h: Int, m: Int): String {
            val hrr=String.format("%02d",h)
            val min=String.format("%02d",m)
            return "$hrr:$min"
        }

        @JvmStatic
        fun getTime_AMPM(_24hrTime: String?): String {
            // "h" runs 1-12, so "12:30" becomes "12:30 PM".
            val _12HourSDF = SimpleDateFormat("h:mm a")
            val _24HourSDF = SimpleDateFormat("H:mm")
            var _24HourDt: Date? = null
            var time = ""
            try {
                _24HourDt = _24HourSDF.parse(_24hrTime)
                time = _12HourSDF.format(_24HourDt)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // After a parse failure time is still empty, so the result is an empty string;
            // otherwise "13:05" becomes "1:05 PM" in an English locale.
            time = time.uppercase()
            return time
        }

        fun getCurrentTime(): String {
            val currentTime = Date()
            val dateFormat = SimpleDateFormat("HH:mm")
            return dateFormat.format(currentTime)
        }

        fun getTimeInMillis(_24hrTime: String?, nextDay: Boolean): Long {
            val calendar = Calendar.getInstance()
            if (nextDay) {
                calendar.add(Calendar.DAY_OF_MONTH, 1)
            }
            // Unparseable parts fall back to 0, so a bad string gives midnight of the chosen day;
            // "18:30" with nextDay true gives tomorrow at 18:30.
            calendar[Calendar.HOUR_OF_DAY] = parseHour(_24hrTime.toString())
            calendar[Calendar.MINUTE] = parseMinute(_24hrTime.toString())
            calendar[Calendar.SECOND] = 0
            // MILLISECOND is not reset, so the result carries the current milliseconds.
            return calendar.timeInMillis
        }

        @JvmStatic
        fun isDay(sunrise: String?, sunset: String?): Boolean {

            // The clock is read twice, once for each bound.
            return getCurrentTime().isAfter(sunrise) && getCurrentTime().isBefore(sunset)
        }
    }
    var hour = 0
    var minute = 0
}
