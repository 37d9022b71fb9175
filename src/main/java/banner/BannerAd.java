package banner;

import android.os.Bundle;

// A loaded ad of one format with the request's extras.
public class BannerAd {

    public final String format;
    public final Bundle extras;

    public BannerAd(String format, Bundle extras) {
        this.format = format;
        this.extras = extras;
    }
}
