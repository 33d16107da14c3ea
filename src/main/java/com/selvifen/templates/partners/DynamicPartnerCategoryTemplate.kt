/*
 * Builds a tabbed partner-content section and inserts it into a given container. bindData reads
 * the template data, records the screen size, and then builds the pages. For source id 4 it makes
 * one page from a keyed item map; otherwise it makes up to two pages, for movies and series. Both
 * paths fill the shared mBinding and mPagerAdapter, link the pager to ctlCategories and register
 * this class as the tab listener. onTabSelected then scrolls the horizontal strip that holds the
 * tabs, so bindData must run first because the listener dereferences mBinding.
 */
package com.selvifen.templates.partners

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.MainActivity
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.PartnerContentData
import com.selvifen.modules.partner.PartnerCategoriesFragment
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.TraceUtils
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DynamicCategoryTemplateBinding

class DynamicPartnerCategoryTemplate(aContext: Context): BaseTemplate(), TabLayout.OnTabSelectedListener {

    private val mContext: Context = aContext
    /**
     * Assigned in init by casting the context, so building this template with any context other
     * than a MainActivity throws ClassCastException.
     */
    private var mActivity: MainActivity
    private var mBinding: DynamicCategoryTemplateBinding? = null
    private var mPagerAdapter: BaseViewPagerAdapterNew? = null
    /**
     * Filled from display metrics in bindData; onTabSelected compares tab edges against this width
     * in pixels.
     */
    var deviceWidth: Int = 0
    var mY: Int = 0
    /**
     * Nothing in this class changes it from 0, so every tab with position above 0 is treated as
     * lying to the right.
     */
    var currentTabPos: Int = 0
    var tabLeft: Int = 0
    var tabRight: Int = 0

    /**
     * Only one of these two lateinit fields is set, depending on the source id; reading the other
     * throws UninitializedPropertyAccessException.
     */
    lateinit var partnerContent: PartnerContentData
    lateinit var partnerContent1: Map<String, List<NCItem>>

    init {
        mActivity = mContext as MainActivity
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer: LinearLayout) {
        val templateData = getTemplateData()

        // With no template data nothing is inflated, and mBinding stays null.
        if (templateData != null) {
            mBinding = DynamicCategoryTemplateBinding.inflate(LayoutInflater.from(mContext))
            val displayMetrics = DisplayMetrics()
            mActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            deviceWidth = displayMetrics.widthPixels
            mY = displayMetrics.heightPixels

            // If the payload is null, the binding is inflated but never positioned, so nothing is
            // shown.
            if (templateData.data != null) {

                // Source id 4 carries a map of item lists rather than PartnerContentData; both
                // casts are unchecked against the actual payload type.
                if(templateData.sourceId == 4) {
                    partnerContent1 = templateData.data as MutableMap<String, List<NCItem>>
                    showFragments1(partnerContent1, mBinding!!, templateData.accessControl)
                }else{
                    partnerContent = templateData.data as PartnerContentData
                    TraceUtils.logE("Category items", "Category items: Movies: ${partnerContent.movie}, Series: ${partnerContent.series}")
                    showFragments(partnerContent, mBinding!!, templateData.accessControl)
                }

                positionTheView(llContainer, templateData.positionId, mBinding!!.root)
            }
        }
    }

