// Stand-in for the Mobile Ads start-up thread flags; their values live in config.AdsConfig.
package com.google.android.gms.internal.ads;

import config.AdsConfig;

public final class me {

    // Start-up on a background thread, on a single background thread
    public static final me initOnBackgroundThread = new me(new fd("me.initOnBackgroundThread", Boolean.FALSE));
    public static final me initOnSingleBackgroundThread = new me(new fd("me.initOnSingleBackgroundThread", Boolean.FALSE));

    private final fd flag;

    private me(fd flag) {
        this.flag = flag;
    }

    public Object get() {
        return AdsConfig.instance.flags.get(flag);
    }
}
