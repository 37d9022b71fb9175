/*
 * Keeps the state of one ad placement and reports the revenue its ads earn. store() fills a cache
 * of the loaded ad together with its load time and a keep flag. ensureLoaded() reads that cache,
 * the display and click caps, a refresh policy and a level gate before it asks the subclass's
 * fetch() for a new ad. recordImpression() empties the cache and counts each display in
 * SharedPreferences; isCapReached() compares those counts with limits from AdConfig.remote and
 * currentAd. reportRevenue() sends each paid value to a background job, Firebase Analytics, a
 * purchase logger and Adjust, in that order.
 */
package app.adstate;

import eventsupport.LoggerCompanion;

import appevents.PurchaseLogger;
import appevents.PurchaseLoggerImpl;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;

import androidx.lifecycle.MutableLiveData;

import com.adjust.sdk.Adjust;
import com.adjust.sdk.AdjustAdRevenue;
import com.google.android.gms.internal.measurement.LogEvent;
import com.google.android.gms.internal.measurement.MeasurementProxy;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.bravilin.pixtunnel.base.PixApp;
import com.bravilin.pixtunnel.pixAd.Ad;
import com.bravilin.pixtunnel.pixAd.AdRemote;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;

import advalue.PaidValue;
import analytics.AnalyticsProvider;
import autolog.PurchaseAutoLogging;
import bundles.BundleSizes;
import strings.StringDecoder;
import common.StateHolder;
import common.ValuePair;
import z4.Coroutines;
import crashguard.CrashGuard;
import s5.AppConstants;
import levels.LevelGate;
import prefs.RevenueStore;
import tasks.RefreshPolicy;
import tasks.RevenueJob;
import util.LangUtils;

/**
 * The state of one ad placement: its current ad, last shown time, cache, retry state and revenue reporting.
 */
public abstract class AdStateTracker {
    public final Class<?> adClass;
    public final String placement;
    public final MutableLiveData<Long> lastShown;
    /**
     * Epoch milliseconds of the last store() call; 0 means no load time is set, which turns off
     * the 40-minute staleness check in ensureLoaded.
     */
    public long loadTime;

    /**
     * Loaded ad object, or null when nothing is cached; recordImpression and the staleness check
     * in ensureLoaded reset it to null.
     */
    public Object cachedValue;
    /**
     * When true, a non-null cachedValue stops ensureLoaded before the refresh policy is consulted.
     */
    public boolean keepCached;

    /**
     * Config entry for this placement that caps and ids are read from; ensureLoaded replaces it
     * each time it gets past the cache checks.
     */
    public Ad currentAd;
    /**
     * Counts how many times nextAdId has returned ids since ensureLoaded last reset it to 0.
     */
    public int idRetryCount;
    /**
     * When true, ensureLoaded returns at once; store() clears it.
     */
    public boolean paused;
    public String adSource;
    public String network;

