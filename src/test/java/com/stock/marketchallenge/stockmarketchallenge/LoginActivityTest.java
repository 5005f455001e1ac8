/*
 * Drives the login screen under Robolectric against the StandInServer that setUp starts before
 * each test. TestSupport.typeAndEnter launches the manifest's launcher, fills mobile and password
 * and clicks enter, and each test then checks what followed. A good login must finish the screen,
 * start MainActivity and leave the account's values in Preferences. The other tests check the
 * error texts for bad fields, that a refused or offline login leaves the screen open, and the back
 * arrows and registration link. Answers arrive on other threads, so results are read only after
 * TestSupport.waitFor has run the main looper until its condition holds.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessaging;
import com.stock.marketchallenge.stockmarketchallenge.Activity.LoginActivity;
import com.stock.marketchallenge.stockmarketchallenge.Activity.MainActivity;
import com.stock.marketchallenge.stockmarketchallenge.Activity.RegistrationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Before
    public void setUp() throws Exception {
        // Started before each test so every login reaches a live server; the offline case cuts the
        // network later through the connectivity shadow, not by stopping the server.
        TestSupport.startServer();
    }

    @Test
    public void seededUserLogsInAndReachesHome() {
        LoginActivity login = TestSupport.typeAndEnter("9876500001", "asha@123");
        // Checked straight after the click with no waiting, so the progress dialog must open at
        // once, before any answer is handled.
        assertTrue(Utils.progressDialog.isShowing());

        // The screen finishes only once the server's answer has been handled on the main thread,
        // so from here on what it stored can be read.
        TestSupport.waitFor(login::isFinishing);

        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        Preferences preferences = new Preferences(RuntimeEnvironment.getApplication());
        // The values below are those StandInServer holds for its seeded user; the ad unit ids are
        // matched only by their shape, not by value.
        assertFalse(preferences.getPRE_Token().isEmpty());
        assertEquals("1", preferences.getPRE_Id());
        assertEquals("120", preferences.getPRE_Balance());
        assertEquals("5", preferences.getPRE_ImapressionSecound());
        assertEquals("3", preferences.getPRE_G_MaxClick());
        assertEquals("2", preferences.getPRE_F_MaxClick());
        assertEquals("ASHA01", preferences.getPRE_Referral());
        assertEquals("1", preferences.getPRE_ad_Type());
        assertEquals("9876500001", preferences.getPRE_Mobile());
        assertTrue(preferences.getPRE_G_Banner1().matches("ca-app-pub-[0-9]+/[0-9]+"));
        assertTrue(preferences.getPRE_F_Full1().matches("[0-9]+_[0-9]+"));
        assertTrue(preferences.getPRE_A_Full1().matches("[0-9a-z-]+"));
        // The login also subscribes to the app's topic, which shows up in the topics field the
        // test reads.
        assertTrue(FirebaseMessaging.getInstance().topics.contains(Utils.topic));
        assertFalse(Utils.progressDialog.isShowing());

        // The interstitial preloaded at login shows, and so does the one loaded when it closes.
        TestSupport.waitFor(() -> Utils.mInterstitialAd.isAdLoaded());
        Utils.showInterstitialFB(login, 32);
        TestSupport.waitFor(() -> Utils.mInterstitialAd.isAdLoaded());
        Utils.showInterstitialFB(login, 33);
        // Drains the main-thread tasks the second show queued before the test ends.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fieldChecksOfflineAndRefusedLoginKeepTheUserHere() {
        // Each call builds a fresh launcher screen, so every case starts from empty fields and no
        // leftover error.
        LoginActivity login = TestSupport.typeAndEnter("", "asha@123");
        assertEquals("Required Mobile Number", error(login, R.id.edMobile));
        assertTrue(login.findViewById(R.id.edMobile).hasFocus());

        login = TestSupport.typeAndEnter("98765", "asha@123");
        assertEquals("Invaild Mobile Number", error(login, R.id.edMobile));

        // A lone space must count as missing, so the password check treats blank input as empty.
        login = TestSupport.typeAndEnter("9876500001", " ");
        assertEquals("Required Password", error(login, R.id.edPassword));
        assertTrue(login.findViewById(R.id.edPassword).hasFocus());
        // None of the three field errors may open a dialog; they stop the login before anything is
        // sent.
        assertNull(ShadowDialog.getLatestDialog());

        login = TestSupport.typeAndEnter("9876500001", "wrong");
        // A refused login reports through a dialog whose tvMsg holds the message; waiting for that
        // view as well keeps the check off a dialog that is not built yet.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.tvMsg) != null);
        assertEquals("Invalid mobile number or password",
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvMsg)).getText().toString());
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());

        // Offline is checked last in this test; the toast is read straight after the click, so the
        // network check must run at once and keep the screen open.
        TestSupport.goOffline();
        login = TestSupport.typeAndEnter("9876500001", "asha@123");
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
    }

    @Test
    public void backArrowsCloseAndLinkOpensRegistration() {
        // Empty fields only serve to get a launched screen; the clicks below don't use them.
        LoginActivity login = TestSupport.typeAndEnter("", "");
        login.findViewById(R.id.tvGotoRegistration).performClick();
        Intent registration = shadowOf(login).getNextStartedActivity();
        assertEquals(RegistrationActivity.class.getName(), registration.getComponent().getClassName());
        // The started intent is only recorded, so the registration screen is built from it by hand
        // to test its back arrow.
        RegistrationActivity register = Robolectric.buildActivity(RegistrationActivity.class, registration).setup().get();
        register.findViewById(R.id.imgBack).performClick();
        assertTrue(register.isFinishing());

        login.findViewById(R.id.imgBack).performClick();
        assertTrue(login.isFinishing());
    }

    /**
     * Reads the error set on the field; if the field has none, getError is null and toString
     * throws, which fails the calling test.
     */
    private static String error(LoginActivity login, int id) {
        return ((EditText) login.findViewById(id)).getError().toString();
    }
}
