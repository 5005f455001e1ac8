// Stand-in for Appnext's BannerAdRequest (an ad service, not rebuilt).
package com.appnext.banners;

public class BannerAdRequest {
}
