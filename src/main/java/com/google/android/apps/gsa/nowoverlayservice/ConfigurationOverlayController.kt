/*
 * Gives the overlay framework controllers that are TelrotecSimpleOverlay instances. Each one is
 * built on a context that carries the configuration passed in.
 */
package com.google.android.apps.gsa.nowoverlayservice

import android.app.Service
import android.content.Context
import android.content.res.Configuration
import com.google.android.libraries.gsa.d.a.OverlayController
import com.google.android.libraries.gsa.d.a.OverlaysController
import com.google.android.libraries.gsa.d.a.v
import com.telrotec.launcher.modules.atglance.TelrotecSimpleOverlay

class ConfigurationOverlayController(private val service: Service) : OverlaysController(service) {
    override fun HA(): v {
        return v()
    }

    override fun createController(
        configuration: Configuration?,
        x: Int,
        y: Int
    ): OverlayController {
        // A null configuration falls back to the service itself. x and y are not used.
        val context: Context = if (configuration == null) service else service.createConfigurationContext(configuration)
        return TelrotecSimpleOverlay(context)
    }

    /**
     * The fixed value 24 is returned on every call.
     */
    override fun Hx(): Int {
        return 24
    }
}
