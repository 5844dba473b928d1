/*
 * Holds launcher-wide settings read from resources. Currently it holds only the class name of the
 * default color resolver, taken from config_default_color_resolver.
 */
package com.telrotec.launcher.colors

import android.content.Context
import com.android.launcher3.R
import com.telrotec.launcher.utils.SingletonHolder
import com.telrotec.launcher.utils.ensureOnMainThread
import com.telrotec.launcher.utils.useApplicationContext

class TelrotecConfig internal constructor(context: Context) {

    val defaultColorResolver: String = context.resources.getString(R.string.config_default_color_resolver)
        ?: PixelAccentResolver::class.java.name

    /**
     * The companion provides the shared instance through SingletonHolder, and it wraps the
     * constructor in ensureOnMainThread and useApplicationContext.
     */
    companion object : SingletonHolder<TelrotecConfig, Context>(ensureOnMainThread(useApplicationContext {
        TelrotecConfig(it)
    }))
}
