/*
 * Restyles the custom view of a tab when a TabLayout reports it selected or unselected, then
 * passes the change on. On selection, the llTab container gets a red stroke drawable and the tvTab
 * text turns pigment_red. If the tvCount badge is visible, it also gets a red oval with white
 * text. On unselection, the same views get a gray-bordered background, black_2 text and a black
 * oval badge. Selection also smooth-scrolls the attached ViewPager2 to the tab's position. Both
 * paths report mId and the tab to the optional TabItemClickListener, and the fields are read when
 * each callback fires, so events before the setters run skip the scroll or listener call.
 */
package com.selvifen.controls.customtabs

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.controls.callbacks.TabItemClickListener
import com.google.android.material.tabs.TabLayout

class CustomTabTen : TabLayout.OnTabSelectedListener {

    var mViewPager2: ViewPager2? = null
    /**
     * Sent as the first argument of every listener call; stays 1 unless setId changes it.
     */
    var mId = 1
    var mTabItemClickListener: TabItemClickListener? = null

    fun setTabItemClickListener(mTabItemClickListener: TabItemClickListener?) {
        this.mTabItemClickListener = mTabItemClickListener
    }

    fun setId(mId: Int) {
        this.mId = mId
    }

    fun setViewPager(aViewPager2: ViewPager2) {
        mViewPager2 = aViewPager2
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // A tab without a custom view skips all restyling but still moves the pager and
            // notifies the listener.
            it.customView?.let { customView ->
                customView.findViewById<LinearLayoutCompat>(R.id.llTab).apply {
                    background =
                        ContextCompat.getDrawable(customView.context, R.drawable.tab_red_stroke)
                    val tvTabText = findViewById<CustomTextView>(R.id.tvTab)
                    tvTabText.setTextColor(
                        ContextCompat.getColor(
                            customView.context,
                            R.color.pigment_red
                        )
                    )
                    val tvCount = findViewById<CustomTextView>(R.id.tvCount)
                    // A hidden badge is left untouched, so if it is shown later it keeps its old
                    // oval until the next selection change.
                    if (tvCount.isVisible) {
                        tvCount.background =
                            ContextCompat.getDrawable(customView.context, R.drawable.bg_red_oval)
                        tvCount.setTextColor(
                            ContextCompat.getColor(
                                customView.context,
                                R.color.white
                            )
                        )
                    }
                }
            }
            // Index comes straight from the tab position, so tab order must match the pager's page
            // order.
            mViewPager2?.setCurrentItem(it.position, true)
            mTabItemClickListener?.onTabSelected(mId, it)
        }
    }

    /**
     * Tapping the current tab again does nothing: no restyle, no pager move and no listener call.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            it.customView?.let { customView ->
                customView.findViewById<LinearLayoutCompat>(R.id.llTab).apply {
                    background = ContextCompat.getDrawable(
                        customView.context,
                        R.drawable.tab_bgunsel_gray_border
                    )
                    val tvTabText = findViewById<CustomTextView>(R.id.tvTab)
                    tvTabText.setTextColor(
                        ContextCompat.getColor(
                            customView.context,
                            R.color.black_2
                        )
                    )
                    val tvCount = findViewById<CustomTextView>(R.id.tvCount)
                    if (tvCount.isVisible) {
                        tvCount.background =
                            ContextCompat.getDrawable(customView.context, R.drawable.bg_black_oval)
                        tvCount.setTextColor(
                            ContextCompat.getColor(
                                customView.context,
                                R.color.white
                            )
                        )
                    }
                }
            }

            // Unselection leaves the pager alone; only the listener hears about it, through
            // onTabUnselected with the same mId.
            mTabItemClickListener?.onTabUnselected(mId, it)
        }
    }
}
