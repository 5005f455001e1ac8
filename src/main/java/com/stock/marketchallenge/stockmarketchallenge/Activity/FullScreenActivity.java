/*
 * Runs a timed task screen. On creation it reads the task number from the Intent, loads banner and
 * interstitial ads for that task, and shows the timer seeded from the stored impression seconds.
 * The countdown starts when the static Counter is called, since this class never calls it itself.
 * Counter animates the progress ring and, when time runs out, reports a type "2" credit for the
 * task through API.Credit. Views, context and task id sit in static fields so these static methods
 * can reach the screen, and they point at the most recently created instance.
 */
package com.stock.marketchallenge.stockmarketchallenge.Activity;

import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mikhaellopez.circularprogressbar.CircularProgressBar;
import com.stock.marketchallenge.stockmarketchallenge.API;
import com.stock.marketchallenge.stockmarketchallenge.Preferences;
import com.stock.marketchallenge.stockmarketchallenge.R;
import com.stock.marketchallenge.stockmarketchallenge.Utils;
import com.valdesekamdem.library.mdtoast.MDToast;

public class FullScreenActivity extends AppCompatActivity implements View.OnClickListener {

    Preferences preferences;
    /**
     * Incremented each time a countdown finishes, and reset to 0 on pause and on back.
     */
    static int adCount = 1;
    public static TextView tvTimer, tvStatus;
    public static CountDownTimer yourCountDownTimer;
    private TextView tvTitle, tvDesc;
    private static RelativeLayout llTimer;
    private static Context ctx;
    /**
     * Task number from the "task" extra. It is parsed with Integer.parseInt for ad loading, so a
     * missing or non-numeric extra throws NumberFormatException in showFullScreen.
     */
    private static String tab = "0";
    /**
     * Timer length in milliseconds. A stored value of "30" gives 30000, and the label then shows
     * 30.
     */
    static Long second;
    public static boolean isBannerLoaded;
    public static CircularProgressBar circularProgressBar;
    /**
     * End value of the ring animation, where 100 is a full ring.
     */
    static long totalProgress=100;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen);
        ctx = this;

        preferences = new Preferences(ctx);

        tab = getIntent().getStringExtra("task");

        setTitle("Task "+tab);
        if (!Utils.isOnline(ctx)) {
            Utils.showMessage(ctx,"Please check your internet connection",false);
        }
        init();

        isBannerLoaded = true;

        // Must come after tab is read, because the interstitial load parses it.
        showFullScreen();
        // Long.valueOf throws NumberFormatException if the stored impression value is not a whole
        // number.
        second =  Long.valueOf(new Preferences(ctx).getPRE_ImapressionSecound()) * 1000;
        tvStatus.setVisibility(View.VISIBLE);
        tvTimer.setText("" + second/1000);

        llTimer.setVisibility(View.VISIBLE);

        LinearLayout llAds = findViewById(R.id.linear_banner);

        if (Utils.isOnline(ctx)) {
            Utils.bannerAdLoadGoogle(this, llAds, Integer.parseInt(tab));
            // One-shot flag: when it is set, a type "1" credit is reported for this task and the
            // flag is cleared. A later creation reports again only if something sets it again.
            if (Utils.isClick){
                API.Credit(ctx, "1", "",tab);
                Utils.isClick=false;
            }
        } else {
            // Offline, the banner container is emptied instead of loading an ad.
            llAds.removeAllViews();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        if (yourCountDownTimer!=null)
            yourCountDownTimer.cancel();
        finish();
        Utils.backScreenAnimation(ctx);
        return true;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        TaskDetailActivity.flagBack=true;
        // Cancelling stops a pending onFinish from crediting the task after the user has left.
        if (yourCountDownTimer!=null)
            yourCountDownTimer.cancel();
        finish();
        adCount = 0;
        Utils.backScreenAnimation(ctx);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void init() {

        tvTitle = findViewById(R.id.tvTitle);
        tvDesc = findViewById(R.id.tvDesc);

        tvTimer = findViewById(R.id.tvTimer);
        tvStatus = findViewById(R.id.tvStatus);
        llTimer = findViewById(R.id.llTimer);
        circularProgressBar=findViewById(R.id.pbar);

        tvTimer.setTypeface(Utils.customFont(ctx));
        tvTitle.setTypeface(Utils.customFont(ctx));
        tvDesc.setTypeface(Utils.customFont(ctx));
    }

    @Override
    public void onClick(View v) {
        Utils.animationPopUp(v);
    }

    /**
     * Hides the status text and restarts the countdown for time milliseconds. The static views
     * must already be set by init, or the visibility calls throw NullPointerException.
     */
    public static void Counter(long time) {

        tvStatus.setVisibility(View.GONE);
        llTimer.setVisibility(View.VISIBLE);

        // Any earlier timer is cancelled first so two never update the same label. An exception
        // while building or starting the timer is discarded, leaving no timer running.
        try {
            if (yourCountDownTimer != null) {
                yourCountDownTimer.cancel();
                yourCountDownTimer = null;
            }
            setProgress(time);
            yourCountDownTimer = new CountDownTimer(time, 1000) {
                public void onTick(long millisUntilFinished) {
                    // Integer division truncates, so 29500 ms left shows 29.
                    tvTimer.setText("" + millisUntilFinished / 1000);
                    Utils.animationPopUpTimer(tvTimer);
                }

                public void onFinish() {
                    adCount++;
                    // Uses the static ctx and tab, meaning the latest created screen's task.
                    API.Credit(ctx, "2", "",tab);
                    llTimer.setVisibility(View.GONE);
                }
            }.start();
        } catch (Exception ignored) {
        }
    }

    /**
     * Shows "Please wait..." and cancels it after 500 ms through a Handler bound to the calling
     * thread's looper.
     */
    private static void customToast() {

        final MDToast customToast = MDToast.makeText(ctx, "Please wait...", MDToast.LENGTH_SHORT);
        customToast.show();

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                customToast.cancel();
            }
        }, 500);
    }

    private static void showFullScreen() {

        Utils.loadInterstitialGoogle(ctx, Integer.parseInt(tab));
    }

    protected void onPause() {
        super.onPause();

        // Reset here as well as on back, so leaving the screen in any way clears the count.
        adCount = 0;
    }

    public static void setProgress(long time) {
        // Animates from 0 to 100 over time milliseconds, so the ring fills in step with each
        // countdown, a restarted one included.
        circularProgressBar.setProgress(0f);
        circularProgressBar.setProgressWithAnimation(totalProgress, (int) time);
    }
}
