/*
 * Stand-in for the launcher-overlay library com.google.android.libraries.gsa.d.a (not served on
 * Maven Central): the service-side factory of overlay pages. Subclasses build the page in
 * createController; open() creates one page and keeps it for later opens. The service hands the
 * launcher its binder (onBind), from which the launcher gets this controller back (fromBinder).
 */
package com.google.android.libraries.gsa.d.a;

import android.app.Service;
import android.content.res.Configuration;
import android.os.Binder;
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

    /** The binder the overlay service returns to the launcher binding to it. */
    public IBinder onBind() {
        return new ControllerBinder();
    }

    /** The controller behind a binder from onBind, or null for any other binder. */
    public static OverlaysController fromBinder(IBinder binder) {
        return binder instanceof ControllerBinder ? ((ControllerBinder) binder).controller() : null;
    }

    private final class ControllerBinder extends Binder {
        OverlaysController controller() {
            return OverlaysController.this;
        }
    }

    public void close() {
        if (mOverlay != null) {
            mOverlay.close();
        }
    }
}
