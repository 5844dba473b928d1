package com.telrotec.launcher.modules.applocker.data.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.telrotec.launcher.modules.applocker.data.converters.PatternDotMetadata
import com.telrotec.launcher.modules.applocker.data.converters.PatternTypeConverter

/**
 * The single stored unlock pattern; the pattern itself is the key, so PatternDao.createPattern
 * clears the table before inserting a new one.
 */
@Entity(tableName = "Pattern")
@TypeConverters(PatternTypeConverter::class)
data class PatternEntity(
    @PrimaryKey val patternMetadata: PatternDotMetadata
)
