/*
 * Acts as one shared adapter type whose behavior depends on the object held in delegate, which the
 * constructor chooses together with variant. Depending on that object it writes protobuf fields to
 * one of two output types, reads and prints a per-setting source map, forwards WebView provider
 * calls, handles crashes, activity results, remote-config rollouts, overlay events and font
 * attributes, or releases a one-shot latch. Every method casts delegate to the type it needs, so
 * only the methods that match how the instance was built are usable. The two output-taking
 * constructors store this writer back into the output, and the group and message writes hand that
 * back-link to schemas for nested fields.
 */
package app.bridge;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultRegistryOwner;
import androidx.datastore.preferences.protobuf.C4rX_T8yLJ_2;
import androidx.datastore.preferences.protobuf.R4L_x2p1J7_2;
import androidx.datastore.preferences.protobuf.U3d_kL7CpM_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentHostCallback;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.LaunchedFragmentInfo;

import banner.BannerAd;

import barcode.BarcodeWriter;

import bitmatrix.BitGrid;

import boundary.BoundaryCasts;

import callbacks.BannerAdSource;
import callbacks.BarcodeEncoder;

import com.google.android.gms.internal.ads.br;
import com.google.android.gms.internal.ads.d4_2;
import com.google.android.gms.internal.ads.e4_2;
import com.google.android.gms.internal.ads.fd;
import com.google.android.gms.internal.ads.kd;
import com.google.android.gms.internal.ads.mw0;
import com.google.android.gms.internal.ads.v11;
import com.google.android.gms.internal.ads.wu;
import com.google.android.gms.internal.measurement.f0_2;
import com.google.android.gms.internal.measurement.k2_2;
import com.google.android.gms.internal.measurement.n0_2;
import com.google.android.gms.internal.measurement.p0_2;
import com.google.android.gms.internal.measurement.y1_2;
import com.google.android.material.behavior.SwipeDismissBehavior;

import compat.ImplApi29;
import compat.ImplApi30;
import compat.ImplBase;

import config.AdsConfig;

import crash.UncaughtExceptionListener;

import crashreport.CrashController;
import crashreport.CrashReportTask;
import crashreport.TaskUtils;

import errors.RemoteConfigException;

import fonts.FontEntry;

import fragments.FragmentStore;

import functions.Mapper;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeoutException;

import measurement.Logger;
import measurement.MeasurementContext;
import measurement.ResponseCallback;
import measurement.ResponseHandler;
import measurement.SettingSource;
import measurement.SettingType;

import mediation.BannerAdapter;

import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import overlay.OverlayListener;

import remoteconfig.ConfigSnapshot;
import remoteconfig.ParameterResolver;

import rollouts.RolloutAssignment;
import rollouts.RolloutBuilder;
import rollouts.RolloutsSnapshot;

import settings.SettingsProvider;

import tasks.AsyncResult;
import tasks.CompleteListener;
import tasks.FailureListener;
import tasks.SuccessListener;

import typeface.StyleExtractor;

import webkit.ProviderFactoryAdapter;

