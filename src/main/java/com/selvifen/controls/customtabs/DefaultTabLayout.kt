/*
 * Styles the custom view of a tab through three TabLayout callbacks and keeps a ViewPager2 and an
 * optional listener in step with the selection. Selection and reselection run the same code. Each
 * gives llTab the default stroke drawable, turns tvTab and tvCount pigment_red, smooth-scrolls the
 * pager to the tab position and reports onTabSelected. Unselection removes the background, sets
 * tvTab to black_2 and tvCount to ff505050, and reports onTabUnselected. setViewPager, setId and
 * setTabItemClickListener only store fields, which each callback reads when it runs.
 */
package com.selvifen.controls.customtabs

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.controls.callbacks.TabItemClickListener
import com.google.android.material.tabs.TabLayout

class DefaultTabLayout : TabLayout.OnTabSelectedListener {

    var mViewPager2: ViewPager2? = null
    /**
     * First argument of every listener call; stays 1 unless setId changes it.
     */
    var mId = 1
    var mTabItemClickListener: TabItemClickListener? = null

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
        tab?.let {
            // Tabs without a custom view skip the restyle, but the pager move and listener call
            // below still run.
            it.customView?.let { customView ->
                customView.findViewById<LinearLayoutCompat>(R.id.llTab).apply {
                    background =
                        ContextCompat.getDrawable(
                            customView.context,
                            R.drawable.bg_default_tab_strok
                        )
                    val tvTabText = findViewById<CustomTextView>(R.id.tvTab)
                    tvTabText.setTextColor(
                        ContextCompat.getColor(
                            customView.context,
                            R.color.pigment_red
                        )
                    )
                    // The count is recoloured whether or not it is visible, so a count shown later
                    // already matches the tab's state.
                    val tvCount = findViewById<CustomTextView>(R.id.tvCount)
                    tvCount.setTextColor(
                        ContextCompat.getColor(
                            customView.context,
                            R.color.pigment_red
                        )
                    )
                }
            }
            // The index comes straight from the tab position, so tabs and pager pages must be in
            // the same order.
            mViewPager2?.setCurrentItem(it.position, true)
            mTabItemClickListener?.onTabSelected(mId, it)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            it.customView?.let { customView ->
                customView.findViewById<LinearLayoutCompat>(R.id.llTab).apply {
                    // Clearing the background is the only visual change to the container; the
                    // stroke returns on the next selection or reselection.
                    background = null
                    val tvTabText = findViewById<CustomTextView>(R.id.tvTab)
                    tvTabText.setTextColor(
                        ContextCompat.getColor(
                            customView.context,
                            R.color.black_2
                        )
                    )
                    val tvCount = findViewById<CustomTextView>(R.id.tvCount)
                    // The count uses ff505050 rather than black_2, so an unselected count stays a
                    // different colour from its label.
                    tvCount.setTextColor(
                        ContextCompat.getColor(
                            customView.context,
                            R.color.ff505050
                        )
                    )
                }
            }
            // The pager is untouched on unselection; the callback for the newly selected tab moves
            // it.
            mTabItemClickListener?.onTabUnselected(mId, it)
        }
    }

    /**
     * Repeats onTabSelected step for step, so a reselect restores the selected style even if
     * something changed it meanwhile.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
        tab?.let {
            it.customView?.let { customView ->
                customView.findViewById<LinearLayoutCompat>(R.id.llTab).apply {
                    background =
                        ContextCompat.getDrawable(
                            customView.context,
                            R.drawable.bg_default_tab_strok
                        )
                    val tvTabText = findViewById<CustomTextView>(R.id.tvTab)
                    tvTabText.setTextColor(
                        ContextCompat.getColor(
                            customView.context,
                            R.color.pigment_red
                        )
                    )
                    val tvCount = findViewById<CustomTextView>(R.id.tvCount)
                    tvCount.setTextColor(
                        ContextCompat.getColor(
                            customView.context,
                            R.color.pigment_red
                        )
                    )
                }
            }
            // Scrolling to the page already shown is harmless, and the listener receives
            // onTabSelected again rather than a separate reselect event.
            mViewPager2?.setCurrentItem(it.position, true)
            mTabItemClickListener?.onTabSelected(mId, it)
        }
    }
}
