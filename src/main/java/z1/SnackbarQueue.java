/*
 * Keeps a current and a next record, plus a main-thread handler whose delayed messages end a
 * record's display. showNext promotes next to current, shows it and arms its timeout. When the
 * timeout fires, cancel calls the bar's dismiss, which reports back through onDismissed so the
 * next record can be shown. A record whose callback has been cleared is dropped.
 */
package z1;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

// Shows one message bar at a time and dismisses each after its timeout.
public final class SnackbarQueue {

    private static SnackbarQueue instance;

    public final Object lock = new Object();
    public SnackbarRecord currentRecord;
    public SnackbarRecord nextRecord;
    public final Handler handler = new Handler(Looper.getMainLooper(), message -> {
        SnackbarRecord record = (SnackbarRecord) message.obj;
        // A timeout that arrives after its record stopped being current or next is ignored.
        if (currentRecord == record || nextRecord == record) {
            // Timeouts dismiss with event code 2.
            cancel(record, 2);
        }
        return true;
    });

    public static SnackbarQueue getInstance() {
        if (instance == null) {
            instance = new SnackbarQueue();
        }
        return instance;
    }

    public boolean isCurrent(SnackbarCallbacks callback) {
        return currentRecord != null && callback != null && currentRecord.callback.get() == callback;
    }

    // -2 stays; -1 (short) 1500 ms, 0 (long) 2750 ms, else as given
    public void scheduleTimeout(SnackbarRecord record) {
        if (record.duration == -2) {
            return;
        }
        // Example: -1 waits 1500 ms, 0 waits 2750 ms, 4000 waits 4000 ms, and any other negative
        // such as -5 also falls to 2750.
        int millis = record.duration > 0 ? record.duration : record.duration == -1 ? 1500 : 2750;
        // Clearing the record's pending messages first means rescheduling replaces its timeout
        // instead of adding a second one.
        handler.removeCallbacksAndMessages(record);
        // The record is the message's obj, the token that removeCallbacksAndMessages matches on.
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
    }

    public boolean cancel(SnackbarRecord record, int event) {
        SnackbarCallbacks callback = record.callback.get();
        // A cleared callback leaves nothing to dismiss, and false tells the caller so.
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    public void showNext() {
        if (nextRecord == null) {
            return;
        }
        // next is cleared before showing, so a record is promoted at most once.
        currentRecord = nextRecord;
        nextRecord = null;
        SnackbarCallbacks callback = currentRecord.callback.get();
        if (callback == null) {
            // A next record whose callback is gone is dropped, leaving the queue empty.
            currentRecord = null;
            return;
        }
        callback.show();
        scheduleTimeout(currentRecord);
    }

    void onDismissed(SnackbarCallbacks callback) {
        if (isCurrent(callback)) {
            // Only the current bar's dismissal advances the queue; dismissing any other leaves it
            // as it was.
            currentRecord = null;
            showNext();
        }
    }
}
