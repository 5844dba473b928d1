package com.telrotec.launcher.modules.workmode.commons.db.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.telrotec.launcher.modules.workmode.commons.db.entity.DistractingAppEntity

import io.reactivex.Flowable

@Dao
interface DistractingAppDao {

    /**
     * Matches on the primary key, so there is at most one row; null when there is none.
     */
    @Query("SELECT package_name FROM distracting_app WHERE package_name=:packageName")
    suspend fun getAppByPkgName(packageName: String): String?

    @Query("SELECT * from distracting_app ORDER BY package_name ASC")
    fun getAllApps(): Flowable<List<DistractingAppEntity>>

    @Query("SELECT * FROM distracting_app")
    suspend fun getAll(): List<DistractingAppEntity>

    /**
     * The package name is the primary key, so adding an app twice replaces the row and never
     * duplicates it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun add(app: DistractingAppEntity)

    @Delete
    suspend fun deleteBlockedApp(app: DistractingAppEntity)

    @Query("DELETE FROM distracting_app")
    suspend fun deleteAll()

    /**
     * This is not suspend, so Room rejects calls made on the main thread.
     */
    @Query("DELETE FROM distracting_app WHERE package_name =:packageName")
    fun delete(packageName: String)

    /**
     * Already stored package names are replaced, as in add.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun addAll(appList: List<DistractingAppEntity>)

}
