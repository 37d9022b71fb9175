// Stand-in for the ads SDK's event receiver: records each event handed to it.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class br {

    public final List<e4_2> events = new ArrayList<>();

    public void receive(e4_2 event) {
        events.add(event);
        Log.d("Ads", "event " + event);
    }
}
