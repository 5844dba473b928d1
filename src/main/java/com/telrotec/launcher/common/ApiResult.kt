/*
 * True only for a Result.Success whose data is not null.
 */
package com.telrotec.launcher.common

internal val Result<*>.succeeded
    get() = this is Result.Success && data != null
