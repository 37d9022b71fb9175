package banner;

import com.google.android.gms.ads.MobileAds;

// A banner request's outcome: the ad the ads network filled it with, or its error.
public class BannerAd implements MobileAds.Callback {

    public final String format;
    /**
     * Null until onLoaded runs; error stays null unless onFailed runs.
     */
    public MobileAds.Ad ad;
    public String error;

    public BannerAd(String format) {
        this.format = format;
    }

    @Override
    public void onLoaded(MobileAds.Ad ad) {
        this.ad = ad;
    }

    @Override
    public void onFailed(String error) {
        this.error = error;
    }
}
