@file:JvmName("AppDatabaseKt")

package com.telrotec.launcher.modules.workmode.commons.db

/**
 * Database version
 */
const val DATABASE_VERSION = 1

/**
 * Database name
 */
const val DATABASE_NAME = "focus_mode.db"
