// Stand-in for Firebase's push message: read from a Bundle; "title" and "body" make the notification payload, the other keys the data.
package com.google.firebase.messaging;

import android.os.Bundle;

import java.util.HashMap;
import java.util.Map;

public class RemoteMessage {
    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Notification getNotification() {
        if (!bundle.containsKey("title") && !bundle.containsKey("body")) {
            return null;
        }
        return new Notification(bundle.getString("title"), bundle.getString("body"));
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            // Only title and body are dropped here; Firebase also leaves out its own "google." and
            // "gcm." prefixed keys.
            if (!key.equals("title") && !key.equals("body")) {
                data.put(key, String.valueOf(bundle.get(key)));
            }
        }
        return data;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
