// Stand-in for the ads SDK's overlay event: its code and the overlay's id.
package com.google.android.gms.internal.ads;

public final class mw0 {

    public final int T5Hk_wPzJf;
    public final String w_EB2mqXhG;

    public mw0(int code, String id) {
        T5Hk_wPzJf = code;
        w_EB2mqXhG = id;
    }
}
