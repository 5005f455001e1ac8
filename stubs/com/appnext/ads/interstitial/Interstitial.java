// Stand-in for Appnext's Interstitial (an ad service, not rebuilt): loads and shows as
// StandInAd describes.
package com.appnext.ads.interstitial;

import android.content.Context;

import com.appnext.core.StandInAd;

public class Interstitial extends StandInAd {

    public Interstitial(Context context, String placementId) {
        super(placementId);
    }
}
