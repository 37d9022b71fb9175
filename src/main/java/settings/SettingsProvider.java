package settings;

// Crash reporting settings.
public class SettingsProvider {

    /**
     * On by default. Volatile, so a change is seen on every thread.
     */
    public volatile boolean collectReports = true;
}
