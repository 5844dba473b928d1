package com.android.launcher3;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.os.UserHandle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.android.launcher3.util.SystemUiController;
import com.android.launcher3.views.OptionsPopupView;
import com.google.android.libraries.gsa.d.a.OverlaysController;
import com.telrotec.launcher.TelrotecSingleton;
import com.telrotec.launcher.filters.AccelAppFilter;
import com.telrotec.launcher.preference.LauncherPreference;

import java.util.ArrayList;
import java.util.Set;

/**
 * The home screen activity: a full-screen drag layer that other views (bottom sheets...) are
 * added to. On creation it loads the launchable apps into the model's app list and into
 * TelrotecSingleton (there, apps the user hid are left out of the visible list).
 */
public class Launcher extends BaseDraggingActivity {

    private FrameLayout mDragLayer;
    private SystemUiController mSystemUiController;
    private OverlaysController mOverlay;
    private float mDownX, mDownY;
    private View mOptionsPopup;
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
        LauncherAppState appState = LauncherAppState.getInstance(this);
        appState.setLauncher(this);
        mDragLayer = new FrameLayout(this);
        setContentView(mDragLayer);
        // The at-a-glance overlay: connected at start, opened by a swipe right on the home screen.
        mDragLayer.setOnTouchListener(this::onHomeTouch);
        // A long press shows the options popup (wallpapers) where the home screen was pressed.
        mDragLayer.setOnLongClickListener(v -> {
            mOptionsPopup = OptionsPopupView.show(this, mDownX, mDownY);
            return true;
        });
        bindService(new Intent("com.android.launcher3.WINDOW_OVERLAY").setPackage(getPackageName()),
                mOverlayConnection, BIND_AUTO_CREATE);

        ArrayList<AppInfo> apps = loadApps();
        ArrayList<AppInfo> allApps = appState.getModel().mBgAllAppsList.allAppsIncludingHidden;
        allApps.clear();
        allApps.addAll(apps);
        TelrotecSingleton.INSTANCE.getListOfAppsIncludingHiddenApps().clear();
        for (AppInfo app : apps) {
            TelrotecSingleton.INSTANCE.addAllAppsIncludingHidden(app);
        }
        // Called at once and on every change of the hidden set.
        LauncherPreference.Companion.getInstance(this)
                .addOnPreferenceChangeListener(LauncherPreference.PREF_HIDDEN_APP_SET, mHiddenAppsListener);
    }

    /** The visible list: the apps less those in the hidden set. */
    private final LauncherPreference.OnPreferenceChangeListener mHiddenAppsListener = (key, prefs, force) -> {
        Set<String> hiddenApps = prefs.getHiddenAppSet();
        TelrotecSingleton.INSTANCE.getListOfApps().clear();
        for (AppInfo app : TelrotecSingleton.INSTANCE.getListOfAppsIncludingHiddenApps()) {
            if (!hiddenApps.contains(app.toComponentKey().toString())) {
                TelrotecSingleton.INSTANCE.addAllApp(app);
            }
        }
    };

    private boolean onHomeTouch(View view, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
            mDragLayer.removeView(mOptionsPopup);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.hypot(event.getX() - mDownX, event.getY() - mDownY)
                        > ViewConfiguration.get(this).getScaledTouchSlop()) {
            // A finger that moves is a swipe, not a long press.
            view.cancelLongPress();
        } else if (event.getActionMasked() == MotionEvent.ACTION_UP && mOverlay != null) {
            float dx = event.getX() - mDownX;
            if (dx > view.getWidth() / 4f && dx > Math.abs(event.getY() - mDownY)) {
                mOverlay.open(getWindow().getDecorView().getWindowToken());
            }
        }
        // Not consumed, so the drag layer itself sees the press and can detect a long press.
        return false;
    }

    /**
     * The launchable activities of the installed apps, less those the launcher's filter hides.
     */
    public ArrayList<AppInfo> loadApps() {
        AccelAppFilter filter = new AccelAppFilter(this);
        UserHandle user = Process.myUserHandle();
        PackageManager pm = getPackageManager();
        Intent launchable = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ArrayList<AppInfo> apps = new ArrayList<>();
        for (ResolveInfo info : pm.queryIntentActivities(launchable, 0)) {
            ComponentName component =
                    new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
            if (filter.shouldShowApp(component, user)) {
                apps.add(new AppInfo(component, info.loadLabel(pm), user));
            }
        }
        return apps;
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
        LauncherPreference.Companion.getInstance(this)
                .removeOnPreferenceChangeListener(LauncherPreference.PREF_HIDDEN_APP_SET, mHiddenAppsListener);
        LauncherAppState appState = LauncherAppState.getInstance(this);
        if (appState.getLauncher() == this) {
            appState.setLauncher(null);
        }
    }
}
