/*
 * Shows the rewards tab's free voucher of the day and a tabbed, filterable list of vouchers for
 * each category. On view creation it starts loading the daily voucher, which comes through the
 * activity-wide shared view model, and the category list, which comes through this fragment's view
 * model; the observers in handleSuccessResponse then fill the UI as results arrive. Selecting a
 * category tab requests that category's vouchers, and each result replaces the list adapter. The
 * filter dialog, the selected-filter chips and the search keyword then narrow or reorder that
 * loaded list in place, with no new request. The keyword, the chips and the dialog's selection
 * flags are shared state: dialogCallBack, updateFilter and resetFilter all read and rewrite them.
 */
package com.selvifen.modules.rewards.freevouchers

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.Campaign
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.FilterDialog
import com.selvifen.dialogs.adapter.FilterSelectedCategoryAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.rewards.RewardsFragment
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
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentFreeVoucherBinding
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Acts as its own click listener, list item listener, filter dialog callback and chip removal
 * callback, so every user action on this screen ends up in one of its methods.
 */
class FreeVoucherFragment : BaseFragment(), View.OnClickListener, OnItemClickListener, IDialogCallbacks,
    FilterDialog.FilterDialogCallBack, FilterSelectedCategoryAdapter.ActionCallBack {
    /**
     * mViewModel is this fragment's own; mSharedViewModel is the activity's, where the shell's
     * voucher-of-the-day page reads the daily voucher this tab loads.
     */
    private val mViewModel: RewardViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private lateinit var mBinding: FragmentFreeVoucherBinding
    /**
     * Sent with the analytics event when the daily voucher card is clicked.
     */
    var vocherObjData: VoucherObjectData? = null
    /**
     * Promotion id of the daily campaign; setDataOnUi sets it to the last campaign it shows, and
     * the card click opens that campaign's details.
     */
    private var promotionId: String? = null
    /**
     * Tabs built from the sorted categories, used to read a tab's title for analytics by its
     * position.
     */
    private var allTabs: ArrayList<TabObject>? = null
    /**
     * Categories sorted by order; its indexes match the tab positions because the tabs are built
     * from this same list.
     */
    private var sortData: List<CategoriesModelData>? = null
    private var campaign: Campaign? = null
    /**
     * Fixed paging range sent with every voucher request, so each category request asks for the
     * same window.
     */
    private val startIndex = 1
    private val endIndex = 6
    /**
     * Active search text; when non-empty it is reapplied to each newly loaded voucher list before
     * the chips are.
     */
    private var searchKeyWord: String? = null
    /**
     * Groups shown in the filter dialog (sort first, then category); rebuilt each time categories
     * load.
     */
    private val filterData: ArrayList<FilterData> = ArrayList()
    private lateinit var filterSelectedCategoryAdapter: FilterSelectedCategoryAdapter
    /**
     * Current filter chips; replaced wholesale by the dialog callback and cleared by resetFilter.
     */
    private var mSelectedFilterItem = ArrayList<SelectedFilterItem>()
    /**
     * Adapter of the voucher list currently shown; replaced on every voucher result and filtered
     * in place.
     */
    private var mAdapter: AllVoucherAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    /**
     * Screen name logged with each screen view in onResume.
     */
    private val mState = "free_vouchers"


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentFreeVoucherBinding.inflate(layoutInflater)
        return mBinding.root
    }

    /**
     * Shows the loading shimmer first, starts both requests, then registers observers and click
     * and tab listeners.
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
        // On Bima the filter label is hidden and the card gets a gradient background; otherwise
        // guest and TELCOAGNOSTIC users leave the label as it is, and any other user type shows
        // it.
        if (AppUtils.isBima()) {
            mBinding.rlFilter.showFilterText(false)
            val colors = intArrayOf(-9541722, -11188317, -3002760, -1346513)
            val gradientDrawable: GradientDrawable = GradientDrawable(GradientDrawable.Orientation.TL_BR, colors)
            gradientDrawable.shape = GradientDrawable.RECTANGLE
            mBinding.clFreeVoucher.setBackground(gradientDrawable)
        }else{
            var  uType= mActivity.mUserType.uppercase()
            when(uType){
                "GUEST","TELCOAGNOSTIC"->{

                }
                else->{
                    if (AppUtils.isBima()) {
                        mBinding.rlFilter.showFilterText(false)
                    }else {
                        mBinding.rlFilter.showFilterText(true)
                    }
                }
            }
        }
    }

    /**
     * Only a failure of the all-voucher request hides the list title and the tab strip and shows
     * the free-voucher empty state; errors from other requests are ignored here.
     */
    private fun handleFailedAPIResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) { result ->
            if (result.aRequestId == mViewModel.mRequestAllVoucher){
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
        mBinding.run {
            rlFilter.setOnClickListener(this@FreeVoucherFragment)
            cvDailyVoucher.setOnClickListener(this@FreeVoucherFragment)
            tvReset.setOnClickListener(this@FreeVoucherFragment)
        }
    }


    private fun handleSuccessResponse() {

        // Search and filter misses arrive here through showSearchNoData and show the message on
        // the list.
        mViewModel.searchEmptyData.observe(viewLifecycleOwner) { emptyDataResult ->
            showEmptyData(emptyDataResult)
        }

        mSharedViewModel.getFreeDailyVoucher().observe(viewLifecycleOwner) { data ->
            setDataOnUi(data)
        }

        mViewModel.allCategories.observe(viewLifecycleOwner) { result ->
            val sortData = result.sortedBy { it.order }
            this.sortData = sortData
            mBinding.tabFreeVoucher.createTabs(getTabs(sortData))
            // Each pass overwrites the tag, so the tab bar ends up tagged with the last category's
            // name.
            for (data in sortData) {
                mBinding.tabFreeVoucher.tag = data.name
            }
            setUpFilterCategory()
        }

        // A fresh voucher list first replaces the adapter, then any active keyword or chips are
        // reapplied, so changing tabs keeps the current search or filter.
        mViewModel.allVoucher.observe(viewLifecycleOwner) { result ->
            hideShimmerLoading()
            if (result.campaigns.isNullOrEmpty()) {
                mViewModel.showEmptyData()
            } else {
                setAdapter(result)
                // The keyword takes precedence over chips; passing null as the list keeps the
                // stored chips unchanged.
                if (!searchKeyWord.isNullOrEmpty() && searchKeyWord!!.isNotEmpty()) {
                    dialogCallBack(1, searchKeyWord ?: "", null)
                } else if (mSelectedFilterItem.isNotEmpty()) {
                    dialogCallBack(1, "", mSelectedFilterItem)
                }

            }
        }

        // The adapter's list is replaced with an empty one and redrawn before the empty message is shown, so
        // no stale vouchers stay behind it.
        mViewModel.emptyDataObject.observe(viewLifecycleOwner) { result ->
            if (result != null) {
                mAdapter?.let {
                    if (mAdapter != null && mAdapter?.items != null) {
                        mAdapter!!.items = ArrayList()
                        mAdapter!!.notifyDataSetChanged()
                        showEmptyData(result)
                    } else {
                        showEmptyData(result)
                    }
                } ?: showEmptyData(result)
            }
        }
    }


    /**
     * The empty-state title and description go to the list's no-record view together with the
     * icon.
     */
    private fun showEmptyData(result: CommonNoDataDisplayData) {
        mBinding.run {
            rvAllTabs.setNoRecordMessages(arrayOf(result.title, result.desc))
            rvAllTabs.setNoDataImage(result.icon)
        }
    }


    /**
     * Makes one tab per category, titled by its name, and keeps the list for later title lookups.
     */
    private fun getTabs(items: List<CategoriesModelData>?): ArrayList<com.selvifen.controls.model.TabObject> {
        val tabs = ArrayList<TabObject>()
        items?.withIndex()?.forEach {
            tabs.add(
                TabObject(
                    title = "${it.value.name}",
                )
            )
        }
        this.allTabs = tabs
        return tabs
    }


    /**
     * Each campaign overwrites the shown card, so with several campaigns the last one is displayed
     * and its id is the one that gets opened.
     */
    private fun setDataOnUi(result: VoucherObjectData) {
        for (it in result.campaigns.orEmpty()) {
            campaign = it
            promotionId = "${it.promotionid}"
            mBinding.cvDailyVoucher.layoutParams.height = JavaUtils().getSizeByViewport(204, mContext)
            mBinding.mcvFreeVoucher.layoutParams.height = JavaUtils().getSizeByViewport(116, mContext)
            mBinding.ivFreeVoucher.layoutParams.height = JavaUtils().getSizeByViewport(116, mContext)
            mBinding.ivFreeVoucher.layoutParams.width = JavaUtils().getSizeByViewport(328, mContext)
            AppImageUtils().loadImageResource(
                mContext, mBinding.ivFreeVoucher, it.preview_image,
                object : RequestListener<Drawable> {
                    // Returning false in both callbacks lets Glide still put the drawable into the
                    // image view; these callbacks only stop the placeholder shimmer.
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        mBinding.shimmerViewIcon.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any?,
                        target: com.bumptech.glide.request.target.Target<Drawable>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean,
                    ): Boolean {
                        mBinding.shimmerViewIcon.run {
                            stopShimmer()
                            visibility = View.GONE
                        }
                        return false
                    }
                }
            )
            mBinding.tvDailyVoucherTitle.text = it.name
            // The bar's maximum is the total voucher count and its progress is the count still
            // available; for example 40 of 100 fills it to 40 percent, and 0 left hides the claim
            // button.
            mBinding.progressFreeVoucher.max = it.vouchercount
            mBinding.progressFreeVoucher.setProgressCompat(it.available_vouchers.toInt(), true)
            if (it.available_vouchers <= 0) {
                mBinding.btnClaim.visibility = View.GONE
            }
        }
        val info = result.info

        mBinding.btnClaim.text = info.claim_button_title

        // The progress colour is set only if a campaign was shown, using the last campaign's
        // available count.
        campaign?.let {
            VoucherUtils(mContext).setProgressColor(
                mContext,
                mBinding.progressFreeVoucher, mBinding.tvFreeAvailable, info, it.available_vouchers
            )
        }
        // On Bima a campaign whose status is "2" gets a disabled button with the claimed label,
        // replacing the title set above.
        if (AppUtils.isBima()) {
            if (campaign?.status == "2") {
                mBinding.btnClaim.isEnabled = false
                mBinding.btnClaim.text = mContext.resources.getString(R.string.claimed)
            }
        }

    }


    private fun callGetDailyFreeVoucher() {
        mSharedViewModel.refreshFreeVoucher(mContext)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The card click logs the analytics event and then opens voucher details for the
            // stored promotion id.
            R.id.cvDailyVoucher -> {
                logEvent(
                    "click_banner/click_btn_primary",
                    "voucher detail page",
                    mBinding.btnClaim.text.toString(),
                    "Free voucher of day",
                    2,
                    vocherObjData,
                    currentTab = "Rewards"
                )
                val bundle = Bundle()
                bundle.putString("promotionid", promotionId)
                DeeplinkHandler.redirectToPage(mActivity, "voucher details", bundle)
            }

            R.id.rlFilter -> {
                // Opens the filter dialog with the groups from setUpFilterCategory and the current
                // chips; the dialog reports back through dialogCallBack or dialogReset.
                DialogUtils.showFilterDialog(mActivity, filterData, "", mSelectedFilterItem, this, null, false)

            }

            R.id.tvReset -> {
                resetFilter()
            }
        }
    }

    /**
     * Clears first so that repeated category loads do not add the sort and category groups twice.
     */
    private fun setUpFilterCategory() {
        filterData.clear()
        val sort = FilterCategory(
            img = R.drawable.ic_top_down_sort,
            name = mContext.resources.getString(R.string.sort),
            catid = 0,
            type = mContext.resources.getString(R.string.sort),
            categoryPosition = 0
        )

        val type = FilterCategory(
            img = R.drawable.ic_sort_by_date_stack,
            name = mContext.resources.getString(R.string.voucher_category),
            catid = 0,
            type = mContext.resources.getString(R.string.voucher_category),
            categoryPosition = 0
        )

        // Each category becomes an option whose id is its catid as a string; getFilterData later
        // matches that id against each voucher's catid.
        val categoryList = ArrayList<FilterSubCategory>()
        sortData?.let {
            for (data in it) {
                categoryList.add(
                    FilterSubCategory("", false, true, data.name, null, null, "${data.catid}")
                )
            }
        }

        // The sort option ids "ASC" and "DSC" are the keys that getFilterData switches on.
        val sortList = ArrayList<FilterSubCategory>()
        sortList.add(
            FilterSubCategory("", false, true, mContext.resources.getString(R.string.newest), null, null, "ASC")
        )
        sortList.add(
            FilterSubCategory("", false, true, mContext.resources.getString(R.string.oldest), null, null, "DSC")
        )

        filterData.add(FilterData(subcategory = sortList, filterCategory = sort))
        filterData.add(FilterData(subcategory = categoryList, filterCategory = type))
    }

    /**
     * Tab selection is the only thing here that requests vouchers, so a category's list loads only
     * when its tab becomes selected.
     */
    private fun tabClickListener() {
        mBinding.tabFreeVoucher.run {
            smoothScrollTo(0, 0)
            addOnTabSelectedListener(
                object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab) {
                        // Looks up the category at the tab's position in the sorted list and
                        // requests its vouchers.
                        sortData?.get(tab.position)?.catid.let { catid ->
                            callAllVoucherAPI("$catid")

                            val handler = Handler(Looper.getMainLooper())
                            // Half a second later the parent rewards fragment, if it is the
                            // parent, is asked to resize its pager to fit the new content.
                            handler.postDelayed({
                                val parent = parentFragment
                                if (parent != null && parent is RewardsFragment) {
                                    parent.updateViewPagerHeight()
                                }

                            }, 500)
                        }
                        logEvent(
                            "click_tabOutline",
                            "voucher detail page",
                            "${allTabs?.getOrNull(tab.position)?.title}",
                            "Free voucher of day",
                            2,
                            currentTab = "Rewards",
                            newsMode = "${allTabs?.getOrNull(tab.position)?.title}"
                        )
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
        }
    }

    /**
     * Builds the request body with the category id as a string; for category 12 it sends catid
     * "12", start 1 and end 6.
     */
    private fun callAllVoucherAPI(catId: String) {
        val data = JSONObject().apply {
            put("catid", catId)
            put("start", startIndex)
            put("end", endIndex)
        }
        mViewModel.getAllVoucher(mContext, data)
    }

    /**
     * A new adapter is built for each result; the spacing decoration is added only if none is
     * present yet, so gaps do not grow each time a tab changes.
     */
    private fun setAdapter(result: VoucherObjectData) {
        if (result.campaigns.isNullOrEmpty()) {
            mBinding.rvAllTabs.adapter = null
        } else {
            mBinding.rvAllTabs.run {
                val recyclerAdapter = AllVoucherAdapter(
                    mContext
                )
                recyclerAdapter.mWidth = JavaUtils().getSizeByViewport(156, mContext)
                recyclerAdapter.mHeight = JavaUtils().getSizeByViewport(210, mContext)
                recyclerAdapter.setOnItemClickListener(this@FreeVoucherFragment)
                // Keeps the full loaded list; filters and searches later replace items from the
                // view model's current value.
                recyclerAdapter.items = result.campaigns!! as ArrayList<Campaign>
                recyclerAdapter.info = result.info
                mAdapter = recyclerAdapter
                adapter = recyclerAdapter
                val itemSpace = this@FreeVoucherFragment.resources.getDimensionPixelSize(R.dimen._16dp)
                val rv = mBinding.rvAllTabs.rvCustomList
                if (rv != null && (0 until rv.itemDecorationCount).none { rv.getItemDecorationAt(it) is HorizontalSpaceItemDecoration }) {
                    rv.addItemDecoration(HorizontalSpaceItemDecoration(itemSpace))
                }
            }
        }

    }

    private fun initView() {
        mBinding.run {
            rvAllTabs.recyclerLayoutType(3)
        }
    }


    /**
     * Clicking a chip removes that filter and refilters the list; once no chips are left, the
     * reset action runs.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, tag: Int) {
        when (view.id) {
            R.id.constraintSubCategory -> {
                mSelectedFilterItem.remove(item)
                searchKeyWord = null
                dialogCallBack(1, "", mSelectedFilterItem)
                if (mSelectedFilterItem.size == 0) {
                    mBinding.tvReset.callOnClick()
                }
            }
        }
        // Any click that carries a campaign opens that campaign's details by promotion id.
        if (item != null && item is Campaign) {
            val bundle = Bundle()
            bundle.putString("promotionid", "${item.promotionid}")
            DeeplinkHandler.redirectToPage(mActivity, "voucher details", bundle)
        }
    }

    /**
     * Applies a keyword or a chip list from the filter dialog, from chip removal or from a new
     * voucher result, and then rebuilds the chip bar and the found count.
     */
    override fun dialogCallBack(
        requestCode: Int, keyword: String, mSelectedFilterItem: ArrayList<SelectedFilterItem>?,
    ) {
        // A null list keeps the stored chips; an empty list together with an empty keyword means
        // everything was cleared, so the screen resets.
        mSelectedFilterItem?.let { this.mSelectedFilterItem = it }
        searchKeyWord = keyword
        if (mSelectedFilterItem != null && mSelectedFilterItem.isEmpty() && keyword.isEmpty()) {
            resetFilter()
            return
        }
        mBinding.clFilter.visibility = View.VISIBLE
        var campaignsList: ArrayList<Campaign>? = null
        // Only keywords longer than two characters search; "ab" goes to the chip filter branch,
        // while "abc" matches titles containing it, ignoring case, across the whole loaded list.
        if (keyword.length > 2) {
            (mViewModel.allVoucher.value)?.let { vData ->
                if (vData.campaigns != null) {
                    campaignsList =
                        ArrayList(vData.campaigns!!.filter { it.title.lowercase().contains(keyword.lowercase()) })
                }
            }
            val spannableUtils = SpannableUtils()
            spannableUtils.setOoredoHeavyTextSpanStyle(
                mActivity,
                mBinding.tvFoundPackageCount,
                mActivity.resources.getString(R.string.sbr, "${campaignsList?.size}"),
                "",
                R.color.black1
            )
            // A search replaces every chip with one chip showing the keyword, so the filter count
            // becomes 1.
            val filterItem = ArrayList<SelectedFilterItem>()
            filterItem.add(SelectedFilterItem(0, keyword, 0, 0, null))
            this@FreeVoucherFragment.mSelectedFilterItem = filterItem
            mBinding.rlFilter.setCount(filterItem.size)
            mAdapter?.run {
                // No matches empties the list and shows the search no-data message.
                if (campaignsList?.isEmpty() == true) {
                    this.items = ArrayList()
                    mViewModel.showSearchNoData()
                } else {
                    this.items = campaignsList as ArrayList<Campaign>
                }
            }
        } else {
            // Without a search, the chip count comes from the list passed in, and updateFilter
            // reapplies the stored chips.
            mSelectedFilterItem?.run { mBinding.rlFilter.setCount(size) }
            updateFilter()
        }
        // The chip bar gets a new adapter each time, wired back to this fragment for chip removal
        // and chip clicks.
        with(mBinding.rvSelectedItemList) {
            val recyclerAdapter = FilterSelectedCategoryAdapter(
                mContext
            )
            recyclerAdapter.setActionCallBack(this@FreeVoucherFragment)
            recyclerAdapter.setOnItemClickListener(this@FreeVoucherFragment)
            filterSelectedCategoryAdapter = recyclerAdapter
            mSelectedFilterItem?.run {
                recyclerAdapter.items = this
            }
            adapter = recyclerAdapter
        }
        // The found count shows how many vouchers the adapter now holds, and then the list is
        // redrawn.
        mAdapter?.run {
            val spannableUtils = SpannableUtils()
            spannableUtils.setOoredoHeavyTextSpanStyle(
                mActivity,
                mBinding.tvFoundPackageCount,
                mActivity.resources.getString(R.string.sbr, this.items.size.toString()),
                "",
                R.color.black1
            )
            notifyDataSetChanged()
        }
    }

    /**
     * Applies each stored chip in turn to the loaded list, so the result has every chip's filter
     * and sort; once the list becomes empty, the later chips are skipped.
     */
    private fun updateFilter() {
        (mViewModel.allVoucher.value)?.run {
            if (this.campaigns != null) {
                var filterData = this.campaigns!! as ArrayList<Campaign>
                for (selectedItem in mSelectedFilterItem) {
                    if(filterData.isNotEmpty()) {
                        // A chip whose filtering fails returns null, which leaves the list as it
                        // was before that chip.
                        filterData = getFilterData(selectedItem, filterData) ?: filterData
                    }
                }
                mAdapter?.run {
                    if (filterData.isNotEmpty()) {
                        // An empty result shows the search no-data message instead of an empty
                        // list.
                        this.items = filterData
                    }else{
                        this.items = ArrayList()
                        mViewModel.showSearchNoData()
                    }
                    this.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Returns the list sorted or narrowed for one chip, or null if anything throws, such as a
     * start date that fails to parse or a non-numeric category id.
     */
    private fun getFilterData(
        selectedItem: SelectedFilterItem, campaignsList: ArrayList<Campaign>
    ): ArrayList<Campaign>? {
        try {
            var filterData: ArrayList<Campaign> = campaignsList
            val categoryId = selectedItem.filterSubCategory?.id
            val arrayList = ArrayList<Campaign>()
            when (categoryId) {

                "ASC" -> {
                 // "ASC" sorts by parsed start date and then reverses the order, so the latest
                 // start date comes first.
                 var filterData =  campaignsList.sortedWith(
                        compareBy {toDate(it.start_date) }
                    ).reversed()
                     if (filterData.size==1){
                         arrayList.addAll(filterData )
                     }else{
                         arrayList.addAll( ArrayList(filterData) )
                     }
                     return arrayList
                }
                "DSC" -> {
                    // "DSC" keeps ascending start date order, so the earliest start date comes
                    // first.
                    var filterData =  campaignsList.sortedWith(
                        compareBy {toDate(it.start_date) }
                    )
                    if (filterData.size==1){
                        arrayList.addAll(filterData )
                    }else{
                        arrayList.addAll( ArrayList(filterData) )
                    }
                    return arrayList
                }

                else -> {
                    filterData = campaignsList
                    // A category chip keeps only vouchers with that catid, unless its id equals
                    // the fixed value checked here or its name is "all" in any case; those pass
                    // the list through unchanged.
                    if (categoryId?.equals("3037") != true && !selectedItem.filterSubCategory?.name.equals(
                            "all",
                            true
                        )
                    ) {
                        campaignsList.forEachIndexed { _, data ->
                            if (categoryId != null && data.catid == categoryId.toInt()) {
                                arrayList.add(data)
                            }
                        }
                        filterData = arrayList
                    }
                }
            }
            return filterData
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

        return null
    }

    /**
     * Resets the filter label by user type, clears the chips and keyword, selects the first tab,
     * clears the dialog's flags, and shows the full loaded list again.
     */
    private fun resetFilter() {

        when (mActivity.mUserType.uppercase()) {
            "GUEST" -> {
               if (AppUtils.isBima()) {
                    mBinding.rlFilter.showFilterText(false)
                }
            }
            "TELCOAGNOSTIC" -> {

            }
            else ->  {
                if (AppUtils.isBima()) {
                    mBinding.rlFilter.showFilterText(false)
                } else {
                    mBinding.rlFilter.showFilterText(true)
                }
            }
        }
        mSelectedFilterItem.clear()
        searchKeyWord = null
        // Selecting the first tab requests its vouchers only if another tab was selected before;
        // reselecting it does not.
        mBinding.tabFreeVoucher.getTabAt(0)?.select()
        resetAllSelectedCategory(true)
        (mViewModel.allVoucher.value)?.run voucherData@{
            if (this.campaigns != null) {
                mAdapter?.run {
                    this.items = this@voucherData.campaigns!! as ArrayList<Campaign>
                    this.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * Clears every option's selected flag in the dialog groups; when true, it also hides the chip
     * bar and resets the filter button, otherwise it refilters with the remaining chips.
     */
    private fun resetAllSelectedCategory(isClearedAllSelectedCategory: Boolean) {
        for (i in filterData.indices) {
            for (j in filterData[i].subcategory.indices) {
                filterData[i].subcategory[j].isSelected = false
            }
        }
        showSelectedCategoryData()
        if (isClearedAllSelectedCategory) {
            mBinding.clFilter.visibility = View.GONE
            mBinding.rvSelectedItemList.adapter = null
            mBinding.rlFilter.resetFilter(true)
        } else {
            if (mSelectedFilterItem.isNotEmpty()) {
                mBinding.clFilter.visibility = View.VISIBLE
            }
            updateFilter()
        }
    }

    /**
     * The catch also covers the chip adapter not yet existing before the first dialogCallBack,
     * since reading the unset lateinit throws.
     */
    private fun showSelectedCategoryData() {
        try {
            if (mSelectedFilterItem.isNullOrEmpty()) {
                mBinding.rlFilter.resetFilter(false)
            } else {
                mBinding.rlFilter.setCount(mSelectedFilterItem.size)
            }
            filterSelectedCategoryAdapter.notifyDataSetChanged()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }
    /**
     * A reset from the dialog takes the same path as tapping the reset text.
     */
    override fun dialogReset() {
      onClick(mBinding.tvReset)
    }

    /**
     * Removing a chip from the bar refilters with the chips that remain; an empty result list
     * leads to a full reset.
     */
    override fun onRemoveCategoryItem(removeselectedFilterItem: SelectedFilterItem) {
        mSelectedFilterItem.remove(removeselectedFilterItem)
        dialogCallBack(1, "", mSelectedFilterItem)
    }

    /**
     * Parses dates in the form year-month-day hour:minute:second with a new formatter per call;
     * any input that does not match throws, and getFilterData catches it.
     */
    private fun toDate(string: String?): Date? {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
        return sdf.parse(string)
    }

    fun showShimmerLoading() {
        mBinding.shimmerView.run {
            startShimmer()
            visibility = View.VISIBLE
        }
    }

    fun hideShimmerLoading() {
        mBinding.shimmerView.run {
            stopShimmer()
            visibility = View.GONE
        }
    }

    /**
     * Scrolls the tab strip back to its start and logs a screen view with the user type on every
     * resume.
     */
    override fun onResume() {
        super.onResume()
        mBinding.tabFreeVoucher.smoothScrollTo(0, 0)
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState, mActivity.mUserType)
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            FreeVoucherFragment()

    }


    override fun onOK(requestCode: Int, data: Any?) {
    }

    override fun onCancel(requestCode: Int, data: Any?) {
    }
}
