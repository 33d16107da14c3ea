/*
 * Extends the Material TabLayout with template-built tabs whose tvTab text switches between a
 * selected and an unselected colour. Both colours are read from the CustomTabLayout XML
 * attributes, with resource colours as fallback. The class listens to its own selection events to
 * recolour the text and, once a ViewPager2 is set, to move the pager to the chosen tab.
 * setTabsFromAdapterWithTitle also ties the tabs to the pager through a TabLayoutMediator, so
 * setViewPager2 must be called first for that link to be made. Indicator and ripple are
 * transparent, which leaves text colour as the selection cue.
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
import com.selvifen.controls.databinding.TemplateCustomTabSecondBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class CustomTabLayoutSecond : TabLayout, TabLayout.OnTabSelectedListener {

    lateinit var mContext: Context
    @JvmField var selectedTabTextColor: Int = 0
    @JvmField var unSelectedTabTextColor: Int = 0
    @JvmField var mViewPager2: ViewPager2? = null
    /**
     * Kept so that a later rebuild can detach the previous mediator before attaching a new one to
     * the same pager.
     */
    private var mMediator: TabLayoutMediator? = null



    constructor(ctx: Context) : super(ctx) {
        mContext = ctx
        init(null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(ctx, attrs) {
        mContext = ctx
        init(attrs)
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyle: Int) : super(ctx, attrs, defStyle) {
        mContext= ctx
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        setDefaults()
        // Attributes overwrite the defaults just set, and their fallbacks are the same colours, so
        // an absent attribute changes nothing.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout, 0, 0)
        selectedTabTextColor = typedArray.getColor(R.styleable.CustomTabLayout_selected_tab_text_color,
            ContextCompat.getColor(mContext, R.color.pigment_red))
        unSelectedTabTextColor = typedArray.getColor(R.styleable.CustomTabLayout_unselected_tab_text_color,
            ContextCompat.getColor(mContext, R.color.gray_898989))
        typedArray.recycle()

        addOnTabSelectedListener(this)


        this.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.transparent))
        this.tabRippleColor = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))
    }

    private fun setDefaults() {
        selectedTabTextColor = ContextCompat.getColor(mContext, R.color.pigment_red)
        unSelectedTabTextColor = ContextCompat.getColor(mContext, R.color.gray_898989)
    }

    /**
     * New tabs start in the unselected colour, and the selection listener applies the selected
     * colour.
     */
    fun createTab(tabTitle: String = "") {
        val binding = TemplateCustomTabSecondBinding.inflate(LayoutInflater.from(mContext))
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

    fun setTabsFromAdapterWithTitle(adapter: BaseViewPagerAdapter) {
        removeAllTabs()
        val noOfTabs = adapter.itemCount
        for (tabNo in 0 until noOfTabs) {
            createTab(tabTitle = adapter.getPageTitle(tabNo).toString())
        }
        // Without a pager, the manually created tabs stay as they are. With a pager, attach clears
        // those tabs and builds one per item of the pager's own adapter, so the tab count follows
        // that adapter rather than the one passed in.
        mViewPager2?.let {
            mMediator?.detach()
            // With autoRefresh set to true, the mediator rebuilds the tabs when the pager
            // adapter's data changes. Each rebuilt tab gets a fresh template holding the passed
            // adapter's title in the unselected colour.
            mMediator = TabLayoutMediator(this, it, true){
                    tab, position->
                    val binding = TemplateCustomTabSecondBinding.inflate(LayoutInflater.from(mContext))
                    binding.tvTab.text = adapter.getPageTitle(position)
                    binding.tvTab.setTextColor(unSelectedTabTextColor)
                    tab.customView = binding.root
            }
            mMediator?.attach()
        }
    }
}
