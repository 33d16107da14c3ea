/*
 * Builds a tabbed category section inside a host container. bindData reads the template's category
 * list and metadata, optionally narrows it to one parent category's children, and has
 * showFragments create one ChildBlankFragment page and one tab per category. A ViewPager2 and a
 * scrollable tab strip are kept in step in both directions. Tab selection scrolls the strip, logs
 * a click event and records the category id on MainActivity. showFragments later reads that id
 * back to reopen the same tab, and update(category) selects a tab by id on request.
 */
package com.selvifen.templates.dynamiccategory

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.MainActivity
import com.selvifen.callbacks.ICustomUIUpdater
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.Category
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.ChildBlankFragment
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.databinding.DynamicCategoryTemplateBinding
import kotlin.math.abs

class DynamicCategoryTemplate(aContext: Context, mSharedViewModel: SharedViewModel) : BaseTemplate(),
    TabLayout.OnTabSelectedListener, ICustomUIUpdater {

    var mSharedViewModel: SharedViewModel = mSharedViewModel
    private var mContext: Context = aContext
    private var mBinding: DynamicCategoryTemplateBinding? = null
    /**
     * The constructor's context must be a MainActivity, otherwise this cast throws.
     */
    private var mActivity: MainActivity = aContext as MainActivity
    private var mCategoryItems: List<Category> = ArrayList()
    /**
     * Last selected tab index, compared in onTabSelected to decide which way to scroll the strip.
     */
    var currentTabPos = 0
    var deviceWidth = 0
    private var mEventCategories = "movies"
    private var mPagerAdapter: BaseViewPagerAdapterNew? = null
    private var subCategoryId: String? = null

    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer: LinearLayout) {
        // Returns before inflating anything when there is no template data; when data is null, the
        // binding is inflated but never attached.
        val templateData = getTemplateData() ?: return
        mBinding = DynamicCategoryTemplateBinding.inflate(LayoutInflater.from(mContext))
        val metrics = DisplayMetrics()
        mActivity.windowManager.defaultDisplay.getMetrics(metrics)
        deviceWidth = metrics.widthPixels

        templateData.data?.let { data ->
            @Suppress("UNCHECKED_CAST")
            mCategoryItems = data as List<Category>
            val metaObject = templateData.metadata?.run {
                getMetaObject(this)
            }

            metaObject?.let { currentMeta ->
                if (!currentMeta.eventCategories.isNullOrEmpty()) {
                    // Falls back to "movies" both when the field is empty here and when it is
                    // null.
                    mEventCategories = currentMeta.eventCategories ?: "movies"
                }

                // A catId swaps the tab list for the nested categories of the first top-level
                // category whose id matches case-insensitively, or for an empty list if that
                // category has none.
                currentMeta.catId?.let { nonNullCatId ->
                    subCategoryId = nonNullCatId
                    mCategoryItems = mCategoryItems.first {
                        it.categoryId.equals(subCategoryId, true)
                    }.categories ?: ArrayList()
                }
            }

            TraceUtils.logE("Category items", "Category items: $mCategoryItems")
            showFragments(
                mCategoryItems, mBinding!!,
                templateData.accessControl
            )

            positionTheView(llContainer, templateData.positionId, mBinding!!.root)

            // With zero or one category the tab strip is hidden, so only the page area shows.
            if (mCategoryItems.size < 2) {
                mBinding?.hslScroll?.gone()
            } else {
                mBinding?.hslScroll?.visible()
            }
        }

    }

    private fun showFragments(
        list: List<Category>,
        binding: DynamicCategoryTemplateBinding,
        dynamicLocationId: Int = -1
    ) {
        val fm = (mContext as AppCompatActivity).supportFragmentManager
        val lifecycle = (mContext as AppCompatActivity).lifecycle
        mPagerAdapter = BaseViewPagerAdapterNew(fm, lifecycle)

        var subTabPosition = -1

        // A single tab is not stretched to fill the strip's width.
        if (list.size == 1) {
            binding.hslScroll.isFillViewport = false
        }

        list.forEachIndexed { index, category ->
            val title = category.title
            // The page URL is the part after the first "##" plus ".json", so "x##feeds/music"
            // becomes "feeds/music.json".
            val url = category.apiURL!!.split("##")[1] + ".json"
            mPagerAdapter?.items?.add(
                ChildBlankFragment.newInstance(
                    category.title ?: "", false, url,
                    mEventCategories, dynamicLocationId
                )
            )
            mPagerAdapter?.objects?.add(TabObject(category.title ?: "", "", ""))

            // Remembers the index of the category id last stored on the activity, so a rebuilt
            // section can reopen the tab the user had chosen.
            mActivity.mLifeStyleSubCategoryId?.let {
                if (category.categoryId.equals(it, true)) {
                    subTabPosition = index
                }
            }
        }

        binding.vpDynamicContent.adapter = mPagerAdapter
        // Swiping is disabled, so pages change only through tab selection or the code below.
        binding.vpDynamicContent.isUserInputEnabled = false
        binding.vpDynamicContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            // Reflects a page change back onto the tab strip so the highlighted tab matches the
            // visible page.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.ctlCategories.let {
                    it.selectTab(it.getTabAt(position))
                }
            }
        })
        binding.ctlCategories.let {
            it.minTabWidth = 70
            it.setViewPager2(binding.vpDynamicContent)
            mPagerAdapter?.let { adapter -> it.setTabsFromAdapter(adapter) }
        }

        binding.ctlCategories.addOnTabSelectedListener(this)

        // The stored id is cleared before use, so it is restored only once. Tab and page are then
        // selected after a 500 ms delay on the main looper.
        if (subTabPosition != -1) {
            mActivity.mLifeStyleSubCategoryId = null
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    binding.ctlCategories.let {
                        it.selectTab(it.getTabAt(subTabPosition))
                        binding.vpDynamicContent.currentItem = subTabPosition
                    }
                },
                500
            )

        }
    }

    override fun onTabReselected(p0: TabLayout.Tab?) {
    }

    override fun onTabUnselected(p0: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab!!.view.let {
            val left = it.left
            val right = it.right
            // Moving right scrolls forward by the tab width plus 50 px once the tab's right edge
            // is beyond, or within 60 px of, deviceWidth. With deviceWidth 1080, a tab spanning
            // 930 to 1030 is 50 px away, so the strip scrolls by 150. A tab spanning 900 to 1000
            // is 80 px away and causes no scroll.
            if (tab.position > currentTabPos) {
                if (right > deviceWidth) {
                    mBinding?.hslScroll!!.smoothScrollBy(right - left + 50, 0)
                } else if (right == deviceWidth || abs(deviceWidth - right) <= 60) {
                    mBinding?.hslScroll!!.smoothScrollBy(right - left + 50, 0)
                }
            } else {
                // Moving left, or reselecting the same index, scrolls back by the tab width minus
                // 50 px.
                mBinding?.hslScroll!!.smoothScrollBy(-(right - left - 50), 0)
            }
        }
        currentTabPos = tab.position

        // Stored so showFragments can reselect this category the next time the section is built.
        mActivity.mLifeStyleSubCategoryId = mCategoryItems[tab.position].categoryId
        val name = mCategoryItems[tab.position].title
        // Uses the category's apiURL as the page name, or "<title> page" when apiURL is null.
        val page = mCategoryItems[tab.position].apiURL ?: "$name page"
        logEventWithStateAndSubCategory(
            "click_tab",
            mEventCategories, name ?: "", mEventCategories, 1, tab.position, page, name ?: "", null
        )

    }

    /**
     * Sizes the pager to the current page's content height, for pages that do not fill a
     * fixed-height pager.
     */
    fun updateViewPagerHeight() {
        mBinding?.let { binding ->
            val viewPager = binding.vpDynamicContent
            val position = viewPager.currentItem
            val fragment = mPagerAdapter?.items?.get(position) ?: return

            // Posted, so the measurement runs after the pager's pending layout pass and its width
            // is known.
            viewPager.post {
                val view = fragment.view
                if (view != null) {
                    // Force a layout measure to calculate the actual height
                    view.measure(
                        View.MeasureSpec.makeMeasureSpec(viewPager.width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    )
                    val height = view.measuredHeight

                    // Update ViewPager2's height if it changed
                    val layoutParams = viewPager.layoutParams
                    // Reassigns the layout params only on change, which avoids requesting a layout
                    // when the height is the same.
                    if (layoutParams.height != height) {
                        layoutParams.height = height
                        viewPager.layoutParams = layoutParams
                    }
                }
            }
        }
    }

    /**
     * Does nothing for a null id or for an id matching no category.
     */
    override fun update(category: String?) {
        if (category == null) return
        var position = -1
        // Picks the first category whose id matches case-insensitively.
        for (i in 0 until mCategoryItems.size) {
            if (mCategoryItems[i].categoryId.equals(category, true)) {
                position = i
                break
            }

        }
        if (position != -1) {
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // Runs after a 500 ms delay. Any exception thrown while selecting the tab or
                    // page is logged instead of propagated.
                    try {
                        mBinding?.let {
                            it.ctlCategories.let { tabLayout ->
                                tabLayout.selectTab(tabLayout.getTabAt(position))
                                it.vpDynamicContent.currentItem = position
                            }
                        }
                    } catch (e: Exception) {
                        TraceUtils.logException(e)
                    }
                },
                500
            )
        }
    }

}
