/*
 * Holds the state for a screen that picks apps to hibernate: the app list and a select-all flag.
 * The screen reads these through read-only LiveData, and checkSelectedAll turns the flag into a
 * button label.
 */
package com.telrotec.launcher.modules.batterybooster.submodules.hibernate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import com.telrotec.launcher.modules.batterybooster.callbacks.AppSelectInfo

class HibernateAppsViewModel : ViewModel() {
    private val _activeAppsListInfo = MutableLiveData<List<AppSelectInfo>>()
    private val _hibernateAppsTextDetail = MutableLiveData<String>()
    /**
     * Starts as false, so the first toggle sets it to true.
     */
    private val _selectAll = MutableLiveData(false)
    val activeAppsListInfo: LiveData<List<AppSelectInfo>> = _activeAppsListInfo
    val hibernateAppsTextDetail: LiveData<String> = _hibernateAppsTextDetail
    val selectAll: LiveData<Boolean> = _selectAll

    fun setSelectAll(value: Boolean) {
        _selectAll.value = value
    }

    /**
     * A null value counts as false; returns the new value, which is also what observers receive.
     */
    fun toggleSelectAllLabel(): Boolean {
        val b = _selectAll.value ?: false
        _selectAll.value = !b
        return !b
    }

    fun changeData(list: ArrayList<AppSelectInfo>) {
        _activeAppsListInfo.value = list
    }

    /**
     * Each call builds a new mapped LiveData; true gives "Deselect all" and false gives "Select
     * all".
     */
    fun checkSelectedAll(): LiveData<String> = selectAll.map {
        if (it) {
            "Deselect all"
        } else {
            "Select all"
        }
    }

}
