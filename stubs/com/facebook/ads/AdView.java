// Stand-in for Facebook Audience Network's banner AdView (an ad service, not rebuilt): an empty
// view whose load is reported as StandInAd describes.
package com.facebook.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout implements Ad {

    private final StandInAd<AdListener> ad;

    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
        ad = new StandInAd<AdListener>(placementId) {
        };
    }

    public void setAdListener(AdListener listener) {
        ad.setAdListener(listener);
    }

    @Override
    public void loadAd() {
        ad.loadAd();
    }

    @Override
    public boolean isAdLoaded() {
        return ad.isAdLoaded();
    }
}
