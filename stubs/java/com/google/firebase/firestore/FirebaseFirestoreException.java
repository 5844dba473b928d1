/*
 * Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

public class FirebaseFirestoreException extends Exception {
    public FirebaseFirestoreException(String detailMessage) {
        super(detailMessage);
    }
}
