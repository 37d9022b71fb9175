/*
 * Runs as a coroutine body that adds one paid amount to a running total for its placement, stored
 * as a long of micros.
 */
package tasks;

import app.adstate.RevenueTask;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import prefs.RevenueStore;

// Adds the paid value (in micros) to its placement's total in RevenueStore.
public final class RevenueJob implements Function2<Object, Object, Object> {

    private final RevenueTask task;

    public RevenueJob(RevenueTask task, Continuation<?> completion) {
        this.task = task;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        String key = task.tracker.placement + "_micros";
        // The class lock keeps two jobs from reading the same old total and losing one of the
        // additions.
        synchronized (RevenueJob.class) {
            // Example: revenue 0.0123 gives round(0.0123 × 1e6) = 12300 micros added to the stored
            // total.
            RevenueStore.prefs.edit().putLong(key, RevenueStore.prefs.getLong(key, 0L) + Math.round(task.revenue * 1e6)).commit();
        }
        return Unit.INSTANCE;
    }
}
