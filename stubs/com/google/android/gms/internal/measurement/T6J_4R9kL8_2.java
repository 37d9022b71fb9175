// Stand-in for the analytics measurement proxy: each event is queued and recorded (in memory and Log), not sent.
package com.google.android.gms.internal.measurement;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class T6J_4R9kL8_2 {

    public final List<R8J_4T7pL6_2> queue = new ArrayList<>();

    public void GpL8j_XoRe(R8J_4T7pL6_2 event) {
        queue.add(event);
        Log.d("Measurement", "event " + event.name + " " + event.params);
    }
}
