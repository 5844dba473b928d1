/*
 * Stand-in for com.google.firebase.firestore.FieldValue (see FirebaseFirestore): array updates
 * applied by DocumentReference.update.
 */
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FieldValue {
    private final boolean union;
    private final List<Object> elements;

    private FieldValue(boolean union, Object[] elements) {
        this.union = union;
        this.elements = Arrays.asList(elements);
    }

    /** Adds each element that the array doesn't hold yet. */
    public static FieldValue arrayUnion(Object... elements) {
        return new FieldValue(true, elements);
    }

    /** Removes every occurrence of each element. */
    public static FieldValue arrayRemove(Object... elements) {
        return new FieldValue(false, elements);
    }

    Object applyTo(Object current) {
        List<Object> list = current instanceof List ? new ArrayList<>((List<?>) current) : new ArrayList<>();
        for (Object element : elements) {
            if (union) {
                if (!list.contains(element)) list.add(element);
            } else {
                while (list.remove(element)) { }
            }
        }
        return list;
    }
}
