package com.android.launcher3.allapps;

import android.content.Context;

import com.android.launcher3.AppInfo;
import com.android.launcher3.util.ComponentKey;

import java.util.HashMap;
import java.util.List;

/**
 * The launcher's apps by component key, for looking up an app from a stored key.
 */
public class AllAppsStore {

    private final HashMap<ComponentKey, AppInfo> mComponentToAppMap = new HashMap<>();

    /** Replaces the stored apps with the given ones. */
    public void setApps(List<AppInfo> apps, Context context) {
        mComponentToAppMap.clear();
        for (AppInfo app : apps) {
            mComponentToAppMap.put(app.toComponentKey(), app);
        }
    }

    /** The app stored under key, or null. */
    public AppInfo getApp(ComponentKey key) {
        return mComponentToAppMap.get(key);
    }
}
