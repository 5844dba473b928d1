/*
 * Holds wallpaper screen state: device gallery images and pages of Unsplash wallpapers, each
 * filled by collecting a repository flow inside viewModelScope. Construction starts both loads at
 * once, and loadMoreImages then appends further pages to the same wallpapers list, using
 * currentPage as the shared page counter. Failures reach observers through two Event-wrapped
 * LiveData streams, one for toast text and one for the missing-network flag.
 */
package com.android.launcher3.wallpaper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.launcher3.wallpaper.slideShow.GalleryModel
import com.android.launcher3.wallpaper.slideShow.UnSplashImage
import com.android.launcher3.wallpaper.utils.ApiResult
import com.android.launcher3.wallpaper.utils.Event
import kotlinx.coroutines.launch
import java.net.UnknownHostException

class WallpaperViewModel(
    private val wallpaperRepository: WallpaperRepository
) : ViewModel() {

    private val _toastMessages = MutableLiveData<Event<String>>()
    val toastMessageObserver: LiveData<Event<String>>
        get() = _toastMessages

    val wallpapers = MutableLiveData<List<UnSplashImage>>()
    val galleryImages = MutableLiveData<List<GalleryModel>>()
    var currentPage = 1
    private val _noInternet = MutableLiveData<Event<Boolean>>()
    val noInternet: LiveData<Event<Boolean>> get() = _noInternet

    init {
        getImagesFromDevice()
        viewModelScope.launch {
            wallpaperRepository.getWallpaperFromUnsplash(currentPage).collect { result ->
                if (result is ApiResult.Error) {
                    // Only a host lookup failure sets the flag; other errors on the first page
                    // leave every value unchanged.
                    if (result.exception is UnknownHostException) {
                        _noInternet.value = Event(true)
                    }

                } else if (result is ApiResult.Success) {
                    wallpapers.value = result.data!!
                    _noInternet.value = Event(false)
                }

            }
        }
    }

    fun loadMoreImages() {
        // The counter is raised before the request and stays raised even when this page fails, so
        // the next call asks for the page after it.
        currentPage++
        viewModelScope.launch {
            wallpaperRepository.getWallpaperFromUnsplash(currentPage).collect { result ->
                if (result is ApiResult.Success) {
                    // plus on a null list yields null, so a page arriving before the first page
                    // has been set is not stored.
                    wallpapers.value = wallpapers.value?.plus(result.data!!)
                } else if (result is ApiResult.Error) {
                    // The cause's message, or the exception's own when it has no cause.
                    val e = result.exception
                    _toastMessages.value = Event((e.cause ?: e).localizedMessage ?: e.toString())
                }
            }
        }
    }

    private fun getImagesFromDevice() {
        viewModelScope.launch {
            // A null flow from the repository means nothing is collected and galleryImages stays
            // unset.
            wallpaperRepository.getImagesFromDevice()?.collect { result ->
                if (result is ApiResult.Success) {
                    galleryImages.value = result.data!!
                } else if (result is ApiResult.Error) {
                    val e = result.exception
                    _toastMessages.value = Event((e.cause ?: e).localizedMessage ?: e.toString())
                }
            }
        }
    }

}
