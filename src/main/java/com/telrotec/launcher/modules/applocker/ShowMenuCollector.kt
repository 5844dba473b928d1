/*
 * On each emitted pattern list, logs the list size and calls hideMenuBar with true when at least
 * one pattern is stored, or false when the list is empty.
 */
package com.telrotec.launcher.modules.applocker

import android.util.Log

import com.telrotec.launcher.modules.applocker.data.models.PatternEntity

import kotlinx.coroutines.flow.FlowCollector

class ShowMenuCollector(private val activity: AppLockActivity) :FlowCollector<List<PatternEntity>>{

    override suspend fun emit(value: List<PatternEntity>) {

        Log.e("datacollect", "" + value.size)

        activity.hideMenuBar(value.size > 0)

    }

}
