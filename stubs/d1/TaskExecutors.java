// Stand-in for the tasks' main-thread executor.
package d1;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class TaskExecutors {

    public static final Executor mainThread = command -> new Handler(Looper.getMainLooper()).post(command);
}
