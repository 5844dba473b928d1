/*
 * Successful result wrapping non-null data of type T.
 */
package com.belnovia.feature.wifi.commons

class AppSuccess<T : Any>(val data: T) : AppResult<T>()
