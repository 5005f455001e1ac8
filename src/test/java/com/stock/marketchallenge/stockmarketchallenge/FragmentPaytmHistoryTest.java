/*
 * Robolectric tests of the history list that MainActivity opens from its drawer. openHistory logs
 * in, starts the home screen and triggers menu id 6. MainActivity routes by title, so that entry's
 * title must be "Paytm". The first test checks the row count, the ad slots, the row text and the
 * status icons, and that a refresh swaps in a new adapter. The second covers a user with no
 * history and a refresh while offline.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.stock.marketchallenge.stockmarketchallenge.Activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class FragmentPaytmHistoryTest {

    @Before
    public void startServer() throws Exception {
        // TestSupport starts the local test server before each test.
        TestSupport.startServer();
    }

    @Test
    public void historyShowsEachRedeemAndRefreshReplacesTheRows() throws Exception {
        MainActivity home = openHistory("9876500001", "asha@123");
        ListView list = home.findViewById(R.id.lvData);
        TestSupport.waitFor(() -> list.getAdapter() != null);
        ListAdapter rows = list.getAdapter();
        // The 9 rows are seven redeems plus ad rows at 3 and 7. That is an ad after every three
        // records: 0–2, ad, 4–6, ad, 8.
        assertEquals(9, rows.getCount());
        assertNull(rows.getItem(3));
        assertNull(rows.getItem(7));
        View first = rows.getView(0, null, list);
        assertEquals("9876500001", text(first, R.id.tvMobile));
        assertEquals("₹ 50", text(first, R.id.tvAmount));
        assertEquals("2026-11-01", text(first, R.id.tvDate));
        // Row status is shown as one drawable per state: complete, pending or reject. The test
        // compares the resource id each icon was loaded from.
        assertEquals(R.drawable.complete, status(rows.getView(0, null, list)));
        assertEquals(R.drawable.pending, status(rows.getView(1, null, list)));
        assertEquals(R.drawable.reject, status(rows.getView(2, null, list)));

        refresh(home);
        // A refresh installs a new adapter object, so the test waits for the reference to change.
        // The count stays 9 because the server's data is the same.
        TestSupport.waitFor(() -> list.getAdapter() != rows);
        assertEquals(9, list.getAdapter().getCount());
    }

    @Test
    public void noHistoryAndOfflineShowTheNoDataView() throws Exception {
        MainActivity home = openHistory("9876500002", "nikhil@123");
        TestSupport.waitFor(() -> home.findViewById(R.id.linearNoData).getVisibility() == View.VISIBLE);
        assertEquals("No redeem history found", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvMsg));
        assertNull(((ListView) home.findViewById(R.id.lvData)).getAdapter());

        // The no-data view is hidden first, so the next checks prove that the offline refresh
        // shows it again.
        home.findViewById(R.id.linearNoData).setVisibility(View.GONE);
        TestSupport.goOffline();
        refresh(home);
        assertEquals(View.VISIBLE, home.findViewById(R.id.linearNoData).getVisibility());
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    private static MainActivity openHistory(String mobile, String password) {
        Intent intent = TestSupport.logIn(mobile, password);
        MainActivity home = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        ((NavigationView) home.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(6, 0);
        return home;
    }

    /** Pulls the list down: the layout hands the pull to its refresh listener. */
    private static void refresh(MainActivity home) throws Exception {
        // SwipeRefreshLayout keeps its listener in a private field. Reading it through reflection
        // lets the test fire onRefresh directly, without simulating a drag gesture.
        java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(home.findViewById(R.id.swiperefreshLayout))).onRefresh();
        // Runs main-looper work that falls due within the next 1.5 seconds of the paused clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    }

    private static int status(View row) {
        // getCreatedFromResId returns the resource id the drawable was loaded from, so each state
        // can be checked against its drawable.
        return shadowOf(((ImageView) row.findViewById(R.id.tvStatus)).getDrawable()).getCreatedFromResId();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
