/*
 * Serves a ViewPager2 from a list of fragment instances, alongside a list of TabObject entries
 * that getObject reads by position. There is no setter for the objects, so they are filled through
 * the returned list or by assigning mObjects.
 */
package com.selvifen.controls.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.selvifen.controls.model.TabObject

class BaseViewPagerAdapterNew(fragmentManager: FragmentManager,
                           lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    var mItems : ArrayList<Fragment> = ArrayList()
    var mObjects = ArrayList<TabObject>()
    override fun getItemCount(): Int = mItems.size
    override fun createFragment(position: Int): Fragment = mItems[position]
    fun setItems(aItems: ArrayList<Fragment>) {
        mItems = aItems
    }
    fun getObjects(): ArrayList<TabObject> = mObjects
    val objects: ArrayList<TabObject>
        @JvmName("objectsValue") get() = mObjects
    fun getObject(aPosition: Int): TabObject = mObjects[aPosition]
    fun getItems(): ArrayList<Fragment> = mItems
    var items: ArrayList<Fragment>
        @JvmName("itemsValue") get() = mItems
        @JvmName("itemsAssign") set(value) { mItems = value }
    /**
     * Ids come from each fragment's hashCode, and containsItem checks the same values, which
     * FragmentStateAdapter uses to decide whether a kept fragment still belongs to the list after
     * it changes.
     */
    override fun getItemId(position: Int): Long {
        return mItems[position].hashCode().toLong()
    }

    override fun containsItem(itemId: Long): Boolean {
        return mItems.any { it.hashCode().toLong() == itemId }
    }
}
