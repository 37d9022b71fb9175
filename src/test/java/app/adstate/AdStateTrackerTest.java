/*
 * Exercises an ad placement: fetching and caching an ad, the conditions that stop loading (pause,
 * a level switch, the display cap, an expired cache), counting a shown impression per day and per
 * placement, and reporting paid events to analytics, attribution and a purchase logger. Each test
 * starts from cleared ad, level and revenue preferences, so counters and accumulated revenue begin
 * empty.
 */
package app.adstate;

import static org.junit.Assert.*;
import android.app.Activity;
import advalue.PaidValue;
import appevents.PurchaseLoggerImpl;
import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.bravilin.pixtunnel.pixAd.AdPlacement;
import com.google.android.gms.ads.MobileAds;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.util.List;
import kotlin.Unit;
import levels.LevelGate;
import prefs.RevenueStore;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdStateTrackerTest {

    @Before
    public void clearPrefs() {
        AdConfig.prefs.edit().clear().commit();
        LevelGate.prefs.edit().clear().commit();
        RevenueStore.prefs.edit().clear().commit();
    }

    /**
     * Builds a placement for the tag and runs one load, so the placement normally comes back with
     * an ad cached.
     */
    private static AdPlacement loaded(String tag) {
        AdPlacement p = new AdPlacement(Object.class, tag);
        p.ensureLoaded();
        return p;
    }

    @Test
    public void ensureLoadedFetchesAndCachesTheConfiguredAd() {
        AdPlacement p = loaded("interstitial");
        assertTrue(p.hasCached());
        assertEquals("u-interstitial", ((MobileAds.Ad) p.cachedValue).adUnitId);
        assertEquals("u-interstitial", p.adSource);
        // fetch took the first try; one retry is left, then none
        assertEquals("u-interstitial", p.nextAdId());
        assertNull(p.nextAdId());
    }

    @Test
    public void pausedLevelOffCapReachedAndExpiredCacheStopLoading() {
        AdPlacement p = new AdPlacement(Object.class, "connected");
        p.paused = true;
        p.ensureLoaded();
        assertFalse(p.hasCached());
        p.paused = false;
        // Turning the level switch off blocks the load even though the placement is no longer
        // paused.
        LevelGate.prefs.edit().putBoolean("level0", false).commit();
        p.ensureLoaded();
        assertFalse(p.hasCached());
        LevelGate.prefs.edit().clear().commit();
        // Setting today's total to the remote display limit reaches the cap, so loading stops
        // again after the level switch is cleared.
        AdConfig.prefs.edit().putInt(AdConfig.keyPrefix(), AdConfig.remote.getDisplay()).commit();
        p.ensureLoaded();
        assertFalse(p.hasCached());
        AdConfig.prefs.edit().clear().commit();
        p.ensureLoaded();
        assertTrue(p.hasCached());
        // Ages the cached ad by 2400001 ms, one millisecond past 40 minutes; the next ensureLoaded
        // then drops it and leaves nothing cached.
        p.loadTime -= 2400001L;
        p.ensureLoaded();
        assertFalse(p.hasCached());
    }

    @Test
    public void showRecordsTheImpressionAndCapsApply() {
        AdPlacement p = loaded("app_open");
        MobileAds.Ad ad = (MobileAds.Ad) p.cachedValue;
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        // A one-element array lets the lambdas count how often the completion callback runs.
        int[] done = {0};
        p.show(activity, () -> { done[0]++; return Unit.INSTANCE; });
        assertSame(activity, ad.shownIn);
        assertFalse(p.hasCached());
        // The day prefix keys today's total, and the same prefix plus the tag keys this
        // placement's own count.
        String day = AdConfig.keyPrefix();
        assertEquals(1, AdConfig.prefs.getInt(day, 0));
        assertEquals(1, AdConfig.prefs.getInt(day + "app_open", 0));
        assertFalse(p.isCapReached());
        // Raising the placement's count to its display limit reaches the cap, so the second show
        // runs the callback without showing, leaving the daily total at 1.
        AdConfig.prefs.edit().putInt(day + "app_open", p.currentAd.getDisplay()).commit();
        assertTrue(p.isCapReached());
        p.show(activity, () -> { done[0]++; return Unit.INSTANCE; });
        assertEquals(2, done[0]);
        assertEquals(1, AdConfig.prefs.getInt(day, 0));
    }

    @Test
    public void paidEventReportsRevenueWithAggregatePastThreshold() throws Exception {
        MobileAds.Ad ad = (MobileAds.Ad) loaded("connected").cachedValue;
        // Queue sizes are taken first so that the checks count only events this test adds.
        List<?> events = FirebaseAnalytics.getInstance(null).proxy.queue;
        int e0 = events.size(), a0 = Adjust.adRevenues.size(), q0 = PurchaseLoggerImpl.queue.size();
        // 4000 micros is 0.004 in currency units; one analytics event goes out and the amount is
        // kept as the running aggregate.
        ad.paid(new PaidValue(1, "USD", 4000));
        assertEquals(e0 + 1, events.size());
        assertEquals(0.004f, RevenueStore.prefs.getFloat("", -1f), 1e-6f);
        // Adding 0.021 lifts the aggregate to 0.025, past the threshold: two events go out and the
        // stored aggregate returns to 0.
        ad.paid(new PaidValue(1, "USD", 21000));
        assertEquals(e0 + 3, events.size());
        assertEquals(0f, RevenueStore.prefs.getFloat("", -1f), 0f);
        AdjustAdRevenue r = Adjust.adRevenues.get(a0 + 1);
        assertEquals(0.021, r.revenue, 1e-9);
        assertEquals("u-connected", r.network);
        assertEquals(0.021, PurchaseLoggerImpl.queue.get(q0 + 1).getDouble("value"), 1e-9);
        // The per-placement micros total (4000 + 21000 = 25000) is written off the test thread, so
        // this polls up to 100 times at 20 ms before asserting.
        for (int i = 0; i < 100 && RevenueStore.prefs.getLong("connected_micros", 0) < 25000; i++) Thread.sleep(20);
        assertEquals(25000, RevenueStore.prefs.getLong("connected_micros", 0));
    }
}
