package com.stock.marketchallenge.stockmarketchallenge;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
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
        String[] details = RuntimeEnvironment.getApplication().getResources().getStringArray(R.array.details);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DetailsActivity.class)
                .putExtra("TITLE", "Rules");

        DetailsActivity first = Robolectric.buildActivity(DetailsActivity.class, intent).setup().get();
        assertEquals("Rules", text(first, R.id.tvTitle));
        assertEquals(details[0], text(first, R.id.tvDetail));

        DetailsActivity second = Robolectric.buildActivity(DetailsActivity.class, intent.putExtra("POSITION", 1)).setup().get();
        assertEquals(details[1], text(second, R.id.tvDetail));
    }

    private static String text(DetailsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
