/*
 * Runs the main VPN screen, whose power button either starts a V2Ray VPN service for the selected
 * server or, when AppState reports a connection, shows ads and a dialog. onPowerClicked picks the
 * branch. Starting needs a positive combined balance and VPN consent, then goes through
 * applyVpnState, which shows a spinner and disables the controls. onResume repaints the screen
 * from AppState and re-enables those controls. The isStarting flag links applyVpnState,
 * checkAdsAndConnect, onResume and onPause so that a start in progress keeps its busy state. The
 * static splashPending flag makes checkAdsAndConnect show a splash once.
 */
package com.bravilin.pixtunnel.pages;

import strings.StringDecoder;

import contracts.ResultContract;

import android.animation.ObjectAnimator;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.net.VpnService;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import colors.ColorHelper;

import com.google.android.material.snackbar.SnackbarContentLayout;
import com.bravilin.pixtunnel.R;
import com.vl.vlibrary.service.V2RayVpnService;

import compat.CompatHelper;

import util.LangUtils;

import gestures.Gestures;

import k0.ServiceStarter;

import libv2ray.V2RayPoint;

import o4.Prefs;
import o4.BaseActivity;

import p4.PromptDialog;

import q4.ActivityMainBinding;

import r4.AppState;
import r4.ConnectionState;
import r4.ConnectionStateHolder;
import r4.ResumeTask;
import r4.ServerInfo;
import r4.ServerStore;

import results.ResultCallback;

import s4.ActivityLayout;
import s4.ErrorHandler;
import s4.Action;
import s4.ObserverAdapter;

import s5.AppConstants;

import t4.AppMonetization;

import v4.ServerConfig;
import v4.VpnController;

import w4.V2RayCore;

import y3.SplashController;

import y4.Lazy;

import z1.SnackbarCallbacks;
import z1.SnackbarPopup;
import z1.SnackbarQueue;
import z1.SnackbarRecord;

import z4.Coroutines;

public final class MainActivity extends BaseActivity<ActivityMainBinding> {


    /**
     * Static, so it outlives any single activity instance. checkAdsAndConnect consumes it: when
     * true it is cleared before the splash is shown, so a later call skips the splash.
     */
    public static boolean splashPending;

    /**
     * Set by applyVpnState. While true, onResume leaves the busy UI in place and
     * checkAdsAndConnect only clears it and returns. onPause also clears it, so a later resume
     * repaints normally.
     */
    public boolean isStarting;

    public final Lazy lazyConnectionState;
    /**
     * Built on the first get(). onPowerClicked casts the value to PromptDialog and shows it on
     * dialogHost.
     */
    public final Lazy lazyPromptDialog;

    public final ErrorHandler adErrorHandler;

    /**
     * Launched in onPowerClicked when VpnService.prepare returns a consent intent. It is
     * registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the activity reaches STARTED.
     */
    public final ActivityResultLauncher vpnPermissionRequest;

    /**
     * Holds an ObjectAnimator built on the first get(). setConnectingState starts it and onResume
     * ends it, unless a start is still pending.
     */
    public final Lazy lazyRotateAnimator;

    public MainActivity() {
        super(ActivityLayout.MAIN);
        lazyConnectionState = new Lazy(new Action(this, 19));
        lazyPromptDialog = new Lazy(new Action(this, 2));
        adErrorHandler = new ErrorHandler(this, 0);
        ActivityResultLauncher launcher = registerForActivityResult(new ResultContract(), new ResultCallback(19, this));
        StringDecoder.decode(new byte[]{},
                new byte[]{});
        vpnPermissionRequest = launcher;
        lazyRotateAnimator = new Lazy(new Action(this, 0));
    }

    /**
     * Records start in isStarting. When a server is selected, it puts a ServerConfig (domain,
     * config, decoded label) into the "config" extra of an intent for V2RayVpnService. With no
     * server selected, no service is started, but the busy state is still applied.
     */
    public final void applyVpnState(boolean start) {
        isStarting = start;
        ServerInfo server = ServerStore.selected;
        if (server != null) {
            StringDecoder.decode(new byte[]{},
                    new byte[]{});
            String label = StringDecoder.decode(new byte[]{},
                    new byte[]{});
            final ServerConfig config =
                    new ServerConfig(server.domain, server.config, label);
            V2RayPoint point = V2RayCore.point;
            Application application = VpnController.getApplication();
            Context applicationContext = application.getApplicationContext();
            Intent intent = new Intent(applicationContext, V2RayVpnService.class);
            intent.putExtra("config", config);
            // SDK_INT above 25 means API 26 and later, which go through
            // ServiceStarter.startForeground. Older versions call startService directly.
            if (Build.VERSION.SDK_INT > 25) {
                ServiceStarter.startForeground(application, intent);
            } else {
                application.startService(intent);
            }
        }
        setConnectingState(R.mipmap.ic_off1);
    }

