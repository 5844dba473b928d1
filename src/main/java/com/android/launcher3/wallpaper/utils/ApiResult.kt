/*
 * Represents a result as success with data, an exception, or loading.
 */
package com.android.launcher3.wallpaper.utils

sealed class ApiResult<out R> {
    data class Success<out T>(val data: T) : ApiResult<T>()
    data class Error(val exception: Exception) : ApiResult<Nothing>()
    object Loading : ApiResult<Nothing>()
}
