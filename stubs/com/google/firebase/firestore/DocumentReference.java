// Stand-in for Firestore's DocumentReference (Firestore is not served here): one JSON file of the
// local store. set replaces the whole document; get reads it back, integral numbers as Long as
// Firestore gives them. Both finish before they return; the Task's listeners run on the main
// thread.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DocumentReference {

    private final File file;

    DocumentReference(File file) {
        this.file = file;
    }

    public Task<Void> set(Map<String, Object> data) {
        try {
            Files.createDirectories(file.getParentFile().toPath());
            Files.write(file.toPath(), new JSONObject(data).toString().getBytes(StandardCharsets.UTF_8));
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<DocumentSnapshot> get() {
        if (!file.exists()) {
            return Tasks.forResult(new DocumentSnapshot(null));
        }
        try {
            JSONObject json = new JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            Map<String, Object> data = new HashMap<>();
            Iterator<String> keys = json.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                Object value = json.get(key);
                data.put(key, value instanceof Integer ? Long.valueOf((Integer) value) : value);
            }
            return Tasks.forResult(new DocumentSnapshot(data));
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
    }
}
