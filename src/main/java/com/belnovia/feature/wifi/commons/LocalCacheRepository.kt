/*
 * Persists the user's phone number and a first-open flag in the pref supplied by BaseRepository.
 * Writes use apply(), which updates memory at once and saves to disk in the background.
 */
package com.belnovia.feature.wifi.commons

import android.app.Application
import com.evdeno.libs.core.base.BaseRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class LocalCacheRepository(application: Application) : BaseRepository(application) {

    val TAG = LocalCacheRepository::class.java.simpleName


    fun cacheUserMobileNumber(mobileNumber: String) {


        pref.edit().putString(KeyConstant.PHONE_NUMBER, mobileNumber).apply()
    }

    fun isFirstAppOpened(): Boolean {
        // Reads false until setUserUsedAppForFirstTime has stored true.
        return pref.getBoolean(KeyConstant.IS_FIRST_TIME_APP_OPENED, false)
    }

    fun setUserUsedAppForFirstTime() {
        pref.edit().putBoolean(KeyConstant.IS_FIRST_TIME_APP_OPENED, true).apply()
    }

    fun getMobileNumber(): Flow<String> {

        return flow {
            // The flow is cold, so each collection reads the current preference, emitting an empty
            // string when none is saved.
            emit(pref.getString(KeyConstant.PHONE_NUMBER, "") ?: "")
        }
    }


}
