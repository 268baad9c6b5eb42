// Stand-in for Firestore's CollectionReference (Firestore is not served here): a folder of the
// local store, one JSON file per document.
package com.google.firebase.firestore;

import java.io.File;

public class CollectionReference {

    private final File dir;

    CollectionReference(File dir) {
        this.dir = dir;
    }

    public DocumentReference document(String documentPath) {
        return new DocumentReference(new File(dir, documentPath + ".json"));
    }
}
