package com.selvifen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

internal class MainPagerAdapter(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Fragments are served by position in the order added; an index outside 0 until size throws
     * IndexOutOfBoundsException.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()

    fun addFragment(fragment: Fragment) {
        fragments.add(fragment)
    }

    fun getFragment(index: Int): Fragment {
        return fragments[index]
    }

    override fun getItemCount(): Int {
        return fragments.size
    }

    /** A new page of the added fragment's class and arguments: the pager may ask again for a page it dropped. */
    override fun createFragment(position: Int): Fragment {
        val fragment = fragments[position]
        return fragment.javaClass.getDeclaredConstructor().newInstance().apply {
            arguments = fragment.arguments?.let { android.os.Bundle(it) }
        }
    }

}
