// Stand-in for Firestore's FirebaseFirestore (Firestore is not served here): a small local store,
// no network. Each document is one JSON file, <app files dir>/firestore/<collection>/<id>.json,
// so what is saved is read back, also by a later instance or run.
package com.google.firebase.firestore;

import android.app.ActivityThread;

import java.io.File;

public class FirebaseFirestore {

    private final File root;

    private FirebaseFirestore(File root) {
        this.root = root;
    }

    public static FirebaseFirestore getInstance() {
        return new FirebaseFirestore(new File(ActivityThread.currentApplication().getFilesDir(), "firestore"));
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(new File(root, collectionPath));
    }
}
