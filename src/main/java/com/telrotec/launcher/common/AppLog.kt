/*
 * Sends logcat output under a shared tag prefix and passes exceptions, keys and breadcrumb
 * messages to Firebase Crashlytics.
 */
package com.telrotec.launcher.common

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics

class AppLog {
    companion object {
        private const val LOG_TAG = "TELROTEC_LAUNCHER_TAG"

        fun d(tag: String, string: String) {
            // The tag is appended to the prefix, so tag "Home" logs as TELROTEC_LAUNCHER_TAGHome.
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

        fun e(throwable: Throwable) {
            // This goes through AppLog.e, which adds the prefix again, so the tag shows as
            // TELROTEC_LAUNCHER_TAGTELROTEC_LAUNCHER_TAG.
            AppLog.e(LOG_TAG, Log.getStackTraceString(throwable))
            val crashlytics = FirebaseCrashlytics.getInstance()
            // Recorded as a non-fatal report, alongside the logcat stack trace.
            crashlytics.recordException(throwable)

        }

        /**
         * Calling again with the same key replaces the earlier value in later crash reports.
         */
        fun addEvent(key: String, event: String) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.setCustomKey(key, event)
        }

        /**
         * Adds the message to the Crashlytics log that is attached to the next report.
         */
        fun crashlytics(s: String) {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log(s)
        }
    }

}
