// Stand-in for the Mobile Ads start-up listener: marks the SDK initialised.
package u;

public final class Q7R_x5d1L8_2 {

    private final L9T_4p2J6k_2 ads;

    public Q7R_x5d1L8_2(L9T_4p2J6k_2 ads) {
        this.ads = ads;
    }

    public void onInitialized() {
        synchronized (ads.T5Hk_wPzJf) {
            ads.w_EB2mqXhG = false;
            ads.Q7d5_NzLuR = true;
        }
    }
}
