// Shared part of the Appnext full-screen stand-ins (an ad service, not rebuilt): no network. A
// load with a placement id reports loaded a moment later on the main thread, without one an
// error; showAd reports opened, then what the kind of ad adds, then closed.
package com.appnext.core;

import android.os.Handler;
import android.os.Looper;

import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;

public abstract class StandInAd {

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String placementId;
    private boolean loaded;
    private OnAdLoaded onAdLoaded;
    private OnAdError onAdError;
    private OnAdOpened onAdOpened;
    private OnAdClosed onAdClosed;

    protected StandInAd(String placementId) {
        this.placementId = placementId;
    }

    public void setOnAdLoadedCallback(OnAdLoaded callback) {
        onAdLoaded = callback;
    }

    public void setOnAdErrorCallback(OnAdError callback) {
        onAdError = callback;
    }

    public void setOnAdOpenedCallback(OnAdOpened callback) {
        onAdOpened = callback;
    }

    public void setOnAdClosedCallback(OnAdClosed callback) {
        onAdClosed = callback;
    }

    /**
     * The callback is dropped, so clicks are never reported. Appnext reports them when the user
     * taps the ad.
     */
    public void setOnAdClickedCallback(OnAdClicked callback) {
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = placementId != null && !placementId.isEmpty();
                if (loaded && onAdLoaded != null) {
                    onAdLoaded.adLoaded(placementId);
                } else if (!loaded && onAdError != null) {
                    onAdError.adError("No placement id");
                }
            }
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public void showAd() {
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (onAdOpened != null) {
                    onAdOpened.adOpened();
                }
                onShown();
                if (onAdClosed != null) {
                    onAdClosed.onAdClosed();
                }
            }
        });
    }

    protected void onShown() {
    }
}
