/*
 * Stand-in for com.google.firebase.firestore.DocumentReference (see FirebaseFirestore).
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Collections;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore store;
    private final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String getPath() {
        return path;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(store, path + "/" + collectionPath);
    }

    /** Replaces the whole document with the fields of data (a Map or an object). */
    public Task<Void> set(Object data) {
        store.write(path, store.toMap(data));
        return Tasks.forResult(null);
    }

    public Task<Void> update(String field, Object value) {
        return update(Collections.singletonMap(field, value));
    }

    /** Changes the given fields of an existing document; fails when there is none. */
    public Task<Void> update(Map<String, Object> fields) {
        synchronized (store) {
            Map<String, Object> data = store.read(path);
            if (data == null) {
                return Tasks.forException(new FirebaseFirestoreException("NOT_FOUND: No document to update: " + path));
            }
            for (Map.Entry<String, Object> entry : fields.entrySet()) {
                Object value = entry.getValue();
                data.put(entry.getKey(), value instanceof FieldValue
                        ? ((FieldValue) value).applyTo(data.get(entry.getKey()))
                        : store.toMap(Collections.singletonMap("v", value)).get("v"));
            }
            store.write(path, data);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> delete() {
        store.write(path, null);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return store.watch(new FirebaseFirestore.Watch() {
            @Override
            boolean concerns(String documentPath) {
                return path.equals(documentPath);
            }

            @Override
            void deliver() {
                listener.onEvent(snapshot(), null);
            }
        });
    }

    DocumentSnapshot snapshot() {
        return new DocumentSnapshot(store, this, store.read(path));
    }
}
