/*
 * Robolectric tests of FragmentMyTeam, which is built here as an activity. Before each test,
 * TestSupport starts a local test server, and TestSupport.logIn signs a user in against it. The
 * first test checks the team list: its title bar, its member rows and ad rows, and opening one
 * member's own joinings in the second list. The second test covers three cases that leave the
 * no-data view showing: no login, a user with no team, and no network.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.ActionBar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.stock.marketchallenge.stockmarketchallenge.Fragment.FragmentMyTeam;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FragmentMyTeamTest {

    @Before
    public void startServer() throws Exception {
        TestSupport.startServer();
    }

    @Test
    public void listsTheTeamWithAdRowsAndOpensAMembersJoinings() {
        // Signs in before the screen is built, so its request to the server carries this user's
        // token.
        TestSupport.logIn("9876500001", "asha@123");
        FragmentMyTeam team = Robolectric.buildActivity(FragmentMyTeam.class).setup().get();
        ActionBar bar = team.getSupportActionBar();
        assertEquals("My Team", ((TextView) bar.getCustomView()).getText().toString());
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);

        ListView joining = team.findViewById(R.id.lvJoining);
        ListView sub = team.findViewById(R.id.lvSubJoining);
        // The adapter is set only when the server's reply arrives, so the test waits for it
        // instead of assuming it is there.
        TestSupport.waitFor(() -> joining.getAdapter() != null);
        // The 12 rows are ten members plus two ad rows at positions 4 and 9. That is one ad after
        // every four members: 0–3, ad, 5–8, ad, 10–11.
        assertEquals(12, joining.getAdapter().getCount());
        assertNull(joining.getAdapter().getItem(4));
        assertNull(joining.getAdapter().getItem(9));
        // getView builds the row on its own, so its text can be read without laying out the list.
        View first = joining.getAdapter().getView(0, null, joining);
        assertEquals("Ravi Kumar", text(first, R.id.tvName));
        assertEquals("9876500003", text(first, R.id.tvMobile));
        assertEquals("3", text(first, R.id.tvJoining));
        View ad = joining.getAdapter().getView(4, null, joining);
        assertEquals(View.VISIBLE, ad.findViewById(R.id.linearNative).getVisibility());
        assertEquals(View.GONE, ad.findViewById(R.id.llMain).getVisibility());

        // A click with no row view (position 1) and a click on an ad row (position 4) start no
        // load; the progress dialog staying hidden shows this.
        joining.performItemClick(null, 1, 0);
        joining.performItemClick(null, 4, 0);
        assertFalse(Utils.progressDialog.isShowing());

        // Clicking a real member row hides the first list and fills the second with that member's
        // joinings.
        joining.performItemClick(joining.getAdapter().getView(0, null, joining), 0, 0);
        TestSupport.waitFor(() -> sub.getAdapter() != null);
        assertEquals(View.GONE, joining.getVisibility());
        assertEquals(View.VISIBLE, sub.getVisibility());
        assertEquals(3, sub.getAdapter().getCount());
        View member = sub.getAdapter().getView(0, null, sub);
        assertEquals("Sanjay Verma", text(member, R.id.tvName));
        // Sub-joining rows use a layout that has no mobile field.
        assertNull(member.findViewById(R.id.tvMobile));
    }

    @Test
    public void unknownTokenNoTeamAndOfflineShowNoList() {
        // No login here, so the server refuses the request and no adapter is set.
        FragmentMyTeam refused = Robolectric.buildActivity(FragmentMyTeam.class).setup().get();
        // Waits for the progress dialog to close, meaning the refused reply has been handled.
        TestSupport.waitFor(() -> !Utils.progressDialog.isShowing());
        assertNull(((ListView) refused.findViewById(R.id.lvJoining)).getAdapter());
        assertEquals(View.VISIBLE, refused.findViewById(R.id.linearNoData).getVisibility());

        TestSupport.logIn("9876500002", "nikhil@123");
        FragmentMyTeam team = Robolectric.buildActivity(FragmentMyTeam.class).setup().get();
        TestSupport.waitFor(() -> team.findViewById(R.id.linearNoData).getVisibility() == View.VISIBLE);
        // A user with no team gets a dialog carrying the server's message, read from the latest
        // dialog's tvMsg.
        assertEquals("No joining found", text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tvMsg));
        assertEquals(View.GONE, team.findViewById(R.id.lvJoining).getVisibility());

        // Offline, the screen shows the no-data view and a toast straight away, without waiting
        // for a reply.
        TestSupport.goOffline();
        FragmentMyTeam offline = Robolectric.buildActivity(FragmentMyTeam.class).setup().get();
        assertEquals(View.VISIBLE, offline.findViewById(R.id.linearNoData).getVisibility());
        assertEquals("Please check your internet connection", ShadowToast.getTextOfLatestToast());
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
