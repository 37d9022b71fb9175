/*
 * Each Request keeps a unit id, a format and extras, and creates its own Loader. Loader.load
 * starts a MobileAds load with a new BannerAd as the callback and returns that BannerAd, so the
 * caller reads the ad or the error from it.
 */
package mediation;

import android.content.Context;
import android.os.Bundle;

import banner.BannerAd;

import com.google.android.gms.ads.MobileAds;

// Builds ad requests for one context and the ad unit it serves; a request's loader hands it to the ads network.
public class BannerAdapter {

    public final Context context;
    public final String adUnitId;

    public BannerAdapter(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public Request buildRequest(Context context, String adUnitId, String format, Object adSize, Object adString, Bundle extras) {
        // A null adUnitId falls back to the adapter's own unit: buildRequest(ctx, null, "banner",
        // ...) uses this.adUnitId.
        return new Request(adUnitId == null ? this.adUnitId : adUnitId, format, extras);
    }

    public static class Request {
        public final String adUnitId;
        public final String format;
        public final Bundle extras;
        /**
         * Field initializers run before the constructor body, so the Loader gets this request
         * before its fields are set; it reads them only when load is called.
         */
        public final Loader loader = new Loader(this);

        Request(String adUnitId, String format, Bundle extras) {
            this.adUnitId = adUnitId;
            this.format = format;
            this.extras = extras;
        }
    }

    public static class Loader {
        private final Request request;

        Loader(Request request) {
            this.request = request;
        }

        public Object load() {
            BannerAd ad = new BannerAd(request.format);
            MobileAds.load(request.adUnitId, request.format, ad);
            return ad;
        }
    }
}