public final class ProtoWriter implements BarcodeEncoder, BannerAdSource, Mapper, UncaughtExceptionListener,
        ActivityResultCallback, ProviderFactoryAdapter, d4_2, v11, ResponseCallback, CompleteListener,
        SuccessListener, FailureListener, StyleExtractor {
    // Selects which role this instance plays; it decides what delegate holds.
    public final int variant;
    /**
     * Holds the role's collaborator, and its runtime type comes from the constructor used. Methods
     * cast it without checking, so a call meant for another role fails with ClassCastException.
     * When it is null, as after ProtoWriter(13) or the SwipeDismissBehavior constructor, invoking
     * a method on it fails with NullPointerException.
     */
    public Object delegate;

    /**
     * Creates the latch role. The count of one is released by the first of onSuccess, onFailure or
     * onComplete, and CountDownLatch ignores further count-downs once it reaches zero, so a waiter
     * is released once.
     */
    public ProtoWriter() {
        variant = 22;
        delegate = new CountDownLatch(1);
    }

    // Reads a '1'-prefixed string holding one source code per setting type.
    public static ProtoWriter parse(String s) {
        EnumMap map = new EnumMap<>(SettingType.class);
        // The input must be longer than the number of setting types and start with '1'. Otherwise
        // an empty variant-19 map is returned, so a short, empty or differently prefixed string
        // reports every type as UNSET in toString. Characters after the last type's position are
        // ignored.
        if (s.length() > SettingType.values().length && s.charAt(0) == '1') {
            SettingType[] types = SettingType.values();
            // Position 0 is the '1' marker, so type k is read from character k+1.
            int i = 1;
            for (SettingType type : types) {
                int next = i + 1;
                char charAt = s.charAt(i);
                SettingSource[] sources = SettingSource.values();
                int length = sources.length;
                int index = 0;
                SettingSource source;
                // Linear search for the source whose code equals the character. A character that
                // matches no source leaves the type as UNSET rather than failing. Example with two
                // types: "1xy" takes the first type from 'x' and the second from 'y'.
                while (true) {
                    if (index >= length) {
                        source = SettingSource.UNSET;
                        break;
                    }
                    source = sources[index];
                    if (source.code == charAt) {
                        break;
                    }
                    index++;
                }
                map.put(type, source);
                i = next;
            }
            // The map constructor copies the entries, so this local map is not shared with the
            // result.
            return new ProtoWriter(map);
        }
        return new ProtoWriter(19);
    }

    @Override
    public final String[] getSupportedFeatures2() {
        // Passes straight through to the wrapped factory, which is only valid when delegate holds
        // a WebViewProviderFactoryBoundaryInterface.
        return ((WebViewProviderFactoryBoundaryInterface) delegate).getSupportedFeatures();
    }

    @Override
    public final StaticsBoundaryInterface getStatics() {
        // The boundary object from the factory is wrapped by BoundaryCasts.castTo into the
        // StaticsBoundaryInterface type before it is returned. createWebView does the same for the
        // per-WebView provider.
        return (StaticsBoundaryInterface) BoundaryCasts.castTo(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).getStatics());
    }

    @Override
    public final WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) BoundaryCasts.castTo(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) delegate).createWebView(webView));
    }

    public final void handleUncaughtException(SettingsProvider settingsProvider, Thread thread, Throwable th) {
        CrashController controller = (CrashController) delegate;
        // Synchronizing on the controller serializes crashes that arrive from several threads, so
        // reports are submitted and awaited one at a time.
        synchronized (controller) {
            String concat = "Handling uncaught exception \"" + th + "\" from thread " + thread.getName();
            if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                Log.d("FirebaseCrashlytics", concat, null);
            }
            // The timestamp is taken before submission, so it records when the crash was handled,
            // not when the worker runs the task.
            long currentTimeMillis = System.currentTimeMillis();
            AsyncResult result = controller.worker.submit(new CrashReportTask(controller, currentTimeMillis, th, thread, settingsProvider));
            try {
                // Blocks the crashing thread until the report task finishes. Timeouts and other
                // exceptions are logged, not rethrown.
                TaskUtils.await(result);
            } catch (TimeoutException unused) {
                Log.e("FirebaseCrashlytics", "Cannot send reports. Timed out while fetching settings.", null);
            } catch (Exception e) {
                Log.e("FirebaseCrashlytics", "Error handling uncaught exception", e);
            }
        }
    }

    /**
     * Methods that cast to U3d_kL7CpM_2 pass the field number and value in one call and may throw
     * IOException. Methods that cast to p0_2 first call Q9x_H2m8Rw with the field number and a
     * fixed second argument (0, 1, 2, 3, 4 or 5 depending on the method), then write the value
     * separately.
     */
    public final void writeBytesValue(int i, C4rX_T8yLJ_2 value) throws IOException {
        ((U3d_kL7CpM_2) delegate).Y2d_T1J8Qp(i, value);
    }

    public final void writeSInt64Value(int i, long j) {
        p0_2 output = (p0_2) delegate;
        // ZigZag encoding
        long j2 = (j >> 63) ^ (j << 1);
        output.Q9x_H2m8Rw(i, 0);
        output.fT1_qRzK9L(j2);
    }

    /**
     * Unlike writeGroupField, the body is not bracketed by 3 and 4. It is preceded by 2 and the
     * value that T5Hk_wPzJf(schema) computes for the message, then the schema writes it through
     * output.Q7d5_NzLuR, which the p0_2 constructor pointed at this writer.
     */
    public final void writeGroupWithSchema(int i, k2_2 schema, Object obj) {
        p0_2 output = (p0_2) delegate;
        y1_2 message = (y1_2) obj;
        output.Q9x_H2m8Rw(i, 2);
        output.U3d_kL7CpM(((f0_2) message).T5Hk_wPzJf(schema));
        schema.Y7u_6HdWfp(message, output.Q7d5_NzLuR);
    }

    public final void writeBytes(int i, n0_2 value) {
        p0_2 output = (p0_2) delegate;
        output.Q9x_H2m8Rw(i, 2);
        output.GpL8j_XoRe(value);
    }

    public final void writeFixed32(int i, int i2) {
        p0_2 output = (p0_2) delegate;
        output.Q9x_H2m8Rw(i, 5);
        output.a8WjP_V9Gz(i2);
    }

    public final void writeEnum(int i, int i2) throws IOException {
        ((U3d_kL7CpM_2) delegate).qK3_x6J7Ld(i, i2);
    }

    public final void writeInt64Value(int i, long j) throws IOException {
        ((U3d_kL7CpM_2) delegate).Q8L_2K5mW9(i, j);
    }

    public final void writeDouble(int i, double d) throws IOException {
        U3d_kL7CpM_2 output = (U3d_kL7CpM_2) delegate;
        // getClass() raises NullPointerException here if delegate is null, before any bits are
        // computed. The raw bit conversion keeps NaN payloads unchanged.
        output.getClass();
        output.R1L_m8X7Qw(i, Double.doubleToRawLongBits(d));
    }

    public final void writeDoubleField(int i, double d) {
        p0_2 output = (p0_2) delegate;
        output.getClass();
        long doubleToRawLongBits = Double.doubleToRawLongBits(d);
        output.Q9x_H2m8Rw(i, 1);
        output.R0z_lTxPqM(doubleToRawLongBits);
    }

    public final void writeVarintField(int i, long j) {
        p0_2 output = (p0_2) delegate;
        output.Q9x_H2m8Rw(i, 0);
        output.fT1_qRzK9L(j);
    }

    public final void writeFloatField(int i, float f) throws IOException {
        U3d_kL7CpM_2 output = (U3d_kL7CpM_2) delegate;
        output.getClass();
        output.N2d_7W8YpL(i, Float.floatToRawIntBits(f));
    }

    public final void writeFixed64(int i, long j) throws IOException {
        ((U3d_kL7CpM_2) delegate).R1L_m8X7Qw(i, j);
    }

    public final void writeMessageField(int i, R4L_x2p1J7_2 schema, Object obj) throws IOException {
        U3d_kL7CpM_2 output = (U3d_kL7CpM_2) delegate;
        output.X6L_r3P5Wk(i, (androidx.datastore.preferences.protobuf.w_EB2mqXhG_2) obj, schema);
    }

    /**
     * writeInt32Value, writeInt32Field and writeEnumValue make the same two calls, so they produce
     * identical output for the same arguments.
     */
    public final void writeInt32Value(int i, int i2) {
        p0_2 output = (p0_2) delegate;
        output.Q9x_H2m8Rw(i, 0);
        output.B8D_r3C2Vp(i2);
    }

    public final void writeInt32Field(int i, int i2) {
        p0_2 output = (p0_2) delegate;
        output.Q9x_H2m8Rw(i, 0);
        output.B8D_r3C2Vp(i2);
    }

    public final void writeEnumValue(int i, int i2) {
        p0_2 output = (p0_2) delegate;
        output.Q9x_H2m8Rw(i, 0);
        output.B8D_r3C2Vp(i2);
    }

    public final void writeInt64Field(int i, long j) {
        p0_2 output = (p0_2) delegate;
        output.Q9x_H2m8Rw(i, 0);
        output.fT1_qRzK9L(j);
    }

    public final void writeFixed64WithTag(int i, long j) {
        p0_2 output = (p0_2) delegate;
        output.Q9x_H2m8Rw(i, 1);
        output.R0z_lTxPqM(j);
    }

    public final void writeGroup(int i, R4L_x2p1J7_2 schema, Object obj) throws IOException {
        U3d_kL7CpM_2 output = (U3d_kL7CpM_2) delegate;
        androidx.datastore.preferences.protobuf.w_EB2mqXhG_2 message = (androidx.datastore.preferences.protobuf.w_EB2mqXhG_2) obj;
        // The body sits between the field number written with 3 and the same number written with
        // 4. The schema writes it through output.Q7d5_NzLuR, which the U3d_kL7CpM_2 constructor
        // set to this writer, so nested fields re-enter this class.
        output.p7J_m8L1TQ(i, 3);
        schema.dV3_kPz9LQ(message, output.Q7d5_NzLuR);
        output.p7J_m8L1TQ(i, 4);
    }

    public final void writeFixed64Value(int i, long j) {
        p0_2 output = (p0_2) delegate;
        output.Q9x_H2m8Rw(i, 1);
        output.R0z_lTxPqM(j);
    }

    public final void writeGroupField(int i, k2_2 schema, Object obj) {
        p0_2 output = (p0_2) delegate;
        y1_2 message = (y1_2) obj;
        // Same bracketing as writeGroup, but for the p0_2 output. The schema writes the body back
        // through this writer via the constructor's back-link.
        output.Q9x_H2m8Rw(i, 3);
        schema.Y7u_6HdWfp(message, output.Q7d5_NzLuR);
        output.Q9x_H2m8Rw(i, 4);
    }

    public final void writeBool(int i, boolean z) throws IOException {
        ((U3d_kL7CpM_2) delegate).H3R_z8pJ7X(i, z);
    }

    public final void writeUInt64(int i, long j) throws IOException {
        ((U3d_kL7CpM_2) delegate).Q8L_2K5mW9(i, j);
    }

    public final void writeSInt64(int i, long j) throws IOException {
        U3d_kL7CpM_2 output = (U3d_kL7CpM_2) delegate;
        // Applies the same sign folding as writeSInt64Value, then calls Q8L_2K5mW9, which
        // writeInt64Value also uses. So -1 goes out as 1 here but as -1 there.
        output.Q8L_2K5mW9(i, (j >> 63) ^ (j << 1));
    }

    public final void writeSFixed32(int i, int i2) throws IOException {
        ((U3d_kL7CpM_2) delegate).N2d_7W8YpL(i, i2);
    }

    public final void writeBoolField(int i, boolean z) {
        p0_2 output = (p0_2) delegate;
        output.Q9x_H2m8Rw(i, 0);
        // The boolean becomes a single byte, 1 or 0, written after the tag.
        output.Q7d5_NzLuR(z ? (byte) 1 : (byte) 0);
    }

    public final void writeSInt32(int i, int i2) throws IOException {
        U3d_kL7CpM_2 output = (U3d_kL7CpM_2) delegate;
        // 32-bit folding: i2=-1 gives (-1)^(-2)=1, and i2=-3 gives (-1)^(-6)=5. The shift by 31
        // copies the sign across the int.
        output.W3d_X9r5Lk(i, (i2 >> 31) ^ (i2 << 1));
    }

    public final void writeUInt32(int i, int i2) throws IOException {
        ((U3d_kL7CpM_2) delegate).W3d_X9r5Lk(i, i2);
    }

    /**
     * This must be paired with writeEndGroupTag using the same field number around the group body,
     * which writeGroupField does in one call.
     */
    public final void writeStartGroupTag(int i) {
        ((p0_2) delegate).Q9x_H2m8Rw(i, 3);
    }

    public final void writeEnumField(int i, int i2) throws IOException {
        ((U3d_kL7CpM_2) delegate).qK3_x6J7Ld(i, i2);
    }

    public final void writeSInt64Field(int i, long j) throws IOException {
        ((U3d_kL7CpM_2) delegate).Q8L_2K5mW9(i, (j >> 63) ^ (j << 1));
    }

    public final void writeSInt32Field(int i, int i2) {
        p0_2 output = (p0_2) delegate;
        // Unlike writeInt32Field, the folded value goes to U3d_kL7CpM rather than B8D_r3C2Vp.
        int i3 = (i2 >> 31) ^ (i2 << 1);
        output.Q9x_H2m8Rw(i, 0);
        output.U3d_kL7CpM(i3);
    }

    public final void writeFixed32Value(int i, int i2) {
        p0_2 output = (p0_2) delegate;
        output.Q9x_H2m8Rw(i, 5);
        output.a8WjP_V9Gz(i2);
    }

    public final void writeEndGroupTag(int i) {
        ((p0_2) delegate).Q9x_H2m8Rw(i, 4);
    }

    public final void writeFloat(int i, float f) {
        p0_2 output = (p0_2) delegate;
        output.getClass();
        int floatToRawIntBits = Float.floatToRawIntBits(f);
        // The float's raw bits are written after the tag with 5, the same pair of calls that
        // writeFixed32 uses for a plain int.
        output.Q9x_H2m8Rw(i, 5);
        output.a8WjP_V9Gz(floatToRawIntBits);
    }

    public final void writeSFixed32Field(int i, int i2) throws IOException {
        ((U3d_kL7CpM_2) delegate).N2d_7W8YpL(i, i2);
    }

    @Override
    public final boolean hasFlag(Object obj) {
        // For font entries, hasFlag reports the italic field and getWeight reports the numeric
        // weight. obj must be a FontEntry.
        return ((FontEntry) obj).italic;
    }

    @Override
    public final int getWeight(Object obj) {
        return ((FontEntry) obj).weight;
    }

    @Override
    public final BitGrid encode(String str, int i, int i2, int i3, Map map) {
        // Only format 15 is accepted. The text gets a leading "0" and the delegate encodes it as
        // format 8, so "12345" becomes "012345", while width, height and hints pass through
        // unchanged. Any other format throws IllegalArgumentException with the code passed to
        // wu.formatName.
        if (i == 15) {
            return ((BarcodeWriter) delegate).encode("0".concat(String.valueOf(str)), 8, i2, i3, map);
        }
        throw new IllegalArgumentException("Can only encode UPC-A, but got ".concat(wu.formatName(i)));
    }

    @Override
    public final void onFailure(Exception exc) {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public final void onSuccess(Object obj) {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public final void onComplete() {
        ((CountDownLatch) delegate).countDown();
    }

    @Override
    public final Object apply(Object obj) {
        Fragment fragment = (Fragment) delegate;
        FragmentHostCallback host = fragment.mHost;
        // Uses the registry of the host's activity when the host implements
        // ActivityResultRegistryOwner. Otherwise it asks the fragment for its activity through
        // requireActivity.
        return host instanceof ActivityResultRegistryOwner ? host.activity.activityResultRegistry : fragment.requireActivity().activityResultRegistry;
    }

    @Override
    public final void sendLog(String str, int i, Throwable th, byte[] bArr, Map map) {
        ((ResponseHandler) delegate).handleResponse(str, i, th, bArr, map);
    }

    public final boolean isEligible() {
        // Returns true only when no id is configured (null or empty, per TextUtils.isEmpty) and
        // the logger accepts DEBUG. ensureInitialized is called on the logger before its level is
        // checked.
        if (TextUtils.isEmpty(((MeasurementContext) delegate).configuredId)) {
            Logger logger = ((MeasurementContext) delegate).logger;
            MeasurementContext.ensureInitialized(logger);
            return logger.isLoggable(Log.DEBUG);
        }
        return false;
    }

    public final void putSourceStatus(SettingType type, int i) {
        // The statuses -20 and 0 both map to API, -10 maps to MANIFEST and 30 maps to
        // INITIALIZATION. Any other status stores UNSET, overwriting whatever the type held
        // before.
        SettingSource source = SettingSource.UNSET;
        if (i != -20) {
            if (i != -10) {
                if (i == 0) {
                    source = SettingSource.API;
                } else if (i == 30) {
                    source = SettingSource.INITIALIZATION;
                }
            } else {
                source = SettingSource.MANIFEST;
            }
        } else {
            source = SettingSource.API;
        }
        setStatus(type, source);
    }

    public final void setStatus(SettingType type, SettingSource source) {
        ((EnumMap) delegate).put(type, source);
    }

    @Override
    public final void onActivityResult(Object obj) {
        ActivityResult result = (ActivityResult) obj;
        FragmentManager manager = (FragmentManager) delegate;
        // pollFirst removes the oldest launched request, so results are matched to launches in
        // first-in, first-out order. An empty queue logs a warning and drops the result.
        LaunchedFragmentInfo request = manager.launchedFragments.pollFirst();
        if (request == null) {
            Log.w("FragmentManager", "No Activities were started for result for " + this);
            return;
        }
        FragmentStore store = manager.fragmentStore;
        String who = request.who;
        // The fragment is looked up by its who key when the result arrives. If no such fragment
        // exists, the result is logged and dropped, and the request has already been removed from
        // the queue.
        Fragment fragment = store.findFragment(who);
        if (fragment != null) {
            int resultCode = result.getResultCode();
            fragment.onActivityResult(request.requestCode, resultCode, result.getData());
        } else {
            Log.w("FragmentManager", "Activity result delivered for unknown Fragment " + who);
        }
    }

    public final RolloutsSnapshot parseRollouts(ConfigSnapshot snapshot) throws RemoteConfigException {
        // All rollouts share the snapshot's template version. Any JSONException, such as a missing
        // rolloutId, variantId or affectedParameterKeys, aborts the whole parse with
        // RemoteConfigException code 1, so no partial snapshot is returned.
        JSONArray jSONArray = snapshot.rolloutsMetadata;
        long j = snapshot.templateVersion;
        HashSet hashSet = new HashSet();
        for (int i = 0; i < jSONArray.length(); i++) {
            try {
                JSONObject jSONObject = jSONArray.getJSONObject(i);
                String string = jSONObject.getString("rolloutId");
                JSONArray jSONArray2 = jSONObject.getJSONArray("affectedParameterKeys");
                if (jSONArray2.length() > 1) {
                    Log.w("FirebaseRemoteConfig", String.format("Rollout has multiple affected parameter keys.Only the first key will be included in RolloutsState. rolloutId: %s, affectedParameterKeys: %s", string, jSONArray2));
                }
                // Only the first key is used. An empty key array yields the empty string, which is
                // still resolved and stored.
                String str = jSONArray2.optString(0, "");
                String value = ((ParameterResolver) delegate).resolve(str);
                int version = RolloutAssignment.VERSION;
                RolloutBuilder builder = new RolloutBuilder();
                if (string != null) {
                    builder.rolloutId = string;
                    String string2 = jSONObject.getString("variantId");
                    if (string2 != null) {
                        builder.variantId = string2;
                        if (str != null) {
                            builder.parameterKey = str;
                            builder.parameterValue = value;
                            builder.templateVersion = j;
                            builder.setFlags |= 1;
                            // Assignments are collected in a HashSet, so the snapshot's iteration
                            // order follows hashing, not the order of the metadata.
                            hashSet.add(builder.build());
                        } else {
                            throw new NullPointerException("Null parameterKey");
                        }
                    } else {
                        throw new NullPointerException("Null variantId");
                    }
                } else {
                    throw new NullPointerException("Null rolloutId");
                }
            } catch (JSONException e) {
                throw new RemoteConfigException(1, "Exception parsing rollouts metadata to create RolloutsState.", e);
            }
        }
        return new RolloutsSnapshot(hashSet);
    }

    @Override
    public final BannerAd loadBannerAd() {
        BannerAdapter adapter = (BannerAdapter) delegate;
        // Asks the adapter for a banner request using its own context, the format string "BANNER",
        // an empty Bundle and null for the three other arguments. It then calls load on the
        // request's loader and casts the result.
        return (BannerAd) adapter.buildRequest(adapter.context, null, "BANNER", null, null, new Bundle()).loader.load();
    }

    @Override
    public final void onEvent(e4_2 event) {
        ((br) delegate).receive(event);
    }

    public final void handleOverlayEvent(mw0 event) {
        OverlayListener listener = (OverlayListener) delegate;
        listener.getClass();
        String id = event.overlayId;
        // A non-empty overlay id becomes the listener's target before the code is examined, unless
        // the AdsConfig flag kd.N7 is true. This happens even for codes the switch ignores, and
        // code 8157 then clears the target again.
        if (!TextUtils.isEmpty(id)) {
            fd flag = kd.N7;
            if (!((Boolean) AdsConfig.instance.flags.get(flag))) {
                listener.target = id;
            }
        }
        HashMap params = null;
        // Codes 8152, 8153 and 8155 dispatch opened, clicked and close events with empty
        // parameters. 8157 resets target, session and opened without dispatching. 8160 to 8162
        // dispatch a failure carrying the code, e.g. {"error": "8161"}. All other codes do
        // nothing.
        switch (event.code) {
            case 8152:
                params = new HashMap();
                listener.dispatchEvent("onLMDOverlayOpened", params);
                return;
            case 8153:
                params = new HashMap();
                listener.dispatchEvent("onLMDOverlayClicked", params);
                return;
            case 8154:
            case 8156:
            case 8158:
            case 8159:
            default:
                return;
            case 8155:
                params = new HashMap();
                listener.dispatchEvent("onLMDOverlayClose", params);
                return;
            case 8157:
                listener.target = null;
                listener.session = null;
                listener.opened = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                params = new HashMap();
                params.put("error", String.valueOf(event.code));
                listener.dispatchEvent("onLMDOverlayFailedToOpen", params);
                return;
        }
    }

    @Override
    public final String toString() {
        // Only variant 19 has a custom form: "1" followed by one source code per setting type in
        // declaration order, with UNSET for absent types. This is exactly the layout parse reads
        // back, and its length always passes parse's check. Other variants use Object.toString.
        switch (variant) {
            case 19:
                {
                    StringBuilder builder = new StringBuilder("1");
                    for (SettingType type : SettingType.values()) {
                        SettingSource source = (SettingSource) ((EnumMap) delegate).get(type);
                        if (source == null) {
                            source = SettingSource.UNSET;
                        }
                        builder.append(source.code);
                    }
                    return builder.toString();
                }
            default:
                return super.toString();
        }
    }

    /**
     * Picks the delegate from the variant. 7 gets an implementation chosen by SDK level (30 and
     * above, 29, or older), 13 gets null, 19 gets an empty source map, 28 gets a BarcodeWriter, 29
     * gets a LinkedHashSet, and every other value gets an ArrayDeque.
     */
    public ProtoWriter(int i) {
        variant = i;
        if (i != 7) {
            if (i != 13) {
                if (i != 19) {
                    if (i != 28) {
                        if (i != 29) {
                            delegate = new ArrayDeque<>();
                            return;
                        }
                        delegate = new LinkedHashSet<>();
                        return;
                    }
                    delegate = new BarcodeWriter(0);
                    return;
                }
                delegate = new EnumMap<>(SettingType.class);
                return;
            }
            delegate = null;
            return;
        }
        int sdkInt = Build.VERSION.SDK_INT;
        delegate = sdkInt >= 30 ? new ImplApi30() : sdkInt >= 29 ? new ImplApi29() : new ImplBase();
    }

    /**
     * Lets callers pair any variant with any delegate. Nothing checks that the object matches the
     * methods the caller will use.
     */
    public ProtoWriter(int i, Object o) {
        variant = i;
        delegate = o;
    }

    public ProtoWriter(MeasurementContext context) {
        variant = 20;
        delegate = context;
    }

    /**
     * Rejects a null output, then stores this writer in output.Q7d5_NzLuR. writeGroup and
     * writeMessageField rely on that back-link to route nested fields through this writer.
     */
    public ProtoWriter(U3d_kL7CpM_2 output) {
        variant = 8;
        if (output == null) {
            throw new NullPointerException("output");
        }
        delegate = output;
        output.Q7d5_NzLuR = this;
    }

    /**
     * Sets the same back-link as the U3d_kL7CpM_2 constructor. writeGroupWithSchema and
     * writeGroupField pass output.Q7d5_NzLuR to the schema.
     */
    public ProtoWriter(p0_2 output) {
        variant = 18;
        if (output == null) {
            throw new NullPointerException("output");
        }
        delegate = output;
        output.Q7d5_NzLuR = this;
    }

    /**
     * Configures the behavior instead of wrapping it, leaving delegate null. The clamps keep both
     * alpha distances within 0 to 1, so 0.1 and 0.6 pass through unchanged, and swipeDirection is
     * set to 0.
     */
    public ProtoWriter(SwipeDismissBehavior behavior) {
        variant = 24;
        behavior.alphaStartSwipeDistance = Math.min(Math.max(0.0F, 0.1F), 1.0F);
        behavior.alphaEndSwipeDistance = Math.min(Math.max(0.0F, 0.6F), 1.0F);
        behavior.swipeDirection = 0;
    }

    /**
     * Copies the entries into a new map, so later changes to the caller's map do not reach this
     * writer.
     */
    public ProtoWriter(EnumMap map) {
        variant = 19;
        EnumMap copy = new EnumMap<>(SettingType.class);
        delegate = copy;
        copy.putAll(map);
    }
}
