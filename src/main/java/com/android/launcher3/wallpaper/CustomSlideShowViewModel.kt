/*
 * Holds the state for picking slideshow wallpapers from an online image source and exposes it to a
 * view as LiveData. On creation it reads the saved selection from the repository, then fetches the
 * first page of images and a set of random wallpapers. Fetched images whose id matches a saved
 * entry are flagged as selected. Clicking an image toggles its flag, and saving turns the flagged
 * images into SlideshowImage entries and stores them as JSON. One-shot outcomes such as
 * connectivity state and toast texts are wrapped in Event objects, and slideshow start and stop
 * calls run in viewModelScope.
 */
package com.android.launcher3.wallpaper

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.launcher3.wallpaper.slideShow.GalleryModel
import com.android.launcher3.wallpaper.slideShow.Links
import com.android.launcher3.wallpaper.slideShow.SlideShowSource
import com.android.launcher3.wallpaper.slideShow.SlideshowImage
import com.android.launcher3.wallpaper.slideShow.UnSplashImage
import com.android.launcher3.wallpaper.slideShow.Urls
import com.android.launcher3.wallpaper.utils.ApiResult
import com.android.launcher3.wallpaper.utils.Event
import com.google.gson.Gson
import java.net.UnknownHostException
import kotlinx.coroutines.launch

class CustomSlideShowViewModel(private val ssRepo: WallpaperRepository) : ViewModel() {

    /**
     * Number of the last page requested; loadMoreImages raises it before fetching and lowers it
     * again if that fetch fails.
     */
    var currentPage = 1
    val slideshowImages = MutableLiveData<List<UnSplashImage>?>()
    val galleryImages = MutableLiveData<List<GalleryModel>?>()
    private val _applySlideshow = MutableLiveData<Event<String>>()
    val applySlideshow: LiveData<Event<String>> = _applySlideshow
    val selectedImages = MutableLiveData<List<SlideshowImage>?>()
    private val _noInternet = MutableLiveData<Event<Boolean>>()
    val noInternet: LiveData<Event<Boolean>> = _noInternet
    var hasChanges: MutableLiveData<Boolean> = MutableLiveData(false)
    val randomWallpaper = MutableLiveData<List<UnSplashImage>>()
    private val _toastMessages = MutableLiveData<Event<String>>()
    val toastMessageObserver: LiveData<Event<String>> = _toastMessages

    /**
     * getSelectedImages runs first and sets its value synchronously, so the saved selection is
     * already in place when fetched pages are compared against it.
     */
    init {
        getSelectedImages()
        getUnSplashImages()
        loadRandomWallpaper()
    }

    private fun getSelectedImages() {
        val getSlideshow = ssRepo.getUnsplashSlideshow()
        selectedImages.value = getSlideshow
    }

    fun applyRegularSlideshow() {
        viewModelScope.launch {
            ssRepo.startRegularSlideshow()
            // Stores a last slideshow time of 0 after starting, as stopRegularSlideshow also does
            // after stopping; the random slideshow calls leave it unchanged.
            ssRepo.setLastSlideShowTime(0)
        }
    }

    fun applyRandomSlideshow() {
        viewModelScope.launch {
            ssRepo.startRandomSlideshow()
        }
    }

    fun stopRegularSlideshow() {
        viewModelScope.launch {
            ssRepo.stopRegularSlideshow()
            ssRepo.setLastSlideShowTime(0)
        }
    }

    fun stopRandomSlideshow() {
        viewModelScope.launch {
            ssRepo.stopRandomSlideshow()
        }
    }


