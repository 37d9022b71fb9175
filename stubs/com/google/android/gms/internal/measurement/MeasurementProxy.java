// Stand-in for the analytics measurement proxy: each event is queued and recorded (in memory and Log), not sent.
package com.google.android.gms.internal.measurement;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class MeasurementProxy {

    public final List<LogEvent> queue = new ArrayList<>();

    public void enqueue(LogEvent event) {
        queue.add(event);
        Log.d("Measurement", "event " + event.name + " " + event.params);
    }
}
