/*
 * Loads a rewards catalogue and shows it as category tabs over one product list, with a filter
 * dialog, a keyword search and a found-count line. onViewCreated starts the loads and attaches
 * observers: lmsImpoin turns the filter definitions into dialog data, and mLMSRewards rebuilds the
 * tabs and list through setUpTabs and filterSearchResults. The dialog's answer arrives in
 * dialogCallBack, which stores the chips, turns them into sort, point-range and category state in
 * updateFiltersData, and calls getRewards, whose response comes back through mLMSRewards. Tab
 * positions, typesOfKey and productsMap must stay in the same order, because a tab index is looked
 * up in typesOfKey. filterCategoryType lives in the companion object, so it is shared by every
 * instance.
 */
package com.selvifen.modules.lifestyle.rewardsvouchers

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.IMPoinDashboardPoint
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.FilterDialog
import com.selvifen.dialogs.adapter.FilterSelectedCategoryAdapter
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.lifestyle.LifestyleFragment
import com.selvifen.modules.myim3.model.ImPointData
import com.selvifen.modules.rewards.impoin.adapter.IMPoinAdapter
import com.selvifen.modules.rewards.impoin.model.Filter
import com.selvifen.modules.rewards.impoin.model.FilterCategory
import com.selvifen.modules.rewards.impoin.model.FilterData
import com.selvifen.modules.rewards.impoin.model.FilterSubCategory
import com.selvifen.modules.rewards.impoin.model.Product
import com.selvifen.modules.rewards.impoin.model.SelectedFilterItem
import com.selvifen.modules.rewards.impoin.model.Tier
import com.selvifen.modules.rewards.viewmodel.RewardViewModel
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentLsIMPoinBinding
import java.util.Locale
import kotlin.math.roundToInt
import org.json.JSONObject

/**
 * Registers itself as the listener for view clicks, dialog buttons, filter results, chip removal
 * and template item clicks, so all of these callbacks reach this one instance and its fields.
 */
class LSIMPoinFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    IMPoinDashboardPoint.DashboardCallback, FilterDialog.FilterDialogCallBack,
    FilterSelectedCategoryAdapter.ActionCallBack, OnItemClickListener, TemplateEvent {
    /**
     * Scoped to this fragment, while mSharedViewModel below is scoped to the activity and so
     * outlives it.
     */
    private val mViewModel by viewModels<RewardViewModel>()
    /**
     * Built by getFilter in the same order as filters, so a chip's categoryPosition indexes both
     * lists, and handed to the filter dialog.
     */
    val filterData = ArrayList<FilterData>()
    /**
     * Replaced, not copied, by dialogCallBack, and shortened in place by onRemoveCategoryItem.
     */
    var mSelectedFilterItem = ArrayList<SelectedFilterItem>()
    /**
     * Refilled by setUpTabs with every product of the latest response, in response order.
     */
    val rewardProduct = ArrayList<Product>()

    var benefitDilaogTitle: String? = null
    var tiers = ArrayList<Tier>()
    var currentTierData: Tier? = null
    var imPointData: ImPointData? = null

    lateinit var imPoinAdapter: IMPoinAdapter
    var filterSelectedCategoryAdapter: FilterSelectedCategoryAdapter? = null

    /**
     * Set from the chosen sort option's id in updateFiltersData. An empty value is sent as "ASC"
     * by getRewards.
     */
    var mSortby = ""
    /**
     * Held as number text; getRewards rounds it, and treats "", "0" and "0.0" as unset.
     */
    var selectedMinPoints = ""
    var selectedMaxPoints = ""
    /**
     * Default point range that getRewards sends when no points filter is chosen.
     */
    val pStart = "1"
    val pEnd = "30000"
    var selectedTierLevel: String? = null

    var tierPosition = -1
    var unlockedTiers = ArrayList<Boolean>()
    var activeTierMaxPoints = ""
    /**
     * Keys are tab titles, with the localized "All" text first. typesOfKey lists the same keys in
     * insertion order, so tab i shows productsMap[typesOfKey[i]].
     */
    var productsMap = LinkedHashMap<String, java.util.ArrayList<Product>>()
    var filters = ArrayList<Filter>()
    var typesOfKey: MutableList<String> = ArrayList()
    val mBenefitRequestId = 1

    private val mSharedViewModel by activityViewModels<SharedViewModel>()
    val mGuestLoginDRId = 200
    var selectedColor = Color.WHITE
    val mRegisterIMPoinTry = 300
    lateinit var mBinding: FragmentLsIMPoinBinding

    var mGuestUser = "joinimpoin.json"
    var mExistingUser = "myim3-impoin.json"
    var mTemplateBinding: TemplateBinding? = null
    /**
     * Set by dialogCallBack. While it is non-empty, matchSearchResults filters by words and
     * ignores filterCategoryType.
     */
    var searchKeyWord = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTemplateBinding = TemplateBinding(mContext, "IMpoin", this)
        // Reset on every creation because the value is shared with any other instance through the
        // companion object.
        filterCategoryType = "ALL"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The container is not passed, so the view is not attached here; the returned root is
        // attached by the fragment framework.
        mBinding = FragmentLsIMPoinBinding.inflate(layoutInflater)
        mTemplateBinding?.setLanguage(mActivity.mLanguageId)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must be set before the observers below run, because showEmptyData and
        // filterSearchResults use this lateinit adapter. Selecting a tab replaces it with a new
        // one.
        imPoinAdapter = IMPoinAdapter(mContext)
        mBinding.tvReset.setOnClickListener(this)

        mBinding.rlFilter.setOnClickListener(this)

        // Guest and telco-agnostic users skip the points request. All other user types load their
        // points through the shared view model.
        when (mActivity.mUserType.uppercase()) {
            "TELCOAGNOSTIC", "GUEST" -> {

            }
            else -> mSharedViewModel.getImPoint(mContext)
        }

        // Observers are attached after this call; LiveData still delivers the latest value to an
        // observer added later.
        mViewModel.getLMSIMPoin(mContext)
        mBinding.rlFilter.showFilterText(true)
        handleSuccessAPI()
        handleFailedAPI()
        rewardTabLayoutEvents()
    }

    private fun handleFailedAPI() {
        // Every error, whatever its request id, ends in showNoDataFound. A register failure also
        // opens the retry dialog, and a rewards failure also asks the view model for its
        // empty-data content.
        mViewModel.apiError.observe(viewLifecycleOwner) {
            when (it.aRequestId) {
                mViewModel.mRegisterIMPoinARID -> showCommonErrorDialog(it.statusDesc)
                mViewModel.mLMSRewardsAPIRID -> {
                    mViewModel.showIMPoinEmptyData()
                }
            }
            showNoDataFound(it.statusDesc)
        }
    }

    private fun showNoDataFound(statusDesc: String?) {
        // Hides hslIMPoin and puts the error text into the list's no-record area with the no-data
        // image.
        mBinding.hslIMPoin.visibility = View.GONE
        mBinding.crvReward.apply {
            setNoRecordMessages(arrayOf(statusDesc))
            setNoDataImage(R.drawable.ic_no_data_found)
        }
    }

    private fun showCommonErrorDialog(statusDesc: String?) {
        // The dialog carries mRegisterIMPoinTry as its request id, and no callbacks are passed to
        // it.
        val data = CommonDialogObject()
        data.aRequestId = mRegisterIMPoinTry
        data.aImage = R.drawable.ic_failed
        data.aTitle = mContext.getString(R.string.failed_to_load_content)
        data.aMessage = statusDesc ?: ""
        val commonNegativeButton = NegativeButtonObject()
        commonNegativeButton.aText = getString(R.string.cancel)
        commonNegativeButton.aBgColor = R.color.grey13
        commonNegativeButton.aTextColor = R.color.black1
        data.aPositiveButton = PositiveButtonObject().apply { aText = getString(R.string.tryagain) }
        data.aNegativeButton = commonNegativeButton
        DialogUtils.showBottomMessageDialog(mActivity, data, null, null)
    }

    private fun rewardTabLayoutEvents() {
        mBinding.tlReward.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {}

            override fun onTabUnselected(tab: TabLayout.Tab?) {}

            // The position indexes typesOfKey, which setUpTabs fills in tab order. The list is
            // null if that key is missing. With a keyword, the list is filtered into the current
            // adapter; otherwise a new adapter with fixed 156 by 174 viewport item sizes is built.
            override fun onTabSelected(tab: TabLayout.Tab) {
                val position = tab.position
                val list = productsMap[typesOfKey[position]]
                if (searchKeyWord.isNotEmpty()) {
                    if (list != null) {
                        filterSearchResults(list)
                    }
                } else {
                    mBinding.crvReward.apply {
                        val adapter = IMPoinAdapter(mContext).also {
                            it.mWidth =
                                JavaUtils().getSizeByViewport(156, mContext)
                            it.mHeight =
                                JavaUtils().getSizeByViewport(174, mContext)
                            it.setOnClickListener(this@LSIMPoinFragment)
                        }
                        if (list != null) {
                            adapter.setItems(list)
                            // The count text changes only for a non-empty list, so an empty tab
                            // leaves the previous count showing.
                            if (list.size > 0) {
                                SpannableUtils().setOoredoHeavyTextSpanStyle(
                                    mActivity,
                                    mBinding.tvFoundPackageCount,
                                    mActivity.resources.getString(R.string.sbr, "${list.size}"),
                                    "",
                                    R.color.black1
                                )
                            }
                        }
                        imPoinAdapter = adapter
                        setAdapter(adapter)

                        val spacing = this@LSIMPoinFragment.resources.getDimensionPixelSize(R.dimen._16dp)
                        // Walks from the end so that removals do not shift the indexes still to be
                        // visited. Old HorizontalSpaceItemDecoration entries are removed before
                        // one is added, so the spacing does not build up with each tab change.
                        mBinding.crvReward.rvCustomList?.let { rv ->
                            for (i in rv.itemDecorationCount - 1 downTo 0) {
                                if (rv.getItemDecorationAt(i) is HorizontalSpaceItemDecoration) rv.removeItemDecorationAt(i)
                            }
                        }
                        mBinding.crvReward.rvCustomList?.addItemDecoration(
                            HorizontalSpaceItemDecoration(spacing)
                        )
                    }
                }

                // Runs 500 ms later on the main thread and only when the parent is a
                // LifestyleFragment, which then updates its pager height for the new list.
                Handler(Looper.getMainLooper()).postDelayed({
                    val parent = parentFragment
                    if (parent != null && parent is LifestyleFragment) {
                        parent.updateViewPagerHeight()
                    }
                }, 500)
            }
        })
    }

    private fun handleSuccessAPI() {
        // A non-null empty-data object hides hslIMPoin and tvLSRedeem, then clears the list and
        // shows that object's title, description and icon.
        mViewModel.emptyDataObject.observe(viewLifecycleOwner) {
            if (it != null) {
                mBinding.hslIMPoin.visibility = View.GONE
                mBinding.tvLSRedeem.visibility = View.GONE
                showEmptyData(it)
            }
        }
        // Keeps the raw tiers and filters; filters is indexed later by updateFiltersData, and
        // getFilter builds the matching dialog data.
        mViewModel.lmsImpoin.observe(viewLifecycleOwner) {
            tiers = it.tiers as ArrayList<Tier>
            filters = it.filters as ArrayList<Filter>
            getFilter(it.filters)
        }
        mViewModel.mLMSRewards.observe(viewLifecycleOwner) {
            // Cleared here because setUpTabs only appends keys. Without this, keys from earlier
            // responses would remain and tab positions would point at the wrong categories.
            typesOfKey.clear()
            val list = it.data.products.product as ArrayList<Product>
            setUpTabs(list)
            filterSearchResults(list)
        }
    }

    private fun showEmptyData(data: CommonNoDataDisplayData) {
        (imPoinAdapter.items as ArrayList<Product>).clear()
        imPoinAdapter.notifyDataSetChanged()
        mBinding.crvReward.apply {
            setNoRecordMessages(arrayOf(data.title, data.desc))
            setNoDataImage(data.icon)
        }
    }

    private fun filterSearchResults(list: ArrayList<Product>) {
        // An empty list returns at once, so the list and count from before stay on screen.
        if (list.isEmpty()) {
            return
        }
        val filterList = ArrayList<Product>()
        val arr = ArrayList<String>()

        val matchedList = matchSearchResults(list)
        // Drops any product whose toString equals an earlier one. For example, matches [A, B, A2]
        // where A2.toString() equals A.toString() give [A, B], and the count shows 2.
        for (item in matchedList.withIndex()) {
            if (!arr.contains(matchedList[item.index].toString())) {
                arr.add(matchedList[item.index].toString())
                filterList.add(item.value)
            }
        }

        showSelectedCategoryData()
        SpannableUtils().setOoredoHeavyTextSpanStyle(
            mActivity, mBinding.tvFoundPackageCount, mActivity.resources.getString(
                R.string.sbr, "${filterList.size}"
            ), "", R.color.black1
        )

        // Only "DSC", in any letter case, reverses the order shown. Any other value keeps response
        // order.
        if (mSortby.equals("DSC", true)) {
            try {
                val sortedList = ArrayList<Product>()
                // Walks backwards, so [p1, p2, p3] is shown as [p3, p2, p1].
                for (i in filterList.size - 1 downTo 0) {
                    sortedList.add(filterList[i])
                }
                imPoinAdapter.setItems(sortedList)
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        } else {
            imPoinAdapter.setItems(filterList)

        }
        imPoinAdapter.notifyDataSetChanged()
    }

    /**
     * Works in keyword mode when searchKeyWord is set and in category mode otherwise. Any
     * exception returns the input list unfiltered.
     */
    private fun matchSearchResults(list: ArrayList<Product>): ArrayList<Product> {
        if (list.isEmpty()) {
            return list
        }
        try {
            val filterList = ArrayList<Product>()

            if (searchKeyWord.isNotEmpty()) {
                // Trims, then collapses whitespace runs into "|" before splitting. For example,
                // " gift  card " becomes "gift|card" and then ["gift", "card"].
                val searchItem = (searchKeyWord.trim().replace("\\s+".toRegex(), "|"))
                // Each word is lowercased like the product fields. A keyword of only whitespace
                // leaves the one word "", so no product is filtered out.
                val keyWords = searchItem.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                    .map { it.lowercase(Locale.getDefault()) }.ifEmpty { listOf("") }
                // A product that matches any word is kept once, in list order.
                for (product in list) {
                    if (keyWords.any { keyWord ->
                            (product.productname?.lowercase(Locale.getDefault())
                                ?.contains(keyWord) == true) ||
                            (product.productdescriptionen?.lowercase(Locale.getDefault())
                                ?.contains(keyWord) == true) ||
                            (product.productdescriptionid?.lowercase(Locale.getDefault())
                                ?.contains(keyWord) == true)
                        }
                    ) {
                        filterList.add(product)
                    }
                }
            } else {
                for (product in list) {
                    // "ALL" keeps every product, "NONTELCO" keeps NONTELCO and TPARTY types, and
                    // any other value keeps products whose producttype equals it, ignoring case.
                    if (!filterCategoryType.equals("ALL", true)
                    ) {
                        if (filterCategoryType.equals("NONTELCO", true)
                        ) {
                            // A null producttype does not match.
                            if (product.producttype?.matches("NONTELCO|TPARTY".toRegex()) == true) {
                                filterList.add(product)
                            }
                        } else if (product.producttype.equals(filterCategoryType, true)) {
                            filterList.add(product)
                        }
                    } else {
                        filterList.add(product)
                    }
                }
            }

            return filterList
        } catch (e: Exception) {
            return list
        }
    }

    /**
     * Adds the heights of the item views the layout manager has laid out. Positions it has not
     * laid out count as 0: with 10 items and 4 shown at 200 px each, the result is 800.
     */
    fun calculateRecyclerViewHeight(recyclerView: RecyclerView): Int {
        var height = 0
        val adapter = recyclerView.adapter
        val layoutManager = recyclerView.layoutManager

        if (adapter != null && layoutManager != null) {
            val itemCount = adapter.itemCount
            for (i in 0 until itemCount) {
                val view = layoutManager.findViewByPosition(i)
                if (view != null) {
                    height += view.height
                }
            }
        }

        return height
    }

    private fun setUpTabs(list: List<Product>) {
        productsMap.clear()
        rewardProduct.clear()

        val categoryMap = LinkedHashMap<String, java.util.ArrayList<Product>>()
        // The "All" tab maps to the same list object that was passed in, not to a copy.
        categoryMap[mContext.getString(R.string.all)] = list as java.util.ArrayList<Product>

        for (item in list) {
            // A null category becomes the text "null", which is not empty, so such products get a
            // "null" tab; only an empty category is left out of the per-category lists.
            val key = item.productcategory.toString()

            if (key.isNotEmpty()) {
                // For an existing key, getOrPut returns that key's list and the item is added to
                // it; for a new key, takeIf gives null and the run block creates the list.
                // Categories [A, B, A] give All: 3 items, A: [p1, p3], B: [p2].
                categoryMap.takeIf { it.containsKey(key) }?.getOrPut(key) { ArrayList() }?.add(item)
                    ?: run {
                        val newList = ArrayList<Product>()
                        newList.add(item)
                        categoryMap[key] = newList
                    }
            }
            rewardProduct.add(item)
        }

        // Replaced as a whole, while typesOfKey is only appended to; the mLMSRewards observer
        // clears typesOfKey before this runs.
        productsMap = categoryMap

        for (entry in categoryMap.entries) {
            typesOfKey.add(entry.key)
        }

        mBinding.tlReward.createTabs(getTabs(typesOfKey))
    }

    /**
     * Makes one tab per key, in key order, which keeps tab positions equal to typesOfKey indexes.
     */
    private fun getTabs(typesOfKey: List<String>): ArrayList<TabObject> {
        val list = ArrayList<TabObject>()
        for (i in typesOfKey.indices) {
            list.add(TabObject(typesOfKey[i]))
        }
        return list
    }


    private fun setUpCustomTabs() {
        if (tiers.isEmpty()) {
            return
        }

        tiers.forEachIndexed { index, data ->
            unlockedTiers.add(tierPosition == -1)
            if (data.tier == imPointData?.tierLevel?.uppercase()) {
                tierPosition = index
                activeTierMaxPoints = data.maxpoints
            }
        }

        if (tierPosition != -1) {
            currentTierData = tiers[tierPosition]
        }
    }

    /**
     * Each filter becomes one category with one unselected subcategory per option. Each
     * subcategory holds the filter icon, whether the filter's type is "sort", the localized option
     * value and the option id.
     */
    private fun getFilter(filter: List<Filter>) {
        filterData.clear()

        // The lambda parameter hides the field of the same name, which is why the add below names
        // the field through this@LSIMPoinFragment.
        filter.forEachIndexed { index, filterData ->
            val options = filterData.options
            val iconPath = filterData.icon

            val subCategoryList = ArrayList<FilterSubCategory>()

            val s = filterData.type == "sort"
            options.forEach {
                subCategoryList.add(
                    FilterSubCategory(
                        iconPath,
                        false,
                        s,
                        mActivity.getDelimeterStringBasedOnLanguage(
                            mContext,
                            it.`val`
                        ),
                        null,
                        null,
                        it.id
                    )
                )
            }

            // The filter's index is passed twice, so the category keeps its position in filters.
            val category = FilterCategory(
                filterData.icon,
                mActivity.getDelimeterStringBasedOnLanguage(
                    mContext,
                    filterData.title
                ),
                index,
                filterData.type,
                index
            )

            this@LSIMPoinFragment.filterData.add(
                FilterData(
                    subCategoryList, category
                )
            )
        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.rlFilter -> {
                DialogUtils.showFilterDialog(
                    mActivity, filterData, "", mSelectedFilterItem, this, null, false
                )
            }
            R.id.tvReset -> {
                resetFilter()
            }
            R.id.cvVoucher -> {
                // Relies on the clicked voucher view's tag holding a Product; any other tag makes
                // this cast throw.
                val data = v?.tag as Product
                val args = Bundle()
                args.putParcelable("reward_details", data)
                DeeplinkHandler.redirectToPage(
                    mActivity, "REWARD DETAILS", args
                )
            }
        }
    }

    /**
     * Removes the tabs now; they come back when the next rewards response reaches the mLMSRewards
     * observer. The selection, keyword, sort, point range and category are returned to their
     * defaults before the reload.
     */
    private fun resetFilter() {
        mBinding.tlReward.removeAllTabs()
        mSelectedFilterItem.clear()
        resetAllSelectedCategory(true)
        mBinding.rlFilter.showFilterText(true)
        selectedMaxPoints = pEnd
        selectedMinPoints = pStart
        mSortby = ""
        filterCategoryType = "ALL"
        getRewards()
    }

    override fun dialogCallBack(
        actionId: Int,
        keyword: String,
        mSelectedFilterItem: ArrayList<SelectedFilterItem>?
    ) {
        try {
            // A null list keeps the current chips. An empty list together with an empty keyword
            // resets everything and returns early.
            if (mSelectedFilterItem != null) {
                this.mSelectedFilterItem = mSelectedFilterItem
            }
            searchKeyWord = keyword
            if (mSelectedFilterItem?.isEmpty() == true) {
                if (searchKeyWord.isEmpty()) {
                    resetFilter()
                    return
                }
            }
            // A keyword replaces every chip with one chip that holds the keyword, so the chip row
            // then shows only the search.
            if (keyword.isNotEmpty()) {
                val list = ArrayList<SelectedFilterItem>()
                val searchItem = SelectedFilterItem(0, keyword, 0, 0, null)
                list.add(searchItem)
                this.mSelectedFilterItem = list
            }

            // A new chip adapter is built on each call, with this fragment as its removal
            // listener.
            mBinding.rvSelectedItemList.apply {
                filterSelectedCategoryAdapter = FilterSelectedCategoryAdapter(mContext).also { sa ->
                    sa.setItems(this@LSIMPoinFragment.mSelectedFilterItem)
                    sa.setOnItemClickListener(this@LSIMPoinFragment)
                }
                adapter = filterSelectedCategoryAdapter
            }
            mBinding.clFilter.visibility = View.VISIBLE
            // Turns the stored chips into sort, points and category state before getRewards reads
            // that state.
            updateFiltersData()
            showFilterCount(this@LSIMPoinFragment.mSelectedFilterItem.size)
            getRewards()
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    private fun showFilterCount(count: Int) {
        mBinding.rlFilter.setCount(count)
    }

    private fun getRewards() {
        // Example: selectedMinPoints "100.6" is sent as pstart "101", and an empty or zero value
        // is sent as "1". Items 1 to 100 are requested with redeem set to "N".
        val params = JSONObject()
        params.put("producttype", "ALL")
        val pointsStart =
            if (selectedMinPoints.isNotEmpty() && selectedMinPoints != "0" && selectedMinPoints != "0.0") {
                val minPoints = selectedMinPoints.toFloat().roundToInt()
                "$minPoints"
            } else pStart
        val pointsEnd =
            if (selectedMaxPoints.isNotEmpty() && selectedMaxPoints != "0" && selectedMaxPoints != "0.0") {
                val maxPoints = selectedMaxPoints.toFloat().roundToInt()
                "$maxPoints"
            } else pEnd

        params.put("pstart", pointsStart)
        params.put("pend", pointsEnd)
        params.put("start", "1")
        params.put("end", "100")
        // "ASC" in any letter case sends "ASC", and any other non-blank value, such as "DSC",
        // sends "DESC". A blank mSortby is then overwritten with "ASC".
        params.put("sort", if (mSortby.equals("ASC", true)) "ASC" else "DESC")
        if (mSortby.trim().isEmpty()) {
            params.put("sort", "ASC")
        }
        params.put("redeem", "N")

        // Guest and telco-agnostic users use the guest request key; all other users use the login
        // request key.
        when (mActivity.mUserType.uppercase()) {
            "TELCOAGNOSTIC", "GUEST" -> {
                mViewModel.getRewards(
                    mContext,
                    params,
                    mViewModel.REQUEST_GT_KEY_REWARD
                )
            }
            else -> {
                mViewModel.getRewards(
                    mContext,
                    params,
                    mViewModel.REQUEST_LOGIN_KEY_REWARD
                )
            }
        }
    }

    private fun updateFiltersData() {
        // With no chips, every filter value returns to its default and the loop is skipped.
        if (mSelectedFilterItem.isEmpty()) {
            filterCategoryType = "ALL"
            mSortby = ""
            selectedMinPoints = pStart
            selectedMaxPoints = pEnd
            return
        }

        var minPoints = ""
        var maxPoints = ""
        filterCategoryType = "ALL"
        mSortby = ""

        // Each chip's categoryPosition indexes filters and its subCategoryPosition indexes that
        // filter's options; a null position throws at the !! operator.
        for (selectedCategory in mSelectedFilterItem) {
            val category = filters[selectedCategory.categoryPosition!!]
            val type = category.type
            val subCategory = selectedCategory.filterSubCategory

            var subCategoryId = subCategory?.id.toString()

            val option = category.options[selectedCategory.subCategoryPosition!!]

            when (type) {
                "points" -> {
                    // Only the first points chip sets the range; later points chips cannot
                    // overwrite it. For category and sort, the last chip of that type wins.
                    if (minPoints.isEmpty()) {
                        minPoints = option.min_value.toString()
                    }

                    if (maxPoints.isEmpty()) {
                        maxPoints = option.max_value.toString()
                    }
                }

                "category" -> {
                    // A null subcategory id becomes the text "null", which then matches no product
                    // type in matchSearchResults.
                    filterCategoryType = selectedCategory.filterSubCategory?.id.toString()
                }

                "sort" -> {
                    mSortby = subCategoryId
                }
            }


            // Assigned on every pass, so the final values come from the first points chip, or from
            // pStart and pEnd when no chip is of type points.
            selectedMinPoints = minPoints.ifEmpty { pStart }
            selectedMaxPoints = maxPoints.ifEmpty { pEnd }
        }
    }

    override fun dialogReset() {
        // Goes through onClick with tvReset, so the dialog's reset does the same work as tapping
        // the reset text.
        onClick(mBinding.tvReset)
    }

    override fun onRemoveCategoryItem(selectedFilterItem: SelectedFilterItem) {
        // Removes by equality, then reruns dialogCallBack with an empty keyword, so any search is
        // dropped. Removing the last chip therefore resets all filters.
        mSelectedFilterItem.remove(selectedFilterItem)
        dialogCallBack(1, "", mSelectedFilterItem)
    }


    private fun resetAllSelectedCategory(removeFilter: Boolean) {
        // Clears isSelected on every option in filterData, which the dialog receives on its next
        // opening.
        for (mainItemPosition in 0 until filterData.size) {
            val mainItem = filterData[mainItemPosition]
            for (subItemPosition in 0 until mainItem.subcategory.size) {
                val subCategoryPosition = mainItem.subcategory[subItemPosition]
                (subCategoryPosition as FilterSubCategory).isSelected = false
            }
        }

        showSelectedCategoryData()

        // True also hides the chip row, detaches its adapter and clears the keyword. False shows
        // the row only when chips remain, then recomputes the filter values.
        if (removeFilter) {
            mBinding.clFilter.visibility = View.GONE
            mBinding.rvSelectedItemList.adapter = null
            this@LSIMPoinFragment.searchKeyWord = ""
            mBinding.rlFilter.resetFilter(removeFilter)
            filterSelectedCategoryAdapter?.notifyDataSetChanged()
        } else {
            if (mSelectedFilterItem.isNotEmpty()) mBinding.clFilter.visibility = View.VISIBLE
            updateFiltersData()
        }
    }

    private fun showSelectedCategoryData() {
        try {
            // Shows the chip count on the filter control, or resets it when there are no chips.
            if (mSelectedFilterItem.isNotEmpty()) {
                mBinding.rlFilter.setCount(this.mSelectedFilterItem.size)
            } else {
                mBinding.rlFilter.resetFilter(false)
            }
            filterSelectedCategoryAdapter?.notifyDataSetChanged()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume, including the first one, using whatever filter state is held at
        // that moment.
        getRewards()
    }

    override fun onViewClicked(actionId: Int, data: Any?) {

    }

    override fun onOK(actionId: Int, data: Any?) {
        when (actionId) {
            mGuestLoginDRId -> DeeplinkHandler.redirectToPage(
                mActivity, "LOGIN", null
            )
            // After joining, filters, points and rewards are all requested again.
            JOIN_IMPOIN -> {
                mViewModel.getLMSIMPoin(mContext)
                mSharedViewModel.refreshImPoint(mContext)
                getRewards()
            }
        }
    }

    override fun onCancel(actionId: Int, data: Any?) {
        when (actionId) {
            // The guest login dialog's cancel button opens the learn-more page. The join dialog's
            // cancel button opens the terms page for joining.
            mGuestLoginDRId -> mActivity.openGuestUserLearnMore()
            JOIN_IMPOIN -> {
                DeeplinkHandler.redirectToPage(mActivity, "TERMSCONDITIONS", Bundle().apply {
                    putString(
                        "page",
                        mActivity.applicationContext.resources.getString(R.string.join_impoin)
                    )
                })
            }
        }
    }

    override fun onItemClick(view: View, position: Int, items: Any?, categoryPosition: Int) {
        // Only DeeplinkObject items are handled. Join links show the login dialog for guests and
        // do nothing for other users; mission links show the login dialog for guests and open the
        // missions page for others; any other link is redirected as it stands.
        if (items is DeeplinkObject) {
            if (items.url.equals("IMPOIN_JOIN", true)) {
                when (mActivity.mUserType.uppercase()) {
                    "TELCOAGNOSTIC", "GUEST" -> mActivity.getLoginDialogData(this)
                }
                return
            } else if (items.url.equals("IMPOIN_MISSION", true)) {
                when (mActivity.mUserType.uppercase()) {
                    "TELCOAGNOSTIC", "GUEST" -> mActivity.getLoginDialogData(this)
                    else -> DeeplinkHandler.redirectToPage(mActivity, "MISSIONS", null)
                }
                return
            }
            DeeplinkHandler.redirectToPage(mActivity, items)
        }
    }

    companion object {
        /**
         * Action id that onOK and onCancel compare against to recognise the join dialog.
         */
        const val JOIN_IMPOIN = 1996

        @JvmStatic
        fun newInstance() = LSIMPoinFragment()

        val categoryTypeBundle = "ALL"
        /**
         * Lives in the companion object, so every instance of this fragment shares it. It is set
         * back to "ALL" in onCreate(), by resetFilter() and by updateFiltersData().
         */
        var filterCategoryType = "ALL"
    }

    override fun logEvent(dataObject: EventObject, position: Int, item: Any?) {
    }
}
