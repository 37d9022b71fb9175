/*
 * Tests AppInfoUtil's static helpers one area at a time: converters between work states, policies,
 * network types and stored ints; serialized URI triggers; string interleaving and ad request
 * classification; a bundle built from a JSON list of preference keys; the referrer JSON builder;
 * loading the ads Dynamite module; and logging, lax StrictMode runs and flag-gated event tracking.
 */
package app.util;

import static app.util.AppInfoUtil.*;
import static org.junit.Assert.*;

import android.content.*;
import android.content.pm.*;
import android.database.*;
import android.net.Uri;
import android.os.*;
import android.preference.PreferenceManager;
import android.util.Pair;

import com.android.installreferrer.api.ReferrerDetails;
import com.google.android.gms.internal.ads.*;

import java.io.*;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import adrequest.*;
import ads.*;
import config.AdsConfig;
import work.*;

@RunWith(RobolectricTestRunner.class)
public class AppInfoUtilTest {

    private final Context c = RuntimeEnvironment.getApplication();

    @Test
    public void workConverters() throws Exception {
        // Every work state survives a round trip through its int form.
        for (var s : WorkState.values()) assertSame(s, toWorkState(stateToInt(s)));
        assertEquals(2, toBackoffPolicy(1));
        assertEquals(1, toOutOfQuotaPolicy(0));
        // Network type 5 converts at the default SDK but is rejected once SDK_INT is lowered to
        // 29.
        assertSame(NetworkType.TEMPORARILY_UNMETERED, toNetworkType(5));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        assertThrows(IllegalArgumentException.class, () -> toNetworkType(5));
        // SDK_INT is set to 35 rather than restored, so the rest of this test runs with 35.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
        assertEquals("Could not convert 6 to State", assertThrows(IllegalArgumentException.class, () -> toWorkState(6)).getMessage());
        // The trigger format is a count, then per trigger its URI string and a boolean, written
        // with ObjectOutputStream; null bytes give an empty trigger set.
        var bytes = new ByteArrayOutputStream();
        var out = new ObjectOutputStream(bytes);
        out.writeInt(1);
        out.writeUTF("content://m/a");
        out.writeBoolean(true);
        out.close();
        var t = deserializeUris(bytes.toByteArray()).triggers.iterator().next();
        assertEquals("content://m/a", t.uri.toString());
        assertTrue(deserializeUris(null).triggers.isEmpty());
    }

    @Test
    public void interleaveAndAdRequests() {
        // Characters alternate from the first string: a, b, c, d, e; a second string longer than
        // the first is rejected.
        assertEquals("abcde", interleave("ace", "bd"));
        assertThrows(IllegalArgumentException.class, () -> interleave("a", "bcd"));

        // The requester_type_ prefix is dropped, leaving 3.
        assertEquals("3", parseRequesterType("requester_type_3"));
        AdRequestParams p = new AdRequestParams();
        p.extras = new Bundle();
        p.extras.putString("query_info_type", "banner");
        assertEquals("banner", getQueryInfoType(p));
        mq0 r = new mq0();
        r.params = p;
        // The kind follows the fields set: extras alone give 1, a request string 4, a target with
        // a request string 5, a target alone 3, and the app-open flag set last gives 2.
        assertEquals(1, getRequestKind(r));
        p.requestString = "q";
        assertEquals(4, getRequestKind(r));
        p.target = new AdRequestTarget();
        assertEquals(5, getRequestKind(r));
        p.requestString = null;
        assertEquals(3, getRequestKind(r));
        r.forAppOpen = true;
        assertEquals(2, getRequestKind(r));
        assertTrue(requiresBody("POST"));
        assertFalse(requiresBody("HEAD"));
    }

