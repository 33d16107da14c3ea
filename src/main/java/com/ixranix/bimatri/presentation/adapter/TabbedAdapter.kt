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

class TabbedAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {

    /**
     * List order fixes the tab order, from position 0 to 4. Each fragment is created once,
     * together with the adapter.
     */
    val pages = mutableListOf<Fragment>(HomeFragment(), BuyFragment(), BonsTriFragment(), EntertainmentFragment(), AccountFragment())

    override fun getItemCount(): Int {
        return pages.size
    }

    /**
     * Returns the same instance that getFragment returns for this position.
     */
    override fun createFragment(position: Int): Fragment {
        return pages[position]
    }

    fun getFragment(position: Int): Fragment {
        return pages[position]
    }
}
