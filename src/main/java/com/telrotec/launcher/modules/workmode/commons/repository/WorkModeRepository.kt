/*
 * Keeps the stored list of distracting-app entries through the distracting-app DAO, which is taken
 * from the base repository's database in init. Writes and deletes are fire-and-forget: each
 * launches a new coroutine on the main dispatcher and returns at once, with no completion signal.
 * Nothing here makes a later getSelectedAppList call wait for an earlier write. Only the read
 * reports back, by handing the list to a callback.
 */
package com.telrotec.launcher.modules.workmode.commons.repository

import android.app.Application

import com.telrotec.launcher.common.AppLog
import com.telrotec.launcher.modules.workmode.commons.base.BaseRepository
import com.telrotec.launcher.modules.workmode.commons.db.dao.DistractingAppDao
import com.telrotec.launcher.modules.workmode.commons.db.entity.DistractingAppEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class WorkModeRepository(application: Application) : BaseRepository(application = application) {

    val TAG = "WorkModeRepository"

    lateinit var distractingAppDao: DistractingAppDao

    init {
        distractingAppDao = getDatabase(application).distractingAppDao()
    }

    /**
     * Passes the whole list to addAll in one DAO call, and returns before that write has run.
     */
    fun updateSelectedAppList(allPackageList: List<DistractingAppEntity>) {
        AppLog.d(TAG,"update selected app list")
        CoroutineScope(Dispatchers.Main).launch {
            distractingAppDao.addAll(allPackageList)
        }
    }

    fun updateSelectedApp(entity: DistractingAppEntity) {
        AppLog.d(TAG,"adding item")
        CoroutineScope(Dispatchers.Main).launch {
            distractingAppDao.add(entity)
        }
    }

    /**
     * The callback is invoked on the main dispatcher once getAll returns. It is the only way a
     * result leaves this class.
     */
    fun getSelectedAppList( callback: (List<DistractingAppEntity>) -> Unit) {
        AppLog.d(TAG,"getSelectedAppList()")
        CoroutineScope(Dispatchers.Main).launch {
            val selectedAppList = distractingAppDao.getAll()
            callback(selectedAppList)
        }
    }

    fun deleteApp(item: DistractingAppEntity) {
        AppLog.d(TAG,"delete single app")
        CoroutineScope(Dispatchers.Main).launch {
            distractingAppDao.deleteBlockedApp(item)
        }
    }

    /**
     * Like the other writes, this returns before deleteAll has run.
     */
    fun deleteAllAppList() {
        AppLog.d(TAG,"delete all app list")
        CoroutineScope(Dispatchers.Main).launch {
            distractingAppDao.deleteAll()
        }
    }
}
