/*
 * Keeps custom tab views and an optional ViewPager2 in step. When the TabLayout reports a
 * selection, the tab's tvTab text view gets a solid rounded background and red text, and the pager
 * moves to that tab's position. A tab losing selection gets a stroked rounded background and white
 * text instead. Paging only happens once setViewPager has been called; before that, only the
 * styling changes. Reselecting a tab does nothing.
 */
package com.selvifen.controls.customtabs.callbacks

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.google.android.material.tabs.TabLayout

class CustomTabTypeThirteen :
    TabLayout.OnTabSelectedListener {

    var mViewPager2: ViewPager2? = null

    fun setViewPager(aViewPager2: ViewPager2) {
        mViewPager2 = aViewPager2
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // A tab with no custom view skips the restyling but still moves the pager, because the
        // pager call sits outside the customView block.
        tab?.let { mTab ->
            mTab.customView?.let { customView ->
                customView.findViewById<CustomTextView>(R.id.tvTab).apply {
                    background = ContextCompat.getDrawable(customView.context, R.drawable.tab_white_solid_radius_40)
                    findViewById<CustomTextView>(R.id.tvTab).setTextColor(ContextCompat.getColor(customView.context,R.color.pigment_red))
                }
            }
            mViewPager2?.setCurrentItem(mTab.position)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let { mTab ->
            mTab.customView?.let { customView ->
                customView.findViewById<CustomTextView>(R.id.tvTab).apply {
                    background = ContextCompat.getDrawable(this.context, R.drawable.tab_white_stroke_radius_40)
                    findViewById<CustomTextView>(R.id.tvTab).setTextColor(ContextCompat.getColor(customView.context,R.color.white1))
                }
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }
}
