package com.example.fileconverter;

import android.content.Context;

import app.convert.BaseApplication;

import com.preference.PowerPreference;

public final class ApplicationClass extends BaseApplication {
    /**
     * Called when the application process is starting.
     */
    @Override
    public final void onCreate(){
        super.onCreate();
        Context applicationContext = getApplicationContext();
        // The preference store, built from the application context, which
        // lives as long as the process.
        PowerPreference.init(applicationContext);
    }

    /**
     * Called when the application is terminating.
     */
    @Override
    public final void onTerminate(){
        super.onTerminate();
    }
}
