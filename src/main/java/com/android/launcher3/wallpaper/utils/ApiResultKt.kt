/*
 * True only for a Success whose data is not null.
 */
@file:JvmName("ApiResultKt")

package com.android.launcher3.wallpaper.utils

val ApiResult<*>.succeeded
    get() = this is ApiResult.Success && data != null
