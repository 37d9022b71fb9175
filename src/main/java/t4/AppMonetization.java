/*
 * Creates each ad placement once at class load and hands out that same instance through one getter
 * per placement. Because the instances are shared, any state a placement keeps is seen by every
 * caller. The splash flow, for example, checks and shows the very app-open placement that other
 * code loads.
 */
package t4;

import com.bravilin.pixtunnel.pixAd.AdPlacement;
import com.google.android.gms.ads.MobileAds;

// The app's ad placements, by their tags in res/raw/ad_config.json.
public final class AppMonetization {

    private static final AdPlacement connected = placement("connected");
    private static final AdPlacement preferred = placement("preferred");
    private static final AdPlacement preferredExtra = placement("preferred_extra");
    private static final AdPlacement interstitial = placement("interstitial");
    private static final AdPlacement defaults = placement("default");
    private static final AdPlacement defaultExtra = placement("default_extra");
    private static final AdPlacement appOpen = placement("app_open");

    /**
     * Every placement uses MobileAds.Ad as its class, so only the tag tells them apart.
     */
    private static AdPlacement placement(String tag) {
        return new AdPlacement(MobileAds.Ad.class, tag);
    }

    public static AdPlacement connectedAd() {
        return connected;
    }

    public static AdPlacement preferredAd() {
        return preferred;
    }

    public static AdPlacement preferredExtraAd() {
        return preferredExtra;
    }

    public static AdPlacement interstitialAd() {
        return interstitial;
    }

    public static AdPlacement defaultAd() {
        return defaults;
    }

    public static AdPlacement defaultExtraAd() {
        return defaultExtra;
    }

    public static AdPlacement appOpenAd() {
        return appOpen;
    }
}
