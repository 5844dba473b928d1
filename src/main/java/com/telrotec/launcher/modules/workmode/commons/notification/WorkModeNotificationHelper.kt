/*
 * Works out when a work-mode schedule next starts or ends, sets an exact wake-up alarm to
 * WorkModeAlarmReceiver for that moment, and can cancel it again. It also posts a notification
 * that opens WorkModeLandingActivity. The list of weekdays is parsed once from the schedule and is
 * shared by every method. scheduleNotification filters out schedules that never change state and
 * then calls getWorkModeNotificationTimeInMillis for the alarm time. deleteSchedule removes that
 * alarm. The three is… methods compare the current minute with the schedule's start or end time.
 */
package com.telrotec.launcher.modules.workmode.commons.notification

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat

import com.android.launcher3.R
import com.telrotec.launcher.common.AppLog
import com.telrotec.launcher.modules.workmode.WorkModeLandingActivity
import com.telrotec.launcher.modules.workmode.commons.db.entity.ScheduleEntity
import com.telrotec.launcher.modules.workmode.commons.extensions.isAfter
import com.telrotec.launcher.modules.workmode.commons.extensions.isBefore
import com.telrotec.launcher.modules.workmode.commons.helpers.TimeHelper
import com.telrotec.launcher.modules.workmode.commons.services.WorkModeAlarmReceiver
import com.telrotec.launcher.utils.getPendingIntentFlag

import java.text.SimpleDateFormat
import java.util.Calendar

class WorkModeNotificationHelper(val context: Context, val schedule: ScheduleEntity) {

    val TAG = "WorkModeNotificationHelper"

    /**
     * Parses a string such as "[2, 4, 6]" into [2, 4, 6], which is compared with
     * Calendar.DAY_OF_WEEK (1 is Sunday, 7 is Saturday). A null days value gives null, so each
     * later !! on this list throws. "[]" or any non-numeric entry makes toInt throw while the
     * helper is being constructed.
     */
    private val scheduledDays = schedule.days?.removeSurrounding("[", "]")?.split(",")?.map { it.trim().toInt() }?.toCollection(ArrayList())

    companion object {
        const val CHANNEL_ID_WORK_MODE = "CHANNEL_ID_WORK_MODE"
        // scheduleNotification and deleteSchedule both use this request code with the same
        // receiver intent, so the cancel matches the alarm that was set.
        const val RC_WORK_MODE_SCHEDULE_ALARM = 10001
        // Posting again with this fixed id replaces the notification that is already showing.
        const val WORK_MODE_NOTIFICATION_ID = 1234
    }

