package com.android.launcher3;

import android.content.ComponentName;

/**
 * An item the launcher shows (an app, a shortcut...).
 */
public class ItemInfo {

    /**
     * The component this item starts, or null when it starts none.
     */
    public ComponentName getTargetComponent() {
        return null;
    }
}
