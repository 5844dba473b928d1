package com.android.launcher3;

/**
 * Holds the launcher's data in memory.
 */
public class LauncherModel {

    public final AllAppsList mBgAllAppsList = new AllAppsList();
}
