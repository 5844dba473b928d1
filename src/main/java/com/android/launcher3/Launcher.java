package com.android.launcher3;

import android.os.Bundle;
import android.widget.FrameLayout;

import com.android.launcher3.util.SystemUiController;

/**
 * The home screen activity: a full-screen drag layer that other views (bottom sheets...) are
 * added to.
 */
public class Launcher extends BaseDraggingActivity {

    private FrameLayout mDragLayer;
    private SystemUiController mSystemUiController;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherAppState.getInstance(this).setLauncher(this);
        mDragLayer = new FrameLayout(this);
        setContentView(mDragLayer);
    }

    public FrameLayout getDragLayer() {
        return mDragLayer;
    }

    public SystemUiController getSystemUiController() {
        if (mSystemUiController == null) {
            mSystemUiController = new SystemUiController(getWindow());
        }
        return mSystemUiController;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LauncherAppState appState = LauncherAppState.getInstance(this);
        if (appState.getLauncher() == this) {
            appState.setLauncher(null);
        }
    }
}
