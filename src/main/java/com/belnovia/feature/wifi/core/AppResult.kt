/*
 * Closed result type that AppSuccess and AppProgress extend within this package.
 */
package com.belnovia.feature.wifi.core

sealed class AppResult<out T : Any?>
