// Stand-in for the Mobile Ads client executors: the SDK's one background thread.
package y;

import com.google.android.gms.internal.ads.zq;

import java.util.concurrent.Executor;

public final class w_EB2mqXhG_2 {

    public static final Executor T5Hk_wPzJf = zq.executor;
    public static final Executor w_EB2mqXhG = T5Hk_wPzJf;
}
