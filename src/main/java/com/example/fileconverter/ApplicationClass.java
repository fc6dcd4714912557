package com.example.fileconverter;

import android.content.Context;

import java.util.HashMap;

import app.BaseApplication;

import ua.c_2;

public final class ApplicationClass extends BaseApplication {
    /**
     * Called when the application process is starting.
     */
    @Override
    public final void onCreate(){
        super.onCreate();
        Context ApplicationContext = getApplicationContext();
        // Assigned while holding the c_2 class lock and built from the application context, which
        // lives as long as the process.
        synchronized(c_2.class){
            c_2.c = new c_2(ApplicationContext, new HashMap());
        }
    }

    /**
     * Called when the application is terminating.
     */
    @Override
    public final void onTerminate(){
        super.onTerminate();
    }
}
