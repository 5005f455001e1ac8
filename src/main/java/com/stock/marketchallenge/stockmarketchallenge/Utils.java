/*
 * Holds app-wide static state and helpers for three ad networks, network checks, dialogs,
 * animations and a paged video request. Ad unit IDs arrive as encoded JSON, are decoded by
 * putInArray and stored in Preferences, and the load and show methods read them back from there.
 * Banner and interstitial callbacks share the static isClick flag: a click or a leave-application
 * event sets it, and the next close calls API.Credit once and clears it. Rewarded videos use a
 * separate per-network completion flag that decides between API.CreditExtraEarn and a retry
 * prompt. Many ad objects live in static fields, so each new load replaces the previous instance
 * for the whole app.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Interpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.appnext.ads.fullscreen.RewardedVideo;
import com.appnext.ads.interstitial.Interstitial;
import com.appnext.banners.BannerAdRequest;
import com.appnext.banners.BannerListener;
import com.appnext.banners.BannerSize;
import com.appnext.banners.BannerView;
import com.appnext.core.AppnextError;
import com.appnext.core.callbacks.OnAdClicked;
import com.appnext.core.callbacks.OnAdClosed;
import com.appnext.core.callbacks.OnAdError;
import com.appnext.core.callbacks.OnAdLoaded;
import com.appnext.core.callbacks.OnAdOpened;
import com.appnext.core.callbacks.OnVideoEnded;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdSettings;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAdListener;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.facebook.ads.RewardedVideoAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.stock.marketchallenge.stockmarketchallenge.Activity.FullScreenActivity;
import com.stock.marketchallenge.stockmarketchallenge.Activity.TaskDetailActivity;
import com.stock.marketchallenge.stockmarketchallenge.Model.ModelVideo;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Utils {

    /**
     * Static paging and type state that other screens read and write; nothing in this class
     * changes page or type.
     */
    public static int page = 1;
    public static String type = "";

    /**
     * Category key strings that callers pass around; the field names do not match their values, so
     * always go by the value.
     */
    public static String Romantic = "funny";
    public static String Love = "sad";

    /**
     * The last Google banner created by bannerAdLoadGoogle; putInArray also disables and replaces
     * it when the ad config JSON fails to parse.
     */
    public static AdView adView;
    /**
     * The progress dialog from the latest showProgressDialog call, kept so hideProgressDialog can
     * close it without a reference being passed around.
     */
    public static Dialog progressDialog;

    /**
     * Total page count from the server; callAPI writes totalPageLove from the first response and
     * uses it to stop requesting pages past the end.
     */
    public static int totalPageRomantic = 1;
    public static int totalPageLove = 1;

    /**
     * Test-device identifier for Google ad requests, passed to AdRequest.Builder.addTestDevice.
     */
    public static String testDevice = "YOUR_TEST_DEVICE_HASH";

    /**
     * Test-device identifier for the Facebook SDK, passed to AdSettings.addTestDevice before
     * Facebook loads.
     */
    public static String testDeviceId = "YOUR_TEST_DEVICE_ID";

    /**
     * Result list of callAPI; it is replaced with a new empty list when a request starts and again
     * when a response holds videos, so callers must read it after the response arrives.
     */
    public static ArrayList<ModelVideo> arrayList = new ArrayList<>();
    /**
     * Advertising ID cached by getGoogleAdvertiseId; stays empty if the lookup fails.
     */
    public static String googleAdvertiseId = "";
    /**
     * Set when the matching rewarded video reports completion and cleared when the close callback
     * pays out, so one watch credits at most once.
     */
    private static boolean isCompleteGoogle;
    private static boolean isCompleteFacebook;
    private static boolean isCompleteAppNext;

    public static InterstitialAd interstitialAd;
    public static com.google.android.gms.ads.reward.RewardedVideoAd rewardedVideoAdGoogle;

    public static Interstitial interstitial;
    public static com.facebook.ads.InterstitialAd mInterstitialAd;
    public static RewardedVideoAd rewardedVideoAdFacebook;
    public static RewardedVideo rewardedVideoAdAppNext;

    /**
     * Shared across Google, Facebook and AppNext banners and interstitials: set by click or
     * leave-application callbacks, tested and cleared by close callbacks before API.Credit. It
     * starts true, so the first close can credit even without a click.
     */
    public static boolean isClick = true;
    public static boolean flagFullAd = true;

    public static boolean flagPage = false;
    public static boolean flagFailed = false;
    /**
     * One overshoot interpolator shared by both pop-up animations; it pushes the scale a little
     * past the target before it settles.
     */
    public static Interpolator INTERPOLATOR = new OvershootInterpolator();

    /**
     * Topic name string used elsewhere in the app; no method in this class reads it.
     */
    public static String topic = "StockMarketChallengeNews";

    /**
     * Flags that track which screen is open or where a navigation came from; other classes set and
     * read them.
     */
    public static Boolean isClickNotification = false;
    public static Boolean isMainActivityOpen = false;
    public static Boolean isChatFragmentOpen = false;
    public static Boolean isNotificationFragmentOpen = false;
    public static Boolean isHelpAndSupportFragmentOpen = false;
    public static Boolean isContactUsActivityOpen = false;
    public static Boolean isFromNotificationContact = false;

    /**
     * Drawer icons, index-aligned with arrayMenu: both hold twelve entries, so adding or
     * reordering one requires the same change in the other.
     */
    public static int[] arrayIcons =  {
            R.drawable.ic_telegram,
            R.drawable.ic_tasks,
            R.drawable.ic_extra_task,
            R.drawable.ic_notifications,
            R.drawable.ic_profile,
            R.drawable.ic_earn,
            R.drawable.ic_paytm,
            R.drawable.ic_team,
            R.drawable.ic_support,
            R.drawable.ic_share,
            R.drawable.rate,
            R.drawable.logout
    };
    public static String[] arrayMenu = {
            "Join Us On Telegram",
            "Task",
            "Extra Task",
            "Notification",
            "My Profile",
            "My Earning",
            "Paytm",
            "My Team",
            "Help & Support",
            "Share",
            "Rate Us",
            "Logout"
    };
    /**
     * Eighteen backgrounds that repeat the same six gradients three times in order, so index i and
     * index i+6 share a drawable.
     */
    public static int[] arrayGradients =  {
            R.drawable.gradient1,
            R.drawable.gradient2,
            R.drawable.gradient3,
            R.drawable.gradient4,
            R.drawable.gradient5,
            R.drawable.gradient6,
            R.drawable.gradient1,
            R.drawable.gradient2,
            R.drawable.gradient3,
            R.drawable.gradient4,
            R.drawable.gradient5,
            R.drawable.gradient6,
            R.drawable.gradient1,
            R.drawable.gradient2,
            R.drawable.gradient3,
            R.drawable.gradient4,
            R.drawable.gradient5,
            R.drawable.gradient6
    };
    /**
     * Device identifier slots kept as empty strings; this class never fills them.
     */
    public static String IMEI1 = "";
    public static String IMEI2 = "";
    /**
     * Facebook native and native-banner ads loaded ahead of time by loadNativeFB and
     * loadNativeBannerFB, then rendered by the matching show method.
     */
    static NativeAd nativeAd;
    static NativeBannerAd mNativeBannerAd;

    /**
     * Request code shared by the location permission request and the settings screen launch, so
     * onActivityResult and onRequestPermissionsResult can recognise both.
     */
    public static final int PERMISSION_REQUEST_CODE = 110;

    /**
     * Reports connectivity by trying several checks in turn. A null active network skips the first
     * three branches and falls through to a scan of every network whose type name is WIFI or
     * MOBILE. The method returns false when none of the checks passes.
     */
    public static Boolean isOnline(Context applicationContext) {
        ConnectivityManager cm =(ConnectivityManager)applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();

        // The common path: any active network that is connected or still connecting counts as
        // online, without a real request.
        if(netInfo != null && netInfo.isConnectedOrConnecting())
        {
            return true;
        }
        else if(netInfo != null && netInfo.isConnected() && cm.getActiveNetworkInfo().isAvailable()){
            return true;
        }
        else if(netInfo != null && netInfo.isConnected()){
            // Blocking HTTP probe with a 3000 ms connect timeout; only a 200 response counts as
            // online, and any IO failure falls through to false. A request like this must not run
            // on the main thread.
            try {
                URL url = new URL("http://www.google.com");
                HttpURLConnection urlc = (HttpURLConnection) url.openConnection();
                urlc.setConnectTimeout(3000);
                urlc.connect();
                if (urlc.getResponseCode() == 200) {
                    return true;
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        else if(cm != null)
        {
            // Loops over getAllNetworkInfo, a deprecated platform API, and accepts only a network
            // that is both connected and available.
            for(NetworkInfo ni : cm.getAllNetworkInfo())
            {
                System.out.println("get network type :::" + ni.getTypeName());
                if((ni.getTypeName().equalsIgnoreCase("WIFI") || ni.getTypeName().equalsIgnoreCase("MOBILE")))
                {
                    if(ni.isConnected() && ni.isAvailable())
                    {
                        return true;
                    }
                }
            }
            return false;
        }
        return false;
    }

    /**
     * Shows a short toast; the isError argument does not change its look.
     */
    public static void showMessage(Context context, String message, boolean isError) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * Loads a Facebook banner into bannerLayout with the unit ID from the string resource instead
     * of Preferences. An empty ID does nothing, and when offline the layout is hidden and no load
     * is attempted.
     */
    public static void ShowAds(int tab, final LinearLayout bannerLayout, final Context ctx) {

        String adUnitId = ctx.getResources().getString(R.string.banner);

        Log.d("FB",adUnitId);

        AdSettings.addTestDevice(testDeviceId);
        // Both checks only reject an empty ID; the first one alone would do that.
        if(!adUnitId.equalsIgnoreCase("") && adUnitId!="") {
            final com.facebook.ads.AdView bannerView = new com.facebook.ads.AdView(ctx, adUnitId, AdSize.BANNER_HEIGHT_50);
            if (isOnline(ctx)) {
                bannerLayout.setVisibility(View.VISIBLE);
                // Clears the container before adding the new banner so repeated calls do not stack
                // old banners.
                bannerLayout.removeAllViews();
                bannerLayout.addView(bannerView);
                bannerView.setAdListener(new AdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        Log.d("Failed",""+adError.getErrorMessage());
                    }
                    @Override
                    public void onAdLoaded(Ad ad) {
                        Log.d("Load","Load");
                    }
                    @Override
                    public void onAdClicked(Ad ad) {
                    }
                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }
                });
                bannerView.loadAd();
            } else {
                bannerLayout.setVisibility(View.GONE);
                bannerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds a smart Google banner with the stored first banner ID and adds it to linearBanner.
     * Its listener drives the full-screen countdown and the click-to-credit flow through isClick.
     * The new view also replaces the static adView.
     */
    public static void bannerAdLoadGoogle(final Context ctx, final LinearLayout linearBanner, final int tab){

        Preferences preferences = new Preferences(ctx);

         String adUnitId = preferences.getPRE_G_Banner1();
        Log.d("GOOGLE",adUnitId);
        if(!adUnitId.equalsIgnoreCase("") && adUnitId!="") {
            if (isOnline(ctx)) {
                AdRequest adRequest = new AdRequest.Builder().addTestDevice(testDevice).build();
                adView = new AdView(ctx);
                adView.setAdUnitId(adUnitId);
                adView.setAdSize(com.google.android.gms.ads.AdSize.SMART_BANNER);
                // The size and unit ID were just set, so this condition is true whenever it is
                // reached and the load always starts.
                if (adView.getAdSize() != null || adView.getAdUnitId() != null) {
                    adView.loadAd(adRequest);
                }
                linearBanner.setVisibility(View.VISIBLE);
                linearBanner.removeAllViews();
                linearBanner.addView(adView);

                adView.setAdListener(new com.google.android.gms.ads.AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                    }
                    @Override
                    public void onAdLoaded() {
                        // The countdown starts only on the first load after FullScreenActivity
                        // sets isBannerLoaded, and clearing the flag keeps banner refreshes from
                        // restarting it. For example, a stored value of "5" gives 5000 ms; "0"
                        // gives 0 and no timer starts.
                        if (FullScreenActivity.isBannerLoaded) {
                            Long seconds = Long.valueOf(new Preferences(ctx).getPRE_ImapressionSecound()) * 1000;
                            if (seconds != 0) {
                                FullScreenActivity.Counter(seconds);
                            }
                            FullScreenActivity.isBannerLoaded = false;
                        }
                    }
                    @Override
                    public void onAdFailedToLoad(int errorCode) {
                        Log.i("Ads", "onAdFailedToLoad");
                        // A failed banner hides its container so no empty space stays on screen.
                        linearBanner.setVisibility(View.GONE);
                    }
                    @Override
                    public void onAdOpened() {
                        Log.i("Ads", "onAdOpened");
                        // Opening the ad stops the pending countdown and resets the visible timer
                        // and progress ring to zero. It then marks a click and stores the tab, so
                        // the close callback knows to credit.
                        if (FullScreenActivity.yourCountDownTimer != null) {
                            FullScreenActivity.yourCountDownTimer.cancel();
                            FullScreenActivity.yourCountDownTimer = null;
                            FullScreenActivity.tvTimer.setText("0");
                            FullScreenActivity.circularProgressBar.setProgressWithAnimation(0,0);
                        }
                        Utils.isClick = true;
                        new Preferences(ctx).setPRE_TabForDownloadAPI(String.valueOf(tab));
                    }

                    @Override
                    public void onAdLeftApplication() {
                        Log.i("Ads", "onAdLeftApplication");
                        if (FullScreenActivity.yourCountDownTimer != null) {
                            FullScreenActivity.yourCountDownTimer.cancel();
                            FullScreenActivity.yourCountDownTimer = null;
                            FullScreenActivity.tvTimer.setText("0");
                            FullScreenActivity.circularProgressBar.setProgressWithAnimation(0,0);
                        }

                    }
                    @Override
                    public void onAdClosed() {
                        Log.i("Ads", "onAdClosed");

                        // Credits only when a click or open was recorded; clearing isClick right
                        // after keeps one close from paying twice.
                        if (isClick) {
                            API.Credit(ctx, "1", "",String.valueOf(tab));
                            isClick = false;
                        }
                    }
                });

            } else {
                linearBanner.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Creates and loads a Facebook interstitial with the stored first full-screen ID without
     * showing it; showInterstitialFB displays it later. After each dismissal the listener loads a
     * new instance into mInterstitialAd and credits the tab if a click was recorded.
     */
    public static void loadInterstitialFB(final Context ctx, final int tab){

        AdSettings.addTestDevice(testDeviceId);

        Preferences preferences = new Preferences(ctx);

        final String adUnitId = preferences.getPRE_F_Full1();
        if(!adUnitId.equalsIgnoreCase("") && adUnitId!="") {
            mInterstitialAd = new com.facebook.ads.InterstitialAd(ctx, adUnitId);
            mInterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // The new instance gets no listener, so later dismissals of this reloaded ad
                    // do not credit and do not reload again.
                    mInterstitialAd = new com.facebook.ads.InterstitialAd(ctx, adUnitId);
                    mInterstitialAd.loadAd();

                    if (isClick) {
                        API.Credit(ctx, "1", "",String.valueOf(tab));
                        isClick = false;
                    }
                }

                @Override
                public void onError(Ad ad, com.facebook.ads.AdError adError) {
                    Log.e("FbError", adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e("facebookInterstitial", "load");
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // A click records the tab in Preferences and arms isClick for the dismissal
                    // callback.
                    isClick = true;
                    new Preferences(ctx).setPRE_TabForDownloadAPI(String.valueOf(tab));
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            });
            mInterstitialAd.loadAd();
        }
    }

    /**
     * Loads a Google interstitial with the stored first full-screen ID and shows it as soon as it
     * loads through showInterstitialGoogle. The listener is attached after loadAd, which works
     * because the load finishes asynchronously.
     */
    public static void loadInterstitialGoogle(final Context ctx, final int tab){

        Preferences preferences = new Preferences(ctx);

        final String adUnitId = preferences.getPRE_G_Full1();

        if(!adUnitId.equalsIgnoreCase("") && adUnitId!="") {
            interstitialAd = new InterstitialAd(ctx);
            interstitialAd.setAdUnitId(adUnitId);
            AdRequest adRequest = new AdRequest.Builder().addTestDevice(testDevice).build();
            interstitialAd.loadAd(adRequest);
            interstitialAd.setAdListener(new com.google.android.gms.ads.AdListener() {
                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    showInterstitialGoogle(ctx,tab);
                }

                @Override
                public void onAdOpened() {
                    super.onAdOpened();
                }

                @Override
                public void onAdFailedToLoad(int i) {
                    super.onAdFailedToLoad(i);
                }

                @Override
                public void onAdLeftApplication() {
                    super.onAdLeftApplication();
                    // Leaving the app through the ad counts as the click: it arms isClick, stores
                    // the tab and stops any running full-screen countdown.
                    isClick = true;
                    new Preferences(ctx).setPRE_TabForDownloadAPI(String.valueOf(tab));
                    if (FullScreenActivity.yourCountDownTimer != null) {
                        FullScreenActivity.yourCountDownTimer.cancel();
                        FullScreenActivity.yourCountDownTimer = null;
                        FullScreenActivity.tvTimer.setText("0");
                        FullScreenActivity.circularProgressBar.setProgressWithAnimation(0,0);
                    }
                }

                @Override
                public void onAdClosed() {
                    super.onAdClosed();
                    // Closing builds a fresh interstitial with the same unit ID and a request
                    // without the test device. That instance has no listener attached, so it loads
                    // but is neither shown automatically nor credited.
                    interstitialAd = new InterstitialAd(ctx);
                    interstitialAd.setAdUnitId(adUnitId);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    interstitialAd.loadAd(adRequest);
                    if (isClick) {
                        API.Credit(ctx, "1", "",String.valueOf(tab));
                        isClick = false;
                    }
                }
            });
        }
    }

    /**
     * Shows the Google interstitial only when one exists and has loaded; otherwise it does
     * nothing. The context and tab arguments are not used.
     */
    public static void showInterstitialGoogle(Context ctx, int tab){
        if (interstitialAd == null ) {
            return;
        }
        if (interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Shows the Facebook interstitial if it is ready, then starts loading the next one at once
     * with the application context. The tab is carried over so the new listener credits the same
     * tab.
     */
    public static void showInterstitialFB(Context ctx, int tab) {
        if (mInterstitialAd == null || !mInterstitialAd.isAdLoaded()) {
            return;
        }
        mInterstitialAd.show();
        loadInterstitialFB(MyApplication.ctx,tab);
    }



    /**
     * Loads an AppNext banner with the stored first banner placement and puts it in linearBanner.
     * Its load callback starts the same one-time countdown as the Google banner, and a click arms
     * isClick. When offline the banner is hidden and never added to the layout.
     */
    public static void bannerAdLoadAppNext(final Context ctx, final LinearLayout linearBanner, final int tab) {

        final BannerView bannerView = new BannerView(ctx);
        final String adUnitId = new Preferences(ctx).getPRE_A_Banner1();

        Log.d("FB",adUnitId);

        if(!adUnitId.equalsIgnoreCase("") && adUnitId!="") {


            if (isOnline(ctx)) {

                bannerView.setVisibility(View.VISIBLE);
                // setting your placement id
                bannerView.setPlacementId(adUnitId);
                // setting size of banner
                bannerView.setBannerSize(BannerSize.BANNER);

                BannerAdRequest bannerAdRequest = new BannerAdRequest();
                //setting the ad request
                bannerView.loadAd(bannerAdRequest);
                bannerView.setBannerListener(new BannerListener() {

                    @Override
                    public void onAdLoaded(String s) {
                        super.onAdLoaded(s);
                        Log.d("Load","Load");

                        // Same countdown rule as the Google banner: it runs once per
                        // isBannerLoaded flag, with seconds multiplied by 1000 and a zero value
                        // skipped.
                        if (FullScreenActivity.isBannerLoaded) {
                            Long seconds = Long.valueOf(new Preferences(ctx).getPRE_ImapressionSecound()) * 1000;
                            if (seconds != 0) {
                                FullScreenActivity.Counter(seconds);
                            }
                            FullScreenActivity.isBannerLoaded = false;
                        }
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        isClick = true;
                        new Preferences(ctx).setPRE_TabForDownloadAPI(String.valueOf(tab));
                    }

                    @Override
                    public void onError(AppnextError appnextError) {
                        super.onError(appnextError);
                        Log.d("Failed",""+appnextError.getErrorMessage());
                    }

                    @Override
                    public void adImpression() {
                        super.adImpression();
                    }
                });
                // The view is attached after loadAd and the listener are set; removing old
                // children first keeps one banner in the container.
                linearBanner.removeAllViews();
                linearBanner.addView(bannerView);
            } else {
                bannerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Prepares an AppNext interstitial with the stored first full-screen ID and starts its load;
     * showInterstitialAppNext displays it later. A click arms isClick, and closing reloads a new
     * instance and credits once.
     */
    public static void loadInterstitialAppNext(final Context ctx, final int tab){

        final String adUnitId = new Preferences(ctx).getPRE_A_Full1();

        if(adUnitId!="" && !adUnitId.equals("")) {
            interstitial = new Interstitial(ctx, adUnitId);
            interstitial.setOnAdClickedCallback(new OnAdClicked() {
                @Override
                public void adClicked() {


                    isClick = true;
                    new Preferences(ctx).setPRE_TabForDownloadAPI(String.valueOf(tab));
                }
            });
            interstitial.setOnAdClosedCallback(new OnAdClosed() {
                @Override
                public void onAdClosed() {
                    // The replacement instance has no callbacks, so a later close of it neither
                    // credits nor reloads.
                    interstitial = new Interstitial(ctx, adUnitId);

                    // Loading an ad
                    interstitial.loadAd();
                    if (isClick) {
                        API.Credit(ctx, "1", "",String.valueOf(tab));
                        isClick = false;
                    }
                }
            });
            interstitial.setOnAdErrorCallback(new OnAdError() {
                @Override
                public void adError(String s) {
                    Log.e("FbError", s);
                }
            });
            interstitial.setOnAdLoadedCallback(new OnAdLoaded() {
                @Override
                public void adLoaded(String s) {
                    Log.e("facebookInterstitial", "load");
                }
            });
            interstitial.loadAd();
        }
    }

    /**
     * Shows the AppNext interstitial only if loaded, then calls loadInterstitialAppNext so a fully
     * wired instance replaces it for the next show.
     */
    public static void showInterstitialAppNext(Context ctx, int tab) {
        if (interstitial == null || !interstitial.isAdLoaded()) {
            return;
        }
        interstitial.showAd();
        loadInterstitialAppNext(ctx,tab);
    }

    /**
     * Pop-in effect: the view starts at 90% scale and grows to full size over 200 ms with
     * overshoot. A null view is ignored.
     */
    public static void animationPopUp(View view) {
        if (null == view) return;
        view.setScaleY(0.9f);
        view.setScaleX(0.9f);
        view.animate().scaleY(1f).scaleX(1f).setDuration(200).setInterpolator(INTERPOLATOR).start();

    }

    /**
     * Needs an Activity context because of the cast, and must run right after startActivity or
     * finish for the transition to apply.
     */
    public static void nextScreenAnimation(Context mContext) {
        ((Activity) mContext).overridePendingTransition(R.anim.anim_slide_out_right, R.anim.anim_slide_in_left);
    }

    public static void backScreenAnimation(Context mContext) {
        ((Activity) mContext).overridePendingTransition(R.anim.anim_slide_out_left, R.anim.anim_slide_in_right);
    }


    /**
     * Creates and shows a transparent, title-less, wrap-content progress dialog and keeps it in
     * progressDialog. The back key can cancel it, and hideProgressDialog closes it. A second call
     * replaces the stored reference.
     */
    public static Dialog showProgressDialog(Context mContext) {
        progressDialog = new Dialog(mContext);
        progressDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        progressDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        progressDialog.setContentView(R.layout.progress);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        progressDialog.setCancelable(true);
        // The current window attributes are copied and only the width and height are changed. They
        // are applied after show() so they act on the window the dialog has created.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.copyFrom(progressDialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        progressDialog.show();
        progressDialog.getWindow().setAttributes(params);
        return progressDialog;
    }

    /**
     * Safe to call at any time: it does nothing if no dialog was created or it is already closed.
     */
    public static void hideProgressDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.cancel();
            }
        }
    }

    /**
     * Decodes a key by splitting it on underscores and replacing each token found in a fixed
     * ten-entry table with a single digit. A token not in the table is kept unchanged. For
     * example, a key of three known tokens joined by two underscores yields a three-digit string,
     * and an empty key returns an empty string.
     */
    public static String getDecryptId(String key) {

        if(key!="" && !key.equals("")) {
            String id = "";
            String array[] = key.split("_");
            for (int i = 0; i < array.length; i++) {
                String strKey = array[i];
                if (strKey.equals("4s1SOA")) {
                    strKey = "0";
                } else if (strKey.equals("ytVQSr")) {
                    strKey = "1";
                } else if (strKey.equals("17XS5e")) {
                    strKey = "2";
                } else if (strKey.equals("137avV")) {
                    strKey = "3";
                } else if (strKey.equals("Qnp9PL")) {
                    strKey = "4";
                } else if (strKey.equals("24PXZU")) {
                    strKey = "5";
                } else if (strKey.equals("Sen7QN")) {
                    strKey = "6";
                } else if (strKey.equals("MV4Ig7")) {
                    strKey = "7";
                } else if (strKey.equals("CI4wUu")) {
                    strKey = "8";
                } else if (strKey.equals("4nQDAl")) {
                    strKey = "9";
                }
                id = id + strKey;
            }
            return id;
        }else {
            return "";
        }
    }

    /**
     * Same token decoding as getDecryptId with a wider table that also maps tokens to lowercase
     * letters and a hyphen. It has no empty-key guard, so an empty key reaches split and the loop.
     */
    public static String getDecryptIdAppNext(String key) {
        String id = "";
        String array[] = key.split("_");
        for (int i = 0; i < array.length; i++) {
            String strKey = array[i];
            if (strKey.equals("4s1SOA")) {
                strKey = "0";
            } else if (strKey.equals("ytVQSr")) {
                strKey = "1";
            } else if (strKey.equals("17XS5e")) {
                strKey = "2";
            } else if (strKey.equals("137avV")) {
                strKey = "3";
            } else if (strKey.equals("Qnp9PL")) {
                strKey = "4";
            } else if (strKey.equals("24PXZU")) {
                strKey = "5";
            } else if (strKey.equals("Sen7QN")) {
                strKey = "6";
            } else if (strKey.equals("MV4Ig7")) {
                strKey = "7";
            } else if (strKey.equals("CI4wUu")) {
                strKey = "8";
            } else if (strKey.equals("4nQDAl")) {
                strKey = "9";
            }else if (strKey.equals("Tz7tTE")) {
                strKey = "a";
            }else if (strKey.equals("z0tjY8")) {
                strKey = "b";
            }else if (strKey.equals("fCgNUG")) {
                strKey = "c";
            }else if (strKey.equals("prnuQc")) {
                strKey = "d";
            }else if (strKey.equals("s0ivzh")) {
                strKey = "e";
            }else if (strKey.equals("DDKxzH")) {
                strKey = "f";
            }else if (strKey.equals("aY8bxc")) {
                strKey = "g";
            }else if (strKey.equals("F1lmql")) {
                strKey = "h";
            }else if (strKey.equals("pUKHml")) {
                strKey = "i";
            }else if (strKey.equals("ORCwke")) {
                strKey = "j";
            }else if (strKey.equals("ujxyHM")) {
                strKey = "k";
            }else if (strKey.equals("jqyOEl")) {
                strKey = "l";
            }else if (strKey.equals("vMFGRV")) {
                strKey = "m";
            }else if (strKey.equals("mnJOfI")) {
                strKey = "n";
            }else if (strKey.equals("B0U9Yl")) {
                strKey = "o";
            }else if (strKey.equals("8HZ9tj")) {
                strKey = "p";
            }else if (strKey.equals("igt1oy")) {
                strKey = "q";
            }else if (strKey.equals("SxPAzO")) {
                strKey = "r";
            }else if (strKey.equals("yuzzZS")) {
                strKey = "s";
            }else if (strKey.equals("xmhCLu")) {
                strKey = "t";
            }else if (strKey.equals("QTFIbO")) {
                strKey = "u";
            }else if (strKey.equals("nMpaAG")) {
                strKey = "v";
            }else if (strKey.equals("ROImrg")) {
                strKey = "w";
            }else if (strKey.equals("XIdak7")) {
                strKey = "x";
            }else if (strKey.equals("Xr0Cnu")) {
                strKey = "y";
            }else if (strKey.equals("gEGE9h")) {
                strKey = "z";
            }else if (strKey.equals("kMeTwe")) {
                strKey = "-";
            }
            id = id + strKey;
        }
        return id;
    }

    /**
     * Reads the ad config JSON and stores decoded unit IDs in Preferences for each known network
     * key and up to two slots per key. Google IDs are built as "ca-app-pub-" plus the decoded
     * key1, a slash and the decoded key2. Facebook IDs join the two decoded keys with an
     * underscore, and AppNext IDs decode key1 only. Some sections start ad loads right after
     * storing.
     */
    public static void putInArray(JSONObject object){

        Preferences preferences = new Preferences(MyApplication.getAppContext());
        // One try block covers every section, so a JSONException in any of them, such as a missing
        // key1, skips all sections after it. The IDs stored before the error stay saved.
        try {

            if(object.has("g_banner")) {
                JSONArray array = object.getJSONArray("g_banner");
                if (array != null) {
                    // Slots are filled by array position: one element sets slot 1, and two or more
                    // also set slot 2. Extra elements are ignored.
                    if (array.length() >= 1) {
                        preferences.setPRE_G_Banner1("ca-app-pub-" + getDecryptId(array.getJSONObject(0).getString("key1")) + "/" + getDecryptId(array.getJSONObject(0).getString("key2")));
                    }
                    if (array.length() >= 2) {
                        preferences.setPRE_G_Banner2("ca-app-pub-" + getDecryptId(array.getJSONObject(1).getString("key1")) + "/" + getDecryptId(array.getJSONObject(1).getString("key2")));
                    }
                }
            }
            if(object.has("g_interstitial")) {
                JSONArray array = object.getJSONArray("g_interstitial");
                if (array != null) {
                    if (array.length() >= 1) {
                        preferences.setPRE_G_Full1("ca-app-pub-" + getDecryptId(array.getJSONObject(0).getString("key1")) + "/" + getDecryptId(array.getJSONObject(0).getString("key2")));
                    }
                    if (array.length() >= 2) {
                        preferences.setPRE_G_Full2("ca-app-pub-" + getDecryptId(array.getJSONObject(1).getString("key1")) + "/" + getDecryptId(array.getJSONObject(1).getString("key2")));
                    }
                }
            }
            if(object.has("g_video")) {
                JSONArray array = object.getJSONArray("g_video");

                if (array != null) {
                    if (array.length() >= 1) {

                        preferences.setPRE_G_Video1("ca-app-pub-" + getDecryptId(array.getJSONObject(0).getString("key1")) + "/" + getDecryptId(array.getJSONObject(0).getString("key2")));
                    }
                    if (array.length() >= 2) {
                        preferences.setPRE_G_Video2("ca-app-pub-" + getDecryptId(array.getJSONObject(1).getString("key1")) + "/" + getDecryptId(array.getJSONObject(1).getString("key2")));
                    }
                }
            }
            if(object.has("f_banner")) {
                JSONArray array = object.getJSONArray("f_banner");
                if (array != null) {
                    if (array.length() >= 1) {
                        preferences.setPRE_F_Banner1(getDecryptId(array.getJSONObject(0).getString("key1")) + "_" + getDecryptId(array.getJSONObject(0).getString("key2")));
                    }
                    if (array.length() >= 2) {
                        preferences.setPRE_F_Banner2(getDecryptId(array.getJSONObject(1).getString("key1")) + "_" + getDecryptId(array.getJSONObject(1).getString("key2")));
                    }
                }
            }
            if(object.has("f_interstitial")) {
                JSONArray array = object.getJSONArray("f_interstitial");
                if (array != null) {
                    if (array.length() >= 1) {
                        // The load starts right after the ID is stored because loadInterstitialFB
                        // reads it back from Preferences. The second call again loads slot 1,
                        // which is the only slot that method reads.
                        preferences.setPRE_F_Full1(getDecryptId(array.getJSONObject(0).getString("key1")) + "_" + getDecryptId(array.getJSONObject(0).getString("key2")));
                        loadInterstitialFB(MyApplication.getAppContext(), 0);
                    }
                    if (array.length() >= 2) {
                        preferences.setPRE_F_Full2(getDecryptId(array.getJSONObject(1).getString("key1")) + "_" + getDecryptId(array.getJSONObject(1).getString("key2")));
                        loadInterstitialFB(MyApplication.getAppContext(), 0);
                    }
                }
            }
            if(object.has("f_video")) {
                JSONArray array = object.getJSONArray("f_video");
                if (array != null) {
                    if (array.length() >= 1) {
                        preferences.setPRE_F_Video1(getDecryptId(array.getJSONObject(0).getString("key1")) + "_" + getDecryptId(array.getJSONObject(0).getString("key2")));
                    }
                    if (array.length() >= 2) {
                        preferences.setPRE_F_Video2(getDecryptId(array.getJSONObject(1).getString("key1")) + "_" + getDecryptId(array.getJSONObject(1).getString("key2")));
                    }
                }
            }
            if(object.has("f_native_banner")) {
                JSONArray array = object.getJSONArray("f_native_banner");
                if (array != null) {
                    if (array.length() >= 1) {
                        preferences.setPRE_F_NativeBanner1(getDecryptId(array.getJSONObject(0).getString("key1")) + "_" + getDecryptId(array.getJSONObject(0).getString("key2")));
                        // Preloads the native banner so showNativeBannerFB has an ad ready; the
                        // loader only ever reads slot 1.
                        loadNativeBannerFB(MyApplication.getAppContext());
                    }
                    if (array.length() >= 2) {
                        preferences.setPRE_F_NativeBanner2(getDecryptId(array.getJSONObject(1).getString("key1")) + "_" + getDecryptId(array.getJSONObject(1).getString("key2")));
                        loadNativeBannerFB(MyApplication.getAppContext());
                    }
                }
            }
            if(object.has("f_native")) {
                JSONArray array = object.getJSONArray("f_native");
                if (array != null) {
                    if (array.length() >= 1) {
                        preferences.setPRE_F_Native1(getDecryptId(array.getJSONObject(0).getString("key1")) + "_" + getDecryptId(array.getJSONObject(0).getString("key2")));
                        loadNativeFB(MyApplication.getAppContext());
                    }
                    if (array.length() >= 2) {
                        preferences.setPRE_F_Native2(getDecryptId(array.getJSONObject(1).getString("key1")) + "_" + getDecryptId(array.getJSONObject(1).getString("key2")));
                        loadNativeFB(MyApplication.getAppContext());
                    }
                }
            }
            if(object.has("a_banner")) {
                JSONArray array= object.getJSONArray("a_banner");
                if (array != null) {
                    if (array.length() >= 1) {
                        // AppNext entries use the letter-aware decoder and only key1, because
                        // their IDs come from a single token string.
                        preferences.setPRE_A_Banner1(getDecryptIdAppNext(array.getJSONObject(0).getString("key1")));
                    }
                    if (array.length() >= 2) {
                        preferences.setPRE_A_Banner2(getDecryptIdAppNext(array.getJSONObject(1).getString("key1")));
                    }
                }
            }
            if(object.has("a_interstitial")) {
                JSONArray array = object.getJSONArray("a_interstitial");
                if (array != null) {
                    if (array.length() >= 1) {
                        preferences.setPRE_A_Full1(getDecryptIdAppNext(array.getJSONObject(0).getString("key1")));
                        loadInterstitialAppNext(MyApplication.getAppContext(),0);
                    }
                    if (array.length() >= 2) {
                        preferences.setPRE_A_Full2(getDecryptIdAppNext(array.getJSONObject(1).getString("key1")));
                        loadInterstitialAppNext(MyApplication.getAppContext(),0);
                    }
                }
            }
            if(object.has("a_video")) {
                JSONArray array = object.getJSONArray("a_video");
                if (array != null) {
                    if (array.length() >= 1) {
                        preferences.setPRE_A_Video1(getDecryptIdAppNext(array.getJSONObject(0).getString("key1")));
                    }
                    if (array.length() >= 2) {
                        preferences.setPRE_A_Video2(getDecryptIdAppNext(array.getJSONObject(1).getString("key1")));
                    }
                }
            }

        } catch (JSONException e) {
            e.printStackTrace();
            // On a parse error the current Google banner is disabled and hidden, and a new blank
            // AdView replaces the static reference.
            if(adView!=null){
                adView.setEnabled(false);
                adView.setVisibility(View.GONE);
                adView = new AdView(MyApplication.getAppContext());
            }
        }

    }

    /**
     * Encodes the current Unix time in seconds as tokens, one per decimal digit, joined by
     * underscores. A ten-digit second count, for example, gives ten tokens and nine separators. A
     * non-digit character adds nothing, and any exception returns whatever was built so far.
     */
    public static String getKey(Context ctx) {
        String key = "";
        try {
            Long time = System.currentTimeMillis() / 1000;
            char Array[] = time.toString().toCharArray();
            for (int i = 0; i < Array.length; i++) {
                if (String.valueOf(Array[i]).toString().equals("0")) {
                    // The first token is written without a leading underscore, so the key never
                    // starts with a separator.
                    if (key.equals("")) {
                        key = "4s1SOA";
                    } else {
                        key = key + "_" + "4s1SOA";
                    }
                } else if (String.valueOf(Array[i]).toString().equals("1")) {
                    if (key.equals("")) {
                        key = "ytVQSr";
                    } else {
                        key = key + "_" + "ytVQSr";
                    }
                } else if (String.valueOf(Array[i]).toString().equals("2")) {
                    if (key.equals("")) {
                        key = "17XS5e";
                    } else {
                        key = key + "_" + "17XS5e";
                    }
                } else if (String.valueOf(Array[i]).toString().equals("3")) {
                    if (key.equals("")) {
                        key = "137avV";
                    } else {
                        key = key + "_" + "137avV";
                    }
                } else if (String.valueOf(Array[i]).toString().equals("4")) {
                    if (key.equals("")) {
                        key = "QNp9PL";
                    } else {
                        key = key + "_" + "QNp9PL";
                    }
                } else if (String.valueOf(Array[i]).toString().equals("5")) {
                    if (key.equals("")) {
                        key = "24PXZU";
                    } else {
                        key = key + "_" + "24PXZU";
                    }
                } else if (String.valueOf(Array[i]).toString().equals("6")) {
                    if (key.equals("")) {
                        key = "SEn7QN";
                    } else {
                        key = key + "_" + "SEn7QN";
                    }
                } else if (String.valueOf(Array[i]).toString().equals("7")) {
                    if (key.equals("")) {
                        key = "MV4Ig7";
                    } else {
                        key = key + "_" + "MV4Ig7";
                    }
                } else if (String.valueOf(Array[i]).toString().equals("8")) {
                    if (key.equals("")) {
                        key = "CI4wUu";
                    } else {
                        key = key + "_" + "CI4wUu";
                    }
                } else if (String.valueOf(Array[i]).toString().equals("9")) {
                    if (key.equals("")) {
                        key = "4nQDAl";
                    } else {
                        key = key + "_" + "4nQDAl";
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return key;
    }

    /**
     * Long-duration toast; showMessage is the short form.
     */
    public static void ShowToast(Context ctx, String msg) {
        Toast.makeText(ctx, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Shows a custom message dialog that closes on an outside tap or its close button. The title
     * view is looked up but not set.
     */
    public static void dialog(Context ctx, String strMsg) {

        final Dialog dialog = new Dialog(ctx, R.style.Theme_Close_CustomDialog);
        dialog.setContentView(R.layout.custom_dialog);
        dialog.setCanceledOnTouchOutside(true);
        // set the custom dialog components
        TextView tvTitle = dialog.findViewById(R.id.tvTitle);
        TextView tvMsg = dialog.findViewById(R.id.tvMsg);
        TextView btnOk = dialog.findViewById(R.id.tvClose);

        tvMsg.setText(strMsg);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    /**
     * Returns the Wi-Fi MAC address with the colons removed, or a fixed placeholder of twelve
     * zeros when the platform returns null. Newer platform versions hide the real address from
     * apps and return a constant value instead.
     */
    @SuppressLint("MissingPermission")
    public static String getMacAddress(Context context) {
        WifiManager wifi = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        String address = info.getMacAddress();
        if (address == null) {
            address = "000000000000";
        } else {
            address = address.replace(":", "");
        }
        Log.d("Mac Address==>", "==>" + address);
        return address;
    }
    /**
     * Builds a readable device name: if the model already starts with the manufacturer only the
     * model is used, otherwise the capitalised manufacturer is placed before it. For example,
     * manufacturer "acme" and model "X1" give "Acme X1".
     */
    public static String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }
    /**
     * Uppercases only the first character. Null or empty input returns "", and a string that
     * already starts with a capital is returned as is.
     */
    private static String capitalize(String s) {
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }
    /**
     * Looks up the Google advertising ID on a background thread, but get() blocks the caller until
     * it finishes, so calling this on the main thread stalls the UI. Play Services errors leave
     * adInfo null, the null check falls into the caught NullPointerException, and "" is returned.
     */
    public static String getGoogleAdvertiseId(final Context context) {
        AsyncTask<Void, Void, String> task = new AsyncTask<Void, Void, String>() {
            @Override
            protected String doInBackground(Void... voids) {
                AdvertisingIdClient.Info adInfo = null;
                try {
                    adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
                } catch (GooglePlayServicesNotAvailableException e) {
                    e.printStackTrace();
                } catch (GooglePlayServicesRepairableException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                String googleAdId = "";
                try {
                    googleAdId = adInfo.getId();
                    // The cache is written from the worker thread so the value exists even if
                    // onPostExecute never runs while the caller is blocked in get().
                    googleAdvertiseId = googleAdId;
                }catch (NullPointerException e){
                    e.printStackTrace();
                }
                return googleAdId;
            }

            @Override
            protected void onPostExecute(String s) {
                googleAdvertiseId = s;
            }
        };
        try {
            return task.execute().get();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (ExecutionException e) {
            e.printStackTrace();
        }
        // Reached only if the wait is interrupted or the task throws; it returns the cached value
        // from an earlier successful lookup, or the empty default.
        return googleAdvertiseId;
    }

    /**
     * Creates a new Typeface from assets on each call; the font path must exist in the assets
     * folder or creation throws.
     */
    public static Typeface customFont(Context ctx){
        return Typeface.createFromAsset(ctx.getAssets(),"font/MPLUSRounded1c-Regular.ttf");
    }

    /**
     * POSTs a page request for one video category and fills arrayList with ModelVideo entries from
     * the "video" array. The total page count comes from "count" in the first successful response
     * only. A "false" flag shows the server message instead.
     */
    public static void callAPI(final Context ctx, final String id, final int pageNo){

        // Stops paging past the end: with a count of 3, page 4 is never requested. While
        // totalPageLove is 0 or lower the check is skipped.
        if(totalPageLove>0 && totalPageLove<pageNo){
            return;
        }

        if (isOnline(ctx)) {
            arrayList = new ArrayList<ModelVideo>();
            StringRequest strReq = new StringRequest(Request.Method.POST,
                    InitAPI.GETVIDEOSTATUS, new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    if(response!=null && response!=""){

                        try {
                            JSONObject jObj = new JSONObject(response);
                            String flag = jObj.getString("flag");
                            String message = jObj.getString("message");
                            if(flag=="false" || flag.equalsIgnoreCase("false")){
                                showMessage(ctx,message,false);
                                return;
                            }else{

                                if (jObj.has("data")) {
                                    JSONObject dataObj = jObj.getJSONObject("data");
                                    if (dataObj != null) {
                                        // flagPage keeps later pages from overwriting the count;
                                        // it is never cleared here, so a new category keeps the
                                        // first category's total until another class resets the
                                        // flag.
                                        if(!flagPage) {
                                            flagPage = true;
                                            totalPageLove = Integer.parseInt(dataObj.getString("count"));
                                        }
                                        JSONArray jsonArray = dataObj.getJSONArray("video");
                                        if (jsonArray != null && jsonArray.length() > 0) {

                                            // The list is rebuilt for each response, so it holds
                                            // only the latest page, not all pages loaded so far.
                                            arrayList = new ArrayList<ModelVideo>();

                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                JSONObject object = jsonArray.getJSONObject(i);
                                                ModelVideo videoListModel = new ModelVideo(
                                                        object.getString("id"),
                                                        object.getString("name"),
                                                        object.getString("video_url"),
                                                        object.getString("date"),
                                                        object.getString("thumbnail_img"));
                                                arrayList.add(videoListModel);
                                            }
                                        }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            },
                    new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Log.e("TAG", "AppList Error: " + error.getMessage());
                        }
                    }) {
                // Form parameters sent with the POST: the page number as text and the category id.
                @Override
                protected Map<String, String> getParams() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("page", String.valueOf(pageNo));
                    params.put("vcat_id", id);
                    return params;
                }
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    return params;
                }
            };

            // Adding request to request queue
            AppSingleton.getInstance(ctx).addToRequestQueue(strReq, "CallAPI");
        }else{
            showMessage(ctx,"Please check your internet connection",false);
        }
    }

    /**
     * Loads an image URL into imgLogo with Glide and shows progress_Bar until the request ends
     * either way. On failure the no_image drawable is set.
     */
    public static void setImageGlide(final Context mContext, final String url, final ProgressBar progress_Bar, final ImageView imgLogo) {
        progress_Bar.setVisibility(View.VISIBLE);
        Glide.with(mContext).load(url).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                progress_Bar.setVisibility(View.GONE);
                imgLogo.setImageDrawable(mContext.getResources().getDrawable(R.drawable.no_image));
                // Returning false leaves Glide's own handling in place, so on success Glide still
                // puts the drawable into imgLogo.
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                progress_Bar.setVisibility(View.GONE);
                return false;
            }
        })
                .into(imgLogo);
    }

    /**
     * Modal alert with one "ok" button; setCancelable(false) means only that button closes it.
     */
    public static void alertDialog(Context ctx,String title,String message){
        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
        builder.setMessage(message)
                .setCancelable(false)
                .setPositiveButton("ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = builder.create();
        alertDialog.setTitle(title);
        alertDialog.show();
    }


    /**
     * Bigger timer pulse: the view grows from 70% to 150% scale over 800 ms with overshoot and
     * stays enlarged.
     */
    public static void animationPopUpTimer(View view) {
        if (null == view) return;
        view.setScaleY(0.7f);
        view.setScaleX(0.7f);
        view.animate().scaleY(1.5f).scaleX(1.5f).setDuration(800).setInterpolator(INTERPOLATOR).start();

    }

    /**
     * Full-screen result dialog with a success or reject icon and the message. Its only exit, the
     * OK button, sets TaskDetailActivity.flagBack and finishes the activity, so the context must
     * be an Activity.
     */
    public static void openDialog(final Context activity, String title, String message, boolean isSuccess) {
        final Dialog mDialog = new Dialog(activity,R.style.AppTheme_NoTitle_NoActionBar_FullScreen);
        mDialog.setContentView(R.layout.dialog_success);
        mDialog.getWindow().setWindowAnimations(R.style.DialogAnimation);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        final ImageView imgStatus = mDialog.findViewById(R.id.imgStatus);
        final TextView txtMsg = mDialog.findViewById(R.id.txtMsg);
        final TextView txtOk = mDialog.findViewById(R.id.txtOk);

        if(isSuccess)
            imgStatus.setImageResource(R.drawable.complete);
        else
            imgStatus.setImageResource(R.drawable.reject);

        txtMsg.setText(message);

        txtOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TaskDetailActivity.flagBack = true;
                mDialog.dismiss();
                ((Activity) activity).finish();
            }
        });

        mDialog.show();
    }

    /**
     * Prompts the user to watch the rewarded video again. Yes reloads it on the network named by
     * type and No finishes the activity. The close callbacks call this when a video was closed
     * early, so the cycle repeats until the video completes, the load fails or the user declines.
     */
    public static void AlertDialog(final Activity context, final String title, final String type, final String tab, final ProgressBar progressBar, final RelativeLayout layoutTryAgain) {

        final Dialog longAlertDialog = new Dialog(context);
        longAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        longAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        longAlertDialog.setCancelable(true);
        longAlertDialog.setContentView(R.layout.dialog_layout);

        TextView txtYes = longAlertDialog.findViewById(R.id.txtYes);
        TextView txtNo = longAlertDialog.findViewById(R.id.txtNo);

        txtYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isOnline(context)) {

                    // type must be exactly "Google", "Facebook" or "AppNext"; any other value
                    // closes the dialog without loading anything.
                    if(type.equals("Google") || type=="Google") {
                        fullVideoAdLoadGoogle(context, tab,progressBar,layoutTryAgain);
                    }else if(type.equals("Facebook") || type=="Facebook") {
                        fullVideoAdLoadFacebook(context, tab,progressBar,layoutTryAgain);
                    }else if(type.equals("AppNext") || type=="AppNext") {
                        fullVideoAdLoadAppNext(context, tab,progressBar,layoutTryAgain);
                    }
                }else {
                    showMessage(context, "Please Connect to Internet.",false);
                }
                longAlertDialog.cancel();
            }
        });
        txtNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                longAlertDialog.cancel();
                context.finish();
            }
        });
        // Skips show() on a finishing activity, because adding a window for it would fail.
        if (!context.isFinishing())
            longAlertDialog.show();
    }

    /**
     * Blocking error dialog: it cannot be cancelled or closed by an outside tap, and its only
     * button finishes the activity.
     */
    public static void AlertDialogError(final Activity context) {
        final Dialog longAlertDialog = new Dialog(context);
        longAlertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        longAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        longAlertDialog.setCancelable(false);
        longAlertDialog.setCanceledOnTouchOutside(false);
        longAlertDialog.setContentView(R.layout.dialog_layout_error);

        TextView txtTryAgain = longAlertDialog.findViewById(R.id.txtTryAgain);
        txtTryAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                longAlertDialog.cancel();
                context.finish();
            }
        });

        longAlertDialog.show();
    }

    /**
     * Loads a Google rewarded video with the stored video ID and shows it as soon as it loads. On
     * close, a completed reward credits the tab through API.CreditExtraEarn, and an early close
     * opens the retry prompt. The rewarded instance is a shared singleton from MobileAds, and the
     * listener set here replaces any earlier one.
     */
    public static void fullVideoAdLoadGoogle(final Context ctx,final String tab,final ProgressBar progressBar,final RelativeLayout layoutTryAgain){

        progressBar.setVisibility(View.VISIBLE);
        Preferences preferences = new Preferences(ctx);

        rewardedVideoAdGoogle = MobileAds.getRewardedVideoAdInstance(ctx);

        rewardedVideoAdGoogle.loadAd(preferences.getPRE_Video_Google(), new AdRequest.Builder().build());

        rewardedVideoAdGoogle.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                if (rewardedVideoAdGoogle != null && rewardedVideoAdGoogle.isLoaded()) {
                    rewardedVideoAdGoogle.show();
                }
            }

            @Override
            public void onRewardedVideoAdOpened() {
            }

            @Override
            public void onRewardedVideoStarted() {

            }

            @Override
            public void onRewardedVideoAdClosed() {
                progressBar.setVisibility(View.GONE);
                // onRewarded runs before the close callback, so the flag shows whether the user
                // earned the reward; resetting it keeps the next video from being credited without
                // being watched.
                if(isCompleteGoogle){
                    isCompleteGoogle = false;
                    API.CreditExtraEarn(ctx, tab);
                }else{
                    AlertDialog((Activity) ctx, "Please Show full video","Google", tab,progressBar,layoutTryAgain);
                }
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                isCompleteGoogle = true;
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {

            }

            // A failed load hides the spinner and shows the try-again layout instead of the retry
            // prompt.
            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                progressBar.setVisibility(View.GONE);
                layoutTryAgain.setVisibility(View.VISIBLE);
            }

            @Override
            public void onRewardedVideoCompleted() {

            }
        });
    }

    /**
     * Facebook version of the rewarded flow, with a literal placement string instead of a stored
     * preference. The completion callback sets isCompleteFacebook, and the close callback credits
     * or asks the user to watch again. This method does not show the progress bar.
     */
    public static void fullVideoAdLoadFacebook(final Context ctx,final String tab,final ProgressBar progressBar,final RelativeLayout layoutTryAgain){

        rewardedVideoAdFacebook = new RewardedVideoAd(ctx, "YOUR_PLACEMENT_ID");
        rewardedVideoAdFacebook.setAdListener(new com.facebook.ads.RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoCompleted() {
                isCompleteFacebook = true;
            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
            @Override
            public void onRewardedVideoClosed() {
                progressBar.setVisibility(View.GONE);
                if(isCompleteFacebook){
                    isCompleteFacebook = false;
                    API.CreditExtraEarn(ctx, tab);
                }else{
                    AlertDialog((Activity) ctx, "Please Show full video","Facebook", tab,progressBar,layoutTryAgain);
                }
            }

            @Override
            public void onError(Ad ad, AdError adError) {
                progressBar.setVisibility(View.GONE);
                layoutTryAgain.setVisibility(View.VISIBLE);
            }

            // Shows the video as soon as it loads; the null and loaded checks guard against a
            // reference replaced by another load.
            @Override
            public void onAdLoaded(Ad ad) {
                if (rewardedVideoAdFacebook != null && rewardedVideoAdFacebook.isAdLoaded()) {
                    rewardedVideoAdFacebook.show();
                }
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

        });
        rewardedVideoAdFacebook.loadAd();
    }

    /**
     * AppNext version of the rewarded flow, using the stored video ID in default mode. videoEnded
     * marks completion, and close credits or opens the retry prompt. All callbacks are set before
     * loadAd, so no event is missed.
     */
    public static void fullVideoAdLoadAppNext(final Context ctx,final String tab,final ProgressBar progressBar,final RelativeLayout layoutTryAgain){

        Preferences preferences = new Preferences(ctx);

        rewardedVideoAdAppNext = new RewardedVideo(ctx, preferences.getPRE_Video_AppNext());
        rewardedVideoAdAppNext.setMode("default");
        rewardedVideoAdAppNext.setOnAdClickedCallback(new OnAdClicked() {
            @Override
            public void adClicked() {
            }
        });
        rewardedVideoAdAppNext.setOnAdClosedCallback(new OnAdClosed() {
            @Override
            public void onAdClosed() {
                progressBar.setVisibility(View.GONE);
                if(isCompleteAppNext){
                    isCompleteAppNext = false;
                    API.CreditExtraEarn(ctx, tab);
                }else{
                    AlertDialog((Activity) ctx, "Please Show full video","AppNext", tab,progressBar,layoutTryAgain);
                }
            }
        });
        rewardedVideoAdAppNext.setOnAdLoadedCallback(new OnAdLoaded() {
            @Override
            public void adLoaded(String s) {
                if (rewardedVideoAdAppNext != null && rewardedVideoAdAppNext.isAdLoaded()) {
                    rewardedVideoAdAppNext.showAd();
                }
            }
        });

        rewardedVideoAdAppNext.setOnAdErrorCallback(new OnAdError() {
            @Override
            public void adError(String s) {
                progressBar.setVisibility(View.GONE);
                layoutTryAgain.setVisibility(View.VISIBLE);
            }
        });

        rewardedVideoAdAppNext.setOnAdOpenedCallback(new OnAdOpened() {
            @Override
            public void adOpened() {
            }
        });
        rewardedVideoAdAppNext.setOnVideoEndedCallback(new OnVideoEnded() {
            @Override
            public void videoEnded() {
                isCompleteAppNext = true;
            }
        });
        rewardedVideoAdAppNext.loadAd();
    }

    /**
     * Preloads a Facebook native banner into the static field with the first stored native-banner
     * ID. The online check and the ad use the application context; the argument only opens
     * Preferences. When offline the previous ad stays in place.
     */
    public static void loadNativeBannerFB(Context ctx) {
        Preferences preferences = new Preferences(ctx);

        if(isOnline(MyApplication.ctx)) {
            mNativeBannerAd = new NativeBannerAd(MyApplication.ctx, preferences.getPRE_F_NativeBanner1());
            Log.e("nativeBannerAd",preferences.getPRE_F_NativeBanner1());

            AdSettings.addTestDevice(testDeviceId);

            mNativeBannerAd.loadAd();

            mNativeBannerAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("nativeBanner",""+adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e("nativeBanner","load");
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
        }
    }

    /**
     * Renders the preloaded native banner at 120 dp height if one is ready, then always starts the
     * next load. The next show therefore uses a new ad, and the one just rendered is no longer
     * held in the static field.
     */
    public static void showNativeBannerFB(Context mContext,LinearLayout layout){
        if(mNativeBannerAd!=null && mNativeBannerAd.isAdLoaded()) {
            layout.removeAllViews();
            View adView = NativeBannerAdView.render(mContext, mNativeBannerAd, NativeBannerAdView.Type.HEIGHT_120);
            layout.addView(adView);
        }
        loadNativeBannerFB(mContext);
    }

    /**
     * Same preload pattern as loadNativeBannerFB, for the full native ad with the first stored
     * native ID.
     */
    public static void loadNativeFB(Context ctx) {
        Preferences preferences = new Preferences(ctx);

        if(isOnline(MyApplication.ctx)) {
            nativeAd = new NativeAd(MyApplication.ctx, preferences.getPRE_F_Native1());
            Log.e("nativeAd",preferences.getPRE_F_Native1());

            AdSettings.addTestDevice(testDeviceId);

            nativeAd.loadAd();

            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    Log.e("native",adError.getErrorMessage());
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    Log.e("native","load");
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }
            });
        }
    }

    /**
     * Renders the preloaded native ad at 300 dp height into layout if ready, then starts loading a
     * replacement whether or not one was shown.
     */
    public static void showNativeFB(Context mContext,LinearLayout layout){
        if(nativeAd!=null && nativeAd.isAdLoaded()) {
            layout.removeAllViews();
            View adView = NativeAdView.render(mContext, nativeAd, NativeAdView.Type.HEIGHT_300);
            layout.addView(adView);
        }
        loadNativeFB(mContext);
    }

    /**
     * True only when fine location permission is granted; coarse location alone returns false.
     */
    public static boolean Permissions_Location(Context applicationContext) {
        if (ActivityCompat.checkSelfPermission(applicationContext, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }
    /**
     * Asks for fine location with PERMISSION_REQUEST_CODE, so the activity's
     * onRequestPermissionsResult receives 110.
     */
    public static void Request_Location(Activity activity) {
        ActivityCompat.requestPermissions(activity, new String[]{android.Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_REQUEST_CODE);
    }
    /**
     * For permanently denied permissions: a non-cancelable dialog whose one button opens this
     * app's system settings page. It uses the same request code so the activity can re-check when
     * the user returns.
     */
    public static void Request_DontAskMeAgain(final Context context,final Activity activity){
        AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(context);
        alertdialogbuilder.setTitle(context.getString(R.string.app_name) + " Need Permissions");
        alertdialogbuilder.setMessage("App Need to permissions \n Goto App Setting and Allow Permission All of them");
        alertdialogbuilder.setPositiveButton("App Setting", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package",context.getPackageName(), null);
                intent.setData(uri);
                activity.startActivityForResult(intent, PERMISSION_REQUEST_CODE);
                Toast.makeText(context, "Go to Permiss ions to Grant READ YOUR STORAGE Data", Toast.LENGTH_LONG).show();
            }
        });
        alertdialogbuilder.setCancelable(false);
        alertdialogbuilder.show();
    }

    /**
     * Rebuilds a URL through the multi-argument URI constructor, which percent-encodes characters
     * not allowed in a URI. For example, a path "/a b.mp4" becomes "/a%20b.mp4". A missing port is
     * -1, which the constructor treats as none, and any parse failure returns null.
     */
    public static URI html_decode(String url){
        try {
            URL parsed = new URL(url);
            return new URI(parsed.getProtocol(),null,parsed.getHost(),parsed.getPort(),parsed.getPath(),parsed.getQuery(),null);
        }
        catch(Exception e){
            return null;
        }
    }

    /**
     * Appends the video file extension, so "42" becomes "42.mp4".
     */
    public static String add_id_with_name(String id){
        return id + ".mp4";
    }

    /**
     * Stores a long value in the VIDEODATA preferences.
     * @param key key
     * @param val value
     */
    public static void putLong(String key, long val,Context context) {
        // A null context writes nothing. apply() updates the in-memory value at once, and commit()
        // then writes the file synchronously on the calling thread.
        if (context != null) {
            SharedPreferences.Editor editor = context.getSharedPreferences("VIDEODATA",Context.MODE_PRIVATE).edit();
            editor.putLong(key, val);
            editor.apply();
            editor.commit();
        }
    }

    /**
     * Reads from the same "VIDEODATA" file as putLong; a null context or a missing key both give
     * 0.
     */
    public static long getLong(String key,Context context) {
        if(context == null){
            return 0;
        }
        return context.getSharedPreferences("VIDEODATA", Context.MODE_PRIVATE).getLong(key, 0);
    }

    /**
     * Replaces the action bar title with a one-line white TextView in the custom font at size 20.
     * The activity must have a support action bar, or getSupportActionBar returns null.
     */
    public static void changeActionBarFont(AppCompatActivity activity,String title) {
        TextView titleView = new TextView(activity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        titleView.setLayoutParams(lp);
        titleView.setText(title);
        titleView.setTextSize(20);
        titleView.setMaxLines(1);
        titleView.setTextColor(activity.getResources().getColor(R.color.colorWhite));
        Typeface font = Typeface.createFromAsset(activity.getAssets(), "font/MPLUSRounded1c-Regular.ttf");
        titleView.setTypeface(font);
        // setDisplayOptions with a single flag replaces all other options, so the default title
        // and home display are turned off and only the custom view shows.
        activity.getSupportActionBar().setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
        activity.getSupportActionBar().setCustomView(titleView);
    }

}
