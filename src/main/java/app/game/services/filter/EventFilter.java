package app.game.services.filter;

/**
 * Filter of the design events sent to GameAnalytics. This build serves no list of held-back
 * events, so every event is allowed.
 */
public class EventFilter {

    public static boolean isStrictAllowed(String eventName) {
        return true;
    }
}
