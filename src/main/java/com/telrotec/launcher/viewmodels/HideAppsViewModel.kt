/*
 * Keeps the launcher's hidden-app set in step between LauncherPreference and the UI. toggleHideApp
 * writes changes to the stored set, and onValueChanged refreshes a local copy, hiddenAppsSetData,
 * when that preference key reports a change. hiddenAndAllApps builds a list with one entry per
 * component key, sorted by label, marking which apps are hidden. The listener is added in init and
 * removed in onCleared.
 */
package com.telrotec.launcher.viewmodels

import android.app.Application
import android.content.ComponentName
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.android.launcher3.AppInfo
import com.android.launcher3.LauncherAppState
import com.telrotec.launcher.TelrotecSingleton
import com.telrotec.launcher.common.Resource
import com.telrotec.launcher.models.AppInfoModel
import com.telrotec.launcher.models.HideAppViewState
import com.telrotec.launcher.preference.LauncherPreference
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class HideAppsViewModel(application: Application) : AndroidViewModel(application), LauncherPreference.OnPreferenceChangeListener {


    private val _hideAppViewState = MutableLiveData<HideAppViewState>()


    private val launcherPreference = LauncherPreference.getInstance(application.applicationContext)
    val allAppsList: ArrayList<AppInfo> = LauncherAppState.getInstance(application.applicationContext).model.mBgAllAppsList.allAppsIncludingHidden


    /**
     * Local copy of the stored hidden set. It is filled in init and rebuilt in onValueChanged, and
     * read-only access goes through hiddenAppsSetData.
     */
    private val _hiddenAppsSetData = mutableListOf<String>()
    val hideAppViewState: LiveData<HideAppViewState>
        get() = _hideAppViewState


    val hiddenAppsSetData: List<String>
        get() = _hiddenAppsSetData

    /**
     * Flips whether componentKey is in the set. For example, if the stored set is {a, b}, toggling
     * b saves {a} and toggling c saves {a, b, c}. The fetched set is changed in place and then
     * written back whole.
     */
    fun toggleHideApp(componentKey: String) {
        val hiddenAppSet = launcherPreference.getHiddenAppSet()
        if (hiddenAppSet.contains(componentKey)) {
            hiddenAppSet.remove(componentKey)
        } else {
            hiddenAppSet.add(componentKey)
        }
        launcherPreference.setHiddenAppSet(hiddenAppSet)
    }

    override fun onCleared() {
        super.onCleared()
        // Removes the listener that init registered, using the same key.
        LauncherPreference.getInstance(getApplication()).removePreferenceChangeListener("pref-hidden-app-set", this)
    }

    /**
     * Returns a new list copied from the stored set, so later changes to the set do not alter it.
     */
    fun getHiddenApp(): List<String> {
        val appList = mutableListOf<String>()
        launcherPreference.getHiddenAppSet().forEach { item ->
            appList.add(item)
        }
        return appList
    }

    /**
     * A cold flow: each collector reruns this block. It emits Loading first, then either Success
     * or Error. Any exception, such as an unknown package in getApplicationIcon or a null from
     * unflattenFromString, ends in the fixed Error message.
     */
    val hiddenAndAllApps: Flow<Resource<List<AppInfoModel>>> = flow {
        emit(Resource.Loading())
        try {
            val listOfAppsIncludingHiddenApps = TelrotecSingleton.listOfAppsIncludingHiddenApps
            val listOfHiddenApps = getHiddenApp()
            val allAppListDetailed = listOfAppsIncludingHiddenApps.map { app ->
                val isItemHidden = listOfHiddenApps.contains(app.toComponentKey().toString())
                val key = app.toComponentKey().toString()
                val icon = getApplication<android.app.Application>().applicationContext.packageManager.getApplicationIcon(app.componentName.packageName)
                AppInfoModel(isItemHidden, key, icon)
            }

            // Keep a single entry per component key, in first-seen order
            val temp = LinkedHashMap<String, AppInfoModel>()
            // If a key repeats, the later entry replaces the value but keeps the first entry's
            // position.
            allAppListDetailed.forEach { item -> temp[item.componentKey] = item }
            val uniqueAppList = temp.values.toList()

            // Sort by the application's visible label
            val finalList = uniqueAppList
                .sortedBy { item ->
                    val componentName = ComponentName.unflattenFromString(item.componentKey)
                    // The application label depends only on the package. Two components of one
                    // package therefore get the same sort key, and sortedBy keeps their existing
                    // relative order.
                    getApplication<android.app.Application>().packageManager.getApplicationInfo(componentName!!.packageName, 0).let { info ->
                        getApplication<android.app.Application>().packageManager.getApplicationLabel(info).toString()
                    }
                }



            emit(Resource.Success(finalList))

        } catch (e: Exception) {
            emit(Resource.Error(message = "Failed To Fetch"))
        }
    }

    override fun onValueChanged(key: String, prefs: LauncherPreference, force: Boolean) {
        // Other keys are ignored. Clearing before refilling makes removals show up as well as
        // additions.
        if (key == "pref-hidden-app-set") {
            _hiddenAppsSetData.clear()
            prefs.getHiddenAppSet().forEach { _hiddenAppsSetData.add(it) }
        }
    }

    /**
     * This runs after the property initializers above, so launcherPreference and
     * _hiddenAppsSetData already exist here. It must stay below them.
     */
    init {
        launcherPreference.addOnPreferenceChangeListener("pref-hidden-app-set", this)
        launcherPreference.getHiddenAppSet().forEach { _hiddenAppsSetData.add(it) }
    }

}
