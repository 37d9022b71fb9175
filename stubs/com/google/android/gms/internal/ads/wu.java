// Stand-in for the ads SDK's barcode format name lookup: format number (ordinal + 1) to ZXing's format name.
package com.google.android.gms.internal.ads;

import com.google.zxing.BarcodeFormat;

public final class wu {

    public static String formatName(int format) {
        return BarcodeFormat.values()[format - 1].name();
    }
}
