/*
 * Holds eight Double readings, with equality, copy and toString generated by the data class.
 */
package com.telrotec.launcher.glance

data class Components(
    val co: Double,
    val nh3: Double,
    val no: Double,
    val no2: Double,
    val o3: Double,
    val pm10: Double,
    val pm2_5: Double,
    val so2: Double
)
