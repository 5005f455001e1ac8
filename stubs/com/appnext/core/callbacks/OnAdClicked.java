// Stand-in for Appnext's OnAdClicked callback (an ad service, not rebuilt).
package com.appnext.core.callbacks;

public interface OnAdClicked {

    void adClicked();
}
