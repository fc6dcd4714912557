package com.example.fileconverter.utils;

import android.content.Context;
import android.content.IntentFilter;

import app.convert.BaseApplication;

import receivers.AdEventReceiver;

import com.preference.PowerPreference;

/*
The `ApplicationClass` class extends the `BaseApplication` class and serves as the application entry point.
It keeps the instance, registers the ad event receiver and initializes the preference store.*/
public final class ApplicationClass extends BaseApplication {

    public static final Marker markerHolder = new Marker();
    // instance of the shown receiver
    public AdEventReceiver adEventReceiver;

    // instance of itself
    public static ApplicationClass instance;

    // execute onCreate function to perform the initialization
    @Override
    public final void onCreate() {
        super.onCreate();
        // Set first so code reached from the rest of onCreate can already read the static
        // instance.
        instance = this;
        adEventReceiver = new AdEventReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ad_shown");
        filter.addAction("ad_dismiss");
        registerReceiver(adEventReceiver, filter);

        Context applicationContext = getApplicationContext();
        PowerPreference.init(applicationContext);
    }

    @Override
    public final void onTerminate() {
        // The null check covers a receiver that was never registered.
        AdEventReceiver receiver = this.adEventReceiver;
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        super.onTerminate();
    }


    public static final class Marker {
    }
}
