/*
 * Room database holding the distracting_app and schedules tables, with one DAO for each.
 * getDatabase builds the database on first use and returns that same object on every later call.
 */
package com.telrotec.launcher.modules.workmode.commons.db

import android.content.Context

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

import com.telrotec.launcher.modules.workmode.commons.db.dao.DistractingAppDao
import com.telrotec.launcher.modules.workmode.commons.db.dao.ScheduleDao
import com.telrotec.launcher.modules.workmode.commons.db.entity.DistractingAppEntity
import com.telrotec.launcher.modules.workmode.commons.db.entity.ScheduleEntity

/**
 * Provides access to dao and allows instantiating the database.
 * The instance is kept as a singleton in the companion object.
 */
@Database(
    entities = [DistractingAppEntity::class, ScheduleEntity::class],
    version = DATABASE_VERSION
)
abstract class AppDatabase: RoomDatabase() {

    abstract fun distractingAppDao(): DistractingAppDao

    abstract fun scheduleDao(): ScheduleDao

    companion object {

        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * The first check reads the volatile field without locking. Inside synchronized it checks
         * again, so two threads that both saw null do not build two databases. applicationContext
         * is passed so the singleton does not keep an activity alive.
         */
        fun getDatabase(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    DATABASE_NAME
                ).build().also {
                    INSTANCE = it
                }
            }
    }
}
