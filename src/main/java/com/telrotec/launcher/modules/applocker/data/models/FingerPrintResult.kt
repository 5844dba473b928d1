/*
 * Outcome of a fingerprint check: matched, not matched, or an error.
 */
package com.telrotec.launcher.modules.applocker.data.models

enum class FingerPrintResult {
    SUCCESS, NOT_MATCHED, ERROR
}
