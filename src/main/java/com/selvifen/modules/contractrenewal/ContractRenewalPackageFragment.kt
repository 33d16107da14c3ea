/*
 * Shows contract-renewal packages as one tab per category, with each tab a PacksListFragment built
 * from the category's URL and given the renewal details passed in through the arguments. After the
 * view is created, the fragment starts two loads: categories through ContractRenewalViewModel and
 * filter options through BuyViewModel. When the category data arrives, either the tabs are built
 * or a no-data panel is shown. Search text goes straight to the tab on screen. Filter choices come
 * back from a dialog and are applied to the current tab as either a keyword filter or an option
 * filter. The fragment keeps its own copies of the dialog's options and of the current selections,
 * so the dialog reopens with the same choices marked.
 */
package com.selvifen.modules.contractrenewal

import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.Category
import com.selvifen.datamodels.CommonNoDataDisplayData
import com.selvifen.dialogs.BuySearchFilterDialog
import com.selvifen.modules.buy.PacksListFragment
import com.selvifen.modules.buy.adapter.BuyAppliedFilterAdapter
import com.selvifen.modules.buy.adapter.BuyFilterSelectedCategoryAdapter
import com.selvifen.modules.buy.model.BuyFilterCategory
import com.selvifen.modules.buy.model.BuyFilterSubCategory
import com.selvifen.modules.buy.model.BuySearchFilterData
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.modules.buy.viewmodel.BuyViewModel
import com.selvifen.modules.contractrenewal.model.ContractRenewalObject
import com.selvifen.modules.contractrenewal.viewmodel.ContractRenewalViewModel
import com.selvifen.modules.rewards.impoin.model.Filter
import com.selvifen.network.common.AppSettings
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentContractRenewalPackageBinding

