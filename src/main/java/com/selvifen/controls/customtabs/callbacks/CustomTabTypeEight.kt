/*
 * Toggles a tab's custom view (an outlined container with a text label and an icon) between a red
 * selected look and a gray unselected look. onTabSelected sets the llTab background, the label
 * colour and the icon tint to pigment red. It then smooth-scrolls the ViewPager2 to the tab's
 * position and notifies the listener with mId. onTabUnselected applies the f4f4f4-stroke
 * background and ff505050 to both label and icon, then notifies without moving the pager.
 * Reselecting a tab does nothing.
 */
package com.selvifen.controls.customtabs.callbacks

import android.content.res.ColorStateList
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

class CustomTabTypeEight : TabLayout.OnTabSelectedListener {
    @JvmField
    var mViewPager2: ViewPager2? = null
    @JvmField
    var mTabItemClickListener: TabItemClickListener? = null
    /**
     * Echoed to the listener on each selection change; defaults to 1.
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

    override fun onTabSelected(p0: TabLayout.Tab?) {
        p0?.let { tab ->
            val tabParent = tab.customView
            tabParent?.apply {
                val llTab = findViewById<LinearLayoutCompat>(R.id.llTab)
                llTab.background =
                    ContextCompat.getDrawable(
                        context,
                        R.drawable.tab_red_stroke_white_solid_c40
                    )
                llTab.findViewById<CustomTextView>(R.id.tvTabText)
                    .setTextColor(ContextCompat.getColor(context, R.color.pigment_red))
                // SRC_ATOP paints the tint only over the icon's opaque pixels, so a single-colour
                // tint recolours the whole glyph while keeping its shape.
                val tvTabImage = llTab.findViewById<AppCompatImageView>(R.id.tvTabImage)
                ImageViewCompat.setImageTintMode(tvTabImage, PorterDuff.Mode.SRC_ATOP)
                ImageViewCompat.setImageTintList(
                    tvTabImage,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            context,
                            R.color.pigment_red
                        )
                    )
                )
            }
            // Only selection drives the pager, and the page index equals the tab position, so tabs
            // and pages must be in the same order.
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
                    ContextCompat.getDrawable(context, R.drawable.tab_f4f4f4_stroke_white_solid_c40)
                llTab.findViewById<CustomTextView>(R.id.tvTabText)
                    .setTextColor(ContextCompat.getColor(context, R.color.ff505050))
                // The mode is set here as well, so the gray tint is applied the same way even if
                // the icon had a different tint mode from its layout.
                val tvTabImage = llTab.findViewById<AppCompatImageView>(R.id.tvTabImage)
                ImageViewCompat.setImageTintMode(tvTabImage, PorterDuff.Mode.SRC_ATOP)
                ImageViewCompat.setImageTintList(
                    tvTabImage,
                    ColorStateList.valueOf(
                        ContextCompat.getColor(
                            tvTabImage.context,
                            R.color.ff505050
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
