/*
 * Every 30 minutes, emits true when usage access is missing and false when granted. The first
 * value comes only after the first 30-minute period.
 */
package com.telrotec.launcher.modules.workmode.commons

import android.content.Context
import com.telrotec.launcher.modules.workmode.commons.helpers.PermissionChecker
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class PermissionCheckerObservable(val context: Context) {

    fun get(): Flowable<Boolean> {
        return Flowable.interval(30, TimeUnit.MINUTES)
            .map {
                !PermissionChecker.checkUsageAccessPermission(context)
            }
    }
}
