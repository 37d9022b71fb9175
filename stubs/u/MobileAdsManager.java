// Stand-in for the Mobile Ads SDK's start-up singleton: its locks and flags, the settings manager it makes once, and the start-up.
package u;

import android.content.Context;

public final class MobileAdsManager {

    private static final MobileAdsManager instance = new MobileAdsManager();

    public final Object stateLock = new Object();
    public final Object settingManagerLock = new Object();
    public boolean isInitializing;
    public boolean isInitialized;
    public SettingManager settingManager;
    public n.RequestConfiguration requestConfiguration = new n.RequestConfiguration();

    public static MobileAdsManager getInstance() {
        return instance;
    }

    // Makes the settings manager once.
    public void ensureSettingManager(Context context) {
        if (settingManager == null) {
            settingManager = new SettingManager(context);
        }
    }

    public void startInitialization(Context context) {
        settingManager.initialize();
    }
}
