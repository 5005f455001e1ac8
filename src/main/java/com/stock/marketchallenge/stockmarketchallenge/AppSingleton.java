/*
 * Lazily creates one shared Volley request queue. getInstance is synchronized, so two threads
 * cannot build two queues, and once the queue exists the context passed in is ignored.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

/**
 * Holds the one Volley request queue that every screen sends its requests through.
 */
public class AppSingleton {

    private static AppSingleton mAppSingletonInstance;
    private RequestQueue mRequestQueue;

    private AppSingleton(Context context) {
        // Built from the application context, so the queue never keeps the first screen that asked
        // for it.
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    public static synchronized AppSingleton getInstance(Context context) {
        if (mAppSingletonInstance == null) {
            mAppSingletonInstance = new AppSingleton(context);
        }
        return mAppSingletonInstance;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        req.setTag(tag);
        mRequestQueue.add(req);
    }
}
