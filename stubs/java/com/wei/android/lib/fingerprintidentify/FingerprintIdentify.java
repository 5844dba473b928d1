/*
 * Stand-in for FingerprintIdentify (com.wei.android.lib:fingerprintidentify), a fingerprint
 * library not served on Maven Central. It stands for the device's fingerprint reader and reports
 * that there is none, so the app locker takes its pattern path. Only the members the app calls.
 */
package com.wei.android.lib.fingerprintidentify;

import android.content.Context;

import com.wei.android.lib.fingerprintidentify.base.BaseFingerprint;

public class FingerprintIdentify {

    public FingerprintIdentify(Context context) {
    }

    /** No fingerprint hardware on this device. */
    public boolean isHardwareEnable() {
        return false;
    }

    /** Usable only with hardware and an enrolled finger: never here. */
    public boolean isFingerprintEnable() {
        return false;
    }

    /** Without a reader identification cannot start; the listener is told so at once. */
    public void startIdentify(int maxAvailableTimes, BaseFingerprint.IdentifyListener listener) {
        if (listener != null) {
            listener.onFailed(false);
        }
    }

    public void cancelIdentify() {
    }
}
