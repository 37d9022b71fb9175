package crashreport;

import app.bridge.ProtoWriter;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import tasks.AsyncResult;

public final class TaskUtils {

    /**
     * Longest wait before await gives up with TimeoutException.
     */
    private static final long TIMEOUT_SECONDS = 4;

    // Waits for the task (the latch writer is released by its outcome) and returns its result.
    public static Object await(AsyncResult result) throws InterruptedException, TimeoutException {
        ProtoWriter waiter = new ProtoWriter();
        result.addListener(waiter);
        // delegate must be a CountDownLatch, or this throws ClassCastException.
        if (!((CountDownLatch) waiter.delegate).await(TIMEOUT_SECONDS, TimeUnit.SECONDS)) {
            throw new TimeoutException();
        }
        return result.getResult();
    }
}
