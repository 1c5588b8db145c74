/*
 * Keeps the pager's pages in an in-memory fragment list that callers append to and remove from by
 * index. Removing a page refreshes the pager at once, and returning POSITION_NONE makes every
 * existing page get rebuilt so that pages after the removed one shift into place.
 */
package com.nortaro.module_create_lesson.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class CreateImagePageAdapter(manager: FragmentManager) : FragmentStatePagerAdapter(manager) {

    private val fragments = ArrayList<Fragment>()

    override fun getCount(): Int {
        return fragments.size
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun removeFragment(position: Int) {
        fragments.removeAt(position)
        notifyDataSetChanged()
    }

    /**
     * POSITION_NONE marks every page as changed, so after a removal the pager rebuilds all pages
     * instead of reusing stale ones at old indices.
     */
    override fun getItemPosition(obj: Any): Int {
        return POSITION_NONE
    }
}
