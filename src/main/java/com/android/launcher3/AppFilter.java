package com.android.launcher3;

import android.content.ComponentName;
import android.os.UserHandle;

/**
 * Decides which apps the launcher lists; this base class lists all of them.
 */
public class AppFilter {

    public boolean shouldShowApp(ComponentName app, UserHandle user) {
        return true;
    }
}
