/*
 * Shows one tab of package search results as a list and lets the user narrow it by text search,
 * attribute filters and sorting, changing only the adapter's items while the full list stays
 * untouched. newInstance gives the fragment its package list, category and parent screen.
 * onViewCreated links it to the enclosing ProductSearchResultFragment. Each onResume then rebuilds
 * the adapter from the full list or, when there is none, shows an empty state with popular
 * keywords read from shared settings. Every filtering entry point except searchFilterData goes
 * through showFilteredPackageData, which needs the adapter that populateList creates.
 */
package com.selvifen.modules.search.childfragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.fragment.app.activityViewModels
import androidx.navigation.NavOptions
import com.selvifen.base.BaseFragment
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.datamodels.SearchPopularObject
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.modules.search.SearchFragment
import com.selvifen.modules.search.adapter.SearchResultAdapter
import com.selvifen.modules.search.viewmodel.SearchViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentSearchListResultBinding
import java.util.Locale

class SearchResultListFragment : BaseFragment(), OnItemClickListener {

    lateinit var mBinding: FragmentSearchListResultBinding
    var parent: BaseFragment? = null
    /**
     * Full, unfiltered package list for this tab. Filtering only replaces the adapter's items, so
     * the empty query and resetSearchFilter can always restore this list; null means the tab shows
     * the empty state.
     */
    var list: List<CommercialPackage>? = null
    lateinit var mSearchResultAdapter: SearchResultAdapter
    private var tabName: String? = ""
    /**
     * Set through setParentViewModel; keyword taps in the empty state push their text into it, and
     * that step is skipped while it is null.
     */
    var mViewModel: SearchViewModel? = null
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Keywords parsed from settings in populateRecentSearchResults and rendered as tappable rows
     * by loadList.
     */
    private var recentPopularSearchList: ArrayList<String> = ArrayList()
    /**
     * Assigned in onViewCreated; every count update and the dialogCallBack call go through it, so
     * methods using it must run after the view exists.
     */
    lateinit var mParentFragment: ProductSearchResultFragment
    var categoryName : String? = ""
    /**
     * True once showFilteredPackageData has shown a result; getCount and onResume then take the
     * count from the adapter instead of list, until resetSearchFilter sets it back to false.
     */
    var isFilteredData : Boolean? = false

    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance stores tabName on the field directly, so this only overrides it when the
        // caller also supplied arguments; a missing key then gives an empty name.
        arguments?.let {
            tabName = it.getString("tabName", "")
            TraceUtils.logE(
                "Search Result List", "xxxxx Search Result List tabName: onCreate $tabName"
            )
        }
        TraceUtils.logE("Search Result List", "Search Result List onCreate()")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentSearchListResultBinding.inflate(layoutInflater)

        TraceUtils.logE(
            "Search Result List",
            "Search Result List Res List: tabName: $tabName" + ", size: ${list?.size}"
        )

