package com.stock.marketchallenge.stockmarketchallenge;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.EditText;

import com.stock.marketchallenge.stockmarketchallenge.Activity.LoginActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowConnectivityManager;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import server.StandInServer;

/** What the tests share: the server stand-in, waiting for its answers, logging in, going offline. */
class TestSupport {

    /**
     * The returned server is what credits() counts on.
     */
    static StandInServer startServer() throws Exception {
        return StandInServer.start(InitAPI.MainUrl);
    }

    /**
     * Runs the main thread's tasks until the condition holds (answers arrive from Volley's
     * threads). The clock moves on a little each round so that pending frames run and lift the
     * layout pass's barrier, which holds back the answers.
     */
    static void waitFor(BooleanSupplier condition) {
        // Real time is used, because the answers come from Volley's threads, which the looper
        // clock does not drive; the test fails after ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting");
            }
            // Each round moves the looper clock 10 ms and sleeps 10 ms of real time for the worker
            // threads.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        // Runs whatever was still queued when the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the launcher, types the fields and presses enter, as a user logs in. */
    static LoginActivity typeAndEnter(String mobile, String password) {
        Context app = RuntimeEnvironment.getApplication();
        // Uses the manifest's launch intent so the login screen starts as it would from the
        // launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, launch).setup().get();
        ((EditText) login.findViewById(R.id.edMobile)).setText(mobile);
        ((EditText) login.findViewById(R.id.edPassword)).setText(password);
        // Pressing the enter image runs the field checks, and the request only when they pass.
        login.findViewById(R.id.imgEnter).performClick();
        return login;
    }

    /** Logs the seeded user in through the login screen and returns the screen it opened. */
    static Intent logIn(String mobile, String password) {
        final Activity login = typeAndEnter(mobile, password);
        // A login that never finishes, such as one with wrong credentials, fails here by timeout.
        waitFor(login::isFinishing);
        return shadowOf(login).getNextStartedActivity();
    }

    /** How many credits of that type the server has given for that task. */
    static int credits(StandInServer server, String type, String task) {
        // Holds the server's monitor while reading its credits.
        synchronized (server) {
            int count = 0;
            for (java.util.Map<String, String> credit : server.credits) {
                // An entry without a type or task key throws a NullPointerException here.
                if (credit.get("type").equals(type) && credit.get("task").equals(task)) {
                    count++;
                }
            }
            return count;
        }
    }

    static void goOffline() {
        ShadowConnectivityManager connectivity = shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE));
        // Clears both the active network and the network list, so either way of checking
        // connectivity finds none.
        connectivity.setActiveNetworkInfo(null);
        connectivity.clearAllNetworks();
    }
}
