/*
 * Shows the free-voucher screen: one highlighted daily free voucher at the top, category tabs, and
 * a grid of all vouchers that can be narrowed by a keyword search or by sort and category filters.
 * Requests go through RewardViewModel, and LiveData observers set up in handleSuccessResponse and
 * handleFailedAPIResponse fill the views. The fetched list stays in the view model's allVoucher
 * value, and every search or filter is worked out locally from that list. The chosen filters live
 * in selectedFilterItem and the selection flags in filterData, and dialogCallBack, updateFilter
 * and resetFilter keep both in step with the filter chips, the count text and the adapter.
 */
package com.selvifen.modules.lifestyle.rewardsvouchers

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.Campaign
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.FilterDialog
import com.selvifen.dialogs.adapter.FilterSelectedCategoryAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.adapter.AllVoucherAdapter
import com.selvifen.modules.rewards.impoin.model.FilterCategory
import com.selvifen.modules.rewards.impoin.model.FilterData
import com.selvifen.modules.rewards.impoin.model.FilterSubCategory
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.selvifen.modules.rewards.model.CategoriesModelData
import com.selvifen.modules.rewards.model.VoucherObjectData
import com.selvifen.modules.rewards.utils.VoucherUtils
import com.selvifen.modules.rewards.viewmodel.RewardViewModel
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentFreeVoucherBinding
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class LSFreeVoucherFragment : BaseFragment(), View.OnClickListener,
    OnItemClickListener, IDialogCallbacks, FilterDialog.FilterDialogCallBack,
    FilterSelectedCategoryAdapter.ActionCallBack {

    /**
     * View binding, inflated in onCreateView; it must not be touched before that call.
     */
    private lateinit var mBinding: FragmentFreeVoucherBinding
    private val mViewModel: RewardViewModel by viewModels()

    /**
     * Promotion id of the daily voucher, sent as "promotionid" when its card is tapped; it stays
     * null until the daily voucher response arrives.
     */
    private var promotionId: String? = null
    /**
     * Last campaign read from the daily voucher response; setDataOnUi uses it for the progress
     * colour and the claimed state.
     */
    private var campaign: Campaign? = null
    private lateinit var mAdapter: AllVoucherAdapter
    /**
     * With endIndex, sent as the "start" and "end" range of every all-voucher request, so each
     * request asks for records 1 to 6.
     */
    private val startIndex = 1
    private val endIndex = 6
    private val maxRecords = 6
    private lateinit var filterSelectedCategoryAdapter: FilterSelectedCategoryAdapter
    /**
     * Filter dialog groups, built once by setUpFilterCategory; the isSelected flags on their
     * subcategories are rewritten on every dialogCallBack and cleared on reset.
     */
    private val filterData = ArrayList<FilterData>()
    /**
     * Filters now applied, or a single keyword entry while a search of three or more characters is
     * active; dialogCallBack may replace this list with the one the dialog passes in.
     */
    private var selectedFilterItem = ArrayList<SelectedFilterItem>()
    /**
     * Categories sorted by their order field; tab positions and the category filter group are both
     * built from it, so tab index n maps to sortData[n].
     */
    private var sortData: List<CategoriesModelData>? = null
    /**
     * Active search text; when a new voucher list arrives it is searched again with this text.
     */
    private var searchKeyWord: String? = null
    /**
     * Tab models in display order, read by the tab listener to get the analytics label of the
     * selected tab.
     */
    var pageTabs = ArrayList<TabObject>()

    companion object {
        @JvmStatic
        fun newInstance() = LSFreeVoucherFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentFreeVoucherBinding.inflate(layoutInflater)
        pageName = "lsFreeVoucher"
        logEvent(
            null, "Screen View",
            "sectionview within the page", "", "Free Vouchers", 1, null, 1
        )
        return mBinding.root
    }

    /**
     * The shimmer starts before the requests go out and is hidden when the all-voucher list or its
     * error arrives. The observers are attached after the requests start, which still works
     * because LiveData hands its latest value to a newly attached active observer.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        showShimmerLoading()
        initView()
        callGetDailyFreeVoucher()
        callCategoriesType()
        handleSuccessResponse()
        handleFailedAPIResponse()
        initClickListener()
        tabClickListener()
        mBinding.rlFilter.showFilterText(false)
        // Four-colour gradient drawn from the top-left to the bottom-right as the background of
        // the daily voucher section.
        val colors = intArrayOf(
            0xFF6E67A6.toInt(), 0xFF5547A3.toInt(), 0xFFD22E78.toInt(), 0xFFEB742F.toInt()
        )
        val gradient = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
        gradient.shape = GradientDrawable.RECTANGLE
        mBinding.clFreeVoucher.background = gradient

    }

    /**
     * Only errors whose request id matches the all-voucher request are handled here. They hide the
     * list title and the horizontal list, then ask the view model for the free-voucher empty
     * state.
     */
    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            if (it.aRequestId == mViewModel.mRequestAllVoucher) {
                hideShimmerLoading()
                mBinding.tvFreeAllVoucherTitle.visibility = View.GONE
                mBinding.hslFreeVoucher.visibility = View.GONE
                mViewModel.showFreeEmptyData()
            }
        }
    }

    private fun callCategoriesType() {
        mViewModel.getAllCategories(mContext)
    }

    private fun initClickListener() {
        mBinding.apply {
            rlFilter.setOnClickListener(this@LSFreeVoucherFragment)
            cvDailyVoucher.setOnClickListener(this@LSFreeVoucherFragment)
            tvReset.setOnClickListener(this@LSFreeVoucherFragment)
        }
    }


    /**
     * Binds the view model outputs to the UI: empty-state messages, the daily voucher card, the
     * category tabs, the voucher grid, and clearing the grid for empty data.
     */
    private fun handleSuccessResponse() {
        mViewModel.searchEmptyData.observe(viewLifecycleOwner) {
            showEmptyData(it)
        }

        mViewModel.freeDailyVoucher.observe(viewLifecycleOwner) {
            setDataOnUi(it)
        }
        // Creates one tab per category in ascending order. getTabs also saves the same list in
        // pageTabs, so tab positions, pageTabs and sortData all share one index.
        mViewModel.allCategories.observe(viewLifecycleOwner) {
            val sortItem = it.sortedBy { item -> item.order }
            sortData = sortItem
            mBinding.tabFreeVoucher.createTabs(getTabs(sortItem))

            for (item in sortItem) {
                mBinding.tabFreeVoucher.tag = item.name
            }
        }
        // Each new voucher list (from a tab change or a reset) first fills the adapter. An active
        // keyword of three or more characters, or else any selected filters, is then applied
        // again, so the filter view survives a tab switch. An empty list goes to the view model's
        // empty state instead.
        mViewModel.allVoucher.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            if (it.campaigns.isNullOrEmpty()) {
                mViewModel.showEmptyData()
            } else {
                setAdapter(it)
                when {
                    !searchKeyWord.isNullOrEmpty() -> {
                        dialogCallBack(1, searchKeyWord!!, null)
                    }

                    selectedFilterItem.isNotEmpty() -> {
                        dialogCallBack(1, "", selectedFilterItem)
                    }
                }
            }
        }

        // Empties the grid before showing the message. The check guards against data arriving
        // before initView has created the adapter.
        mViewModel.emptyDataObject.observe(viewLifecycleOwner) { object_ ->
            object_?.let {
                if (::mAdapter.isInitialized) {
                    (mAdapter.items as ArrayList<Campaign>).clear()
                    mAdapter.notifyDataSetChanged()
                    showEmptyData(it)
                }
            }
        }
    }

    private fun showEmptyData(object_: CommonNoDataDisplayData) {
        mBinding.rvAllTabs.setNoRecordMessages(arrayOf(object_.title, object_.desc))
        mBinding.rvAllTabs.setNoDataImage(object_.icon)
    }

    private fun getTabs(categoryData: List<CategoriesModelData>): ArrayList<TabObject> {
        val arrayList = ArrayList<TabObject>()
        categoryData.forEach {
            arrayList.add(TabObject("${it.name}"))
        }
        pageTabs = arrayList
        return arrayList
    }

    /**
     * Fills the daily voucher card from the campaigns in the response. With several campaigns each
     * one overwrites the same views, so the last one decides campaign, promotionId and the shown
     * values. Sizes are scaled from design values with getSizeByViewport, e.g. the image is sized
     * from a 328 by 116 design.
     */
    private fun setDataOnUi(it: VoucherObjectData) {
        it.campaigns?.forEach {
            campaign = it
            promotionId = "${it.promotionid}"
            mBinding.cvDailyVoucher.layoutParams.height =
                JavaUtils().getSizeByViewport(204, mContext)
            mBinding.mcvFreeVoucher.layoutParams.height =
                JavaUtils().getSizeByViewport(116, mContext)
            mBinding.ivFreeVoucher.layoutParams.height =
                JavaUtils().getSizeByViewport(116, mContext)

            mBinding.ivFreeVoucher.layoutParams.width =
                JavaUtils().getSizeByViewport(328, mContext)

            AppImageUtils().loadImageResource(
                mContext, mBinding.ivFreeVoucher, it.preview_image,
                object : RequestListener<Drawable> {
                    // On a failed load the shimmer stops but stays visible. Returning false lets
                    // Glide go on with its own failure handling.
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        mBinding.shimmerViewIcon.stopShimmer()
                        return false
                    }

                    // Stops and hides the icon shimmer once the image is ready. Returning false
                    // lets Glide set the drawable on the view.
                    override fun onResourceReady(
                        resource: Drawable, model: Any, target: Target<Drawable>?,
                        dataSource: DataSource, isFirstResource: Boolean
                    ): Boolean {
                        mBinding.shimmerViewIcon.apply {
                            stopShimmer()
                            visibility = View.GONE
                        }
                        return false
                    }
                })

            mBinding.tvDailyVoucherTitle.text = it.name

            // The bar runs from 0 to the total voucher count and is filled to the vouchers still
            // left, e.g. 40 left of 100 fills 40%. With none left the claim button is hidden.
            mBinding.progressFreeVoucher.max = it.vouchercount

            mBinding.progressFreeVoucher.setProgressCompat(it.available_vouchers, true)

            if (it.available_vouchers <= 0) {
                mBinding.btnClaim.visibility = View.GONE
            }
        }

        val info = it.info

        mBinding.btnClaim.text = info.claim_button_title

        // Null when the response had no campaigns, in which case the progress colour and the
        // availability text are left unchanged.
        val availableVoucher =
            campaign?.available_vouchers

        if (availableVoucher != null) {
            VoucherUtils(mContext).setProgressColor(
                mContext,
                mBinding.progressFreeVoucher,
                mBinding.tvFreeAvailable,
                info, availableVoucher
            )
        }

        // For this app variant, a campaign with status "2" shows a disabled button with the
        // claimed label in place of the title set above.
        if (AppUtils.isBima() && campaign?.status == "2") {
            mBinding.btnClaim.isEnabled = false
            mBinding.btnClaim.text = mContext.resources.getString(R.string.claimed)
        }
    }

    private fun callGetDailyFreeVoucher() {
        mViewModel.getDailyFreeVoucher(mContext)
    }

    /**
     * The daily card opens voucher details for promotionId, the filter row opens the filter dialog
     * with the current groups and selection, and the reset text clears every filter.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.cvDailyVoucher -> {
                val bundle = Bundle().apply {
                    putString("promotionid", promotionId)
                }
                DeeplinkHandler.redirectToPage(mActivity, "voucher details", bundle)
            }

            R.id.rlFilter -> {
                setUpFilterCategory()
                DialogUtils.showFilterDialog(
                    (mActivity),
                    filterData, "", selectedFilterItem,
                    this@LSFreeVoucherFragment, null, false
                )
            }

            R.id.tvReset -> {
                resetFilter()
            }
        }
    }

    /**
     * Builds the dialog groups: Sort first, with Newest ("ASC") and Oldest ("DSC"), then Voucher
     * Category with one entry per loaded category, using its catid as the id. The groups are added
     * only while filterData is empty, so they come from whatever sortData holds on the first
     * opening, and later openings reuse the same objects along with their selection flags.
     */
    private fun setUpFilterCategory() {
        val filterCategory1 = FilterCategory(
            R.drawable.ic_top_down_sort, (mContext.resources.getString(R.string.sort)),
            0, (mContext.resources.getString(R.string.sort)), 0
        )
        val filterCategory2 = FilterCategory(
            R.drawable.ic_sort_by_date_stack,
            (mContext.resources.getString(R.string.voucher_category)), 0,
            (mContext.resources.getString(R.string.voucher_category)), 0
        )

        val filterSubCategory1 = ArrayList<FilterSubCategory>()
        sortData?.forEach {
            filterSubCategory1.add(
                FilterSubCategory(
                    "", false,
                    true,
                    it.name, null, null, "${it.catid}"
                )
            )
        }

        val filterSubCategory2 = ArrayList<FilterSubCategory>()
        filterSubCategory2.add(
            FilterSubCategory(
                "", false,
                true,
                (mContext.resources.getString(R.string.newest)), null, null, "ASC"
            )
        )
        filterSubCategory2.add(
            FilterSubCategory(
                "", false,
                true,
                (mContext.resources.getString(R.string.oldest)), null, null, "DSC"
            )
        )
        if (filterData.isEmpty()) {
            filterData.add(FilterData(filterSubCategory2, filterCategory1))
            filterData.add(FilterData(filterSubCategory1, filterCategory2))
        }
    }

    /**
     * Tab 0 asks for vouchers with an empty catid. Any other tab sends the catid of sortData at
     * the same position. The analytics position is one-based, so the third tab (position 2) is
     * logged as 3, with its title from pageTabs as the label.
     */
    private fun tabClickListener() {
        mBinding.tabFreeVoucher.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab?.position == 0) {
                    callAllVoucherAPI("")
                } else if (tab != null) {
                    val item = tab.position
                    val catid = sortData?.get(item)?.catid
                    callAllVoucherAPI("$catid")
                }
                val i = tab!!.position + 1
                val sl ="${pageTabs[tab.position]?.title}"
                logEvent(null,"click_tabOutline",
                    "sectionview withing the page",
                    sl,"Free Vouchers",1,null,i
                    )
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    /**
     * Request body looks like {"catid": "12", "start": 1, "end": 6}. The result comes back through
     * the allVoucher observer.
     */
    private fun callAllVoucherAPI(catId: String) {
        val json = JSONObject()
        json.put("catid", catId)
        json.put("start", startIndex)
        json.put("end", endIndex)
        mViewModel.getAllVoucher(mContext, json)
    }

    /**
     * Gives the adapter the click listener, the items and the info block only for a non-empty
     * list, so an empty response leaves the grid as it was.
     */
    private fun setAdapter(it: VoucherObjectData) {
        if (!it.campaigns.isNullOrEmpty()) {
            mAdapter.setOnItemClickListener(this)
            mAdapter.setItems(it.campaigns as ArrayList<Campaign>)
            mAdapter.setInfo(it.info)
        }
    }

    /**
     * Must run before any observer callback that uses mAdapter. Cards are scaled from a 156 by 220
     * design size, and the margin_normal dimension sets the spacing between items.
     */
    private fun initView() {
        mBinding.rvAllTabs.isNestedScrollingEnabled = false
        mBinding.rvAllTabs.rvCustomList?.setHasFixedSize(false)
        mAdapter = AllVoucherAdapter(mContext).apply {
            setMWidth(JavaUtils().getSizeByViewport(156, mContext))
            setMHeight(JavaUtils().getSizeByViewport(220, mContext))
        }

        val spacingInDp = R.dimen.margin_normal

        val spacing = resources.getDimensionPixelSize(spacingInDp)
        mBinding.rvAllTabs.apply {
            recyclerLayoutType(3)
            setAdapter(mAdapter)
            rvCustomList?.addItemDecoration(HorizontalSpaceItemDecoration(spacing))
        }
    }

    /**
     * A click on a chip's constraintSubCategory removes that filter, drops any keyword and
     * reapplies what is left, and resets fully once nothing is left. A Campaign item sends guest
     * and telco users to the lifestyle entry point and everyone else to voucher details.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, mask: Int) {

        when (view.id) {
            R.id.constraintSubCategory -> {
                selectedFilterItem.remove(item)
                searchKeyWord = null
                dialogCallBack(1, "", selectedFilterItem)

                if (selectedFilterItem.isEmpty()) {
                    mBinding.tvReset.callOnClick()
                }
            }
        }


        item?.let {
            if (it is Campaign) {
                val bundle = Bundle().apply {
                    putString("promotionid", "${it.promotionid}")
                }
                if (mActivity.isGuestUser || mActivity.isTelCoUser) {
                    mActivity.onItemClickForLifeStyle(0, DeeplinkObject())


                } else {
                    DeeplinkHandler.redirectToPage(
                        mActivity, "voucher details", bundle
                    )
                }
            }
        }

    }

    override fun onOK(dialogId: Int, obj: Any?) {
    }

    override fun onCancel(dialogId: Int, obj: Any?) {
    }

    /**
     * Called by the filter dialog, by chip removal and by the allVoucher observer. A keyword of
     * three or more characters searches titles without regard to case and replaces the selection
     * with one keyword entry. Anything shorter, e.g. "ab", applies the selected filters in order
     * instead. An empty selected list together with an empty keyword resets everything. A null
     * list keeps the current selection.
     */
    override fun dialogCallBack(
        callback: Int,
        keyword: String,
        selectedItems: ArrayList<SelectedFilterItem>?
    ) {
        if (selectedItems != null) {
            this.selectedFilterItem = selectedItems
        }
        searchKeyWord = keyword

        // Both conditions are needed: a null list with an empty keyword, as sent by the allVoucher
        // observer, goes on to apply the current selection.
        if (selectedItems?.isEmpty() == true && keyword.isEmpty()) {
            resetFilter()
            return
        }

        // Shows the filter summary area: the result count, the chips and the reset text.
        mBinding.clFilter.visibility = View.VISIBLE

        // The search runs over the full fetched list in the view model, not the adapter's current
        // items, so a new keyword does not narrow an earlier result.
        if (keyword.count() >= 3) {
            var searchData: ArrayList<Campaign>? = null
            val searchItem = mViewModel.allVoucher.value?.campaigns
            if (searchItem != null) {
                searchData = searchItem.filter {
                    it.title.lowercase().contains(
                        keyword.lowercase()
                    )
                } as ArrayList<Campaign>
            }
            SpannableUtils().setOoredoHeavyTextSpanStyle(
                mActivity, mBinding.tvFoundPackageCount,
                mActivity.resources.getString(
                    R.string.sbr,
                    "${searchData?.size}"
                ),
                "", R.color.black1
            )

            selectedFilterItem = arrayListOf(
                SelectedFilterItem(
                    0, keyword,
                    0, 0, null
                )
            )
            mBinding.rlFilter.setCount(selectedFilterItem.size)

            if (::mAdapter.isInitialized) {
                if (searchData.isNullOrEmpty()) {
                    (mAdapter.items as ArrayList<Campaign>).clear()
                    mViewModel.showSearchNoData()
                } else {
                    mAdapter.setItems(searchData!!)
                }
            }
        } else { //if value < 3 should show all data and selected filters categories
            selectedItems?.size?.let { mBinding.rlFilter.setCount(it) }
            updateFilter()
        }

        // A new chip adapter is made on each call and given only the list passed in. When the list
        // is null, as in a keyword search started from the observer, the chips stay empty.
        filterSelectedCategoryAdapter = FilterSelectedCategoryAdapter(mContext).apply {
            setActionCallBack(this@LSFreeVoucherFragment)
            setOnItemClickListener(this@LSFreeVoucherFragment)
        }

        if (selectedItems != null) {
            filterSelectedCategoryAdapter.setItems(selectedItems)
        }

        mBinding.rvSelectedItemList.apply { adapter = filterSelectedCategoryAdapter }

        // Count of items in the adapter after filtering or searching. It rewrites the search-count
        // text set earlier in this method.
        SpannableUtils().setOoredoHeavyTextSpanStyle(
            mActivity, mBinding.tvFoundPackageCount,
            mActivity.resources.getString(
                R.string.sbr,
                "${mAdapter.items.size}"
            ),
            "", R.color.black1
        )

        // Clears every dialog flag first, then sets it again only on subcategories whose id,
        // compared as text, matches a selected item. The dialog thus reopens showing exactly the
        // current selection.
        for (m in filterData.indices) {
            for (k in 0 until filterData[m].subcategory.count()) {
                (filterData[m].subcategory[k] as FilterSubCategory).isSelected = false
            }
        }
        selectedItems?.forEach {
            for (m in filterData.indices) {
                for (k in 0 until filterData[m].subcategory.count()) {
                    if ("${it.filterSubCategory?.id}" == "${(filterData[m].subcategory[k] as FilterSubCategory).id}") {
                        (filterData[m].subcategory[k] as FilterSubCategory).isSelected = true
                    }
                }
            }
        }
        mAdapter.notifyDataSetChanged()
    }

    /**
     * Applies each selected filter in order to the fetched list, so a sort and a category combine,
     * e.g. Newest then category 12 gives category-12 vouchers newest first. Once the list becomes
     * empty, later filters are skipped and the view model shows the search no-data state.
     */
    private fun updateFilter() {
        val items = (mViewModel.allVoucher.value?.campaigns as? ArrayList<Campaign>) ?: ArrayList()
        var filteredItems = items
        selectedFilterItem.forEach {
            if (filteredItems.isNotEmpty()) {
                filteredItems = getFilterData(it, filteredItems)!!
            }
        }

        if (::mAdapter.isInitialized) {
            when {
                filteredItems.isNotEmpty() -> {
                    mAdapter.setItems(filteredItems)
                }

                else -> {
                    (mAdapter.items as ArrayList<Campaign>).clear()
                    mViewModel.showSearchNoData()
                }
            }

            mAdapter.notifyDataSetChanged()
        }
    }

    /**
     * Ids "ASC" and "DSC" sort by start_date, newest first and oldest first. The id "3037" returns
     * the input unchanged. Any other id keeps the campaigns whose catid equals the id read as an
     * integer. Any exception, such as an id that is not a number or a date that does not parse, is
     * logged and gives null.
     */
    private fun getFilterData(
        selectedFilterItem: SelectedFilterItem, data: ArrayList<Campaign>
    ): ArrayList<Campaign>? {
        return try {
            val filterId = selectedFilterItem.filterSubCategory?.id
            var sortedData = ArrayList<Campaign>()
            if (filterId == "ASC") {
                // Ascending date order reversed, so the newest start_date comes first for the
                // Newest choice.
                val sortedList = data.sortedBy {
                    toDate(it.start_date)
                }.reversed()
                if (sortedList.size == 1) {
                    sortedData.addAll(sortedList)
                } else {
                    sortedData = sortedList.toList() as ArrayList<Campaign>
                }
                sortedData

            } else {
                if (filterId == "DSC") { //oldest
                    val sortedList = data.sortedBy {
                        toDate(it.start_date)
                    }
                    if (sortedList.size == 1) {
                        sortedData.addAll(sortedList)
                    } else {
                        sortedData = sortedList.toList() as ArrayList<Campaign>
                    }
                    sortedData
                } else {
                    if (filterId == "3037") {
                        data
                    } else {
                        val savedData = ArrayList<Campaign>()
                        data.forEach {
                            if (filterId != null && it.catid == filterId.toInt()) {
                                savedData.add(it)
                            }
                        }
                        savedData
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
            null
        }
    }

    /**
     * The filter label is hidden for guests in this variant, left as it is for telco-agnostic
     * users and shown for everyone else. The selection and keyword are then cleared and the screen
     * goes back to tab 0 with the unfiltered list.
     */
    private fun resetFilter() {
        val userType = mActivity.mUserType.uppercase()
        when (userType) {
            "GUEST" -> {
                if (AppUtils.isBima()) {
                    mBinding.rlFilter.showFilterText(false)
                }
            }

            "TELCOAGNOSTIC" -> {}
            else -> {
                mBinding.rlFilter.showFilterText(true)
            }
        }
        selectedFilterItem.clear()
        searchKeyWord = null
        // Selecting tab 0 fires the tab listener only when another tab was selected. The direct
        // request at the end still fetches the unfiltered list when tab 0 was already selected,
        // since reselecting does nothing.
        val tabAt = mBinding.tabFreeVoucher.getTabAt(0)
        tabAt?.select()
        resetAllSelectedCategory(true)
        callAllVoucherAPI("")
    }

    /**
     * The dialog's reset goes through the same click path as the on-screen reset text.
     */
    override fun dialogReset() {
        onClick(mBinding.tvReset)
    }

    /**
     * Removing a chip reapplies what is left, and resets fully once the list is empty.
     */
    override fun onRemoveCategoryItem(removeselectedFilterItem: SelectedFilterItem) {
        selectedFilterItem.remove(removeselectedFilterItem)
        dialogCallBack(1, "", selectedFilterItem)
    }

    /**
     * Clears every dialog flag and refreshes the filter count. With removeFilter true it also
     * hides the summary area, detaches the chip list and resets the filter row. With false, the
     * area stays visible only while filters remain.
     */
    private fun resetAllSelectedCategory(removeFilter: Boolean) {
        for (m in filterData.indices) {
            for (k in 0 until filterData[m].subcategory.count()) {
                (filterData[m].subcategory[k] as FilterSubCategory).isSelected = false
            }
        }
        showSelectedCategoryData()

        when {
            removeFilter -> {
                mBinding.clFilter.visibility = View.GONE
                mBinding.rvSelectedItemList.adapter = null
                mBinding.rlFilter.resetFilter(removeFilter)
            }

            selectedFilterItem.isNotEmpty() -> {
                mBinding.clFilter.visibility = View.VISIBLE
            }
        }
    }

    /**
     * The try also covers the chip adapter not yet existing, since it is first created in
     * dialogCallBack; that exception is only logged.
     */
    private fun showSelectedCategoryData() {
        try {
            if (selectedFilterItem.isNotEmpty()) {
                mBinding.rlFilter.setCount(selectedFilterItem.size)
            } else {
                mBinding.rlFilter.resetFilter(false)
            }
            filterSelectedCategoryAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Parses the "yyyy-MM-dd HH:mm:ss" start dates used for sorting. The English locale makes
     * parsing independent of the device language, and a new formatter is made on every call.
     */
    private fun toDate(datetime: String?): Date? {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return formatter.parse(datetime)
    }

    fun showShimmerLoading() {
        mBinding.shimmerView.startShimmer()
        mBinding.shimmerView.visibility = View.VISIBLE
    }

    fun hideShimmerLoading() {
        mBinding.shimmerView.stopShimmer()
        mBinding.shimmerView.visibility = View.GONE
    }

    /**
     * On every resume, tells an LSVouchersFragment parent to resize its view pager to fit this
     * page.
     */
    override fun onResume() {
        super.onResume()
        val fragment = parentFragment
        if (fragment is LSVouchersFragment)
            fragment.updateViewPagerHeight()
    }

}
