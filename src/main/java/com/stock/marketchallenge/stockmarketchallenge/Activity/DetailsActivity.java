/*
 * Shows one entry from a string-array resource. The launching Intent supplies a title and an
 * index, and the index picks the body text from the details array.
 */
package com.stock.marketchallenge.stockmarketchallenge.Activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.stock.marketchallenge.stockmarketchallenge.R;
import com.stock.marketchallenge.stockmarketchallenge.Utils;

public class DetailsActivity extends AppCompatActivity {

    Context ctx;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_details);

        ctx=this;

        Utils.changeActionBarFont(this,getString(R.string.app_name));

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        LinearLayout llBanner=findViewById(R.id.llBanner);

        Utils.bannerAdLoadGoogle(ctx, llBanner,0);
        Utils.loadInterstitialGoogle(ctx,0);

        String title=getIntent().getStringExtra("TITLE");
        // POSITION defaults to 0 when the extra is missing, so the first details entry is shown.
        // An index at or past the array's length throws ArrayIndexOutOfBoundsException when the
        // text is set below.
        int position=getIntent().getIntExtra("POSITION",0);

        String details[] =getResources().getStringArray(R.array.details);

        TextView tvTitle=findViewById(R.id.tvTitle);
        TextView tvDetail=findViewById(R.id.tvDetail);

        tvTitle.setText(title);
        tvDetail.setText(details[position]);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Finishes this screen before the superclass handles Up, so the back stack is not searched
        // for a parent screen.
        finish();
        return super.onSupportNavigateUp();
    }
}
