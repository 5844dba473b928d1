/*
 * Room database holding only the Pattern table, stored in AppDatabasePattern.db and shared through
 * one lazily built instance kept in the companion object.
 */
package com.telrotec.launcher.modules.applocker.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.telrotec.launcher.modules.applocker.data.dao.PatternDao
import com.telrotec.launcher.modules.applocker.data.models.PatternEntity

@Database(entities = [PatternEntity::class], version = 1, exportSchema = false)
abstract class AppDatabasePattern : RoomDatabase() {
    abstract fun PatternDao(): PatternDao
    /**
     * Clears only the cached reference, so the next getInstance call builds a fresh database
     * object.
     */
    open fun destroyInstance() {
        INSTANCE = null
    }

    companion object {
        /**
         * Null until the first getInstance call, and null again after destroyInstance.
         */
        private var INSTANCE: AppDatabasePattern? = null
        fun getInstance(context: Context): AppDatabasePattern {
            if (INSTANCE == null) {
                INSTANCE = Room.databaseBuilder(
                    context,
                    AppDatabasePattern::class.java, "AppDatabasePattern.db"
                )
                    .build()
            }
            return INSTANCE as AppDatabasePattern
        }
    }
}
