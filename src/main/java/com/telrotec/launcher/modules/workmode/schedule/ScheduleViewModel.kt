/*
 * Backs the schedule editing screen. It holds the name, days, start and end times and the all-day
 * flag as observable fields for data binding, fills them from defaults or from a stored
 * ScheduleEntity, and saves them through ScheduleRepository. selectedDaysList holds the chosen
 * days and selectedDays holds its display text from toDays, so days should be set through
 * setSelectedDays to keep both in step. The time pickers write "HH:mm"-style strings back into
 * startTime and endTime.
 */
package com.telrotec.launcher.modules.workmode.schedule

import android.app.Application
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager

import com.cyrovel.core.base.BaseViewModel
import com.cyrovel.workmode.toDays
import com.telrotec.launcher.common.Result
import com.telrotec.launcher.modules.workmode.commons.db.entity.ScheduleEntity
import com.telrotec.launcher.modules.workmode.commons.helpers.TimeHelper
import com.telrotec.launcher.modules.workmode.commons.model.ScheduleData
import com.telrotec.launcher.modules.workmode.commons.repository.ScheduleRepository
import com.telrotec.launcher.modules.workmode.schedule.dialogs.DaysPickerDialogFragment
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

class ScheduleViewModel(application: Application) : BaseViewModel(application) {

    val TAG = "ScheduleViewModel"
    val selectedDaysList = ArrayList<Int>()
    lateinit var scheduleRepository: ScheduleRepository
    lateinit var scheduleEntity: ScheduleEntity

    var scheduleData = ObservableField<ScheduleData>()
    var scheduleName = ObservableField<String>()
    var selectedDays = ObservableField<String>()
    var startTime = ObservableField<String>()
    var endTime = ObservableField<String>()
    var isAllDayChecked = ObservableField<Boolean>()

    init {
        scheduleRepository = ScheduleRepository(application)
        isAllDayChecked.set(false)
    }

    fun setDefaultData() {
        startTime.set("09:00")
        endTime.set("17:00")
        scheduleName.set("My Schedule")
        isAllDayChecked.set(false)
        setSelectedDays(DaysPickerDialogFragment.defaultDays)

    }

    /**
     * Parses days in the form written by saveOrUpdateSchedule, so "[1, 3]" becomes [1, 3]. The
     * entity must be non-null and have at least one day: null reaches the !! and "[]" leaves an
     * empty token that toInt rejects.
     */
    fun setEntityData(scheduleEntity: ScheduleEntity?) {
        startTime.set(scheduleEntity?.startTime)
        endTime.set(scheduleEntity?.endTime)
        scheduleName.set(scheduleEntity?.name)
        isAllDayChecked.set(scheduleEntity?.isAllDay)
        val scheduleList = scheduleEntity?.days?.let {
            it.removeSurrounding("[", "]")
                .split(",")
                .map { it.trim().toInt() }
                .toCollection(ArrayList())
        }
        setSelectedDays(scheduleList!!)
    }

    /**
     * When all-day is checked, the start and end times are not required. The !! relies on init
     * having set the flag to false.
     */
    fun validateSchedule(): Boolean {
        val titleValid = (scheduleName.get() ?: "").length != 0
        val daysSelected = selectedDaysList.isNotEmpty()
        val startTimeValid = if (!isAllDayChecked.get()!!) (startTime.get() ?: "").length != 0 else true
        val endTimeValid = if (!isAllDayChecked.get()!!) (endTime.get() ?: "").length != 0 else true
        return titleValid && startTimeValid && endTimeValid && daysSelected
    }

    fun saveOrUpdateSchedule(callback: (Result<Boolean>) -> Unit) {
        if (validateSchedule()) {
            // The id is always 1, so every save targets the same schedule row. joinToString writes
            // days as "[1, 3]", the form setEntityData parses back. If validation fails, only a
            // toast is shown and callback is never called.
            scheduleEntity = ScheduleEntity(1, scheduleName.get(), selectedDaysList.joinToString(prefix = "[", postfix = "]"), startTime.get(), endTime.get(), isAllDayChecked.get())
            scheduleRepository.saveOrUpdateSchedule(scheduleEntity, callback)
        } else Toast.makeText(getApplication(), "Please add missing fields", Toast.LENGTH_SHORT).show()
    }

    // title
    fun onTitleSaved(savedTitle: String) {
        scheduleName.set(savedTitle)
    }

    //  schedule days
    fun setSelectedDays(days: ArrayList<Int>) {
        selectedDaysList.clear()
        selectedDaysList.addAll(days)
        selectedDays.set(selectedDaysList.toDays())
    }

    //Time picker
    fun showStartTimePicker(supportFragmentManager: FragmentManager) {
        // The picker opens at the current start time, or at 09:00 if none is set, in 24-hour mode.
        // The seconds value it reports is ignored.
        val timePickerDialog = TimePickerDialog.newInstance(
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, second ->
                startTime.set(TimeHelper.timeToString(hourOfDay, minute))
            },
            TimeHelper.parseHour(startTime.get() ?: "09:00"),
            TimeHelper.parseMinute(startTime.get() ?: "09:00"),
            true
        )
        timePickerDialog.setOnCancelListener { di -> { di?.dismiss() } }
        timePickerDialog.title = "Start Time"
        timePickerDialog.setThemeDark(false)
        timePickerDialog.version = TimePickerDialog.Version.VERSION_2
        timePickerDialog.show(supportFragmentManager, "TimePicker")
    }

    fun showEndTimePicker(supportFragmentManager: FragmentManager) {
        // The picker opens at the current end time, or at 17:00 if none is set, and stores only
        // the hour and minute.
        val timePickerDialog = TimePickerDialog.newInstance(
            TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, second ->
                endTime.set(TimeHelper.timeToString(hourOfDay, minute))
            },
            TimeHelper.parseHour(endTime.get() ?: "17:00"),
            TimeHelper.parseMinute(endTime.get() ?: "17:00"),
            true
        )
        timePickerDialog.setOnCancelListener { di -> { di?.dismiss() } }
        timePickerDialog.title = "End Time"
        timePickerDialog.setThemeDark(false)
        timePickerDialog.version = TimePickerDialog.Version.VERSION_2
        timePickerDialog.show(supportFragmentManager, "TimePicker")
    }

}
