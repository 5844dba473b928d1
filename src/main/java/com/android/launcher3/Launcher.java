package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.android.launcher3.util.SystemUiController;
import com.google.android.libraries.gsa.d.a.OverlaysController;

/**
 * The home screen activity: a full-screen drag layer that other views (bottom sheets...) are
 * added to.
 */
public class Launcher extends BaseDraggingActivity {

    private FrameLayout mDragLayer;
    private SystemUiController mSystemUiController;
    private OverlaysController mOverlay;
    private float mDownX, mDownY;
    private final ServiceConnection mOverlayConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            mOverlay = OverlaysController.fromBinder(service);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            mOverlay = null;
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LauncherAppState.getInstance(this).setLauncher(this);
        mDragLayer = new FrameLayout(this);
        setContentView(mDragLayer);
        // The at-a-glance overlay: connected at start, opened by a swipe right on the home screen.
        mDragLayer.setOnTouchListener(this::onHomeTouch);
        bindService(new Intent("com.android.launcher3.WINDOW_OVERLAY").setPackage(getPackageName()),
                mOverlayConnection, BIND_AUTO_CREATE);
    }

    private boolean onHomeTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mOverlay != null) {
            float dx = event.getX() - mDownX;
            if (dx > view.getWidth() / 4f && dx > Math.abs(event.getY() - mDownY)) {
                mOverlay.open(getWindow().getDecorView().getWindowToken());
            }
        }
        return true;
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
        unbindService(mOverlayConnection);
        LauncherAppState appState = LauncherAppState.getInstance(this);
        if (appState.getLauncher() == this) {
            appState.setLauncher(null);
        }
    }
}
