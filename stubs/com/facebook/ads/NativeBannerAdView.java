// Stand-in for Facebook Audience Network's NativeBannerAdView (an ad service, not rebuilt): a
// native banner renders as an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeBannerAdView {

    public enum Type {
        HEIGHT_120
    }

    public static View render(Context context, NativeBannerAd nativeBannerAd, Type type) {
        return new View(context);
    }
}
