package com.selvifen.controls.customtabs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.databinding.TemplateCustomTabFifthBinding
import com.google.android.material.tabs.TabLayout

/**
 * Tab strip that marks the selected tab with the tab_bgsel_colored drawable. Unselected tabs get a
 * flat color instead of a drawable.
 */
class CustomTabLayoutFifth : TabLayout, TabLayout.OnTabSelectedListener {
    lateinit var mContext: Context
    var mViewPager2: ViewPager2? = null
    var selectedTabBackground: Drawable? = null
    /**
     * A color int, not a Drawable. It is applied with setBackgroundColor, which replaces whatever
     * drawable the selected state set.
     */
    var unSelectedTabBackground: Int = 0
    var selectedTabTextColor: Int = 0
    var unSelectedTabTextColor: Int = 0

    constructor(ctx: Context) : super(ctx) {
        mContext = ctx
        init(null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        mContext = ctx
        init(attrs)
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) :
            super(ctx, attrs, defStyleAttr) {
        mContext = ctx
        init(attrs)
    }

    /**
     * @param attr attributeSet from custom view attrs (not read)
     * Applies the default tab colors and backgrounds
     * and registers the tab selection listener
     */
    private fun init(attr: AttributeSet?) {
        // Colors come only from resources here. The public fields can be reassigned after
        // construction, but tabs that already exist only pick up the change on their next
        // selection change.
        setDefaults()

        addOnTabSelectedListener(this)
        // Both the indicator and the ripple are transparent, so selection is visible only through
        // the custom view.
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

    private fun setDefaults() {
        selectedTabBackground =
            ResourcesCompat.getDrawable(resources, R.drawable.tab_bgsel_colored, null)
        unSelectedTabBackground = ContextCompat.getColor(mContext, R.color.transparent)
        selectedTabTextColor = ContextCompat.getColor(mContext, R.color.primary_text_color)
        unSelectedTabTextColor = ContextCompat.getColor(mContext, R.color.secondary_text_color)
    }

    /**
     * Set the menu Items into tabView
     * @param adapter BaseViewPagerAdapter will have the tab view titles
     */
    fun setTabsFromAdapterWithTitle(adapter: BaseViewPagerAdapter) {

        // Removes existing tabs first, so repeated calls never stack duplicates. An empty adapter
        // leaves no tabs.
        removeAllTabs()
        for (i in 0 until adapter.itemCount) {
            createTab(adapter.getPageTitle(i).toString())
        }
    }

    /**
     * @param tabTextStr pass the text to your view item
     */
    fun createTab(
        tabTextStr: String,
        pageIndex: Int = 0,
        text2: String? = null,
        notifyTextColorID: Int = 0
    ) {

        val tabView = TemplateCustomTabFifthBinding.inflate(LayoutInflater.from(mContext))
        tabView.tvTab.apply {
            text = tabTextStr
            // Each tab is built in the unselected state. TabLayout then selects the first tab
            // added to an empty strip, and onTabSelected restyles it.
            setTextColor(unSelectedTabTextColor)
        }

        tabView.llCustomTab.apply {
            setBackgroundColor(unSelectedTabBackground)
        }

        addTab(this.newTab().setCustomView(tabView.root))
    }

    /**
     * Method will change the selected and reload the viewPager
     * Also changes the tab background and textColor
     * @param tab this will be the tab which needs to be selected
     */
    override fun onTabSelected(tab: Tab?) {
        tab?.let {
            it.customView?.let { view ->
                view.findViewById<CustomTextView>(R.id.tvTab).apply {
                    setTextColor(selectedTabTextColor)
                }
                view.findViewById<LinearLayout>(R.id.llCustomTab).apply {
                    background = selectedTabBackground
                }
            }

            // Tabs move the pager, but nothing here moves the tab when the pager is swiped.
            // Without setViewPager2 this is skipped.
            mViewPager2?.let { pager ->
                pager.currentItem = it.position
            }
        }
    }

    override fun onTabReselected(tab: Tab?) {
    }

    /**
     * Method will change the un-selected tab to the untabState
     * textColor and background will be changed
     * @param tab this will be the tab which is de-selected
     */
    override fun onTabUnselected(tab: Tab?) {
        tab?.let {
            it.customView?.let { view ->
                view.findViewById<CustomTextView>(R.id.tvTab).apply {
                    setTextColor(unSelectedTabTextColor)
                }
                view.findViewById<LinearLayout>(R.id.llCustomTab).apply {
                    // Restores exactly what createTab set, so deselected and never-selected tabs
                    // look the same.
                    setBackgroundColor(unSelectedTabBackground)
                }
            }
        }
    }

    fun setViewPager2(pager: ViewPager2?) {
        mViewPager2 = pager
    }

}
