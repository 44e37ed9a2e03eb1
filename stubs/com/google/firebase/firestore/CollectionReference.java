/*
 * Stand-in for Firestore's CollectionReference (see FirebaseFirestore): a folder of the local store.
 */
package com.google.firebase.firestore;

import java.io.File;

public class CollectionReference {
    private final File store;
    private final String id;

    CollectionReference(File store, String id) {
        this.store = store;
        this.id = id;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(store, id + File.separator + documentPath);
    }
}
