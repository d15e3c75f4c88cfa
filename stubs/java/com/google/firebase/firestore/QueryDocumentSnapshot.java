// Replacement for the library com.google.firebase:firebase-firestore, written for this project:
// one document of a collection read, its id and its fields.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;

public class QueryDocumentSnapshot {

    private final String id;
    private final Map<String, Object> data;

    QueryDocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    /** A copy of the fields, in the file's order. */
    public Map<String, Object> getData() {
        return new LinkedHashMap<>(data);
    }
}
