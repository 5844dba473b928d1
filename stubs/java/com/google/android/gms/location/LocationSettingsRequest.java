/*
 * Stand-in for play-services-location (com.google.android.gms.location): Play services is a device
 * host service, absent here. Only the members the project calls, backed by android.location.LocationManager;
 * Tasks come from the served play-services-tasks.
 */
package com.google.android.gms.location;

import java.util.ArrayList;
import java.util.List;

public final class LocationSettingsRequest {
    private final List<LocationRequest> mRequests;

    private LocationSettingsRequest(List<LocationRequest> requests) {
        mRequests = requests;
    }

    public List<LocationRequest> getLocationRequests() {
        return mRequests;
    }

    public static final class Builder {
        private final List<LocationRequest> mRequests = new ArrayList<>();

        public Builder addLocationRequest(LocationRequest request) {
            mRequests.add(request);
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(mRequests);
        }
    }
}
