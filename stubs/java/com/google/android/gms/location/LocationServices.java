/*
 * Stand-in for play-services-location (com.google.android.gms.location): Play services is a device
 * host service, absent here. Only the members the project calls, backed by android.location.LocationManager;
 * Tasks come from the served play-services-tasks.
 */
package com.google.android.gms.location;

import android.app.Activity;
import android.content.Context;

public final class LocationServices {
    private LocationServices() {
    }

    public static FusedLocationProviderClient getFusedLocationProviderClient(Context context) {
        return new FusedLocationProviderClient(context);
    }

    public static SettingsClient getSettingsClient(Activity activity) {
        return new SettingsClient(activity);
    }
}
