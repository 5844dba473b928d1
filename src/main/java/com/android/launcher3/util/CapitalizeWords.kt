package com.android.launcher3.util

/**
 * Each space-separated word with its first letter in upper case: "light rain" gives "Light Rain".
 */
fun String.capitalizeWords(): String =
    split(" ").joinToString(" ") { word -> word.replaceFirstChar { it.uppercaseChar() } }
