// Stand-in for Google Mobile Ads: fills a non-empty ad unit id, "no fill" for an empty one; pays only via Ad.paid.
package com.google.android.gms.ads;

import android.app.Activity;
import android.util.Log;
import advalue.PaidValue;
import java.util.ArrayList;
import java.util.List;

public final class MobileAds {

    public interface Callback {
        void onLoaded(Ad ad);
        void onFailed(String error);
    }

    public static final List<Ad> loaded = new ArrayList<>();

    public static void load(String adUnitId, String format, Callback callback) {
        Log.d("Ads", "load " + format + " " + adUnitId);
        if (adUnitId.isEmpty()) {
            callback.onFailed("no fill");
            return;
        }
        Ad ad = new Ad(adUnitId, format);
        loaded.add(ad);
        callback.onLoaded(ad);
    }

    public static final class Ad {
        public final String adUnitId, format;
        public java.util.function.Consumer<PaidValue> paidListener;
        public Activity shownIn;

        Ad(String adUnitId, String format) {
            this.adUnitId = adUnitId;
            this.format = format;
        }

        public void show(Activity activity) {
            shownIn = activity;
            Log.d("Ads", "show " + format + " " + adUnitId);
        }

        // The hook by which a test or a run delivers a paid event
        public void paid(PaidValue value) {
            Log.d("Ads", "paid " + value.valueMicros + " for " + adUnitId);
            if (paidListener != null) paidListener.accept(value);
        }
    }
}
