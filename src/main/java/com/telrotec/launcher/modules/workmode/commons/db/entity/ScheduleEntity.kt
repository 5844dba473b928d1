/*
 * Room row for a schedule. toData turns its stored strings into ScheduleData for display, giving
 * day text and a duration label.
 */
package com.telrotec.launcher.modules.workmode.commons.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.cyrovel.workmode.toDays
import com.telrotec.launcher.modules.workmode.commons.model.ScheduleData

import java.io.Serializable

@Entity(
    tableName = "schedules"
)
data class ScheduleEntity(
    @ColumnInfo(name = "uid")
    @PrimaryKey(autoGenerate = true) val uid: Int,
    @ColumnInfo(name = "name") val name: String?,
    @ColumnInfo(name = "days") val days: String?,
    @ColumnInfo(name = "start_time") val startTime: String?,
    @ColumnInfo(name = "end_time") val endTime: String?,
    @ColumnInfo(name = "is_all_day") val isAllDay: Boolean?
    ) : Serializable {

    fun toData(): ScheduleData {
        val schedule = this
        // days is list text such as "[1, 3, 5]". The brackets are removed, the text is split on
        // commas and each part is trimmed and parsed, giving [1, 3, 5]. Every part must parse as
        // an Int or toInt throws.
        val days: ArrayList<Int>? = schedule.days?.run {
            removeSurrounding("[", "]")
                .split(",")
                .map { it.trim().toInt() }
                .let { ArrayList(it) }
        }
        // A null isAllDay counts as all day. Only an explicit false shows the range, e.g. "09:00 -
        // 17:00".
        val duration = if (schedule.isAllDay != false) {
            "All day"
        } else {
            "${schedule.startTime} - ${schedule.endTime}"
        }
        val dayText = days?.toDays()
        return ScheduleData(
            schedule.name,
            dayText,
            duration
        )
    }
}
