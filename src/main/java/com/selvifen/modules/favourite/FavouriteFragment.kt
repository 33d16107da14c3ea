/*
 * Shows the user's favourites as tabbed pages and lets them narrow each page by a search text or
 * by filters picked in a bottom dialog. On view creation it starts the shimmer, requests the buy
 * filter configuration and the favourites, and observes the favourites view model. The first
 * successful response fills the pager with one FavouriteListFragment per tab rule from getTabs.
 * Search text, dialog results, chip removals and resets all go to whichever page the pager is
 * showing, through filterList, filterByText or filterByOtherOptions. filterData and
 * selectedFilterItems are the shared filter state: the first holds every option with its selected
 * flag, and the second holds the chips the user has applied.
 */
package com.selvifen.modules.favourite

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.controls.CustomTextWatcher
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.callbacks.OnTextChangedCallback
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dialogs.BuySearchFilterDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.buy.adapter.BuyAppliedFilterAdapter
import com.selvifen.modules.buy.adapter.BuyFilterSelectedCategoryAdapter
import com.selvifen.modules.buy.model.BuyFilterCategory
import com.selvifen.modules.buy.model.BuyFilterSubCategory
import com.selvifen.modules.buy.model.BuySearchFilterData
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.modules.buy.viewmodel.BuyViewModel
import com.selvifen.modules.favourite.model.FavouriteData
import com.selvifen.modules.favourite.viewmodel.FavouriteViewModel
import com.selvifen.modules.rewards.impoin.model.Filter
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentFavouriteBinding
import java.util.Locale

