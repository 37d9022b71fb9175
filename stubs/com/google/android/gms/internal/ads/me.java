// Stand-in for the Mobile Ads start-up thread flags; their values live in config.AdsConfig.
package com.google.android.gms.internal.ads;

import config.AdsConfig;

public final class me {

    // Start-up on a background thread, on a single background thread
    public static final me T5Hk_wPzJf = new me(new fd("me.T5Hk_wPzJf", Boolean.FALSE));
    public static final me w_EB2mqXhG = new me(new fd("me.w_EB2mqXhG", Boolean.FALSE));

    private final fd flag;

    private me(fd flag) {
        this.flag = flag;
    }

    public Object N1Wg_mR5Yp() {
        return AdsConfig.instance.flags.get(flag);
    }
}