    private fun getUnSplashImages() {
        viewModelScope.launch {
            ssRepo.getWallpaperFromUnsplash(currentPage).collect { result ->
                when (result) {
                    is ApiResult.Error -> {
                        // Only UnknownHostException replaces the list with the single placeholder
                        // entry, but noInternet is posted as true for every error, including
                        // server failures.
                        if (result.exception is UnknownHostException) {
                            // Placeholder entry shown when there is no connection
                            slideshowImages.value = mutableListOf(
                                UnSplashImage(
                                    "NO_INTERNET",
                                    0,
                                    0,
                                    Links(),
                                    Urls(),
                                    false
                                )
                            )
                        }
                        _noInternet.value = Event(true)
                    }

                    is ApiResult.Success -> {
                        val data = result.data
                        // For each saved id, only the first fetched image with that id is flagged,
                        // and saved ids absent from this page are skipped; for example, saved [a,
                        // c] against page [a, b] flags only a.
                        selectedImages.value?.forEach { image ->
                            data.firstOrNull { it.id == image.id }?.selected = true
                        }
                        slideshowImages.value = data
                        _noInternet.value = Event(false)
                    }

                    ApiResult.Loading -> {}
                }
            }
        }
    }

    fun loadMoreImages() {
        // The page number is captured before launching, so the coroutine requests the number
        // current at call time even if this method is called again before it finishes; from
        // currentPage 1 this requests page 2.
        currentPage++
        val page = currentPage
        viewModelScope.launch {
            ssRepo.getWallpaperFromUnsplash(page).collect { result ->
                when (result) {
                    is ApiResult.Error -> {
                        // Steps the counter back so the next call requests this page again.
                        if (currentPage == page) currentPage = page - 1
                        val e = result.exception
                        _toastMessages.value = Event((e.cause ?: e).localizedMessage ?: e.toString())
                    }
                    is ApiResult.Success -> {
                        val data = result.data
                        selectedImages.value?.forEach { image ->
                            data.firstOrNull { it.id == image.id }?.selected = true
                        }
                        // Appends to the images already shown; if slideshowImages is still null,
                        // the result stays null and this page is not shown.
                        slideshowImages.value = slideshowImages.value?.plus(data)
                    }

                    ApiResult.Loading -> {}
                }
            }
        }
    }

    fun imageClicked(imageId: String) {
        // The id must be in slideshowImages, or the !! throws; the flag changes in place without
        // reassigning the LiveData value, so observers are not notified.
        slideshowImages.value?.firstOrNull { it.id == imageId }!!.selected =
            !slideshowImages.value?.firstOrNull { it.id == imageId }!!.selected
    }

    fun setSlideshow(v: View) {
        // The saved selection is rebuilt only from images flagged in the loaded pages, each stored
        // with its download link as data.
        selectedImages.value = slideshowImages.value?.filter { it.selected }?.map {
            SlideshowImage(
                id = it.id,
                type = SlideShowSource.UN_SPLASH,
                data = it.links.download
            )
        }
        val json = Gson().toJson(selectedImages.value)
        ssRepo.saveUnsplashSlideshow(json)
        // Resets the flag set by enableSaveSlideshow once the selection is stored.
        hasChanges.value = false
        _toastMessages.value = Event("Images Saved.")
    }

    fun enableSaveSlideshow() {
        hasChanges.value = true
    }

    private fun loadRandomWallpaper() {
        viewModelScope.launch {
            // This call returns one result instead of a flow, so exactly one branch runs per load.
            when (val images = ssRepo.getRandomUnSplashWallpapers()) {
                is ApiResult.Error -> {
                    // Shows the cause's message, or the exception's own when it has no cause.
                    val e = images.exception
                    _toastMessages.value = Event((e.cause ?: e).localizedMessage ?: e.toString())
                }

                is ApiResult.Success -> {
                    randomWallpaper.value = images.data
                }

                ApiResult.Loading -> {}
            }
        }
    }

    private fun getImagesFromDevice() {
        viewModelScope.launch {
            // A null flow from the repository means nothing is collected; errors are ignored, and
            // successful results flag gallery items whose ids match the saved selection.
            ssRepo.getImagesFromDevice()?.collect { result ->
                when (result) {
                    is ApiResult.Error -> {}
                    is ApiResult.Success -> {
                        val data = result.data
                        selectedImages.value?.forEach { image ->
                            data.firstOrNull { it.id == image.id }?.isSelected = true
                        }
                        galleryImages.value = data
                    }

                    ApiResult.Loading -> {}
                }
            }
        }
    }
}
