// Stand-in for the Mobile Ads start-up listener: marks the SDK initialised.
package u;

public final class InitializationListener {

    private final MobileAdsManager ads;

    public InitializationListener(MobileAdsManager ads) {
        this.ads = ads;
    }

    public void onInitialized() {
        synchronized (ads.stateLock) {
            ads.isInitializing = false;
            ads.isInitialized = true;
        }
    }
}
