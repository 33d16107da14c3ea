/*
 * Follows the same flow as the first square tab layout, with another palette and an extra tinted
 * view. Tabs are rebuilt from the adapter's page titles. Because the layout listens to its own
 * selections, onTabSelected turns the title white, applies the selected square drawable, tints
 * ivTabImage pigment red and then moves an attached ViewPager2 to the tab's position.
 * onTabUnselected turns the title and tint back to gray_aa, and it clears the square to a
 * transparent color rather than swapping in a second drawable.
 */
package com.selvifen.controls.customtabs

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.selvifen.controls.R
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.databinding.TemplateSquareTabSecondBinding
import com.google.android.material.tabs.TabLayout

class CustomSquareTabsSecond : TabLayout, TabLayout.OnTabSelectedListener {

    lateinit var mContext: Context
    var mViewPager2: ViewPager2? = null

    constructor(ctx: Context) : super(ctx) {
        mContext = ctx
        init()
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        mContext = ctx
        init()
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(ctx, attrs, defStyleAttr) {
        mContext = ctx
        init()
    }

    private fun init() {
        // Each constructor registers the listener once. The indicator and ripple are transparent
        // so that selection shows only through the custom views.
        addOnTabSelectedListener(this)
        setSelectedTabIndicatorColor(
            ContextCompat.getColor(
                mContext,
                R.color.transparent
            )
        )
        tabRippleColor = ColorStateList.valueOf(
            ContextCompat.getColor(
                mContext,
                R.color.transparent
            )
        )
    }

    /**
     * Set the menu Items into tabView
     * @param adapter BaseViewPagerAdapter will have the tab view titles
     */
    fun setTabsFromAdapterWithTitle(adapter: BaseViewPagerAdapter) {
        // Old tabs are removed first so tab positions match adapter indices, which onTabSelected
        // relies on when it sets the pager's current item.
        removeAllTabs()

        for (i in 0 until adapter.itemCount) {
            createTab(adapter.getPageTitle(i).toString())
        }
    }

    private fun createTab(
        tabTextStr: String,
        index: Int = 0,
        text2: String? = null
    ) {
        // New tabs start with a gray_aa title, the same color onTabUnselected sets, so a tab that
        // was never selected looks the same as one that was selected and left.
        val tabView = TemplateSquareTabSecondBinding.inflate(LayoutInflater.from(mContext))
        tabView.tvTabTitle.text = tabTextStr
        tabView.tvTabTitle.setTextColor(
            ContextCompat.getColor(
                tabView.tvTabTitle.context,
                R.color.gray_aa
            )
        )
        // Adding to an empty layout makes TabLayout select this tab, so the first tab gets the
        // selected styling right away.
        addTab(this.newTab().setCustomView(tabView.root))
    }

    override fun onTabSelected(tab: Tab?) {
        tab?.let {
            it.customView?.let { view ->
                view.findViewById<TextView>(R.id.tvTabTitle).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                view.findViewById<RelativeLayout>(R.id.rlImageTab).apply {
                    background =
                        ResourcesCompat.getDrawable(resources, R.drawable.tab_square_second_select_bg, null)
                }
                // The tint goes through backgroundTintList, so it colors the view's background.
                view.findViewById<RelativeLayout>(R.id.ivTabImage).apply {
                    backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.pigment_red))
                }
            }

            // If setViewPager2 was never called, this step is skipped and only the tab styling
            // changes.
            mViewPager2?.let { pager ->
                pager.currentItem = it.position
            }
        }
    }

    /**
     * Reselecting the current tab leaves both the styling and the pager unchanged.
     */
    override fun onTabReselected(tab: Tab?) {
    }

    override fun onTabUnselected(tab: Tab?) {
        tab?.let {
            it.customView?.let { view ->
                view.findViewById<TextView>(R.id.tvTabTitle).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.gray_aa))
                }
                view.findViewById<RelativeLayout>(R.id.rlImageTab).apply {
                    // Unselected squares get a plain transparent color rather than a drawable, so
                    // only the selected tab shows a shaped background.
                    setBackgroundColor(
                        ContextCompat.getColor(context, R.color.transparent)
                    )
                }
                view.findViewById<RelativeLayout>(R.id.ivTabImage).apply {
                    backgroundTintList =
                        ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.gray_aa))
                }
            }
        }
    }

    /**
     * Passing null detaches the pager, and later selections then only restyle the tabs.
     */
    fun setViewPager2(pager: ViewPager2?) {
        mViewPager2 = pager
    }
}
