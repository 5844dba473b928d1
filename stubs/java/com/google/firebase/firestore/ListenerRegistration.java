/*
 * Stand-in for com.google.firebase.firestore.ListenerRegistration (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

public interface ListenerRegistration {
    /** Stops the listener; no snapshot is delivered after this. */
    void remove();
}
