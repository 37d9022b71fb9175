// Stands in for the V2Ray library's VPN service: runs the core with the "config" extra and reports the state; no tunnel, no network.
package com.vl.vlibrary.service;

import android.content.Intent;
import android.net.VpnService;

import v4.ServerConfig;
import v4.VpnController;
import w4.V2RayCore;

public class V2RayVpnService extends VpnService {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        ServerConfig config = (ServerConfig) intent.getSerializableExtra("config");
        V2RayCore.point.configureFileContent = config.config;
        V2RayCore.point.runLoop(false);
        VpnController.stateLiveData.setValue(true);
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        V2RayCore.point.stopLoop();
        VpnController.stateLiveData.setValue(false);
        super.onDestroy();
    }
}
