// Stand-in for Appnext's OnAdLoaded callback (an ad service, not rebuilt).
package com.appnext.core.callbacks;

public interface OnAdLoaded {

    void adLoaded(String bannerId);
}
