/*
 * Room database holding only the LockedApps table, stored in LockedApp.db. getInstance builds it
 * on first use and returns that same object until destroyInstance clears the reference.
 */
package com.telrotec.launcher.modules.applocker.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.telrotec.launcher.db.LockedAppEntity
import com.telrotec.launcher.modules.applocker.data.dao.LockedAppsDao

@Database(entities = [LockedAppEntity::class], version = 1, exportSchema = false)
abstract class LockedAppsDatabase : RoomDatabase() {
    abstract fun lockedAppsDao(): LockedAppsDao
    open fun destroyInstance() {
        INSTANCE = null
    }

    companion object {
        private var INSTANCE: LockedAppsDatabase? = null
        fun getInstance(context: Context): LockedAppsDatabase {
            // Checked on each call, so the builder runs only while no instance is cached.
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(
                    context,
                    LockedAppsDatabase::class.java, "LockedApp.db"
                ).build()
            }
            return INSTANCE as LockedAppsDatabase
        }
    }
}
