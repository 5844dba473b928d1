/*
 * Which check validates the overlay: a pattern or a fingerprint.
 */
package com.telrotec.launcher.modules.applocker.data.models

enum class OverlayValidateType {
    TYPE_PATTERN, TYPE_FINGERPRINT
}
