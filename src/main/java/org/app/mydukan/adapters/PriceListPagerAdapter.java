/*
 * Pages through monthly price lists, one PriceListFragment per MonthwisePriceListModel and titled
 * with that entry's month. The pager's page count follows the size of the list passed in, and each
 * page receives its index, the price-list type and the whole list.
 */
package org.app.mydukan.adapters;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.fragments.PriceListFragment;
import org.app.mydukan.models.MonthwisePriceListModel;

public class PriceListPagerAdapter extends FragmentStatePagerAdapter {

    List<MonthwisePriceListModel> priceLists = new ArrayList<>();

    String priceListType;


    public PriceListPagerAdapter(FragmentManager fm, List<MonthwisePriceListModel> priceLists, String priceListType) {
        super(fm);
        this.priceLists = priceLists;
        this.priceListType = priceListType;
    }

    // Page state is not kept
    @Override
    public Parcelable saveState() {
        return null;
    }


    @Override
    public Fragment getItem(int position) {
        // The fragment receives the full list and its index, so it selects its own month's entry
        // by position.
        Fragment fragment = PriceListFragment.newInstance(position, priceListType, priceLists);
        return fragment;
    }


    @Override
    public int getCount() {
        return priceLists.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title comes from the entry at the same index, so titles and pages stay in step as
        // long as the list is unchanged.
        return priceLists.get(position).getPricelistMonth();
    }

}
