/*
 * Supplies pages and titles to a ViewPager from two parallel lists that setInfo installs. Until
 * setInfo is called, or when titles is null, there are zero pages. The fragment list must be at
 * least as long as the title list, or getItem fails for the extra positions.
 */
package com.nortaro.aie_teacher.tuji.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class TuJiTabAdapter extends FragmentStatePagerAdapter {
    private List<String> mTitle;
    private List<Fragment> mFragments;

    public TuJiTabAdapter(FragmentManager fm ) {
        super(fm);
    }


    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitle.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from the titles. Fragments beyond that count are never
        // requested.
        return mTitle == null ? 0 : mTitle.size();
        }

    // Pages are never destroyed, so nothing is removed here.
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
            return;
    }

    public void setInfo(List<String> title, List<Fragment> fragments) {
        mTitle = title;
        mFragments = fragments;
    }

}
