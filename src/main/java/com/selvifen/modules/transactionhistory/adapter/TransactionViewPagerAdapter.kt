/*
 * Feeds a ViewPager2 with fragments from a stored list and keeps parallel lists of tab titles and
 * tab count strings that are read by the same position. The setters replace whole lists, and
 * createFragment builds a fresh fragment from the stored one at that position.
 */
package com.selvifen.modules.transactionhistory.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.selvifen.base.BaseFragment

import java.util.ArrayList

class TransactionViewPagerAdapter(
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    var mItems = ArrayList<BaseFragment>()
    var mTabTitles = ArrayList<String>()
    var mTabCount = ArrayList<String>()

    override fun getItemCount(): Int {
        // The page count comes only from mItems, so the title and count lists need at least as
        // many entries or the position lookups will throw.
        return mItems.size
    }

    /**
     * Returns a new instance of the stored fragment's class with a copy of its arguments.
     */
    override fun createFragment(position: Int): Fragment {
        val item = mItems[position]
        // This reflective call needs a public no-argument constructor on the fragment's class and
        // throws otherwise; a null arguments bundle stays null.
        return item.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = item.arguments?.let { android.os.Bundle(it) }
        }
    }

    fun setItems(aItems: ArrayList<BaseFragment>) {
        // This keeps the caller's list rather than a copy, and it sends no change notification to
        // the pager.
        mItems = aItems
    }

    fun setTitles(aTabTitles: ArrayList<String>) {
        mTabTitles = aTabTitles
    }

    fun setTabCount(aTabCount: ArrayList<String>) {
        mTabCount = aTabCount
    }

    fun getPageTitle(position: Int): CharSequence {
        return mTabTitles[position]
    }

    fun getTabCount(position: Int): CharSequence {
        return mTabCount[position]
    }

    fun getTitleList(): ArrayList<String> {
        return mTabTitles
    }

    fun getTabCount(): ArrayList<String> {
        return mTabCount
    }

    fun getItems(): ArrayList<BaseFragment> {
        return mItems
    }
}
