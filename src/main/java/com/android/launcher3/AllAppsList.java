package com.android.launcher3;

import java.util.ArrayList;

/**
 * The apps the launcher knows of, hidden ones included.
 */
public class AllAppsList {

    public final ArrayList<AppInfo> allAppsIncludingHidden = new ArrayList<>();
}
