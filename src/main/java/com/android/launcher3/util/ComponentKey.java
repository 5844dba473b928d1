package com.android.launcher3.util;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * Identifies an app entry: its component and the user it runs for. toString gives
 * "package/class#userId".
 */
public class ComponentKey {

    public final ComponentName componentName;
    public final UserHandle user;

    public ComponentKey(ComponentName componentName, UserHandle user) {
        this.componentName = componentName;
        this.user = user;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof ComponentKey)) {
            return false;
        }
        ComponentKey other = (ComponentKey) o;
        return componentName.equals(other.componentName) && user.equals(other.user);
    }

    @Override
    public int hashCode() {
        return 31 * componentName.hashCode() + user.hashCode();
    }

    @Override
    public String toString() {
        // UserHandle.hashCode() is the user id
        return componentName.flattenToString() + "#" + user.hashCode();
    }
}
