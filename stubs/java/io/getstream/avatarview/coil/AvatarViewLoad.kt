/*
 * Stand-in for io.getstream.avatarview.coil.loadImage (the Stream AvatarView library is not served
 * on Maven Central; its Coil loader is replaced by Glide, which the project already uses).
 */
package io.getstream.avatarview.coil

import com.bumptech.glide.Glide
import io.getstream.avatarview.AvatarView

/** Loads [data] (a URL, Uri, File, resource id...) into the avatar; it keeps its initials until the image arrives. */
fun AvatarView.loadImage(data: Any?) {
    Glide.with(this).load(data).into(this)
}
