// Stand-in for the Mobile Ads background start-up task.
package u;

import android.content.Context;

public final class W8J_2p6T3L_2 implements Runnable {

    private final L9T_4p2J6k_2 ads;
    private final Context context;

    public W8J_2p6T3L_2(L9T_4p2J6k_2 ads, Context context, int variant) {
        this.ads = ads;
        this.context = context;
    }

    @Override
    public void run() {
        ads.R0z_lTxPqM(context);
    }
}