    /**
     * Puts the screen into a busy state. It swaps the power icon, detaches statusText from
     * buttonContainer and starts the rotation animator. It also disables the same six controls
     * that onResume re-enables and refills.
     */
    public final void setConnectingState(int iconRes) {
        getBinding().powerImage.setImageResource(iconRes);
        getBinding().buttonContainer.removeView(getBinding().statusText);
        ((ObjectAnimator) lazyRotateAnimator.get()).start();
        getBinding().menuImage.setEnabled(false);
        getBinding().button2Layout.setEnabled(false);
        getBinding().button3.setEnabled(false);
        getBinding().buttonContainer.setEnabled(false);
        getBinding().button4Layout.setEnabled(false);
        getBinding().button5.setEnabled(false);
    }

    /**
     * When AppState says connected, it sets CONNECTED, shows the busy state and runs an ad flow.
     * Otherwise it sets CONNECTING and either shows a low-balance message or asks for VPN consent
     * and starts the service.
     */
    public final void onPowerClicked() {
        if (AppState.isConnected()) {
            ConnectionStateHolder.setState(ConnectionState.CONNECTED);
            setConnectingState(R.mipmap.ic_on1);
            AppMonetization.connectedAd().ensureLoaded();
            // The preference check picks the ad set. If the key exists, the preferred ads are
            // preloaded and an interstitial is shown with callback Action 3. If not, the default
            // ads are preloaded and the prompt dialog is shown.
            if (Prefs.contains(StringDecoder.decode(new byte[]{},
                    new byte[]{}))) {
                AppMonetization.preferredAd().ensureLoaded();
                AppMonetization.preferredExtraAd().ensureLoaded();
                AppMonetization.interstitialAd().show(this, new Action(this, 3));
            } else {
                AppMonetization.defaultAd().ensureLoaded();
                AppMonetization.defaultExtraAd().ensureLoaded();
                ((PromptDialog) lazyPromptDialog.get()).show(dialogHost);
            }
        } else {
            ConnectionStateHolder.setState(ConnectionState.CONNECTING);
            int balance = AppState.getBalance();
            // Balance and bonus are summed. For example, balance 0 and bonus 0 give 0, which
            // blocks the start, as does -1 and 1. Balance 0 and bonus 3 give 3, so the VPN path
            // proceeds.
            if (AppState.getBonusBalance() + balance <= 0) {
                String message = StringDecoder.decode(new byte[]{}, new byte[]{});
                StringDecoder.decode(new byte[]{},
                        new byte[]{});
                View view = getBinding().getRoot();
                // Walk up to a CoordinatorLayout or the content frame to host the message
                ViewGroup group = null;
                while (true) {
                    if (view instanceof CoordinatorLayout) {
                        group = (ViewGroup) view;
                        break;
                    }
                    if (view instanceof FrameLayout) {
                        if (view.getId() == android.R.id.content) {
                            group = (ViewGroup) view;
                            break;
                        }
                        // A FrameLayout that is not the content frame is only kept as a fallback,
                        // and the walk continues upward. For example, a root inside a FrameLayout
                        // inside the content frame ends with the content frame, while an outer
                        // CoordinatorLayout would win earlier.
                        group = (ViewGroup) view;
                    }
                    if (view != null) {
                        ViewParent parent = view.getParent();
                        if (parent instanceof View) {
                            view = (View) parent;
                        } else {
                            view = null;
                        }
                    }
                    if (view == null) {
                        break;
                    }
                }
                // Reached only when no CoordinatorLayout or FrameLayout appears anywhere on the
                // parent chain.
                if (group == null) {
                    throw new IllegalArgumentException("No suitable parent found from the given view. Please provide a valid view.");
                }
                Context context = group.getContext();
                LayoutInflater inflater = LayoutInflater.from(context);
                // Reads two style attributes from the theme. Only when both resolve (neither is
                // -1) is the mtrl include layout inflated; otherwise the design include is used.
                // The TypedArray is recycled right after reading, as the platform requires.
                TypedArray array = context.obtainStyledAttributes(SnackbarPopup.CONTENT_STYLE_ATTRS);
                int buttonStyle = array.getResourceId(0, -1);
                int textStyle = array.getResourceId(1, -1);
                array.recycle();
                SnackbarContentLayout content = (SnackbarContentLayout) inflater.inflate(buttonStyle != -1
                        && textStyle != -1 ? R.layout.mtrl_layout_snackbar_include
                        : R.layout.design_layout_snackbar_include, group, false);
                SnackbarPopup snackbar = new SnackbarPopup(context, group, content, content);
                ((SnackbarContentLayout) snackbar.view.getChildAt(0)).getMessageView().setText(message);
                snackbar.duration = -1;
                SnackbarQueue queue = SnackbarQueue.getInstance();
                int duration = snackbar.duration;
                // A duration of -2 passes through unchanged. On API 29 and later any other value,
                // including the -1 set above, is replaced by CompatHelper.recommendedTimeout using
                // the accessibility manager.
                if (duration == -2) {
                    duration = -2;
                } else if (Build.VERSION.SDK_INT >= 29) {
                    duration = CompatHelper.recommendedTimeout(snackbar.accessibilityManager, duration);
                }
                SnackbarCallbacks callback = snackbar.managerCallback;
                // All reads and writes of currentRecord and nextRecord happen under queue.lock, so
                // the show, replace and cancel steps below happen as one unit.
                synchronized (queue.lock) {
                    if (queue.isCurrent(callback)) {
                        // Already showing: only refresh its timeout
                        SnackbarRecord current = queue.currentRecord;
                        current.duration = duration;
                        queue.handler.removeCallbacksAndMessages(current);
                        queue.scheduleTimeout(queue.currentRecord);
                    } else {
                        // If the same callback is already queued next, only its duration is
                        // updated. Otherwise the pending next record is replaced by a new one for
                        // this callback.
                        SnackbarRecord next = queue.nextRecord;
                        if (next != null && callback != null && next.callback.get() == callback) {
                            queue.nextRecord.duration = duration;
                        } else {
                            queue.nextRecord = new SnackbarRecord(duration, callback);
                        }
                        SnackbarRecord current = queue.currentRecord;
                        // If nothing is showing, or cancel(current, 4) returns false, current is
                        // cleared and the next record is shown at once. When cancel returns true,
                        // showNext is not called here.
                        if (current == null || !queue.cancel(current, 4)) {
                            queue.currentRecord = null;
                            queue.showNext();
                        }
                    }
                    // Leaves onPowerClicked, so with a zero or negative balance VpnService.prepare
                    // and applyVpnState never run.
                    return;
                }
            }
            // VpnService.prepare returns null once the user has granted VPN consent, so the
            // service starts directly. Otherwise the system consent intent goes through
            // vpnPermissionRequest.
            final Intent intent = VpnService.prepare(getContextForVpn());
            if (intent == null) applyVpnState(false);
            else vpnPermissionRequest.launch(intent);
        }
    }

