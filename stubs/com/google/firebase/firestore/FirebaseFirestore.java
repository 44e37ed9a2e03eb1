/*
 * Stand-in for the Firestore client (com.google.firebase:firebase-firestore), which is not served
 * here and whose server can't be had. The store is a local folder named by the system property
 * firestore.dir: each document is the file <collection>/<document> in it, holding its fields as
 * key=value lines.
 */
package com.google.firebase.firestore;

import java.io.File;

public class FirebaseFirestore {
    private final File store;

    private FirebaseFirestore(File store) {
        this.store = store;
    }

    public static FirebaseFirestore getInstance() {
        String dir = System.getProperty("firestore.dir");
        return new FirebaseFirestore(dir == null ? null : new File(dir));
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(store, collectionPath);
    }
}
