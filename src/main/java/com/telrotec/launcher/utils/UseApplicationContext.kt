package com.telrotec.launcher.utils

import android.content.Context

/**
 * Wraps a factory so that it is given the application context, never an activity.
 */
fun <T> useApplicationContext(creator: (Context) -> T): (Context) -> T {
    return { context -> creator(context.applicationContext) }
}
