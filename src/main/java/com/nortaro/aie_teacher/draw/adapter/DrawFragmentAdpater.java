/*
 * Pager adapter that serves fragments and tab titles from two parallel lists given through
 * setInfo. The page count comes only from the title list, so both lists must be the same length.
 * Until setInfo runs, the count is zero.
 */
package com.nortaro.aie_teacher.draw.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class DrawFragmentAdpater extends FragmentStatePagerAdapter {
    private List<Fragment> mFragments;
    private List<String> mTitle;


    public DrawFragmentAdpater(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {

        return mFragments.get(position);
    }

    /**
     * The body is empty and super is not called, so pages that leave the window are never removed
     * through the fragment manager.
     */
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {

    }


    @Override
    public CharSequence getPageTitle(int position) {

        return mTitle.get(position);
    }

    @Override
    public int getCount() {
        if (mTitle == null) {
            return 0;
        } else {
            return mTitle.size();
        }
    }

    /**
     * Keeps both lists by reference, so later changes to them show through getItem, getPageTitle
     * and getCount.
     */
    public void setInfo(List<String> titles, List<Fragment> fragments) {
        this.mTitle = titles;
        this.mFragments = fragments;
    }
}
