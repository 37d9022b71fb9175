// Stand-in for the Mobile Ads client executors: one background thread.
package y;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class w_EB2mqXhG_2 {

    public static final Executor T5Hk_wPzJf = Executors.newSingleThreadExecutor();
    public static final Executor w_EB2mqXhG = T5Hk_wPzJf;
}
