package com.telrotec.launcher.modules.workmode.commons.base

import android.app.Application

import com.telrotec.launcher.modules.workmode.commons.db.AppDatabase

/**
 * Base repository class. Repository is specified as
 * open to allow inheritance.
 */
open class BaseRepository(application: Application) {

    /**
     * Get database instance
     */
    fun getDatabase(application: Application): AppDatabase {
        // Returns the shared singleton. The constructor's application argument is not kept, so
        // callers pass one here.
        return AppDatabase.getDatabase(application)
    }
}
