package com.ixranix.bimatri.presentation.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixranix.bimatri.presentation.fragment.BonsTriFragment
import com.ixranix.bimatri.presentation.fragment.BuyFragment
import com.ixranix.bimatri.presentation.fragment.HomeFragment
import com.ixranix.bimatri.presentation.fragment.account.AccountFragment
import com.ixranix.bimatri.presentation.fragment.entertainment.EntertainmentFragment

class TabbedAdapter(private val fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * List order fixes the tab order, from position 0 to 4. Each entry is the instance last given
     * to the pager at that position, or the one it gets next.
     */
    val pages = mutableListOf<Fragment>(HomeFragment(), BuyFragment(), BonsTriFragment(), EntertainmentFragment(), AccountFragment())

    /** Whether the pager already got the instance pages holds; it never gets one twice. */
    private val given = BooleanArray(pages.size)

    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * Hands out the instance getFragment gave out before the page was shown, and a new one when
     * the pager creates a page again.
     */
    override fun createFragment(position: Int): Fragment {
        return next(position).also { given[position] = true }
    }

    /** The shown page, or the instance the pager gets when it creates this page. */
    fun getFragment(position: Int): Fragment {
        return fm.findFragmentByTag("f${getItemId(position)}") ?: next(position)
    }

    private fun next(position: Int): Fragment {
        if (given[position]) {
            pages[position] = when (position) {
                0 -> HomeFragment()
                1 -> BuyFragment()
                2 -> BonsTriFragment()
                3 -> EntertainmentFragment()
                else -> AccountFragment()
            }
            given[position] = false
        }
        return pages[position]
    }
}
