// Stand-in for Appnext's BannerSize (an ad service, not rebuilt).
package com.appnext.banners;

public enum BannerSize {
    BANNER
}
