/*
 * Supplies the fragments for a ViewPager2 through FragmentStateAdapter, which creates each page's
 * fragment on demand and keeps its state across the fragment manager and lifecycle passed in.
 */
package com.quarilor.umps.paymentlib.views.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quarilor.umps.paymentlib.views.fragments.BankFragment
import com.quarilor.umps.paymentlib.views.fragments.CardFragment
import com.quarilor.umps.paymentlib.views.fragments.WalletFragment

class ViewPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {
    /**
     * Fixed at two pages, so the pager shows positions 0 (BankFragment) and 1 (CardFragment).
     */
    override fun getItemCount(): Int = 2
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> BankFragment()
            1 -> CardFragment()
            else -> WalletFragment()
        }
    }
}
