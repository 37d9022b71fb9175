package mediation;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import banner.BannerAd;

// Builds ad requests for one context; a request's loader loads it.
public class BannerAdapter {

    public final Context context;

    public BannerAdapter(Context context) {
        this.context = context;
    }

    public Request buildRequest(Context context, Object adSize, String format, Object adUnitId, Object adString, Bundle extras) {
        return new Request(format, extras);
    }

    public static class Request {
        public final String format;
        public final Bundle extras;
        public final Loader loader = new Loader(this);

        Request(String format, Bundle extras) {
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
            Log.d("Ads", "loading " + request.format + " request");
            return new BannerAd(request.format, request.extras);
        }
    }
}
