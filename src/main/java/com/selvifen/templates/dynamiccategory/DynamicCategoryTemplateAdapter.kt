/*
 * Feeds a ViewPager2 from a list of BlankFragment instances built elsewhere. The page count is the
 * list size, and createFragment returns the stored instance at that position instead of making a
 * new one. Pages appear in the order addFragment appended them.
 */
package com.selvifen.templates.dynamiccategory

import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selvifen.modules.BlankFragment

class DynamicCategoryTemplateAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    var mFragmentList: MutableList<BlankFragment> = mutableListOf()
    var mNumOfTabs = 0

    override fun getItemCount(): Int {
        return mFragmentList.size
    }

    override fun createFragment(position: Int): BlankFragment {
        return mFragmentList[position]
    }

    fun addFragment(fragment: BlankFragment) {
        mFragmentList.add(fragment)
    }
}
