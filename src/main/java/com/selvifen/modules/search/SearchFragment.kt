/*
 * Drives a search screen with two modes: live suggestions while the user types, and tabbed results
 * after a query is submitted. Typing at least three non-blank characters calls every "api" module
 * of the suggestion page config; four observers fill the keyword/category, package, content and
 * reward lists, and an empty state shows once the package, content and reward sections have all
 * reported nothing. Submitting stores the query in SearchViewModel and in the "searchKey"
 * preference, records it among the recent keywords, and builds one child result fragment per tab
 * from SearchViewModel's page modules. The page configs load in onViewCreated, and suggestions,
 * titles, tabs and request URLs all read those module lists. onResume reruns a stored query or
 * else lists the recent and popular keywords.
 */
package com.selvifen.modules.search

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.OneShotPreDrawListener
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.dp2px
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.IMPoinRewardObject
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.Product
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.buy.model.EntertainmentObject
import com.selvifen.modules.rewards.model.CampaignSearch
import com.selvifen.modules.rewards.model.CampaignSearchObject
import com.selvifen.modules.search.adapter.BimaSearchRewardsSuggestionAdapter
import com.selvifen.modules.search.adapter.SearchContentSuggestionAdapter
import com.selvifen.modules.search.adapter.SearchPackageSuggestionResultAdapter
import com.selvifen.modules.search.adapter.SearchRewardsSuggestionAdapter
import com.selvifen.modules.search.adapter.SearchSuggestionResultAdapter
import com.selvifen.modules.search.childfragments.LifeStyleSearchResultFragment
import com.selvifen.modules.search.childfragments.ProductSearchResultFragment
import com.selvifen.modules.search.childfragments.RewardSearchResultFragment
import com.selvifen.modules.search.childfragments.SearchResultAllFragment
import com.selvifen.modules.search.model.Data
import com.selvifen.modules.search.model.PackagesSuggestionData
import com.selvifen.modules.search.model.SearchPackageSuggestionObject
import com.selvifen.modules.search.model.SearchSuggestionObject
import com.selvifen.modules.search.model.Suggestions
import com.selvifen.modules.search.model.SuggestionsCategory
import com.selvifen.modules.search.viewmodel.SearchViewModel
import com.selvifen.modules.search.viewmodel.SuggestionSearchViewModel
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentSearchBinding
import com.ixranix.dynamicstrings.AppStrings
import java.util.Arrays
import java.util.Locale

const val TAG = "Default Search"

/**
 * Implements OnItemClickListener so that every suggestion adapter created here sends its clicks
 * back to onItemClick.
 */
class SearchFragment : BaseFragment(), OnItemClickListener {

    /**
     * The three flags start false and are set by the package, content and reward observers and by
     * the error observer; showAllEmptyList shows the empty state only while all three are true.
     */
    var isProductEmpty = false
    var isContentEmpty = false
    var isRewardEmpty = false

    /**
     * onCreate runs once per instance, so clearing "searchKey" here empties it only for a new
     * fragment; when just the view is recreated, onCreateView still finds the last submitted
     * query.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        TraceUtils.logE("Default Search", "Default Search onCreate()")
        AppPreference.getInstance(mActivity).addToStore("searchKey", "")
    }

    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var mBinding: FragmentSearchBinding
    /**
     * Replaced with a new adapter on every bindTabsAndViewPager call.
     */
    private lateinit var mViewPagerAdapter: BaseViewPagerAdapter

    /**
     * These hold the adapter most recently created by each observer; every response builds a fresh
     * adapter rather than updating the old one.
     */
    var mSearchPackagesAdapter: SearchPackageSuggestionResultAdapter? = null
    var mSearchContentAdapter: SearchContentSuggestionAdapter? = null
    var mSearchRewardAdapter: SearchRewardsSuggestionAdapter? = null
    var mSearchSuggestionAdapter: SearchSuggestionResultAdapter? = null

    var mBimaSearchRewardAdapter: BimaSearchRewardsSuggestionAdapter? = null

    /**
     * Tab names currently shown, in tab order; each index is also the page index in the view pager
     * and is passed to the child fragment as "position".
     */
    var tabNameList = ArrayList<String>()
    /**
     * Tab names derived from module ids in getSearchAllObject, copied into tabNameList by
     * callSearchAllAPI.
     */
    var avilableTabNameList = ArrayList<String>()
    /**
     * Recent queries, newest first, at most 10 after addToRecentKeywords; mirrored in the
     * "recentsearch" preference as a comma-joined string with a trailing comma.
     */
    var recentSearchList = ArrayList<String>()
    /**
     * Popular keywords parsed from the POPULAR_SEARCH_KEYWORDS setting; shown after the recent
     * ones, without a delete icon.
     */
    var recentPopularSearchList = ArrayList<String>()
    private val mSharedViewModel by activityViewModels<SharedViewModel>()
    /**
     * Fragment-scoped; each child result fragment receives this same instance through
     * setParentViewModel.
     */
    private val mSearchViewModel by viewModels<SearchViewModel>()

