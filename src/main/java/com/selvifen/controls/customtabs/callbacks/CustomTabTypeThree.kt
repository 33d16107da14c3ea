/*
 * Restyles custom tab views on selection changes and keeps an optional ViewPager2 on the selected
 * tab's page. A selected tab's tvTab text view gets a red-stroked white background and red text.
 * An unselected one gets a gray-stroked white background and dark text. Paging works only after
 * setViewPager has been called. Reselection is ignored.
 */
package com.selvifen.controls.customtabs.callbacks

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.google.android.material.tabs.TabLayout

class CustomTabTypeThree :
    TabLayout.OnTabSelectedListener {

    var mViewPager2: ViewPager2? = null

    fun setViewPager(aViewPager2: ViewPager2) {
        mViewPager2 = aViewPager2
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let { mTab ->
            mTab.customView?.let { customView ->
                customView.findViewById<CustomTextView>(R.id.tvTab).apply {
                    background = ContextCompat.getDrawable(customView.context, R.drawable.tab_red_stroke_white_solid)
                    findViewById<CustomTextView>(R.id.tvTab).setTextColor(ContextCompat.getColor(customView.context,R.color.pigment_red))
                }
            }
            // This runs even when the tab has no custom view, so the pager follows every
            // selection. With no pager set, the safe call makes it a no-op.
            mViewPager2?.setCurrentItem(mTab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { mTab ->
            mTab.customView?.let { customView ->
                customView.findViewById<CustomTextView>(R.id.tvTab).apply {
                    background = ContextCompat.getDrawable(this.context, R.drawable.tab_gray_stroke_white_solid)
                    findViewById<CustomTextView>(R.id.tvTab).setTextColor(ContextCompat.getColor(customView.context,R.color.black_2))
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
