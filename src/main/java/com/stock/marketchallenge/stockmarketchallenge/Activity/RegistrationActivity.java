/*
 * Shows the registration layout and wires only its back image, which closes the screen and plays
 * the backward screen animation.
 */
package com.stock.marketchallenge.stockmarketchallenge.Activity;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.stock.marketchallenge.stockmarketchallenge.R;
import com.stock.marketchallenge.stockmarketchallenge.Utils;
import com.stock.marketchallenge.stockmarketchallenge.databinding.ActivityReferalBinding;

/**
 * Registration screen, opened from the login screen's link.
 */
public class RegistrationActivity extends AppCompatActivity {

    Activity activity;
    ActivityReferalBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding created here is the only route to imgBack below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referal);
        activity = this;

        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // finish comes first, and the back animation is set after it for this screen's
                // exit.
                finish();
                Utils.backScreenAnimation(activity);
            }
        });
    }
}
