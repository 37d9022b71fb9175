// Stand-in for the Mobile Ads SDK's event reporter: records each event it is handed.
package com.google.android.gms.internal.ads;

import android.util.Log;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class va0 {

    public final List<Map<String, String>> reports = new CopyOnWriteArrayList<>();

    public void report(Map<String, String> event) {
        reports.add(event);
        Log.d("AdsEvents", String.valueOf(event));
    }
}