class FavouriteFragment : BaseFragment(), IDialogCallbacks,
    BuySearchFilterDialog.FilterDialogCallBack, BuyFilterSelectedCategoryAdapter.ActionCallBack,
    OnItemClickListener, TabLayout.OnTabSelectedListener {
    lateinit var binding: FragmentFavouriteBinding
    var mPagerAdapter: BaseViewPagerAdapterNew? = null
    private val mSharedViewModel by activityViewModels<SharedViewModel>()
    private val mViewModel by viewModels<FavouriteViewModel>()
    private val mBuyViewModel by viewModels<BuyViewModel>()
    /**
     * Every filter category with its options, built from the buy filter packages the first time
     * the filter icon is tapped; the isSelected flags on its options are kept in step with
     * selectedFilterItems.
     */
    val filterData = ArrayList<BuySearchFilterData>()
    var filterCount = 0
    var mFilterAdapter: BuyAppliedFilterAdapter? = null
    /**
     * Applied filter chips. The applied-filter adapter and the dialog receive this same list
     * object, and removals change it in place.
     */
    var selectedFilterItems = arrayListOf<BuySelectedFilterItem>()
    var userSearchText: String = ""
    /**
     * Pager index last read by the search watcher; the page-change callback also uses it to pick
     * which page to clear.
     */
    var currentItem = 0
    /**
     * Screen name sent with every analytics call from this fragment.
     */
    var mState: String = "favourites_bima"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFavouriteBinding.inflate(layoutInflater)
        // Sets the host header with a back arrow, the favourites title and a help icon as the end
        // icon; onEndIconClick handles taps on that icon.
        mListener?.onFragmentInteraction(
            when (AppUtils.isBima()) {
                true -> HeaderTypes.IMAGE_TEXT
                false -> HeaderTypes.IMAGE_TEXT
            },
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.favourite),
            R.drawable.ic_help,
            "",
            true
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.ivFilter.setOnClickListener {
            // Options are built only once, from the packages list of the buy filter data. If that
            // data has not arrived yet, filterData stays empty and the next tap tries again.
            if (filterData.size == 0) {
                filterData.apply {
                    mBuyViewModel.buyFilterDataObject?.buySearchFilter?.let {
                        getFilter(it.packages)
                    }
                }
            }
            // Passes this fragment as the dialog callback, so the user's choice comes back through
            // dialogCallBack or dialogReset.
            binding.ivFilter.showFilterText(false)
            DialogUtils.showBuySearchFilterDialog(
                mActivity,
                filterData,
                userSearchText.trim(),
                selectedFilterItems,
                this,
                null,
                true
            )
            logEvent(mState, "btn_click", "favorite page", "filter", "null", 2)
        }
        binding.tvReset.setOnClickListener {
            // The search text is cleared first, because resetFilter does not touch userSearchText.
            userSearchText = ""
            resetFilter()
        }
        mPagerAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
        binding.viewpager.adapter = mPagerAdapter

        // Swiping is turned off, so pages change only through the tab layout linked in
        // handleSuccessResponse.
        binding.viewpager.isUserInputEnabled = false
        showShimmerLoading()
        mBuyViewModel.getBuyFilterData()
        // The shimmer started above stays visible until one of the observers below receives a
        // success or an error.
        mViewModel.getFavourite(mContext)

        // Every editor action hides the keyboard and returns true, which consumes the event; a
        // search action also fires the field's click listener.
        binding.etSearchFavourite.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                binding.etSearchFavourite.performClick()
            }
            hideKeyboard(mActivity)
            return@setOnEditorActionListener true
        }

        // search
        binding.etSearchFavourite.addTextChangedListener(
            CustomTextWatcher(binding.etSearchFavourite1,
                object : OnTextChangedCallback {
                    override fun afterTextChanged(s: Editable?) {
                        // Only the visible page is filtered. Any exception here, such as a failed
                        // cast or an index outside items, is logged rather than thrown.
                        try {
                            currentItem = binding.viewpager.currentItem
                            mPagerAdapter?.let {
                                if (it.itemCount > 0) {
                                    ((it.items[currentItem]) as FavouriteListFragment).filterList(
                                        s.toString().trim()
                                    )
                                }
                            }
                            logEvent(
                                mState,
                                "click_inputHint",
                                "favorite page",
                                "search",
                                "null",
                                2
                            )
                        } catch (e: Exception) {
                            TraceUtils.logException(e)
                        }
                    }

                })
        )

        handleSuccessResponse()
        handleFailureResponse()
    }


    private fun hideKeyboard(activity: Activity) {
        val imm: InputMethodManager =
            activity.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        var view = activity.currentFocus
        //If no view currently has focus, create a new one, just so we can grab a window token from it
        if (view == null) {
            view = View(activity)
        }
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * Type 1 selects the packages filters and any other value selects the contents filters;
     * getFilter then rebuilds filterData from that choice.
     */
    private fun getCategoryFilterList(type: Int) {
        filterData.apply {

            mBuyViewModel.buyFilterDataObject?.buySearchFilter?.let {
                val packages: List<Filter> = when (type) {
                    1 -> it.packages
                    else -> it.contents
                }
                getFilter(packages)
            }
        }
    }

    /**
     * Replaces filterData completely, with one BuySearchFilterData for each Filter. Each option
     * becomes an unselected sub-category that is marked as a sort option when the filter type is
     * "sort". Its label goes through the language-based delimiter lookup, and its mapping field,
     * ids and value range are copied over. The category's position in the list is passed for both
     * index arguments, so the third filter gets index 2.
     */
    private fun getFilter(packages: List<Filter>) {
        filterData.clear()
        packages.forEachIndexed { index, filter ->
            val catSize = filter.options
            val icon = filter.icon
            val subCat = ArrayList<BuyFilterSubCategory>()
            for (position in catSize.indices) {
                val item: BuyFilterSubCategory =
                    BuyFilterSubCategory(
                        icon,
                        false,
                        filter.type == "sort",
                        mActivity.getDelimeterStringBasedOnLanguage(
                            mContext,
                            catSize[position].`val`
                        ),
                        catSize[position].mapping_field,
                        catSize[position].sort_type,
                        catSize[position].id,
                        catSize[position].min_value,
                        catSize[position].max_value,
                        catSize[position].sort_type
                    )
                subCat.add(item)
            }
            val obj =
                BuyFilterCategory(
                    filter.icon,
                    mActivity.getDelimeterStringBasedOnLanguage(mContext, filter.title),
                    index, filter.type, index
                )
            val data: BuySearchFilterData = BuySearchFilterData(subCat, obj)

            filterData.add(data)
        }
    }

    private fun handleFailureResponse() {
        mViewModel.apiError.observe(viewLifecycleOwner) {
            // The view model can report errors from other requests, so only failures whose request
            // id matches the favourites call open the error dialog.
            if (it.aRequestId == mViewModel.mFavouriteAPIRId)
                showErrorMessage(it.statusDesc)
        }
    }

    private fun showErrorMessage(message: String?) {
        // Stops the shimmer so it does not stay on screen behind the error dialog.
        hideShimmerLoading()
        val obj = CommonDialogObject()
        obj.aImage = R.drawable.ic_failed
        // A null status description shows an empty message instead of failing.
        obj.aMessage = message ?: ""
        obj.aPositiveButton = PositiveButtonObject().apply {
            this.aText = mContext.getString(R.string.ok)
        }
        DialogUtils.showBottomMessageDialog(mActivity, obj, this, null)
    }

    private fun handleSuccessResponse() {
        mViewModel.apiSuccess.observe(viewLifecycleOwner) {
            hideShimmerLoading()
            if (it != null) {
                // The pages are created only while the adapter is empty. One list fragment and one
                // TabObject are added for each tab that getTabs returns, and each fragment gets
                // that tab's rule, or "" when the rule is null.
                if (mPagerAdapter?.items?.size == 0) {
                    // For tabs
                    for (tab in getTabs()) {
                        val favouriteListFragment =
                            FavouriteListFragment.newInstance(tab.tabRule ?: "")
                        mPagerAdapter?.items?.add(favouriteListFragment)
                        mPagerAdapter?.objects?.add(
                            TabObject(
                                tab.title,
                                "",
                                ""
                            )
                        )
                        mPagerAdapter?.notifyDataSetChanged()
                    }
                }
                binding.viewpager.registerOnPageChangeCallback(object :
                    ViewPager2.OnPageChangeCallback() {
                    // Clears the search filter on the page at currentItem and empties the search
                    // box. It then selects the matching tab and hides the filter controls when
                    // that tab's title equals the category string, ignoring case.
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        ((mPagerAdapter?.items?.get(currentItem)) as FavouriteListFragment).filterList(
                            ""
                        )
                        binding.etSearchFavourite.text?.clear()
                        binding.tlFavourite.getTabAt(position)?.let { tab ->
                            binding.tlFavourite.selectTab(tab)
                            if (getTabs()[position].title.equals(
                                    mContext.resources.getString(R.string.category),
                                    true
                                )
                            ) {
                                hideFilter()
                            } else {
                                showFilter()
                            }
                        }
                    }
                })
                // Links the tab layout to the pager and builds its tabs from the adapter's titles.
                binding.tlFavourite.setViewPager2(binding.viewpager)
                mPagerAdapter?.let { binding.tlFavourite.setTabsFromAdapter(it) }
            }
            binding.tlFavourite.addOnTabSelectedListener(this@FavouriteFragment)
        }

    }


    /**
     * The package tab always comes first. The second tab depends on AppUtils.isBima(): it is
     * content when that returns false and category otherwise. The category rule is the category
     * title lowercased with Locale.ROOT, so getFavouritesList, which compares ignoring case,
     * treats it as the category tab.
     */
    fun getTabs(): ArrayList<TabObject> {
        val arrTabs = ArrayList<TabObject>()
        arrTabs.add(TabObject(mContext.resources.getString(R.string._package), "", "", "package"))
        if (!AppUtils.isBima()) {
            arrTabs.add(
                TabObject(
                    mContext.resources.getString(R.string.content), "", "", "content"
                )
            )
        } else {
            arrTabs.add(
                TabObject(
                    mContext.resources.getString(R.string.category), "", "",
                    mContext.resources.getString(R.string.category)
                        .lowercase(
                            Locale.ROOT
                        )
                )
            )
        }
        return arrTabs
    }

    /**
     * The second argument is true only when tabId equals the category string, ignoring case. The
     * view model uses that flag to choose how the list for the tab is built.
     */
    fun getFavouritesList(tabId: String): List<FavouriteData>? =
        mViewModel.getFavouriteList(
            tabId = tabId,
            tabId.equals(
                mContext.resources.getString(R.string.category),
                true
            )
        )

    private fun showShimmerLoading() {
        binding.shimmerView.apply {
            startShimmer()
            visibility = View.VISIBLE
        }
    }

    private fun hideShimmerLoading() {
        binding.shimmerView.apply {
            stopShimmer()
            visibility = View.GONE
        }
    }

    override fun onEndIconClick() {
        // Opens the terms page in the in-app browser only when the shared view model holds a terms
        // link; otherwise the tap does nothing.
        mSharedViewModel.mWebLinks?.tnc?.let {
            mActivity.openInAppBrowser(mContext.getString(R.string.tac), it)
        }
    }

    override fun onOK(id: Int, obj: Any?) {

    }

    override fun onCancel(id: Int, obj: Any?) {

    }

    /**
     * Handles the filter dialog's result. It rebuilds the applied-filter chips, updates the count
     * badge and filters the visible page, either by the keyword or by the chosen options. Last, it
     * sets the selected flags in filterData to match the new selection, so the dialog opens with
     * the same options ticked.
     */
    override fun dialogCallBack(
        billingId: Int,
        keyword: String,
        filters: ArrayList<BuySelectedFilterItem>
    ) {
        TraceUtils.logE(
            "BuyFragment",
            "DialogUtils: Selected: Key words: $keyword, filters: $filters"
        )
        binding.rvAppliedFilterList.setAdapter(
            BuyAppliedFilterAdapter().apply {
                setItems(filters)
                setOnItemClickListener(this@FavouriteFragment)
            }.also {
                mFilterAdapter = it
            }
        )

        // A non-blank keyword counts as one filter, whatever chips are chosen. For example,
        // keyword "tv" with two chips gives 1, and an empty keyword with three chips gives 3. The
        // badge is updated only when the count is above zero.
        filterCount = if (keyword.isNotBlank()) {
            1
        } else {
            filters.size
        }

        if (filterCount > 0) {
            showFilterCount(filterCount)
        }
        binding.rlFilterResult.isVisible = true
        binding.rvAppliedFilterList.isVisible = true
        binding.tvReset.isVisible = true
        // The keyword row is hidden here and shown again below only when a keyword was entered.
        binding.constraintSubCategory.isGone = true

        // This uses isNotEmpty while the count above uses isNotBlank, so a keyword of only spaces
        // still takes the text branch.
        when {
            keyword.isNotEmpty() -> {
                mPagerAdapter?.let {
                    if (it.itemCount > 0) (it.items[binding.viewpager.currentItem] as BaseFragment).filterByText(keyword)
                }
                userSearchText = keyword
                binding.constraintSubCategory.isVisible = true
                binding.tvSearchData.setText(keyword)
            }

            else -> {
                userSearchText = keyword
                mPagerAdapter?.let {
                    if (it.itemCount > 0) (it.items[binding.viewpager.currentItem] as BaseFragment).filterByOtherOptions(filters)
                }
            }
        }

        this.selectedFilterItems = filters

        // With no keyword and no chips, the reset button and chip list are hidden again, leaving
        // only the empty result row shown above.
        if (filters.size == 0 && keyword.isEmpty()) {
            binding.tvReset.isGone = true
            binding.rvAppliedFilterList.isGone = true
        }

        // Clears every option first, so options dropped from the selection do not stay ticked.
        for (i in 0 until filterData.size) {
            for (j in 0 until filterData[i].subcategory.size) {
                (filterData[i].subcategory[j] as BuyFilterSubCategory).isSelected = false
            }
        }
        for (i in filters) {
            for (j in 0 until filterData.size) {
                for (k in 0 until filterData[j].subcategory.size) {
                    // Options are matched by the string form of their ids, so an option is ticked
                    // when its id equals the id of any applied chip.
                    if (i.filterSubCategory?.id.toString() == (filterData[j].subcategory[k] as BuyFilterSubCategory).id.toString()) {
                        (filterData[j].subcategory[k] as BuyFilterSubCategory).isSelected = true
                    }
                }
            }
        }
    }

    private fun showFilterCount(size: Int) {
        binding.ivFilter.setCount(size)
    }

    /**
     * Used for the category tab. The applied-filter row is hidden as well, but selectedFilterItems
     * is kept.
     */
    fun hideFilter() {
        binding.ivFilter.isGone = true
        binding.rlFilterResult.isGone = true
    }

    fun showFilter() {
        binding.ivFilter.isVisible = true
        // The applied-filter row comes back only when chips are still selected.
        if (selectedFilterItems.isNotEmpty()) {
            binding.rlFilterResult.isVisible = true
        }
    }

    override fun dialogReset() {
        TraceUtils.logE(
            "Filter",
            "DialogUtils: Selected: dialogReset()"
        )
        resetFilter()
    }

    /**
     * Removing a chip runs the dialog result again with an empty keyword and the remaining chips.
     * When the last chip goes, the reset button's click runs, which also clears userSearchText.
     */
    override fun onRemoveCategoryItem(selectedFilterItem: BuySelectedFilterItem) {
        this.selectedFilterItems.remove(selectedFilterItem)
        dialogCallBack(1, "", this.selectedFilterItems)
        if (this.selectedFilterItems.size == 0) {
            binding.tvReset.callOnClick()
        }
    }

    /**
     * Unticks every option, clears the chips and hides the chip list, reset button and keyword
     * row. It then publishes the empty selection to the buy view model and clears the text filter
     * on the visible page.
     */
    private fun resetFilter() {
        // Reset the full Filter data

        for (item in filterData) {
            for (innerItem in item.subcategory) {
                (innerItem as BuyFilterSubCategory).isSelected = false
            }
        }
        selectedFilterItems.clear()
        TraceUtils.logE("resetFiler", "resetfilter: ${selectedFilterItems.isEmpty()}")
        binding.tvReset.isGone = true
        binding.rvAppliedFilterList.isGone = true
        binding.constraintSubCategory.isGone = true
        // The new adapter is given the list cleared above, so the chip list shows no items.
        binding.rvAppliedFilterList.setAdapter(
            BuyAppliedFilterAdapter().apply {
                setItems(selectedFilterItems)
                setOnItemClickListener(this@FavouriteFragment)
            }.also {
                mFilterAdapter = it
            }
        )
        mBuyViewModel.mFilter.value = selectedFilterItems
        mPagerAdapter?.let {
            if (it.itemCount > 0) (it.items[binding.viewpager.currentItem] as BaseFragment).filterByText("")
        }
        binding.ivFilter.resetFilter(true)
    }

    override fun onItemClick(view: View, position: Int, item: Any?, viewId: Int) {
        // Only clicks on a chip's constraintSubCategory view remove it, following the same steps
        // as onRemoveCategoryItem. Other view ids are ignored.
        when (view.id) {
            R.id.constraintSubCategory -> {
                selectedFilterItems.remove(item)
                dialogCallBack(1, "", selectedFilterItems)
                if (selectedFilterItems.size == 0) {
                    binding.tvReset.callOnClick()
                }
            }
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        tab?.let {
            // The tab title is sent both as the title and as the cms value. It falls back to ""
            // when the adapter or its title is missing.
            logEvent(
                mState,
                "click_tab",
                title = mPagerAdapter?.objects?.get(it.position)?.title ?: "",
                cms = mPagerAdapter?.objects?.get(it.position)?.title ?: "",
                eventType = 2
            )
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
    }

    private fun logEvent(
        aState: String?,
        eventAction: String,
        position: Int = 1,
        subPosition: Int = 1,
        title: String = "",
        cms: String = "",
        eventType: Int = 2
    ) {
        // The msisdn comes from stored preferences and is "" when none is saved.
        val msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")
        val eventProperties = EventProperties(
            null,
            position,
            subPosition,
            0,
            title,
            null,
            msisdn,
            cms
        )
        // Every event is sent under the "balanceDetail" category, with aState as the screen.
        val eventObj = EventObject(
            aState,
            "balanceDetail",
            null,
            eventAction,
            eventProperties
        )
        mActivity.logEvent(
            eventObj,
            eventType,
            null
        )
    }
}