    public AdStateTracker(Class<?> cls, String placement) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        this.placement = placement;
        this.adClass = cls;
        lastShown = new MutableLiveData<>(0L);
        // A default Ad gives isCapReached and nextAdId an object to read before ensureLoaded has
        // looked up the config entry.
        currentAd = new Ad(placement);
        adSource = "";
        network = "";
    }

    // --- Display/click counters ---

    public final void recordImpression() {
        // Empties the cache so a shown ad is not reused, and sets loadTime to 0 so the staleness
        // check no longer applies.
        cachedValue = null;
        keepCached = false;
        loadTime = 0L;

        String ap = StringDecoder.decode(new byte[]{}, new byte[]{});
        String wp = StringDecoder.decode(new byte[]{}, new byte[]{});
        // For two fixed placements a replacement ad is requested right after the display is
        // counted, still subject to every check in ensureLoaded.
        if (LangUtils.areEqual(placement, ap) || LangUtils.areEqual(placement, wp)) {
            ensureLoaded();
        }

        AdRemote remote = AdConfig.remote;
        LangUtils.checkParameter(placement, StringDecoder.decode(new byte[]{}, new byte[]{}));
        SharedPreferences sp = AdConfig.prefs;
        String gsKey = AdConfig.keyPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{});
        String asKey = AdConfig.keyPrefix() + placement + StringDecoder.decode(new byte[]{}, new byte[]{});
        // Adds one to a global counter and one to a per-placement counter, e.g. 3 becomes 4;
        // commit() writes both synchronously so isCapReached sees them at once.
        sp.edit()
            .putInt(gsKey, sp.getInt(gsKey, 0) + 1)
            .putInt(asKey, sp.getInt(asKey, 0) + 1)
            .commit();
    }

    /** Returns true if global/ad display/click cap has been reached. */
    public final boolean isCapReached() {
        AdRemote remote = AdConfig.remote;
        Ad d = currentAd;
        LangUtils.checkParameter(d, StringDecoder.decode(new byte[]{}, new byte[]{}));
        SharedPreferences sp = AdConfig.prefs;
        int gd = sp.getInt(AdConfig.keyPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), 0),
              gc = sp.getInt(AdConfig.keyPrefix() + StringDecoder.decode(new byte[]{}, new byte[]{}), 0),
              ad_ = sp.getInt(AdConfig.keyPrefix() + d.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}), 0),
              ac = sp.getInt(AdConfig.keyPrefix() + d.getTag() + StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        // True as soon as any one of the four counts is at or above its limit; a limit of 0 always
        // counts as reached, because 0 >= 0.
        return gd >= AdConfig.remote.getDisplay() || gc >= AdConfig.remote.getClick()
            || ad_ >= d.getDisplay() || ac >= d.getClick();
    }

    // --- Revenue reporting ---

    public final void reportRevenue(PaidValue info, String adUnitId) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        String type;
        // Turns the precision code 0 to 3 into a label; any other code gets the default label, and
        // the label is reused for every report below.
        switch (info.precisionType) {
            case 0: type = StringDecoder.decode(new byte[]{}, new byte[]{}); break;
            case 1: type = StringDecoder.decode(new byte[]{}, new byte[]{}); break;
            case 2: type = StringDecoder.decode(new byte[]{}, new byte[]{}); break;
            case 3: type = StringDecoder.decode(new byte[]{-77,-101,110,126,20,-54,-95}, new byte[]{}); break;
            default: type = StringDecoder.decode(new byte[]{55,73,78,-34,-98,-93,69}, new byte[]{});
        }

        // valueMicros is in millionths of a currency unit, so 1,500,000 gives 1.5.
        double revenue = (double) info.valueMicros / 1e6d;

        // 1. Background revenue task
        StateHolder fb = RefreshPolicy.state;
        final RevenueTask fd = new RevenueTask(revenue, info, adUnitId, this, type);
        // The revenue job runs in a coroutine on the IO scope, so the analytics steps below do not
        // wait for it.
        Coroutines.launch(LangUtils.scopeOf(AppConstants.IO),
            null, new RevenueJob(fd, null), 3);

        // 2. Firebase Analytics events
        Bundle bundle = new Bundle();
        bundle.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), revenue);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), (String) info.currencyCode);
        bundle.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        FirebaseAnalytics analytics = AnalyticsProvider.getAnalytics();
        String eventName = StringDecoder.decode(new byte[]{}, new byte[]{});
        MeasurementProxy measurement = analytics.proxy;
        measurement.enqueue(new LogEvent(measurement, null, eventName, bundle, false));

        SharedPreferences ps = RevenueStore.prefs;
        // Small amounts are added up in preferences as a float. For example, a stored 0.004 plus
        // 0.007 gives 0.011, which sends the total event and resets the store to 0; a stored 0.004
        // plus 0.003 gives 0.007, which is only saved.
        float accumulated = ps.getFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0f) + (float) revenue;
        if (accumulated >= 0.01) {
            Bundle agg = new Bundle();
            agg.putDouble(StringDecoder.decode(new byte[]{}, new byte[]{}), accumulated);
            agg.putString(StringDecoder.decode(new byte[]{}, new byte[]{}), (String) info.currencyCode);
            FirebaseAnalytics aggAnalytics = AnalyticsProvider.getAnalytics();
            String aggEventName = StringDecoder.decode(new byte[]{}, new byte[]{});
            MeasurementProxy aggMeasurement = aggAnalytics.proxy;
            aggMeasurement.enqueue(new LogEvent(aggMeasurement, null, aggEventName, agg, false));
            ps.edit().putFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), 0f).commit();
        } else {
            ps.edit().putFloat(StringDecoder.decode(new byte[]{}, new byte[]{}), accumulated).commit();
        }

        // 3. Purchase event and Adjust
        double usd = (double) info.valueMicros / 1e6d;
        LoggerCompanion logger = PurchaseLogger.Companion;
        PixApp app = PixApp.getInstance();
        PurchaseLogger af = new PurchaseLogger(app);
        // Building from String.valueOf keeps the short decimal form, e.g. 1.5 stays "1.5" and not
        // the full binary expansion of the double.
        BigDecimal bd = new BigDecimal(String.valueOf(usd));
        String currency = (String) info.currencyCode;
        // Currency.getInstance throws if the code is not a valid ISO 4217 code, which stops the
        // purchase and Adjust reports.
        Currency cur = Currency.getInstance(currency);
        ValuePair[] pairs = new ValuePair[1];
        pairs[0] = new ValuePair(StringDecoder.decode(new byte[]{}, new byte[]{}), type);
        Bundle params = new Bundle(1);
        ValuePair pair = pairs[0];
        String key = (String) pair.first;
        Object value = pair.second;
        // The single value is the type label. A String matches the CharSequence test before the
        // Serializable one, so that branch is taken unless the label is null.
        if (value == null) {
            params.putString(key, null);
        } else if (value instanceof Boolean) {
            params.putBoolean(key, (Boolean) value);
        } else if (value instanceof Byte) {
            params.putByte(key, ((Number) value).byteValue());
        } else if (value instanceof Character) {
            params.putChar(key, (Character) value);
        } else if (value instanceof Double) {
            params.putDouble(key, ((Number) value).doubleValue());
        } else if (value instanceof Float) {
            params.putFloat(key, ((Number) value).floatValue());
        } else if (value instanceof Integer) {
            params.putInt(key, ((Number) value).intValue());
        } else if (value instanceof Long) {
            params.putLong(key, ((Number) value).longValue());
        } else if (value instanceof Short) {
            params.putShort(key, ((Number) value).shortValue());
        } else if (value instanceof Bundle) {
            params.putBundle(key, (Bundle) value);
        } else if (value instanceof CharSequence) {
            params.putCharSequence(key, (CharSequence) value);
        } else if (value instanceof Parcelable) {
            params.putParcelable(key, (Parcelable) value);
        } else if (value instanceof boolean[]) {
            params.putBooleanArray(key, (boolean[]) value);
        } else if (value instanceof byte[]) {
            params.putByteArray(key, (byte[]) value);
        } else if (value instanceof char[]) {
            params.putCharArray(key, (char[]) value);
        } else if (value instanceof double[]) {
            params.putDoubleArray(key, (double[]) value);
        } else if (value instanceof float[]) {
            params.putFloatArray(key, (float[]) value);
        } else if (value instanceof int[]) {
            params.putIntArray(key, (int[]) value);
        } else if (value instanceof long[]) {
            params.putLongArray(key, (long[]) value);
        } else if (value instanceof short[]) {
            params.putShortArray(key, (short[]) value);
        } else if (value instanceof Object[]) {
            // Object arrays are stored according to their element type, checked as Parcelable,
            // then String, then CharSequence, then Serializable; any other element type throws.
            Class<?> componentType = value.getClass().getComponentType();
            LangUtils.checkValue(componentType);
            if (Parcelable.class.isAssignableFrom(componentType)) {
                params.putParcelableArray(key, (Parcelable[]) value);
            } else if (String.class.isAssignableFrom(componentType)) {
                params.putStringArray(key, (String[]) value);
            } else if (CharSequence.class.isAssignableFrom(componentType)) {
                params.putCharSequenceArray(key, (CharSequence[]) value);
            } else {
                if (!Serializable.class.isAssignableFrom(componentType)) {
                    String canonicalName = componentType.getCanonicalName();
                    throw new IllegalArgumentException("Illegal value array type " + canonicalName + " for key \"" + key
                            + "\"");
                }
                params.putSerializable(key, (Serializable) value);
            }
        } else if (!(value instanceof Serializable)) {
            // Values that are not Serializable are accepted only as IBinder, Size or SizeF;
            // anything else throws IllegalArgumentException.
            if (value instanceof IBinder) {
                params.putBinder(key, (IBinder) value);
            } else if (value instanceof Size) {
                BundleSizes.putSize(params, key, (Size) value);
            } else {
                if (!(value instanceof SizeF)) {
                    String canonicalName = value.getClass().getCanonicalName();
                    throw new IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"");
                }
                BundleSizes.putSizeF(params, key, (SizeF) value);
            }
        } else {
            params.putSerializable(key, (Serializable) value);
        }
        PurchaseLoggerImpl impl = af.impl;
        // Purchase logging is skipped while CrashGuard flags the logger, and any Throwable from it
        // goes to CrashGuard.handle, so the Adjust report still runs.
        if (!CrashGuard.isCrashing(impl)) {
            try {
                if (PurchaseAutoLogging.isEnabled()) {
                    Log.w(PurchaseLoggerImpl.TAG,
                            "You are logging purchase events while auto-logging of in-app purchase is enabled in the SDK. Make sure you don't log duplicate events");
                }
                impl.logPurchase(bd, cur, params, false);
            } catch (Throwable e) {
                CrashGuard.handle(impl, e);
            }
        }
        AdjustAdRevenue ar = new AdjustAdRevenue(StringDecoder.decode(new byte[]{}, new byte[]{}));
        ar.setRevenue(usd, currency);
        // The ad unit id, not the network field, is sent as the ad revenue network.
        ar.setAdRevenueNetwork(adUnitId);
        Adjust.trackAdRevenue(ar);
    }

    // --- Cache management ---

    public final String nextAdId() {
        // Returns the same ids string at most twice after each reset: calls one and two return it,
        // and call three returns null until ensureLoaded sets idRetryCount to 0.
        String ids = currentAd.getIds();
        if (ids == null || ids.length() == 0 || idRetryCount >= 2) return null;
        idRetryCount++;
        return currentAd.getIds();
    }

    public final void ensureLoaded() {
        // Checks run in this order: paused, caps, staleness, cache; only after all of them pass is
        // the config looked up and fetch() called.
        if (paused) return;
        if (isCapReached()) return;

        // Reset the cache when the load-time gap exceeds 40 minutes
        if (loadTime != 0L && System.currentTimeMillis() - loadTime > 2400000L) {
            loadTime = 0L;
            cachedValue = null;
            return;
        }
        if (cachedValue != null) {
            if (keepCached) return;
            StateHolder state = RefreshPolicy.state;
            // A fresh cache that is not kept is replaced only when RefreshPolicy.canReload()
            // allows it.
            if (!RefreshPolicy.canReload()) return;
        }

        AdRemote remote = AdConfig.remote;
        String pid = placement;
        LangUtils.checkParameter(pid, StringDecoder.decode(new byte[]{}, new byte[]{}));
        Ad ad = null;
        // The first remote entry whose tag equals the placement wins; if none matches, a default
        // Ad for the placement is used.
        for (Object entry : AdConfig.remote.getAds()) {
            if (LangUtils.areEqual(((Ad) entry).getTag(), pid)) { ad = (Ad) entry; break; }
        }
        if (ad == null) ad = new Ad(pid);
        currentAd = ad;
        // A newly chosen entry lets nextAdId hand out ids again.
        idRetryCount = 0;

        SharedPreferences lt = LevelGate.prefs;
        // When the level gate refuses, currentAd has already been replaced and its retry count
        // reset, but fetch() is not called.
        if (!LevelGate.isLevelEnabled(ad.getLevel())) return;

        fetch();
    }

    public final void store(Object ad, String adUnitId, String type, boolean keep) {
        // adUnitId and type are checked before any field is written.
        LangUtils.checkParameter(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));
        LangUtils.checkParameter(type, StringDecoder.decode(new byte[]{}, new byte[]{}));
        cachedValue = ad;
        keepCached = keep;
        loadTime = System.currentTimeMillis();
        // A successful load clears paused, so ensureLoaded works again for this placement.
        paused = false;
        network = type;
        adSource = adUnitId;
    }

    public final boolean hasCached() {
        // Checks presence only; it does not look at age, keepCached or caps.
        return cachedValue != null;
    }

    /**
     * Subclasses load an ad here; in this class only ensureLoaded calls it, after every check has
     * passed.
     */
    public abstract void fetch();
}
