/*
 * Supplies the two reward tabs to a ViewPager2. getItemCount comes from the size of pages, and
 * createFragment builds a new fragment and stores it in pages. This lets getFragment return the
 * instance the pager actually shows. Calling getFragment before the pager has created that
 * position returns the instance built when the adapter was constructed.
 */
package com.ixranix.bimatri.presentation.fragment.entertainment.reward.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixranix.bimatri.presentation.fragment.BaseFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.MissionFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.reward.RankFragment

class TabAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    /**
     * Page order sets tab order: 0 is rank, 1 is mission. Each entry holds the latest instance
     * handed out by createFragment.
     */
    val pages = mutableListOf<BaseFragment>(
        RankFragment(),
        MissionFragment()
    )

    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * Positions come from getItemCount, so only 0 and 1 arrive here; anything other than 0 gets a
     * MissionFragment.
     */
    override fun createFragment(position: Int): Fragment {
        val fragment: BaseFragment = when (position) {
            0 -> RankFragment()
            else -> MissionFragment()
        }
        // Replacing the entry keeps getFragment in step with the fragment the pager is now
        // holding, including after it recreates one.
        pages[position] = fragment
        return fragment
    }

    fun getFragment(position: Int): Fragment {
        return pages[position]
    }
}
