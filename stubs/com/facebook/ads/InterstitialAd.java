// Stand-in for Facebook Audience Network's InterstitialAd (an ad service, not rebuilt): loads as
// StandInAd describes; show reports displayed, then dismissed.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd extends StandInAd<InterstitialAdListener> {

    public InterstitialAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Gives true even unloaded; Audience Network returns false.
     */
    public boolean show() {
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onInterstitialDisplayed(InterstitialAd.this);
                    listener.onInterstitialDismissed(InterstitialAd.this);
                }
            }
        });
        return true;
    }
}
