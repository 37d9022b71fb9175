// Stand-in for the remote-config settings: fetch timeout and minimum fetch interval, in seconds.
package r3;

public final class ConfigSettings {

    public long fetchTimeoutInSeconds;
    public long minimumFetchIntervalInSeconds;

    public ConfigSettings(int variant) {
    }
}
