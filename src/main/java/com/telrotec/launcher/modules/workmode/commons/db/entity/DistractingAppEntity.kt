/*
 * Room row for distracting_app, keyed by package name, so each package is stored at most once.
 */
package com.telrotec.launcher.modules.workmode.commons.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "distracting_app"
)
data class DistractingAppEntity(
    @ColumnInfo(name = "package_name")
    @PrimaryKey val packageName: String
) {
    fun parsePackageName() = packageName
}
