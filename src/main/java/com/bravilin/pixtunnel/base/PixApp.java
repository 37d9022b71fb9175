/*
 * Application entry point. onCreate stores the Application as the instance that getInstance
 * returns, initializes the VPN controller and marks the splash as pending. It then runs start-up
 * work on its own thread, so getInstance returns null until onCreate has run.
 */
package com.bravilin.pixtunnel.base;

import android.app.Application;
import android.os.Looper;
import android.util.Log;

import app.init.startup.StartupTask;

import com.bravilin.pixtunnel.pages.MainActivity;

import v4.VpnController;

public class PixApp extends Application {

    private static PixApp instance;

    public static PixApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        VpnController.init(this);
        MainActivity.splashPending = true;

        // Start-up work (device profile, ads SDK, remote config, install referrer) off the main thread
        new Thread(() -> {
            try {
                // Looper.prepare gives the start-up thread a message queue for code that needs a
                // Looper; any Exception only stops start-up and is logged.
                Looper.prepare();
                new StartupTask(2, null).invoke();
            } catch (Exception e) {
                Log.w("PixApp", "start-up stopped", e);
            }
        }, "startup").start();
    }
}
