/*
 * Builds a tabbed pager of voucher and promotion pages from the template's category list and
 * places it in the container. bindData picks the categories, narrowed to one category's
 * subcategories when the metadata has a catId. showFragments then turns the matching categories
 * into pages and tabs, and keeps pageCategories aligned index by index with the adapter's pages.
 * The page-change callback keeps the tab in step, logs the tab click and calls
 * updateViewPagerHeight, which resizes the pager to the current page's measured height. A pending
 * lifestyle subcategory id on MainActivity, once matched, selects its tab after a delay and is
 * then cleared.
 */
package com.selvifen.templates.vouchers

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.MainActivity
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.Category
import com.selvifen.modules.lifestyle.rewardsvouchers.LSVouchersFragment
import com.selvifen.modules.promocontain.PromoContainFragment
import com.selvifen.uitemplates.BaseTemplate
import com.ixranix.bimatri.databinding.LsVoucherPromoTabsBinding

class LSVouchersNPromotionsTemplate(
    aContext: Context
) : BaseTemplate() {

    private var mBinding: LsVoucherPromoTabsBinding? = null
    private var mPagerAdapter: BaseViewPagerAdapterNew? = null
    private var mCategoryItems: List<Category> = ArrayList()
    var aContext: Context = aContext
    /**
     * Construction throws a ClassCastException unless aContext is a MainActivity.
     */
    private var mActivity: MainActivity = aContext as MainActivity

    /**
     * Passed as the last argument of every logEvent call here.
     */
    private val state = "lifestylevoucher"
    private var subCategoryId: String? = null

    @SuppressLint("ClickableViewAccessibility")
    fun bindData(llContainer: LinearLayout) {
        getTemplateData()?.let {
            mBinding = LsVoucherPromoTabsBinding.inflate(LayoutInflater.from(aContext))
            (it.data as List<Category>?)?.let { items ->
                mCategoryItems       = items
                it.metadata?.let { metaData ->
                    getMetaObject(metaData)?.let { mMetaAttributes ->
                        if (mMetaAttributes.catId != null) {
                            subCategoryId = mMetaAttributes.catId

                            // A match replaces the tabs with its subcategories. No match, or null
                            // subcategories, leaves no tabs.
                            mCategoryItems = items.firstOrNull {
                                it.categoryId.equals(subCategoryId, true)
                            }?.categories ?: ArrayList()
                        }
                    }
                }
                showFragments(mCategoryItems,mBinding!!, it.accessControl)
                mBinding?.root?.tag = it.moduleUniqueId
                positionTheView(llContainer, it.positionId, mBinding!!.root)
            }
        }
    }

    private fun showFragments(
        list: List<Category>,
        binding: LsVoucherPromoTabsBinding,
        accessControl: Int = -1
    ) {
        logEvent(
            "screenview", "Voucher and promo", 1, 1,
            "my voucher detail page", "My voucher", null, state
        )

        // The pages are hosted on the activity's fragment manager and lifecycle, so aContext must
        // also be an AppCompatActivity.
        mPagerAdapter = BaseViewPagerAdapterNew(
            (aContext as AppCompatActivity).supportFragmentManager,
            (aContext as AppCompatActivity).lifecycle
        )

        // A value of -1 means no tab is preselected.
        var subTabPosition = -1
        // Holds the categories in page order, so index n here is the category of page n. No id
        // appears in both sets below, so each category adds at most one page. For example, ids
        // [500, 999, 3068] give page 0 for 500 and page 1 for 3068, and 999 is skipped.
        val pageCategories = ArrayList<Category>()
        for (i in list.indices) {
            val it = list[i]
            val title = it.title ?: ""

            // Only these category ids create a page and a tab. Any other category is skipped here.
            if (it.categoryId == "3068" || it.categoryId == "3071") {
                pageCategories.add(it)
                mPagerAdapter?.items?.apply {
                    add(
                        PromoContainFragment.newInstance(Bundle().apply {
                            putString("mediatypeId", (it.mediaTypeId ?: "").toString())
                        })
                    )
                }
                mPagerAdapter?.objects?.apply {
                    add(TabObject(title, "", ""))
                }
            }

            if (it.categoryId == "500" || it.categoryId == "3070") {
                pageCategories.add(it)
                mPagerAdapter?.items?.apply {
                    add(LSVouchersFragment.newInstance(it.apiURL))
                }
                mPagerAdapter?.objects?.apply {
                    add(TabObject(title, "", ""))
                }
            }

            if (mActivity.mLifeStyleSubCategoryId != null) {
                mActivity.mLifeStyleSubCategoryId?.let { subCategoryId ->
                    if (it.categoryId.equals(subCategoryId, true) && pageCategories.lastOrNull() === it)
                        // This is an index into the pages. With several matches, the last one wins.
                        subTabPosition = pageCategories.size - 1
                }
            }
        }

        binding.vpDynamicContent.adapter = mPagerAdapter
        // Users cannot swipe between pages, so the page changes only through the tabs or through
        // currentItem.
        binding.vpDynamicContent.isUserInputEnabled = false

        binding.vpDynamicContent.offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT

        binding.vpDynamicContent.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.ctlCategories.selectTab(binding.ctlCategories.getTabAt(position))

                // Maps the page position to the category that created that page.
                val mCategory = pageCategories[position]
                val mTab = binding.ctlCategories.getTabAt(position)
                // The category title is used when the tab has no text. The logged position is
                // one-based, so the first tab is logged as 1.
                val mTitle = mTab?.text?.toString() ?: mCategory.title

                logEvent(
                    "click_tab", "Voucher and promo", 1, position + 1, "sectionview withing the page", mTitle.toString(),
                    null, state
                )

                updateViewPagerHeight()
            }
        })

        binding.ctlCategories.apply {
            setViewPager2(binding.vpDynamicContent)

            mPagerAdapter?.let(::setTabsFromAdapter)

        }

        if (subTabPosition != -1) {
            // The id is cleared right away, so a later bind does not select the same tab again.
            mActivity.mLifeStyleSubCategoryId = null
            // After 500 ms on the main thread, the tab and the page are both set to the matched
            // position.
            Handler(Looper.getMainLooper()).postDelayed({
                binding.ctlCategories.selectTab(binding.ctlCategories.getTabAt(subTabPosition))
                binding.vpDynamicContent.currentItem = subTabPosition
            }, 500)
        }
    }

    /**
     * Depends on mBinding and mPagerAdapter, so it only has an effect after bindData has run. The
     * measuring is posted so that it runs after the pager's next layout pass, when its width is
     * known. Nothing changes if the current page's view has not been created yet.
     */
    fun updateViewPagerHeight() {
        mBinding?.let {
            val mView: ViewPager2 = it.vpDynamicContent
            val mCurrentPosition = mView.currentItem

            mPagerAdapter?.let { mViewPagerAdapter ->
                val currentFragment = mViewPagerAdapter.items[mCurrentPosition]
                val scrollableFragment = currentFragment as? Fragment

                scrollableFragment?.apply {
                    mView.post {
                        val view = scrollableFragment.view
                        view?.also { v ->
                            val wMeasureSpec = View.MeasureSpec.makeMeasureSpec(mView.width, View.MeasureSpec.EXACTLY)
                            // Measures the page at exactly the pager's width, with its height
                            // left free.
                            v.measure(wMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
                            val layoutParams = mView.layoutParams
                            layoutParams.height = v.measuredHeight
                            // Reassigning the params makes the pager request a new layout with
                            // the page's height.
                            mView.layoutParams = layoutParams
                        }
                    }
                }
            }
        }
    }
}
