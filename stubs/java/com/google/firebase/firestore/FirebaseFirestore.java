// Replacement for the library com.google.firebase:firebase-firestore, written for this project:
// read-only collections served from the data file /firestore.json on the class path (kept in
// stubs/resources), laid out as { collection: { documentId: { field: value } } }.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class FirebaseFirestore {

    private static final String DATA_FILE = "/firestore.json";
    private static FirebaseFirestore instance;

    private FirebaseFirestore() {
    }

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    /** The documents of one collection, in file order; empty when the file does not name it. */
    Map<String, Map<String, Object>> readCollection(String name) throws IOException {
        InputStream in = getClass().getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IOException(DATA_FILE + " is not on the class path");
        }
        Type type = new TypeToken<LinkedHashMap<String, LinkedHashMap<String, LinkedHashMap<String, Object>>>>() {
        }.getType();
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Map<String, Map<String, Map<String, Object>>> data = new Gson().fromJson(reader, type);
            Map<String, Map<String, Object>> documents = data == null ? null : data.get(name);
            return documents == null ? new LinkedHashMap<>() : documents;
        }
    }
}