    private fun showFragments(data: PartnerContentData, binding: DynamicCategoryTemplateBinding, accessControl: Int){

        // A new adapter replaces any earlier one on each bind, and it is tied to the activity's
        // fragment manager and lifecycle.
        mPagerAdapter = BaseViewPagerAdapterNew((mContext as AppCompatActivity).supportFragmentManager, (mContext).lifecycle)
        var count = 0


        if (data.movie != null) {

            val fragmentLight = PartnerCategoriesFragment.newInstance(accessControl)
            fragmentLight.setData(data.movie!!)

            mPagerAdapter?.items?.add(fragmentLight)
            mPagerAdapter?.objects?.add(TabObject(mActivity.getString(R.string.movies), "", ""))
            count++
        }


        if (data.series != null) {

            val supportFragment = PartnerCategoriesFragment.newInstance(accessControl)
            supportFragment.setData(data.series!!)

            mPagerAdapter?.items?.add(supportFragment)
            mPagerAdapter?.objects?.add(TabObject(mActivity.getString(R.string.series), "", ""))
            count++
        }

        // One page makes the tab strip pointless; for example, data with movies but no series
        // yields count 1 and hides the strip.
        if (count < 2) {
            binding.hslScroll.visibility = View.GONE

        } else {
            binding.hslScroll.visibility = View.VISIBLE
        }

        binding.vpDynamicContent.adapter = mPagerAdapter
        // Swiping is disabled, so pages change only through tab selection.
        binding.vpDynamicContent.isUserInputEnabled = false
        binding.vpDynamicContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Keeps the selected tab in step when the page changes without a tab tap.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.ctlCategories.selectTab(binding.ctlCategories.getTabAt(position))
            }
        })
        binding.ctlCategories.setViewPager2(binding.vpDynamicContent)
        mPagerAdapter?.let {
            binding.ctlCategories.setTabsFromAdapter(it)
        }

        binding.ctlCategories.addOnTabSelectedListener(this)
    }

    private fun showFragments1(data: Map<String, List<NCItem>>?, binding: DynamicCategoryTemplateBinding, accessControl: Int){

            mPagerAdapter = BaseViewPagerAdapterNew((mContext as AppCompatActivity).supportFragmentManager, (mContext).lifecycle)

            if (data != null) {
                val fragmentLight = PartnerCategoriesFragment.newInstance(accessControl)
                fragmentLight.setData1(data)
                // Passes the source id so the fragment can tell that it holds map data.
                fragmentLight.setType(getTemplateData()?.sourceId)

                mPagerAdapter?.items?.add(fragmentLight)
                mPagerAdapter?.objects?.add(TabObject(mActivity.getString(R.string.movies), "", ""))
            }
            // This path adds at most one page, so the strip is always hidden.
            binding.hslScroll.visibility = View.GONE



        binding.vpDynamicContent.adapter = mPagerAdapter
        binding.vpDynamicContent.isUserInputEnabled = false
        binding.vpDynamicContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.ctlCategories.selectTab(binding.ctlCategories.getTabAt(position))
            }
        })
        binding.ctlCategories.setViewPager2(binding.vpDynamicContent)
        mPagerAdapter?.let {
            binding.ctlCategories.setTabsFromAdapter(it)
        }

        binding.ctlCategories.addOnTabSelectedListener(this)
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        TraceUtils.logE("tab item select", "tab item select onTabSelected:, tab: " + tab?.position)
        // A null tab throws NullPointerException here.
        tabLeft = tab?.view!!.left
        tabRight = tab.view.right

        // Moving right scrolls only when the tab reaches, or comes within 60 px of, the screen
        // edge. For example, with tabLeft 400, tabRight 700 and width 720, the gap is 20, so the
        // strip scrolls by 350. Moving left scrolls by minus the width less 50, which here gives
        // -250.
        if (tab.position > currentTabPos) {

            if (tabRight > deviceWidth) {
                mBinding!!.hslScroll.smoothScrollBy(tabRight - tabLeft + 50, 0)

            } else if (tabRight == deviceWidth || Math.abs(deviceWidth - tabRight) <= 60) {
                mBinding!!.hslScroll.smoothScrollBy(tabRight - tabLeft + 50, 0)
            }
        } else {
            mBinding!!.hslScroll.smoothScrollBy(-(tabRight - tabLeft - 50), 0)
        }
    }

    /**
     * Only selection triggers scrolling; unselect and reselect do nothing.
     */
    override fun onTabUnselected(tab: TabLayout.Tab?) {
        //no need
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        //no need
    }
}
