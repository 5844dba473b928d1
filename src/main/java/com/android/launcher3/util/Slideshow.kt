/*
 * Integer codes naming where slideshow images come from: none, custom, or Unsplash.
 */
package com.android.launcher3.util

object Slideshow{
    const val NONE = 0
    const val CUSTOM = 1
    const val UNSPLASH = 2
}
