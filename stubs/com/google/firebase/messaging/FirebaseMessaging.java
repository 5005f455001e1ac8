// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (a push service, not rebuilt): it
// remembers the topics that this install subscribed to.
package com.google.firebase.messaging;

import java.util.LinkedHashSet;
import java.util.Set;

public class FirebaseMessaging {

    private static final FirebaseMessaging instance = new FirebaseMessaging();

    public final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    /**
     * Returns nothing, where Firebase returns a Task.
     */
    public void subscribeToTopic(String topic) {
        topics.add(topic);
    }
}
