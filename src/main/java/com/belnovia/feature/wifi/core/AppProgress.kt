/*
 * Result state signalling whether loading is in progress; carries no data.
 */
package com.belnovia.feature.wifi.core

class AppProgress(val isLoading: Boolean) : AppResult<Nothing>()
