package com.telrotec.launcher.modules.intro.defaultlauncher.commons;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import com.telrotec.launcher.modules.intro.defaultlauncher.ui.DummyActivity;

/**
 * Asks the system to make this app the default home screen, in the way each kind of device
 * accepts.
 */
public class SetDefaultLauncher {

    private static final int REQUEST_ROLE_HOME = 25462;

    private final Context mContext;

    public SetDefaultLauncher(Context context) {
        mContext = context;
    }

    /**
     * Android 10 and later ask for the HOME role (the request needs an activity to answer to);
     * otherwise the home-app settings screen is opened.
     */
    public void setDefLauncher() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && mContext instanceof Activity) {
            RoleManager roleManager = mContext.getSystemService(RoleManager.class);
            if (roleManager != null) {
                Intent intent = roleManager.createRequestRoleIntent(RoleManager.ROLE_HOME);
                ((Activity) mContext).startActivityForResult(intent, REQUEST_ROLE_HOME);
                return;
            }
        }
        openSettings(Settings.ACTION_HOME_SETTINGS);
    }

    /**
     * Enabling a second HOME activity for a moment makes the system show its chooser for the HOME
     * intent, where the user can pick this launcher and "Always".
     */
    public void defaultLauncherAppChooserActivity() {
        PackageManager packageManager = mContext.getPackageManager();
        ComponentName dummy = new ComponentName(mContext, DummyActivity.class);
        packageManager.setComponentEnabledSetting(dummy,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED, PackageManager.DONT_KILL_APP);
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_HOME);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
        packageManager.setComponentEnabledSetting(dummy,
                PackageManager.COMPONENT_ENABLED_STATE_DEFAULT, PackageManager.DONT_KILL_APP);
    }

    public void huaweiDefaultLauncherSelection() {
        openSettings(Settings.ACTION_HOME_SETTINGS);
    }

    private void openSettings(String action) {
        try {
            mContext.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        } catch (ActivityNotFoundException e) {
            mContext.startActivity(new Intent(Settings.ACTION_SETTINGS)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }
}
