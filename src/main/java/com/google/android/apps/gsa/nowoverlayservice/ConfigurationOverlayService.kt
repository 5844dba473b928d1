package com.google.android.apps.gsa.nowoverlayservice

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Service the launcher binds to (action com.android.launcher3.WINDOW_OVERLAY) for the at-a-glance
 * overlay: its binder hands over the overlay controller, which the launcher opens over its window.
 */
class ConfigurationOverlayService : Service() {

    private val controller by lazy { ConfigurationOverlayController(this) }

    override fun onBind(intent: Intent?): IBinder = controller.onBind()

    override fun onUnbind(intent: Intent?): Boolean {
        controller.close()
        return super.onUnbind(intent)
    }
}
