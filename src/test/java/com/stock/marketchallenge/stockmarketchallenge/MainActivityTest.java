/*
 * Logs the seeded user in through the login screen, builds MainActivity from the intent that login
 * started and walks its navigation drawer. choose opens the drawer without animation and fires the
 * menu item whose title matches; settle then lets the drawer close. After each step the test
 * checks which activity was started, which fragment fills the frame, or that the drawer shut. The
 * drawer's titles must match Utils.arrayMenu entry by entry.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.view.Menu;
import android.widget.ListView;

import com.stock.marketchallenge.stockmarketchallenge.Activity.FullScreenActivity;
import com.stock.marketchallenge.stockmarketchallenge.Activity.MainActivity;
import com.stock.marketchallenge.stockmarketchallenge.Fragment.FragmentMyTeam;
import com.stock.marketchallenge.stockmarketchallenge.Fragment.FragmentPaytmHistory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void loginLandsOnHomeWhoseDrawerOpensEachScreen() throws Exception {
        TestSupport.startServer();
        Intent home = TestSupport.logIn("9876500001", "asha@123");
        assertEquals(MainActivity.class.getName(), home.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, home).setup().get();

        Menu menu = ((NavigationView) main.findViewById(R.id.nav_view)).getMenu();
        // Twelve items, each checked against Utils.arrayMenu at the same index, so the menu and
        // that array must change together.
        assertEquals(12, menu.size());
        for (int i = 0; i < menu.size(); i++) {
            assertEquals(Utils.arrayMenu[i], menu.getItem(i).getTitle().toString());
        }
        DrawerLayout drawer = main.findViewById(R.id.drawer_layout);

        choose(main, drawer, menu, "My Team");
        // My Team opens through an intent as an activity, and choosing it must also close the
        // drawer.
        assertEquals(FragmentMyTeam.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        choose(main, drawer, menu, "Task");
        Intent task = shadowOf(main).getNextStartedActivity();
        assertEquals(FullScreenActivity.class.getName(), task.getComponent().getClassName());
        // The task screen gets its task number as the string extra named task, here 1.
        assertEquals("1", task.getStringExtra("task"));

        choose(main, drawer, menu, "Paytm");
        // Paytm swaps a fragment into the frame instead of starting an activity; its list gets an
        // adapter only once the history answer has arrived.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof FragmentPaytmHistory);
        ListView history = main.findViewById(R.id.lvData);
        TestSupport.waitFor(() -> history.getAdapter() != null);

        choose(main, drawer, menu, "Share");
        // Share starts no activity from this screen, yet must still close the drawer.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));

        drawer.openDrawer(GravityCompat.START, false);
        // Back with the drawer open only closes the drawer; the activity must not finish.
        main.onBackPressed();
        settle(main);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(main.isFinishing());
    }

    /**
     * Opening without animation sets the drawer open at once, and performIdentifierAction runs the
     * item as a tap would; a title that matches no item fires nothing, so the checks after it
     * fail.
     */
    private static void choose(MainActivity main, DrawerLayout drawer, Menu menu, String title) {
        drawer.openDrawer(GravityCompat.START, false);
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                menu.performIdentifierAction(menu.getItem(i).getItemId(), 0);
            }
        }
        settle(main);
    }

    /** Lets the drawer's slide finish: it moves on each drawn frame. */
    private static void settle(MainActivity main) {
        // Two rounds of one second and one drawn frame each; the 480 by 800 bitmap only gives the
        // draw a surface to paint on.
        for (int frame = 0; frame < 2; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            main.getWindow().getDecorView().draw(new Canvas(Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888)));
        }
    }
}
