// Stand-in for Appnext's OnAdOpened callback (an ad service, not rebuilt).
package com.appnext.core.callbacks;

public interface OnAdOpened {

    void adOpened();
}
