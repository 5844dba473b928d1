package com.telrotec.launcher.modules.workmode.commons;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App locker settings: locker on/off, fingerprint unlock and hidden pattern drawing, kept in one
 * private preferences file. All default to false.
 */
public class AppLockerPreferences {

    private static final String PREFS_NAME = "app_locker_prefs";
    private static final String KEY_APP_LOCKER_TURN = "app_locker_turn";
    private static final String KEY_FINGER_PRINT_ENABLED = "finger_print_enabled";
    private static final String KEY_HIDDEN_DRAWING_MODE = "hidden_drawing_mode";

    private final SharedPreferences prefs;

    public AppLockerPreferences(Context context) {
        prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public boolean getAppLockerTurn() {
        return prefs.getBoolean(KEY_APP_LOCKER_TURN, false);
    }

    public void setAppLocker(boolean turnOn) {
        prefs.edit().putBoolean(KEY_APP_LOCKER_TURN, turnOn).apply();
    }

    public boolean getFingerPrintEnabled() {
        return prefs.getBoolean(KEY_FINGER_PRINT_ENABLED, false);
    }

    public void setFingerPrintEnable(boolean enabled) {
        prefs.edit().putBoolean(KEY_FINGER_PRINT_ENABLED, enabled).apply();
    }

    public boolean getHiddenDrawingMode() {
        return prefs.getBoolean(KEY_HIDDEN_DRAWING_MODE, false);
    }
}
