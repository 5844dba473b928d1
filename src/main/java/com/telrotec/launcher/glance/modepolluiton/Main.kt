/*
 * Wraps a single integer air-quality index value.
 */
package com.telrotec.launcher.glance.modepolluiton

data class Main(val aqi : Int)
