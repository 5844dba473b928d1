/*
 * Holds the state for choosing gallery images for a slideshow. On creation it reads the saved
 * slideshow synchronously from the repository, then collects device images and marks the ones
 * whose ids are already saved. A click flips isSelected in place on the loaded models.
 * setSlideshow turns the selected models into SlideshowImage entries, stores them as JSON and
 * clears hasChanges. Messages for the UI are sent as one-shot Events so each is handled once.
 */
package com.android.launcher3.wallpaper

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.android.launcher3.wallpaper.slideShow.GalleryModel
import com.android.launcher3.wallpaper.slideShow.SlideShowSource
import com.android.launcher3.wallpaper.slideShow.SlideshowImage
import com.android.launcher3.wallpaper.utils.ApiResult
import com.android.launcher3.wallpaper.utils.Event
import com.google.gson.Gson
import kotlinx.coroutines.launch

class GalleryImageViewModel(private val ssRepo: WallpaperRepository) : ViewModel() {
    val images = MutableLiveData<List<GalleryModel>>()
    private val _applySlideshow = MutableLiveData<Event<String>>()
    val applySlideshow : LiveData<Event<String>>
        get() = _applySlideshow

    val selectedImages = MutableLiveData<List<SlideshowImage>>()
    var hasChanges : MutableLiveData<Boolean> = MutableLiveData<Boolean>(false)

    private val _toastMessages = MutableLiveData<Event<String>>()
    val toastMessageObserver: LiveData<Event<String>>  get() = _toastMessages;

    init {
        // Must run before getImagesFromDevice, because marking the device images reads
        // selectedImages.
        loadSelectedImages()
        getImagesFromDevice()
    }

    private fun loadSelectedImages() {
        val result = ssRepo.getGallerySlideshow()
        selectedImages.value = result
    }

    private fun getImagesFromDevice() {
        viewModelScope.launch{
            // If the repository returns no flow, nothing is collected and images stays unset.
            // Collection is tied to viewModelScope, so it stops when the ViewModel is cleared.
            ssRepo.getImagesFromDevice()?.collect { response ->
                if (response is ApiResult.Success) {
                    val list = response.data
                    // Mark device images that are already in the slideshow as selected
                    selectedImages.value?.forEach() {
                        val id = it.id
                        // Models are marked before images is published. For example, saved ids [a,
                        // c] and device ids [a, b] publish a as selected, and c is not shown
                        // because it has no device match.
                        list.find { galleryModel -> galleryModel.id == id }?.isSelected = true
                    }
                    images.value = list
                } else if (response is ApiResult.Error) {
                    // Errors are reported to the user
                    _toastMessages.value = Event("Failed to load images.")
                }
            }
        }
    }

    private fun applySlideshow(){
        viewModelScope.launch {
            ssRepo.setSlideshowFrom(1)
            ssRepo.setLastSlideShowTime(0L) // Reset lastSlideshowTime
        }
    }
    /**
     * Mirrors applySlideshow but writes 0 as the slideshow source instead of 1.
     */
    private fun stopSlideshow(){
        viewModelScope.launch {
            ssRepo.setSlideshowFrom(0)
            ssRepo.setLastSlideShowTime(0L) // Reset lastSlideShowTime
        }
    }

    fun imageClicked(id: String) {
        // The !! throws if images has not loaded yet or no model has this id.
        val model = images.value?.find { it.id == id }!!
        model.isSelected = !images.value?.find { it.id == id }!!.isSelected!!
    }

    fun setSlideshow(v: View) {
        // If images is still null, selectedImages becomes null and Gson stores the JSON text
        // "null".
        selectedImages.value = images.value?.filter {
            it.isSelected!!
        }?.map {
            SlideshowImage(it.id, SlideShowSource.GALLERY, it.data)
            // 2 as category of type GALLERY
        }
        val gson = Gson()
        val json = gson.toJson(selectedImages.value)
        ssRepo.saveGallerySlideshow(json)
        // enableSaveSlideshow sets this flag again when the user next makes a change.
        hasChanges.value = false
        _toastMessages.value = Event("Images Saved.")
    }

    fun enableSaveSlideshow() {
        hasChanges.value = true
    }
}
