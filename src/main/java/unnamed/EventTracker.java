/*
 * Sends a statistics event with a state and no info.
 */
package unnamed;

public final class EventTracker {

    private EventTracker() {
    }

    public static void trackEvent(String event, String state) {
        StatisticsManager.track(event, state, null);
    }
}
