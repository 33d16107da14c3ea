/*
 * Shows a shopping product grid under a row of category tabs, with paging, filter and sort
 * controls. onCreate reads the launch arguments and the query of the moreUrl argument.
 * onViewCreated then either restores the lists saved by onSaveInstanceState or fetches categories,
 * and the category handler builds the tabs and requests the first page. Choosing a tab, a sort
 * option or a filter resets mStart and goes through refreshList or callProductListApi to the view
 * model, and getProductListDataHandler fills the adapter. The paging state (mStart, isLoading,
 * totalRecords) and the category, URL and sort fields are shared by all these paths, so setAdapter
 * must run before any request returns.
 */
package com.selvifen.modules.hubshopping

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.customrecycler.CustomRecyclerView
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.ProductListFilterDialog
import com.selvifen.dialogs.adapter.FilterSelectedCategoryAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.ListDialogObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.hubshopping.adapter.HubShoppingAdapter
import com.selvifen.modules.hubshopping.model.HubShopCategory
import com.selvifen.modules.hubshopping.model.HubShoppingData
import com.selvifen.modules.hubshopping.model.ProductListFilters
import com.selvifen.modules.hubshopping.model.ProductListPagination
import com.selvifen.modules.hubshopping.model.ProductListRequest
import com.selvifen.modules.hubshopping.viewmodel.HubShoppingViewModel
import com.selvifen.modules.rewards.impoin.model.Filter
import com.selvifen.modules.rewards.impoin.model.FilterCategory
import com.selvifen.modules.rewards.impoin.model.FilterData
import com.selvifen.modules.rewards.impoin.model.FilterSubCategory
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.selvifen.network.response.APIOnError
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentHubShoppingBinding
import com.ixranix.dynamicstrings.AppStrings

/**
 * Implements the dialog, filter, chip-removal, no-record and template callbacks so that each
 * dialog or control registered with `this` reports back to this fragment.
 */
