/*
 * Feeds ViewPager2 its pages from a fragment list given through setData. createFragment and
 * getItemCount both read that list, so setData must be called before the pager asks for pages.
 */
package com.pb.pulsegps.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    private var fragments: ArrayList<Fragment>? = null

    override fun createFragment(position: Int): Fragment {
        return fragments!![position]
    }

    override fun getItemCount(): Int {
        return fragments!!.size
    }

    fun setData(fragments: ArrayList<Fragment>?) {
        this.fragments = fragments
    }
}
