/*
 * Shows one tab of search results as a pager of package lists, one page per category, with a
 * filter bar and a result count above it. The parent SearchViewModel's keyword and
 * selected-position updates call doSearch, which asks the fragment-scoped SearchViewModel for
 * results. The mPackageSearch observer then rebuilds the adapter and tabs, sorting each category
 * by tariff when a tariff filter sits in mFilter. Errors and results with no usable category lead
 * to the empty page instead. Filter-dialog results arrive in dialogCallBack, which updates the
 * chips, the count, the current page and the selection flags in filterData, and resetFilter undoes
 * all of it. setParentViewModel must be called before the view is created, or the search observers
 * are never registered.
 */
package com.selvifen.modules.search.childfragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.model.TabObject
import com.selvifen.dialogs.BuySearchFilterDialog
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.buy.adapter.BuyAppliedFilterAdapter
import com.selvifen.modules.buy.adapter.BuyFilterSelectedCategoryAdapter
import com.selvifen.modules.buy.model.BuyFilterCategory
import com.selvifen.modules.buy.model.BuyFilterSubCategory
import com.selvifen.modules.buy.model.BuySearchFilterData
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.modules.buy.viewmodel.BuyViewModel
import com.selvifen.modules.kios.model.CategoryDataPack
import com.selvifen.modules.rewards.impoin.model.Filter
import com.selvifen.modules.search.SearchFragment
import com.selvifen.modules.search.model.Filters
import com.selvifen.modules.search.viewmodel.SearchViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentProductSearchResultBinding

