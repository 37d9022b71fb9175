// Stand-in for Firebase remote config: its executor, its fetch handler, and the activated values.
package r3;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import d1.Task;

public final class RemoteConfig {

    public final Executor executor = Executors.newSingleThreadExecutor();
    public final s3.ConfigFetchHandler fetchHandler;
    private Map<String, String> active = new HashMap<>();

    public RemoteConfig(Context context) {
        fetchHandler = new s3.ConfigFetchHandler(context.getSharedPreferences("RemoteConfigMetadata", Context.MODE_PRIVATE), executor);
    }

    // Makes the last fetched values the active ones; true when they changed.
    public synchronized Task activate() {
        Map<String, String> fetched = fetchHandler.fetched;
        if (fetched == null || fetched == active) {
            return Task.forResult(false);
        }
        active = fetched;
        return Task.forResult(true);
    }

    public synchronized Map<String, String> getAll() {
        return new HashMap<>(active);
    }
}
