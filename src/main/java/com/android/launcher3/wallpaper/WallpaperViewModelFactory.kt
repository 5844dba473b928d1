package com.android.launcher3.wallpaper

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class WallpaperViewModelFactory(private val repository: WallpaperRepository) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (!modelClass.isAssignableFrom(WallpaperViewModel::class.java)) {
            throw IllegalArgumentException("View Model Not Found")
        }
        @Suppress("UNCHECKED_CAST")
        return WallpaperViewModel(repository) as T
    }
}
