/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore, a Google server that can't be
 * had). A small working in-memory replacement with only the members the project calls: documents are
 * maps held under their path ("networks/abc", "users/u1/wifi_networks/x"), objects are stored by
 * their field names (Gson), writes apply at once and complete their Task, and snapshot listeners get
 * the current state on registration and after every write that touches them, on the main thread.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Document path -> fields. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch> watches = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Gson gson = new Gson();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** Drops every document and listener (the whole store is this process's local cache). */
    public Task<Void> clearPersistence() {
        for (Watch watch : watches) watch.removed = true;
        watches.clear();
        synchronized (this) {
            documents.clear();
        }
        return Tasks.forResult(null);
    }

    // ---- store ----

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> data = documents.get(path);
        return data == null ? null : deepCopy(data);
    }

    /** Documents directly in the collection, sorted by id. */
    synchronized List<String> pathsIn(String collectionPath) {
        List<String> paths = new ArrayList<>();
        for (String path : documents.keySet()) {
            if (path.startsWith(collectionPath + "/") && path.indexOf('/', collectionPath.length() + 1) < 0) {
                paths.add(path);
            }
        }
        return paths;
    }

    void write(String path, Map<String, Object> data) {
        synchronized (this) {
            if (data == null) documents.remove(path);
            else documents.put(path, deepCopy(data));
        }
        for (Watch watch : watches) {
            if (watch.concerns(path)) post(watch);
        }
    }

    @SuppressWarnings("unchecked")
    Map<String, Object> toMap(Object data) {
        if (data instanceof Map) return deepCopy((Map<String, Object>) data);
        return (Map<String, Object>) fromJson(gson.toJsonTree(data));
    }

    <T> T toObject(Map<String, Object> data, Class<T> valueType) {
        return gson.fromJson(gson.toJsonTree(data), valueType);
    }

    private static Object fromJson(JsonElement element) {
        if (element == null || element.isJsonNull()) return null;
        if (element.isJsonObject()) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
                if (!entry.getValue().isJsonNull()) map.put(entry.getKey(), fromJson(entry.getValue()));
            }
            return map;
        }
        if (element.isJsonArray()) {
            List<Object> list = new ArrayList<>();
            for (JsonElement item : (JsonArray) element) list.add(fromJson(item));
            return list;
        }
        JsonPrimitive primitive = element.getAsJsonPrimitive();
        if (primitive.isBoolean()) return primitive.getAsBoolean();
        if (primitive.isNumber()) {
            double number = primitive.getAsDouble();
            return number == Math.rint(number) ? (Object) primitive.getAsLong() : (Object) number;
        }
        return primitive.getAsString();
    }

    @SuppressWarnings("unchecked")
    private static <V> V deepCopy(V value) {
        if (value instanceof Map) {
            Map<String, Object> copy = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                copy.put(entry.getKey(), deepCopy(entry.getValue()));
            }
            return (V) copy;
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<Object>) value) copy.add(deepCopy(item));
            return (V) copy;
        }
        if (value instanceof Date) return (V) new Date(((Date) value).getTime());
        return value;
    }

    // ---- snapshot listeners ----

    ListenerRegistration watch(Watch watch) {
        watches.add(watch);
        post(watch);
        return () -> {
            watch.removed = true;
            watches.remove(watch);
        };
    }

    void post(Runnable task) {
        mainHandler.post(task);
    }

    /** One snapshot listener: what it watches and how it delivers. */
    abstract static class Watch implements Runnable {
        volatile boolean removed;

        abstract boolean concerns(String documentPath);

        abstract void deliver();

        @Override
        public void run() {
            if (!removed) deliver();
        }
    }
}
