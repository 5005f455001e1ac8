// Stand-in for Appnext's OnAdError callback (an ad service, not rebuilt).
package com.appnext.core.callbacks;

public interface OnAdError {

    void adError(String error);
}
