/*
 * Builds a Material TabLayout whose look comes from XML attributes or built-in defaults; each tab
 * has a title, a left image and a right badge with its own text. Construction runs setDefaults,
 * then lets the CustomTabLayout styleable override backgrounds and colors, and then registers the
 * layout as its own selection listener. createTab inflates a tab in the unselected style.
 * onTabSelected and onTabUnselected swap text color, a background copy and the badge tint between
 * the selected and unselected fields, and selection moves an attached ViewPager2.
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
import com.selvifen.controls.databinding.TemplateCustomTabEighthBinding
import com.google.android.material.tabs.TabLayout

class CustomTabLayoutEighth : TabLayout, TabLayout.OnTabSelectedListener {
    lateinit var mContext: Context
    var mViewPager2: ViewPager2? = null
    var selectedTabBackground: Drawable? = null
    var unSelectedTabBackground: Drawable? = null
    /**
     * These are color values, not resource ids, and they stay 0 only until init assigns them.
     */
    var unSelectedTabTextColor: Int = 0
    var selectedTabTextColor: Int = 0
    /**
     * Tint lists for the rlRight badge, read from the same text color attributes as the title
     * colors.
     */
    var selectedTintColor: ColorStateList? = null
    var unSelectedTintColor: ColorStateList? = null

    constructor(ctx: Context) : super(ctx) {
        mContext = ctx
        // With no AttributeSet, every look falls back to setDefaults and the fallback colors.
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
     * @param attr attributeSet from custom view attrs
     * This is used to get the selected and unselected
     * background for each tab items
     * also define the selected and unselected tab's background
     */
    private fun init(attr: AttributeSet?) {
        setDefaults()

        // A null set still resolves against the styleable, and then every lookup below returns its
        // fallback.
        var typedArray = context.theme.obtainStyledAttributes(
            attr,
            R.styleable.CustomTabLayout,
            0,
            0
        )

        // Only a drawable that is present replaces the one from setDefaults; a missing attribute
        // keeps the default.
        typedArray.getDrawable(R.styleable.CustomTabLayout_selected_tab_bg)
            ?.let { selectedTabBackground = it }
        typedArray.getDrawable(R.styleable.CustomTabLayout_unselected_tab_bg)
            ?.let { unSelectedTabBackground = it }

        selectedTabTextColor = typedArray.getColor(
            R.styleable.CustomTabLayout_selected_tab_text_color,
            ContextCompat.getColor(mContext, R.color.pigment_red)
        )
        // If the attribute is absent, getColorStateList returns null and the run branch builds a
        // single-color list from the same pigment_red fallback, so the badge tint matches the
        // title color.
        typedArray.getColorStateList(R.styleable.CustomTabLayout_selected_tab_text_color)
            ?.let {
                selectedTintColor = it
            } ?: kotlin.run {
            selectedTintColor =
                ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.pigment_red))
        }
        typedArray.getColorStateList(R.styleable.CustomTabLayout_unselected_tab_text_color)
            ?.let {
                unSelectedTintColor = it
            } ?: kotlin.run {
            unSelectedTintColor =
                ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.gray_898989))
        }

        unSelectedTabTextColor = typedArray.getColor(
            R.styleable.CustomTabLayout_unselected_tab_text_color,
            ContextCompat.getColor(mContext, R.color.gray_898989)
        )
        // Recycled only after every read, because reading from a recycled TypedArray throws.
        typedArray.recycle()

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

    private fun setDefaults() {
        selectedTabBackground =
            ResourcesCompat.getDrawable(resources, R.drawable.tab_bgsel_red_border, null)
        unSelectedTabBackground =
            ResourcesCompat.getDrawable(resources, R.drawable.tab_bgunsel_gray_border, null)

    }

    /**
     * Builds a new mutated instance from the drawable's constant state, so one Drawable object is
     * never the background of several tab views and a change to one copy does not show in the
     * others. A drawable without a constant state is returned as is, and null stays null.
     */
    private fun copyOf(drawable: Drawable?): Drawable? =
        drawable?.constantState?.newDrawable(resources)?.mutate() ?: drawable

    /**
     * Set the menu Items into tabView
     * @param adapter BaseViewPagerAdapter will have the tab view titles
     */
    fun setTabsFromAdapterWithTitle(adapter: BaseViewPagerAdapter) {

        // Clears old tabs so positions match adapter indices again.
        removeAllTabs()

        for (i in 0 until adapter.itemCount) {
            // Only the title is passed, so the left image and badge background are null and the
            // badge text is empty.
            createTab(adapter.getPageTitle(i).toString())
        }
    }

    /**
     * @param tabTextStr pass the text to your view item
     */
    fun createTab(
        tabTextStr: String? = null,
        tabTextLeftDrawable: Drawable? = null,
        tabTextRightBackground: Drawable? = null,
        tabTextRightTitle: String? = null,
        notifyTextColorID: Int = 0
    ) {

        val tabView = TemplateCustomTabEighthBinding.inflate(LayoutInflater.from(mContext))
        tabView.imgLeft.visibility = View.VISIBLE
        tabView.rlRight.visibility = View.GONE
        tabView.tvTab.visibility = View.GONE

        tabView.imgLeft.background = tabTextLeftDrawable
        tabView.rlRight.visibility = View.VISIBLE
        tabView.rlRight.background = tabTextRightBackground
        tabView.tvNotifyTextRight.text = tabTextRightTitle

        // notifyTextColorID is used as a color value, not a resource id. 0 means unset and picks
        // white, so fully transparent (0) cannot be chosen.
        if (notifyTextColorID != 0) {
            tabView.tvNotifyTextRight.setTextColor(notifyTextColorID)
        } else {
            tabView.tvNotifyTextRight.setTextColor(
                ContextCompat.getColor(
                    context, R.color.white
                )
            )
        }
        // A new tab starts with the unselected badge tint, text color and background. TabLayout
        // then selects the first tab added to an empty layout, which restyles it through
        // onTabSelected.
        tabView.rlRight.backgroundTintList = unSelectedTintColor

        tabView.tvTab.apply {
            visibility = View.VISIBLE
            text = tabTextStr
            setTextColor(unSelectedTabTextColor)
        }
        tabView.llCustomTab.apply {
            background = copyOf(unSelectedTabBackground)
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
                view.findViewById<RelativeLayout>(R.id.llCustomTab).apply {
                    background = copyOf(selectedTabBackground)
                }
                view.findViewById<RelativeLayout>(R.id.rlRight).apply {
                    backgroundTintList = selectedTintColor
                }
            }

            // Tab position works as the page index because tabs are created in adapter order; with
            // no pager attached only the styling changes.
            mViewPager2?.let { pager ->
                pager.currentItem = it.position
            }
        }
    }

    /**
     * Reselecting the current tab does nothing.
     */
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

                view.findViewById<RelativeLayout>(R.id.llCustomTab).apply {
                    // A fresh copy is made on every change, so a tab never reuses the instance
                    // that another view is holding.
                    background = copyOf(unSelectedTabBackground)
                }
                view.findViewById<RelativeLayout>(R.id.rlRight).apply {
                    backgroundTintList = unSelectedTintColor
                }
            }
        }
    }

    /**
     * Null detaches the pager, and selections then only restyle the tabs.
     */
    fun setViewPager2(pager: ViewPager2?) {
        mViewPager2 = pager
    }

}
