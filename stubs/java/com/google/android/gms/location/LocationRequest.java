/*
 * Stand-in for play-services-location (com.google.android.gms.location): Play services is a device
 * host service, absent here. Only the members the project calls, backed by android.location.LocationManager;
 * Tasks come from the served play-services-tasks.
 */
package com.google.android.gms.location;

public final class LocationRequest {
    private final int mPriority;
    private final long mIntervalMillis;

    private LocationRequest(int priority, long intervalMillis) {
        mPriority = priority;
        mIntervalMillis = intervalMillis;
    }

    public int getPriority() {
        return mPriority;
    }

    public long getIntervalMillis() {
        return mIntervalMillis;
    }

    public static final class Builder {
        private final int mPriority;
        private final long mIntervalMillis;

        public Builder(int priority, long intervalMillis) {
            mPriority = priority;
            mIntervalMillis = intervalMillis;
        }

        public LocationRequest build() {
            return new LocationRequest(mPriority, mIntervalMillis);
        }
    }
}
