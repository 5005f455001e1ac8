// Stand-in for Appnext's RewardedVideo (an ad service, not rebuilt): loads as StandInAd
// describes; a shown video plays to its end before it closes.
package com.appnext.ads.fullscreen;

import android.content.Context;

import com.appnext.core.StandInAd;
import com.appnext.core.callbacks.OnVideoEnded;

public class RewardedVideo extends StandInAd {

    private OnVideoEnded onVideoEnded;

    public RewardedVideo(Context context, String placementId) {
        super(placementId);
    }

    public void setMode(String mode) {
    }

    public void setOnVideoEndedCallback(OnVideoEnded callback) {
        onVideoEnded = callback;
    }

    @Override
    protected void onShown() {
        if (onVideoEnded != null) {
            onVideoEnded.videoEnded();
        }
    }
}
