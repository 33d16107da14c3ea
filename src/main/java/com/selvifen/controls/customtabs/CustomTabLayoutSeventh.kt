/*
 * Builds a tab strip whose tabs are inflated templates holding a title, a container and a left
 * image, and shows selection only by swapping title color, container background and image tint,
 * because the built-in indicator and ripple are made transparent. Each constructor stores the
 * context and then runs init, which loads defaults, lets the CustomTabLayout styleable attributes
 * override them and registers the layout as its own selection listener. createTab and
 * setTabsFromAdapterWithTitle add tabs in the unselected style; onTabSelected and onTabUnselected
 * restyle them and, once setViewPager2 has supplied a pager, move it to the selected position.
 */
package com.selvifen.controls.customtabs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.databinding.TemplateCustomTabSeventhBinding
import com.google.android.material.tabs.TabLayout

class CustomTabLayoutSeventh : TabLayout, TabLayout.OnTabSelectedListener {
    private var selectedTabBackground: Drawable? = null
    private var unSelectedTabBackground: Int = 0
    private var selectedTabTextColor = 0
    private var unSelectedTabTextColor: Int = 0
    private var selectedTintColor: ColorStateList? = null
    private var unSelectedTintColor: ColorStateList? = null
    private var mViewPager2: ViewPager2? = null
    /**
     * Assigned first in every constructor because init and setDefaults read it; reading it before
     * that throws UninitializedPropertyAccessException.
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
        // Defaults come first so any attribute left out of the XML keeps them;
        // unSelectedTabBackground is set only here, so unselected containers stay transparent.
        setDefaults()
        val tabTypedArray =
            context.theme.obtainStyledAttributes(attrs, R.styleable.CustomTabLayout, 0, 0)

        tabTypedArray.getDrawable(R.styleable.CustomTabLayout_selected_tab_bg)?.let {
            selectedTabBackground = it
        } ?: run {
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.default_tab_unsel,
                null
            )
        }

        selectedTabTextColor = tabTypedArray.getColor(
            R.styleable.CustomTabLayout_selected_tab_text_color,
            ContextCompat.getColor(mContext, R.color.white)
        )
        // Reads the same attribute as selectedTabTextColor, but as a state list for the image
        // tint; when the attribute is absent it is null, and the image is left untinted.
        selectedTintColor = tabTypedArray.getColorStateList(R.styleable.CustomTabLayout_selected_tab_text_color)
        unSelectedTintColor = tabTypedArray.getColorStateList(R.styleable.CustomTabLayout_unselected_tab_text_color)
        unSelectedTabTextColor = tabTypedArray.getColor(
            R.styleable.CustomTabLayout_unselected_tab_text_color,
            ContextCompat.getColor(mContext, R.color.gray_898989)
        )
        // The TypedArray is recycled only after its last read, because reading it after recycle
        // throws.
        tabTypedArray.recycle()


        addOnTabSelectedListener(this)

        // With indicator and ripple transparent, the custom view colors are the only cue for which
        // tab is selected.
        setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.transparent))
        tabRippleColor = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))
    }

    private fun setDefaults(){
        unSelectedTabBackground = ContextCompat.getColor(mContext, R.color.transparent)
        selectedTabBackground = ResourcesCompat.getDrawable(
            resources,
            R.drawable.default_tab_unsel,
            null
        )
    }
    /**
     * Rebuilds the tabs from scratch: for an adapter with 3 items, the old tabs are removed and
     * tabs 0, 1 and 2 are appended with the adapter's page titles.
     */
    fun setTabsFromAdapterWithTitle(adapter: BaseViewPagerAdapter) {
        //remove all tabs
        removeAllTabs()
        for (i in 0 until adapter.itemCount) {
            createTab(tabTextStr = adapter.getPageTitle(i).toString())
        }
    }

    /**
     * position defaults to tabCount, the next free index, so the tab is appended; a position above
     * tabCount makes addTab throw.
     */
    fun createTab(
        tabTextStr: String,
        position: Int = tabCount,
        secondaryText: String? = null
    ) {
        TemplateCustomTabSeventhBinding.inflate(LayoutInflater.from(mContext)).let { layoutBinding ->
            layoutBinding.tvTab.text = tabTextStr
            layoutBinding.tvTab.setTextColor(unSelectedTabTextColor)
            layoutBinding.llCustomTab.setBackgroundColor(unSelectedTabBackground)
            // When the layout has no tabs yet, TabLayout selects the tab being added, so
            // onTabSelected restyles it right after the unselected styling above.
            addTab(
                newTab().setCustomView(
                    layoutBinding.root
                ),
                position
            )
        }
    }

    override fun onTabSelected(tab: Tab?) {
        if (tab == null) return

        tab.customView?.let {
            // Each lookup relies on the template ids; a missing id gives null, and the call on it
            // throws.
            it.findViewById<CustomTextView>(R.id.tvTab).setTextColor(selectedTabTextColor)
            it.findViewById<LinearLayout>(R.id.llCustomTab).background = selectedTabBackground
            it.findViewById<ImageView>(R.id.imgLeft).imageTintList = selectedTintColor
        }
        // With no pager set, selection only restyles the tab.
        mViewPager2?.let {
            it.currentItem = tab.position
        }
    }

    override fun onTabUnselected(tab: Tab?) {
        if (tab == null) return

        tab.customView?.let {
            it.findViewById<CustomTextView>(R.id.tvTab).setTextColor(unSelectedTabTextColor)
            it.findViewById<LinearLayout>(R.id.llCustomTab)
                .setBackgroundColor(unSelectedTabBackground)
            it.findViewById<ImageView>(R.id.imgLeft).imageTintList = unSelectedTintColor
        }
    }

    override fun onTabReselected(tab: Tab?) {

    }

    fun setViewPager2(mViewPager2: ViewPager2?) {
        this.mViewPager2 = mViewPager2
    }
}
