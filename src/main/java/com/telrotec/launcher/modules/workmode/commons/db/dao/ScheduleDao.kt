/*
 * Room queries and writes for the schedules table. The full list comes three ways: a one-shot
 * suspend read, or an RxJava Flowable or LiveData that emit again whenever the table changes.
 */
package com.telrotec.launcher.modules.workmode.commons.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update

import com.telrotec.launcher.modules.workmode.commons.db.entity.ScheduleEntity

import io.reactivex.Flowable

@Dao
interface ScheduleDao {

    @Query("SELECT * FROM schedules")
    suspend fun getAllSchedule(): List<ScheduleEntity>

    @Query("SELECT * FROM schedules")
    fun getAllScheduleFlowable(): Flowable<List<ScheduleEntity>>

    @Query("SELECT * FROM schedules")
    fun getAllScheduleLiveData(): LiveData<List<ScheduleEntity>>

    /**
     * A uid of 0 lets Room generate the key; an existing uid replaces that row (saving an edit).
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(schedule: ScheduleEntity)

    /**
     * No conflict strategy is given, so Room's default abort applies: unlike add, a uid that
     * already exists makes the insert fail.
     */
    @Insert
    suspend fun addAll(appList: List<ScheduleEntity>)

    @Delete
    suspend fun deleteSchedule(schedule: ScheduleEntity)

    /**
     * Matches the row by uid; if no row has that uid, nothing is changed.
     */
    @Update
    suspend fun updateSchedule(schedule: ScheduleEntity)

    @Query("DELETE FROM schedules WHERE uid =:id")
    suspend fun delete(id: Int)

}
