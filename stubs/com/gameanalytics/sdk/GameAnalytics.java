// Stand-in for the GameAnalytics SDK (com.gameanalytics.sdk.GameAnalytics), an outside analytics
// service this build cannot have. It keeps the build label, the keys and the design events it is given in
// memory; it sends nothing.
package com.gameanalytics.sdk;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class GameAnalytics {

    private static String build;
    private static String gameKey;
    private static final List<String> designEvents = new ArrayList<>();

    public static void configureBuild(String build) {
        GameAnalytics.build = build;
    }

    public static void initialize(Activity activity, String gameKey, String secretKey) {
        GameAnalytics.gameKey = gameKey;
    }

    public static void addDesignEvent(String eventId) {
        synchronized (designEvents) {
            designEvents.add(eventId);
        }
    }

    public static void addDesignEvent(String eventId, double value) {
        synchronized (designEvents) {
            designEvents.add(eventId + ":" + value);
        }
    }

    /** The design events received so far, oldest first. */
    public static List<String> getDesignEvents() {
        synchronized (designEvents) {
            return new ArrayList<>(designEvents);
        }
    }
}
