// Stand-in for Firebase Cloud Messaging's topic client. The push service is not rebuilt: this
// keeps the topics the app is subscribed to on this device.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class FirebaseMessaging {
    private static final Pattern TOPIC = Pattern.compile("[a-zA-Z0-9-_.~%]{1,900}");
    private static final FirebaseMessaging instance = new FirebaseMessaging();
    private final Set<String> topics = new LinkedHashSet<>();

    public static FirebaseMessaging getInstance() {
        return instance;
    }

    public Set<String> getTopics() {
        return topics;
    }

    public Task<Void> subscribeToTopic(String topic) {
        // Firebase strips a leading "/topics/" first, but here that prefix fails the check.
        if (topic == null || !TOPIC.matcher(topic).matches()) {
            return new Task<>(new IllegalArgumentException("Invalid topic name: " + topic));
        }
        topics.add(topic);
        return new Task<>(null);
    }

    public Task<Void> unsubscribeFromTopic(String topic) {
        topics.remove(topic);
        return new Task<>(null);
    }
}
