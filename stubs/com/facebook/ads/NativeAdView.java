// Stand-in for Facebook Audience Network's NativeAdView (an ad service, not rebuilt): a native ad
// renders as an empty view.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class NativeAdView {

    public enum Type {
        HEIGHT_300
    }

    public static View render(Context context, NativeAd nativeAd, Type type) {
        return new View(context);
    }
}
