/*
 * Result state wrapping a non-null payload of the covariant type T.
 */
package com.belnovia.feature.wifi.core

class AppSuccess<out T : Any>(val data: T) : AppResult<T>()
