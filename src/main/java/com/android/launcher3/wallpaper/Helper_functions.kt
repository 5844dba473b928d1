/*
 * Returns a random Int from start to end inclusive; for example, 3..5 gives nextInt(3)+3.
 */
package com.android.launcher3.wallpaper

import kotlin.random.Random

fun customRandomGenerator(start: Int, end: Int): Int {
    require(start <= end && end - start + 1 <= Int.MAX_VALUE) { "Illegal Argument" }
    return Random(System.nanoTime()!!).nextInt(end - start + 1) + start
}
