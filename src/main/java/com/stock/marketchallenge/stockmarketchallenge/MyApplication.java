package com.stock.marketchallenge.stockmarketchallenge;

import android.app.Application;
import android.content.Context;

/**
 * Keeps the application context for code that runs without a screen, such as Utils and the
 * notification service.
 */
public class MyApplication extends Application {

    /**
     * Null until onCreate has run, so getAppContext returns null to anything that calls it
     * earlier.
     */
    public static Context ctx;

    @Override
    public void onCreate() {
        super.onCreate();
        ctx = getApplicationContext();
    }

    public static Context getAppContext() {
        return ctx;
    }
}
