/*
 * Extends the Material TabLayout with tabs that mark selection through the background of
 * llCustomTab and a shader painted into the tvTab text. A selected tab gets a drawable background
 * and a red-to-blue vertical gradient, while an unselected tab gets a transparent background and a
 * single-colour gradient. The class listens to its own selection events, swapping shader and
 * background on each change. When a ViewPager2 has been set, it also moves the pager to the
 * selected position. The indicator and ripple are made transparent, so the background drawable is
 * the selection marker this class draws. Tabs are rebuilt from a BaseViewPagerAdapter's item count
 * and page titles.
 */
package com.selvifen.controls.customtabs

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.viewpager2.widget.ViewPager2

import com.selvifen.controls.CustomTextView
import com.selvifen.controls.R
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.databinding.TemplateCustomTabFourthBinding
import com.google.android.material.tabs.TabLayout

class CustomTabLayoutFourth : TabLayout, TabLayout.OnTabSelectedListener {

    lateinit var mContext: Context
    /**
     * One drawable instance is assigned to whichever tab is currently selected, while unselected
     * tabs get a plain colour instead.
     */
    @JvmField var selectedTabBackground: Drawable? = null
    @JvmField var unSelectedTabTextColor: Int = 0
    @JvmField var unSelectedTabBackground: Int = 0
    @JvmField var mViewPager2: ViewPager2? = null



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

    private fun init(attributeSet: AttributeSet?) {
        // Defaults must be filled in first, because createTab and both listener callbacks read
        // these fields.
        setDefaults()
        addOnTabSelectedListener(this)
        this.setSelectedTabIndicatorColor(ContextCompat.getColor(mContext, R.color.transparent))
        this.tabRippleColor = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.transparent))
    }

    private fun setDefaults() {
        selectedTabBackground = ResourcesCompat.getDrawable(resources, R.drawable.tab_bgsel_colored, null)
        unSelectedTabBackground = ContextCompat.getColor(mContext, R.color.transparent)
        unSelectedTabTextColor = ContextCompat.getColor(mContext, R.color.secondary_text_color)
    }

    fun setTabsFromAdapterWithTitle(adapter: BaseViewPagerAdapter) {
        removeAllTabs()
        val noOfTabs = adapter.itemCount
        for (tabNo in 0 until noOfTabs) {
            createTab(tabTextStr = adapter.getPageTitle(tabNo).toString())
        }
    }

    /**
     * The text colour set here is what a tab shows until a shader is installed. Once the paint
     * carries a shader, the shader's colours are drawn instead of the text colour.
     */
    fun createTab(tabTextStr: String) {
        val binding = TemplateCustomTabFourthBinding.inflate(LayoutInflater.from(mContext))
        binding.tvTab.text = tabTextStr
        binding.tvTab.setTextColor(unSelectedTabTextColor)
        binding.llCustomTab.setBackgroundColor(unSelectedTabBackground)
        addTab(newTab().setCustomView(binding.root))
    }

    // Vertical gradient in the plain unselected colour
    fun getUnSelectedShadedTxt(shadeText: String, paint: Paint, height: Float): Shader {
        // Both gradient stops use the unselected colour, so the text draws like plain unselected
        // text while still replacing the selected gradient on the paint.
        paint.measureText(shadeText)
        return LinearGradient(
            0f,
            0f,
            0f,
            height,
            unSelectedTabTextColor, unSelectedTabTextColor,
            Shader.TileMode.MIRROR
        )
    }

    // Vertical red-to-blue gradient for the selected tab title
    fun getSelectedShadedTxt(shadeText: String, paint: Paint, height: Float): Shader {
        // With a height equal to the line height, for example 40px, the text is red at y=0 and
        // blue at y=40. MIRROR makes a second line run back to red by y=80.
        val selectedTxtClr1 = ContextCompat.getColor(mContext, R.color.pigment_red)
        val selectedTxtShadeClr = ContextCompat.getColor(mContext, R.color.loader_blue)

        paint.measureText(shadeText)
        return LinearGradient(
            0f,
            0f,
            0f,
            height,
            selectedTxtClr1, selectedTxtShadeClr,
            Shader.TileMode.MIRROR
        )
    }


    override fun onTabSelected(tab: Tab?) {
        tab?.let {
            val customTabView: View? = it.customView

            if (customTabView != null) {
                val tabView= customTabView.findViewById<CustomTextView>(R.id.tvTab)
                tabView.paint.shader= getSelectedShadedTxt(tabView.text.toString(),tabView.paint,tabView.lineHeight.toFloat())
                customTabView.findViewById<LinearLayout>(R.id.llCustomTab).background = selectedTabBackground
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
                val tabView=customTabView.findViewById<CustomTextView>(R.id.tvTab)
                tabView.paint.shader = getUnSelectedShadedTxt(tabView.text.toString(),tabView.paint,tabView.lineHeight.toFloat())
                customTabView.findViewById<LinearLayout>(R.id.llCustomTab)
                    .setBackgroundColor(unSelectedTabBackground)

            }
        }
    }

    override fun onTabReselected(tab: Tab?) {

    }

    fun setViewPager2(viewPager2: ViewPager2?) {
        this.mViewPager2 = viewPager2
    }

}
