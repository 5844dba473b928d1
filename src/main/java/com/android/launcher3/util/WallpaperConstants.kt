/*
 * Shared constants for the wallpaper and slideshow screens: request codes, intent extra keys,
 * action labels, status keys, and builders for Unsplash endpoint addresses. The paged address is
 * filled in from a page number and a page size, and PER_PAGE is the size meant for pagination.
 */
package com.android.launcher3.util

import java.util.Locale

object WallpaperConstants {
    const val RC_PICK_IMAGE = 20001
    const val RC_CROP_IMAGE = 20002
    const val SELECT_DEFAULT = 300001
    const val BITMAP_ERROR = "bitmap Error"

    const val SS_SOURCE = "ss_source"
    const val SS_GALLERY = 4001
    const val SS_FIREBASE = 4002

    const val SOURCE_WP = 5001
    const val SOURCE_SS = 5002

    const val UPDATE_SLIDESHOW = "Update Slideshow"
    const val STOP_SLIDESHOW = "Stop slideshow"
    const val APPLY_SLIDESHOW = "Apply slideshow"

    const val SLIDESHOW_GALLERY = "slideshow_gallery"
    const val SLIDESHOW_UNSPLASH = "slideshow_unsplash"

    const val IMAGE_DELETE : String = "Delete"
    const val IMAGE_CANCEL : String = "Cancel"
    const val IMAGE_EDIT : String = "Edit"

    const val EXTRA_IMAGE_PATH : String = "image_path"

    const val SS_ALL_IMAGES_DELETED = "ss_image_delete"
    const val SS_NO_IMAGES = "ss_no_image"
    const val SS_STOP = "ss_stop"

    const val REQUEST_READ_EXTERNAL_STORAGE = 10001

    const val PAGE_WALLPAPER = 1
    const val PAGE_SLIDESHOW = 2

    const val EXTRA_PAGE_FROM: String = "extra_page_from"

    // https://unsplash.com/napi/topics/wallpapers/photos?page=3&per_page=10
    private const val UNSPLASH_WALLPAPER_URL = "https://unsplash.com/napi/topics/wallpapers/photos?page=%d&per_page=%d"

    private const val RANDOM_WALLPAPER_URL = "https://unsplash.com/napi/photos/random"

    // Images to download per page during pagination
    const val PER_PAGE = 20

    /**
     * Fills the page and size placeholders using Locale.US so the digits stay ASCII whatever the
     * device locale; for example, page 3 with PER_PAGE yields page=3&per_page=20 in the query.
     */
    fun getWallpaperUrl(page: Int, perPage: Int): String {
        return String.format(Locale.US, UNSPLASH_WALLPAPER_URL, page, perPage)
    }

    fun getRandomWallpaperUrl(): String {
        // The template has no format specifiers, so the result is the fixed random-photo address
        // unchanged.
        return String.format(RANDOM_WALLPAPER_URL)
    }
}
