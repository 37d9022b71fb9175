/*
 * Reads connection state from the VPN controller's LiveData and two integer balances from the
 * "AppState" preferences. The total is pushed only by refresh, so observers of statusLiveData get
 * nothing until refresh first runs.
 */
package r4;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.bravilin.pixtunnel.R;
import com.bravilin.pixtunnel.base.PixApp;

import v4.VpnController;

// Connected (the VPN service's state), the balances (own prefs) and their total as the status.
public final class AppState {

    private static final MutableLiveData<Integer> status = new MutableLiveData<>();

    public static boolean isConnected() {
        // Boolean.TRUE.equals treats a LiveData that was never set, and so holds null, as not
        // connected.
        return Boolean.TRUE.equals(VpnController.stateLiveData.getValue());
    }

    public static int getBalance() {
        // With no stored balance, the integer resource supplies the default.
        return prefs().getInt("balance", PixApp.getInstance().getResources().getInteger(R.integer.balance));
    }

    public static int getBonusBalance() {
        return prefs().getInt("bonus", 0);
    }

    public static LiveData<Integer> statusLiveData() {
        return status;
    }

    // Posts the balances' total when it changed.
    static void refresh() {
        // Example: balance 100 and bonus 20 give 120; if the LiveData already holds 120, nothing
        // is posted.
        Integer total = getBalance() + getBonusBalance();
        if (!total.equals(status.getValue())) {
            // postValue hands the value to the main thread, which lets refresh run on a background
            // thread.
            status.postValue(total);
        }
    }

    private static SharedPreferences prefs() {
        return PixApp.getInstance().getSharedPreferences("AppState", Context.MODE_PRIVATE);
    }
}