class ProductSearchResultFragment : BaseFragment(), OnItemClickListener,
    TabLayout.OnTabSelectedListener, View.OnClickListener,
    BuyFilterSelectedCategoryAdapter.ActionCallBack, BuySearchFilterDialog.FilterDialogCallBack {

    companion object {
        const val TAG = "Product Search Result"

        /**
         * The parent is stored only on this instance and not in the arguments bundle. A fragment
         * recreated from saved state therefore has parent null, and showEmpty then falls back to
         * this fragment as the listener.
         */
        @JvmStatic
        fun newInstance(
            bundle: Bundle?,
            searchFragment: SearchFragment
        ): ProductSearchResultFragment {
            val productSearchResultFragment = ProductSearchResultFragment()
            productSearchResultFragment.arguments = bundle
            productSearchResultFragment.parent = searchFragment
            return productSearchResultFragment
        }
    }

    lateinit var mBinding: FragmentProductSearchResultBinding
    private lateinit var mViewPagerAdapter: BaseViewPagerAdapter
    private var parent: SearchFragment? = null
    private var mCatPosition: Int = 0
    private var mCatId = ""
    /**
     * Index of this tab inside the parent search screen, read from the "position" argument and
     * compared in isVisible.
     */
    private var position: Int? = null
    /**
     * Sub-tab to restore. It is read back from the view model in onViewCreated, and any value
     * other than 0 triggers the delayed reselection.
     */
    private var selectedSubTabPosition: Int? = 0
    /**
     * Last keyword that cleared and reloaded the pages. A case-insensitive match means the same
     * search, so doSearch only jumps to the first tab.
     */
    private var lastKeyWord: String? = ""
    private var tabName: String? = ""
    /**
     * Scoped to this fragment by viewModels(), so values such as mSelectedSubPosition outlive a
     * destroyed view while the fragment itself stays alive.
     */
    private val mViewModel: SearchViewModel by viewModels()

    /**
     * Shared with the parent search screen. If it is null when the view is created, the keyword
     * and selected-position observers are skipped.
     */
    private var mParentViewModel: SearchViewModel? = null
    /**
     * Tariff sort direction taken from the applied filters: null means keep the server order, true
     * means ascending, false means descending.
     */
    private var ascending: Boolean? = null

    lateinit var filters: Filters

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing keys fall back to an empty tab name, position 0 and an empty request URL.
        arguments?.let {
            tabName = it.getString("tabName", "")
            position = it.getInt("position", 0)
            aRequestUrl = it.getString("aRequestUrl", "")

            TraceUtils.logE(
                TAG,
                "xxxxx Product Search Result tabName: ${tabName}"
            )
        }
        logEvent(
            "click_tabUnderline",
            "suggested category detail page",
            tabName.toString(),
            "",
            -1,
            previousPageCategory = "search-result hit all", visitedPageCategory = "Product"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentProductSearchResultBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TraceUtils.logE(
            "sub tab selection: ",
            "sub tab selection: ${mViewModel.mSelectedSubPosition?.value}"
        )
        // Restores the page chosen before the view was destroyed, as stored by onPageSelected;
        // null is treated as the first page.
        selectedSubTabPosition = mViewModel.mSelectedSubPosition?.value
        if (selectedSubTabPosition == null)
            selectedSubTabPosition = 0
        // initView runs before the observers so the pager, tab binding and page callback exist
        // before any result can arrive.
        initView()
        mViewModel.getFilterData(mContext)
        handleSuccessResponse()
        handleFailureResponse()
        selectTabPositionIfRequired()
    }

    /**
     * Posts the jump 300 ms later so the pager has pages by the time it runs. The same call is
     * repeated after the tabs are rebuilt, since results arrive asynchronously; position 0 needs
     * no action.
     */
    private fun selectTabPositionIfRequired() {
        if (selectedSubTabPosition != 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding.apply {
                    viewPager.setCurrentItem(selectedSubTabPosition!!, true)
                    tabLayout.selectTab(tabLayout.getTabAt(selectedSubTabPosition!!))
                }
            }, 300)
        }
    }

    private fun initView() {
        mBinding.apply {
            // Swiping is turned off, so only tab taps change the page.
            viewPager.isUserInputEnabled = false
            tabLayout.setViewPager2(viewPager)
            viewPager.registerOnPageChangeCallback(onPageChangeCallback())
        }

        // Asks the BuyViewModel for its filter data.
        mBuyViewModel.getBuyFilterData()
        mBinding.rlFilter.setOnClickListener(this)
        mBinding.tvReset.setOnClickListener(this)

    }

    /**
     * Waits until the pager is about to draw so the pages exist and have views before heights are
     * measured.
     */
    private fun calculateHeight() {
        mBinding.viewPager.doOnPreDraw {
            calculateTallestFragmentHeight()
        }
    }

    /**
     * Each page with a view gets a global-layout listener that raises the shared maxHeight
     * whenever that page lays out taller. After 1000 ms the listener is removed, and the pager
     * height is set to maxHeight + 50; one such resize is posted per page in the list. For
     * example, pages measured at 800 and 1200 px end with a pager height of 1250. The value
     * returned is maxHeight as it stands when the loop ends, before the layout callbacks have run.
     */
    fun calculateTallestFragmentHeight(): Int {
        var maxHeight = 0
        for (fragment in mViewPagerAdapter.items) {
            val fragmentView = fragment.view
            if (fragmentView != null) {
                val viewTreeObserver = fragmentView!!.viewTreeObserver
                if (viewTreeObserver != null) {
                    val listener = object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            // keep the tallest page height seen so far
                            if (fragmentView.height > maxHeight) {
                                maxHeight = fragmentView.height
                            }
                        }
                    }
                    viewTreeObserver.addOnGlobalLayoutListener(listener)
                    Handler(Looper.getMainLooper()).postDelayed({
                        // The page's current observer: one taken before it was attached is merged
                        // into the window's observer and dies.
                        fragmentView.viewTreeObserver.let {
                            if (it.isAlive) it.removeOnGlobalLayoutListener(listener)
                        }
                    }, 1000)
                }
            }
            Handler().postDelayed({
                TraceUtils.logE(
                    "fragment height",
                    "fragment height: final maxHeight: $maxHeight"
                )
                val layoutParams =
                    mBinding.viewPager.layoutParams
                layoutParams.height = maxHeight + 50
                mBinding.viewPager.layoutParams = layoutParams
            }, 1000)
        }
        return maxHeight
    }

    /**
     * Clicks from the applied-filter chips remove that filter and reapply the rest. The tvReset
     * click runs only once none remain, so it clears the filter UI and logs the reset.
     */
    override fun onItemClick(view: View, aPos: Int, aData: Any?, type: Int) {
        when (view.id) {
            R.id.constraintSubCategory -> {
                selectedFilterItems.remove(aData)
                dialogCallBack(1, "", selectedFilterItems)
                if (selectedFilterItems.size == 0) {
                    mBinding.tvReset.callOnClick()
                }
            }
            else -> {
                // Any other view id treats the data as a deep-link target.
                DeeplinkHandler.redirectToPage(mActivity, aData)
            }
        }
    }


    /**
     * True only when the given parent tab index equals this fragment's position; if position is
     * null the result is false.
     */
    fun isVisible(position: Int): Boolean {
        return this.position?.let { position == it } ?: kotlin.run {
            false
        }
    }

    private fun handleSuccessResponse() {
        handleFiler()
        mParentViewModel?.let {
            // A new keyword triggers a search only while this tab is the selected one in the
            // parent. The !! requires mSelectedPosition to hold a value whenever a keyword
            // arrives.
            it.mSearchKeywordRequest?.observe(viewLifecycleOwner) { keyword ->
                TraceUtils.logE(
                    TAG,
                    "Search key word Product: $keyword, isVisible: $isVisible, pos: ${mParentViewModel?.mSelectedPosition?.value!!}"
                )
                if (isVisible(mParentViewModel?.mSelectedPosition?.value!!)) {
                    doSearch(keyword, false)
                }
            }
        }

        // Selecting this tab in the parent repeats the search with the parent's current keyword.
        // doSearch then decides whether to reload or just return to the first sub-tab.
        mParentViewModel?.mSelectedPosition?.observe(viewLifecycleOwner) {
            TraceUtils.logE(
                TAG,
                "selected position: $it, isVisible: product:  ${isVisible(it)}"
            )
            if (isVisible(it))
                doSearch(mParentViewModel?.mSearchKeywordRequest?.value.toString(), false)
        }

        // Filter definitions fetched by getFilterData in onViewCreated are turned into the
        // dialog's category and option list.
        mViewModel.mSearchFilter.observe(viewLifecycleOwner) {
            it?.let {
                getFilter(it.buySearchFilter!!.searchFilters)
            }
        }
        handlePackageSearch()

    }

    /**
     * Each result list replaces the whole pager: old pages and tabs are dropped and a fresh
     * adapter is installed. Then either category tabs or the empty page are built.
     */
    private fun handlePackageSearch() {
        mViewModel.mPackageSearch.observe(this@ProductSearchResultFragment.viewLifecycleOwner) { data ->
            try {
                hideShimmerLoading()
                data?.let {
                    clearTheExistedFragments()
                    mBinding.tabLayout.removeAllTabs()
                    val list = ArrayList<Fragment>()
                    mViewPagerAdapter = BaseViewPagerAdapter(childFragmentManager, lifecycle)
                    mBinding.viewPager.adapter = mViewPagerAdapter
                    val isTabsHasData = !it.isNullOrEmpty()

                    // A single category with an empty categoryId is handled like no data. For
                    // example, [{categoryId: ""}] shows the empty page rather than one blank tab.
                    val isTabsHasData1 =
                        it.size == 1 && TextUtils.isEmpty(it.get(0).categoryId)

                    // Registered before the pages are added, so the pre-draw measurement runs once
                    // the new pages are in place.
                    calculateHeight()


                    if (isTabsHasData && !isTabsHasData1) {
                        mBinding.apply {
                            rlFilter.visibility = View.VISIBLE
                            rlTabFilter.visibility = View.VISIBLE
                            tabLayout.visibility = View.VISIBLE
                            tvSearchResultCount.visibility = View.VISIBLE
                            tabLayout.visibility = View.VISIBLE
                            tabLayout.addOnTabSelectedListener(this@ProductSearchResultFragment)
                            tabLayout.createTabs(getTabs(it))
                            // Each category becomes one page plus one title, in server order, so
                            // tab index, page index and title index stay aligned.
                            it.forEachIndexed { index, item ->
                                item.commercialPackage.let {
                                    // The ascending flag set by handleFiler picks the order. For
                                    // example, tariffs [30, 10, 20] become [10, 20, 30] when it is
                                    // true and [30, 20, 10] when it is false.
                                    if (ascending != null) {
                                        val final = if (ascending == true) {
                                            item.commercialPackage?.sortedBy { it.tariff }!!
                                        } else {
                                            item.commercialPackage?.sortedByDescending { it.tariff }!!
                                        }

                                        TraceUtils.logE(
                                            "Sorted list",
                                            "Sorted list: sorted $final"
                                        )

                                        val ss = SearchResultListFragment.newInstance(
                                            tabName,
                                            final,
                                            item.categoryName,
                                            this@ProductSearchResultFragment
                                        )
                                        ss.setParentViewModel(mViewModel)
                                        list.add(
                                            ss
                                        )
                                    } else {
                                        val ss = SearchResultListFragment.newInstance(
                                            tabName,
                                            item.commercialPackage,
                                            item.categoryName,
                                            this@ProductSearchResultFragment
                                        )
                                        ss.setParentViewModel(mViewModel)
                                        list.add(
                                            ss
                                        )
                                    }
                                }
                                mViewPagerAdapter.titleList.add(item.categoryName)
                            }
                            // All pages are handed to the adapter in one call after the loop, then
                            // any saved sub-tab is reselected.
                            mViewPagerAdapter.setItems(list)
                            selectTabPositionIfRequired()
                        }

                    } else {
                        mBinding.apply {
                            tabLayout.visibility = View.GONE
                            showEmpty()
                        }
                    }
                }
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
            }
        }
    }

    /**
     * Rebuilds filterData from scratch, so repeated calls replace rather than append. Each filter
     * becomes a category whose list index serves as both of its numeric fields. Each option
     * becomes an unselected subcategory that is flagged as a sort option when the filter type is
     * "sort".
     */
    private fun getFilter(filter: List<Filter>) {

        filterData.clear()
        for ((pos, data) in filter.withIndex()) {
            val options = data.options
            val subCategory = ArrayList<BuyFilterSubCategory>()
            val subOptionIcon = data.icon
            for (option in options) {
                subCategory.add(
                    BuyFilterSubCategory(
                        subOptionIcon,
                        false,
                        data.type == "sort",
                        mActivity.getDelimeterStringBasedOnLanguage(mContext, option.`val`),
                        option.mapping_field,
                        option.mapping_value,
                        option.id,
                        option.min_value,
                        option.max_value,
                        option.sort_type
                    )
                )
            }
            val category = BuyFilterCategory(
                data.icon,
                mActivity.getDelimeterStringBasedOnLanguage(mContext, data.title),
                pos,
                data.type,
                pos
            )
            filterData.add(BuySearchFilterData(subCategory, category))
        }
    }

    /**
     * Shows a single page with no packages and an empty category name, then requests popular
     * searches.
     */
    private fun showEmpty() {
        val list = ArrayList<Fragment>()
        val fragment = SearchResultListFragment.newInstance(
            tabName, null, "", parent ?: this@ProductSearchResultFragment
        )
        mParentViewModel?.let { fragment.setParentViewModel(it) }
        list.add(fragment)
        // The adapter may not exist yet if an error arrives before any results, and in that case
        // only the popular-search request is made.
        if (this::mViewPagerAdapter.isInitialized)
            mViewPagerAdapter.setItems(list)
        mViewModel.getPopularSearch(mContext)
    }

    private fun handleFailureResponse() {
        // Any API error stops the loading shimmer, hides the tabs and falls back to the empty
        // page.
        mViewModel.apiError.observe(viewLifecycleOwner) { apiError ->
            hideShimmerLoading()
            apiError?.let {
                TraceUtils.logE(TAG, "Product Search Result handleFailureResponse")
                mBinding.tabLayout.visibility = View.GONE
                showEmpty()
            }
        }
    }

    private var aRequestId = 2
    private var aRequestUrl = ""


    /**
     * A search request is issued on every call. When the keyword differs from lastKeyWord,
     * ignoring case, the pages are also cleared, the shimmer is shown, the keyword is recorded and
     * the request is made again. A repeated keyword instead returns to the first tab when pages
     * exist.
     */
    fun doSearch(keyWord: String, reset: Boolean) {

        TraceUtils.logE(
            TAG,
            "xxxxx Product Search Result doSearch: $keyWord in tabName: $tabName"
        )
        mViewModel.getRegularSearch(aRequestId, mActivity, keyWord, aRequestUrl)
        if (!keyWord.equals(lastKeyWord, true)) {
            clearTheExistedFragments()
            showShimmerLoading()
            lastKeyWord = keyWord
            mViewModel.getRegularSearch(aRequestId, mActivity, keyWord, aRequestUrl)
        } else {
            // Reading items here needs mViewPagerAdapter to have been created by an earlier result
            // or clear.
            if (mViewPagerAdapter.items.size > 0) {
                mBinding.apply {
                    tabLayout.selectTab(tabLayout?.getTabAt(0))
                }
            }
        }
    }

    /**
     * Installing a new empty adapter rather than emptying the old one makes the pager drop all
     * previous pages together with the tabs, count and filter row. Exceptions are logged, not
     * thrown.
     */
    private fun clearTheExistedFragments() {
        try {
            mBinding.apply {
                tvSearchResultCount.visibility = View.GONE
                tabLayout.removeAllTabs()
                rlTabFilter.visibility = View.GONE
                val list = ArrayList<Fragment>()
                mViewPagerAdapter = BaseViewPagerAdapter(childFragmentManager, lifecycle)
                viewPager.adapter = mViewPagerAdapter
                mViewPagerAdapter.setItems(list)

                mViewPagerAdapter.notifyDataSetChanged()
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    private fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
    }

    private fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        TraceUtils.logE(TAG, "Product Search Result onTabSelected: ${tab?.position}")
        tab?.let {
            updateAvailableItemCount(it.position)

        }
    }

    /**
     * The page at the given position must be a SearchResultListFragment and the index must be
     * within the adapter's items.
     */
    private fun updateAvailableItemCount(position: Int) {
        val adapter = mViewPagerAdapter
        if (adapter.getItemCount() > 0) {
            val fragment = adapter.items.get(position) as SearchResultListFragment
        }
    }


    override fun onTabUnselected(tab: TabLayout.Tab?) {
        TraceUtils.logE(TAG, "Product Search Result onTabUnselected: ${tab?.position}")
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        TraceUtils.logE(TAG, "Product Search Result onTabReselected: ${tab?.position}")
    }

    /**
     * Each page change stores the index in the view model so onViewCreated can restore it later.
     * Exceptions are logged so paging itself is not interrupted.
     */
    private fun onPageChangeCallback() = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            try {
                updateAvailableItemCount(position)
                TraceUtils.logE(
                    TAG,
                    "xxxxx Product Search Result onPageSelected SearchResult: $position"
                )

                mViewModel.mSelectedSubPosition?.value = position
                calculateHeightForViewpager()
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
            }
        }
    }

    fun calculateHeightForViewpager() {
    }

    override fun onClick(aView: View?) {
        when (aView?.id) {

            // The dialog receives the shared filterData with its selection flags, the current text
            // filter and the applied items. Its result returns through dialogCallBack or
            // dialogReset.
            R.id.rlFilter -> {
                DialogUtils.showBuySearchFilterDialog(
                    mActivity,
                    filterData,
                    userSearchText.trim().toString(),
                    selectedFilterItems,
                    this,
                    null,
                    true
                )
                logEvent(
                    "search-result hit all",
                    "click_btn",
                    "search text result page",
                    "Filter",
                    "",
                    -1
                )
            }
            R.id.tvReset -> {
                resetFilter()
                logEvent(
                    "search-result hit all",
                    "click_btn",
                    "search text result page",
                    "reset filter",
                    "",
                    -1

                )
            }
        }
    }

    /**
     * Must be called before onViewCreated, because the search observers are attached only when
     * this is non-null.
     */
    fun setParentViewModel(viewModel: SearchViewModel) {
        this.mParentViewModel = viewModel
    }

    /**
     * Recomputes the sort direction from every change to the applied filters. Only items whose
     * mapping_field is "TARIFF" count, and any value other than "HIGHEST" means ascending, so if
     * several such items exist the last one wins. For example, mapping_value "LOWEST" gives true
     * and an empty list gives null.
     */
    private fun handleFiler() {
        mViewModel.mFilter.observe(viewLifecycleOwner) {
            TraceUtils.logE("Packlist filter", "Packlist filter simple one ${it.size}")
            ascending = null
            it.forEach {
                if ("TARIFF" == (it.filterSubCategory?.mapping_field ?: "")) {
                    ascending = "HIGHEST" != (it.filterSubCategory?.mapping_value ?: "")
                }
            }
        }
    }

    private val mBuyViewModel: BuyViewModel by viewModels()

    /**
     * Filter categories shown in the dialog. Their isSelected flags are kept in step with
     * selectedFilterItems by dialogCallBack and resetFilter.
     */
    private val filterData = ArrayList<BuySearchFilterData>()
    var selectedFilterItems = ArrayList<BuySelectedFilterItem>()
    private lateinit var mFilterAdapter: BuyAppliedFilterAdapter

    /**
     * Same as the mSearchFilter observer, but reads the stored object and uses its packages filter
     * list.
     */
    fun getFilterData() {
        mViewModel.getBuyFilterDataObject()?.buySearchFilter?.let {
            getFilter(it.packages)
        }
    }

    /**
     * Removing a chip from the selected-category list reapplies the rest with no text keyword.
     */
    override fun onRemoveCategoryItem(selectedFilterItem: BuySelectedFilterItem) {
        selectedFilterItems.remove(selectedFilterItem)
        dialogCallBack(1, "", selectedFilterItems)
    }

    /**
     * Builds one tab per category in list order. A non-empty mCatId that matches a categoryId,
     * ignoring case, records that index in mCatPosition, and a later match overwrites an earlier
     * one.
     */
    private fun getTabs(list: List<CategoryDataPack>): ArrayList<TabObject> {
        val tabs = ArrayList<TabObject>()
        for (i in 0 until list.size) {
            val item = list[i]
            tabs.add(TabObject(item.categoryName, "", ""))
            if (mCatId.length > 0 && item.categoryId.equals(mCatId, true)) {
                mCatPosition = i
            }
        }
        return tabs
    }

    /**
     * A count above zero shows "showing results" text formatted with the number and "tabName -
     * name". For example, 12 with tab "Packages" and name "Data" passes "12" and "Packages -
     * Data". Zero or less hides both the count and the search text.
     */
    fun updateItemCount(num: Int, name: String) {
        if (num > 0) {
            mBinding.tvSearchResultCount.visible()
            SpannableUtils().setOoredoHeavyTextSpanStyle(
                mActivity,
                mBinding.tvSearchResultCount,
                mActivity.resources.getString(
                    R.string.showing_result_for_rewards,
                    "" + num,
                    tabName + " - " + name
                ),
                "",
                R.color.black1
            )
        } else {
            mBinding.tvSearchResultCount.gone()
            mBinding.tvSearchData.gone()
        }
    }


    /**
     * Clears every selection flag and applied item and hides the chip views. It sets the filter
     * count to 0 and publishes the empty list to mFilter, which handleFiler turns into ascending =
     * null. Finally it resets the page now shown, which must be a SearchResultListFragment.
     */
    private fun resetFilter() {
        for (j in 0 until filterData.size) {
            for (i in 0 until filterData[j].subcategory.size) {
                filterData[j].subcategory[i].isSelected = false
            }
        }
        selectedFilterItems.clear()
        TraceUtils.logE("resetFiler", "resetfilter: ${selectedFilterItems.isEmpty()}")
        mBinding.tvReset.visibility = View.GONE
        mBinding.rvAppliedFilterList.visibility = View.GONE
        mBinding.constraintSubCategory.visibility = View.GONE
        mBinding.rlFilter.setCount(0)
        // The new adapter is bound to the now-empty selectedFilterItems list.
        mFilterAdapter = BuyAppliedFilterAdapter().apply {
            setItems(selectedFilterItems)
            setOnItemClickListener(this@ProductSearchResultFragment)
        }
        mBinding.rvAppliedFilterList.adapter = mFilterAdapter
        mViewModel.mFilter.value = selectedFilterItems
        (mViewPagerAdapter.items.get(mBinding.viewPager.currentItem) as SearchResultListFragment)
            .resetSearchFilter()
        mBinding.rlFilter.resetFilter(true)
    }


    var filterCount = 0;

    /**
     * Applies the dialog's choice. A non-blank keyword counts as a single filter and is applied as
     * a text filter to the current page; otherwise the option filters are applied and counted. For
     * example, no keyword and 3 options gives a count of 3. After that the list becomes
     * selectedFilterItems, and filterData flags are rebuilt so only subcategories whose id string
     * matches an applied item stay selected.
     */
    override fun dialogCallBack(
        aFilterType: Int,
        keyword: String,
        filters: ArrayList<BuySelectedFilterItem>
    ) {
        TraceUtils.logE(
            "BuyFragment",
            "DialogUtils: Selected: Key words: $keyword, filters: $filters"
        )
        logEvent(
            "search-result hit all",
            "click_btn",
            "search text result page",
            "Apply",
            "",
            -1

        )
        mFilterAdapter = BuyAppliedFilterAdapter().apply {
            setItems(filters)
            setOnItemClickListener(this@ProductSearchResultFragment)
        }
        mBinding.rvAppliedFilterList.adapter = mFilterAdapter
        // A keyword counts as exactly one filter regardless of how many options came with it.
        if (!keyword.isBlank()) {
            filterCount = 1
        } else {
            filterCount = filters.size
        }
        mBinding.rlFilter.setCount(filterCount)
        mBinding.rlFilterResult.visibility = View.VISIBLE
        mBinding.rvAppliedFilterList.visibility = View.VISIBLE
        mBinding.tvReset.visibility = View.VISIBLE
        mBinding.constraintSubCategory.visibility = View.GONE
        // A text keyword also shows the sub-category row with the keyword text, which is the view
        // that onItemClick handles.
        if (keyword.length > 0) {
            (mViewPagerAdapter.items.get(mBinding.viewPager.currentItem) as BaseFragment).filterByText(
                keyword
            )
            userSearchText = keyword
            mBinding.constraintSubCategory.visibility = View.VISIBLE
            mBinding.tvSearchData.text = keyword
        } else {
            userSearchText = keyword
            (mViewPagerAdapter.items.get(mBinding.viewPager.currentItem) as BaseFragment).filterByOtherOptions(
                filters
            )
        }
        // From here on selectedFilterItems is the very list passed in, so later removals act on
        // it.
        selectedFilterItems = filters
        // No options and no keyword means nothing is applied, so the filter badge and chip row go
        // back to their idle state.
        if (filters.size == 0 && keyword.length == 0) {
            mBinding.rlFilter.resetFilter(true)
            mBinding.tvReset.visibility = View.GONE
            mBinding.rvAppliedFilterList.visibility = View.GONE
        }
        // All flags are cleared first so items removed since the last apply end up unselected.
        for (j in 0 until filterData.size) {
            for (i in 0 until filterData[j].subcategory.size) {
                filterData[j].subcategory[i].isSelected = false
            }
        }

        for (data in filters) {
            for (j in 0 until filterData.size) {
                for (i in 0 until filterData[j].subcategory.size) {
                    if (data.filterSubCategory?.id.toString() == filterData[j].subcategory[i].id.toString()) {
                        filterData[j].subcategory[i].isSelected = true

                    }
                }
            }
        }
    }

    /**
     * Current text filter, passed back to the dialog when it reopens.
     */
    var userSearchText = ""
    override fun dialogReset() {
        TraceUtils.logE("Filter", "DialogUtils: Selected: dialogReset()")
        resetFilter()
    }
}
