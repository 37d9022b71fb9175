/*
 * Tests one class that takes many roles from its constructor: an int selector plus a delegate
 * picks the role, while the one-argument forms wrap a protobuf output, a measurement context or a
 * swipe behavior. The two encoding tests write one field of each kind and compare the complete
 * output as hex, so any change in tag, zigzag, fixed-width or length encoding shows up there. The
 * other tests hand each role collaborators built in the test and check what reaches them.
 */
package app.bridge;

import static org.junit.Assert.*;

import android.util.Log;

import androidx.activity.result.*;
import androidx.datastore.preferences.protobuf.*;
import androidx.fragment.app.*;

import com.google.android.gms.internal.ads.*;
import com.google.android.gms.internal.measurement.*;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.oned.UPCAWriter;

import banner.BannerAd;
import compat.ImplApi30;
import config.AdsConfig;
import crashreport.CrashController;
import errors.RemoteConfigException;
import fonts.FontEntry;
import measurement.*;
import mediation.BannerAdapter;
import overlay.OverlayListener;
import remoteconfig.*;
import rollouts.RolloutAssignment;
import settings.SettingsProvider;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.util.*;
import java.util.concurrent.CountDownLatch;

import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ProtoWriterTest {

    @Test
    public void dataStore() throws Exception {
        U3d_kL7CpM_2 out = new U3d_kL7CpM_2();
        ProtoWriter w = new ProtoWriter(out);
        // The constructor stores the writer back on the output; the nested writers below are cast
        // from the object handed to the lambdas.
        assertSame(w, out.Q7d5_NzLuR);
        // Field 1 with 300 gives tag 08 and varint ac 02: the low seven bits 0x2c plus the
        // continuation bit make ac, and 300 >> 7 leaves 02.
        w.writeUInt64(1, 300);
        // Zigzag maps sint64 -1 to 1 (10 01) and sint32 -2 to 3 (18 03); fixed fields follow with
        // tags 2d, 35 and 39 and little-endian values such as 0000803f for 1f.
        w.writeSInt64Field(2, -1);
        w.writeSInt32(3, -2);
        w.writeUInt32(4, 5);
        w.writeSFixed32Field(5, 1);
        w.writeFloatField(6, 1f);
        w.writeFixed64(7, 1);
        w.writeBytesValue(8, new C4rX_T8yLJ_2(new byte[] {7}));
        // The nested message is length-delimited (4a 02, then 08 02), while the group after it
        // sits between start tag 53 and end tag 54 with no length.
        w.writeMessageField(9, (m, x) -> ((ProtoWriter) x).writeEnum(1, 2), null);
        w.writeGroup(10, (m, x) -> ((ProtoWriter) x).writeBool(1, true), null);
        assertEquals("08ac021001180320052d01000000350000803f390100000000000000420107"
                + "4a02080253080154", HexFormat.of().formatHex(out.toByteArray()));
    }

    @Test
    public void measurementOut() {
        p0_2 out = new p0_2();
        ProtoWriter w = new ProtoWriter(out);
        assertSame(w, out.Q7d5_NzLuR);
        w.writeSInt64Value(1, -2);
        // int32 -1 is sign-extended to 64 bits, so it takes ten varint bytes, nine ff then 01.
        w.writeInt32Value(2, -1);
        w.writeFixed32(3, 1);
        w.writeDoubleField(4, 1.0);
        w.writeBoolField(5, true);
        w.writeBytes(6, new n0_2(new byte[] {7}));
        // This field is written length-delimited (3a 03, then 08 96 01 for 150), whereas the next
        // one is a true group between tags 43 and 44.
        w.writeGroupWithSchema(7, (m, x) -> ((ProtoWriter) x).writeVarintField(1, 150), new f0_2() {});
        w.writeGroupField(8, (m, x) -> ((ProtoWriter) x).writeFloat(1, 1f), null);
        // Bare start and end tags for field 9 produce 4b and 4c with nothing between them.
        w.writeStartGroupTag(9);
        w.writeEndGroupTag(9);
        w.writeSInt32Field(10, -1);
        assertEquals("080310ffffffffffffffffff011d0100000021000000000000f03f2801320107"
                + "3a03089601430d0000803f444b4c5001", HexFormat.of().formatHex(out.toByteArray()));
    }

    @Test
    public void upcA() {
        // Format 15 makes the writer produce the same matrix as zxing's UPC-A writer; format 8
        // names EAN_13 and is rejected with the message checked below.
        ProtoWriter w = new ProtoWriter(28);
        assertEquals(new UPCAWriter().encode("123456789012", BarcodeFormat.UPC_A, 90, 40),
                w.encode("123456789012", 15, 90, 40, null).matrix);
        assertEquals("Can only encode UPC-A, but got EAN_13",
                assertThrows(IllegalArgumentException.class, () -> w.encode("1", 8, 9, 9, null)).getMessage());
    }

    @Test
    public void consentSettings() {
        ProtoWriter w = new ProtoWriter(19);
        // The serialized settings are compared as a whole, then parsed back into an equal map; the
        // second string parses to an empty map.
        w.putSourceStatus(SettingType.AD_STORAGE, -10);
        w.putSourceStatus(SettingType.ANALYTICS_STORAGE, 0);
        w.putSourceStatus(SettingType.AD_USER_DATA, 30);
        w.setStatus(SettingType.AD_PERSONALIZATION, SettingSource.TCF);
        assertEquals("13547", w.toString());
        assertEquals(w.delegate, ProtoWriter.parse("13547").delegate);
        assertTrue(((Map) ProtoWriter.parse("1304").delegate).isEmpty());
    }

    @Test
    public void rollouts() throws Exception {
        ProtoWriter w = new ProtoWriter(0, new ParameterResolver(new JSONObject("{k:val}")));
        JSONArray meta = new JSONArray("[{rolloutId:r,variantId:v,affectedParameterKeys:[k,x]},"
                + "{rolloutId:r,variantId:v,affectedParameterKeys:[k]}]");
        // The expected set has exactly one assignment: the duplicate entry for k collapses into it
        // and key x, absent from the resolver's JSON, adds none.
        assertEquals(Set.of(new RolloutAssignment("r", "v", "k", "val", 9)),
                w.parseRollouts(new ConfigSnapshot(meta, 9)).rollouts);
        // An entry without its ids makes parsing throw RemoteConfigException.
        assertThrows(RemoteConfigException.class, () -> w.parseRollouts(new ConfigSnapshot(new JSONArray("[{}]"), 9)));
    }

    @Test
    public void overlayEvents() {
        OverlayListener l = new OverlayListener();
        ProtoWriter w = new ProtoWriter(0, l);
        // Each code maps to one listener callback in order: 8152 opened, 8153 clicked, 8155
        // closed, and 8161 failed to open with the code as its error.
        w.handleOverlayEvent(new mw0(8152, "a"));
        w.handleOverlayEvent(new mw0(8153, ""));
        w.handleOverlayEvent(new mw0(8155, null));
        w.handleOverlayEvent(new mw0(8161, null));
        assertEquals("[onLMDOverlayOpened{}, onLMDOverlayClicked{}, onLMDOverlayClose{}, "
                + "onLMDOverlayFailedToOpen{error=8161}]", l.events.toString());
        // The flag lives in a static config, so it is removed right after use; with it on, code
        // 8154 leaves the target at "a" and code 8157 then clears it.
        AdsConfig.instance.flags.values.put(kd.N7.key, true);
        w.handleOverlayEvent(new mw0(8154, "b"));
        AdsConfig.instance.flags.values.remove(kd.N7.key);
        assertEquals("a", l.target);
        w.handleOverlayEvent(new mw0(8157, null));
        assertNull(l.target);
    }

    @Test
    public void fragmentResult() {
        FragmentManager m = new FragmentManager();
        Fragment f = new Fragment();
        m.fragmentStore.active.put("w", f);
        m.launchedFragments.add(new LaunchedFragmentInfo("w", 7));
        m.launchedFragments.add(new LaunchedFragmentInfo("gone", 8));
        ProtoWriter w = new ProtoWriter(0, m);
        // Three results meet two queued launches: the first reaches fragment w with request code 7
        // and result code 1, the other two are not delivered and leave the two FragmentManager log
        // lines.
        for (int i = 1; i < 4; i++) {
            w.onActivityResult(new ActivityResult(i, null));
        }
        assertEquals(7, f.requestCode);
        assertEquals(1, f.resultCode);
        assertEquals(2, ShadowLog.getLogsForTag("FragmentManager").size());

        // A host that implements ActivityResultRegistryOwner supplies the registry from its own
        // activity; a plain host makes the lookup fall back to the fragment's activity.
        class Host extends FragmentHostCallback implements ActivityResultRegistryOwner {
            public ActivityResultRegistry getActivityResultRegistry() {
                return null;
            }
        }
        f.mHost = new Host();
        f.mHost.activity = new FragmentHostCallback.Activity();
        f.activity = new FragmentHostCallback.Activity();
        f.mHost.activity.activityResultRegistry = "host";
        f.activity.activityResultRegistry = "activity";
        assertEquals("host", new ProtoWriter(0, f).apply(null));
        f.mHost = new FragmentHostCallback();
        assertEquals("activity", new ProtoWriter(0, f).apply(null));
    }

    @Test
    public void crashReport() throws Exception {
        File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "reports");
        CrashController c = new CrashController(dir);
        // A report naming the thread is written under the reports directory and the uploader
        // receives the error text.
        new ProtoWriter(0, c).handleUncaughtException(new SettingsProvider(), new Thread("t1"), new Error("boom"));
        assertTrue(new String(Files.readAllBytes(dir.listFiles()[0].toPath())).contains("thread t1"));
        assertTrue(c.uploader.sent.get(0).contains("Error: boom"));

        // Pointing this controller at the report file instead of a directory makes writing fail;
        // the failure is logged under FirebaseCrashlytics and not thrown.
        CrashController bad = new CrashController(dir.listFiles()[0]);
        new ProtoWriter(0, bad).handleUncaughtException(new SettingsProvider(), new Thread(), new Error());
        assertTrue(ShadowLog.getLogsForTag("FirebaseCrashlytics").stream()
                .anyMatch(e -> e.msg.equals("Error handling uncaught exception")));
    }

    @Test
    public void latch() {
        ProtoWriter a = new ProtoWriter(), b = new ProtoWriter(), c = new ProtoWriter();
        // Any one of success, failure or completion opens each writer's latch; the repeated
        // completion leaves the count at zero, which a latch never goes below.
        a.onSuccess(1);
        b.onFailure(null);
        c.onComplete();
        c.onComplete();
        for (ProtoWriter w : new ProtoWriter[] {a, b, c}) {
            assertEquals(0, ((CountDownLatch) w.delegate).getCount());
        }
    }

    @Test
    public void webViewFactory() {
        InvocationHandler inner = (p, m, a) -> m.getName();
        // The proxy answers getSupportedFeatures with an array and every other call with the inner
        // handler, whose answer to any call is the method name; the statics object therefore
        // echoes getVariationsHeader.
        Object factory = Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class[] {WebViewProviderFactoryBoundaryInterface.class},
                (p, m, a) -> m.getName().equals("getSupportedFeatures") ? new String[] {"F"} : inner);
        ProtoWriter w = new ProtoWriter(0, factory);
        assertArrayEquals(new String[] {"F"}, w.getSupportedFeatures2());
        assertEquals("getVariationsHeader", w.getStatics().getVariationsHeader());
        assertNotNull(w.createWebView(null));
    }

    @Test
    public void smallRoles() {
        ProtoWriter w = new ProtoWriter(0, new BannerAdapter(RuntimeEnvironment.getApplication(), "u-banner"));
        // The adapter's unit id is passed into the loaded banner; an empty id yields the "no fill"
        // error instead.
        BannerAd ad = w.loadBannerAd();
        assertEquals("BANNER", ad.format);
        assertEquals("u-banner", ad.ad.adUnitId);
        assertEquals("no fill", new ProtoWriter(0, new BannerAdapter(RuntimeEnvironment.getApplication(), "")).loadBannerAd().error);

        FontEntry font = new FontEntry(700, true);
        assertEquals(700, w.getWeight(font));
        assertTrue(w.hasFlag(font));

        ShadowLog.setLoggable("FA", Log.DEBUG);
        // An empty id makes the measurement context eligible, a non-empty one does not.
        assertTrue(new ProtoWriter(new MeasurementContext("", new Logger())).isEligible());
        assertFalse(new ProtoWriter(new MeasurementContext("id", new Logger())).isEligible());
        ResponseHandler h = new ResponseHandler();
        // The first argument reaches the handler as its url.
        new ProtoWriter(0, h).sendLog("v", 200, null, null, null);
        assertEquals("v", h.url);

        br r = new br();
        e4_2 e = new e4_2();
        new ProtoWriter(0, r).onEvent(e);
        assertSame(e, r.events.get(0));

        SwipeDismissBehavior s = new SwipeDismissBehavior();
        // Construction alone configures the behavior, setting its alpha start and end distances to
        // 0.1 and 0.6.
        new ProtoWriter(s);
        assertEquals(0.1f, s.alphaStartSwipeDistance, 0);
        assertEquals(0.6f, s.alphaEndSwipeDistance, 0);
        // Selector 7 builds an ImplApi30 delegate.
        assertTrue(new ProtoWriter(7).delegate instanceof ImplApi30);
    }
}