    private fun notifyalldaynotification(context: Context, schedule: ScheduleEntity) {
        AppLog.d(TAG, "NOtify all day notification")
        var LANDING_INTENT = Intent(context, WorkModeLandingActivity::class.java)
        val pendingIntent = PendingIntent.getActivity(
            context, 9888, LANDING_INTENT,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // The notification goes to the channel named here, not CHANNEL_ID_WORK_MODE. On Android 8
        // and later it appears only if a channel with this id has already been created.
        val notification = NotificationCompat.Builder(context, "accel_focus_notification_channel")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(context.resources.getString(R.string.title_focusmode_schedule_start))
            .setContentText("Focus mode is scheduled for day")
            .setContentIntent(pendingIntent)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
        (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).notify(WORK_MODE_NOTIFICATION_ID, notification.build())
    }

    /**
     * Sets at most one pending alarm. Calling it again replaces the earlier alarm, because
     * AlarmManager treats an equal PendingIntent as the same alarm.
     */
    fun scheduleNotification() {
        AppLog.d(TAG, "inside ScheduleNotification")
        AppLog.d(TAG, "schedule all day " + schedule.isAllDay)
        if (schedule.isAllDay == true)
            notifyalldaynotification(context, schedule)
        // An all-day schedule on all seven days never starts or ends. Returning here also keeps
        // the all-day search in getWorkModeNotificationTimeInMillis from looping with no
        // unscheduled day to find.
        if (schedule.isAllDay == true && scheduledDays?.size == 7) return
        // A window that starts and ends at the same minute has no length, so no alarm is set.
        // endTime must be non-null at this point, even for all-day schedules, or !! throws.
        if (schedule.endTime!! == schedule.startTime && !schedule.isAllDay!!) return

        val pendingIntent = PendingIntent.getBroadcast(
            context, RC_WORK_MODE_SCHEDULE_ALARM, Intent(context, WorkModeAlarmReceiver::class.java),
            getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val notify_at = getWorkModeNotificationTimeInMillis(schedule)
        // RTC_WAKEUP with setExactAndAllowWhileIdle fires at the given wall-clock time, even while
        // the device is idle.
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, notify_at, pendingIntent)

        val dateFormatter = SimpleDateFormat("dd-M-yyyy HH:mm:ss")
        val scheduleDate: String = dateFormatter.format(notify_at)

        println("schedule alarm set at:${scheduleDate}")

    }

    /**
     * Builds an intent that equals the one from scheduleNotification, so cancel removes the alarm
     * that is pending, if there is one.
     */
    fun deleteSchedule() {
        val pendingIntent = PendingIntent.getBroadcast(
            context, RC_WORK_MODE_SCHEDULE_ALARM, Intent(context, WorkModeAlarmReceiver::class.java),
            getPendingIntentFlag(PendingIntent.FLAG_UPDATE_CURRENT))

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        alarmManager.cancel(pendingIntent)
    }
    /**
     * Returns true only for a same-day window when today is in the list and the start time equals
     * the current "HH:mm" minute. For all-day schedules the method always ends at return false.
     */
    fun isStarts(): Boolean {
        val cal = Calendar.getInstance()
        var day = cal.get(Calendar.DAY_OF_WEEK)
        val c = cal.time
        val sdf = SimpleDateFormat("HH:mm")
        var currentTime = sdf.format(c)
        // Schedule runs all day
        if (schedule.isAllDay == true) {

            // These loops move day forward, wrapping 7 to 1, past the current run of scheduled
            // days and on to the next scheduled day. For example, with days [2, 3, 5] and today 3,
            // the first loop stops at 4 and the second stops at 5.
            if (scheduledDays!!.contains(day) && scheduledDays!!.size < 7) {
                do {
                    if (!scheduledDays!!.contains(day)) {
                        break
                    }

                    if (++day > 7) day -= 7
                } while (scheduledDays!!.contains(day))
            }

            if (!scheduledDays!!.contains(day)) {
                do {
                    if (scheduledDays!!.contains(day)) {
                        break
                    }

                    if (++day > 7) day -= 7
                } while (!scheduledDays!!.contains(day))
            }

        } else {
            // Schedule runs between a start and an end time
            if (schedule.startTime != null && schedule.startTime!!.isBefore(schedule.endTime)) {
                // This is an exact string match, so it is true only during the minute that equals
                // startTime.
                if (scheduledDays!!.contains(day) && (schedule.startTime == currentTime)) {
                    return true

                }
            }
        }

        return false
    }
    /**
     * For a schedule that is not all-day, returns true when today is in the list and endTime
     * equals the current "HH:mm". The order of start and end is not checked, and the day tested is
     * today rather than the day the window began.
     */
    fun isends(): Boolean {
        val cal = Calendar.getInstance()
        var day = cal.get(Calendar.DAY_OF_WEEK)
        val c = cal.time
        val sdf = SimpleDateFormat("HH:mm")
        var currentTime = sdf.format(c)
        // Schedule runs all day
        if (schedule.isAllDay == true) {

            if (scheduledDays!!.contains(day) && scheduledDays!!.size < 7) {
                do {
                    if (!scheduledDays!!.contains(day)) {
                        break
                    }

                    if (++day > 7) day -= 7
                } while (scheduledDays!!.contains(day))
            }

            if (!scheduledDays!!.contains(day)) {
                do {
                    if (scheduledDays!!.contains(day)) {
                        break
                    }

                    if (++day > 7) day -= 7
                } while (!scheduledDays!!.contains(day))
            }

        } else {
            // Schedule runs between a start and an end time

            if (scheduledDays!!.contains(day) && (schedule.endTime == currentTime)) {
                return true

            }
        }

        return false
    }
    /**
     * Returns true only for an overnight window (start after end) whose end time equals the
     * current minute. The day list is not consulted for that result.
     */
    fun isStart(): Boolean {
        val cal = Calendar.getInstance()
        var day = cal.get(Calendar.DAY_OF_WEEK)
        val hour: Int = cal.get(Calendar.HOUR_OF_DAY)
        val minute: Int = cal.get(Calendar.MINUTE)
        // "%02d:%02d" pads values, so 09:05 stays "09:05".
        val currentTime = java.lang.String.format("%02d:%02d", hour, minute)
        // Schedule runs all day
        if (schedule.isAllDay == true) {

            if (scheduledDays!!.contains(day) && scheduledDays!!.size < 7) {
                do {
                    if (!scheduledDays!!.contains(day)) {
                        break
                    }

                    if (++day > 7) day -= 7
                } while (scheduledDays!!.contains(day))
            }

            if (!scheduledDays!!.contains(day)) {
                do {
                    if (scheduledDays!!.contains(day)) {
                        break
                    }

                    if (++day > 7) day -= 7
                } while (!scheduledDays!!.contains(day))
            }

        } else {
            // Schedule runs overnight, so it ends on the following day
            if (schedule.startTime != null && schedule.startTime!!.isAfter(schedule.endTime)) {

                if (schedule.endTime == currentTime) {
                    return true

                }
            }
        }

        return false
    }

    /**
     * Returns the next moment at which the schedule starts or ends, measured from now.
     */
    private fun getWorkModeNotificationTimeInMillis(schedule: ScheduleEntity): Long {

        // cal starts at the current moment. Each branch moves it to the target time, and any path
        // that moves nothing returns the current moment.
        val cal = Calendar.getInstance()

        var day = cal.get(Calendar.DAY_OF_WEEK)

        val hour: Int = cal.get(Calendar.HOUR_OF_DAY)
        val minute: Int = cal.get(Calendar.MINUTE)

        // Unlike isStart, this string has no zero padding: 09:05 becomes "9:5". This is the string
        // that isBefore and isAfter compare with the schedule's times.
        val currentTime = java.lang.String.format("%d:%d", hour, minute)

        // Schedule runs all day

        if (schedule.isAllDay == true) {

            // If today is scheduled, the alarm goes at midnight at the start of the first
            // unscheduled day, which ends the run. For example, with days [2, 3, 5] and today
            // Tuesday (3), day 4 is reached at days = 1, giving Wednesday 00:00.
            if (scheduledDays!!.contains(day)) {

                var found = false
                var days = 0

                // Find the first following day that is not scheduled
                while (!found) {
                    if (!scheduledDays!!.contains(day)) {
                        // Adding to DAY_OF_WEEK shifts the calendar date by that many days and
                        // rolls into the next week or month.
                        cal.add(Calendar.DAY_OF_WEEK, days)
                        cal[Calendar.HOUR_OF_DAY] = 0
                        cal[Calendar.MINUTE] = 0
                        cal[Calendar.SECOND] = 0
                        cal[Calendar.MILLISECOND] = 0

                        val dateFormatter = SimpleDateFormat("dd-M-yyyy HH:mm:ss")
                        val endDate = dateFormatter.format(cal.time)

                        println("Schedule end: $endDate")

                        found = true
                    }

                    // The counters still advance after found is set. The loop then stops at its
                    // condition check.
                    days += 1
                    if (++day > 7) day -= 7
                }
            } else if (!scheduledDays!!.contains(day)) {

                var found = false
                var days = 0

                // Find the next scheduled day
                while (!found) {
                    // If today is not scheduled, the alarm goes at midnight on the next scheduled
                    // day. For example, with days [2, 3, 5] and today Wednesday (4), Thursday is
                    // found at days = 1.
                    if (scheduledDays!!.contains(day)) {
                        cal.add(Calendar.DAY_OF_WEEK, days)
                        cal[Calendar.HOUR_OF_DAY] = 0
                        cal[Calendar.MINUTE] = 0
                        cal[Calendar.SECOND] = 0
                        cal[Calendar.MILLISECOND] = 0

                        val dateFormatter = SimpleDateFormat("dd-M-yyyy HH:mm:ss")
                        val nextPossibleDate = dateFormatter.format(cal.time)

                        println("Schedule start: $nextPossibleDate")

                        found = true
                    }

                    days += 1
                    if (++day > 7) day -= 7
                }

            }

        } else {
            // Schedule runs between a start and an end time
            if (schedule.startTime != null && schedule.startTime!!.isBefore(schedule.endTime)) {

                var found = false
                var days = 0

                // Looks for the first scheduled day, starting with today. Today counts only if its
                // start or end is still ahead, and later days always use their start time.
                while (!found) {
                    if (scheduledDays!!.contains(day)) {


                        if (days > 0) {
                            cal.add(Calendar.DAY_OF_WEEK, days)
                            cal[Calendar.HOUR_OF_DAY] = TimeHelper.parseHour(schedule.startTime!!)
                            cal[Calendar.MINUTE] = TimeHelper.parseMinute(schedule.startTime!!)
                            cal[Calendar.SECOND] = 0
                            cal[Calendar.MILLISECOND] = 0

                            val dateFormatter = SimpleDateFormat("dd-M-yyyy HH:mm:ss")
                            val nextPossibleDate = dateFormatter.format(cal.time)

                            println("Schedule start: $nextPossibleDate")
                            found = true
                        } else {
                           // Now is before today's window, so the next transition is today's
                           // start.
                           if(currentTime.isBefore(schedule.startTime)){
                                cal[Calendar.HOUR_OF_DAY] = TimeHelper.parseHour(schedule.startTime!!)
                                cal[Calendar.MINUTE] = TimeHelper.parseMinute(schedule.startTime!!)
                                cal[Calendar.SECOND] = 0
                                cal[Calendar.MILLISECOND] = 0

                                val dateFormatter = SimpleDateFormat("dd-M-yyyy HH:mm:ss")
                                val nextPossibleDate = dateFormatter.format(cal.time)

                                println("Schedule start: $nextPossibleDate")
                                found = true
                            }
                            else if(currentTime.isAfter(schedule.startTime) && currentTime.isBefore(schedule.endTime)){
                               // Now is inside today's window, so the next transition is today's
                               // end.
                               cal[Calendar.HOUR_OF_DAY] = TimeHelper.parseHour(schedule.endTime!!)
                               cal[Calendar.MINUTE] = TimeHelper.parseMinute(schedule.endTime!!)
                               cal[Calendar.SECOND] = 0
                               cal[Calendar.MILLISECOND] = 0

                               val dateFormatter = SimpleDateFormat("dd-M-yyyy HH:mm:ss")
                               val nextPossibleDate = dateFormatter.format(cal.time)

                               println("Schedule end: $nextPossibleDate")
                               found = true
                           }
                        }

                    }

                    // If today is scheduled but its window is already over, the search moves on.
                    // For example, with days [2, 4], a 09:00–17:00 window and now Monday 18:00,
                    // day 4 is found at days = 2, giving Wednesday 09:00. If today is the only
                    // listed day, days reaches 7, giving the same weekday next week.
                    days += 1
                    if (++day > 7) day -= 7
                }

            } else if (schedule.startTime != null && schedule.startTime!!.isAfter(schedule.endTime)) {
                // Start time is greater than end time

                val endCal = Calendar.getInstance()
                // endCal is tomorrow at the end time. It is the latest moment that a window
                // starting today can end.
                endCal.add(Calendar.DATE, 1)

                endCal.set(Calendar.HOUR_OF_DAY, TimeHelper.parseHour(schedule.endTime!!))
                endCal.set(Calendar.MINUTE, TimeHelper.parseMinute(schedule.endTime!!))
                endCal.set(Calendar.SECOND, 0)
                endCal.set(Calendar.MILLISECOND, 0)

               // Yesterday's weekday wraps, so on Sunday (1) the check is for Saturday (7).
               if(scheduledDays?.contains(if (day == 1) 7 else day - 1) == true && currentTime.isBefore(schedule.endTime)){
                   // The window that began yesterday is still running: it ends today.
                   cal[Calendar.HOUR_OF_DAY] = TimeHelper.parseHour(schedule.endTime!!)
                   cal[Calendar.MINUTE] = TimeHelper.parseMinute(schedule.endTime!!)
                   cal[Calendar.SECOND] = 0
                   cal[Calendar.MILLISECOND] = 0
               }
               else if(scheduledDays?.contains(day) == true){
                   // Today is scheduled and its start is still ahead, so the alarm goes at today's
                   // start.
                   if(currentTime.isBefore(schedule.startTime)){
                       cal[Calendar.HOUR_OF_DAY] = TimeHelper.parseHour(schedule.startTime!!)
                       cal[Calendar.MINUTE] = TimeHelper.parseMinute(schedule.startTime!!)
                       cal[Calendar.SECOND] = 0
                       cal[Calendar.MILLISECOND] = 0

                       val dateFormatter = SimpleDateFormat("dd-M-yyyy HH:mm:ss")
                       val nextPossibleDate = dateFormatter.format(cal.time)

                       println("Schedule start: $nextPossibleDate")
                   }
                   else if(currentTime.isAfter(schedule.startTime) && cal < endCal){
                       // Today's window has already started, so it ends tomorrow at endTime.
                       cal.add(Calendar.DATE, 1)
                       cal[Calendar.HOUR_OF_DAY] = TimeHelper.parseHour(schedule.endTime!!)
                       cal[Calendar.MINUTE] = TimeHelper.parseMinute(schedule.endTime!!)
                       cal[Calendar.SECOND] = 0
                       cal[Calendar.MILLISECOND] = 0

                       val dateFormatter = SimpleDateFormat("dd-M-yyyy HH:mm:ss")
                       val nextPossibleDate = dateFormatter.format(cal.time)

                       println("Schedule end: $nextPossibleDate")
                   }
               }
               else (1..7).firstOrNull { scheduledDays?.contains((day - 1 + it) % 7 + 1) == true }?.let { days ->
                   // Not scheduled today: the next scheduled day's start.
                   cal.add(Calendar.DAY_OF_WEEK, days)
                   // The offset comes from (day - 1 + it) % 7 + 1, which wraps Saturday (7) plus 1
                   // to Sunday (1). For example, with today Wednesday (4) and days [6], it is 2,
                   // so the start is two days ahead. If no listed day matches, firstOrNull gives
                   // null and the current moment is kept.
                   cal[Calendar.HOUR_OF_DAY] = TimeHelper.parseHour(schedule.startTime!!)
                   cal[Calendar.MINUTE] = TimeHelper.parseMinute(schedule.startTime!!)
                   cal[Calendar.SECOND] = 0
                   cal[Calendar.MILLISECOND] = 0
               }
            }
        }
        // If startTime is null, neither branch above runs, and this is the current time in
        // milliseconds.
        return cal.timeInMillis
    }

}
