/*
 * Restyles the custom view of a tab when a TabLayout selects or unselects it, then reports the
 * change. On selection, the llTab background becomes a red stroke and the label turns pigment red.
 * It then smooth-scrolls the attached ViewPager2 to the tab's index and calls the listener. On
 * unselection, the gray-bordered background and black_2 label come back and the listener is
 * called, but the pager is not moved. The setters only fill fields read at callback time, so
 * callbacks that run before them skip the pager and the listener.
 */
package com.selvifen.controls.customtabs.callbacks

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.controls.callbacks.TabItemClickListener
import com.google.android.material.tabs.TabLayout

class CustomTabNine : TabLayout.OnTabSelectedListener {
    @JvmField
    var mViewPager2: ViewPager2? = null
    @JvmField
    var mTabItemClickListener: TabItemClickListener? = null
    /**
     * Passed back with every callback so a listener shared by several tab rows can tell them
     * apart; defaults to 1.
     */
    @JvmField
    var mId: Int = 1

    fun setTabItemClickListener(mTabItemClickListener: TabItemClickListener?) {
        this.mTabItemClickListener = mTabItemClickListener
    }

    fun setId(mId: Int) {
        this.mId = mId
    }

    fun setViewPager(aViewPager2: ViewPager2) {
        mViewPager2 = aViewPager2
    }

    /**
     * A tab without a custom view skips styling but still moves the pager and notifies the
     * listener. The custom view must contain llTab and tvTabText, or the null lookup result throws
     * on the property access.
     */
    override fun onTabSelected(p0: TabLayout.Tab?) {
        p0?.let { tab ->
            val tabParent = tab.customView
            tabParent?.apply {
                val llTab = findViewById<LinearLayoutCompat>(R.id.llTab)
                llTab.background = ContextCompat.getDrawable(context, R.drawable.tab_red_stroke)
                val tvTab = llTab.findViewById<CustomTextView>(R.id.tvTabText)
                tvTab.setTextColor(ContextCompat.getColor(context, R.color.pigment_red))
                // Both handlers apply the same heavy font, so only the background and the colours
                // mark the selected state.
                tvTab.typeface =
                    ResourcesCompat.getFont(tvTab.context, com.selvifen.utils.R.font.ooredoo_heavy)

            }
            mViewPager2?.setCurrentItem(tab.position, true)
            mTabItemClickListener?.onTabSelected(mId, tab)
        }
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
        p0?.let { tab ->
            val tabParent = tab.customView
            tabParent?.apply {
                val llTab = findViewById<LinearLayoutCompat>(R.id.llTab)
                llTab.background =
                    ContextCompat.getDrawable(context, R.drawable.tab_bgunsel_gray_border)
                val tvTab = llTab.findViewById<CustomTextView>(R.id.tvTabText)
                tvTab.setTextColor(ContextCompat.getColor(context, R.color.black_2))
                tvTab.typeface =
                    ResourcesCompat.getFont(tvTab.context, com.selvifen.utils.R.font.ooredoo_heavy)

            }
            mTabItemClickListener?.onTabUnselected(mId, tab)
        }
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
    }
}
