// Stand-in for the Mobile Ads client executors: the SDK's one background thread.
package y;

import com.google.android.gms.internal.ads.zq;

import java.util.concurrent.Executor;

public final class ClientExecutors {

    public static final Executor background = zq.executor;
    public static final Executor singleBackground = background;
}