    @Test
    public void prefsBundle() {
        c.getSharedPreferences("f", 0).edit().putLong("n", 7L).putString("s", "v").commit();
        PreferenceManager.getDefaultSharedPreferences(c).edit().putBoolean("b", true).commit();
        // Each entry names file/key, or a bare key in the default preferences, with type 1 long, 0
        // string and 2 boolean; the three-part path and b read as a string add nothing, leaving 3
        // entries.
        Bundle b = loadPrefsBundle(c, "[{'':'f/n',type:1},{'':'f/s',type:0},{'':'b',type:2},{'':'f/s/x',type:0},{'':'b',type:0}]");
        assertEquals(3, b.size());
        assertEquals(7L, b.getLong("f/n"));
        assertEquals("v", b.getString("f/s"));
        assertTrue(b.getBoolean("b"));
        // Malformed JSON returns Bundle.EMPTY itself.
        assertSame(Bundle.EMPTY, loadPrefsBundle(c, "[{"));
    }

    @Test
    public void referrerJsonStops() {
        for (ReferrerDetails details : new ReferrerDetails[] {new ReferrerDetails(new Bundle()), null}) {
            // Both an empty details bundle and null details fail with a NullPointerException
            // thrown inside buildDeviceInfoJson.
            assertEquals("buildDeviceInfoJson",
                    assertThrows(NullPointerException.class, () -> buildReferrerJson(details)).getStackTrace()[0].getMethodName());
        }
    }

    @Test
    public void dynamiteLoader() throws Exception {
        // Without the chimera provider and the GMS package the load fails and no class loader is
        // kept.
        assertThrows(DynamiteLoadException.class, () -> loadAdsDynamiteModule(c));
        assertNull(getDynamiteClassLoader());
        Thread t = dynamiteLoaderThread;
        assertEquals("GmsDynamite", t.getName());
        assertEquals("dynamiteLoader", t.getThreadGroup().getName());
        var info = new ProviderInfo();
        info.authority = "com.google.android.gms.chimera";
        // A provider at the chimera authority reporting version 242, together with the installed
        // GMS package, lets the load succeed.
        Robolectric.buildContentProvider(ModuleVersions.class).create(info);
        var gms = new PackageInfo();
        gms.packageName = "com.google.android.gms";
        Shadows.shadowOf(c.getPackageManager()).installPackage(gms);
        ClassLoader module = loadAdsDynamiteModule(c).moduleContext.getClassLoader();
        // With the static thread cleared, getDynamiteClassLoader returns the module's loader and
        // the same GmsDynamite thread is set again.
        dynamiteLoaderThread = null;
        assertSame(module, getDynamiteClassLoader());
        assertSame(t, dynamiteLoaderThread);
    }

    /**
     * Answers every query with one row whose single column v holds 242.
     */
    public static class ModuleVersions extends ContentProvider {
        public boolean onCreate() { return true; }
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            var m = new MatrixCursor(new String[] {"v"});
            m.addRow(new Object[] {242});
            return m;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void logsLaxModeAndEvents() throws Exception {
        // Tags get the TRuntime. prefix; level 3 is Log.DEBUG, so both messages are logged and the
        // formatted one is the second entry.
        assertEquals("TRuntime.T", buildLogTag("T"));
        ShadowLog.setLoggable("TRuntime.T", 3);
        logError("T", "failed", null);
        logDebug("T", "n=%d", 5);
        assertEquals("n=5", ShadowLog.getLogsForTag("TRuntime.T").get(1).msg);
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder().detectDiskReads().penaltyLog().build());
        // Inside the block the thread policy differs from the one just set.
        assertNotEquals(StrictMode.getThreadPolicy().toString(), runWithLaxStrictMode(c, () -> StrictMode.getThreadPolicy().toString()));
        // An exception thrown in the block makes the call return null instead of propagating.
        assertNull(runWithLaxStrictMode(c, () -> { throw new IOException(); }));
        assertEquals(1, en.getInstance(c).reported.size());
        va0 events = new va0();
        trackEventIfEnabled(events, "off");
        // The flag is static, so it is removed right after the tracked call; only the call made
        // while it is on is reported.
        AdsConfig.instance.flags.values.put(kd.Q3.key, true);
        trackEventIfEnabled(events, "on", new Pair<>("k", "v"));
        AdsConfig.instance.flags.values.remove(kd.Q3.key);
        // Waiting on an empty task gives tracking work queued before it the chance to finish
        // before the reports are read.
        zq.executor.submit(() -> {}).get();
        assertEquals(List.of(Map.of("action", "on", "k", "v")), events.reports);
    }
}
