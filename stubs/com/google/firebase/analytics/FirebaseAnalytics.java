// Stand-in for Firebase Analytics: one instance and its measurement proxy.
package com.google.firebase.analytics;

import android.content.Context;
import com.google.android.gms.internal.measurement.MeasurementProxy;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public final MeasurementProxy proxy = new MeasurementProxy();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }
}
