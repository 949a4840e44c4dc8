/*
 * Supplies a view pager with one SchemesFragment per monthly scheme entry, and titles each tab
 * with that entry's month. Every page gets the whole list, its own position and the shared scheme
 * type, so the fragment picks out its month itself.
 */
package org.app.mydukan.adapters;

import android.os.Parcelable;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.fragments.SchemesFragment;
import org.app.mydukan.models.MonthwiseSchemeModel;

public class MonthSchemePagerAdapter extends FragmentStatePagerAdapter {

    /**
     * The constructor replaces this with the caller's list, so page count and titles follow that
     * list; a null argument makes getCount throw.
     */
    List<MonthwiseSchemeModel> monthSchemes = new ArrayList<>();
    String schemeType;

    public MonthSchemePagerAdapter(FragmentManager fm, List<MonthwiseSchemeModel> monthSchemes, String schemeType) {
        super(fm);
        this.monthSchemes = monthSchemes;
        this.schemeType = schemeType;
    }

    @Override
    public Fragment getItem(int position) {
        return SchemesFragment.newInstance(position, schemeType, monthSchemes);
    }

    @Override
    public int getCount() {
        return monthSchemes.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return monthSchemes.get(position).getSchemeMonth();
    }

    // Fragment state is not kept
    @Nullable
    @Override
    public Parcelable saveState() {
        return null;
    }
}
