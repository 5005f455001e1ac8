/*
 * Robolectric tests of FullScreenActivity's task flow against the local test server. Setup logs
 * in, clears Utils.isClick and pauses frame callbacks, so time moves only when the test moves the
 * main looper. The first test lets a watched task's 5-second timer run out and checks for one type
 * "2" credit and the new balance. The second checks that a click gives a type "1" credit, that
 * leaving early earns nothing, and that offline shows a status view with no credit. The third
 * drives the rewarded-video helpers in Utils to the extra credit and its close dialog.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.stock.marketchallenge.stockmarketchallenge.Activity.FullScreenActivity;
import com.stock.marketchallenge.stockmarketchallenge.Activity.TaskDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import server.StandInServer;

@RunWith(RobolectricTestRunner.class)
public class FullScreenActivityTest {

    StandInServer server;
    Preferences preferences;

    @Before
    public void logIn() throws Exception {
        server = TestSupport.startServer();
        TestSupport.logIn("9876500001", "asha@123");
        preferences = new Preferences(RuntimeEnvironment.getApplication());
        // Utils.isClick is static and outlives each test, so it is reset here; otherwise one
        // test's click could credit another.
        Utils.isClick = false;
        // Frames (the progress ring's animation) move the clock only when the test moves it.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void watchedTaskIsCreditedByTheServer() {
        FullScreenActivity task = open("3");
        assertEquals("Task 3", task.getTitle().toString());
        // The timer starts at "5".
        assertEquals("5", timer(task));

        shadowOf(Looper.getMainLooper()).idle();
        // After the first idle the banner holds one view and the status text stays hidden, because
        // the device is online.
        assertEquals(1, ((LinearLayout) task.findViewById(R.id.linear_banner)).getChildCount());
        assertEquals(View.GONE, task.findViewById(R.id.tvStatus).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Two one-second steps take the timer from 5 to 3.
        assertEquals("3", timer(task));

        // Four more seconds pass the end of the countdown: 2 + 4 = 6 > 5. After that a type "2"
        // credit is sent and the balance from the reply is stored.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TestSupport.waitFor(() -> preferences.getPRE_Balance().equals("121"));
        // TestSupport.credits counts the requests the server received for a type and task, so
        // exactly one credit was sent.
        assertEquals(1, TestSupport.credits(server, "2", "3"));
        assertEquals(View.GONE, task.findViewById(R.id.llTimer).getVisibility());
    }

    @Test
    public void clickBackAndOfflineCreditOnlyWhatTheyShould() {
        // With isClick already set when the screen opens, the screen sends a type "1" credit and
        // clears the flag.
        Utils.isClick = true;
        FullScreenActivity task = open("4");
        TestSupport.waitFor(() -> TestSupport.credits(server, "1", "4") == 1);
        assertEquals(false, Utils.isClick);

        task.onBackPressed();
        // Leaving with back sets the shared flagBack.
        assertTrue(TaskDetailActivity.flagBack);
        // Six seconds pass after task 4 is left. The absence of any type "2" credit for task 4,
        // checked below, shows that its timer credits nothing once the screen is gone.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        open("5");
        // One-second steps let task 5's countdown tick down to its credit.
        for (int second = 0; second < 6; second++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        TestSupport.waitFor(() -> TestSupport.credits(server, "2", "5") == 1);
        // Opening task 5 without a click sends no type "1" credit.
        assertEquals(0, TestSupport.credits(server, "1", "5"));
        assertEquals(0, TestSupport.credits(server, "2", "4"));

        // From here on, TestSupport makes the device appear to have no network.
        TestSupport.goOffline();
        FullScreenActivity offline = open("6");
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        // Offline, no banner view is added, the status view is shown, and even after six seconds
        // nothing is credited.
        assertEquals(0, ((LinearLayout) offline.findViewById(R.id.linear_banner)).getChildCount());
        assertEquals(View.VISIBLE, offline.findViewById(R.id.tvStatus).getVisibility());
        assertEquals(0, TestSupport.credits(server, "2", "6"));
    }

    @Test
    public void rewardedVideoWatchedToTheEndEarnsTheExtraCredit() throws Exception {
        FullScreenActivity activity = open("7");
        // A bare progress bar and retry container stand in for the screen's own, so their
        // visibility can be checked.
        ProgressBar progress = new ProgressBar(activity);
        RelativeLayout tryAgain = new RelativeLayout(activity);
        tryAgain.setVisibility(View.GONE);

        // Loading and finishing the rewarded video sends one "extra" credit, stores the balance
        // from the reply and hides the progress bar.
        Utils.fullVideoAdLoadFacebook(activity, "7", progress, tryAgain);
        TestSupport.waitFor(() -> preferences.getPRE_Balance().equals("125"));
        assertEquals(1, TestSupport.credits(server, "extra", "7"));
        assertEquals(View.GONE, progress.getVisibility());

        // The ad's listener sits in a private field of its superclass. Calling
        // onRewardedVideoClosed through it shows the confirmation dialog, which has a txtYes
        // button.
        java.lang.reflect.Field listener = Utils.rewardedVideoAdFacebook.getClass().getSuperclass().getDeclaredField("listener");
        listener.setAccessible(true);
        ((com.facebook.ads.RewardedVideoAdListener) listener.get(Utils.rewardedVideoAdFacebook)).onRewardedVideoClosed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.txtYes) != null);

        // The second video helper ends by showing the retry container, and the "extra" count stays
        // at 1, so it sent no further credit.
        Utils.fullVideoAdLoadAppNext(activity, "7", progress, tryAgain);
        TestSupport.waitFor(() -> tryAgain.getVisibility() == View.VISIBLE);
        assertEquals(1, TestSupport.credits(server, "extra", "7"));
    }

    private static FullScreenActivity open(String task) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FullScreenActivity.class).putExtra("task", task);
        return Robolectric.buildActivity(FullScreenActivity.class, intent).setup().get();
    }

    private static String timer(FullScreenActivity task) {
        return ((TextView) task.findViewById(R.id.tvTimer)).getText().toString();
    }
}
