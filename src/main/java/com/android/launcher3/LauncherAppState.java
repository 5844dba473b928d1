package com.android.launcher3;

import android.content.Context;

/**
 * Process-wide state of the launcher: its model and the launcher activity that is alive.
 */
public class LauncherAppState {

    private static LauncherAppState sInstance;

    private final LauncherModel mModel = new LauncherModel();
    private Launcher mLauncher;

    public static synchronized LauncherAppState getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new LauncherAppState();
        }
        return sInstance;
    }

    /**
     * Drops the state; the next getInstance builds it anew.
     */
    public static synchronized void destroyInstance() {
        sInstance = null;
    }

    public LauncherModel getModel() {
        return mModel;
    }

    public Launcher getLauncher() {
        return mLauncher;
    }

    void setLauncher(Launcher launcher) {
        mLauncher = launcher;
    }
}
