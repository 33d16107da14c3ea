/*
 * Styles tab custom views made of a FrameLayout (llTab) wrapping a LinearLayoutCompat (llView), a
 * label and an icon; per tab, it either loads an image through AppImageUtils or tints the icon.
 * The mTabs list is read by tab position, so its order must match the tabs. Selection sets a
 * red-stroke background, a pigment-red label and either the tab's image or a red tint, then
 * smooth-scrolls the ViewPager2 and notifies the listener with mId. Unselection sets an
 * eeeeee-stroke background, an ff505050 label and either the inactive image or a gray tint, then
 * notifies without moving the pager.
 */
package com.selvifen.controls.customtabs.callbacks

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.PorterDuff
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.controls.callbacks.TabItemClickListener
import com.selvifen.controls.model.TabObject
import com.selvifen.imagemodule.AppImageUtils
import com.google.android.material.tabs.TabLayout
import java.util.ArrayList

/**
 * mContext is only handed to AppImageUtils for image loading; colours and drawables use each
 * custom view's own context.
 */
class CustomTabTypeSix(var mContext: Context) : TabLayout.OnTabSelectedListener {
    @JvmField
    var mViewPager2: ViewPager2? = null
    /**
     * Optional per-tab data indexed by tab position; when it is null, every tab falls back to
     * tinting.
     */
    @JvmField
    var mTabs: ArrayList<TabObject>? = null
    @JvmField
    var mTabItemClickListener: TabItemClickListener? = null
    @JvmField
    var mId: Int = 1

    fun setTabItemClickListener(mTabItemClickListener: TabItemClickListener?) {
        this.mTabItemClickListener = mTabItemClickListener
    }

    /**
     * Keeps the given list itself, so later changes to it are seen by the next callback.
     */
    fun arrayListTabObject(aTabs: ArrayList<TabObject>) {
        mTabs = aTabs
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
                val llTab = findViewById<FrameLayout>(R.id.llTab)
                val llView = llTab.findViewById<LinearLayoutCompat>(R.id.llView)
                llView.background = ContextCompat.getDrawable(context, R.drawable.tab_red_stroke_white_solid_c16)
                llTab.findViewById<CustomTextView>(R.id.tvTabText)
                    .setTextColor(ContextCompat.getColor(context, R.color.pigment_red))
                // Tabs with a configured inactive image load remote images instead of tinting
                if (mTabs != null &&
                    !mTabs?.get(tab.position)?.inActiveImage.isNullOrEmpty() &&
                    !mTabs?.get(tab.position)?.inActiveImage.equals("null", true)
                ) {
                    // In image mode the selected tab shows the entry's image field, while
                    // onTabUnselected shows inActiveImage. A new AppImageUtils is created for each
                    // call.
                    AppImageUtils().loadImageResource(
                        mContext,
                        llTab.findViewById<View>(R.id.tvTabImage) as AppCompatImageView,
                        mTabs?.get(tab.position)?.image, null
                    )
                } else {
                    // Used when there is no usable inactive image, for example when inActiveImage
                    // is empty, null or the text NULL. The icon keeps its resource and is tinted
                    // red over its opaque pixels.
                    val tvTabImage = llTab.findViewById<AppCompatImageView>(R.id.tvTabImage)
                    ImageViewCompat.setImageTintMode(tvTabImage, PorterDuff.Mode.SRC_ATOP)
                    ImageViewCompat.setImageTintList(
                        tvTabImage,
                        ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pigment_red))
                    )
                }
            }
            mViewPager2?.setCurrentItem(tab.position, true)
            mTabItemClickListener?.onTabSelected(mId, tab)
        }
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
        p0?.let { tab ->
            val tabParent = tab.customView
            tabParent?.apply {
                val llTab = findViewById<FrameLayout>(R.id.llTab)
                val llView = llTab.findViewById<LinearLayoutCompat>(R.id.llView)
                llView.background = ContextCompat.getDrawable(context, R.drawable.tab_eeeeee_stroke_white_solid_c16)
                llTab.findViewById<CustomTextView>(R.id.tvTabText)
                    .setTextColor(ContextCompat.getColor(context, R.color.ff505050))
                // Uses the same test as onTabSelected, so a tab's selected and unselected looks
                // always come from the same mode, either loaded images or tinting.
                if (mTabs != null &&
                    !mTabs?.get(tab.position)?.inActiveImage.isNullOrEmpty() &&
                    !mTabs?.get(tab.position)?.inActiveImage.equals("null", true)
                ) {
                    AppImageUtils().loadImageResource(
                        mContext,
                        llTab.findViewById<View>(R.id.tvTabImage) as AppCompatImageView,
                        mTabs?.get(tab.position)?.inActiveImage, null
                    )
                } else {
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
            }
            // Unselection only notifies the listener; the pager is moved solely by the newly
            // selected tab's callback.
            mTabItemClickListener?.onTabUnselected(mId, tab)
        }
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
    }
}