    /**
     * Rebuilt from scratch on each suggestion response, keyword suggestions first and then
     * categories.
     */
    var suggestionCategoryList = ArrayList<SuggestionsCategory>()
    private val suggestionSearchViewModel by viewModels<SuggestionSearchViewModel>()
    /**
     * Listeners are attached in initView before the stored query is written into the field, so
     * that setText reaches the TextWatcher; suggestions are requested only if the suggestion
     * module list is already loaded at that point.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        mBinding = FragmentSearchBinding.inflate(layoutInflater)
        mListener?.onFragmentInteraction(HeaderTypes.PROFILE_IMAGE_IMAGE_MENU, -1, "-1", -1, "", true)
        initView()
        TraceUtils.logE("Default Search", "Default Search onCreateView()")
        // A non-empty value here means the view is being recreated after a search on this same
        // instance, because onCreate cleared the key.
        val searchKey = AppPreference.getInstance(mActivity).getFromStore("searchKey", "")
        if (!TextUtils.isEmpty(searchKey)) {
            mBinding.etSearch.setText(searchKey)
            mBinding.etSearch.setSelection(searchKey.length)
        }
        TraceUtils.logE("Default Search", "Default Search onCreateView() initView() etSearch: " + mBinding.etSearch.text)
        // Reorders the suggestion sections to match the bottom tab the user came from.
        changeLayoutIndex()

        logEvent("account_Search", "screenview", "search result page", "Search result", "", -1)
        return mBinding.root
    }

    /**
     * Loads both page configs before the observers are registered; registration uses
     * viewLifecycleOwner, which is only available once the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TraceUtils.logE("Default Search", "Default Search onViewCreated()")
        getSearchAllPageModel()
        getSuggestionPageModel()


        // Writes the stored query into the field a second time; the TextWatcher's previousText
        // check drops the repeat, so suggestions are not requested twice for the same text.
        launchSearchResultsIfRequired()


        handleSuccessResponse()
        handleFailureResponse()

    }




    /**
     * Wires the see-more button, the field's TextWatcher and IME action, back and clear icons, and
     * the tab layout with its view pager.
     */
    private fun initView() {

        // Same steps as the keyboard search action: store the query, save it as recent, switch to
        // result mode and rebuild the tabs.
        mBinding.btnSeeMore.setOnClickListener {
            mActivity.hideOnlySoftKeyboard()
            mSearchViewModel.setQueryString("${mBinding.etSearch.text}")
            // One-character queries are searched but not saved; queries already stored are
            // skipped, comparing without case and surrounding spaces.
            if (mSearchViewModel.queryString!!.length > 1 && !isAlreadyExists(mSearchViewModel.queryString!!)){
                addToRecentKeywords(mSearchViewModel.queryString!!)
            }
            requestSearch(mSearchViewModel.queryString!!)
            // Must follow requestSearch, because the tabs are built after the query has been
            // posted to the view model.
            getSearchAllObject()
            mSearchViewModel.isSearchResult = true
        }


        mBinding.etSearch.addTextChangedListener(object : TextWatcher {
            // Repeated calls with unchanged text, such as setText with the current value, are
            // ignored by comparing against this.
            private var previousText: String = ""

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if ("$s" != previousText) {
                    previousText = "$s"
                    TraceUtils.logE("Default Search", "Default Search Search String change: $s")
                    mBinding.ivClose.visibility = View.VISIBLE
                    // Any real text change leaves the result layout and clears isSearchResult, so
                    // a submitted search has to be repeated to show results again.
                    changeToDefaultSearchMode(true)
                    val text = mBinding.etSearch.text
                    if (text != null) {
                        // Threshold counts trimmed text: "  ab " trims to "ab" (2) and shows the
                        // main page, while " abc" (3 after trim) requests suggestions.
                        if (text.trim().length >= 3) {

                            logEvent("search-typing autocomplete",
                                "click_btn",
                                "search text result page",
                                "${mBinding.etSearch.text}",
                                "",
                                -1)

                            hideAllShimmer()
                            mBinding.llSuggestionList.visibility = View.VISIBLE

                            if (text.trim().length >= 3) suggestionSearchViewModel.cancelPendingRequest()
                            // The untrimmed text is sent; callSuggestionAPI checks the untrimmed
                            // length again to decide on shimmers.
                            callSuggestionAPI("$text")
                            mBinding.llMainPageSearch.visibility = View.GONE
                        } else {
                            mBinding.llSuggestionList.visibility = View.GONE
                            mBinding.llMainPageSearch.visibility = View.VISIBLE
                        }
                    }

                    if (text == null) {
                        mBinding.llSuggestionList.visibility = View.GONE
                    }
                    mSearchViewModel.isSearchResult = false
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }

        })

        // Returns true in every branch, so the IME action counts as handled even when the field is
        // empty or the action is not search.
        mBinding.etSearch.setOnEditorActionListener { v, actionId, _ ->
            try {
                // The check is on the current field text.
                if (!v.text.isNullOrEmpty()) {
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                        mActivity.hideOnlySoftKeyboard()
                        mSearchViewModel.setQueryString(v.text.toString())
                        if (mSearchViewModel.queryString!!.length > 1 && !isAlreadyExists(mSearchViewModel.queryString!!)){
                            addToRecentKeywords(mSearchViewModel.queryString!!)
                        }
                        requestSearch(mSearchViewModel.queryString!!)
                        getSearchAllObject()
                        mSearchViewModel.isSearchResult = true
                    }
                }
            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
            true
        }

        mBinding.ivBack.setOnClickListener {
            mActivity.back()
        }
        // Clearing the text fires the TextWatcher, which shows the main page since the length is
        // 0; the tabs are then removed and any running shimmer stopped.
        mBinding.ivClose.setOnClickListener {
            mBinding.ivClose.visibility = View.GONE
            mBinding.etSearch.text?.clear()
            isSelectedFromOldSuggestion = true
            clearTab()
            hideAllShimmer()
        }

        // Swiping is disabled, so pages change only through the tab layout or setCurrentItem.
        mBinding.tabLayoutPage.setMinTabWidth(50.dp2px)
        mBinding.tabLayoutPage.setPadding(16.dp2px, 12.dp2px, 16.dp2px, 12.dp2px)
        mBinding.tabLayoutPage.setViewPager2(mBinding.viewPager)
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.offscreenPageLimit = 1

        // On each page change the position is stored and the current query is posted again to
        // mSearchKeywordRequest so that its observers get it for the new page; this also switches
        // to result mode.
        mBinding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(selectedPosition: Int) {
                super.onPageSelected(selectedPosition)
                try {

                    TraceUtils.logE("Default Search", "Default Search onPageSelected: $selectedPosition")
                    mSearchViewModel.mSelectedPosition.value = selectedPosition
                    mSearchViewModel.queryString?.let { query -> requestSearch(query) }
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }

            }
        })
        // Starts at the first tab; a later value survives in the view model while only the view is
        // recreated.
        mSearchViewModel.mSelectedPosition.value = 0
    }

    /**
     * Only the tabs and underline go away; the view pager keeps its pages until
     * bindTabsAndViewPager replaces the adapter.
     */
    private fun clearTab() {
        tabNameList.clear()
        mBinding.tabLayoutPage.removeAllTabs()
        mBinding.tabBottomLine.visibility = View.GONE
    }


    /**
     * Builds a new adapter, empties it first with showEmpty, creates one tab per name, then adds
     * one child fragment for each name that equals, ignoring case, the localized all, product,
     * lifestyle or rewards resource string.
     */
    private fun bindTabsAndViewPager() {

        val viewPager = mBinding.viewPager
        mViewPagerAdapter = BaseViewPagerAdapter(
                childFragmentManager, lifecycle)

        viewPager.adapter = mViewPagerAdapter
        showEmpty()

        if (!tabNameList.isNullOrEmpty()) {
            mBinding.tabBottomLine.visibility = View.VISIBLE
        } else {
            mBinding.tabBottomLine.visibility = View.GONE
        }
        mBinding.tabLayoutPage.createTabs(tabNameList.getTabs())
        val fragmentList = ArrayList<Fragment>()
        for ((index, value) in tabNameList.withIndex()) {
            // The All page takes no request id or URL, unlike the other three pages.
            if (value.equals(mActivity.resources.getString(R.string.all), ignoreCase = true)) {
                val mBundle = Bundle()
                mBundle.putString("tabName", tabNameList[index])
                mBundle.putInt("position", index)
                val fragment: Fragment = SearchResultAllFragment.newInstance(mBundle, this)
                (fragment as SearchResultAllFragment).setParentViewModel(mSearchViewModel)
                fragmentList.add(fragment)
                logEvent(
                        "click_tabUnderline",
                        "suggested category detail page",
                        "All",
                        "",
                        -1,
                        null,
                        0,
                        "search-result hit all",
                        "All"
                )

            } else if (value.equals(mActivity.resources.getString(R.string.product), ignoreCase = true)) {
                val mBundle = Bundle()
                mBundle.putString("tabName", tabNameList[index])
                mBundle.putInt("position", index)
                // The request id is the module id of this tab; getModuleMethod turns it into the
                // domain plus that module's method, or the domain alone if no module has this id.
                mBundle.putInt("aRequestId", 3322)
                mBundle.putString("aRequestUrl", getModuleMethod(3322))
                val fragment: Fragment = ProductSearchResultFragment.newInstance(mBundle, this)
                (fragment as ProductSearchResultFragment).setParentViewModel(mSearchViewModel)
                fragmentList.add(fragment)

            } else if (value.equals(mActivity.resources.getString(R.string.lifestyle), ignoreCase = true)) {
                val mBundle = Bundle()
                mBundle.putString("tabName", tabNameList[index])
                mBundle.putInt("position", index)
                mBundle.putInt("aRequestId", 3323)
                mBundle.putString("aRequestUrl", getModuleMethod(3323))
                val fragment: Fragment = LifeStyleSearchResultFragment.newInstance(mBundle, this)
                (fragment as LifeStyleSearchResultFragment).setParentViewModel(mSearchViewModel)
                fragmentList.add(fragment)
            } else if (value.equals(mActivity.resources.getString(R.string.rewards), ignoreCase = true)) {
                val mBundle = Bundle()
                mBundle.putString("tabName", tabNameList[index])
                mBundle.putInt("position", index)
                mBundle.putInt("aRequestId", 3324)
                mBundle.putString("aRequestUrl", getModuleMethod(3324))
                val fragment: Fragment = RewardSearchResultFragment.newInstance(mBundle, this)
                (fragment as RewardSearchResultFragment).setParentViewModel(mSearchViewModel)
                fragmentList.add(fragment)
            }
        }


        // Titles are appended after the pages, in the same order as tabNameList.
        mViewPagerAdapter.setItems(fragmentList)
        for (title in tabNameList) {
            mViewPagerAdapter.getTitleList().add(title)
        }
    }

    /**
     * Wraps each name in a TabObject with only the title set.
     */
    private fun ArrayList<String>.getTabs(): ArrayList<TabObject> {
        val tabs = ArrayList<TabObject>()
        forEach { tabs.add(TabObject(title = it)) }
        return tabs
    }

    /**
     * The position is read when the delayed block runs, 300 ms after posting, not when it is
     * posted.
     */
    private fun selectCurrentSelectedTab() {
        // Delayed so the tabs exist before the selected one is shown
        if (mSearchViewModel.mSelectedPosition.value != null) Handler(Looper.getMainLooper()).postDelayed({
            mBinding.viewPager.setCurrentItem(mSearchViewModel.mSelectedPosition.value!!, true)
            mBinding.tabLayoutPage.selectTab(mBinding.tabLayoutPage.getTabAt(mSearchViewModel.mSelectedPosition.value!!))
        }, 300)
    }


    /**
     * Set back to true by the clear icon and to false by result mode and keyword clicks.
     */
    private var isSelectedFromOldSuggestion = true
    /**
     * true shows the main search page with the suggestion area; false shows results and hides the
     * suggestion list.
     */
    fun changeToDefaultSearchMode(status: Boolean) {
        TraceUtils.logE("Default Search", "Default Search changeToDefaultSearchMode: $status")
        if (status) {
            mBinding.llMainPageSearch.visibility = View.VISIBLE
            mBinding.cnvSearch.visibility = View.VISIBLE
            mBinding.llResultPageSearch.visibility = View.GONE
        } else {
            mBinding.llMainPageSearch.visibility = View.GONE
            mBinding.llResultPageSearch.visibility = View.VISIBLE
            mBinding.cnvSearch.visibility = View.GONE
            mBinding.llSuggestionList.visibility = View.GONE
            isSelectedFromOldSuggestion = false
        }
    }

    /**
     * Rebuilds the keyword area from nothing: the given recent list first with delete icons, then
     * the popular list without them. The cast fails if the fragment is not attached to an
     * activity.
     */
    fun loadLocalSearchKeywords(keyWords: ArrayList<String>) {
        mBinding.llLocalRecentSearch.removeAllViews()
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        loadList(keyWords, inflater, true)
        loadList(recentPopularSearchList, inflater, false)
    }

    /**
     * Each row's close icon gets its index as a tag; only recent rows show it, and deleting uses
     * the index on recentSearchList, which is the list passed in for those rows. Example: [a, b,
     * c], close on b has tag "1", b is removed, the rows are rebuilt and "a,c," is stored.
     */
    private fun loadList(keyWords: ArrayList<String>, inflater: LayoutInflater, status: Boolean) {
        for (index in keyWords.indices) {
            val listItem = inflater.inflate(R.layout.item_local_history_search, null)
            val tvKeyWord = listItem.findViewById<TextView>(R.id.tvKeyword)
            tvKeyWord.text = keyWords[index]
            // A row click starts a search with that row's text, for recent and popular rows alike.
            listItem.setOnClickListener {
                clickedOnKeyWord(tvKeyWord.text.toString())
            }
            if (status) {
                listItem.findViewById<ImageView>(R.id.ivStart).setImageResource(R.drawable.ic_clock)
                listItem.findViewById<ImageView>(R.id.ivClose).visibility = View.VISIBLE
            } else {
                listItem.findViewById<ImageView>(R.id.ivStart).setImageResource(R.drawable.ic_basic_search)
                listItem.findViewById<View>(R.id.ivClose).visibility = View.GONE
            }
            listItem.findViewById<ImageView>(R.id.ivClose).tag = "$index"
            listItem.findViewById<View>(R.id.ivClose).setOnClickListener { view1 ->
                try {
                    val clickedIndex = view1.tag.toString().toInt()
                    recentSearchList.removeAt(clickedIndex)
                    loadLocalSearchKeywords(recentSearchList)
                    val strBuilder = StringBuilder()
                    for (index1 in recentSearchList.indices) {
                        strBuilder.append(recentSearchList[index1]).append(",")
                    }
                    // An emptied list is stored as "", which populateRecentSearchResults treats as
                    // no history.
                    AppPreference.getInstance(mActivity).addToStore("recentsearch", strBuilder.toString())
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
            mBinding.llLocalRecentSearch.addView(listItem)
        }
    }

    /**
     * setText comes first and fires the TextWatcher into default mode; requestSearch then switches
     * to result mode, so the order decides which layout stays. A keyword click does not add the
     * keyword to the recent list.
     */
    fun clickedOnKeyWord(tvKeyword: String) {
        try {
            isSelectedFromOldSuggestion = false
            mSearchViewModel.setQueryString(tvKeyword)
            mSearchViewModel.queryString?.let {
                mBinding.etSearch.setText(it)
                mBinding.etSearch.setSelection(it.length)
                requestSearch(it)
            }
            TraceUtils.logE("CLICK_ITEM", tvKeyword)
            getSearchAllObject()
        } catch (e: java.lang.Exception) {
            TraceUtils.logException(e)
        }

    }

    /**
     * Prepends the new query to the stored string, splits on commas, drops trailing empty pieces
     * and keeps the first 10. Example: stored "b,a," with query "c" gives "c,b,a," and the list
     * [c, b, a]; if ten were stored, the oldest is dropped.
     */
    private fun addToRecentKeywords(searchString: String) {
        val builder = StringBuilder("${AppPreference.getInstance(mActivity).getFromStore("recentsearch")}")
        builder.insert(0, "$searchString,")
        val list = builder.toString().split(",".toRegex()).dropLastWhile { it.isEmpty() }
        recentSearchList = ArrayList(Arrays.asList(*list.toTypedArray()))

        val strBuilder = StringBuilder()
        var index = 0
        while (index < recentSearchList.size) {
            if (index < 10) {
                strBuilder.append(recentSearchList[index]).append(",")
            } else {
                recentSearchList.removeAt(index)
                index -= 1   // for synchronize with plus addition in while loop
            }
            index++
        }
        AppPreference.getInstance(mActivity).addToStore("recentsearch", strBuilder.toString())
        loadLocalSearchKeywords(recentSearchList)
    }


    /**
     * Reads the stored string rather than recentSearchList, and compares lower-cased values
     * trimmed of control characters and spaces. Example: stored "Shoes ,bag," with query " shoes"
     * matches. Returns false when nothing is stored.
     */
    private fun isAlreadyExists(str: String): Boolean {
        val local = AppPreference.getInstance(mActivity).getFromStore("recentsearch")
        return local?.split(",")?.any {
            it.lowercase(Locale.getDefault()).trim { c -> c <= ' ' } == str.lowercase(Locale.getDefault()).trim { c -> c <= ' ' }
        } ?: false
    }

    /**
     * Posting to mSearchKeywordRequest sets its value directly, so this must run on the main
     * thread; saving "searchKey" lets a recreated view restore the query.
     */
    private fun requestSearch(query: String) {
        mSearchViewModel.mSearchKeywordRequest.value = query
        AppPreference.getInstance(mActivity).addToStore("searchKey", query)
        mActivity.hideOnlySoftKeyboard()
        changeToDefaultSearchMode(false)
    }

    /**
     * Each list is replaced only when its source string is non-empty; otherwise the list from
     * before stays.
     */
    private fun populateRecentSearchResults() {
        val recentSearchStr = AppPreference.getInstance(mActivity).getFromStore("recentsearch")
        if (!recentSearchStr.equals("", ignoreCase = true)) {
            val recentSearchList1 = recentSearchStr?.split(",".toRegex())?.dropLastWhile { it.isEmpty() }?.toTypedArray()
            recentSearchList = ArrayList<String>(recentSearchList1?.let { Arrays.asList(*it) })
        }

        val localPopularData = mSharedViewModel.getAvailableSettingsObject()?.POPULAR_SEARCH_KEYWORDS ?: ""
        if (localPopularData != "") {
            recentPopularSearchList = ArrayList(Arrays.asList(*localPopularData.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()))
        }
        loadLocalSearchKeywords(recentSearchList)
    }

    //life cycle
    override fun onDestroy() {
        super.onDestroy()
        TraceUtils.logE("Default Search", "Default Search onDestroy()")
        AppPreference.getInstance(mActivity).addToStore("searchKey", "")
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun back(): Boolean {
        TraceUtils.logE("Default Search", "Default Search back()")
        return super.back()
    }

    /**
     * Copies the stored key into the view model even when it is empty, so onResume can tell
     * whether a search has to be rerun.
     */
    private fun launchSearchResultsIfRequired() {
        val searchKey = AppPreference.getInstance(mActivity).getFromStore("searchKey", "")
        mSearchViewModel.setQueryString(searchKey)
        mBinding.etSearch.setText(mSearchViewModel.queryString)
    }
    /**
     * Clears the fresh adapter's pages before bindTabsAndViewPager adds the new ones.
     */
    private fun showEmpty() {
        val list: ArrayList<Fragment> = ArrayList()
        mViewPagerAdapter.setItems(list)
        mViewPagerAdapter.notifyDataSetChanged()
    }

    /**
     * Waits until the view pager is about to draw before scheduling the tab selection.
     */
    private fun calculateHeight() {
        OneShotPreDrawListener.add(mBinding.viewPager) {
            selectCurrentSelectedTab()
        }
    }

    /**
     * Loads the suggestion module list that callSuggestionAPI and getTitle iterate.
     */
    private fun getSuggestionPageModel() {
        suggestionSearchViewModel.getPageModules("bima-search-sugestions.json")
    }

    /**
     * Loads the module list behind the result tabs and getModuleMethod.
     */
    private fun getSearchAllPageModel() {
        mSearchViewModel.getPageModules("bima-search.json")
    }


    /**
     * Calls getAPIData for each module whose datatype is "api", ignoring case, and that has both a
     * method and a datasource. Shimmers start only when the field holds exactly 3 characters:
     * typing "sho" shows them, "shoe" refreshes the lists without them.
     */
    private fun callSuggestionAPI(searchString: String) {
        mBinding.llSuggestionList.visibility = View.VISIBLE
        if (suggestionSearchViewModel.searchSuggestion_2 != null) {
            for (index: Int in suggestionSearchViewModel.searchSuggestion_2!!.indices) {



                val module = suggestionSearchViewModel.searchSuggestion_2?.get(index)
                if (module?.datatype?.lowercase(Locale.ROOT) == "api") {
                    val id = module.id
                    val method: String? = module.method
                    val source: String? = module.datasource
                    if (method != null && source != null) {
                        suggestionSearchViewModel.getAPIData(mContext, module.moduleId, method, source, id.toString(), searchString)
                        if (mBinding.etSearch.text != null && mBinding.etSearch.text!!.length == 3) {

                            when (source) {
                                "suggestions" -> {
                                    mBinding.shimmerSuggestionView.startShimmer()
                                    mBinding.shimmerSuggestionView.visibility = View.VISIBLE
                                }
                                "catgnativecontent" -> {
                                    mBinding.shimmerContenetView.startShimmer()
                                    mBinding.shimmerContenetView.visibility = View.VISIBLE
                                }
                                "packages" -> {
                                    mBinding.shimmerPackageView.startShimmer()
                                    mBinding.shimmerPackageView.visibility = View.VISIBLE
                                }
                                "rewards" -> {
                                    mBinding.shimmerRewardView.startShimmer()
                                    mBinding.shimmerRewardView.visibility = View.VISIBLE
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * Registers the four suggestion observers on viewLifecycleOwner, so it must run after the view
     * exists; the final call evaluates the empty state once with the flags as they are.
     */
    fun handleSuccessResponse() {

        suggestionSearchViewModel.mSearchSuggestion.observe(viewLifecycleOwner, Observer { uiBean: SearchSuggestionObject ->
            suggestionCategoryList.clear()
            val packageData: Data = uiBean.data
            for (suggestionsData: Suggestions in packageData.suggestions ?: emptyList()) {
                suggestionCategoryList.add(
                        SuggestionsCategory(suggestionsData.title, suggestionsData.keywords, suggestionsData.description,
                                suggestionsData.icon, suggestionsData.url, "suggestion"))

                logEvent(
                        "search-typing autocomplete",
                        "click_btn",
                        "search text result page",
                        suggestionsData.title,
                        "",
                        -1)
            }
            // Categories carry empty keywords and description and are tagged "category" so the
            // adapter can tell them from keyword suggestions.
            for (categoriesData in packageData.categories ?: emptyList()) {
                suggestionCategoryList.add(SuggestionsCategory(categoriesData.title, "", "", categoriesData.icon, categoriesData.url, "category"))
                logEvent(
                        "search-typing autocomplete",
                        "click_btn",
                        "search text result page",
                        categoriesData.title,
                        "",
                        -1)

            }
            if (suggestionCategoryList.isNotEmpty()) {

                val rvAdapter = SearchSuggestionResultAdapter()
                rvAdapter.setItems(suggestionCategoryList)
                rvAdapter.setOnItemClickListener(this@SearchFragment)
                mSearchSuggestionAdapter = rvAdapter
                mBinding.rvSearchSuggestion.visible()
                mBinding.rvSearchSuggestion.adapter = rvAdapter
            } else {
                mBinding.rvSearchSuggestion.gone()
            }
            hideSuggestionShimmer()
            showAllEmptyList()
        })

        // Both a null list and an empty list count as no packages; each case hides the section and
        // sets isProductEmpty.
        suggestionSearchViewModel.mSearchPackage.observe(viewLifecycleOwner, Observer { uiBean: SearchPackageSuggestionObject ->
            mBinding.tvSuggestionTitle.text = getTitle(3423)
           uiBean.data?.let {
               if (it.size > 0) {
                   mBinding.btnSeeMore.visible()
                   val rvAdapter = SearchPackageSuggestionResultAdapter()

                   isProductEmpty = false
                   rvAdapter.setItems(it)
                   rvAdapter.setOnItemClickListener(this@SearchFragment)
                   mSearchPackagesAdapter = rvAdapter

                   mBinding.shimmerPackageView.stopShimmer()
                   mBinding.shimmerPackageView.gone()

                   mBinding.rvSearchPackages.visible()
                   mBinding.llProduct.visible()
                   mBinding.viewPackage.visible()
                   mBinding.tvSuggestionTitle.visible()

                   // The adapter receives the trimmed, lower-cased field text as its key text.
                   val searchKey = "${mBinding.etSearch.text}".trim().lowercase(Locale.ROOT)
                   rvAdapter.getUserKeyText(searchKey)
                   rvAdapter.notifyDataSetChanged()
                   mBinding.rvSearchPackages.adapter = rvAdapter
               } else {
                   mBinding.viewPackage.gone()
                   mBinding.tvSuggestionTitle.gone()
                   mBinding.rvSearchPackages.gone()
                   isProductEmpty = true
               }
           }?:kotlin.run {
               mBinding.viewPackage.gone()
               mBinding.tvSuggestionTitle.gone()
               mBinding.rvSearchPackages.gone()
               isProductEmpty = true
           }


            hidePackageShimmer()
            showAllEmptyList()
        })

        // Takes its title from module 3323, the same id the error handler uses for this section.
        suggestionSearchViewModel.mSearchContentSuggestion.observe(viewLifecycleOwner, Observer { uiBean: EntertainmentObject ->
            mBinding.tvContentTitle.text = getTitle(3323)
            logEvent(
                    "search-typing autocomplete",
                    "click_content",
                    "search text result page",
                    mBinding.tvContentTitle.text.toString(),
                    "",
                    -1)

            // Entries with items are handled after empty ones, so the last entry with items
            // decides what is shown, and isContentEmpty stays false when any entry has items.
            if (!uiBean.data.isNullOrEmpty()) {
                uiBean.data!!.entries.sortedBy { !it.value.isNullOrEmpty() }.forEach { i ->
                    if (uiBean.data?.get(i.key) != null) {
                        if (!i.value.isNullOrEmpty() && i.value.size > 0) {
                            isContentEmpty = false
                            mBinding.btnSeeMore.visible()

                            val rvAdapter = SearchContentSuggestionAdapter()
                            isContentEmpty = false
                            // The cast assumes the entry's list is an ArrayList of NCItem; any
                            // other list type throws ClassCastException, which this observer does
                            // not catch.
                            rvAdapter.setItems(i.value as ArrayList<NCItem>)
                            rvAdapter.setOnItemClickListener(this@SearchFragment)
                            mSearchContentAdapter = rvAdapter
                            val searchKey = "${mBinding.etSearch.text}".trim().lowercase(Locale.ROOT)
                            rvAdapter.getUserKeyText(searchKey)

                            mBinding.rvSearchContent.visible()
                            mBinding.viewContent.visible()
                            mBinding.tvContentTitle.visible()
                            mBinding.llContent.visible()


                            rvAdapter.notifyDataSetChanged()
                            mBinding.rvSearchContent.adapter = rvAdapter
                        } else {
                            mBinding.rvSearchContent.gone()
                            mBinding.tvContentTitle.gone()
                            mBinding.viewContent.gone()
                            isContentEmpty = true
                        }
                    } else {
                        mBinding.rvSearchContent.gone()
                        mBinding.tvContentTitle.gone()
                        mBinding.viewContent.gone()
                        isContentEmpty = true
                    }
                }
            } else {
                mBinding.rvSearchContent.gone()
                mBinding.tvContentTitle.gone()
                mBinding.viewContent.gone()
                isContentEmpty = true
            }
            hideContentShimmer()
            showAllEmptyList()
        })


        // If data or campaigns is null, the reward views and isRewardEmpty stay as they were; only
        // the shimmer is hidden.
        suggestionSearchViewModel.mBimaSearchRewardSuggestion.observe(viewLifecycleOwner, Observer { uiBean: CampaignSearchObject ->
            mBinding.tvRewardsTitle.text = getTitle(3324)
            uiBean.data?.campaigns?.let { campaigns ->
                if (campaigns.isNotEmpty()) {
                    val rvAdapter = BimaSearchRewardsSuggestionAdapter()
                    isRewardEmpty = false
                    rvAdapter.setItems(campaigns as ArrayList<CampaignSearch?>)
                    rvAdapter.setOnItemClickListener(this@SearchFragment)
                    mBimaSearchRewardAdapter = rvAdapter
                    mBinding.rvSearchReward.visibility = View.VISIBLE
                    val searchKey = "${mBinding.etSearch.text}".trim().lowercase(Locale.ROOT)
                    rvAdapter.getUserKeyText(searchKey)
                    hideRewardsShimmer()
                    mBinding.viewReward.visibility = View.VISIBLE
                    mBinding.tvRewardsTitle.visibility = View.VISIBLE
                    rvAdapter.notifyDataSetChanged()
                    mBinding.rvSearchReward.adapter = rvAdapter
                } else {
                    mBinding.rvSearchReward.visibility = View.GONE
                    mBinding.tvRewardsTitle.visibility = View.GONE
                    mBinding.viewReward.visibility = View.GONE
                    isRewardEmpty = true
                }
            }
            hideRewardsShimmer()
            showAllEmptyList()
        })

        showAllEmptyList()
    }

    /**
     * Runs after every response and error. Once all three flags are true, it hides see-more and
     * gives the package list an empty adapter with no-record text and image; the section views are
     * shown again only by a later non-empty response.
     */
    private fun showAllEmptyList(){
        TraceUtils.logE("product","$isProductEmpty,$isContentEmpty, $isRewardEmpty")
        if (isProductEmpty && isContentEmpty && isRewardEmpty){

            // hide see more button
            mBinding.btnSeeMore.gone()
            val list: ArrayList<PackagesSuggestionData> = arrayListOf()
            val rvAdapter = SearchPackageSuggestionResultAdapter()

            rvAdapter.setItems(list)
            mSearchPackagesAdapter = rvAdapter

            mBinding.rvSearchPackages.visibility = View.VISIBLE
            rvAdapter.notifyDataSetChanged()
            mBinding.rvSearchPackages.adapter = rvAdapter

            // getString needs the fragment to be attached, since it reads resources from its
            // context, so the messages are set only while it is added and not detached.
            if (isAdded && !isDetached) {
                mBinding.rvSearchPackages.setNoRecordMessages(
                    arrayOf(
                        getString(R.string.cfwylf),
                        getString(R.string.mtudk)
                    )
                )
                mBinding.rvSearchPackages.apply {
                    setNoRecordImage(R.drawable.ic_no_data_found)
                }
            }
        }
    }

    /**
     * Each error is matched by request id: the suggestion request id from the view model only
     * stops its shimmer, while 3423, 3323 and 3324 mark the package, content or reward section
     * empty and re-check the empty state.
     */
    private fun handleFailureResponse() {
        // This is observed with the view lifecycle owner, so it is removed when the fragment
        // view is destroyed.
        suggestionSearchViewModel.mApiOnError.observe(viewLifecycleOwner) { bean: APIOnError ->
            val requestId = bean.aRequestId

            if (requestId == suggestionSearchViewModel.searchSuggestion){
                hideSuggestionShimmer()
            }else if (requestId == 3423) {
                mBinding.tvSuggestionTitle.gone()
                mBinding.rvSearchPackages.gone()
                isProductEmpty = true

                showAllEmptyList()
                hidePackageShimmer()
            } else if (requestId == 3323) {
                mBinding.tvContentTitle.visibility = View.GONE
                isContentEmpty = true

                showAllEmptyList()
                hideContentShimmer()
            } else if (requestId == 3324) {
                isRewardEmpty = true

                showAllEmptyList()
                hideRewardsShimmer()
            }
        }

    }

    /**
     * Dispatches on the clicked item's type; each branch logs the click and then navigates. A null
     * item or a type not listed does nothing.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, itemLayout: Int) {
        item?.let { it ->
            when(it){
                is PackagesSuggestionData->{
                    logEvent(
                            "search-typing autocomplete",
                            "click_product",
                            "search text result page",
                            it.packageName,
                            "",
                            -1,
                            it)
                    DeeplinkHandler.redirectToPage(mActivity, "PACKAGESDETAILS", Bundle().apply {
                        putString("cvmType", it.cvmType)
                        putString("pvrCode", it.pvr_code)

                    })
                }
                is SuggestionsCategory -> {
                    logEvent(
                            "search-typing autocomplete",
                            "click_product",
                            "search text result page",
                            it.title,
                            "",
                            -1,
                            it)
                    // A category or suggestion with an empty url is only logged.
                    if (it.url.isNotEmpty()) DeeplinkHandler.processDeepLinking(mActivity, it.url)
                }
                is CampaignSearch->{
                    // redirect to voucher details
                    logEvent(
                            "search-typing autocomplete",
                            "click_product",
                            "search text result page",
                            it.name,
                            "",
                            -1,
                            it)
                    DeeplinkHandler.redirectToPage(mActivity, "VOUCHER DETAILS", Bundle().apply {
                                putString("promotionid", "${it.promotionid}")

                            })
                }
                is NCItem ->{
                    logEvent(
                            "search-typing autocomplete",
                            "click_product",
                            "search text result page",
                            it.name?:"",
                            "",
                            -1,
                            it)
                    TraceUtils.logE("CLickItem", "EntItem")
                    DeeplinkHandler.redirectToPage(mActivity, it)
                }
                is Product->{

                    logEvent(
                            "search-typing autocomplete",
                            "click_product",
                            "search text result page",
                            it.productName,
                            "",
                            -1,
                            it)
                    TraceUtils.logE("CLickItem", "Product")
                    // Copies the clicked product into the rewards Product model, with -1 and "" as
                    // its last two arguments, so it can be sent as a parcelable.
                    val data = com.selvifen.modules.rewards.impoin.model.Product(it.category,it.imagePath,it.location,it.order,it.partnerName,it.productCategory,it.productDescriptionEn,it.productDescriptionId,it.productId,it.productName,it.productPoints,it.productType,it.productValidity,it.termsAndConditions,-1,"")
                    DeeplinkHandler.redirectToPage(mActivity, "REWARD DETAILS", Bundle().apply {
                        putParcelable("reward_details", data)
                    })
                }
            }
        }
    }


    /**
     * Scans the suggestion modules, and the last module with this id sets the title: the en
     * metadata title when langCode is "en" in any case, else the id title. A null title becomes
     * the text "null" in the template and is reset to "". Returns "" before the modules load.
     */
    fun getTitle(id: Int): String {
        var titleData = ""
        if (suggestionSearchViewModel.searchSuggestion_2 != null) {
            for (index: Int in suggestionSearchViewModel.searchSuggestion_2!!.indices) {
                val module = suggestionSearchViewModel.searchSuggestion_2?.get(index)

                if (id == module?.moduleId) {
                    val metadata = module.metadata
                    if (metadata != null) {
                        titleData = "${if (mActivity.langCode.equals("en", ignoreCase = true)) metadata.en?.title else metadata.id?.title}"
                        if (titleData.isEmpty() || titleData.equals("null", ignoreCase = true)) {
                            titleData = ""
                        }
                    }
                }
            }
        }
        return titleData
    }

    val mSearchPaymentPackage = MutableLiveData<SearchPackageSuggestionObject>()


    val mSearchSuggestion = MutableLiveData<SearchSuggestionObject>()


    val mSearchContentSuggestion = MutableLiveData<EntertainmentObject>()


    val mSearchRewardSuggestion = MutableLiveData<IMPoinRewardObject>()
    /**
     * Each hide method stops the animation and removes the shimmer from layout; hideAllShimmer
     * runs all four.
     */
    fun hideSuggestionShimmer() {
        mBinding.shimmerSuggestionView.stopShimmer()
        mBinding.shimmerSuggestionView.visibility = View.GONE
    }

    fun hidePackageShimmer() {
        mBinding.shimmerPackageView.stopShimmer()
        mBinding.shimmerPackageView.visibility = View.GONE
    }

    fun hideContentShimmer() {
        mBinding.shimmerContenetView.stopShimmer()
        mBinding.shimmerContenetView.visibility = View.GONE
    }

    fun hideRewardsShimmer() {
        mBinding.shimmerRewardView.stopShimmer()
        mBinding.shimmerRewardView.visibility = View.GONE
    }

    fun hideAllShimmer() {
        hideSuggestionShimmer()
        hidePackageShimmer()
        hideContentShimmer()
        hideRewardsShimmer()
    }

    /**
     * Maps module ids to localized tab names in module order; 3326 adds All only when there are
     * more than two modules. Example: [3326, 3322, 3323] gives All, product, lifestyle, while
     * [3326, 3322] gives only product. Does nothing until the modules have loaded.
     */
    private fun getSearchAllObject() {
        mSearchViewModel.mSearchAllPageModules.value?.let {
            avilableTabNameList.clear()
            for (index in it.indices) {

                when (it[index].moduleId) {
                    3322 -> avilableTabNameList.add(AppStrings.getInstance().getString(mActivity, "product", R.string.product))

                    3323 -> avilableTabNameList.add(AppStrings.getInstance().getString(mActivity, "lifestyle", R.string.lifestyle))

                    3324 -> avilableTabNameList.add(AppStrings.getInstance().getString(mActivity, "rewards", R.string.rewards))

                    3326 -> if (it.size > 2) avilableTabNameList.add(AppStrings.getInstance().getString(mActivity, "all", R.string.all))

                }
            }
            callSearchAllAPI()
            bindTabsAndViewPager()
        }
    }

    /**
     * Replaces tabNameList with a copy of the available names; no request is made here.
     */
    private fun callSearchAllAPI() {
        tabNameList.clear()
        if (!avilableTabNameList.isNullOrEmpty()) {
            for (title in avilableTabNameList) {
                tabNameList.add(title)
            }
        }

    }

    /**
     * Example: domain "d/" with a matching method "m" gives "d/m"; if several modules share the
     * id, the last one's method is used.
     */
    fun getModuleMethod(moduleId: Int): String {
        val domain = AppSettings.getInstance().getPropertyValue("domain")
        var moduleMethod = ""
        mSearchViewModel.mSearchAllPageModules.value?.let {
            for (index in it.indices) {
                val modules = it[index]
                if (moduleId == modules?.moduleId) {
                    val method = modules.method
                    if (method != null) {
                        moduleMethod = method
                    }
                }
            }
        }

        return domain + moduleMethod
    }

    /**
     * The name must match exactly, case included; if several tabs match, the last one ends up
     * selected.
     */
    fun selectProductTab(selectedTab: String) {
        for ((index, value) in tabNameList.withIndex()) {
            if (selectedTab == value) mBinding.tabLayoutPage.selectTab(mBinding.tabLayoutPage.getTabAt(index))
        }
    }

    /**
     * With a query, the search and tab rebuild are rerun. Without one, the recent and popular
     * keywords are shown; the view was initialised in onCreateView.
     */
    override fun onResume() {
        // onResume runs after onViewCreated, where launchSearchResultsIfRequired set the query, so
        // returning to this screen with a query rebuilds the tabs with a new adapter and puts the
        // screen back in result mode.
        super.onResume()
        if (!TextUtils.isEmpty(mSearchViewModel.queryString)) {
            TraceUtils.logE("Default Search", "Default Search launchIfRequired searchKey: ${mSearchViewModel.queryString}, selected pos: ${mSearchViewModel.mSelectedPosition.value}, Size: ${mBinding.viewPager.adapter?.itemCount}")
            mSearchViewModel.queryString?.let {
                requestSearch(it)
                getSearchAllObject()
            }

        } else {
            populateRecentSearchResults()
        }
    }

    companion object {

        /**
         * Arguments are an empty Bundle; the screen restores its query from the "searchKey"
         * preference instead.
         */
        @JvmStatic fun newInstance(): SearchFragment {
            val frag = SearchFragment()
            frag.arguments = Bundle()
            return frag
        }
    }

    /**
     * Moves the section for the bottom tab page, lower-cased, to child index 1 of the suggestion
     * list; "lifestyle" picks content, "reward" or "rewards" picks rewards, and anything else
     * picks product.
     */
    private fun changeLayoutIndex() {
        val destPage = mActivity.bottomTabPage.lowercase(Locale.ROOT)
        val tabLayout = when (destPage) {
            "lifestyle" -> mBinding.llContent
            "reward", "rewards" -> mBinding.llRewards
            else -> mBinding.llProduct
        }
        // Removing the view first is required, because addView throws IllegalStateException for a
        // child that still has a parent.
        mBinding.llSuggestionList.removeView(tabLayout)
        mBinding.llSuggestionList.addView(tabLayout, 1)
    }
}
