// Stand-in for the Adjust SDK: each ad revenue is recorded (in memory and Log), not sent.
package com.adjust.sdk;

import android.util.Log;
import java.util.ArrayList;
import java.util.List;

public final class Adjust {

    public static final List<AdjustAdRevenue> adRevenues = new ArrayList<>();

    public static void trackAdRevenue(AdjustAdRevenue r) {
        adRevenues.add(r);
        Log.d("Adjust", "ad revenue " + r.revenue + " " + r.currency + " from " + r.network);
    }
}
