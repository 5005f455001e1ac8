/*
 * Sets up the home screen. It binds the layout, installs the toolbar with the app name in the
 * custom font, and links a drawer toggle to the toolbar. It then fills the navigation drawer from
 * Utils.arrayMenu and Utils.arrayIcons. Drawer choices are routed by the item's title text. Back
 * closes an open drawer before it leaves the screen.
 */
package com.stock.marketchallenge.stockmarketchallenge.Activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;

import com.stock.marketchallenge.stockmarketchallenge.Fragment.FragmentMyTeam;
import com.stock.marketchallenge.stockmarketchallenge.Fragment.FragmentPaytmHistory;
import com.stock.marketchallenge.stockmarketchallenge.R;
import com.stock.marketchallenge.stockmarketchallenge.Utils;
import com.stock.marketchallenge.stockmarketchallenge.databinding.ActivityHomeBinding;

/**
 * Home screen. Its drawer lists Utils.arrayMenu and opens the screens that this code holds.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Kept so that the anonymous listener below can pass this screen as a Context, because inside
     * the listener `this` means the listener.
     */
    Activity activity;
    ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home);
        activity = this;

        setSupportActionBar(binding.toolbar);
        Utils.changeActionBarFont(this, getString(R.string.app_name));

        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, binding.drawerLayout, binding.toolbar,
                R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        binding.drawerLayout.addDrawerListener(toggle);
        // Makes the toolbar's drawer icon match the drawer's current open or closed state.
        toggle.syncState();

        Menu menu = binding.navView.getMenu();
        // Both item id and order equal the array index, so id 6 is the seventh entry.
        // Utils.arrayIcons must be at least as long as Utils.arrayMenu.
        for (int i = 0; i < Utils.arrayMenu.length; i++) {
            menu.add(Menu.NONE, i, i, Utils.arrayMenu[i]).setIcon(Utils.arrayIcons[i]);
        }
        binding.navView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                String title = item.getTitle().toString();
                // Matching is on the exact title text. A title that equals none of the three
                // strings below only closes the drawer.
                if (title.equals("Task")) {
                    // The task screen is always opened with task "1" from here.
                    startActivity(new Intent(activity, FullScreenActivity.class).putExtra("task", "1"));
                    Utils.nextScreenAnimation(activity);
                } else if (title.equals("Paytm")) {
                    FragmentPaytmHistory fragment = new FragmentPaytmHistory();
                    // commitNow attaches the fragment at once, so it already exists when the next
                    // line tells it that it is visible. Each choice replaces whatever R.id.frame
                    // held.
                    getSupportFragmentManager().beginTransaction().replace(R.id.frame, fragment).commitNow();
                    fragment.setUserVisibleHint(true);
                } else if (title.equals("My Team")) {
                    // FragmentMyTeam is started as a screen of its own; it is not placed in the
                    // frame.
                    startActivity(new Intent(activity, FragmentMyTeam.class));
                    Utils.nextScreenAnimation(activity);
                }
                binding.drawerLayout.closeDrawer(GravityCompat.START);
                // Returning true marks the item as the selected one.
                return true;
            }
        });
    }

    @Override
    public void onBackPressed() {
        if (binding.drawerLayout.isDrawerOpen(GravityCompat.START)) {
            binding.drawerLayout.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }
}
