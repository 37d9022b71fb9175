/*
 * Drives the main screen, started through the launcher intent: the power button asks VPN
 * permission, starts the service with the selected server's config and spins until the service
 * reports running; without balance a snackbar appears instead; disconnecting confirms or shows an
 * interstitial, then stops the service; a pending splash shows the app-open ad; the other buttons
 * open pages and the server list changes the selection. start seeds the balance and waits until
 * the status matches it, and close resets the shared server selection and connection state.
 */
package com.bravilin.pixtunnel.pages;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ObjectAnimator;
import android.app.*;
import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import app.adstate.AdConfig;
import com.bravilin.pixtunnel.R;
import com.bravilin.pixtunnel.base.PixApp;
import com.google.android.gms.ads.MobileAds;
import com.vl.vlibrary.service.V2RayVpnService;
import java.time.Duration;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;
import q4.ActivityMainBinding;
import r4.*;
import t4.AppMonetization;
import v4.*;
import w4.V2RayCore;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final Intent prepare = new Intent("prepare");
    private ActivityController<MainActivity> controller;
    private MainActivity activity;
    private ActivityMainBinding b;

    // the launcher's start; then waits for the resume task's status
    private void start(boolean splash, int balance) throws InterruptedException {
        // A balance of 0 shows the banner and blocks connecting; 60 hides the banner and allows
        // it.
        app.getSharedPreferences("AppState", 0).edit().putInt("balance", balance).commit();
        // splashPending is static, so it must be set before the activity is built.
        MainActivity.splashPending = splash;
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        controller = Robolectric.buildActivity(MainActivity.class, launch).setup();
        activity = controller.get();
        b = activity.getBinding();
        // The status arrives asynchronously, so this polls every 5 ms, idling the main looper,
        // until it equals the seeded balance.
        while (!Integer.valueOf(balance).equals(AppState.statusLiveData().getValue())) {
            Thread.sleep(5);
            idle();
        }
    }

    @After
    public void close() {
        // Selection and connection state are static and outlive the activity, so they are reset
        // for the next test.
        controller.pause().stop().destroy();
        ServerStore.selected = ServerStore.servers.get(0);
        ConnectionStateHolder.setState(ConnectionState.IDLE);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the resource id the view's drawable was created from, or 0.
     */
    private static int image(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    private boolean spinning() {
        // Spinning means the lazily built rotate animator is running.
        return ((ObjectAnimator) activity.lazyRotateAnimator.get()).isRunning();
    }

    /**
     * Checks the whole on or off look: power and background images, status text color, button
     * tint, and enabled menu and button with no spinner.
     */
    private void assertShows(boolean on) {
        assertEquals(on ? R.mipmap.ic_on : R.mipmap.ic_off, image(b.powerImage));
        assertEquals(on ? R.mipmap.ic_image_on : R.mipmap.ic_image_off, image(b.backgroundImage));
        assertEquals(app.getColor(on ? R.color.black : R.color.white), b.statusText.getCurrentTextColor());
        assertEquals(app.getColor(on ? R.color.px3 : R.color.px1),
                b.buttonContainer.getBackgroundTintList().getDefaultColor());
        assertTrue(b.menuImage.isEnabled() && b.buttonContainer.isEnabled() && !spinning());
    }

    @Test
    public void opensFromTheLauncherOnTheSelectedServer() throws Exception {
        start(false, 60);
        assertSame(app, PixApp.getInstance());
        assertEquals(ServerStore.selected.domain, b.serverName.getText().toString());
        assertEquals(ServerStore.selected.iconRes, image(b.serverFlag));
        assertShows(false);
        assertEquals(View.GONE, b.adBanner.getVisibility());
    }

    @Test
    public void connectAsksPermissionThenTheServiceStateShowsConnected() throws Exception {
        start(false, 60);
        // A non-null prepare result means permission is needed, so the click launches that intent
        // for a result instead of starting the service.
        ShadowVpnService.setPrepareResult(prepare);
        b.buttonContainer.performClick();
        assertSame(prepare, shadowOf(activity).getNextStartedActivityForResult().intent);
        // Only RESULT_OK starts the service, carrying the selected server's config.
        shadowOf(activity).receiveResult(prepare, Activity.RESULT_OK, null);
        Intent service = shadowOf(app).getNextStartedService();
        assertEquals(ServerStore.selected.domain, ((ServerConfig) service.getSerializableExtra("config")).domain);
        // While starting, the spinner runs and the power and Servers buttons are disabled.
        assertTrue(spinning() && !b.buttonContainer.isEnabled() && !b.button3.isEnabled());
        // Starting the service runs the core, after which the screen shows connected and the
        // banner appears.
        Robolectric.buildService(V2RayVpnService.class, service).create().startCommand(0, 1);
        assertTrue(V2RayCore.point.isRunning);
        assertShows(true);
        assertEquals(View.VISIBLE, b.adBanner.getVisibility());
    }

    @Test
    public void noBalanceShowsTheMessageUntilItsTimeout() throws Exception {
        start(false, 0);
        assertEquals(View.VISIBLE, b.adBanner.getVisibility());
        ViewGroup content = activity.findViewById(android.R.id.content);
        b.buttonContainer.performClick();
        assertNull(shadowOf(app).getNextStartedService());
        // The snackbar is added as the content view's second child; three seconds of looper time
        // remove it, leaving one child.
        assertNotNull(content.getChildAt(1).findViewById(R.id.snackbar_text));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, content.getChildCount());
    }

    @Test
    public void disconnectAsksOrShowsTheInterstitialThenStops() throws Exception {
        start(false, 60);
        // With the VPN marked on, the click disconnects; its confirmation dialog's positive button
        // stops the service.
        VpnController.stateLiveData.setValue(true);
        b.buttonContainer.performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals(V2RayVpnService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        // Destroying a service instance reports the VPN off, returning the screen to its off look.
        Robolectric.buildService(V2RayVpnService.class).create().destroy();
        assertShows(false);

        VpnController.stateLiveData.setValue(true);
        // After this preference is written, the disconnect click shows the cached interstitial in
        // the activity and the service is still stopped.
        app.getSharedPreferences("Prefs", 0).edit().putString("", "").commit();
        MobileAds.Ad interstitial = (MobileAds.Ad) AppMonetization.interstitialAd().cachedValue;
        b.buttonContainer.performClick();
        assertSame(activity, interstitial.shownIn);
        assertNotNull(shadowOf(app).getNextStoppedService());
    }

    @Test
    public void splashAdShowsOnTheFirstResumeThenGoesOn() throws Exception {
        // Cleared ad counters keep caps out of the way; emptying the interstitial cache lets the
        // test see it loaded again.
        AdConfig.prefs.edit().clear().commit();
        AppMonetization.interstitialAd().cachedValue = null;
        start(true, 60);
        // The last app-open ad loaded is the one expected to have been shown on the first resume.
        MobileAds.Ad appOpen = MobileAds.loaded.stream().filter(a -> a.adUnitId.equals("u-app-open"))
                .reduce((x, y) -> y).get();
        assertSame(activity, appOpen.shownIn);
        assertTrue(AppMonetization.interstitialAd().hasCached());
    }

    @Test
    public void buttonsOpenTheirScreensAndTheServerListSelects() throws Exception {
        start(false, 60);
        View[] buttons = {b.menuImage, b.button2Layout, b.button4Layout, b.button5, b.button3};
        String[] titles = {"Menu", "Premium", "Settings", "More", "Servers"};
        PageActivity page = null;
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            Intent next = shadowOf(activity).getNextStartedActivity();
            page = Robolectric.buildActivity(PageActivity.class, next).setup().get();
            assertEquals(titles[i], page.getTitle());
        }
        ListView servers = (ListView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("127.0.0.1", servers.getAdapter().getItem(1));
        servers.performItemClick(null, 1, 1);
        assertTrue(page.isFinishing());
        // Pausing and resuming reloads the server name from the new selection.
        controller.pause().resume();
        assertEquals("127.0.0.1", b.serverName.getText().toString());
    }

    @Test
    public void stateAndStatusUpdatesShowTheNewState() throws Exception {
        start(false, 60);
        // A VPN-on update while CONNECTING shows the connected look and resets the connection
        // state to IDLE.
        ConnectionStateHolder.setState(ConnectionState.CONNECTING);
        VpnController.stateLiveData.setValue(true);
        assertShows(true);
        assertEquals(ConnectionState.IDLE, ConnectionStateHolder.state);
        VpnController.stateLiveData.setValue(false);
        assertShows(false);
        app.getSharedPreferences("AppState", 0).edit().putInt("balance", 0).commit();
        // Running the resume task directly with zero balance posts a new status, which shows the
        // banner again.
        new ResumeTask(null, null).invoke(null, null);
        idle();
        assertEquals(View.VISIBLE, b.adBanner.getVisibility());
    }

    @Test
    public void refusedPermissionIdlesPendingActionsRerunStartingKeepsTheSpinner() throws Exception {
        start(false, 60);
        ShadowVpnService.setPrepareResult(prepare);
        b.buttonContainer.performClick();
        // A refused permission returns the state to IDLE and starts nothing.
        shadowOf(activity).receiveResult(prepare, Activity.RESULT_CANCELED, null);
        assertEquals(ConnectionState.IDLE, ConnectionStateHolder.state);
        assertNull(shadowOf(app).getNextStartedService());

        b.buttonContainer.performClick();
        controller.pause();
        // The result arrives while the activity is paused.
        shadowOf(activity).receiveResult(prepare, Activity.RESULT_OK, null);
        controller.resume(); // onResume returns early; checkAdsAndConnect takes the flag
        assertTrue(spinning() && !activity.isStarting);

        // With no permission needed, each pause and resume reruns the pending action: any state
        // after IDLE (ordinal above 0) starts the service, and IDLE starts nothing.
        ShadowVpnService.setPrepareResult(null);
        for (ConnectionState pending : ConnectionState.values()) {
            shadowOf(app).clearStartedServices();
            ConnectionStateHolder.setState(pending);
            controller.pause().resume();
            assertEquals(pending.ordinal() > 0, shadowOf(app).getNextStartedService() != null);
        }
    }
}
