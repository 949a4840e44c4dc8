/*
 * Hosts a tabbed pager of bid lists and a link to the nearby-bids screen. onCreate binds the views
 * and the back and nearby-bids click handlers. onResume then builds a fresh pager adapter over the
 * fragment manager and ties the tabs to the pager, so it relies on onCreate having already set
 * viewPager and tabLayout. Returning to this screen from another one goes through onRestart, which
 * replaces this instance with a new one started from the same intent.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.bidframework.adapters.BidsPagerAdapter;

public class MyBidsActivity extends BaseActivity {
    ViewPager viewPager;
    TabLayout tabLayout;
    BidsPagerAdapter pagerAdapter;
    RelativeLayout createBidCardView;
    RelativeLayout nearByBidsLayout;
    ImageView backButton;

    // Relaunch the screen when coming back to it so the bid lists are reloaded
    @Override
    protected void onRestart() {
        super.onRestart();
        // Without finish, the old instance would stay on the back stack beneath the new one
        // started from the same intent.
        finish();
        startActivity(getIntent());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new adapter is made on every resume, so the pages are rebuilt each time the screen
        // comes back to the foreground.
        pagerAdapter = new BidsPagerAdapter(getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so switching between
        // neighbouring tabs does not recreate them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setupWithViewPager(viewPager);
        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zactivity_my_bids_v2);
        backButton = findViewById(R.id.backbutton_imageview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        viewPager = findViewById(R.id.my_bids_viewPager);
        tabLayout = findViewById(R.id.bids_tablayout);
        nearByBidsLayout = findViewById(R.id.nearByBids);
        createBidCardView = findViewById(R.id.createnewbid_cardview);
        nearByBidsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyBidsActivity.this, NearByBidsActivity.class);
                startActivity(intent);
            }
        });
    }
}
