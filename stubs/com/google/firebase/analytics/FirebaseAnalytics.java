package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for Firebase Analytics (an outside service): one instance, no network; it keeps the
 * names of the events it is given in memory.
 */
public class FirebaseAnalytics {

    private static FirebaseAnalytics instance;

    private final List<String> events = new ArrayList<>();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        events.add(name);
    }

    /** The names of the events logged so far, oldest first. */
    public List<String> getEvents() {
        return events;
    }
}
