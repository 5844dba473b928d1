package com.belnovia.feature.wifi.commons

/**
 * A failed call: the cause and the text shown to the user.
 */
class AppError(val throwable: Throwable, val message: String = throwable.message ?: "") : AppResult<Nothing>()
