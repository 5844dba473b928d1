/*
 * Helper functions for the work mode feature: listing launchable apps, turning day numbers into
 * short names, and checking a schedule against the current clock. Day numbers follow
 * Calendar.DAY_OF_WEEK, where 1 is Sunday and 7 is Saturday.
 */
package com.cyrovel.workmode

import android.app.Application
import android.content.Intent
import com.telrotec.launcher.modules.workmode.commons.db.entity.ScheduleEntity
import com.telrotec.launcher.modules.workmode.commons.extensions.diffTime
import com.telrotec.launcher.modules.workmode.commons.extensions.isAfter
import com.telrotec.launcher.modules.workmode.commons.extensions.isBefore
import com.telrotec.launcher.modules.workmode.commons.model.AppData
import java.util.Calendar

fun getInstalledAppList(context: Application): ArrayList<AppData> {

        val mainIntent = Intent(Intent.ACTION_MAIN, null)
        mainIntent.addCategory(Intent.CATEGORY_LAUNCHER)

        // Every activity with the launcher category is returned, so an app with two launcher
        // entries appears twice.
        val appsList =
            context.packageManager.queryIntentActivities(mainIntent, 0)

        val list = ArrayList<AppData>()

        for (app in appsList) {
            // The calling app is left out of its own list.
            if (app.activityInfo.packageName != context.baseContext.packageName) {
                list.add(
                    AppData(
                        appName = app.loadLabel(context.baseContext.packageManager).toString(),
                        appPackage = app.activityInfo.packageName + "/" + app.activityInfo.name.substring(
                            app.activityInfo.name.lastIndexOf(
                                "."
                            ) + 1
                        ),
                        icon = app.loadIcon(context.baseContext.packageManager)
                    )
                )
            }
        }

        // Sorted by label with case-sensitive String.compareTo, so uppercase labels come before
        // lowercase ones.
        list.sortWith(Comparator { o1, o2 -> o1.appName.compareTo(o2.appName) })
        return list
    }

/**
 * Joins day names with commas, e.g. [2, 4] gives Mon,Wed.
 */
fun ArrayList<Int>.toDays(): String {
    val stringBuilder = StringBuilder();
    for (e in this) {
        stringBuilder.append(getDay(e))
        if (e != this.get(lastIndex)) stringBuilder.append(",")
    }
    return stringBuilder.toString()
}

fun getDay(day: Int): String {
    when (day) {
        1 -> return "Sun"

        2 -> return "Mon"

        3 -> return "Tue";

        4 -> return "Wed";
        5 -> return "Thu";
        6 -> return "Fri";
        7 -> return "Sat";

        else -> {

            // Any value outside 1..7 yields the text unknown days rather than throwing.
            return Exception("unknown days").localizedMessage
        }
    }

}

fun inScheduledTime(schedule: ScheduleEntity): Boolean {
    val calendar = Calendar.getInstance()
    // Zero-padded to HH:mm, e.g. 9:05 becomes 09:05, before it is compared with the schedule's
    // start and end strings.
    val currentTime =
        String.format("%02d:%02d", calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE])

    val day = calendar[Calendar.DAY_OF_WEEK]

    // days is stored as a bracketed list such as [2, 6]; the brackets are stripped and each part
    // is trimmed and parsed, here giving Monday and Friday.
    val ary = schedule.days?.removeSurrounding("[", "]")?.split(",")?.map {
        it.trim().toInt()
    }?.toCollection(java.util.ArrayList())

    if (!ary?.contains(day)!!)
        return false

    // An all-day schedule matches on any listed day, whatever the time.
    if (schedule.isAllDay!!)
        return true

    return if (schedule.startTime?.isBefore(schedule.endTime)!!) {
        currentTime.isAfter(schedule.startTime) && currentTime.isBefore(
            schedule.endTime
        )
    } else {
        // When the start is not before the end, the window is taken to cross midnight, so being
        // after the start or before the end is enough, e.g. 22:00 to 06:00 includes 23:30 and
        // 05:00.
        currentTime.isAfter(schedule.startTime) || currentTime.isBefore(
            schedule.endTime
        )
    }
}

fun getRemainingWorkMode(schedule: ScheduleEntity): String? {
    val calendar = Calendar.getInstance()
    val formatter = "%d:%d"
    // Hour and minute are not padded here, e.g. 9:05 becomes 9:5. The result of diffTime against
    // endTime is returned, or null when endTime is null.
    val currentTime = String.format(
        formatter,
        calendar[Calendar.HOUR_OF_DAY],
        calendar[Calendar.MINUTE]

    )

    return schedule.endTime?.diffTime(currentTime)
}
