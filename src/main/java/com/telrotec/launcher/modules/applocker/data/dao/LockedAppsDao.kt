/*
 * Room access to the LockedApps table, whose rows carry a package name with appLock and
 * notifictionBlock flags. Callers read rows at once, as a Flow or as a Flowable, test a package
 * against one flag, set a flag in place, or insert and delete rows; the stream reads emit again
 * after each table change.
 */
package com.telrotec.launcher.modules.applocker.data.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telrotec.launcher.db.LockedAppEntity
import io.reactivex.Flowable
import kotlinx.coroutines.flow.Flow

@Dao
interface LockedAppsDao {
    @Query("SELECT * FROM LockedApps")
    fun getLockedAppsSync(): List<LockedAppEntity>

    @Query("SELECT * FROM LockedApps")
    fun getLockedAppCou():Flow<List<LockedAppEntity>>

    /**
     * Returns every row for the package, or an empty list, so callers can test emptiness.
     */
    @Query("SELECT * FROM LockedApps WHERE packageName= :packageName")
    fun existornot(packageName: String) : List<LockedAppEntity>

    @Query("SELECT * FROM LockedApps WHERE notifictionBlock=1 AND packageName= :packageName")
    fun selectName(packageName: String): List<LockedAppEntity>

    @Query("SELECT * FROM LockedApps WHERE  appLock=1 AND packageName= :packageName")
    fun selectapplockexist(packageName: String): List<LockedAppEntity>

    /**
     * Changes only a row that already exists, so an unstored package stays absent until lockApp
     * inserts it.
     */
    @Query("UPDATE LockedApps SET  appLock= :applock WHERE packageName= :packageName")
    fun updateapplock( packageName: String,applock: Boolean)

    /**
     * REPLACE overwrites any row clashing on the entity's key, so re-locking keeps one row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun lockApp(lockedAppEntity: LockedAppEntity)


    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun lockApps(lockedAppEntityList: List<LockedAppEntity>)


    @Query("UPDATE LockedApps SET  notifictionBlock= :notifictionBlock WHERE packageName= :packageName")
    fun update( packageName: String,notifictionBlock: Boolean)

    @Query("DELETE FROM LockedApps WHERE packageName= :packageName")
    fun unlockApp(packageName: String)


    @Query("DELETE FROM LockedApps")
    fun unlockAll()

    @get:Query("SELECT * FROM LockedApps")
    val lockedApps: Flowable<List<LockedAppEntity>>
}