class HubShoppingFragment : BaseFragment(),View.OnClickListener, IDialogCallbacks,ProductListFilterDialog.FilterDialogCallBack,
    FilterSelectedCategoryAdapter.ActionCallBack,CustomRecyclerView.NoRecordActionCallBack, TemplateEvent {

    /**
     * Set in onCreateView. Every view access uses safe calls, so a call made before inflation does
     * nothing.
     */
    var mBinding: FragmentHubShoppingBinding? = null
    /**
     * Scoped to this fragment. It supplies categories, product pages, filter and sort definitions,
     * empty-state data and the total product count.
     */
    private val mViewModel : HubShoppingViewModel by viewModels()
    /**
     * Adapter for the real product cells, which setAdapter gives layout type 1.
     */
    var hubShoppingAdapter : HubShoppingAdapter? =null
    /**
     * Separate adapter that shows blank placeholder cells with layout type -1 while a request is
     * pending.
     */
    private var shimmerListAdapter : HubShoppingAdapter? =null
    /**
     * Built by getFilter from `filters`. Its isSelected flags are resynced from
     * mSelectedFilterItem whenever the filter dialog returns.
     */
    var filterData: ArrayList<FilterData> = ArrayList()
    /**
     * Raw filter definitions. updateFiltersData indexes this list by
     * SelectedFilterItem.categoryPosition, which getFilter sets to the same index it used when
     * building filterData.
     */
    var filters: ArrayList<Filter> = ArrayList()
    /**
     * Selections made in the filter dialog. When this list is non-empty, an empty page shows the
     * search empty state instead of the list empty state.
     */
    var mSelectedFilterItem : ArrayList<SelectedFilterItem> = ArrayList()
    private var fetchedCategoryList : ArrayList<HubShopCategory> = ArrayList()
    /**
     * Holds every page fetched for the current category, sort and filter. Its size becomes the
     * next page offset.
     */
    private var fetchedProductList : ArrayList<HubShoppingData> = ArrayList()
    /**
     * Offset of the next page request. It is reset to 0 by a tab change, refreshList and
     * resetFilter.
     */
    var mStart: Int = 0
    /**
     * True only while a load-more request is pending. The product handler then appends instead of
     * replacing, and the scroll listener starts no further load.
     */
    var isLoading : Boolean = false
    /**
     * Total count reported by the view model. Paging stops once the adapter holds this many items.
     */
    var totalRecords : Int = 0
    /**
     * Sort values sent in the request when the option id "HS1" (ascText) or "HS2" (descText) is
     * chosen.
     */
    var ascText : String ="ASC"
    var descText : String ="DESC"
    /**
     * mSortBy is sent to the API. mSortByValue is the label shown on the sort button and restored
     * after recreation.
     */
    var mSortBy : String =""
    var mSortByValue: String =""
    /**
     * Page size. With mStart 20, the request carries pagination start 20 and size 10.
     */
    private val itemsPerPage = 10
    val mState :String = "shopping_category_page"
    /**
     * Set true in onPause and false in onResume and after a restored view is built. While it is
     * true, onTabSelected skips refreshList, so selecting a tab while the tabs are rebuilt keeps
     * the list that is already there.
     */
    var isPageReloaded = false
    /**
     * Tab labels in tab order. Index 0 is the R.string.all label, and index i above 0 is the
     * category at aCategoryList index i-1.
     */
    private var typesOfKey : ArrayList<String> = java.util.ArrayList()
    /**
     * Request id of the sort list dialog. onOK acts only on this id.
     */
    private val mProductListSortDRId = 1
    /**
     * Adapter position of the last clicked product. It is saved and scrolled back to when the view
     * is rebuilt.
     */
    var selectedProductPosition : Int =0

    /**
     * Name of the current category, or the "all" label. It is first set from the subCatId argument
     * so setUpCategoryTab can open on the matching tab.
     */
    var selectedCategory = ""
    /**
     * URL passed to getProductList. The first tab uses mMoreUrlFromTemplateSeeAll.
     */
    var selectedCategoryUrl = ""
    private var mMoreUrlFromTemplateSeeAll = ""
    private var mPageTitleName = ""
    private var mPageTitleId: String? = ""
    /**
     * Read from the moreUrl query and passed to getCategories together with mPartnerCode.
     */
    var mCategoryIndex: String? = ""
    private var mPartnerCode: String? = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = mState
        arguments?.let {
            mPageTitleId = it.getString("txtId","")
            mMoreUrlFromTemplateSeeAll = it.getString("moreUrl","")
            selectedCategory = it.getString("subCatId","")

            // The moreUrl query overrides the txtId argument. For a moreUrl with index=3 and
            // pcode=ab but no txtid, mPageTitleId becomes "txt_ab_3". A missing pcode or index is
            // concatenated as "null".
            if(mMoreUrlFromTemplateSeeAll.isNotEmpty()) {
                val uri =Uri.parse(mMoreUrlFromTemplateSeeAll)
                mCategoryIndex = uri.getQueryParameter("index")
                mPartnerCode = uri.getQueryParameter("pcode")
                mPageTitleId = uri.getQueryParameter("txtid")
                if (null == mPageTitleId){
                    mPageTitleId = "txt_" + mPartnerCode + "_" + mCategoryIndex
                }
            }
        }
    }
    /**
     * Saves lists, selections, sort and paging offset. mPartnerCode, mCategoryIndex and
     * mPageTitleId are not stored here because onCreate derives them again from the retained
     * arguments. totalRecords is read again from the view model.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList("fetchedProductList", fetchedProductList)
        outState.putParcelableArrayList("fetchedCategoryList", fetchedCategoryList)
        outState.putParcelableArrayList("filterData", filterData)
        outState.putParcelableArrayList("filters", filters)
        outState.putParcelableArrayList("mSelectedFilterItem", mSelectedFilterItem)
        outState.putStringArrayList("typesOfKey", typesOfKey)
        outState.putString("selectedCategory", selectedCategory)
        outState.putString("selectedCategoryUrl", selectedCategoryUrl)
        outState.putString("moreUrlFromTemplateSeeAll", mMoreUrlFromTemplateSeeAll)
        outState.putString("mPageTitleName", mPageTitleName)
        outState.putString("mSortBy", mSortBy)
        outState.putString("mSortByValue", mSortByValue)
        outState.putInt("mStart", mStart)
        outState.putInt("selectedProductPosition", selectedProductPosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
            // State is restored before inflation so that onViewCreated finds fetchedCategoryList
            // filled and takes the restore path instead of refetching.
            if (savedInstanceState != null) {
                savedInstanceState.let {
                    // API 33 and newer uses the typed getParcelableArrayList; older versions use
                    // the deprecated untyped overload. A missing key falls back to an empty list.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        fetchedProductList = it.getParcelableArrayList("fetchedProductList",
                                HubShoppingData::class.java) ?: arrayListOf()
                        fetchedCategoryList =it.getParcelableArrayList("fetchedCategoryList",
                                HubShopCategory::class.java) ?:
                                arrayListOf()
                        filterData = it.getParcelableArrayList("filterData", FilterData::class.java) ?: arrayListOf()
                        filters = it.getParcelableArrayList("filters", Filter::class.java) ?: arrayListOf()
                        mSelectedFilterItem = it.getParcelableArrayList("mSelectedFilterItem",
                                SelectedFilterItem::class.java) ?: arrayListOf()
                    } else {
                        @Suppress("DEPRECATION")
                        fetchedProductList =it.getParcelableArrayList("fetchedProductList") ?:
                                arrayListOf()
                        @Suppress("DEPRECATION")
                        fetchedCategoryList =it.getParcelableArrayList("fetchedCategoryList") ?:
                                arrayListOf()
                        @Suppress("DEPRECATION")
                        filterData = it.getParcelableArrayList("filterData") ?: arrayListOf()
                        @Suppress("DEPRECATION")
                        filters = it.getParcelableArrayList("filters") ?: arrayListOf()
                        @Suppress("DEPRECATION")
                        mSelectedFilterItem = it.getParcelableArrayList("mSelectedFilterItem") ?: arrayListOf()
                        }
                    typesOfKey = it.getStringArrayList("typesOfKey") ?: arrayListOf()
                    selectedCategory = it.getString("selectedCategory") ?: ""
                    selectedCategoryUrl = it.getString("selectedCategoryUrl") ?: ""
                    mMoreUrlFromTemplateSeeAll = it.getString("moreUrlFromTemplateSeeAll") ?: ""
                    mPageTitleName = it.getString("mPageTitleName") ?: ""
                    mSortBy = it.getString("mSortBy") ?: ""
                    mSortByValue = it.getString("mSortByValue") ?: ""
                    // getInt returns 0 for a missing key, so paging and the scroll target then
                    // start at the top.
                    mStart = it.getInt("mStart")
                    selectedProductPosition = it.getInt("selectedProductPosition")
                }
            }
        mBinding = FragmentHubShoppingBinding.inflate(layoutInflater)
        return mBinding!!.root
    }

    /**
     * The title is resolved from mPageTitleId before the header is configured, so the header shows
     * the localized name or an empty string.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPageTitleId?.let {
            mPageTitleName = AppStrings.getInstance().getString(it)
        }
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left, mPageTitleName, -1, "", true)

        mBinding?.rlFilter?.setOnClickListener(this)
        mBinding?.tvListFilter?.setOnClickListener(this)
        mBinding?.rlFilter?.showFilterText(false)
        // Adapters must exist before scrolling or any response, because the handlers and
        // refreshList write into them.
        setAdapter()
        scrollListener()

        // An empty category list means a first load. Shimmers are shown, the first tab's URL is
        // set to the moreUrl, and the category handler then builds the tabs and requests products.
        if (fetchedCategoryList.isEmpty()){
            showCategoryShimmer()
            showProductListShimmer(4)
            selectedCategoryUrl = mMoreUrlFromTemplateSeeAll
            mViewModel.getCategories(mContext,mPartnerCode,mCategoryIndex, getCategoriesDataHandler())

        }else {
            // Restore path: tabs, filter badge, product list, scroll position and sort label are
            // rebuilt from the saved fields without a category request.
            hideCategoryShimmer()
            hideProductListShimmer()
            setUpCategoryTab(fetchedCategoryList)

            if (mSelectedFilterItem.isNotEmpty()) {
                showFilterCount(mSelectedFilterItem.size)
            }
            setUpProductListonReloadPage(fetchedProductList)
            mBinding?.crvProductList?.rvCustomList?.scrollToPosition(selectedProductPosition)
            if (mSortByValue.isNotEmpty()) {
                mBinding?.tvListFilter?.setText(mSortByValue)
            }
            // From here on, tab selections made by the user trigger refreshList again.
            isPageReloaded = false
        }

    }

    /**
     * Shows the restored products and the count held by the view model. An empty list leaves the
     * list and filter bar in whatever visibility the layout gives them.
     */
    private fun setUpProductListonReloadPage(aProductList: ArrayList<HubShoppingData>) {
        totalRecords = mViewModel.getTotalProductCount()
        setTotalProductCount(totalRecords)
        if(aProductList.isNotEmpty()) {
            mBinding?.crvProductList?.visible()
            mBinding?.clFilter?.visible()
            hubShoppingAdapter?.setItems(aProductList)
            hubShoppingAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Replaces the [COUNT] placeholder of R.string.product_count_text with the number; a count of
     * 42 inserts "42". The text is styled bold and black through SpannableUtils.
     */
    private fun setTotalProductCount(aCount: Int) {
        val spannableUtils = SpannableUtils()
        spannableUtils.setBoldTextSpanStyle(context,mBinding?.tvFoundPackageCount,mContext.getString(R.string.product_count_text).replace("[COUNT]", aCount.toString()),
            "", renvaro.sdk.lib.R.color.black)
    }

    /**
     * On success the category list replaces fetchedCategoryList, and typesOfKey is reseeded with
     * only the "all" label. With one entry, setUpCategoryTab takes its branch that appends the
     * category names. A product shimmer and a first-page request follow.
     */
    private fun getCategoriesDataHandler() : IDataHandler{
     return object : IDataHandler{
         override fun onDataSuccess(code: Int, data: Any?) {
             fetchedCategoryList = data as ArrayList<HubShopCategory>
             typesOfKey.clear()
             typesOfKey.add(mContext.getString(R.string.all))

             hideCategoryShimmer()
             setUpCategoryTab(fetchedCategoryList)
             showProductListShimmer(4)
             callProductListApi()

         }

         /**
          * A failure shows the error with a retry button, whose callback onRecordButtonClicked
          * requests the categories again.
          */
         override fun onDataError(aOnError: APIOnError) {
             hideCategoryShimmer()
             showApiFailedState(aOnError)
         }

     }
    }

    /**
     * With more than one label, the restored labels are reused and the tab whose label equals
     * selectedCategory is chosen, defaulting to 0. Otherwise labels are built from category names
     * and pos is shifted by one for the leading "all" tab: categories [A, B, C] with
     * selectedCategory "B" give labels [All, A, B, C] and pos 2.
     */
    private fun setUpCategoryTab(aCategoryList: ArrayList<HubShopCategory>) {

        if (typesOfKey.size>1){
            var pos = 0
            typesOfKey.forEachIndexed  { index, type ->
                if (type == selectedCategory){
                    pos = index
                }
            }

            mBinding?.tlCategoryTabLayout?.createTabs(getTabs(typesOfKey))
            handleTabChange(aCategoryList)
            moveToSpecificTab(pos)
        }else{

            var pos = 0
            aCategoryList.forEachIndexed { index, item ->
                item.name?.let {
                    if (it==selectedCategory) {
                        // Clearing it makes onTabSelected see the label as different from
                        // selectedCategory, so resetFilter runs before selectedCategory is set to
                        // this tab's name.
                        selectedCategory = ""
                        pos = index + 1
                    }
                    typesOfKey.add(it)
                }
            }

            mBinding?.tlCategoryTabLayout?.createTabs(getTabs(typesOfKey))
            handleTabChange(aCategoryList)
            moveToSpecificTab(pos)
        }
        // The filter button is shown only after tabs exist, because the category filter in
        // getFilter is built from fetchedCategoryList.
        mBinding?.rlFilter?.visible()
    }

    /**
     * Adds a listener that turns each tab selection into a fresh first-page request for that
     * category.
     */
    private fun  handleTabChange(aCategoryList: ArrayList<HubShopCategory>){
        mBinding?.tlCategoryTabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                mStart = 0
                mBinding?.nestedScrollView?.smoothScrollTo(0, 0)
                mBinding?.clFilter?.gone()

                tab.position.let { pos ->

                    if (!selectedCategory.equals(typesOfKey[pos],true)) {
                        resetFilter()
                        for (index in filterData.indices) {
                            for (i in filterData[index].subcategory.indices) {
                                filterData[index].subcategory[i].isSelected = false
                            }
                        }
                    }

                    // Tab 0 requests the moreUrl and sends an empty category from
                    // callProductListApi. Tab n maps to aCategoryList[n-1] for both name and URL.
                    if (pos == 0){
                        selectedCategory = typesOfKey[pos]
                        selectedCategoryUrl = mMoreUrlFromTemplateSeeAll
                    }else{
                        selectedCategory = aCategoryList[tab.position-1].name.toString()
                        selectedCategoryUrl = aCategoryList[tab.position-1].url.toString()
                    }

                    // Cleared so the next response replaces the adapter contents instead of
                    // appending to them.
                    isLoading = false
                    mBinding?.crvProductList?.gone()
                    if (!isPageReloaded) {
                        refreshList()
                    }
                    logEvent("click_tabOutline",selectedCategory, "shopping", label = selectedCategory)

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            override fun onTabReselected(tab: TabLayout.Tab?) {}

        })
    }

    /**
     * Selecting the tab fires onTabSelected if the selection changes, then the strip scrolls so
     * the tab is centred. With a layout 1080 wide and a tab 200 wide with left 900, the offset is
     * 440 and the scroll target is 460.
     */
    private fun moveToSpecificTab(aPos : Int){
        mBinding?.tlCategoryTabLayout?.getTabAt(aPos)?.select()
        val currentTab = mBinding?.tlCategoryTabLayout?.getTabAt(aPos)
        val currentTabView = currentTab?.view
        if (currentTabView != null) {
            val left = currentTabView.left
            // Calculate the center point of the currently selected tab
            val scrollOffset = (mBinding?.tlCategoryTabLayout?.width
                ?.minus(currentTabView.width)
                ?.div(2)) ?:0

            // Calculate the scroll position
            val scrollTo = left - scrollOffset
            mBinding?.tlCategoryTabLayout?.smoothScrollTo(scrollTo, 0)
        }
    }

    /**
     * A null result is ignored and the shimmer is left as it is. Otherwise the page is always
     * added to fetchedProductList, and the adapter is replaced on a first page or extended on a
     * load-more.
     */
    private fun getProductListDataHandler(): IDataHandler{
        return object : IDataHandler {
            override fun onDataSuccess(code: Int, data: Any?) {
                if (data == null) {
                    return
                } else {
                    val items = data as ArrayList<HubShoppingData>
                    hideProductListShimmer()
                    mBinding?.crvProductList?.visible()
                    mBinding?.clFilter?.visible()
                    fetchedProductList.addAll(items)
                    hubShoppingAdapter?.let {
                        if (!isLoading) {
                            it.setItems(items)
                            it.notifyDataSetChanged()
                        } else {
                            // Appending notifies only the new range. With 10 items shown and a
                            // page of 10, items 10 to 19 are reported as inserted.
                            val oldCount = it.itemCount
                            it.setItems(it.items.plus(items) as ArrayList<HubShoppingData>)
                            it.notifyItemRangeInserted(oldCount, items.size)
                            isLoading = false
                        }
                    }

                    // The next offset equals the number of items fetched so far, for example 20
                    // after two pages of 10.
                    mStart = fetchedProductList.size

                    // An empty page, including an empty later page, shows the search empty state
                    // when filters are selected and the plain empty state otherwise.
                    if (items.isEmpty()) {
                        if (mSelectedFilterItem.isNotEmpty()) {
                            showSearchEmptyState()
                        } else {
                            showListEmptyState()
                        }
                    }
                    totalRecords = mViewModel.getTotalProductCount()
                    setTotalProductCount(totalRecords)
                }
            }

            /**
             * A failed load-more only clears isLoading so that further scrolling can retry. A
             * failed first page shows the empty state.
             */
            override fun onDataError(aOnError: APIOnError) {
                mBinding?.crvProductList?.visible()
                hideProductListShimmer()
                if (isLoading) {
                    isLoading = false
                } else {
                    showListEmptyState()
                }
            }
        }
    }
    /**
     * Hides the filter bar and shows the view model's empty-state text and icon. Errors are
     * ignored.
     */
    private fun showListEmptyState(){
        mBinding?.clFilter?.gone()
        mViewModel.getEmptyData(object : IDataHandler{
            override fun onDataSuccess(code: Int, data: Any?) {
                if (data != null) {
                    showEmptyData(data as CommonNoDataDisplayData)
                }
            }
            override fun onDataError(aOnError: APIOnError) {}
        })
    }
    /**
     * Unlike showListEmptyState, this leaves the filter bar visibility unchanged.
     */
    private fun showSearchEmptyState(){
        mViewModel.showSearchNoData(object : IDataHandler{
            override fun onDataSuccess(code: Int, data: Any?) {
                if (data != null) {
                    showEmptyData(data as CommonNoDataDisplayData)
                }
            }
            override fun onDataError(aOnError: APIOnError) {}
        })
    }

    /**
     * The bottom is reached when scrollY is at least the child height minus the viewport height.
     * For a child 3000 tall in an 1800 viewport, that means scrollY ≥ 1200, and only while
     * scrolling down. A load starts only if none is pending and the adapter holds fewer than
     * totalRecords items, so a totalRecords of 0 prevents any load-more.
     */
    private fun scrollListener(){
        mBinding?.nestedScrollView?.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            val nestedScrollView = mBinding?.nestedScrollView
            nestedScrollView?.let {
                val child = nestedScrollView.getChildAt(nestedScrollView.childCount - 1)
                child?.let { child ->
                    if (scrollY >= child.measuredHeight - nestedScrollView.measuredHeight && scrollY>oldScrollY) {
                        if(isLoading.not() && (hubShoppingAdapter?.itemCount?:0)< totalRecords){
                            loadMoreItems()
                        }
                    }
                }
            }

        })
    }

    /**
     * isLoading is set before the request so that the handler appends and repeated scroll events
     * do not start a second load. Two placeholder cells are shown.
     */
    private fun loadMoreItems() {
        isLoading = true
        showProductListShimmer(2)
        callProductListApi()
    }

    override fun onStartIconClick() {
        super.onStartIconClick()
        logEvent("click_back", selectedCategory, "shopping", label = "back button")
    }
    /**
     * Both adapters get the same grid setup, with 4 as the second argument on fold devices and 2
     * otherwise, and cell sizes derived from 158 by 270 viewport units. A product click stores its
     * adapter position, logs the event and opens product details with the item under
     * "productdetail". Any exception during setup is only logged.
     */
    private fun setAdapter(){
try {
        mBinding?.crvProductList?.let {
            hubShoppingAdapter = HubShoppingAdapter(mContext)
            mBinding?.crvProductList?.recyclerLayoutTypeGrid(3,if (mActivity.isFoldDevice()) 4 else 2)
            hubShoppingAdapter?.mWidth = JavaUtils().getSizeByViewport(158, mContext)
            hubShoppingAdapter?.mHeight = JavaUtils().getSizeByViewport(270, mContext)
            hubShoppingAdapter?.setOnClickListener {
                val pos = mBinding?.crvProductList?.rvCustomList?.getChildAdapterPosition(it)
                selectedProductPosition = pos ?:0
                pos?.let {
                    val data = hubShoppingAdapter?.items?.get(it) as HubShoppingData
                    logEvent("click_product",selectedCategory, "shopping", popupName = "Product_popup_drawer", label = data.title.toString(), data = data)
                    val bundle = Bundle()
                    bundle.putParcelable("productdetail", data)
                    DeeplinkHandler.redirectToPage(mActivity, "PRODUCT_DETAILS", bundle)
                }
            }
            hubShoppingAdapter?.setLayoutType(1)
            it.setAdapter(adapter = hubShoppingAdapter)
        }

    mBinding?.crvShimmerList?.let {
        shimmerListAdapter = HubShoppingAdapter(mContext)
        it.recyclerLayoutTypeGrid(3,if (mActivity.isFoldDevice()) 4 else 2)
        shimmerListAdapter?.mWidth = JavaUtils().getSizeByViewport(158, mContext)
        shimmerListAdapter?.mHeight = JavaUtils().getSizeByViewport(270, mContext)
        shimmerListAdapter?.setLayoutType(-1)
        it.setAdapter(adapter = shimmerListAdapter)
    }
} catch (e: java.lang.Exception ) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Shows the API status description with a retry button that leads to onRecordButtonClicked.
     */
    private fun showApiFailedState(aError: APIOnError){
        mBinding?.crvProductList?.visible()
        hideProductListShimmer()
        mBinding?.crvProductList?.apply {
            setNoRecordMessages(arrayOf(aError. statusDesc))
            setNoDataImage(R.drawable.ic_no_data_found)
            setNoRecordButton(getString(R.string.retry))
            setNoRecordActionCallback(this@HubShoppingFragment)
        }
    }
    /**
     * Turns each sort option into a list item with its id and language-adjusted text. The dialog's
     * state strings replace spaces in the title, so "Top Deals" becomes "shopping_Top_Deals". The
     * choice comes back through onOK under mProductListSortDRId.
     */
    private fun showProductListSortPopup(aFilter: Filter){
        val popupItems: ArrayList<DialogListItem> = java.util.ArrayList()
        aFilter.options?.let { optionsList ->
            for (option in optionsList) {
                val item = DialogListItem()
                item.aId = option.id
                item.aText = mActivity.getDelimeterStringBasedOnLanguage(mContext, option.`val`)
                popupItems.add(item)
            }
        }


        val listDialogObject = ListDialogObject()
        listDialogObject.aRequestId = mProductListSortDRId
        listDialogObject.aTitle = mActivity.getDelimeterStringBasedOnLanguage(mContext, aFilter.title).toString()
        listDialogObject.aItems = popupItems
        listDialogObject.aState = "shopping_"+mPageTitleName.replace(" ","_")
        listDialogObject.aNextState = "shopping_"+mPageTitleName.replace(" ","_")
        listDialogObject.aSubCategory = "shopping"
        DialogUtils.showListDialog(mActivity,listDialogObject,this,null)
    }
    private fun showEmptyData(data: CommonNoDataDisplayData){

        mBinding?.crvProductList?.apply {
            setNoRecordMessages(arrayOf(data.title,data.desc))
            setNoDataImage(data.icon)
        }
    }

    private fun getTabs(aList:List<String>): ArrayList<TabObject> {
        val tabs = ArrayList<TabObject>()
        for (item in aList){
            tabs.add(TabObject(item))
        }
        return tabs
    }
    /**
     * Rebuilds filterData from the filter definitions. The "sort" type gets one entry per option,
     * with the option id. The "category" type gets one entry per fetched category, with the
     * category URL as id, and updateFiltersData later reads that id back as selectedCategoryUrl.
     * Any other type gets an empty entry list. pos is the same index used in `filters`.
     */
    private fun getFilter(result: List<Filter>){
        filterData.clear()
        result.forEachIndexed { pos,item ->
            val options = item.options
            val image = item.icon
            var filterSubCategory = ArrayList<FilterSubCategory>()
            if (item.type == "sort"){
                if (options != null) {
                    for (option in options) {
                        filterSubCategory.add(
                            FilterSubCategory(
                                image,
                                false,
                                true,
                                mActivity.getDelimeterStringBasedOnLanguage(mContext, option.`val`),
                                null,
                                null,
                                option.id
                            )
                        )
                    }
                }
            }else if (item.type == "category"){
                for (itemCategory in fetchedCategoryList) {
                    filterSubCategory.add(FilterSubCategory(image,false,true,itemCategory.name,null,null,itemCategory.url))
                }
            }

            filterData.add(FilterData(filterSubCategory, FilterCategory(item.icon, mActivity.getDelimeterStringBasedOnLanguage(mContext, item.title),pos,item.type,pos)))

        }

    }

    override fun onClick(aView: View?) {
        val id = aView?.id
        when (id) {
            R.id.rlFilter -> {
                logEvent("click_btn",selectedCategory.ifEmpty { mPageTitleName }, "shopping", popupName = "filter popup drawer", label = "filter")
                // Filter definitions are fetched only once per screen. When they arrive, getFilter
                // fills filterData in place.
                if (filterData.isEmpty()) {
                    mViewModel.fetchProductListFilterData(object : IDataHandler {
                        override fun onDataSuccess(code: Int, data: Any?) {
                            if (data != null) {
                                (data as ProductListFilters).filters?.productFilter?.let {
                                    filters = it as ArrayList<Filter>
                                    getFilter(filters)
                                }
                            }
                        }

                        override fun onDataError(aOnError: APIOnError) {}
                    })
                }
                // The dialog opens 200 ms later whether or not the fetch above has returned, and
                // receives the filterData list as it is at that moment.
                Handler(Looper.getMainLooper()).postDelayed({
                    DialogUtils.showProductListFilterDialog(mActivity,filterData,mSelectedFilterItem,this,"shopping_"+mPageTitleName.replace(" ","_"))
                }, 200)
            }
            R.id.tvListFilter ->{
                logEvent("click_btn",selectedCategory, "shopping", popupName = "sort popup drawer", label = "sort")
                // Sort options are requested on every tap and shown only when data is returned.
                mViewModel.getProductListSortDialog(object : IDataHandler{
                    override fun onDataSuccess(code: Int, data: Any?) {
                        if (data != null) {
                            showProductListSortPopup(data as Filter)
                        }
                    }

                    override fun onDataError(aOnError: APIOnError) {}
                })
            }
        }

    }

    /**
     * Clears selections, accumulated products, the sort value and the offset, and resets the
     * filter and sort controls. mSortByValue keeps its text.
     */
    private fun resetFilter(){
        mSelectedFilterItem.clear()
        fetchedProductList.clear()
        mBinding?.rlFilter?.resetFilter(true)
        mBinding?.tvListFilter?.setText(getString(R.string.sort_by))
        mSortBy =""
        mStart = 0

    }
    /**
     * An empty list resets everything and reloads the "all" tab: directly if it is already
     * selected, or through tab selection, whose listener refreshes. A non-empty or null list goes
     * to the other branch. A null list keeps the previous selections and applies them again.
     */
    override fun dialogCallBack(requestId: Int, aData: ArrayList<SelectedFilterItem>?) {
        if (aData != null) {
            mSelectedFilterItem = aData
        }
        if (aData != null && aData.isEmpty()) {
            resetFilter()
            showProductListShimmer(4)
            if (mBinding?.tlCategoryTabLayout?.getSelectedTabPosition() == 0) {
                callProductListApi()
            } else {
                mBinding?.tlCategoryTabLayout?.getTabAt(0)?.select() // Select the first tab ("All")
            }

        } else {
                mBinding?.clFilter?.visible()
                // The isSelected flags are first cleared, then set only for entries whose id
                // string matches a selected item, so filterData mirrors the dialog result exactly.
                for (index in filterData.indices) {
                    for (i in filterData[index].subcategory.indices) {
                        filterData[index].subcategory[i].isSelected = false
                    }
                }

                if (aData != null && aData.isNotEmpty()) {
                    for (item in aData) {
                        for (index in filterData.indices) {
                            for (i in filterData[index].subcategory.indices) {
                                if (item.filterSubCategory?.id.toString() == filterData[index].subcategory[i].id.toString()) {
                                    filterData[index].subcategory[i].isSelected = true
                                }
                            }
                        }

                    }
                }

                    // updateFiltersData decides between refreshing in place and switching tabs.
                    // The badge then shows the selection count.
                    updateFiltersData()
                    showFilterCount(mSelectedFilterItem.size)
                    showProductListShimmer(4)
            }
}

    private fun showFilterCount(aCount:Int){ mBinding?.rlFilter?.setCount(aCount) }

    private fun callProductListApi() {
        val trimmedCategory = if (selectedCategory.equals(getString(R.string.all), ignoreCase = true)) {
            ""
        } else {
            selectedCategory
        }
        val request = ProductListRequest(ProductListPagination(mStart, itemsPerPage), mSortBy, trimmedCategory)
        mViewModel.getProductList(mContext,selectedCategoryUrl, request, getProductListDataHandler())
    }
    /**
     * Each selection is classified by the type of filters[categoryPosition]. Sort selections set
     * mSortBy and the label. Category selections set the name, set the URL from the entry id and
     * find its tab index. For example, with sort "HS2" plus category "Shoes", labels [All, Bags,
     * Shoes] and tab 1 selected, mSortBy becomes DESC and tab 2 is selected. Its listener keeps
     * the filters because the names match, and it requests once.
     */
    private fun updateFiltersData() {
        if (mSelectedFilterItem.isNotEmpty()) {
            var isCategoryChanged = false
            var isSortByChanged = false
            var selectedTabPosition = 0

            mSelectedFilterItem.forEachIndexed { _, element ->
                if (element.categoryPosition?.let { filters[it] }?.type == "sort"){

                    when (element.filterSubCategory?.id) {
                        "HS1" -> mSortBy = ascText
                        "HS2" -> mSortBy =descText
                    }
                    if (element.filterSubCategory?.name != null) {
                        mSortByValue = element.filterSubCategory?.name.toString()
                        mBinding?.tvListFilter?.setText(element.filterSubCategory?.name.toString())
                    }
                    isSortByChanged=true

                }else if(element.categoryPosition?.let { filters[it] }?.type == "category"){
                    if (element.filterSubCategory != null) {
                        selectedCategory = element.filterSubCategory?.name.toString()
                        selectedCategoryUrl = element.filterSubCategory?.id.toString()
                    }

                    typesOfKey.forEachIndexed  { index, type ->
                        if (type ==selectedCategory){
                            selectedTabPosition = index
                            isCategoryChanged = true
                        }
                    }
                }

            }

            // If there are updates for both categories and sort-by, refresh the list only once
            if (isSortByChanged && isCategoryChanged) {
                if (mBinding?.tlCategoryTabLayout?.getSelectedTabPosition()==selectedTabPosition){
                    refreshList()
                }else {
                    mBinding?.tlCategoryTabLayout?.getTabAt(selectedTabPosition)?.select()
                }

            }else if (isCategoryChanged){
                if (mBinding?.tlCategoryTabLayout?.getSelectedTabPosition()==selectedTabPosition){
                    refreshList()
                }else {
                    mBinding?.tlCategoryTabLayout?.getTabAt(selectedTabPosition)?.select()
                }

            }else if(isSortByChanged){
                // A change of sort only keeps the current tab and refetches from the first page.
                refreshList()

            }

        }

 }


    /**
     * Removing a chip reapplies the shortened list through dialogCallBack. An emptied list takes
     * the full reset path.
     */
    override fun onRemoveCategoryItem(item: SelectedFilterItem) {
            mSelectedFilterItem.remove(item)
            dialogCallBack(1,mSelectedFilterItem)

    }

    override fun dialogReset() {}

    /**
     * Clears isPageReloaded so later tab selections refetch, and logs a screen view under the page
     * title.
     */
    override fun onResume() {
        super.onResume()
        isPageReloaded = false
        logEvent("screenview",mPageTitleName, "shopping")
    }

    /**
     * Shows the chosen label, maps "HS1" and "HS2" to ascending and descending, and refetches from
     * the first page. Any other id leaves mSortBy unchanged.
     */
    override fun onOK(requestId: Int, aData: Any?) {
        if (requestId == mProductListSortDRId){
            val item: DialogListItem = aData as DialogListItem
            item.aText?.let {
               mSortByValue = it
               mBinding?.tvListFilter?.setText(it)
            }
            when (item.aId) {
                "HS1" -> mSortBy = ascText
                "HS2" -> mSortBy =descText
            }
            refreshList()
        }
    }

    /**
     * Restarts from the first page. Both the accumulated list and the adapter's own list are
     * cleared in place before the shimmer and the request.
     */
    private fun refreshList() {
        mStart = 0
        mBinding?.crvProductList?.gone()
        fetchedProductList.clear()
        (hubShoppingAdapter?.items as ArrayList<HubShoppingData>).clear()
        hubShoppingAdapter?.notifyDataSetChanged()
        mBinding?.nestedScrollView?.smoothScrollTo(0, 0)
        showProductListShimmer(4)
        callProductListApi()
    }

    /**
     * Forwards every event built by the helper below to the activity.
     */
    override fun logEvent(aEventObject: EventObject, eventType: Int, data: Any?) {
        mActivity.logEvent(aEventObject, eventType, data)
    }

    /**
     * Fills the placeholder adapter with aCount blank items and shows the list. setAdapter has
     * already given that list layout type -1.
     */
    private fun showProductListShimmer(aCount :Int){
        val shimmerList =java.util.ArrayList<HubShoppingData>()
        for (i in 0 until aCount) {
            val data = HubShoppingData()
            shimmerList.add(data)
        }
        shimmerListAdapter?.setItems(shimmerList)
        shimmerListAdapter?.notifyDataSetChanged()
        mBinding?.crvShimmerList?.visible()

    }
    /**
     * Hides the placeholder list and clears its items in place.
     */
    private fun hideProductListShimmer(){
        mBinding?.crvShimmerList?.gone()
        (shimmerListAdapter?.items as ArrayList<HubShoppingData>).clear()
        shimmerListAdapter?.notifyDataSetChanged()
    }
    private fun hideCategoryShimmer(){
        mBinding?.sflCategoryTabs?.gone()
    }

    private fun showCategoryShimmer(){
        mBinding?.sflCategoryTabs?.visible()

    }

    /**
     * Builds an event for this page state with the given properties and forwards it with event
     * type 3.
     */
    private fun logEvent(eventName: String,category: String, source : String ="", position : Int =1, count:Int=1, popupName:String="", label :String ="" ,data:Any?=null) {
        logEvent( EventObject(mState,category,source,eventName, properties = EventProperties(position=position, count = count, popupPageName = popupName, label = label)), 3,data)
    }

    /**
     * Retry from the error state repeats the whole chain: categories, tabs, then the first product
     * page.
     */
    override fun onRecordButtonClicked() {
        mViewModel.getCategories(mContext,mPartnerCode,mCategoryIndex, getCategoriesDataHandler())
    }
    override fun onRecordButtonClicked2() {}
    override fun onCancel(requestId: Int, aData: Any?) {}

    /**
     * Marks that the view is going to the background. The next onViewCreated, run before onResume,
     * therefore rebuilds the tabs without refetching.
     */
    override fun onPause() {
        super.onPause()
        isPageReloaded = true
    }
}
