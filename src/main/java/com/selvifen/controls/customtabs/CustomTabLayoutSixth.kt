/*
 * Builds a tab strip whose tabs pair a title with a right-hand badge, a background drawable with a
 * short text, and marks selection by recoloring title, tab background, badge tint and badge text,
 * with the built-in indicator and ripple made transparent. Each constructor stores the context
 * before init, which applies setDefaults, lets the CustomTabLayout styleable attributes override
 * those values and registers the layout as its own selection listener. createTab builds every tab
 * in the unselected style; onTabSelected and onTabUnselected swap in the stored colors and, if
 * setViewPager2 supplied a pager, move it to the selected position.
 */
package com.selvifen.controls.customtabs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.databinding.TemplateCustomTabSixthBinding
import com.google.android.material.tabs.TabLayout

class CustomTabLayoutSixth : TabLayout, TabLayout.OnTabSelectedListener {
    private var selectedTabBackground: Drawable? = null
    private var unSelectedTabBackground: Int = 0
    private var selectedDrawableBgColor: ColorStateList? = null
    private var unSelectedDrawableBgColor: ColorStateList? = null
    private var selectedTabTextColor = 0
    private var unSelectedTabTextColor = 0
    private var selectedDrawableTextColor = 0
    private var unSelectedDrawableTextColor = 0
    private var mViewPager2: ViewPager2? = null
    /**
     * Set first in every constructor, since setDefaults and init read it through ContextCompat.
     */
    private lateinit var mContext: Context

    constructor(ctx: Context) : super(ctx) {
        mContext = ctx
        init(null)
    }

    constructor(ctx: Context, attrs: AttributeSet) : super(
        ctx,
        attrs
    ) {
        mContext = ctx
        init(attrs)
    }

    constructor(ctx: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        ctx,
        attrs,
        defStyleAttr
    ) {
        mContext = ctx
        init(attrs)
    }

    private fun init(attrs: AttributeSet?) {
        setDefaults()
        val tabTypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout, 0, 0)

        // Values read through let replace a setDefaults value only when the attribute is present;
        // the four text colors instead fall back to the getColor defaults given inline.
        tabTypedArray.getDrawable(R.styleable.CustomTabLayout_selected_tab_bg)?.let {
            selectedTabBackground = it
        }

        selectedTabTextColor = tabTypedArray.getColor(
            R.styleable.CustomTabLayout_selected_tab_text_color,
            ContextCompat.getColor(mContext, R.color.primary_text_color)
        )
        unSelectedTabTextColor = tabTypedArray.getColor(
            R.styleable.CustomTabLayout_unselected_tab_text_color,
            ContextCompat.getColor(mContext, R.color.gray_898989)
        )
        tabTypedArray.getColorStateList(R.styleable.CustomTabLayout_selected_drawable_bg_color)?.let {
            selectedDrawableBgColor = it
        }
        tabTypedArray.getColorStateList(R.styleable.CustomTabLayout_unselected_drawable_bg_color)?.let {
            unSelectedDrawableBgColor = it
        }
        selectedDrawableTextColor = tabTypedArray.getColor(
            R.styleable.CustomTabLayout_selected_drawable_text_color,
            ContextCompat.getColor(mContext, R.color.primary_text_color)
        )
        unSelectedDrawableTextColor = tabTypedArray.getColor(
            R.styleable.CustomTabLayout_unselected_drawable_text_color,
            ContextCompat.getColor(mContext, R.color.gray_aa)
        )
        // Recycled after the last read; any read after this throws.
        tabTypedArray.recycle()

        addOnTabSelectedListener(this)

        setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.transparent))
        // With indicator and ripple transparent, the recolored custom view is the only selection
        // cue.
        tabRippleColor = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))
    }
    /**
     * Only these four fields get defaults here; the text colors are filled in init, so a missing
     * unselected_drawable_text_color gives gray_aa.
     */
    private fun setDefaults(){
        selectedTabBackground = ResourcesCompat.getDrawable(resources, R.drawable.default_tab_sel, null)
        unSelectedTabBackground = ContextCompat.getColor(mContext, R.color.transparent)
        unSelectedDrawableBgColor = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.gray_aa))
        selectedDrawableBgColor = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.primary_text_color))
    }
    /**
     * Removes every tab, then appends one per adapter item, in order, with its page title and no
     * badge drawable or text, so for 4 items tabs 0 to 3 are built.
     */
    fun setTabsFromAdapterWithTitle(adapter: BaseViewPagerAdapter) {
        //remove all tabs
        removeAllTabs()
        for (i in 0 until adapter.itemCount) {
            createTab(tabTextStr = adapter.getPageTitle(i).toString())
        }
    }

    /**
     * Always appends; the badge container is made visible for every tab, so a null
     * rightSideDrawable leaves a visible container with no background.
     */
    fun createTab(
        tabTextStr: String,
        rightSideDrawable: Drawable? = null,
        rightSideDrawableText: String? = null,
        rightSideDrawableTextColor: Int = 0
    ) {
        TemplateCustomTabSixthBinding.inflate(LayoutInflater.from(mContext)).let { tabLayoutBinding ->
            tabLayoutBinding.rlRight.visibility = View.VISIBLE
            tabLayoutBinding.rlRight.background = rightSideDrawable
            tabLayoutBinding.tvNotifyTextRight.text = rightSideDrawableText

            // Zero stands for no color and picks white, so an explicit 0, fully transparent black,
            // cannot be requested, while 0xFFFF0000 gives red text. The color given here lasts
            // only until the first selection change, because both handlers overwrite this text
            // color.
            if(rightSideDrawableTextColor != 0){
                tabLayoutBinding.tvNotifyTextRight.setTextColor(rightSideDrawableTextColor)
            } else {
                tabLayoutBinding.tvNotifyTextRight.setTextColor(ContextCompat.getColor(context, R.color.white))
            }

            // The badge tint starts in the unselected state to match the title color and
            // background set below.
            tabLayoutBinding.rlRight.backgroundTintList = unSelectedDrawableBgColor
            tabLayoutBinding.tvTab.text = tabTextStr
            tabLayoutBinding.tvTab.setTextColor(unSelectedTabTextColor)
            tabLayoutBinding.llCustomTab.setBackgroundColor(unSelectedTabBackground)
            // In an empty layout TabLayout selects the first tab added, so onTabSelected restyles
            // it at once.
            addTab(
                newTab().setCustomView(
                    tabLayoutBinding.root
                )
            )
        }
    }

    override fun onTabSelected(tab: Tab?) {
        if (tab == null) return

        tab.customView?.let {
            it.findViewById<CustomTextView>(R.id.tvTab).setTextColor(selectedTabTextColor)
            // The lookup type must match the template; here llCustomTab is cast to RelativeLayout,
            // and a mismatch throws ClassCastException.
            it.findViewById<RelativeLayout>(R.id.llCustomTab).background = selectedTabBackground
            // The tint applies to whichever badge drawable createTab set; with none set there is
            // nothing to tint.
            it.findViewById<RelativeLayout>(R.id.rlRight).backgroundTintList = selectedDrawableBgColor
            it.findViewById<CustomTextView>(R.id.tvNotifyTextRight).setTextColor(selectedDrawableTextColor)
        }
        mViewPager2?.let {
            it.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: Tab?) {
        if (tab == null) return

        tab.customView?.let {
            it.findViewById<CustomTextView>(R.id.tvTab).setTextColor(unSelectedTabTextColor)
            // The unselected state uses a plain color, so the selected drawable is replaced each
            // time.
            it.findViewById<RelativeLayout>(R.id.llCustomTab).setBackgroundColor(unSelectedTabBackground)
            it.findViewById<RelativeLayout>(R.id.rlRight).backgroundTintList = unSelectedDrawableBgColor
            it.findViewById<CustomTextView>(R.id.tvNotifyTextRight).setTextColor(unSelectedDrawableTextColor)
        }
    }

    override fun onTabReselected(tab: Tab?) {

    }

    fun setViewPager2(mViewPager2: ViewPager2?) {
        this.mViewPager2 = mViewPager2
    }
}
