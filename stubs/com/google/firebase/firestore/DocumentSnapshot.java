/*
 * Stand-in for Firestore's DocumentSnapshot (see FirebaseFirestore): the fields read from one
 * document's file, or none where the document doesn't exist.
 */
package com.google.firebase.firestore;

import java.util.Properties;

public class DocumentSnapshot {
    private final Properties fields;

    DocumentSnapshot(Properties fields) {
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    public Object get(String field) {
        return fields == null ? null : fields.getProperty(field);
    }
}
