/*
 * Wraps the schedule DAO from the base repository's database so callers can save, delete and read
 * schedules. Each write or one-shot read launches a new coroutine on the main dispatcher and
 * reports back through a Result callback. The LiveData query is returned directly, for observers
 * to watch.
 */
package com.telrotec.launcher.modules.workmode.commons.repository

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData

import com.telrotec.launcher.common.Result
import com.telrotec.launcher.modules.workmode.commons.base.BaseRepository
import com.telrotec.launcher.modules.workmode.commons.db.dao.ScheduleDao
import com.telrotec.launcher.modules.workmode.commons.db.entity.ScheduleEntity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ScheduleRepository(application: Application) : BaseRepository(application) {

    val TAG = "ScheduleRespository"

    /**
     * Set in init, so it is ready before any method below can run.
     */
    lateinit var scheduleDao: ScheduleDao

    init {
        scheduleDao = getDatabase(application).scheduleDao()
    }

    fun saveOrUpdateSchedule(
        scheduleEntity: ScheduleEntity,
        callback: (Result<Boolean>) -> Unit
    ) {
        Log.d(TAG, "saveOrUpdateSchedule")
        // The callback runs on the main thread only after add returns, and it always gets
        // Success(true).
        CoroutineScope(Dispatchers.Main).launch {
            scheduleDao.add(scheduleEntity)
            callback(Result.Success(true))
        }
    }

    fun deleteSchedule(id: Int, callback: (Result<Boolean>) -> Unit) {
        Log.d(TAG, "Delete Schedule")
        CoroutineScope(Dispatchers.Main).launch {
            scheduleDao.delete(id)
            callback(Result.Success(true))
        }
    }

    /**
     * Returns the DAO's LiveData without launching a coroutine, so the rows reach observers rather
     * than this call.
     */
    fun getAllLiveDataScheduleFromDB(): LiveData<List<ScheduleEntity>> {
        return scheduleDao.getAllScheduleLiveData()
    }

    fun getAllScheduleFromDB(callback: (Result<List<ScheduleEntity>>)->Unit){
        Log.d(TAG,"getAllScheduleFromDB")
        CoroutineScope(Dispatchers.Main)
            .launch {
                // Exceptions from the query are caught and passed on as Result.Error, so a failed
                // read still reaches the caller.
                try {
                    val scheduleList = scheduleDao.getAllSchedule()
                    callback(Result.Success(scheduleList))
                }catch (e: Exception){
                    callback(Result.Error(e))
                }
            }
    }
}
