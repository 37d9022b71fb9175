// Stand-in for the tasks' main-thread executor.
package d1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class N1Wg_mR5Yp_2 {

    public static final Executor T5Hk_wPzJf = command -> new Handler(Looper.getMainLooper()).post(command);
}
