/*
 * Builds a tabbed home module into a container: bindData inflates the binding, fills the header
 * from metadata and hands the partner data to showFragments, which builds one "all" page plus one
 * page per partner and links the pager to the tab strip. Selecting a tab logs an event, scrolls
 * the tab strip and calls updateViewHeight, which resizes the pager to the height of the page
 * being shown. The binding, adapter, current tab position and device width are shared between
 * these steps. bindData must run first, because the tab callbacks dereference mBinding with !!.
 */
package com.selvifen.templates.lifestyle.mytvhome

import android.annotation.SuppressLint
import android.content.Context
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.selvifen.MainActivity
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.modules.lifestyle.model.MyTVLsHomeObject
import com.selvifen.modules.lifestyle.model.MyTvLsHomeData
import com.selvifen.modules.lifestyle.model.Partner
import com.selvifen.modules.lifestyle.mytvhome.MyTvLsHomeContentFragment
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.DynamicMytvLsHomeBinding

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import kotlin.math.abs

class DynamicMyTVLSHomeTemplate(aContext: Context, val mSharedViewModel: SharedViewModel?) :
    BaseTemplate(), TabLayout.OnTabSelectedListener {
    private var mPagerAdapter: BaseViewPagerAdapterNew? = null
    private var mBinding: DynamicMytvLsHomeBinding? = null
    private var mContext: Context
    private var mActivity: MainActivity

    init {
        mContext = aContext
        // The context must be a MainActivity, or construction throws a ClassCastException.
        mActivity = aContext as MainActivity
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer: LinearLayout) {
        val data = getTemplateData()
        // With no template data, nothing is inflated and nothing is added to the container.
        if (data != null) {
            mBinding = DynamicMytvLsHomeBinding.inflate(LayoutInflater.from(mContext))
            val displayMetrics = DisplayMetrics()
            // Width and height are read from the whole display, so the tab scrolling in
            // onTabSelected compares tab edges against the screen width.
            mActivity.windowManager.defaultDisplay.getMetrics(displayMetrics)
            deviceWidth = displayMetrics.widthPixels
            mY = displayMetrics.heightPixels
            val myTvHomeData = data.data
            if (myTvHomeData != null) {
                // The module data must be a MyTVLsHomeObject, or this cast throws.
                val partnerData = (myTvHomeData as MyTVLsHomeObject).data
                val metadata = data.metadata
                if (metadata != null) {
                    val metaObject = getMetaObject(metadata)
                    if (metaObject != null && mBinding != null) {
                        // With a description, the title goes to the header and the description to
                        // the main title; without one, the header is hidden and the title moves to
                        // the main title.
                        if (metaObject.description != null) {
                            mBinding!!.tvMFSHeaderTitle.text = metaObject.title ?: ""
                            mBinding!!.tvMFSTitle.text = metaObject.description ?: ""
                        } else {
                            mBinding!!.tvMFSHeaderTitle.visibility = View.GONE
                            mBinding!!.tvMFSTitle.text = metaObject.title ?: ""
                        }

                        mBinding!!.tvMore.text = metaObject.moreTitle ?: ""
                        // The see-all click listener is only set when a more URL exists; it opens
                        // that URL with the web title through the item click listener.
                        metaObject.moreURL?.let {
                            val binding = mBinding!!
                            binding.tvMore.setOnClickListener { view ->
                                logEvent(
                                    "click_seeall",
                                    "myTV",
                                    "",
                                    1,
                                    1,
                                    "myTV landing page",
                                    binding.tvMore.text.toString(),
                                    null
                                )
                                mItemClickListener?.onItemClick(
                                    view,
                                    0,
                                    DeeplinkObject(it, metaObject.webTitle)
                                )
                            }
                        }
                    }
                }

                // Pages are built even when metadata is missing, so only the header texts depend
                // on it.
                showFragments(
                    partnerData,
                    mBinding!!,
                    data.moduleId,
                    data.accessControl
                )

                mBinding?.root?.tag = data.moduleUniqueId
                positionTheView(llContainer, data.positionId, mBinding?.root!!)
            }
        }
    }

    private fun showFragments(
        myTvLsHomeData: MyTvLsHomeData,
        binding: DynamicMytvLsHomeBinding,
        moduleId: Int,
        sectionId: Int
    ) {
        // With fewer than two partners the tab strip is hidden, but the pages are still built; for
        // example, one partner gives two pages and no visible tabs.
        if ((myTvLsHomeData.partners?.size ?: 0) < 2) {
            binding.ctlCategories.visibility = View.GONE
        }

        // A made-up partner named with the localized "all" string heads the list; only its page
        // receives the full data, while each partner page gets null.
        val partner = Partner(mContext.getString(R.string.all), "", "", "")
        // The pages are owned by the activity's fragment manager and lifecycle.
        mPagerAdapter = BaseViewPagerAdapterNew(
            (mContext as AppCompatActivity).supportFragmentManager,
            (mContext as AppCompatActivity).lifecycle
        )
        var fragment: Fragment? = MyTvLsHomeContentFragment.newInstance(
            partner,
            myTvLsHomeData,
            getTemplateData()?.sourceId,
            getTemplateData()?.moduleId,
            sectionId
        )

        if ((myTvLsHomeData.partners?.size ?: 0) < 2) {
            binding.hslScroll.setFillViewport(false)
        }

        // items and objects must stay aligned by index, because onPageSelected and onTabSelected
        // look up titles by pager position; a null name throws here.
        mPagerAdapter!!.items.add(fragment!!)
        mPagerAdapter!!.objects.add(TabObject(partner.name!!, "", ""))

        myTvLsHomeData.partners?.forEach { p ->
            fragment = MyTvLsHomeContentFragment.newInstance(
                p,
                null,
                getTemplateData()?.sourceId,
                getTemplateData()?.moduleId,
                sectionId
            )
            mPagerAdapter!!.items.add(fragment!!)
            mPagerAdapter!!.objects.add(TabObject(p.name!!, "", ""))
        }

        binding.vpDynamicContent.adapter = mPagerAdapter
        // Swiping is off, so pages change only through tab selection.
        binding.vpDynamicContent.isUserInputEnabled = false
        binding.vpDynamicContent.offscreenPageLimit = 1
        binding.vpDynamicContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (myTvLsHomeData.partners != null) {
                    val title = mPagerAdapter?.objects?.get(position)?.title ?: ""
                    // isTabAutoSelected starts true, so the first page selection is logged as
                    // click_tab_auto and each later one as click_tab.
                    if (isTabAutoSelected) {
                        logEvent("click_tab_auto", title, "", 1, position, "", title, null)
                        isTabAutoSelected = false
                    } else {
                        logEvent("click_tab", title, "", 1, position, "", title, null)
                    }
                }
                // Keeps the selected tab in step with the pager.
                binding.ctlCategories.selectTab(binding.ctlCategories.getTabAt(position))
            }
        })

        binding.ctlCategories.apply {
            setMinTabWidth(50)
            setCustomPadding(5)
            setViewPager2(binding.vpDynamicContent)
            mPagerAdapter?.let { setTabsFromAdapter(it) }
        }
        // Tab taps reach onTabSelected on this template.
        binding.ctlCategories.addOnTabSelectedListener(this)
    }

    /**
     * Left and right pixel edges of the last selected tab's view, used to size the scroll step.
     */
    var tabLeft = 0
    var tabRight = 0
    var deviceWidth = 0
    var mY = 0
    private var calculateHeight = false
    var currentTabPos = 0
    var isTabAutoSelected = true

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        val ctlTitle = mPagerAdapter?.objects?.get(tab!!.position)
        val title = mPagerAdapter?.objects?.get(tab!!.position)?.title ?: ""
        // This logs under the "myTV" category with the tab title as label, separately from the
        // logging in onPageSelected.
        logEvent("click_tab", "myTV", title, 1, tab!!.position, "", title, null)
        tabLeft = tab!!.view.left
        tabRight = tab.view.right
        if (tab.position > 0) {
            calculateHeight = true
        }
        // Example with deviceWidth 1080, moving right: a tab spanning 900 to 1100 overflows, so
        // the strip scrolls 200 + 50 = 250 px; a tab ending at 1030 lies within 60 px of the edge
        // and gets the same scroll; a tab ending at 800 gives no scroll.
        if (tab.position > currentTabPos) {
            if (tabRight > deviceWidth) {
                mBinding!!.hslScroll.smoothScrollBy(tabRight - tabLeft + 50, 0)
            } else if (tabRight == deviceWidth || abs(deviceWidth - tabRight) <= 60) {
                mBinding!!.hslScroll.smoothScrollBy(tabRight - tabLeft + 50, 0)
            }
        } else {
            // Moving left, or staying at the same position, scrolls back by the tab width minus
            // 50; for example, a 200 px tab scrolls -150 px.
            mBinding!!.hslScroll.smoothScrollBy(-(tabRight - tabLeft - 50), 0)
        }
        // Stored after scrolling so that the next selection compares against this tab.
        currentTabPos = tab.position
        updateViewHeight()
    }

    /**
     * Each call replaces the pager's transformer; the transformer runs for every page on each
     * scroll frame, and position 0f marks the page that is fully in view.
     */
    fun updateViewHeight() {
        mBinding?.vpDynamicContent?.apply {
            // Once a page has settled, re-measure the pager to fit the shown page
            setPageTransformer { _, position ->
                if (position == 0f) {
                    CoroutineScope(Dispatchers.Main.immediate).launch {
                        // The 300 ms wait gives the new page time to lay out before it is
                        // measured.
                        delay(300)
                        updateViewPagerHeight()
                    }
                    mPagerAdapter?.notifyDataSetChanged()
                }
            }
        }
    }

    fun updateViewPagerHeight() {
        mBinding?.let { binding ->
            binding.vpDynamicContent.let { viewPager ->
                val currentItem = viewPager.currentItem
                // Works because adapter items are indexed the same way as pager positions.
                val fragment = mPagerAdapter?.items?.get(currentItem) as? Fragment
                // Posted so the measurement runs after any pending layout pass.
                mBinding?.vpDynamicContent?.post {
                    fragment?.view?.let { view ->
                        view.measure(
                            View.MeasureSpec.makeMeasureSpec(
                                viewPager.width,
                                View.MeasureSpec.EXACTLY
                            ),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                        )
                        // The page is measured at exactly the pager width with no height limit, so
                        // measuredHeight is the page's full content height.
                        val newHeight = view.measuredHeight
                        val layoutParams = viewPager.layoutParams
                        // Layout params are only reassigned when the height changes, which avoids
                        // an extra layout request.
                        if (layoutParams.height != newHeight) {
                            layoutParams.height = newHeight
                            viewPager.layoutParams = layoutParams
                        }
                    }
                }
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

}
