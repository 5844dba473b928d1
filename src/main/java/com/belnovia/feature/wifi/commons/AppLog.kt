/*
 * Static logging helpers that put a fixed app prefix in front of every tag before calling
 * android.util.Log.
 */
package com.belnovia.feature.wifi.commons

import android.util.Log

class AppLog {
    companion object {
        private const val LOG_TAG = "sojo_data_logs"
        /**
         * The tag is prefixed again inside d(tag, msg), so the log tag becomes
         * "sojo_data_logssojo_data_logs".
         */
        fun d(msg: String) = d(LOG_TAG, msg)

        fun i(msg: String) = i(LOG_TAG, msg)

        fun e(msg: String) = e(LOG_TAG, msg)

        fun d(tag: String, string: String) {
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

        fun crashlytics(s: String) {
        }
    }
}
