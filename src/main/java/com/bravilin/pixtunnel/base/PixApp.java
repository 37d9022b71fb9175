package com.bravilin.pixtunnel.base;

import android.app.Application;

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
    }
}
