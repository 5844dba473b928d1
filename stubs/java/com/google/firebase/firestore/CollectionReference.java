/*
 * Stand-in for com.google.firebase.firestore.CollectionReference (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

import java.util.ArrayList;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore store, String collectionPath) {
        super(store, collectionPath, new ArrayList<>());
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(store, collectionPath + "/" + documentPath);
    }
}
