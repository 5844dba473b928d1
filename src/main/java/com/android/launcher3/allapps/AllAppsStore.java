package com.android.launcher3.allapps;

import android.content.Context;

import com.android.launcher3.AppInfo;
import com.android.launcher3.util.ComponentKey;

import java.util.HashMap;
import java.util.List;

/**
 * Looks up the apps of an app list by their component key.
 */
public class AllAppsStore {

    private final HashMap<ComponentKey, AppInfo> mComponentToAppMap = new HashMap<>();

    public void setApps(List<AppInfo> apps, Context context) {
        mComponentToAppMap.clear();
        for (AppInfo app : apps) {
            mComponentToAppMap.put(app.toComponentKey(), app);
        }
    }

    /**
     * The app of the key, or null when the list has none.
     */
    public AppInfo getApp(ComponentKey key) {
        return mComponentToAppMap.get(key);
    }
}
