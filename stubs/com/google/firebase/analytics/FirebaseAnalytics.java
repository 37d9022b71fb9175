// Stand-in for Firebase Analytics: one instance and its measurement proxy.
package com.google.firebase.analytics;

import android.content.Context;
import com.google.android.gms.internal.measurement.T6J_4R9kL8_2;

public final class FirebaseAnalytics {

    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public final T6J_4R9kL8_2 T5Hk_wPzJf = new T6J_4R9kL8_2();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }
}
