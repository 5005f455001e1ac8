/*
 * Robolectric checks on DetailsActivity. The TITLE extra fills tvTitle, and POSITION picks an
 * entry of R.array.details, with entry 0 used when POSITION is absent. The action bar shows the up
 * arrow next to a custom view that holds the app name, and pressing up finishes the screen.
 */
package com.stock.marketchallenge.stockmarketchallenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.app.ActionBar;
import android.widget.TextView;

import com.stock.marketchallenge.stockmarketchallenge.Activity.DetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DetailsActivityTest {

    @Test
    public void showsTheTitleOverTheChosenEntryOrTheFirst() {
        // Reads the same resource array the screen uses, so the expected texts follow the
        // resources rather than being copied into the test.
        String[] details = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.details);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("TITLE", "Rules");

        DetailsActivity first = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals("Rules", text(first, R.id.tvTitle));
        // No POSITION extra was given, so index 0 is shown.
        assertEquals(details[0], text(first, R.id.tvDetail));

        // putExtra changes the same intent, so this second launch carries both TITLE "Rules" and
        // POSITION 1.
        DetailsActivity second = Robolectric.buildActivity(DetailsActivity.class, intent.putExtra("POSITION", 1)).setup().get();
        assertEquals(details[1], text(second, R.id.tvDetail));
    }

    @Test
    public void upArrowShowsBesideTheCustomTitleAndClosesTheScreen() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("TITLE", "How to earn").putExtra("POSITION", 2);
        DetailsActivity activity = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();

        ActionBar bar = activity.getSupportActionBar();
        // Masking with & isolates one display flag; the check passes only if that bit is set.
        assertEquals(ActionBar.DISPLAY_HOME_AS_UP, bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP);
        assertEquals(ActionBar.DISPLAY_SHOW_CUSTOM, bar.getDisplayOptions() & ActionBar.DISPLAY_SHOW_CUSTOM);
        // The custom view shows the app name, not the TITLE extra, which goes only to tvTitle.
        assertEquals(activity.getString(R.string.app_name), ((TextView) bar.getCustomView()).getText().toString());

        // Simulates a tap on the up arrow, whose menu id is android.R.id.home.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    private static String text(DetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
