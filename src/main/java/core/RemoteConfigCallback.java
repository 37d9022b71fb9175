/*
 * Serves as both steps of a fetch chain: then activates the fetched config and returns activate's
 * task. onComplete copies every remote value into AppSettings.remoteValues when the task succeeds;
 * on failure it only logs and leaves remoteValues as it was.
 */
package core;

import android.util.Log;

import d1.Task;
import r3.RemoteConfig;
import settings.AppSettings;

// Activates the fetched remote config; on completion puts its values into AppSettings.
public final class RemoteConfigCallback implements Task.SuccessContinuation, Task.OnCompleteListener {

    private final RemoteConfig remoteConfig;

    public RemoteConfigCallback(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
    }

    @Override
    public Task then(Object fetched) {
        return remoteConfig.activate();
    }

    @Override
    public void onComplete(Task task) {
        if (!task.isSuccessful()) {
            Log.w("RemoteConfig", "fetch and activate failed", task.getException());
            return;
        }
        // putAll adds or replaces keys, so values from earlier activations that are no longer
        // present stay in the map.
        AppSettings.remoteValues.putAll(remoteConfig.getAll());
        Log.i("RemoteConfig", "activated: " + task.getResult() + ", values: " + AppSettings.remoteValues.keySet());
    }
}
