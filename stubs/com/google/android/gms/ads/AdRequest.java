// Stand-in for Google Mobile Ads' AdRequest (an ad service, not rebuilt): with no network there
// is nothing for a request to carry, test devices included.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
