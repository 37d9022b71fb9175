package app.util;

import android.os.Process;

// The parked "GmsDynamite" thread: it only carries the class loader of loaded modules.
class DynamiteLoaderThread extends Thread {

    DynamiteLoaderThread(ThreadGroup group) {
        super(group, "GmsDynamite");
    }

    @Override
    public void run() {
        // 19 is THREAD_PRIORITY_LOWEST; the thread does no work of its own.
        Process.setThreadPriority(19);
        synchronized (this) {
            while (true) {
                try {
                    wait();
                } catch (InterruptedException e) {
                    // An interrupt is the only way out of the wait loop.
                    return;
                }
            }
        }
    }
}
