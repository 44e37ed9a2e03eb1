/*
 * Stand-in for Firestore's DocumentReference (see FirebaseFirestore): get() reads the document's
 * file from the local store into a real Task.
 */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class DocumentReference {
    private final File store;
    private final String path;

    DocumentReference(File store, String path) {
        this.store = store;
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        if (store == null || !store.isDirectory() || !store.canRead()) {
            return Tasks.forException(new IOException("Cannot read the store " + store));
        }
        File file = new File(store, path);
        if (!file.isFile()) {
            return Tasks.forResult(new DocumentSnapshot(null));
        }
        try (Reader in = new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8)) {
            Properties fields = new Properties();
            fields.load(in);
            return Tasks.forResult(new DocumentSnapshot(fields));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
