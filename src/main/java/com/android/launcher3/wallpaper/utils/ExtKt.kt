/*
 * Activity and Context helpers that read display size, build a progress spinner and apply a bitmap
 * as wallpaper. setWallPaper measures the real display, suggests that size to WallpaperManager,
 * crops the bitmap to the desired size it reports, then writes it to the home and/or lock screen.
 */
@file:JvmName("ExtKt")

package com.android.launcher3.wallpaper.utils

import android.app.Activity
import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.util.DisplayMetrics
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.android.launcher3.util.BitmapUtil

/**
 * Width comes from getMetrics, while screenHeight uses getRealMetrics, so the two may describe
 * different areas; both return 0 if no display is available.
 */
fun Activity.screenWidth(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay?.getMetrics(displayMetrics)
    return displayMetrics.widthPixels
}

fun Activity.screenHeight(): Int {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay?.getRealMetrics(displayMetrics)
    return displayMetrics.heightPixels
}

/**
 * Builds a spinner with a 5 stroke width and a 30 center radius.
 */
fun Context.getCircularProgressDrawable(): CircularProgressDrawable {
    return CircularProgressDrawable(this).apply {
        strokeWidth = 5f
        centerRadius = 30f
    }
}

/**
 * If neither isHome nor isLock is true, the bitmap is cropped but no wallpaper is set.
 */
fun Activity.setWallPaper(
    bitmap: Bitmap,
    isHome: Boolean,
    isLock: Boolean,
    isHomeScreenScrollable: Boolean
) {
    val displayMetrics = DisplayMetrics()
    windowManager.defaultDisplay?.getRealMetrics(displayMetrics)

    val screenWidth: Int = displayMetrics.widthPixels
    val screenHeight: Int = displayMetrics.heightPixels
    val wallpaperManager = WallpaperManager.getInstance(this)

    // A step of 1 per axis is passed as the offset step for a scrollable home screen.
    if (isHomeScreenScrollable) {
        wallpaperManager.setWallpaperOffsetSteps(1f, 1f)
    }

    wallpaperManager.suggestDesiredDimensions(screenWidth, screenHeight)

    // These are read back after the suggestion because the manager reports the size it will
    // actually use.
    val desiredWallpaperWidth = wallpaperManager.desiredMinimumWidth
    val desiredWallpaperHeight = wallpaperManager.desiredMinimumHeight

    val correctBitmap = if (isHomeScreenScrollable) {
        // Adds 100 pixels of width beyond the desired size, so a 1080-wide request yields a
        // 1180-wide bitmap.
        BitmapUtil.centerCrop(bitmap, desiredWallpaperWidth + 100, desiredWallpaperHeight)
    } else {
        BitmapUtil.crop(bitmap, desiredWallpaperWidth, desiredWallpaperHeight, 0.4f, 0.5f)
    }

    when {
        // Before Android N, setBitmap takes no target flags, so home and lock cannot be chosen
        // separately there.
        isHome && isLock -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.setBitmap(correctBitmap, null, true, WallpaperManager.FLAG_SYSTEM)
            wallpaperManager.setBitmap(correctBitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else {
            wallpaperManager.setBitmap(correctBitmap)
        }
        isHome -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.setBitmap(correctBitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } else {
            wallpaperManager.setBitmap(correctBitmap)
        }
        isLock -> if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            wallpaperManager.setBitmap(correctBitmap, null, true, WallpaperManager.FLAG_LOCK)
        } else {
            wallpaperManager.setBitmap(correctBitmap)
        }
    }
}
