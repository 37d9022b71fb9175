// Stand-in for the remote-config fetch step: within the minimum fetch interval it keeps the cached values,
// else it fetches, caches the answer and notes the time in the metadata.
package h;

import android.content.SharedPreferences;

import java.util.Map;

import d1.Task;

public final class FetchIfExpired implements Task.Continuation {

    private final s3.ConfigFetchHandler handler;
    private final long minimumFetchInterval;
    private final Map<String, String> headers;

    public FetchIfExpired(s3.ConfigFetchHandler handler, long minimumFetchInterval, Map<String, String> headers) {
        this.handler = handler;
        this.minimumFetchInterval = minimumFetchInterval;
        this.headers = headers;
    }

    @Override
    public Task then(Task cached) throws Exception {
        SharedPreferences metadata = handler.metadataClient.metadata;
        long now = System.currentTimeMillis();
        if (cached.isSuccessful() && now - metadata.getLong("last_fetch_time_in_millis", 0L) < minimumFetchInterval * 1000L) {
            return cached;
        }
        Map<String, String> values = handler.fetch(headers);
        handler.fetched = values;
        metadata.edit().putLong("last_fetch_time_in_millis", now).commit();
        return Task.forResult(values);
    }
}
