/*
 * Maps the indexes 1 through 5 to label strings; any other Int yields "undefined".
 */
package com.telrotec.launcher.glance

object AirQuality {

    fun getName(index: Int): String {
        return when (index) {
            1 -> "good"
            2 -> "fair"
            3 -> "Moderate"
            4 -> "poor"
            5 -> "very poor"

            else -> "undefined"

        }
    }

}
