/*
 * Pager adapter over titles and fragments supplied by the caller and paired by index. The count
 * follows titles and is 0 until setInfo runs, so fragments must be at least as long as titles.
 */
package com.nortaro.module_read.fragment;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class DrawFragmentAdpater extends FragmentStatePagerAdapter {
    private List<String> mTitle;
    private List<Fragment> mFragments;

    public DrawFragmentAdpater(FragmentManager fm) {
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
        return mTitle == null ? 0 : mTitle.size();
    }

    /**
     * Stores the lists without notifying the pager.
     */
    public void setInfo(List<String> titles, List<Fragment> fragments) {
        mTitle = titles;
        mFragments = fragments;
    }

    /**
     * Overridden empty without calling super, so pages that scroll away stay in the
     * FragmentManager.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
    }
}
