package com.telrotec.launcher.modules.applocker.data.models

/**
 * What the unlock screen shows: the prompt follows the last drawing or fingerprint result.
 */
data class OverlayViewState(
    val overlayValidateType: OverlayValidateType = OverlayValidateType.TYPE_PATTERN,
    val fingerPrintResult: FingerPrintResult? = null,
    val isDrawnCorrect: Boolean? = null,
    val isHiddenDrawingMode: Boolean = false
) {
    fun getPromptText(): String = when {
        isDrawnCorrect == false -> "Wrong pattern, try again"
        fingerPrintResult == FingerPrintResult.NOT_MATCHED -> "Fingerprint not recognised, try again"
        fingerPrintResult == FingerPrintResult.ERROR -> "Draw your pattern to unlock"
        overlayValidateType == OverlayValidateType.TYPE_FINGERPRINT -> "Touch the fingerprint sensor or draw your pattern"
        else -> "Draw your pattern to unlock"
    }
}
