// Stand-in for Appnext's BannerView (an ad service, not rebuilt): an empty view, no network. A
// load with a placement id reports loaded a moment later on the main thread, without one an
// error.
package com.appnext.banners;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.appnext.core.AppnextError;

public class BannerView extends FrameLayout {

    private String placementId;
    private BannerListener listener;

    public BannerView(Context context) {
        super(context);
    }

    public void setPlacementId(String placementId) {
        this.placementId = placementId;
    }

    public void setBannerSize(BannerSize size) {
    }

    public void setBannerListener(BannerListener listener) {
        this.listener = listener;
    }

    public void loadAd(BannerAdRequest request) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener == null) {
                    return;
                }
                if (placementId != null && !placementId.isEmpty()) {
                    listener.onAdLoaded(placementId);
                } else {
                    listener.onError(new AppnextError("No placement id"));
                }
            }
        });
    }
}
