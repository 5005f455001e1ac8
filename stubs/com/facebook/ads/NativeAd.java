// Stand-in for Facebook Audience Network's NativeAd (an ad service, not rebuilt): loads as
// StandInAd describes.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends StandInAd<NativeAdListener> {

    public NativeAd(Context context, String placementId) {
        super(placementId);
    }
}
