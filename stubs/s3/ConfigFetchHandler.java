// Stand-in for the remote-config fetch handler with its metadata (prefs), its cache of fetched values and its
// server: a fetch answers with the values of the file that the system property "remoteconfig.file" names (no
// file: no values), and is recorded.
package s3;

import android.content.SharedPreferences;
import android.util.Log;

import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;

import d1.Task;

public final class ConfigFetchHandler {

    public static final long DEFAULT_MINIMUM_FETCH_INTERVAL_IN_SECONDS = 43200L;
    // The headers of each fetch the server answered
    public static final List<Map<String, String>> requests = new CopyOnWriteArrayList<>();

    public final ConfigFetchHandler metadataClient = this;
    public final ConfigFetchHandler fetchedConfigsCache = this;
    public final SharedPreferences metadata;
    public final Map<String, String> customHttpHeaders = new HashMap<>();
    public final Executor executor;
    public volatile Map<String, String> fetched;

    public ConfigFetchHandler(SharedPreferences metadata, Executor executor) {
        this.metadata = metadata;
        this.executor = executor;
    }

    public Task get() {
        return Task.forResult(fetched);
    }

    @SuppressWarnings("unchecked")
    public Map<String, String> fetch(Map<String, String> headers) throws IOException {
        requests.add(headers);
        Properties values = new Properties();
        String path = System.getProperty("remoteconfig.file");
        if (path != null && new File(path).isFile()) {
            try (Reader in = new FileReader(path)) {
                values.load(in);
            }
        }
        Log.i("RemoteConfigServer", "fetch " + headers + " from " + path + ": " + values.size() + " values");
        return (Map<String, String>) (Map<?, ?>) values;
    }
}