    @Override
    public final void onInitialized() {
    }

    @Override
    public final void setupListeners() {
        super.setupListeners();
        // Both observers are bound to this activity's lifecycle. They use ErrorHandler variants 1
        // and 2 for VPN state changes and app status changes.
        VpnController.stateLiveData.observe(this, new ObserverAdapter(2, new ErrorHandler(this, 1)));
        AppState.statusLiveData().observe(this, new ObserverAdapter(2, new ErrorHandler(this, 2)));
        final ImageView menuImage = getBinding().menuImage;
        // Each control is checked for non-null with a decoded name, then given its own Action code
        // (5, 7, 10, 13, 14, 15) as the gesture handler.
        LangUtils.checkParameter(menuImage, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Gestures.attach(menuImage, new Action(this, 5));

        final LinearLayout premium = getBinding().button2Layout;
        LangUtils.checkParameter(premium, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Gestures.attach(premium, new Action(this, 7));

        final LinearLayout settings = getBinding().button4Layout;
        LangUtils.checkParameter(settings, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Gestures.attach(settings, new Action(this, 10));

        final LinearLayout button5 = getBinding().button5;
        LangUtils.checkParameter(button5, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Gestures.attach(button5, new Action(this, 13));

        final ConstraintLayout button3 = getBinding().button3;
        LangUtils.checkParameter(button3, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Gestures.attach(button3, new Action(this, 14));

        final LinearLayout container = getBinding().buttonContainer;
        LangUtils.checkParameter(container, StringDecoder.decode(new byte[]{},
                new byte[]{}));
        Gestures.attach(container, new Action(this, 15));
    }

    @Override
    public final void checkAdsAndConnect() {
        // Order matters. The pending splash comes first and returns early, skipping the
        // interstitial preload. Next, a pending start is consumed and nothing else runs. Only then
        // does the state check run.
        boolean shouldShowSplash = splashPending;
        if (shouldShowSplash) {
            splashPending = false;
            // Passes 5L, two Action callbacks (16 and 17) and adErrorHandler to the splash.
            SplashController.show(
                    5L,
                    this,
                    new Action(this, 16),
                    new Action(this, 17),
                    adErrorHandler
            );
            return;
        }

        if (isStarting) {
            isStarting = false;
            return;
        }

        // Ordinals 1 and 2 follow ConnectionState's declaration order. In either state,
        // onPowerClicked is re-run.
        int ordinal = ConnectionStateHolder.state.ordinal();
        if (ordinal == 1 || ordinal == 2) {
            onPowerClicked();
        }
        AppMonetization.interstitialAd().ensureLoaded();
    }

    @Override
    public final void onResume() {
        super.onResume();

        // ResumeTask is launched on the IO scope on every resume, before the isStarting check.
        Coroutines.launch(LangUtils.scopeOf(AppConstants.IO), null,
                new ResumeTask(null, null), 3);
        // While a start is pending, the spinner, busy icon and disabled controls stay as
        // setConnectingState left them.
        if (isStarting) return;

        ObjectAnimator animator = (ObjectAnimator) lazyRotateAnimator.get();
        animator.end();

        ServerInfo server = ServerStore.selected;
        if (server != null) {
            getBinding().serverName.setText(server.domain);
            getBinding().serverFlag.setImageResource(server.iconRes);
        }

        if (AppState.isConnected()) {
            getBinding().backgroundImage.setImageResource(R.mipmap.ic_image_on);
            getBinding().powerImage.setImageResource(R.mipmap.ic_on);
            getBinding().statusText.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            getBinding().statusText.setTextColor(ColorHelper.getColor(this, R.color.black));
            getBinding().buttonContainer.setBackgroundTintList(ColorStateList.valueOf(ColorHelper.getColor(this, R.color.px3)));
            // Clearing and refilling restores the statusText that setConnectingState removed. The
            // child order differs by state: text before icon when connected, icon before text when
            // disconnected.
            getBinding().buttonContainer.removeAllViews();
            getBinding().buttonContainer.addView(getBinding().statusText);
            getBinding().buttonContainer.addView(getBinding().powerImage);
            getBinding().adBanner.setVisibility(View.VISIBLE);
        } else {
            getBinding().backgroundImage.setImageResource(R.mipmap.ic_image_off);
            getBinding().powerImage.setImageResource(R.mipmap.ic_off);
            getBinding().statusText.setText(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            getBinding().statusText.setTextColor(ColorHelper.getColor(this, R.color.white));
            getBinding().buttonContainer.setBackgroundTintList(ColorStateList.valueOf(ColorHelper.getColor(this, R.color.px1)));
            getBinding().buttonContainer.removeAllViews();
            getBinding().buttonContainer.addView(getBinding().powerImage);
            getBinding().buttonContainer.addView(getBinding().statusText);
            // The banner is hidden when disconnected, except when balance plus bonus is 0 or less,
            // the same test that blocks starting in onPowerClicked.
            getBinding().adBanner.setVisibility(View.GONE);
            int balance = AppState.getBalance();
            if (AppState.getBonusBalance() + balance <= 0) {
                getBinding().adBanner.setVisibility(View.VISIBLE);
            }
        }

        // Re-enables the six controls that setConnectingState disables.
        getBinding().menuImage.setEnabled(true);
        getBinding().button2Layout.setEnabled(true);
        getBinding().button3.setEnabled(true);
        getBinding().buttonContainer.setEnabled(true);
        getBinding().button4Layout.setEnabled(true);
        getBinding().button5.setEnabled(true);
    }

    @Override
    public final void onStartCompat() {
        super.onStartCompat();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Clearing the flag here makes the next onResume repaint from AppState even if the start
        // never finished.
        isStarting = false;
    }

}
