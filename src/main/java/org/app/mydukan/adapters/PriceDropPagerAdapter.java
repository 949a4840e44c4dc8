/*
 * Pages through monthly price-drop data, one page per MonthwisePriceDropModel with the page title
 * taken from that entry's month. Each page is a PriceDropFragment built from its position plus the
 * whole list, the price-drop type and the filter string given to the constructor.
 */
package org.app.mydukan.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.fragments.PriceDropFragment;
import org.app.mydukan.models.MonthwisePriceDropModel;

public class PriceDropPagerAdapter extends FragmentStatePagerAdapter {

    List<MonthwisePriceDropModel> priceDrops = new ArrayList<>();

    String priceDropType;
    String priceDropFilter = "";

    public PriceDropPagerAdapter(FragmentManager fm, List<MonthwisePriceDropModel> priceDrops, String priceDropType, String priceDropFilter) {
        super(fm);
        // This runs while the field still holds its own empty initial list, so the caller's list
        // is not cleared here.
        clearItems();
        this.priceDrops = priceDrops;
        this.priceDropType = priceDropType;
        this.priceDropFilter = priceDropFilter;
    }


    // Page state is not kept
    @Override
    public Parcelable saveState() {
        return null;
    }


    @Override
    public Fragment getItem(int position) {
        // Every page gets the whole list along with its index, so the fragment picks its month's
        // data by position.
        Fragment fragment = PriceDropFragment.newInstance(position, priceDropType, priceDrops, priceDropFilter);
        return fragment;
    }


    @Override
    public int getCount() {
        return priceDrops.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return priceDrops.get(position).getPricedropMonth();
    }


    /**
     * Called later, this empties the list that is shared with the caller, after which getCount
     * returns 0 and no titles are left to read.
     */
    public void clearItems() {
        if (priceDrops != null && priceDrops.size() > 0) {
            priceDrops.clear();
        }
    }
}
