/*
 * Requests an ad through MobileAds, using the next id from the inherited tracker and the ad
 * class's simple name as the format, and caches the loaded ad for show. A failed load clears
 * paused and fetches again at once, so retries go on until nextAdId returns null.
 */
package com.bravilin.pixtunnel.pixAd;

import android.app.Activity;
import app.adstate.AdStateTracker;
import com.google.android.gms.ads.MobileAds;
import kotlin.jvm.functions.Function0;

// Loads from the ad network (format: the ad class's name) and shows the cached ad.
public class AdPlacement extends AdStateTracker implements MobileAds.Callback {

    public AdPlacement(Class<?> adClass, String placement) {
        super(adClass, placement);
    }

    @Override
    public void fetch() {
        String id = nextAdId();
        if (id == null) return;
        paused = true;
        MobileAds.load(id, adClass.getSimpleName(), this);
    }

    @Override
    public void onLoaded(MobileAds.Ad ad) {
        // The revenue report carries the unit id of the ad that was paid for.
        ad.paidListener = value -> reportRevenue(value, ad.adUnitId);
        store(ad, ad.adUnitId, ad.format, false);
    }

    @Override
    public void onFailed(String error) {
        paused = false;
        fetch();
    }

    public void show(Activity activity, Function0<?> onDone) {
        MobileAds.Ad ad = (MobileAds.Ad) cachedValue;
        // With no cached ad nothing is shown or counted, but onDone still runs so the caller
        // always goes on.
        if (ad != null) {
            ad.show(activity);
            recordImpression();
        }
        onDone.invoke();
    }
}
