/*
 * Routes app logging through android.util.Log and prefixes every tag with LOG_TAG. The
 * one-argument overloads pass LOG_TAG itself as the tag, so their entries appear under LOG_TAG
 * written twice. exception() logs each throwable twice through these helpers.
 */
package com.evdeno.libs.common

import android.util.Log

class AppLog {
    companion object {

        private const val LOG_TAG: String = "telrotec_launcher_core"

        fun d(msg: String) {
            d(LOG_TAG, msg)
        }

        fun i(msg: String) {
            i(LOG_TAG, msg)
        }

        fun e(msg: String) {
            e(LOG_TAG, msg)
        }

        fun d(tag: String, string: String) {
            // The tag is appended to LOG_TAG with no separator, so d("Net", msg) logs under
            // "telrotec_launcher_coreNet".
            Log.d(LOG_TAG + tag, string)
        }

        fun i(tag: String, string: String) {
            Log.i(LOG_TAG + tag, string)
        }

        fun w(tag: String, string: String) {
            Log.w(LOG_TAG + tag, string)
        }

        fun e(tag: String, string: String) {
            Log.e(LOG_TAG + tag, string)
        }

        fun crashLog(s: String) {
            d(s)
        }

        fun exception(exception: Exception) {
            // This logs only the stack frames, one per line, at error level. The next step logs
            // the full trace text, including the message and causes, at debug level.
            e("crash_test_625", exception.stackTrace.joinToString("\n"))
            val ex = Log.getStackTraceString(exception)
            crashLog(ex)
        }
    }
}
