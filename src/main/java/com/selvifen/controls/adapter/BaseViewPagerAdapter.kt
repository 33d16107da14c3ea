/*
 * Feeds a ViewPager2 from a list of ready-made fragment instances, with tab title and tab count
 * strings kept in parallel lists that are read by the same position. The page count comes from the
 * fragment list alone, so the title and count lists need at least as many entries or their
 * position lookups throw. The setters keep the caller's list objects rather than copying them, and
 * they do not notify the pager.
 */
package com.selvifen.controls.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class BaseViewPagerAdapter(fragmentManager: FragmentManager,
                           lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var mItems : ArrayList<Fragment> = ArrayList()
    var mTabTitles : ArrayList<String> = ArrayList()
    var mTabCount = ArrayList<String>()

    override fun getItemCount(): Int {
        return mItems.size
    }

    override fun createFragment(position: Int): Fragment {
        return mItems[position]
    }

    fun setItems(aItems: ArrayList<Fragment>) {
        mItems = aItems
    }

    fun setTabCount(aTabCount: ArrayList<String>) {
        mTabCount = aTabCount
    }

    fun getTabCount(position: Int): CharSequence {
        return mTabCount[position]
    }

    fun getPageTitle(position: Int): CharSequence {
        return mTabTitles[position]
    }

    fun getTitleList(): ArrayList<String> {
        return mTabTitles
    }

    fun getTabCount(): ArrayList<String> {
        return mTabCount
    }

    fun getItems(): ArrayList<Fragment> {
        return mItems
    }

    /**
     * JvmName keeps these accessors from clashing on the JVM with getItems and setItems.
     */
    var items: ArrayList<Fragment>
        @JvmName("itemsValue") get() = mItems
        @JvmName("itemsValue") set(value) {
            mItems = value
        }

    val titleList: ArrayList<String>
        @JvmName("titleListValue") get() = mTabTitles

    fun setTitles(aTabTitles: ArrayList<String>) {
        mTabTitles = aTabTitles
    }
}
