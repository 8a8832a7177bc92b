package com.fenvonia.cold_motor;

import android.app.Application;

import com.fenvonia.cold_motor.utils.BtManager;

/**
 * Holds the app's one Bluetooth link, shared by every screen.
 */
public class MyApplication extends Application {
    private BtManager btManager;

    @Override
    public void onCreate() {
        super.onCreate();
        btManager = new BtManager();
    }

    public BtManager getBtManager() {
        return btManager;
    }
}
