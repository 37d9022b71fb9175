/*
 * A Runnable that, when run, builds one event map and reports it through the tracker.
 */
package tracking;

import android.util.Pair;

import com.google.android.gms.internal.ads.va0;

import java.util.LinkedHashMap;
import java.util.Map;

// Builds one ads event ("action" and its pairs) and hands it to the reporter.
public class EventTrackingTask implements Runnable {

    private final va0 tracker;
    private final String eventName;
    private final Pair[] eventData;

    public EventTrackingTask(va0 tracker, String eventName, Pair[] eventData) {
        this.tracker = tracker;
        this.eventName = eventName;
        this.eventData = eventData;
    }

    @Override
    public void run() {
        // LinkedHashMap keeps "action" first and the pairs in their given order; a pair keyed
        // "action" overwrites the event name.
        Map<String, String> event = new LinkedHashMap<>();
        event.put("action", eventName);
        for (Pair pair : eventData) {
            // Each pair's first and second must be Strings, or the cast throws ClassCastException.
            event.put((String) pair.first, (String) pair.second);
        }
        tracker.report(event);
    }
}
