/*
 * Restyles tab custom views that carry a title (tvTab) and an optional count badge (tvCount); this
 * type has no click listener and no id. Selection optionally paints a white background and makes
 * the title black_1, fully opaque in alpha mode. It also restyles a visible badge as a white-text
 * oval whose fill depends on showCountBgRed, and smooth-scrolls the ViewPager2 to the tab
 * position. Unselection clears the background, dims or grays the title depending on alpha mode,
 * and turns a visible badge into a black oval, without moving the pager.
 */
package com.selvifen.controls.customtabs.callbacks

import android.view.View
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.google.android.material.tabs.TabLayout

class CustomTabTypeFour : TabLayout.OnTabSelectedListener {
    @JvmField
    var mViewPager2: ViewPager2? = null
    @JvmField
    var mIsIndicator = false
    /**
     * -1 disables alpha mode and any other value enables it. For example, setAlphaType(0) gives
     * unselected titles white text at 0.5 alpha, while selected titles get alpha 1 and black_1
     * text.
     */
    @JvmField
    var mApplyAlpha: Int = -1
    @JvmField
    var showCountBgRed = false

    fun setCountBgRed(showCountBgRed: Boolean) {
        this.showCountBgRed = showCountBgRed
    }

    fun setViewPager(aViewPager2: ViewPager2) {
        mViewPager2 = aViewPager2
    }

    fun setIndicator(mIsIndicator: Boolean) {
        this.mIsIndicator = mIsIndicator
    }

    fun setAlphaType(mApplyAlpha: Int) {
        this.mApplyAlpha = mApplyAlpha
    }

    override fun onTabSelected(p0: TabLayout.Tab?) {
        p0?.let { tab ->
            val tabParent = tab.customView
            tabParent?.apply {
                val llTab = findViewById<LinearLayoutCompat>(R.id.llTab)
                if (!mIsIndicator) {
                    llTab.background =
                        ContextCompat.getDrawable(context, R.drawable.tab_white_solid)
                }
                // Restores full opacity only in alpha mode, undoing the 0.5 alpha set by
                // onTabUnselected.
                mApplyAlpha.apply {
                    if (mApplyAlpha != -1) {
                        val tvTabText = llTab.findViewById<CustomTextView>(R.id.tvTab)
                        tvTabText.alpha = 1f
                    }
                }
                llTab.findViewById<CustomTextView>(R.id.tvTab)
                    .setTextColor(ContextCompat.getColor(context, R.color.black_1))
                val tvCount = llTab.findViewById<CustomTextView>(R.id.tvCount)
                // Badges are restyled only if visible when the selection changes, so a badge shown
                // later keeps its previous style until the next change.
                if (tvCount.visibility == View.VISIBLE) {
                    if (showCountBgRed) {
                        tvCount.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_red_oval)
                    } else {
                        tvCount.background =
                            ContextCompat.getDrawable(context, R.drawable.bg_1e20_black_oval)
                    }
                    tvCount.setTextColor(ContextCompat.getColor(context, R.color.white))
                }
            }
            mViewPager2?.setCurrentItem(tab.position, true)
        }
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
        p0?.let { tab ->
            val tabParent = tab.customView
            tabParent?.apply {
                val llTab = findViewById<LinearLayoutCompat>(R.id.llTab)
                llTab.background = null
                mApplyAlpha.apply {
                    if (mApplyAlpha != -1) {
                        val tvTabText = llTab.findViewById<CustomTextView>(R.id.tvTab)
                        tvTabText.alpha = .5f
                        tvTabText.setTextColor(ContextCompat.getColor(context, R.color.white))
                    } else {
                        llTab.findViewById<CustomTextView>(R.id.tvTab)
                            .setTextColor(ContextCompat.getColor(context, R.color.gray_aa))
                    }
                }
                val tvCount = llTab.findViewById<CustomTextView>(R.id.tvCount)
                // The same visibility check applies here, so a hidden badge keeps its earlier
                // colours when its tab loses selection.
                if (tvCount.visibility == View.VISIBLE) {
                    tvCount.background =
                        ContextCompat.getDrawable(context, R.drawable.bg_black_oval)
                    tvCount.setTextColor(ContextCompat.getColor(context, R.color.white1))
                }
            }
        }
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
    }
}
