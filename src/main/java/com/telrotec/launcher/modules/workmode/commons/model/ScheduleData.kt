package com.telrotec.launcher.modules.workmode.commons.model

/**
 * Display text of a schedule: title, days ("Mon,Tue") and hours ("09:00 - 17:00" or "All day").
 */
data class ScheduleData(val scheduleTitle: String?, val scheduleDays: String?, val scheduleHour: String?)
