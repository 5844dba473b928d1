/*
 * Holds a single Int, with equality and copy generated by the data class.
 */
package com.telrotec.launcher.glance

data class Main(
    val aqi: Int
)
