/*
 * Supplies three bid tabs, All, Active and Closed, building a new fragment each time the pager
 * asks for a position.
 */
package org.app.mydukan.bidframework.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import org.app.mydukan.bidframework.activitiesandfragments.bids.ActiveBidsFragment;
import org.app.mydukan.bidframework.activitiesandfragments.bids.AllBidsFragment;
import org.app.mydukan.bidframework.activitiesandfragments.bids.ClosedBidsFragment;

public class BidsPagerAdapter extends FragmentStatePagerAdapter {
    public BidsPagerAdapter(FragmentManager fm) {
        super(fm);
    }
    @Override
    public Fragment getItem(int position) {
        // Positions match getCount and getPageTitle: 0 is All, 1 is Active and 2 is Closed; any
        // other position returns null.
        switch (position) {
            case 0:
                return new AllBidsFragment();
            case 1:
                return new ActiveBidsFragment();
            case 2:
                return new ClosedBidsFragment();
        }
        return null;
    }

    @Override
    public int getCount() {
        // Fixed at three, so the pager only asks for positions 0 to 2.
        return 3;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        switch (position) {
            case 0:
                return "All";
            case 1:
                return "Active";
            case 2:
                return "Close";
        }
        return null;
    }
}
