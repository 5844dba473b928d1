/*
 * Stand-in for play-services-location (com.google.android.gms.location): Play services is a device
 * host service, absent here. Only the members the project calls, backed by android.location.LocationManager;
 * Tasks come from the served play-services-tasks.
 */
package com.google.android.gms.location;

import android.content.Intent;

public final class LocationSettingsStates {
    private final boolean mGpsUsable;

    private LocationSettingsStates(boolean gpsUsable) {
        mGpsUsable = gpsUsable;
    }

    public boolean isGpsUsable() {
        return mGpsUsable;
    }

    /** Reads the states a settings resolution hands back in its result intent. */
    public static LocationSettingsStates fromIntent(Intent intent) {
        return new LocationSettingsStates(intent.getBooleanExtra("gps_usable", false));
    }
}
