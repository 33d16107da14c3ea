/*
 * Extends the Material TabLayout with tabs inflated from a template, whose tvTab text is
 * recoloured by the class's own selection listener. Colours come from the CustomTabLayout XML
 * attributes, with fixed resource colours as fallback, and the selected colour also tints the
 * indicator. Tabs are rebuilt from a BaseViewPagerAdapter's item count and titles. Once
 * setViewPager2 has supplied a pager, selecting a tab moves the pager to that position. The link
 * is one way: the shown code does not follow the pager's own page changes.
 */
package com.selvifen.controls.customtabs

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.viewpager2.widget.ViewPager2

import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.databinding.TemplateCustomTabFirstBinding
import com.google.android.material.tabs.TabLayout

class CustomTabLayoutFirst : TabLayout, TabLayout.OnTabSelectedListener {

    lateinit var mContext: Context
    @JvmField var selectedTabTextColor: Int = 0
    @JvmField var unSelectedTabTextColor: Int = 0
    @JvmField var mViewPager2: ViewPager2? = null



    /**
     * Each constructor stores the context before init, because init and setDefaults read the
     * lateinit mContext.
     */
    constructor(ctx: Context) : super(ctx) {
        mContext = ctx
        init(null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        mContext = ctx
        init(attrs)
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle) {
        mContext = ctx
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        setDefaults()
        // The styled attributes overwrite the defaults just set, and their fallbacks are the same
        // colours, so an absent attribute leaves those colours unchanged.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout, 0, 0)
        selectedTabTextColor = typedArray.getColor(R.styleable.CustomTabLayout_selected_tab_text_color,
            ContextCompat.getColor(mContext, R.color.pigment_red))
        unSelectedTabTextColor = typedArray.getColor(R.styleable.CustomTabLayout_unselected_tab_text_color,
            ContextCompat.getColor(mContext, R.color.gray_898989))
        typedArray.recycle()

        // The listener is registered before any tab exists. This lets the first tab added to an
        // empty layout, which TabLayout selects automatically, receive the selected colour.
        addOnTabSelectedListener(this)


        setSelectedTabIndicatorColor(selectedTabTextColor)
        tabRippleColor = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))

    }

    private fun setDefaults() {
        selectedTabTextColor = ContextCompat.getColor(mContext, R.color.pigment_red)
        unSelectedTabTextColor = ContextCompat.getColor(mContext, R.color.gray_898989)
    }

    /**
     * Rebuilds from scratch: one tab per adapter item, in adapter order, titled with its page
     * title. Zero items leaves the layout empty.
     */
    fun setTabsFromAdapterWithTitle(adapter: BaseViewPagerAdapter) {
        removeAllTabs()
        val noOfTabs = adapter.itemCount
        for (tabNo in 0 until noOfTabs) {
            createTab(tabTitle = adapter.getPageTitle(tabNo).toString())
        }
    }

    /**
     * Every tab starts in the unselected colour, and onTabSelected recolours it once it becomes
     * selected.
     */
    fun createTab(tabTitle: String = "") {
        val binding = TemplateCustomTabFirstBinding.inflate(LayoutInflater.from(mContext))
        binding.tvTab.text = tabTitle
        binding.tvTab.setTextColor(unSelectedTabTextColor)
        addTab(newTab().setCustomView(binding.root))
    }

    override fun onTabSelected(tab: Tab?) {
        tab?.let {
            val customTabView: View? = it.customView

            if (customTabView != null) {
                customTabView.findViewById<CustomTextView>(R.id.tvTab).setTextColor(selectedTabTextColor)
            }

            // Selection drives the pager only when one is attached; for example, tapping tab 2
            // sets currentItem to 2.
            if (mViewPager2 != null) {
                mViewPager2?.currentItem = it.position
            }
        }
    }

    override fun onTabUnselected(tab: Tab?) {
        tab?.let {
            val customTabView: View? = it.customView

            if (customTabView != null) {
                customTabView.findViewById<CustomTextView>(R.id.tvTab)
                    .setTextColor(unSelectedTabTextColor)
            }
        }
    }

    override fun onTabReselected(tab: Tab?) {

    }


    fun setViewPager2(viewPager2: ViewPager2?) {
        this.mViewPager2 = viewPager2
    }
}
