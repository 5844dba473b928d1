package com.android.launcher3.wallpaper.slideShow

/** Placeholder type of SlideshowWorker.randomWallpaper (no members are used). */
class RandomWalpaper
