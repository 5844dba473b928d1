package com.google.firebase.crashlytics;

import android.util.Log;

/**
 * Stand-in for Firebase Crashlytics (com.google.firebase:firebase-crashlytics), which needs a
 * configured FirebaseApp and the Crashlytics build id of the Google Gradle plugin. Only the members
 * the project calls; reports go to logcat under the tag "Crashlytics" instead of the Crashlytics
 * server.
 */
public class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.w(TAG, "non-fatal exception", throwable);
    }

    public void setCustomKey(String key, String value) {
        Log.d(TAG, key + " = " + value);
    }

    public void log(String message) {
        Log.d(TAG, message);
    }
}
