/*
 * Stand-in for com.google.firebase.firestore.Query (see FirebaseFirestore): the documents of one
 * collection that pass every filter, sorted by id.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore store;
    final String collectionPath;
    private final List<Object[]> filters;

    Query(FirebaseFirestore store, String collectionPath, List<Object[]> filters) {
        this.store = store;
        this.collectionPath = collectionPath;
        this.filters = filters;
    }

    public Query whereEqualTo(String field, Object value) {
        return with(field, false, value);
    }

    public Query whereArrayContains(String field, Object value) {
        return with(field, true, value);
    }

    private Query with(String field, boolean arrayContains, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[] {field, arrayContains, value});
        return new Query(store, collectionPath, more);
    }

    public Task<QuerySnapshot> get() {
        return Tasks.forResult(snapshot());
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return store.watch(new FirebaseFirestore.Watch() {
            @Override
            boolean concerns(String documentPath) {
                return documentPath.startsWith(collectionPath + "/")
                        && documentPath.indexOf('/', collectionPath.length() + 1) < 0;
            }

            @Override
            void deliver() {
                listener.onEvent(snapshot(), null);
            }
        });
    }

    private QuerySnapshot snapshot() {
        List<QueryDocumentSnapshot> matches = new ArrayList<>();
        for (String path : store.pathsIn(collectionPath)) {
            Map<String, Object> data = store.read(path);
            if (data != null && matches(data)) {
                matches.add(new QueryDocumentSnapshot(store, new DocumentReference(store, path), data));
            }
        }
        return new QuerySnapshot(matches);
    }

    private boolean matches(Map<String, Object> data) {
        for (Object[] filter : filters) {
            Object actual = data.get((String) filter[0]);
            Object expected = store.toMap(java.util.Collections.singletonMap("v", filter[2])).get("v");
            boolean ok = (Boolean) filter[1]
                    ? actual instanceof List && ((List<?>) actual).contains(expected)
                    : Objects.equals(actual, expected);
            if (!ok) return false;
        }
        return true;
    }
}
