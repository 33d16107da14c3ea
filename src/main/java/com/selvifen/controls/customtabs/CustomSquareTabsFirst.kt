/*
 * Turns a Material TabLayout into square tabs inflated from a template, and can drive a
 * ViewPager2. setTabsFromAdapterWithTitle rebuilds the tabs from an adapter's page titles, and
 * each tab starts with a white title. The layout is its own selection listener, so onTabSelected
 * and onTabUnselected swap the title color and the square's background drawable. Selecting a tab
 * also moves the pager passed to setViewPager2; nothing here listens to the pager, so swiping
 * pages does not move the tabs.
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
import com.selvifen.controls.databinding.TemplateSquareTabFirstBinding
import com.google.android.material.tabs.TabLayout

class CustomSquareTabsFirst : TabLayout, TabLayout.OnTabSelectedListener {
    lateinit var mContext: Context
    var mViewPager2: ViewPager2? = null

    constructor(ctx: Context) : super(ctx) {
        // Assigned before init because init reads the lateinit mContext, and reading it unset
        // would throw.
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
        // The default indicator and ripple are made transparent below, so the swapped backgrounds
        // are the only sign of selection.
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
        // Clearing first keeps tab i matched to page i; calling this twice with a three-page
        // adapter leaves three tabs, not six.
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
        val tabView = TemplateSquareTabFirstBinding.inflate(LayoutInflater.from(mContext))
        tabView.tvTabTitle.text = tabTextStr
        tabView.tvTabTitle.setTextColor(
            ContextCompat.getColor(
                tabView.tvTabTitle.context,
                R.color.white
            )
        )
        // TabLayout selects the first tab added to an empty layout, so the first tab gets the
        // selected style through onTabSelected.
        addTab(this.newTab().setCustomView(tabView.root))
    }

    override fun onTabSelected(tab: Tab?) {
        tab?.let {
            it.customView?.let { view ->
                view.findViewById<TextView>(R.id.tvTabTitle).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.primary_text_color))
                }
                view.findViewById<RelativeLayout>(R.id.rlImageTab).apply {
                    background =
                        ResourcesCompat.getDrawable(resources, R.drawable.tab_square_first_select_bg, null)
                }
            }

            // With no pager attached only the styling changes. Tab position works as a page index
            // because tabs are created in adapter order.
            mViewPager2?.let { pager ->
                pager.currentItem = it.position
            }
        }
    }

    /**
     * Tapping the current tab again changes nothing.
     */
    override fun onTabReselected(tab: Tab?) {
    }

    override fun onTabUnselected(tab: Tab?) {
        tab?.let {
            it.customView?.let { view ->
                view.findViewById<TextView>(R.id.tvTabTitle).apply {
                    setTextColor(ContextCompat.getColor(context, R.color.white))
                }
                view.findViewById<RelativeLayout>(R.id.rlImageTab).apply {
                    background =
                        ResourcesCompat.getDrawable(resources, R.drawable.tab_square_first_unselect_bg, null)
                }
            }
        }
    }

    fun setViewPager2(pager: ViewPager2?) {
        mViewPager2 = pager
    }
}
