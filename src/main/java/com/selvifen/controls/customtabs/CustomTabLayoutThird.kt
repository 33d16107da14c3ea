/*
 * Builds a tab strip whose tabs are templated text labels with a chosen typeface, marked as
 * selected or unselected by swapping text color and container background, with the built-in
 * indicator and ripple hidden. init sets a default selected background, lets the CustomTabLayout
 * styleable attributes override both backgrounds and both text colors, and registers the layout as
 * its own selection listener. createTab and setTabsFromAdapterWithTitle add tabs in the unselected
 * style; the selection handlers restyle them and, once setViewPager2 has given a pager, move it to
 * the selected position.
 */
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

import com.selvifen.common.AppFonts
import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.databinding.TemplateCustomTabThirdBinding
import com.google.android.material.tabs.TabLayout

class CustomTabLayoutThird : TabLayout, TabLayout.OnTabSelectedListener {
    private var selectedTabBackground: Drawable? = null
    /**
     * Has no default, so without the unselected_tab_bg attribute it stays null and unselected tabs
     * get no background.
     */
    private var unSelectedTabBackground: Drawable? = null
    private var selectedTabTextColor = 0
    private var unSelectedTabTextColor = 0
    private var mViewPager2: ViewPager2? = null
    /**
     * Assigned in every constructor before init, which reads it through ContextCompat.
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

        tabTypedArray.getDrawable(R.styleable.CustomTabLayout_selected_tab_bg)?.let {
            selectedTabBackground = it
        }

        tabTypedArray.getDrawable(R.styleable.CustomTabLayout_unselected_tab_bg)?.let {
            unSelectedTabBackground = it
        }

        selectedTabTextColor = tabTypedArray.getColor(
            R.styleable.CustomTabLayout_selected_tab_text_color,
            ContextCompat.getColor(mContext, R.color.pigment_red)
        )
        unSelectedTabTextColor = tabTypedArray.getColor(
            R.styleable.CustomTabLayout_unselected_tab_text_color,
            ContextCompat.getColor(mContext, R.color.white)
        )
        // Recycled only after the last attribute read.
        tabTypedArray.recycle()

        addOnTabSelectedListener(this)

        setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.transparent))
        tabRippleColor = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))
    }

    private fun setDefaults(){
        selectedTabBackground = ResourcesCompat.getDrawable(resources, R.drawable.default_tab_sel, null)
    }

    /**
     * Builds a fresh, mutated instance from the drawable's constant state, so a state change on
     * one tab's background reaches neither other tabs nor the stored field; a drawable without a
     * constant state is returned as it is and shared, and null gives null.
     */
    private fun copyOf(drawable: Drawable?): Drawable? =
        drawable?.constantState?.newDrawable(resources)?.mutate() ?: drawable

    fun createTab(
        tabTextStr: String,
        regularFontIndex: Int = resources.getInteger(com.selvifen.common.R.integer.ooredoo_heavy)
    ) {
        TemplateCustomTabThirdBinding.inflate(LayoutInflater.from(mContext)).let { tabLayoutBinding ->
            tabLayoutBinding.tvTab.text = tabTextStr
            // The !! throws NullPointerException if getInstance returns null, before any view of
            // this tab is added.
            AppFonts.getInstance()!!.getTypeface(regularFontIndex).let {
                tabLayoutBinding.tvTab.typeface = it
            }
            tabLayoutBinding.tvTab.setTextColor(unSelectedTabTextColor)
            tabLayoutBinding.llCustomTab.background = copyOf(unSelectedTabBackground)
            // Appended at the end; in an empty layout TabLayout selects this first tab, so
            // onTabSelected restyles it right away.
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
            // Assigned without copyOf, so every tab that is selected uses this same instance.
            it.findViewById<LinearLayout>(R.id.llCustomTab).background = selectedTabBackground
        }
        mViewPager2?.let {
            it.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: Tab?) {
        if (tab == null) return

        tab.customView?.let {
            it.findViewById<CustomTextView>(R.id.tvTab).setTextColor(unSelectedTabTextColor)
            // A new copy is made each time a tab loses selection.
            it.findViewById<LinearLayout>(R.id.llCustomTab).background = copyOf(unSelectedTabBackground)
        }
    }

    override fun onTabReselected(tab: Tab?) {

    }

    /**
     * Removes every tab and then appends one per adapter item in order, so 3 items give tabs 0, 1
     * and 2 with the default font index.
     */
    fun setTabsFromAdapterWithTitle(adapter: BaseViewPagerAdapter) {
        //remove all tabs
        removeAllTabs()
        for (i in 0 until adapter.itemCount) {
            createTab(tabTextStr = adapter.getPageTitle(i).toString())
        }
    }

    fun setViewPager2(mViewPager2: ViewPager2?) {
        this.mViewPager2 = mViewPager2
    }
}
