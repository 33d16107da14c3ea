/*
 * Restyles custom tab views on selection changes, keeps an optional ViewPager2 on the selected
 * page, and forwards each change to an optional TabItemClickListener. On selection, the llTab
 * container gets a gradient-stroke background and its tvTabText turns black1. The pager then
 * moves, and only after that is the listener told. On unselection, the container background is
 * cleared and the text turns white before the listener is notified. mId is passed with every
 * event, so one listener can serve several tab bars. Reselection is ignored.
 */
package com.selvifen.controls.customtabs.callbacks

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.controls.callbacks.TabItemClickListener
import com.google.android.material.tabs.TabLayout

class CustomTabTypeTwelve :
    TabLayout.OnTabSelectedListener  {

    var mIsIndicator = false
    var mTabItemClickListener : TabItemClickListener? = null
    var mViewPager2: ViewPager2? = null
    /**
     * Defaults to 1 and is sent unchanged with each listener event. Give each tab bar its own
     * value through setId if several bars share one listener.
     */
    var mId = 1

    fun setId(mId: Int) {
        this.mId = mId
    }

    fun setTabItemClickListener(mTabItemClickListener: TabItemClickListener?) {
        this.mTabItemClickListener = mTabItemClickListener
    }

    fun setViewPager(aViewPager2: ViewPager2) {
        mViewPager2 = aViewPager2
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { mTab ->
            mTab.customView?.let { customView ->
                customView.findViewById<LinearLayoutCompat>(R.id.llTab).apply {
                    background = ContextCompat.getDrawable(customView.context, R.drawable.bg_tab_graident_strok)
                    findViewById<CustomTextView>(R.id.tvTabText).setTextColor(ContextCompat.getColor(customView.context,R.color.black1))
                }
            }
            mViewPager2?.setCurrentItem(mTab.position)
            // Fires after the pager has already moved, so the listener sees the new page as
            // current. It is skipped when no listener has been set.
            mTabItemClickListener?.onTabSelected(mId, mTab)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { mTab ->
            mTab.customView?.let { customView ->
                customView.findViewById<LinearLayoutCompat>(R.id.llTab).apply {

                    // Clearing to null leaves the container without a background of its own, so
                    // whatever lies behind it shows through.
                    background = null
                    findViewById<CustomTextView>(R.id.tvTabText).setTextColor(ContextCompat.getColor(customView.context,R.color.white))
                }
            }
            // Unlike the pager, the listener hears about unselection too, and the TabLayout
            // reports the old tab's unselection before the new tab's selection.
            mTabItemClickListener?.onTabUnselected(mId, mTab)
        }
    }

    fun setIndicator(mIsIndicator: Boolean) {
        this.mIsIndicator = mIsIndicator
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
