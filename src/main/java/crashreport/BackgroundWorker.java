/*
 * submit returns an AsyncResult at once and completes it later, on the executor's thread, with the
 * task's value or its Exception.
 */
package crashreport;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import tasks.AsyncResult;

// Runs crash reporting work in order on one thread.
public class BackgroundWorker {

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public AsyncResult submit(Callable<?> task) {
        AsyncResult result = new AsyncResult();
        executor.execute(() -> {
            try {
                result.setResult(task.call());
            } catch (Exception e) {
                result.setException(e);
            }
        });
        return result;
    }
}
