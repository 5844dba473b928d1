package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;

import com.android.launcher3.util.ComponentKey;

/**
 * A launchable activity of an installed app, as listed in the app list.
 */
public class AppInfo extends ItemInfo implements Cloneable {

    public CharSequence title;

    public ComponentName componentName;

    public UserHandle user;

    public AppInfo(ComponentName componentName, CharSequence title, UserHandle user) {
        this.componentName = componentName;
        this.title = title;
        this.user = user;
    }

    @Override
    public ComponentName getTargetComponent() {
        return componentName;
    }

    public ComponentKey toComponentKey() {
        return new ComponentKey(componentName, user);
    }

    /**
     * The same app entry: same component, same user.
     */
    @Override
    public boolean equals(Object o) {
        return o instanceof AppInfo && toComponentKey().equals(((AppInfo) o).toComponentKey());
    }

    @Override
    public int hashCode() {
        return toComponentKey().hashCode();
    }

    @Override
    public AppInfo clone() {
        try {
            return (AppInfo) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
