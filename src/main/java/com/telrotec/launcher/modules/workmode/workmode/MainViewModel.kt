/*
 * Backs the work-mode screen: it loads the installed apps into a DistractingAppsAdapter, restores
 * the work-mode flag from preferences, and exposes observable fields that the layout binds for
 * status text, select-all text and schedule-delete visibility. App clicks and select-all show a
 * toast and change nothing while work mode is on; otherwise they write the selection through
 * WorkModeRepository. The current schedule is kept in scheduleEntity and scheduleData, which
 * setScheduleData sets and deleteSchedule clears through ScheduleRepository. Coroutines started on
 * this scope run on the main dispatcher and are children of mainJob.
 */
package com.telrotec.launcher.modules.workmode.workmode

import android.app.Application
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData

import com.cyrovel.core.base.BaseViewModel
import com.cyrovel.workmode.getInstalledAppList
import com.cyrovel.workmode.ui.main.DistractingAppsAdapter
import com.cyrovel.workmode.ui.main.SELECTED_ITEMS
import com.cyrovel.workmode.ui.main.WorkModeRecyclerCallback
import com.telrotec.launcher.common.AppLog
import com.telrotec.launcher.common.Result
import com.telrotec.launcher.modules.workmode.commons.db.entity.DistractingAppEntity
import com.telrotec.launcher.modules.workmode.commons.db.entity.ScheduleEntity
import com.telrotec.launcher.modules.workmode.commons.helpers.PrefHelper
import com.telrotec.launcher.modules.workmode.commons.model.AppData
import com.telrotec.launcher.modules.workmode.commons.model.ScheduleData
import com.telrotec.launcher.modules.workmode.commons.repository.ScheduleRepository
import com.telrotec.launcher.modules.workmode.commons.repository.WorkModeRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class MainViewModel(application: Application) : BaseViewModel(application),
    WorkModeRecyclerCallback, CoroutineScope {

    val TAG = MainViewModel::class.java.simpleName

    var hasScheduleAdded = ObservableField<Boolean>()
    var showDeleteScheduleIcon = ObservableField<Boolean>()
    var flagWorkModeOnOffStatus = ObservableField<Boolean>()
    var statusText = ObservableField<String>()
    var selectAllText = ObservableField<String>()

    var scheduleEntity: ScheduleEntity? = null
    var scheduleData = ObservableField<ScheduleData>()

    lateinit var scheduleRepository: ScheduleRepository
    lateinit var workModeRepository: WorkModeRepository

    /**
     * This is a variable, so the logging target can be swapped; by default it writes to AppLog
     * under TAG.
     */
    var log : (s: String)->Unit = { s -> AppLog.d(TAG, s) }

    var appList: ArrayList<AppData>
    var distractingAppAdater: DistractingAppsAdapter

    var mainJob: Job

    /**
     * flagWorkModeOnOffStatus is set before setStatusText and the click handler read it with !!,
     * so it is never null when they run.
     */
    init {
        appList = getInstalledAppList(application)

        val enabledWorkMode = PrefHelper.getPrefs(application)
            .getBoolean(PrefHelper.KEY_ENABLED_WORKMODE, false)

        Log.d("enabledWorkMode", enabledWorkMode.toString())

        flagWorkModeOnOffStatus.set(enabledWorkMode)

        scheduleRepository = ScheduleRepository(application)
        workModeRepository = WorkModeRepository(application)

        distractingAppAdater = DistractingAppsAdapter(appList, this)

        // The adapter starts from the full installed list, and updateList is applied whenever the
        // repository hands back the stored selection.
        workModeRepository.getSelectedAppList() {
            distractingAppAdater.updateList(it)
        }

        // While work mode is on, updateItem(position) is called and nothing is written. Otherwise
        // the app's locked state decides the write: locked stores its package as distracting,
        // unlocked removes it.
        distractingAppAdater.onItemClick = { appData: AppData, position: Int ->
            if (flagWorkModeOnOffStatus.get()!!) {
                Toast.makeText(
                    getApplication(),
                    "You cannot change distracting apps while focus mode  is active.",
                    Toast.LENGTH_SHORT
                ).show()
                distractingAppAdater.updateItem(position)
            } else {
                if (appData.locked) {
                    workModeRepository.updateSelectedApp(DistractingAppEntity(appData.parsePackageName()))
                } else {
                    workModeRepository.deleteApp(DistractingAppEntity(appData.parsePackageName()))
                }
            }
        }
        // The delete-schedule icon starts visible only when work mode is off. For example, a
        // stored true gives false here.
        showDeleteScheduleIcon.set(!enabledWorkMode)
        setStatusText(flagWorkModeOnOffStatus.get()!!)
        // mainJob is assigned last, so coroutineContext cannot be read before init finishes.
        mainJob = Job()
    }

    fun getAllScheduleLiveData(): LiveData<List<ScheduleEntity>> {
        return scheduleRepository.getAllLiveDataScheduleFromDB()
    }

    fun setStatusText(enabledWorkMode: Boolean) {
        if (enabledWorkMode) {
            statusText.set("Disable work mode")
        } else {
            statusText.set("Enable work mode")
        }
    }

    fun enableDisableWorkMode(enabledWorkMode: Boolean) {
        PrefHelper.getPrefs(getApplication()).edit()
            .putBoolean(PrefHelper.KEY_ENABLED_WORKMODE, enabledWorkMode).apply()
        flagWorkModeOnOffStatus.set(enabledWorkMode)
        // This flips the current value rather than deriving it from enabledWorkMode. For example,
        // true becomes false, and a null value stays null.
        showDeleteScheduleIcon.set(showDeleteScheduleIcon.get()?.not())
        setStatusText(enabledWorkMode)
        log("enabledDisabledWorkMode => $enabledWorkMode")
    }

    fun setScheduleData(scheduleEntity: ScheduleEntity?) {
        this.scheduleEntity = scheduleEntity
        this.scheduleData.set(scheduleEntity?.toData())
        // This is set to true even when scheduleEntity is null.
        hasScheduleAdded.set(true)
    }

    fun deleteSchedule(view: View) {
        // The flag is cleared before the delete completes. scheduleEntity must be non-null, or the
        // !! throws.
        hasScheduleAdded.set(false)
        scheduleRepository.deleteSchedule(scheduleEntity?.uid!!) {
            // scheduleEntity is cleared only on success. On error it is kept, but hasScheduleAdded
            // stays false.
            when (it) {
                is Result.Success -> scheduleEntity = null
                is Result.Error -> {
                    log(it.exception.stackTraceToString())
                    Toast.makeText(getApplication(), "Error Deleting", Toast.LENGTH_SHORT).show()
                }
                else -> {}
            }
        }
    }


    fun onClickSelectAll(view: View) {
        AppLog.d(TAG, "On Click Select All")
        if (flagWorkModeOnOffStatus.get()!!) {
            Toast.makeText(
                getApplication(),
                "You cannot change distracting apps while focus mode is active.",
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        // The returned Boolean decides the write. True stores every package as distracting, and
        // false clears the whole stored list.
        val selectAll = distractingAppAdater.selectDeselectAllItems()
        AppLog.d(TAG, "Selected All value  ==> $selectAll")
        setSelectText(selectAll)
        if(selectAll){
            updateAllAppInDb();
        }else{
            deleteAppListInDB();
        }
    }

    fun deleteAppListInDB(){
        workModeRepository.deleteAllAppList();
    }

    fun updateSelectedAppInDb(){
        AppLog.d(TAG,"UpdateSelected AppInDB");
        // The selected list is read twice, once for logging and once for the write.
        distractingAppAdater.getSelectedPackageList().forEach {
            AppLog.e(TAG,it.packageName.toString())
        }
        AppLog.d(TAG," end of -------UpdateSelected AppInDB");
        workModeRepository.updateSelectedAppList(distractingAppAdater.getSelectedPackageList())
    }

    fun updateAllAppInDb(){
        workModeRepository.updateSelectedAppList(distractingAppAdater.getAllPackageList())
    }

    /**
     * Both NONE and SOME show "Select All"; only ALL switches the text to "Deselect All".
     */
    override fun changedSelectedItemsType(selectedItemsType: SELECTED_ITEMS) {
        when (selectedItemsType) {
            SELECTED_ITEMS.NONE  -> setSelectText(false)
            SELECTED_ITEMS.ALL   -> setSelectText(true)
            SELECTED_ITEMS.SOME  -> setSelectText(false)
        }
    }

    private fun setSelectText(selectedAll: Boolean) {
        selectAllText.set(if (selectedAll) "Deselect All" else "Select All")
    }

    /**
     * Cancelling mainJob cancels every coroutine launched on this scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + mainJob
}
