/*
 * Result variant reporting whether a load is currently in progress.
 */
package com.belnovia.feature.wifi.commons

class AppProgress(val isLoading: Boolean) : AppResult<Nothing>()
