package com.telrotec.launcher.glance

import android.os.Handler
import android.os.Looper

/**
 * Lets other screens refresh the at-a-glance overlay: the overlay registers itself as callback,
 * and each refresh is forwarded to it on the main thread. Without an overlay nothing happens.
 */
class OverlayBridge {

    private var callback: OverlayBridgeCallback? = null
    private val mainHandler = Handler(Looper.getMainLooper())

    fun setCallback(cb: OverlayBridgeCallback?) {
        callback = cb
    }

    fun onRefreshFavApps() {
        mainHandler.post { callback?.onRefreshFavApps() }
    }

    fun onRefreshGlancesRecentApps() {
        mainHandler.post { callback?.onRefreshGlancesRecentApps() }
    }

    interface OverlayBridgeCallback {
        fun onRefreshGlancesRecentApps()
        fun onRefreshFavApps()
    }
}
