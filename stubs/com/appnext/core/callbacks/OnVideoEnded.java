// Stand-in for Appnext's OnVideoEnded callback (an ad service, not rebuilt).
package com.appnext.core.callbacks;

public interface OnVideoEnded {

    void videoEnded();
}
