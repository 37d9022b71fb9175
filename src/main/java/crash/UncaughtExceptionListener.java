/*
 * Callback given the current settings, the crashing thread and its error.
 */
package crash;

import settings.SettingsProvider;

public interface UncaughtExceptionListener {
    void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable error);
}
