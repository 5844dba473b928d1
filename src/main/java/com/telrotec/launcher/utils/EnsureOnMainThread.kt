package com.telrotec.launcher.utils

import android.content.Context
import android.os.Looper
import com.android.launcher3.MainThreadExecutor

/**
 * Wraps a factory so that it always runs on the main thread; a caller on another thread waits for
 * the result.
 */
fun <T> ensureOnMainThread(creator: (Context) -> T): (Context) -> T {
    return { context ->
        if (Looper.myLooper() == Looper.getMainLooper()) {
            creator(context)
        } else {
            MainThreadExecutor().submit<T> { creator(context) }.get()
        }
    }
}
