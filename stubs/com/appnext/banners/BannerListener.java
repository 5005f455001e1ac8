// Stand-in for Appnext's BannerListener (an ad service, not rebuilt): every callback does nothing
// unless overridden.
package com.appnext.banners;

import com.appnext.core.AppnextError;

public class BannerListener {

    public void onAdLoaded(String bannerId) {
    }

    public void onAdClicked() {
    }

    public void onError(AppnextError error) {
    }

    public void adImpression() {
    }
}
