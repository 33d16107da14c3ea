/*
 * Supplies a view pager with fragments from a fixed list. Each position maps directly to a list
 * index, and the page count follows the list size.
 */
package com.quarilor.umps.pspsdk.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import java.util.ArrayList

class BeneListAdapter(fm: FragmentManager, private val fragmentList: ArrayList<Fragment>) : FragmentStatePagerAdapter(fm) {
    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }
    override fun getCount(): Int {
        return fragmentList.size
    }
}
