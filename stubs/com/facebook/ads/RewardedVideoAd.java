// Stand-in for Facebook Audience Network's RewardedVideoAd (an ad service, not rebuilt): loads as
// StandInAd describes; a shown video reports an impression, completed, then closed.
package com.facebook.ads;

import android.content.Context;

public class RewardedVideoAd extends StandInAd<RewardedVideoAdListener> {

    public RewardedVideoAd(Context context, String placementId) {
        super(placementId);
    }

    /**
     * Gives true even unloaded; Audience Network returns false.
     */
    public boolean show() {
        loaded = false;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onLoggingImpression(RewardedVideoAd.this);
                    listener.onRewardedVideoCompleted();
                    listener.onRewardedVideoClosed();
                }
            }
        });
        return true;
    }
}
