/*
 * Hosts the screen for creating or editing one work-mode schedule, with ScheduleViewModel holding
 * the field state and the layout bound to it through data binding. On creation it seeds the view
 * model from a ScheduleEntity in the launching intent or from defaults. It then sends each field
 * tap to a dialog or picker. Saving is delegated to the view model, and only a successful result
 * closes the screen and returns the entity to the caller.
 */
package com.telrotec.launcher.modules.workmode.schedule

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.cyrovel.core.base.BaseViewModelActivity
import com.android.launcher3.R
import com.android.launcher3.databinding.WorkmodeActivityScheduleBinding
import com.telrotec.launcher.common.Result
import com.telrotec.launcher.modules.workmode.commons.db.entity.ScheduleEntity
import com.telrotec.launcher.modules.workmode.schedule.dialogs.DaysPickerDialogFragment
import com.telrotec.launcher.modules.workmode.schedule.dialogs.ScheduleTitleBottomSheet

class ScheduleWorkModeActivity :
        BaseViewModelActivity<WorkmodeActivityScheduleBinding, ScheduleViewModel>() {

    override fun getLayout(): Int = R.layout.workmode_activity_schedule

    override fun getViewModelClass(): Class<ScheduleViewModel> =
            ScheduleViewModel::class.java

    override fun onCreateViewModel(savedInstanceState: Bundle?) {
        setSupportToolbarAsActionBar(binding.toolbar)
        // The intents built by getIntent and start carry no schedule extra, so they lead to the
        // defaults branch. When the extra is present, it must be a ScheduleEntity or the cast
        // throws.
        if (intent.hasExtra(EXTRA_SCHEDULE)) {
            intent.extras?.let {
                val schedule = it[EXTRA_SCHEDULE] as ScheduleEntity
                viewModel.setEntityData(schedule)
            }
        } else {
            viewModel.setDefaultData()
        }
        // The view model is seeded before binding, so the first executePendingBindings already
        // shows the loaded or default values.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        binding.tvScheduleValue.setOnClickListener { editScheduleName() }
        binding.tvDays.setOnClickListener {
            pickDate()
        }
        binding.tvStartTime.setOnClickListener { showStartTimePicker() }
        binding.tvEndTime.setOnClickListener { showEndTimePicker() }
        binding.btnSaveSchedule.setOnClickListener {
            saveSchedule()
        }
    }

    private fun editScheduleName() {
        // A missing name is passed as an empty string, so the sheet always gets a non-null title.
        val sheet = ScheduleTitleBottomSheet.newInstance(viewModel.scheduleName?.get() ?: "")
        sheet.callback = object : ScheduleTitleBottomSheet.ScheduleTitleCallback {
            override fun onTitleSaved(savedTitle: String) {
                viewModel.onTitleSaved(savedTitle)
            }
        }
        sheet.show(supportFragmentManager, "sheet")
    }

    private fun pickDate() {
        val dayPicker = DaysPickerDialogFragment.newInstance()
        // The method reference lets the picker write its chosen days straight back into the view
        // model.
        dayPicker.setAction(viewModel.selectedDaysList, viewModel::setSelectedDays)
        dayPicker.show(supportFragmentManager, DaysPickerDialogFragment.TAG)
    }

    private fun showStartTimePicker() {
        viewModel.showStartTimePicker(supportFragmentManager)
    }

    private fun showEndTimePicker() {
        viewModel.showEndTimePicker(supportFragmentManager)
    }

    private fun saveSchedule() {
        // The callback may arrive off the main thread, so runOnUiThread is used. Any non-success
        // result leaves the screen open with no result set.
        viewModel.saveOrUpdateSchedule { result ->
            if (result is Result.Success) {
                runOnUiThread {
                    val i = Intent()
                    // The entity is read after the save has completed, so the caller receives the
                    // saved state.
                    i.putExtra(EXTRA_SCHEDULE, viewModel.scheduleEntity)
                    setResult(Activity.RESULT_OK, i)
                    finish()
                }
            }
        }
    }

    companion object {
        const val EXTRA_SCHEDULE = "extra_schedule_work_mode"
        const val EXTRA_ACTION_NEW = "extra_schedule_new"
        const val EXTRA_ACTION_EDIT = "extra_schedule_edit"

        fun getIntent(context: Context): Intent = Intent(
                context,
                ScheduleWorkModeActivity::class.java
        )

        fun start(context: Context) {
            context.startActivity(
                    Intent(
                            context,
                            ScheduleWorkModeActivity::class.java
                    )
            )
        }
    }
}
