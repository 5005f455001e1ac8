// Shared part of the Facebook Audience Network stand-ins (an ad service, not rebuilt): no
// network. A load with a placement id reports loaded a moment later on the main thread, without
// one an error; the listener is read when the report is delivered.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

abstract class StandInAd<L extends AdListener> implements Ad {

    final Handler handler = new Handler(Looper.getMainLooper());
    final String placementId;
    L listener;
    boolean loaded;

    StandInAd(String placementId) {
        this.placementId = placementId;
    }

    public void setAdListener(L listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                loaded = placementId != null && !placementId.isEmpty();
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded(StandInAd.this);
                } else {
                    listener.onError(StandInAd.this, new AdError("No placement id"));
                }
            }
        });
    }

    @Override
    public boolean isAdLoaded() {
        return loaded;
    }
}
