package com.telrotec.launcher.filters

import android.content.ComponentName
import android.content.Context
import android.os.UserHandle
import com.android.launcher3.AppFilter
import com.telrotec.launcher.BelnoVia

class AccelAppFilter(context: Context): AppFilter() {

    private val hideList:HashSet<ComponentName> = HashSet()

    init{
        hideList.add(ComponentName(context, BelnoVia::class.java.name))
    }

    override fun shouldShowApp(componentName: ComponentName?, user: UserHandle?): Boolean {
        // Components in hideList, here only this launcher's own home activity BelnoVia, are hidden
        // whatever the base filter says; null is never listed.
        return (!hideList.contains(componentName) && super.shouldShowApp(componentName, user))
    }

    fun isComponentBelnoVia(componentName: ComponentName): Boolean {
        return hideList.contains(componentName)
    }
}
