/*
 * Tests startup work: the application's onCreate runs it on a thread named startup, which restores
 * saved settings, loads remote values from a properties file named by a system property and
 * initializes ads, and a rerun with selector 2 refills the values while the fetch and
 * initialization counts stay at one. Other selectors resolve a view model from an owner's store
 * and return handshake certificates, and a single-process data store must create its file once and
 * refuse a second store on that file. The helpers join the startup thread and poll conditions
 * while draining the main looper.
 */
package app.init.startup;

import static org.junit.Assert.*;

import androidx.lifecycle.SavedStateHandlesVM;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;
import java.nio.file.Files;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import com.bravilin.pixtunnel.base.PixApp;
import core.AppPrefs;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class StartupTaskTest {

    @Test
    public void startUpRunsItsWorkOnce() throws Exception {
        // Lets any startup thread already running finish before the preferences below are written.
        joinStartup();
        File server = File.createTempFile("config", ".properties");
        Files.write(server.toPath(), "greeting=hi\n".getBytes());
        // The file named by this property supplies greeting=hi, the remote value awaited below.
        System.setProperty("remoteconfig.file", server.getPath());
        // a device whose profile was collected before (hidden key), with a saved setting
        AppPrefs.prefs.edit().putBoolean("", true).commit();
        AppSettings.prefs.edit().putString("", "saved").commit();

        PixApp.getInstance().onCreate(); // state 2 on its "startup" thread
        joinStartup();
        assertEquals("saved", AppSettings.primaryValue);
        await(() -> "hi".equals(AppSettings.remoteValues.get("greeting")));
        // A log line from a DefaultDispatcher thread shows that part of the job runs on the
        // coroutine default dispatcher.
        await(() -> ShadowLog.getLogsForTag("StartupJob").stream().anyMatch(l -> l.msg.contains("DefaultDispatcher")));
        r3.RemoteConfig rc = g2.FirebaseApp.getInstance().get(r3.RemoteConfigComponent.class).getDefault();
        // The minimum fetch interval is stored as 3600 seconds, one hour.
        assertEquals(3600, rc.fetchHandler.metadataClient.metadata.getLong("minimum_fetch_interval_in_seconds", 0));

        // Clearing the values first lets the await below see them refilled by the rerun.
        AppSettings.remoteValues.clear();
        new StartupTask(2, null).invoke();
        await(() -> AppSettings.remoteValues.containsKey("greeting"));
        // After the rerun there is still one fetch request and one ads initialization, so the
        // rerun repeats neither.
        assertEquals(1, s3.ConfigFetchHandler.requests.size());
        assertEquals(1, u.MobileAdsManager.getInstance().settingManager.initializations);
        // no Play Store: the referrer JSON is built from null details and stops at the hidden telephony service name
        assertTrue(ShadowLog.getLogsForTag("Referrer").get(0).throwable instanceof NullPointerException);
        // The hidden flag is cleared so it does not carry into other tests.
        AppPrefs.prefs.edit().clear().commit();
    }

    @Test
    public void dataStoreFileIsProducedOnceAndGuarded() throws Exception {
        File file = File.createTempFile("store", ".pb");
        int[] made = {0};
        // The producer counts its calls: the lazy file returns the same object twice but calls the
        // producer only once.
        SingleProcessDataStore<Object> store = new SingleProcessDataStore<>(() -> { made[0]++; return file; });
        assertSame(file, store.file.getValue());
        assertSame(file, store.file.getValue());
        assertEquals(1, made[0]);
        try {
            // A second store for the same file throws IllegalStateException naming that file once
            // its file is requested.
            new SingleProcessDataStore<>(() -> file).file.getValue();
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("There are multiple DataStores active for the same file: " + file));
        }
    }

    @Test
    public void viewModelLookupKeepsOneInOwnersStore() {
        ViewModelStore store = new ViewModelStore();
        ViewModelStoreOwner owner = () -> store;
        // Selector 1 keeps one SavedStateHandlesVM under its class-name key in the owner's store,
        // creating it on the first call and returning it afterwards.
        Object vm = new StartupTask(1, owner).invoke();
        assertTrue(vm instanceof SavedStateHandlesVM);
        assertSame(vm, new StartupTask(1, owner).invoke());
        assertSame(vm, store.get("androidx.lifecycle.internal.SavedStateHandlesVM"));
    }

    @Test
    public void certificatesOfHandshake() throws Exception {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init((KeyStore) null);
        List<Certificate> certs = Arrays.asList(((X509TrustManager) tmf.getTrustManagers()[0]).getAcceptedIssuers());
        assertFalse(certs.isEmpty());
        // Selector 3 returns its own list as the same object; selector 4 takes an equal list from
        // the connection's handshake.
        assertSame(certs, new StartupTask(3, certs).invoke());
        f6.Connection connection = new f6.Connection(new f6.Connection.Handshake(certs));
        assertEquals(certs, new StartupTask(4, connection).invoke());
    }

    /**
     * Joins every live thread named startup and returns at once when there is none.
     */
    private static void joinStartup() throws InterruptedException {
        for (Thread t : Thread.getAllStackTraces().keySet()) {
            if (t.getName().equals("startup")) t.join();
        }
    }

    /**
     * Polls up to 200 times at 25 ms, about five seconds, idling the main looper each round so
     * posted work runs, then asserts the condition.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            Thread.sleep(25);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }
}
