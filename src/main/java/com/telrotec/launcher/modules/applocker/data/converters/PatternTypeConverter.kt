package com.telrotec.launcher.modules.applocker.data.converters

import androidx.room.TypeConverter

/**
 * Stores a pattern as "column,row;column,row;..." in drawing order, which equality depends on.
 */
class PatternTypeConverter {
    @TypeConverter
    fun fromMetadata(metadata: PatternDotMetadata): String =
        metadata.pattern.joinToString(";") { "${it.column},${it.row}" }

    @TypeConverter
    fun toMetadata(value: String): PatternDotMetadata =
        PatternDotMetadata(value.split(";").filter { it.isNotEmpty() }.map {
            val (column, row) = it.split(",")
            PatternDot(column.toInt(), row.toInt())
        })
}
