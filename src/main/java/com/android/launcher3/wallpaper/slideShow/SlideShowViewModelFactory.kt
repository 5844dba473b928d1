/*
 * Builds SlideShowViewModel with the given repository and preferences so that ViewModelProvider
 * can create it and keep it across configuration changes.
 */
package com.android.launcher3.wallpaper.slideShow

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.android.launcher3.wallpaper.WallpaperPrefImpl
import com.android.launcher3.wallpaper.WallpaperRepository

class SlideShowViewModelFactory(private val repository: WallpaperRepository, private val pref: WallpaperPrefImpl) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Requests for any class that SlideShowViewModel cannot be assigned to are rejected. This
        // is what makes the unchecked cast below hold.
        if (!modelClass.isAssignableFrom(SlideShowViewModel::class.java)) {
            throw IllegalArgumentException("View Model Not Found")
        }
        return SlideShowViewModel(repository, pref) as T
    }
}
