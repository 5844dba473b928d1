/*
 * Stand-in for com.google.firebase.firestore.DocumentSnapshot (see FirebaseFirestore): the fields
 * of one document at the time it was read; data is null when the document doesn't exist.
 */
package com.google.firebase.firestore;

import java.util.Date;
import java.util.Map;

public class DocumentSnapshot {
    private final FirebaseFirestore store;
    private final DocumentReference reference;
    private final Map<String, Object> data;

    DocumentSnapshot(FirebaseFirestore store, DocumentReference reference, Map<String, Object> data) {
        this.store = store;
        this.reference = reference;
        this.data = data;
    }

    public String getId() {
        return reference.getId();
    }

    public DocumentReference getReference() {
        return reference;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }

    public String getString(String field) {
        return typed(field, String.class);
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    public Date getDate(String field) {
        return typed(field, Date.class);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : store.toObject(data, valueType);
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = get(field);
        if (value == null || type.isInstance(value)) return type.cast(value);
        throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
    }
}
