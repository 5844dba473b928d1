/*
 * Stand-in for the listener type of FingerprintIdentify (com.wei.android.lib:fingerprintidentify),
 * a fingerprint library not served on Maven Central. Only the members the app calls.
 */
package com.wei.android.lib.fingerprintidentify.base;

public abstract class BaseFingerprint {

    public interface IdentifyListener {
        void onSucceed();

        void onNotMatch(int availableTimes);

        void onFailed(boolean isDeviceLocked);

        void onStartFailedByDeviceLocked();
    }
}
