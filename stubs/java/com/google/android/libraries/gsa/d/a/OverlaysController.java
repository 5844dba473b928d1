/*
 * Stand-in for the launcher-overlay library com.google.android.libraries.gsa.d.a (not served on
 * Maven Central): the service-side factory of overlay pages. Subclasses build the page in
 * createController; open() creates one page and keeps it for later opens.
 */
package com.google.android.libraries.gsa.d.a;

import android.app.Service;
import android.content.res.Configuration;
import android.os.IBinder;

public abstract class OverlaysController {

    private final Service mService;
    private OverlayController mOverlay;

    public OverlaysController(Service service) {
        mService = service;
    }

    public abstract OverlayController createController(Configuration configuration, int x, int y);

    protected abstract int Hx();

    protected abstract v HA();

    /** Shows the overlay page over the host window given by token. */
    public OverlayController open(IBinder token) {
        if (mOverlay == null) {
            mOverlay = createController(null, 0, 0);
        }
        mOverlay.open(token);
        return mOverlay;
    }

    public void close() {
        if (mOverlay != null) {
            mOverlay.close();
        }
    }
}
