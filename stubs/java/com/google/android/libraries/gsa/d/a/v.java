/*
 * Stand-in for the launcher-overlay library com.google.android.libraries.gsa.d.a (not served on
 * Maven Central): the value OverlaysController.HA() hands back. No members are used.
 */
package com.google.android.libraries.gsa.d.a;

public class v {
    public v() {
    }
}
