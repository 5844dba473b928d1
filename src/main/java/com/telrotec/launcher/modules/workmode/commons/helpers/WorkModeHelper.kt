/*
 * Turns schedule day numbers into labels and decides whether now falls inside a ScheduleEntity.
 * Today's Calendar.DAY_OF_WEEK (1 = Sunday) and the current time are matched against the entity's
 * stored days and its start and end times.
 */
package com.telrotec.launcher.modules.workmode.commons.helpers

import com.telrotec.launcher.modules.workmode.commons.db.entity.ScheduleEntity
import com.telrotec.launcher.modules.workmode.commons.extensions.isAfter
import com.telrotec.launcher.modules.workmode.commons.extensions.isBefore
import java.util.Calendar

fun ArrayList<Int>.toDays(): String {
    val stringBuilder = StringBuilder()
    for (day in this){
        stringBuilder.append(getDay(day))
        // A comma follows each day whose value differs from the list's last element, so [2,4]
        // gives "Mon,Wed".
        if(day!=this[lastIndex]){
            stringBuilder.append(",")
        }
    }

    return stringBuilder.toString()
}

fun getDay(day: Int): String {
    // Numbers follow Calendar.DAY_OF_WEEK, and anything outside 1..7 yields the exception's
    // message text instead of a label.
    return when(day){
        1->"Sun"
        2->"Mon"
        3->"Tue"
        4->"Wed"
        5->"Thu"
        6->"Fri"
        7->"Sat"
        else-> Exception("unknown days").localizedMessage
    }

}

fun inScheduledTime(schedule: ScheduleEntity): Boolean {
    val calendar = Calendar.getInstance()
    val currentTime = String.format("%02d:%02d",calendar.get(Calendar.HOUR_OF_DAY),calendar.get(Calendar.MINUTE))
    val currDate = calendar.get(Calendar.DAY_OF_WEEK)

    // days is stored as text like "[1,3,5]"; the brackets are stripped and each part is trimmed
    // and parsed, and a null days value throws.
    if (!schedule.days?.removeSurrounding("[","]")?.split(",")?.map {
            it.trim().toInt()
        }!!.contains(currDate)){
        return false
    }
    if (schedule.isAllDay!!){
        return true
    }
    return if(schedule.startTime?.isBefore(schedule.endTime)!!){
        currentTime.isAfter(schedule.startTime) && currentTime.isBefore(schedule.endTime)
    } else {
        // Schedule spans midnight
        currentTime.isAfter(schedule.startTime) || currentTime.isBefore(schedule.endTime)
    }
}
