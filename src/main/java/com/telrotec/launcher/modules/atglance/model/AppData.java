package com.telrotec.launcher.modules.atglance.model;

import android.graphics.drawable.Drawable;

/**
 * An installed app as listed for picking: its label, "package" or "package/Activity" name, icon,
 * and whether it is picked (locked).
 */
public class AppData {
    private String appName;
    private String packageName;
    private Drawable appIconDrawable;
    private boolean locked;

    public AppData(String appName, String packageName, Drawable appIconDrawable) {
        this.appName = appName;
        this.packageName = packageName;
        this.appIconDrawable = appIconDrawable;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public Drawable getAppIconDrawable() {
        return appIconDrawable;
    }

    public void setAppIconDrawable(Drawable appIconDrawable) {
        this.appIconDrawable = appIconDrawable;
    }

    public boolean getLocked() {
        return locked;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    /** The package part of packageName, before the first "/". */
    public String parsePackageName() {
        int slash = packageName.indexOf('/');
        return slash < 0 ? packageName : packageName.substring(0, slash);
    }
}