        TraceUtils.logE("Search Result List", "Search Result List onCreateView()")

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        TraceUtils.logE("Search Result List", "Search Result List onViewCreated()")
        super.onViewCreated(view, savedInstanceState)
        // The fragment must be a child of ProductSearchResultFragment, as the cast throws for any
        // other parent.
        mParentFragment = parentFragment as ProductSearchResultFragment
    }


    /**
     * Opens the package details screen with the package's cvmType and pvrCode, read from the
     * adapter's current items at position, so after filtering they come from the filtered list
     * rather than from list. Other model types and a null navController are ignored.
     */
    override fun onItemClick(view: View, position: Int, model: Any?, event: Int) {
        if (model is CommercialPackage) {
            val options: NavOptions = NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in)
                .build()

            mActivity.navController?.let {
                val bundle = Bundle()
                bundle.putString("cvmType", mSearchResultAdapter.getItems()[position].cvmType)
                bundle.putString("pvrCode", mSearchResultAdapter.getItems()[position].pvrCode)
                it.navigate(R.id.navigate_packs_v2_details, bundle, options)
            }

        }
    }

    /**
     * Empty state for a tab without a list: shows the no-record message and image, then fills in
     * the popular search keywords.
     */
    private fun showEmptyData() {
        mBinding.apply {
            tabBottomLine.visible()
            rvList.setNoRecordMessages(
                arrayOf(
                    getString(R.string.cfwylf), getString(R.string.mtudk)
                )
            )
            rvList.setNoRecordImage(R.drawable.ic_no_data_found)
        }
        populateRecentSearchResults()
    }

    /**
     * Builds a new adapter over the full list on every call, and onResume calls it on each resume.
     * list must be non-null and actually an ArrayList, as the cast fails otherwise.
     */
    fun populateList() {
        mBinding.apply {
            rvList.apply {
                mSearchResultAdapter = SearchResultAdapter().apply {
                    setItems(this@SearchResultListFragment.list as ArrayList<CommercialPackage>)
                    categoryName = this@SearchResultListFragment.categoryName
                    setOnItemClickListener(this@SearchResultListFragment)
                }
                // A non-null selection held by the parent is passed back to its dialogCallBack
                // with code 1 when it is non-empty, and the tab's count is reported either way; a
                // null selection sends no count from here.
                val selectedData = mParentFragment.selectedFilterItems
                if(selectedData != null) {
                    if(selectedData.size >0){
                        mParentFragment.dialogCallBack(1, "", mParentFragment.selectedFilterItems)
                    }
                    val count = mSearchResultAdapter.getItems().count()
                    mParentFragment.updateItemCount(count, categoryName!!)
                }
                // Attached after the count update; that count already matched the adapter, which
                // at this point holds the whole list.
                adapter = mSearchResultAdapter
            }

        }
    }

    /**
     * Number of packages the tab shows: 0 without a list, the adapter's item count after a filter
     * result was shown, otherwise the full list's size. The filtered branch needs the adapter from
     * populateList.
     */
    fun getCount(): Int {
        if (list == null) {
            return 0
        }
        if(isFilteredData == true) {
            return mSearchResultAdapter.getItems().size
        }else
         return list?.count() ?: 0
    }

    override fun onDestroy() {
        super.onDestroy()
        TraceUtils.logE("Search Result List", "Search Result List onDestroy()")
    }

    override fun onDetach() {
        super.onDetach()
        TraceUtils.logE("Search Result List", "Search Result List onDetach()")
    }

    override fun back(): Boolean {
        TraceUtils.logE("Search Result List", "Search Result List back()")
        return super.back()
    }


    /**
     * Optional wiring; without it mViewModel stays null and keyword taps only reach the parent.
     */
    fun setParentViewModel(viewModel: SearchViewModel) {
        mViewModel = viewModel
    }


    companion object {
        /**
         * Creates the fragment for one result tab.
         *
         * @param tabName name of the tab.
         * @param list packages to show, if any.
         * @param categoryName category used by the adapter and the item count.
         * @param searchFragment parent screen that is told about keyword clicks.
         *
         * @return A new instance of fragment SearchResultListFragment.
         */
        @JvmStatic
        fun newInstance(
            tabName: String?,
            list: List<CommercialPackage>?,
            categoryName : String,
            searchFragment: BaseFragment
        ): SearchResultListFragment {
            // Values go on the instance rather than into arguments; a null list leaves the field
            // null, so onResume shows the empty state.
            val fragment = SearchResultListFragment()
            list?.let {
                fragment.list = it
            }
            fragment.parent = searchFragment
            fragment.tabName = tabName
            fragment.categoryName = categoryName
            return fragment
        }
    }

    /**
     * Asynchronous text search: android.widget.Filter runs performFiltering off the main thread
     * and publishResults back on it. Unlike filterByText, this path leaves isFilteredData and the
     * parent's item count unchanged.
     */
    fun searchFilterData(inputString: String) {
        filter.filter(inputString)

    }

    /**
     * The getter builds a new Filter object on each access, so every searchFilterData call gets
     * its own instance.
     */
    private val filter: Filter
        get() = object : Filter() {
            @SuppressLint("DefaultLocale")
            protected override fun performFiltering(charSequence: CharSequence): FilterResults {
                val results = FilterResults()
                // An empty query restores the full list, e.g. clearing the search box shows every
                // package again.
                if (charSequence.isEmpty()) {
                    results.values = list
                    results.count = list?.count() ?: 0
                } else {
                    // Case-insensitive substring match on packageName using Locale.ROOT, e.g. the
                    // query "Data" keeps a package named "Super DATA 5GB"; a null name never
                    // matches. With a null list, values stays null and publishResults changes
                    // nothing.
                    list?.let {
                        val filteredList: ArrayList<Any> = ArrayList()
                        for (model in it) {
                            if (model.packageName?.lowercase(Locale.ROOT)?.contains(charSequence.toString().lowercase(
                                    Locale.ROOT)) == true
                            ) {
                                filteredList.add(model)
                            }
                        }
                        results.values = filteredList
                    }
                }
                return results
            }

            @SuppressLint("NotifyDataSetChanged")
            protected override fun publishResults(charSequence: CharSequence, filterResults: FilterResults) {
                // Skips the update when there are no values or populateList has not created the
                // adapter yet; values must be an ArrayList for the cast below.
                if (filterResults.values == null || !::mSearchResultAdapter.isInitialized) return
                mSearchResultAdapter.setItems(filterResults.values as ArrayList<CommercialPackage>)
                mSearchResultAdapter.notifyDataSetChanged()
            }
        }

    /**
     * Synchronous counterpart of searchFilterData with the same substring match, except that the
     * query is lowercased with the default locale. Any result, even for an empty query or no
     * match, goes through showFilteredPackageData, so isFilteredData becomes true. Does nothing
     * when list is null.
     */
    override fun filterByText(aInput: String) {
        list?.let {
            val filteredList: ArrayList<CommercialPackage> = ArrayList()
            for (model in it) {
                if (model.packageName?.lowercase(Locale.ROOT)?.contains(aInput.lowercase()) == true) {
                    filteredList.add(model)
                }
            }
            showFilteredPackageData(filteredList)
        }
    }

    /**
     * Applies the selected filter items to the full list. Results of separate filter entries are
     * added together, so a package matching any one of them is kept before duplicates are removed.
     * Nothing happens when aFilterObject is null or list is null or empty; aFilterObject must be
     * an ArrayList of BuySelectedFilterItem.
     */
    override fun filterByOtherOptions(aFilterObject: Any?) {
        if (aFilterObject != null) {
            val listSelectedItem = aFilterObject as ArrayList<BuySelectedFilterItem>
            list?.let {
                if (it.isNotEmpty()) {

                    var mFilterSingleSelectItem: String = ""
                    var mFilterSingleSelectSortType: String = ""
                    var mFilterCommonList = ArrayList<CommercialPackage>(it)
                    var mFilteredFinalResult = ArrayList<CommercialPackage>()
                    var mFilteredFinalResultEmpty = ArrayList<CommercialPackage>()
                    var mAllDataArray = ArrayList<CommercialPackage>(mFilterCommonList)
                    var isSingeSelection = false
                    var isMultiSelection = false

                    // No selected items means the full list is shown in its original order.
                    if (listSelectedItem.count() == 0) {
                        mFilteredFinalResult = ArrayList<CommercialPackage>(mFilterCommonList)
                    }
                    // Single-selection items only pick the sort; every other item filters the packages.
                    for (filterEntity in listSelectedItem) {
                        if (filterEntity.filterSubCategory != null) {
                            // With several single-selection items, the last one decides the sort
                            // field and direction.
                            if (filterEntity.filterSubCategory!!.isSingleSelection == true) {
                                mFilterSingleSelectItem =  filterEntity.filterSubCategory?.mapping_field ?: ""
                                mFilterSingleSelectSortType =  filterEntity.filterSubCategory?.sortType ?: ""

                                isSingeSelection = true
                            } else {
                                isMultiSelection = true
                            }
                        } else {
                            isMultiSelection = true
                        }
                    }
                    if (isMultiSelection) {

                        for (filterEntity in listSelectedItem) {
                            // Entries with a sortType are skipped here, and entries whose
                            // mapping_field matches none of the cases below add nothing.
                            if (filterEntity.filterSubCategory?.sortType == null) {
                                if (filterEntity.filterSubCategory?.mapping_field?.uppercase(Locale.ROOT) == "TARIFF") {
                                    // A blank or missing bound becomes 0, meaning no bound; a
                                    // non-blank value must be integer text or toInt throws.
                                    val min_amount =  if(filterEntity.filterSubCategory?.min_value.isNullOrBlank()) 0 else filterEntity.filterSubCategory?.min_value?.toInt()
                                    val max_amount =  if(filterEntity.filterSubCategory?.max_value.isNullOrBlank()) 0 else filterEntity.filterSubCategory?.max_value?.toInt()
                                    // Both bounds give an inclusive range, e.g. min 100 and max
                                    // 300 keep tariffs 100 to 300. Only max keeps tariffs below
                                    // it, so max 300 drops 300. Otherwise tariffs above min are
                                    // kept, which with both bounds 0 means tariffs above 0.
                                    if (max_amount != 0 && min_amount != 0) {
                                        var mResult = mFilterCommonList.filter {it.tariff.toInt() >= min_amount!! && it.tariff.toInt() <= max_amount!!  }
                                        mFilteredFinalResult.addAll(mResult)

                                    } else {
                                        if (max_amount != 0) {

                                            var mResult =  mFilterCommonList.filter {it.tariff.toInt() < max_amount!!}
                                            mFilteredFinalResult.addAll(mResult)

                                        } else {

                                            var mResult = mFilterCommonList.filter { it.tariff.toInt() > min_amount!! }
                                            mFilteredFinalResult.addAll(mResult)

                                        }
                                    }

                                    TraceUtils.logE("mFilteredFinalResult","------"+ mFilteredFinalResult.count() +"===="+mFilteredFinalResult)
                                }

                                if (filterEntity.filterSubCategory?.mapping_field?.uppercase(Locale.ROOT) == "BENEFIT_TYPE") {
                                    // Case-insensitive substring match on the benefit type; an
                                    // empty mapping_value adds nothing, because
                                    // mFilteredFinalResultEmpty is never filled.
                                    val mValue = filterEntity.filterSubCategory?.mapping_value ?: ""
                                     if (mValue.isNotEmpty()) {

                                         var mResult =  mFilterCommonList.filter {it.commercialAttribute?.benefitType?.lowercase(Locale.ROOT)?.contains(mValue.lowercase(Locale.ROOT)) == true}
                                         mFilteredFinalResult.addAll(mResult)

                                     } else {
                                         mFilteredFinalResult.addAll(mFilteredFinalResultEmpty)
                                     }
                                    TraceUtils.logE("mFilteredFinalResult","-----Benefit----"+ mFilteredFinalResult.count() +"===="+mFilteredFinalResult)

                                }

                                if (filterEntity.filterSubCategory?.mapping_field?.uppercase(Locale.ROOT) == "VALIDITY_TYPE") {
                                    // Same rule as BENEFIT_TYPE, applied to the validity type.
                                    val mValue = filterEntity.filterSubCategory?.mapping_value ?: ""
                                    if (mValue.isNotEmpty()) {

                                        var mResult =  mFilterCommonList.filter {it.commercialAttribute?.validityType?.lowercase(Locale.ROOT)?.contains(mValue.lowercase(Locale.ROOT)) == true }
                                        mFilteredFinalResult.addAll(mResult)

                                    } else {
                                        mFilteredFinalResult.addAll(mFilteredFinalResultEmpty)
                                    }
                                    TraceUtils.logE("mFilteredFinalResult","-----Benefit----"+ mFilteredFinalResult.count() +"===="+mFilteredFinalResult)

                                }
                                if (filterEntity.filterSubCategory?.mapping_field?.uppercase(Locale.ROOT) == "TOTAL_DATA_QUOTA") {
                                    // Bounds are parsed as doubles, blank meaning 0.
                                    val min_amount =  if(filterEntity.filterSubCategory?.min_value.isNullOrBlank()) 0.toDouble() else filterEntity.filterSubCategory?.min_value?.toDouble()
                                    val max_amount =  if(filterEntity.filterSubCategory?.max_value.isNullOrBlank()) 0.toDouble() else filterEntity.filterSubCategory?.max_value?.toDouble()
                                    // min set with max 0 keeps quotas above min, both set keeps
                                    // min <= quota <= max, and min 0 keeps quotas below max. E.g.
                                    // min 1 with max blank keeps quotas above 1, while both 0
                                    // keeps only quotas below 0. Packages without
                                    // commercialAttribute are left out.
                                    if (min_amount != 0.toDouble()) {

                                        if (max_amount == 0.toDouble()) {


                                            var mResult = mFilterCommonList.filter { min_amount != null && it.commercialAttribute != null && it.commercialAttribute?.totalDataQuota!! > min_amount }
                                            mFilteredFinalResult.addAll(mResult)

                                        } else {



                                            var mResult =  mFilterCommonList.filter {  if (min_amount != null && max_amount != null) it.commercialAttribute != null && min_amount <= it.commercialAttribute?.totalDataQuota!! && it.commercialAttribute?.totalDataQuota!! <= max_amount else false }
                                            mFilteredFinalResult.addAll(mResult)

                                        }

                                    } else {


                                        var mResult = mFilterCommonList.filter{max_amount != null && it.commercialAttribute != null && it.commercialAttribute?.totalDataQuota!! < max_amount }
                                        mFilteredFinalResult.addAll(mResult)

                                    }

                                }
                            }

                        }
                        // distinct() drops packages added by more than one entry, comparing by
                        // CommercialPackage equality and keeping first-seen order.
                        mFilteredFinalResult = ArrayList<CommercialPackage>(mFilteredFinalResult.distinct())
                    }
                    // Single-selection entries alone only pick a sort, so every package is kept
                    // and then sorted. When filter entries are also selected, the filtered result
                    // is sorted instead.
                    if (isSingeSelection) {
                        if (!isMultiSelection) {
                            // Sorting then works on the untouched copy of the full list.
                            mFilteredFinalResult = mAllDataArray
                        }
                    }

                    TraceUtils.logE("mFilteredFinalResult","---BEFORE---"+ mFilteredFinalResult.count() +"===="+mFilteredFinalResult)
                    if(isSingeSelection){
                        // Sorting happens only when the field is TARIFF or TOTAL_DATA_QUOTA and
                        // the type is LOWEST or HIGHEST, all ignoring case; any other combination
                        // keeps the filtered order.
                        if(mFilterSingleSelectItem.isNotEmpty() && mFilterSingleSelectSortType.isNotEmpty()){
                            if(mFilterSingleSelectItem.equals("TARIFF",true) || mFilterSingleSelectItem.equals("TOTAL_DATA_QUOTA",true)){
                                if(mFilterSingleSelectSortType.equals("LOWEST",true)){
                                    if (mFilteredFinalResult.size > 1)
                                        // sortBy is stable and orders null selector values first,
                                        // so packages without a data quota come first in LOWEST
                                        // order and last in HIGHEST order.
                                        mFilteredFinalResult?.let { mFilteredFinalResult?.sortBy {
                                            if(mFilterSingleSelectItem.equals("TARIFF",true)) it.tariff else it.commercialAttribute?.totalDataQuota
                                        }
                                        }
                                    TraceUtils.logE("lowToHigh","-----")
                                } else  if(mFilterSingleSelectSortType.equals("HIGHEST",true)){
                                    if (mFilteredFinalResult.size > 1)
                                        mFilteredFinalResult?.let { mFilteredFinalResult?.sortByDescending {
                                            if(mFilterSingleSelectItem.equals("TARIFF",true)) it.tariff else it.commercialAttribute?.totalDataQuota
                                        }
                                        }
                                    TraceUtils.logE("lowToHigh","")
                                }
                            }
                        }
                    }
                    // An empty result reaches showFilteredPackageData as an empty list, which sets
                    // the no-record message.
                    showFilteredPackageData(if (mFilteredFinalResult.count() > 0) mFilteredFinalResult else mFilteredFinalResultEmpty)
                }
            }
        }
    }

    /**
     * Shows the full list again; isFilteredData is cleared after the call because
     * showFilteredPackageData always sets it to true.
     */
    override fun resetSearchFilter() {
        list?.let {
            showFilteredPackageData(it as ArrayList<CommercialPackage>)
        }
        isFilteredData = false
    }

    /**
     * Shared output step for filters: replaces the adapter's items, refreshes the list, reports
     * the new count for this category to the parent and marks the tab as filtered. Requires the
     * adapter from populateList and a non-null categoryName. An empty list also sets the no-record
     * message and image.
     */
    private fun showFilteredPackageData(list: ArrayList<CommercialPackage>) {
        mSearchResultAdapter.setItems(list)
        mSearchResultAdapter.notifyDataSetChanged()
        mParentFragment.updateItemCount(list.count(), categoryName!!)
        isFilteredData = true
        if (list.count() < 1) {
            mBinding.rvList.setNoRecordMessages(
                arrayOf(
                    mActivity.getString(R.string.cfwylf),
                    mActivity.getString(R.string.mtudk)
                )
            )
            mBinding.rvList.setNoRecordImage(R.drawable.ic_no_data_found)
        }
    }

    private fun populateRecentSearchResults() {
        mBinding.llLocalRecentSearchParent.visibility = View.VISIBLE
        // Keywords come from the activity-scoped settings as a JSON string parsed with Gson; if
        // the string or its product list is missing, the section stays visible without keywords.
        val popularSearchString = mSharedViewModel.getAvailableSettingsObject()?.POPULAR_SEARCH_KEYWORDS_BIMA
        if (popularSearchString != null) {
            val popularSearchList: SearchPopularObject? =  Gson().fromJson(popularSearchString, SearchPopularObject::class.java)
            if (popularSearchList != null) {
                if(popularSearchList.product != null){
                    recentPopularSearchList = popularSearchList.product!!
                    loadLocalSearchKeywords()
                }
            }
        }
    }

    fun loadLocalSearchKeywords() {
        // Old rows are removed first so repeated calls do not stack duplicates.
        mBinding.llLocalRecentSearch.removeAllViews()
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        loadList(recentPopularSearchList,inflater)
    }

    private fun loadList(list: ArrayList<String>, inflater: LayoutInflater) {
        for (dataString in list) {
            val view: View = inflater.inflate(R.layout.item_local_history_search, null)
            val lblKeyword = view.findViewById<TextView>(R.id.tvKeyword)
            lblKeyword.text = dataString
            // A tap sets the keyword as the query in mViewModel, if set, and passes it to the
            // parent when that is a SearchFragment; exceptions are logged rather than thrown.
            view.setOnClickListener {
                try {
                   mViewModel?.setQueryString(lblKeyword.text.toString())
                    if (parent is SearchFragment) {
                        (parent as SearchFragment).clickedOnKeyWord(lblKeyword.text.toString())
                    }
                }catch (e:Exception){
                    TraceUtils.logException(e)
                }
            }
            val iconContent = view.findViewById<ImageView>(R.id.ivStart)
            iconContent.setImageResource(R.drawable.ic_basic_search)
            val iconDelete = view.findViewById<View>(R.id.ivClose)
            iconDelete.visibility = View.GONE
            mBinding.llLocalRecentSearch.addView(view)
        }
    }

    /**
     * Runs on every resume: rebuilds the list or the empty state, then reports the count again,
     * taking the adapter's size when a filter result was shown last and the full list's size
     * otherwise. With no list and no filtered state, no count is sent.
     */
    override fun onResume() {
        super.onResume()
        if(list != null) {
            populateList()
        }
        else {
            showEmptyData()
        }
        if(isFilteredData == true) {
            val count = mSearchResultAdapter.getItems().size
            mParentFragment.updateItemCount(count, categoryName!!)
        }else {
            list?.let { mParentFragment.updateItemCount(it.count(), categoryName!!) }

        }
    }
}
