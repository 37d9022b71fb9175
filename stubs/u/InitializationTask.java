// Stand-in for the Mobile Ads background start-up task.
package u;

import android.content.Context;

public final class InitializationTask implements Runnable {

    private final MobileAdsManager ads;
    private final Context context;

    public InitializationTask(MobileAdsManager ads, Context context, int variant) {
        this.ads = ads;
        this.context = context;
    }

    @Override
    public void run() {
        ads.startInitialization(context);
    }
}
