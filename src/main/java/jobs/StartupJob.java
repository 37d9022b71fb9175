package jobs;

import android.util.Log;

import config.DefaultValues;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// The start-up coroutine body: reads the app's default config off the main thread.
public final class StartupJob implements Function2<Object, Object, Object> {

    public StartupJob(int variant, Object continuation) {
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The first call reads the file; later calls reuse what was read.
        int count = DefaultValues.load().size();
        Log.i("StartupJob", "default config read on " + Thread.currentThread().getName() + ": " + count + " values");
        // Returns Unit, so the coroutine finishes without suspending.
        return Unit.INSTANCE;
    }
}
