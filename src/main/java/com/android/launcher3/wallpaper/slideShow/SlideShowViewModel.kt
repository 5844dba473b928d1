/*
 * Holds the fetched random wallpapers and the connectivity events for the slideshow screen. It
 * forwards slideshow start and stop requests to the repository. Creating it starts one fetch, and
 * every repository call runs in viewModelScope, so unfinished work is cancelled when the view
 * model is cleared.
 */
package com.android.launcher3.wallpaper.slideShow

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.launcher3.wallpaper.WallpaperPrefImpl
import com.android.launcher3.wallpaper.WallpaperRepository
import com.android.launcher3.wallpaper.utils.ApiResult
import com.android.launcher3.wallpaper.utils.Event
import kotlinx.coroutines.launch

class SlideShowViewModel(
    private val repository: WallpaperRepository,
    private val wallpaperPref: WallpaperPrefImpl
) : ViewModel() {

    /**
     * This is public and mutable, and the activity reads `.value` from it directly when applying a
     * wallpaper.
     */
    val randomWallpaper = MutableLiveData<List<UnSplashImage>>()

    private val _toastMessages = MutableLiveData<Event<String>>()
    private val _noInternet = MutableLiveData<Event<Boolean>>()
    val noInternet : LiveData<Event<Boolean>>
    get() = _noInternet

    init {
        loadRandomWallpaper()
    }


    fun loadRandomWallpaper() {
        viewModelScope.launch {
            val result = repository.getRandomUnSplashWallpapers()
            // On success the list is replaced and a false event is sent. Any Error sends a true
            // event, and a result of any other type changes nothing.
            if (result is ApiResult.Success){
                randomWallpaper.value = result.data
                _noInternet.value = Event(false)
            }else if (result is ApiResult.Error){
                (result.exception.cause?.localizedMessage ?: result.exception.localizedMessage)?.let {
                    _toastMessages.value =
                        Event(it.toString())
                }
                _noInternet.value = Event(true)
            }
        }
    }

    fun applyRandomSlideshow() {
        viewModelScope.launch {
            repository.startRandomSlideshow()
        }
    }

    fun stopRegularSlideshow() {
        viewModelScope.launch {
            repository.stopRegularSlideshow()
            // This runs in the same coroutine, so the last slideshow time is reset to 0 only after
            // the regular slideshow has been stopped.
            repository.setLastSlideShowTime(0)
        }
    }

    fun stopRandomSlideshow() {
        viewModelScope.launch {
            repository.stopRandomSlideshow()
        }
    }
}
