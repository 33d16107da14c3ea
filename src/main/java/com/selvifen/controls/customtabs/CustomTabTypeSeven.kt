/*
 * Shows the selected tab as a red filled pill with white text and icon, and returns unselected
 * tabs to a bare black40 look. Selection sets llTab to a white-solid, gray-stroke drawable and
 * tints it pigment_red through backgroundTintList. It then tints tvTabText and the tvTabImage icon
 * impoin_white, smooth-scrolls the ViewPager2 to the tab's position and reports onTabSelected with
 * mId. Unselection clears the background, tints text and icon black40 and reports onTabUnselected.
 * Reselection does nothing. The pager, id and listener are read when each callback fires, so
 * events before the setters run skip those steps.
 */
package com.selvifen.controls.customtabs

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

class CustomTabTypeSeven : TabLayout.OnTabSelectedListener {

    var mViewPager2: ViewPager2? = null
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
            // A tab with no custom view skips styling but still drives the pager and listener.
            it.customView?.let { customView ->
                customView.findViewById<LinearLayoutCompat>(R.id.llTab).apply {
                    background =
                        ContextCompat.getDrawable(
                            customView.context,
                            R.drawable.tab_gray_stroke_white_solid
                        )
                    // The tint recolours the drawable assigned just above. Unselection nulls the
                    // background but never resets this tint list, so it stays on llTab and applies
                    // again on the next selection.
                    backgroundTintList =
                        ContextCompat.getColorStateList(
                            context,
                            R.color.pigment_red
                        )
                    val tvTab = findViewById<CustomTextView>(R.id.tvTabText)
                    tvTab.setTextColor(
                        ContextCompat.getColor(
                            customView.context,
                            R.color.impoin_white
                        )
                    )
                    val tvImage = findViewById<AppCompatImageView>(R.id.tvTabImage)
                    // SRC_ATOP keeps the icon's alpha shape and fills its visible pixels with the
                    // tint, so any icon renders solid impoin_white.
                    ImageViewCompat.setImageTintMode(tvImage, PorterDuff.Mode.SRC_ATOP)
                    ImageViewCompat.setImageTintList(
                        tvImage,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                customView.context,
                                R.color.impoin_white
                            )
                        )
                    )
                }
            }
            // Smooth-scrolls to the page whose index equals the tab position; skipped when no
            // pager has been set.
            mViewPager2?.setCurrentItem(it.position, true)
            mTabItemClickListener?.onTabSelected(mId, it)
        }
    }

    /**
     * Reselecting the current tab triggers no restyle, scroll or listener call.
     */
    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        tab?.let {
            it.customView?.let { customView ->
                customView.findViewById<LinearLayoutCompat>(R.id.llTab).apply {
                    // With the background gone, only the text and icon tints below mark the tab as
                    // unselected.
                    background = null
                    val tvTab = findViewById<CustomTextView>(R.id.tvTabText)
                    tvTab.setTextColor(
                        ContextCompat.getColor(
                            customView.context,
                            R.color.black40
                        )
                    )
                    val tvImage = findViewById<AppCompatImageView>(R.id.tvTabImage)
                    // The same tint mode as on selection, so swapping the colour list is enough to
                    // switch the icon between white and black40.
                    ImageViewCompat.setImageTintMode(tvImage, PorterDuff.Mode.SRC_ATOP)
                    ImageViewCompat.setImageTintList(
                        tvImage,
                        ColorStateList.valueOf(
                            ContextCompat.getColor(
                                tvImage.context,
                                R.color.black40
                            )
                        )
                    )
                }
            }
            // The pager is not moved here; only the listener is told, with the same mId as
            // selection events.
            mTabItemClickListener?.onTabUnselected(mId, it)
        }
    }
}
