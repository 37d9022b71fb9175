// Stand-in for the Mobile Ads SDK's background executor: one daemon thread.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class zq {

    public static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "AdsBackground");
        thread.setDaemon(true);
        return thread;
    });

    private zq() {
    }
}
