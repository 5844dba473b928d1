package com.android.launcher3.popup;

import com.android.launcher3.BaseDraggingActivity;
import com.android.launcher3.Launcher;

/**
 * An entry of an app's long-press menu.
 */
public abstract class SystemShortcut<T extends BaseDraggingActivity> {

    /** Opens the app's details. */
    public static class AppInfo extends SystemShortcut<BaseDraggingActivity> {
    }

    /** Shows the app's widgets. */
    public static class Widgets extends SystemShortcut<Launcher> {
    }

    /** Opens the app's store page. */
    public static class Install extends SystemShortcut<BaseDraggingActivity> {
    }
}
