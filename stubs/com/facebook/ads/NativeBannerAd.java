// Stand-in for Facebook Audience Network's NativeBannerAd (an ad service, not rebuilt): loads as
// StandInAd describes.
package com.facebook.ads;

import android.content.Context;

public class NativeBannerAd extends StandInAd<NativeAdListener> {

    public NativeBannerAd(Context context, String placementId) {
        super(placementId);
    }
}
