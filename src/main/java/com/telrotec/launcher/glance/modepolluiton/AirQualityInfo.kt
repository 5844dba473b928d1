/*
 * Holds one air-quality reading with its description, address and update time.
 */
package com.telrotec.launcher.glance.modepolluiton

data class AirQualityInfo(
    val index: Int,
    val desc: String,
    val formattedAddress: String,
    val updatedTime: Long
)
