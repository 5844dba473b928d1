/*
 * Holds a feed item's media image, read from the JSON "url" key.
 */
package com.telrotec.launcher.modules.atglance

import com.google.gson.annotations.SerializedName

data class MediaContent(
    @SerializedName("url") var thumbnail: String?
)
