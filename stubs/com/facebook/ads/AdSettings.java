// Stand-in for Facebook Audience Network's AdSettings (an ad service, not rebuilt): with no
// network there is nothing to mark as a test device.
package com.facebook.ads;

public class AdSettings {

    public static void addTestDevice(String deviceIdHash) {
    }
}
