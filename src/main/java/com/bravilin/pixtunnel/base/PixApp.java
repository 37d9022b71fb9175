package com.bravilin.pixtunnel.base;

import android.app.Application;

public class PixApp extends Application {

    private static PixApp instance;

    public static PixApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
