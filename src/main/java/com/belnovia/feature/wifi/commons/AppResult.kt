/*
 * Base result type; covariant out T lets AppResult<Nothing> subclasses fit anywhere.
 */
package com.belnovia.feature.wifi.commons

sealed class AppResult<out T>
