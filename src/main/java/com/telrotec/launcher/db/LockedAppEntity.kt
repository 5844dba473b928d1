/*
 * Room table LockedApps holding per-app lock and notification-block flags, stored in the columns
 * appLock and notifictionBlock. packageName is the primary key, so each package has at most one
 * row.
 */
package com.telrotec.launcher.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "LockedApps")
data class LockedAppEntity(
    @PrimaryKey val packageName: String,
    val appname: String,
    @ColumnInfo(name = "appLock") val applock: Boolean,
    @ColumnInfo(name = "notifictionBlock") val noticationblock: Boolean
){

    fun parsePackageName(): String {
        return packageName
    }
}
