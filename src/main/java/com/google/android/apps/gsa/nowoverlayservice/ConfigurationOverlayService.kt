package com.google.android.apps.gsa.nowoverlayservice

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.google.android.libraries.gsa.d.a.OverlaysController

/**
 * Service the launcher binds to for the at-a-glance overlay: its binder hands over the overlay
 * controller, which the launcher opens over its window.
 */
class ConfigurationOverlayService : Service() {

    private val controller by lazy { ConfigurationOverlayController(this) }

    inner class OverlayBinder : Binder() {
        val overlaysController: OverlaysController get() = controller
    }

    override fun onBind(intent: Intent?): IBinder = OverlayBinder()

    override fun onUnbind(intent: Intent?): Boolean {
        controller.close()
        return super.onUnbind(intent)
    }
}
