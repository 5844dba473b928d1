package com.android.launcher3.wallpaper.utils

/** A LiveData value that is handled once: contentIfNotHandled gives the content the first time only. */
class Event<out T>(private val content: T) {
    private var handled = false

    val contentIfNotHandled: T?
        get() = if (handled) null else content.also { handled = true }
}