class ContractRenewalPackageFragment : BaseFragment(), View.OnClickListener, OnItemClickListener,
    BuySearchFilterDialog.FilterDialogCallBack, BuyFilterSelectedCategoryAdapter.ActionCallBack {
    /**
     * Read once in onCreate and copied into every tab fragment, so it must be set before the
     * categories arrive.
     */
    private var contractRenewalObject: ContractRenewalObject? = null
    private var mPagerAdapter: BaseViewPagerAdapterNew? = null
    private lateinit var mBinding: FragmentContractRenewalPackageBinding
    private val mViewModel: ContractRenewalViewModel by viewModels()
    private val mBuyViewModel: BuyViewModel by viewModels()
    private var mFilterAdapter: BuyAppliedFilterAdapter? = null
    /**
     * Filled only the first time the filter button is tapped, and then kept; resetFilter and
     * dialogCallBack change only the isSelected flags on its entries.
     */
    private val filterData: ArrayList<BuySearchFilterData> = arrayListOf()

    /**
     * Holds the choices from the last dialog result; dialogCallBack replaces it with the dialog's
     * own list, and resetFilter clears it in place.
     */
    private var selectedFilterItems: ArrayList<BuySelectedFilterItem> = arrayListOf()
    /**
     * Number shown on the filter button: 1 when a non-blank keyword was applied, otherwise the
     * number of selected options.
     */
    var filterCount: Int = 0
    var userSearchText: String = ""
    /**
     * On API 33 and above the typed getParcelable overload is used; older versions use the untyped
     * one. A missing "CRDetails" entry leaves the field null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        contractRenewalObject =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) arguments?.getParcelable(
                "CRDetails",
                ContractRenewalObject::class.java
            )
            else arguments?.getParcelable("CRDetails")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentContractRenewalPackageBinding.inflate(layoutInflater)
        // Asks the host to show an image-and-text header with a back arrow and the
        // contract-renewal title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.resources.getString(R.string.contract_renewal),
            -1,
            "",
            true
        )
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both loads start before their observers are registered further down; their results reach
        // the UI only through the LiveData observed in handleSuccessAPIResponse.
        mBuyViewModel.getBuyFilterData()
        mViewModel.getCRCategories(mContext)
        mBinding.rlFilter.setOnClickListener(this)
        mBinding.tvReset.setOnClickListener(this)
        mBinding.rlFilter.setOnClickListener(this)
        mBinding.ivClose.setOnClickListener(this)
        mBinding.searchPackage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Every edit, including clearing the field, is sent to the visible tab at once, with
            // no delay.
            override fun afterTextChanged(s: Editable) {
                setFilter(s.toString())
            }
        })
        handleSuccessAPIResponse()
        handleFailureAPIResponse()
    }

    private fun handleFailureAPIResponse() {
        try {
            mViewModel.apiError.observe(viewLifecycleOwner) {
                when (it.aRequestId) {
                    // A failed category request is seen here and left alone, so the screen stays
                    // in its current state.
                    mViewModel.mCRCategoriesAPIRId -> {
                        // Category load failures are not shown to the user
                    }
                }
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    private fun handleSuccessAPIResponse() {
        try {
            // The filter button and search box are made visible first; if no usable categories
            // follow, showEmptyData hides them again through emptyDataObject.
            mViewModel.mSubCategoriesData.observe(viewLifecycleOwner) {
                if (it != null) {
                    mBinding.rlFilter.visibility = View.VISIBLE
                    mBinding.searchPackage.visibility = View.VISIBLE
                    if (it.isNotEmpty()) {
                        // Only the first entry's categories are used. The return skips the
                        // empty-data call once tabs have been built.
                        it[0]?.let { category ->
                            category.categories?.let { categories ->
                                showSubCategoriesNContent(categories)
                                return@observe
                            }
                        }
                        mViewModel.showEmptyData()
                    } else
                        mViewModel.showEmptyData()
                } else
                    mViewModel.showEmptyData()
            }
            mViewModel.emptyDataObject.observe(viewLifecycleOwner) {
                showEmptyData(it)
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }
    /**
     * Called only through emptyDataObject, so every empty case, whether null, an empty list or a
     * null category list, ends here.
     */
    private fun showEmptyData(emptyData: CommonNoDataDisplayData) {
        mBinding.rlFilter.visibility = View.GONE
        mBinding.searchPackage.visibility = View.GONE
        mBinding.mainNoData.root.visibility = View.VISIBLE
        mBinding.mainNoData.ivNoRecord.setImageResource(R.drawable.ic_no_data_found)
        mBinding.mainNoData.tvMessage.text = emptyData.desc
    }

    /**
     * An empty list does nothing and leaves any earlier pager in place. Fragments and tab objects
     * are added in the same order, so index i in items matches tab i.
     */
    private fun showSubCategoriesNContent(categories: List<Category>) {
        if (categories.isNotEmpty()) {
            mPagerAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
            for (category in categories) {
                // A category without an apiURL gets neither a fragment nor a tab, so with 3
                // categories and one null URL there are 2 tabs.
                category.apiURL?.let {
                    val sMessage = mContext.resources.getString(R.string.contract_renewal)
                    val catBasedBPackageFragment = PacksListFragment.newInstance(it, "", sMessage, null)
                    catBasedBPackageFragment.contractRenewalObject = contractRenewalObject
                    mPagerAdapter?.items?.add(catBasedBPackageFragment)
                    category.apiURL = category.apiURL
                        ?: AppSettings.instance.getPropertyValue("no_domain_getPackageListByCatId")
                            .replace("[CATID]", category.categoryId ?: "0")
                    mPagerAdapter?.objects?.add(
                        TabObject(
                            AppUtils.capitalizeWords(category.title ?: ""),
                            category.icon ?: "",
                            ""
                        )
                    )
                }
            }

            mBinding.vpCRP.adapter = mPagerAdapter
            // Swiping is turned off, so only the tab layout changes pages; the callback keeps the
            // selected tab in line with the page.
            mBinding.vpCRP.isUserInputEnabled = false
            mBinding.vpCRP.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    mBinding.tlRenewalPackage.selectTab(
                        mBinding.tlRenewalPackage.getTabAt(
                            position
                        )
                    )
                }
            })
            mBinding.tlRenewalPackage.setViewPager2(mBinding.vpCRP)
            mPagerAdapter?.let { mBinding.tlRenewalPackage.setTabsFromAdapter(it) }

        }
    }

    /**
     * Works on the page shown at the moment. If the adapter is missing or the page is not a
     * PacksListFragment, nothing happens.
     */
    fun setFilter(str: String) {
        (mPagerAdapter?.items?.getOrNull(mBinding.vpCRP.currentItem) as? PacksListFragment)?.searchFilterData(str)
    }

    // region Filter Click
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlFilter -> {
                // The options are converted the first time only. If the filter data has not loaded
                // yet, the dialog opens with an empty list and the conversion runs again on the
                // next tap.
                if (filterData.size == 0) {
                    mBuyViewModel.buyFilterDataObject?.buySearchFilter?.let {
                        getFilter(it.packages)
                    }
                }

                // The dialog is given the trimmed search text and the current selections, so it
                // opens with the last applied state; its result comes back through dialogCallBack.
                DialogUtils.showBuySearchFilterDialog(
                    mActivity,
                    filterData,
                    userSearchText.trim(),
                    selectedFilterItems,
                    this, null,false
                )
            }
            // The close icon and the reset text both clear the search keyword before the general
            // reset.
            R.id.ivClose, R.id.tvReset -> {
                userSearchText = ""
                resetFilter()
            }
        }

    }

    /**
     * Applies a dialog result. A new adapter is built each time instead of updating the old one.
     * The keyword decides the mode: text filtering when it is not empty, and option filtering
     * otherwise.
     */
    override fun dialogCallBack(
        code: Int,
        keyword: String,
        filters: ArrayList<BuySelectedFilterItem>
    ) {
        TraceUtils.logE("BuyFragment", "DialogUtils: Selected: Key words: $keyword, filters: $filters")
        val adapter = BuyAppliedFilterAdapter()
        adapter.setItems(filters)
        adapter.setOnItemClickListener(this)
        mFilterAdapter = adapter
        mBinding.rvAppliedFilterList.adapter = adapter
        // For example, keyword "abc" with 3 options gives 1, and no keyword with 2 options gives
        // 2. A keyword of spaces only counts the options but still takes the text branch below,
        // because that check is isNotEmpty.
        if (keyword.isNotBlank()) filterCount = 1
        else filterCount = filters.size
        mBinding.rlFilter.setCount(filterCount)
        mBinding.rlFilterResult.visibility = View.VISIBLE
        mBinding.rvAppliedFilterList.visibility = View.VISIBLE
        mBinding.tvReset.visibility = View.VISIBLE
        mBinding.constraintSubCategory.visibility = View.GONE

        if (keyword.isNotEmpty())
        {
            mPagerAdapter?.let {
                (it.items[mBinding.vpCRP.currentItem] as BaseFragment).filterByText(keyword)
            }
            userSearchText = keyword
            mBinding.constraintSubCategory.visibility = View.VISIBLE
            mBinding.tvSearchData.text = keyword
        }
        else
        {
            userSearchText = keyword
            mPagerAdapter?.let {
                (it.items[mBinding.vpCRP.currentItem] as BaseFragment).filterByOtherOptions(
                    filters
                )
            }
        }

        // The dialog's list itself is kept, so later removals change the same list that was passed
        // in.
        selectedFilterItems = filters
        // With nothing selected and no keyword, the badge and applied list are hidden again after
        // being shown above.
        if (filters.size == 0 && keyword.isEmpty()) {
            mBinding.rlFilter.resetFilter(true)
            mBinding.tvReset.visibility = View.GONE
            mBinding.rvAppliedFilterList.visibility = View.GONE
        }

        // Reset Selected subcategories
        for (i in filterData.indices) {
            for (j in filterData[i].subcategory.indices) {
                filterData[i].subcategory[j].isSelected = false
            }
        }
        // Set Selected subcategories
        for (item in filters) {
            for (i in filterData.indices) {
                for (j in filterData[i].subcategory.indices) {
                    // Ids are compared by their string forms, so ids of different types that print
                    // the same still match.
                    if ("${item.filterSubCategory?.id}" == "${filterData[i].subcategory[j].id}") {
                        filterData[i].subcategory[j].isSelected = true
                    }
                }
            }
        }
    }

    override fun dialogReset() {
        resetFilter()
    }

    /**
     * Re-applies the remaining options with an empty keyword, which also drops any text search in
     * effect.
     */
    override fun onRemoveCategoryItem(selectedFilterItem: BuySelectedFilterItem) {
        selectedFilterItems.remove(selectedFilterItem)
        dialogCallBack(1, "", selectedFilterItems)

    }

    /**
     * Clears the option flags, the selections, the badge and the applied list. The emptied list is
     * then published through mBuyViewModel.mFilter; the visible tab is not called directly here.
     */
    private fun resetFilter() {
        // Reset Selected subcategories
        for (i in filterData.indices) {
            for (j in filterData[i].subcategory.indices) {
                filterData[i].subcategory[j].isSelected = false
            }
        }
        selectedFilterItems.clear()
        TraceUtils.logE("resetFiler", "resetfilter: ${selectedFilterItems.isEmpty()}")
        mBinding.tvReset.visibility = View.GONE
        mBinding.rvAppliedFilterList.visibility = View.GONE
        mBinding.constraintSubCategory.visibility = View.GONE
        mBinding.rlFilter.setCount(0)
        val adapter = BuyAppliedFilterAdapter()
        adapter.setItems(selectedFilterItems)
        adapter.setOnItemClickListener(this)
        mFilterAdapter = adapter
        mBinding.rvAppliedFilterList.adapter = adapter
        mBuyViewModel.mFilter.value = selectedFilterItems
        mBinding.rlFilter.resetFilter(true)
    }



    /**
     * A click on the chip area removes that option and re-applies the rest. Any other click is
     * treated as a deeplink target.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, objects: Int) {
        if (view.id == R.id.constraintSubCategory) {
            selectedFilterItems.remove(item)
            dialogCallBack(1, "", selectedFilterItems)
            // When the last option is removed, the click goes through tvReset, so onClick clears
            // the search text and runs resetFilter.
            if (selectedFilterItems.size == 0) mBinding.tvReset.callOnClick()
        } else DeeplinkHandler.redirectToPage(mActivity, item)
    }
    //endregion


    private fun getFilter(result: List<Filter>) {
        // Rebuilds the list from scratch, so calling it again does not add duplicate groups.
        filterData.clear()
        for ((index, item) in result.withIndex()) {
            val options = item.options
            val parentIcon = item.icon
            val subCategory = arrayListOf<BuyFilterSubCategory>()
            for (subItem in options) {
                subCategory.add(
                    BuyFilterSubCategory(
                        parentIcon,
                        isSelected = false,
                        isSorting = item.type == "sort",
                        mActivity.getDelimeterStringBasedOnLanguage(mContext, subItem.`val`),
                        subItem.mapping_field,
                        subItem.sort_type,
                        subItem.id,
                        subItem.min_value,
                        subItem.max_value,
                        subItem.sort_type
                    )
                )
            }

            // The group's position in the result is passed for two of the fields, so the groups
            // are numbered 0, 1, 2 in the order received.
            val category = BuyFilterCategory(
                item.icon,
                mActivity.getDelimeterStringBasedOnLanguage(mContext, item.title),
                index,
                item.type,
                index
            )
            filterData.add(
                BuySearchFilterData(
                    subCategory,
                    category
                )
            )
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): ContractRenewalPackageFragment {
            // No arguments bundle is attached, so onCreate leaves contractRenewalObject null
            // unless the caller sets arguments before the fragment is created.
            return ContractRenewalPackageFragment()
        }
    }
}
