package core;

import android.util.Log;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;

// Reads the install referrer once the client is set up, then ends the connection.
public final class ReferrerStateListener implements InstallReferrerStateListener {

    private final InstallReferrerClient client;

    public ReferrerStateListener(InstallReferrerClient client) {
        this.client = client;
    }

    @Override
    public void onInstallReferrerSetupFinished(int responseCode) {
        ReferrerDetails details = null;
        try {
            if (responseCode == InstallReferrerClient.InstallReferrerResponse.OK) {
                details = client.getInstallReferrer();
            }
        } catch (Exception e) {
            Log.w("Referrer", "referrer not read", e);
        }
        Log.i("Referrer", "setup finished: " + responseCode + ", details: " + details);
        client.endConnection();
    }

    @Override
    public void onInstallReferrerServiceDisconnected() {
    }
}
