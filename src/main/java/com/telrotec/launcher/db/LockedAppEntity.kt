package com.telrotec.launcher.db

/**
 * As a data class, equality and copy cover all four fields, including both flags.
 */
data class LockedAppEntity(
    val packageName: String,
    val appname: String,
    val applock: Boolean,
    val noticationblock: Boolean
){

    fun parsePackageName(): String {
        return packageName
    }
}
