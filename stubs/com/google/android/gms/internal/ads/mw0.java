// Stand-in for the ads SDK's overlay event: its code and the overlay's id.
package com.google.android.gms.internal.ads;

public final class mw0 {

    public final int code;
    public final String overlayId;

    public mw0(int code, String overlayId) {
        this.code = code;
        this.overlayId = overlayId;
    }
}
