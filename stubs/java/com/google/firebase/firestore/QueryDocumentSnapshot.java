/*
 * Stand-in for com.google.firebase.firestore.QueryDocumentSnapshot (see FirebaseFirestore): a
 * document of a query result, which always exists.
 */
package com.google.firebase.firestore;

import java.util.Map;

public class QueryDocumentSnapshot extends DocumentSnapshot {
    QueryDocumentSnapshot(FirebaseFirestore store, DocumentReference reference, Map<String, Object> data) {
        super(store, reference, data);
    }
}
