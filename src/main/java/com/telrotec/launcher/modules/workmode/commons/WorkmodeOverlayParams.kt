/*
 * Builds layout params for a full-screen, translucent window drawn over other apps. The window
 * type depends on the API level.
 */
package com.telrotec.launcher.modules.workmode.commons

import android.graphics.PixelFormat
import android.os.Build
import android.view.WindowManager

object WorkmodeOverlayParams {

    fun get(): WindowManager.LayoutParams {
        // From API 26, windows over other apps must use TYPE_APPLICATION_OVERLAY; earlier releases
        // use TYPE_PHONE. Both need the draw-over-other-apps permission. Without
        // FLAG_NOT_FOCUSABLE or FLAG_NOT_TOUCHABLE, the window takes focus and touches.
        return if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                PixelFormat.TRANSLUCENT)
        }else{
            WindowManager.LayoutParams(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
                @Suppress("DEPRECATION")
                WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                PixelFormat.TRANSLUCENT)
        }
    }
}
