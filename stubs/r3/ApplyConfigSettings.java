// Stand-in for the remote-config step that stores the fetch settings in the metadata.
package r3;

import java.util.concurrent.Callable;

public final class ApplyConfigSettings implements Callable<Object> {

    private final RemoteConfig config;
    private final ConfigSettings settings;

    public ApplyConfigSettings(RemoteConfig config, int variant, ConfigSettings settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Object call() {
        config.fetchHandler.metadataClient.metadata.edit()
                .putLong("fetch_timeout_in_seconds", settings.fetchTimeoutInSeconds)
                .putLong("minimum_fetch_interval_in_seconds", settings.minimumFetchIntervalInSeconds)
                .commit();
        return null;
    }
}
