// Stand-in for the crash reporting service's upload: records each report handed to it.
package com.google.firebase.crashlytics;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class ReportUploader {

    public final List<String> sent = new ArrayList<>();

    public synchronized void send(String report) {
        sent.add(report);
        Log.d("FirebaseCrashlytics", "report handed to upload: " + report.length() + " chars");
    }
}
