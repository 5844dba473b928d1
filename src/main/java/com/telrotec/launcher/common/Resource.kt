/*
 * Holds optional data and a message in one of three states. Success needs data, Error needs a
 * message, and Loading may carry neither.
 */
package com.telrotec.launcher.common

sealed class Resource<T>(
        val data: T?,
        val message: String?
) {
    class Success<T>(data: T, message: String? = null) : Resource<T>(data, message)
    class Loading<T>(data: T? = null, message: String? = null) : Resource<T>(data, message)
    class Error<T>(data: T? = null, message: String) : Resource<T>(data, message)
}
