package com.android.launcher3;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.text.TextUtils;

import java.lang.reflect.Method;

/**
 * Helpers shared by the launcher's classes.
 */
public final class Utilities {

    public static final boolean ATLEAST_Q = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    private static final String SHARED_PREFERENCES_KEY = "com.android.launcher3.prefs";
    private static final String DEVICE_PREFERENCES_KEY = "com.android.launcher3.device.prefs";

    public static SharedPreferences getPrefs(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(SHARED_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    public static SharedPreferences getDevicePrefs(Context context) {
        return context.getApplicationContext()
                .getSharedPreferences(DEVICE_PREFERENCES_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Value of a system property (android.os.SystemProperties), or defaultValue when it is unset
     * or can't be read.
     */
    public static String getSystemProperty(String property, String defaultValue) {
        try {
            Class<?> clazz = Class.forName("android.os.SystemProperties");
            Method getter = clazz.getDeclaredMethod("get", String.class);
            String value = (String) getter.invoke(null, property);
            if (!TextUtils.isEmpty(value)) {
                return value;
            }
        } catch (Exception e) {
            // not readable: use the default
        }
        return defaultValue;
    }

    /**
     * Starts the launcher's home activity in a fresh task, replacing the current one.
     */
    public static void restartLauncher(Context context) {
        Intent intent = new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_HOME)
                .setPackage(context.getPackageName())
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
