/*
 * Starts the intent's service as a foreground service; the service must then call startForeground
 * promptly.
 */
package k0;

import android.content.Context;
import android.content.Intent;

public final class ServiceStarter {

    public static void startForeground(Context context, Intent intent) {
        context.startForegroundService(intent);
    }
}
