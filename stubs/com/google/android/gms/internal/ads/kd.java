// Stand-in for the Mobile Ads SDK's flag constants and their registration.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class kd {

    // Start-up on a background thread
    public static final fd v7 = new fd("v7", Boolean.FALSE);
    // Event tracking
    public static final fd Q3 = new fd("Q3", Boolean.FALSE);
    // Overlay target id kept once set
    public static final fd N7 = new fd("N7", Boolean.FALSE);

    public static volatile boolean registered;

    private kd() {
    }

    public static void register(Context context) {
        registered = true;
        Log.d("Ads", "flags registered for " + context.getPackageName());
    }
}
