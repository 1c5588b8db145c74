/*
 * Supplies ViewPager pages from a title list and a fragment list set through setInfo. The page
 * count follows the titles, so both lists must be the same length, and setInfo must come before
 * the pager asks for pages.
 */
package com.nortaro.aie_teacher.main.category.jiaoxue.adapter;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class JiaoxueTabAdapter extends FragmentStatePagerAdapter {

    private List<String> mTitle;
    private List<Fragment> mFragments;

    public JiaoxueTabAdapter(FragmentManager fm) {
        // With this behavior, only the visible fragment reaches the resumed state.
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    /**
     * 什么都不执行
     *
     * @param container The containing View in which the page will be shown.
     * @param position  The page position to be instantiated.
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
        // Before setInfo is called, the pager sees no pages.
        return mTitle == null ? 0 : mTitle.size();
    }

    /**
     * The lists are kept by reference and no change notice is sent, so a caller that uses this
     * after the pager is attached must notify the pager itself.
     */
    public void setInfo(List<String> title, List<Fragment> fragments) {
        this.mTitle = title;
        this.mFragments = fragments;
    }
}
