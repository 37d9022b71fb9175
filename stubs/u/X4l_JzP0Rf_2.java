// Stand-in for the Mobile Ads client singleton's flag reader; it reads the one store in config.AdsConfig.
package u;

import com.google.android.gms.internal.ads.fd;

import config.AdsConfig;

public final class X4l_JzP0Rf_2 {

    public static final X4l_JzP0Rf_2 a8WjP_V9Gz = new X4l_JzP0Rf_2();

    public final X4l_JzP0Rf_2 Q7d5_NzLuR = this;

    public Object T5Hk_wPzJf(fd flag) {
        return AdsConfig.instance.flags.get(flag);
    }
}
