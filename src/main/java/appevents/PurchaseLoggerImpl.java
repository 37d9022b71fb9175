/*
 * logPurchase writes the currency code and amount into the caller's Bundle, then appends that same
 * Bundle to a static queue that every instance shares, and logs it.
 */
package appevents;

import android.os.Bundle;
import android.util.Log;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Currency;
import java.util.List;

// Builds purchase events and keeps them in the app events queue.
public final class PurchaseLoggerImpl {

    public static final String TAG = "PurchaseLogger";
    public static final List<Bundle> queue = new ArrayList<>();

    public void logPurchase(BigDecimal amount, Currency currency, Bundle params, boolean implicit) {
        // These puts replace any "currency" or "value" keys the caller already set.
        params.putString("currency", currency.getCurrencyCode());
        params.putDouble("value", amount.doubleValue());
        queue.add(params);
        Log.d(TAG, "purchase " + params);
    }
}
