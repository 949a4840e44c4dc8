/*
 * Supplies the two pages of a brand detail pager: a models page and a schemes page. Both pages get
 * the same arguments, namely the brand's earning model and the from and to date strings given to
 * the constructor. Each fragment therefore reads its data from its arguments rather than from this
 * adapter.
 */
package org.app.mydukan.SchemeV2.adapter;

import android.os.Bundle;

import androidx.fragment.app.FragmentStatePagerAdapter;

import org.app.mydukan.SchemeV2.calculator.brand.ModelsFragment;
import org.app.mydukan.SchemeV2.calculator.brand.SchemesFragment;
import org.app.mydukan.SchemeV2.model.BrandEarningModel;

public class BrandTabsAdapter extends FragmentStatePagerAdapter {

    BrandEarningModel brand;

    String fromDate = "", toDate = "";

    public BrandTabsAdapter(androidx.fragment.app.FragmentManager fm, BrandEarningModel brandEarning, String from, String to) {
        super(fm);
        this.brand = brandEarning;
        fromDate = from; toDate= to;
    }

    // page fragment for the given tab position
    @Override
    public androidx.fragment.app.Fragment getItem(int position) {
        if (position == 0) {

            ModelsFragment modelsFragment = new ModelsFragment();
            Bundle bundle = new Bundle();
            // Arguments survive when the state pager destroys a page and later re-creates it,
            // which is why the data travels in a Bundle. The receiving fragment has to read the
            // same keys "brand", "fromDate" and "toDate".
            bundle.putSerializable("brand", brand);
            bundle.putString("fromDate",fromDate);
            bundle.putString("toDate",toDate);
            modelsFragment.setArguments(bundle);
            return modelsFragment;

        } else if(position == 1) {


            SchemesFragment schemesFragment = new SchemesFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("brand", brand);
            bundle.putString("fromDate",fromDate);
            bundle.putString("toDate",toDate);
            schemesFragment.setArguments(bundle);
            return schemesFragment;

        }
        // getCount returns 2, so the pager only asks for positions 0 and 1.
        return null;
    }

    // number of tabs
    @Override
    public int getCount() {
        return 2;
    }

    // tab title for the given position
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return "Models";
        } else if (position == 1) {
            return "Schemes";
        }
        return null;
    }
}
