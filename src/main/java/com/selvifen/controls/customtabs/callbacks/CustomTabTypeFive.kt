/*
 * Styles a tab's custom view as a filled tab: red with a white label and icon when selected, plain
 * with a black_2 label and icon when not. When mIsIndicator is true, the selected handler leaves
 * the llTab background alone, so only the colours change on selection. The unselected handler
 * clears the background in both cases. After styling, a selection moves the ViewPager2 to the tab
 * position, and both handlers report to the listener with mId. Reselection is ignored.
 */
package com.selvifen.controls.customtabs.callbacks

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.controls.callbacks.TabItemClickListener
import com.google.android.material.tabs.TabLayout

class CustomTabTypeFive : TabLayout.OnTabSelectedListener {
    @JvmField
    var mViewPager2: ViewPager2? = null
    /**
     * When true, selection does not paint the red fill. It is read on every callback, so
     * setIndicator affects only selections made after it runs.
     */
    @JvmField
    var mIsIndicator = false
    @JvmField
    var mTabItemClickListener: TabItemClickListener? = null
    @JvmField
    var mId: Int = 1

    fun setId(mId: Int) {
        this.mId = mId
    }

    fun setTabItemClickListener(mTabItemClickListener: TabItemClickListener?) {
        this.mTabItemClickListener = mTabItemClickListener
    }

    fun setViewPager(aViewPager2: ViewPager2) {
        mViewPager2 = aViewPager2
    }

    fun setIndicator(mIsIndicator: Boolean) {
        this.mIsIndicator = mIsIndicator
    }

    override fun onTabSelected(p0: TabLayout.Tab?) {
        p0?.let { tab ->
            val tabParent = tab.customView
            tabParent?.apply {
                val llTab = findViewById<LinearLayoutCompat>(R.id.llTab)
                if (!mIsIndicator) {
                    llTab.background = ContextCompat.getDrawable(context, R.drawable.tab_red_solid)
                }
                llTab.findViewById<CustomTextView>(R.id.tvTabText)
                    .setTextColor(ContextCompat.getColor(context, R.color.white1))
                val tvTabImage = llTab.findViewById<AppCompatImageView>(R.id.tvTabImage)
                ImageViewCompat.setImageTintMode(tvTabImage, PorterDuff.Mode.SRC_ATOP)
                ImageViewCompat.setImageTintList(
                    tvTabImage,
                    ColorStateList.valueOf(Color.parseColor("#FFFFFF"))
                )
            }
            // Uses the single-argument overload, unlike the other tab types in this package, which
            // pass true explicitly.
            mViewPager2?.setCurrentItem(tab.position)
            mTabItemClickListener?.onTabSelected(mId, tab)
        }
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
        p0?.let { tab ->
            val tabParent = tab.customView
            tabParent?.apply {
                val llTab = findViewById<LinearLayoutCompat>(R.id.llTab)
                // Cleared unconditionally: with mIsIndicator false this removes the red fill from
                // selection, and with it true there was no fill to remove.
                llTab.background = null
                llTab.findViewById<CustomTextView>(R.id.tvTabText)
                    .setTextColor(ContextCompat.getColor(context, R.color.black_2))
                val tvTabImage = llTab.findViewById<AppCompatImageView>(R.id.tvTabImage)
                // Only the tint list is set here. The tint mode stays whatever the icon already
                // has, which is SRC_ATOP once this tab has been selected at least once.
                ImageViewCompat.setImageTintList(
                    tvTabImage,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            tvTabImage.context,
                            R.color.black_2
                        )
                    )
                )
            }
            mTabItemClickListener?.onTabUnselected(mId, tab)
        }
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
    }
}
