/*
 * Shows reward search results for one parent search tab as a tab row over a ViewPager2 of
 * SubSearchRewardResultListFragment pages. The parent SearchViewModel's keyword and selected-tab
 * LiveData call doSearch only when this fragment's position matches the selected parent tab.
 * doSearch then asks this fragment's own SearchViewModel for either a Bima campaign search or a
 * product search, depending on AppUtils.isBima(). The matching result LiveData rebuilds tabs,
 * adapter and pages from scratch, with an All page first when there are several categories, and an
 * API error switches to an empty-state list. Tab and page selection both refresh the result-count
 * header, and the chosen sub-tab is stored in the view model and reselected after a short delay.
 * setParentViewModel and newInstance must supply the parent view model and SearchFragment before
 * the view is created.
 */
package com.selvifen.modules.search.childfragments

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.selvifen.base.BaseFragment
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.Product
import com.selvifen.modules.rewards.model.CampaignSearch
import com.selvifen.modules.search.SearchFragment
import com.selvifen.modules.search.viewmodel.SearchViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils.Companion.logE
import com.selvifen.utils.TraceUtils.Companion.logException
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentRewardSearchResultBinding

/**
 * Implements OnTabSelectedListener so that tab taps update the count header; the
 * OnItemClickListener callback is empty.
 */
class RewardSearchResultFragment : BaseFragment(), OnItemClickListener,
    TabLayout.OnTabSelectedListener {

    /**
     * Scoped to this fragment and holds the results, the errors and the remembered sub-tab index.
     * mParentViewModel, by contrast, is shared with the parent and supplies the keyword and the
     * selected parent tab.
     */
    private val mViewModel: SearchViewModel by viewModels()
    /**
     * Must be set through setParentViewModel before onViewCreated. If it is still null then, no
     * keyword or parent-tab observers are attached and the child pages get no parent view model.
     */
    var mParentViewModel: SearchViewModel? = null
    /**
     * Index of the sub-tab to reopen; 0 means no programmatic selection is needed.
     */
    var selectedSubTabPosition: Int? = 0
    var aRequestId = 5
    var aBimaRequestId = 6
    private var mCatPosition: Int = 0
    private var aRequestUrl: String = ""

    var bimaList: List<CampaignSearch>? = null

    /**
     * Last keyword sent; doSearch compares against it ignoring case, so a repeated keyword does
     * not trigger a new fetch.
     */
    private var lastKeyWord: String? = ""
    private var tabName: String? = ""
    /**
     * Index of the parent tab this fragment stands for, read from arguments and compared by
     * isVisible(Int).
     */
    var position: Int? = null

    /**
     * Set only by newInstance. Every result page is built with parent!!, so it must be non-null
     * when results arrive.
     */
    private var parent: SearchFragment? = null

    lateinit var mBinding: FragmentRewardSearchResultBinding
    lateinit var mViewPagerAdapter: BaseViewPagerAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the keys put into the bundle given to newInstance; missing keys default to an
        // empty string or to position 0.
        arguments?.let {
            tabName = it.getString("tabName", "")
            position = it.getInt("position", 0)
            aRequestUrl = it.getString("aRequestUrl", "")
            logE(TAG, "xxxxx Reward Search Result tabName: $tabName")
        }
        logEvent("click_tabUnderline","suggested category detail page", "$tabName", "",
            -1, tabname = "search-result hit all", menuHierarchy = "Rewards")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentRewardSearchResultBinding.inflate(layoutInflater)
        return mBinding.root
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the sub-tab index that onPageSelected stored in this fragment's view model, so
        // a rebuilt view reopens the same category.
        selectedSubTabPosition = mViewModel.mSelectedSubPosition?.value
        if (selectedSubTabPosition == null) {
            selectedSubTabPosition = 0
        }
        // initView registers the page-change callback, which writes the selected sub-position, so
        // it runs before any result can arrive.
        initView()
        handleSuccessResponse()
        handleFailureResponse()
        // With a nonzero restored index, this schedules a selection even before results exist; it
        // is scheduled again after each result set.
        selectTabPositionIfRequired()
    }

    private fun initView() {
        // Hands the pager to the tab layout and registers the page callback once per view. Swiping
        // is turned off later, so pages change only through tabs or setCurrentItem.
        mBinding.tabLayout.setViewPager2(mBinding.viewPager)
        mBinding.viewPager.registerOnPageChangeCallback(onPageChangeCallback())
    }

    private fun handleSuccessResponse(){
        // Dereferences the parent's selected position with !!, so the parent must set that
        // position before it publishes a keyword.
        mParentViewModel?.mSearchKeywordRequest?.observe(viewLifecycleOwner) { keyWord ->
            logE(TAG,"Search key word Lifestyle: $keyWord, isVisible: $isVisible")
            // This isVisible overload compares indexes and is separate from Fragment's visibility
            // property logged just above.
            if(isVisible(mParentViewModel?.mSelectedPosition?.value!!)){
                doSearch(keyWord = keyWord, false)
            }
        }
        // Switching to this parent tab reruns the current keyword. doSearch drops it if it equals
        // lastKeyWord, so returning to a tab already searched does not fetch again.
        mParentViewModel?.mSelectedPosition?.observe(viewLifecycleOwner) {
            logE(TAG, "selected position: lifestyle: $it, isVisible: ${isVisible(it)}")
            if (isVisible(it)) {
                doSearch(keyWord = mParentViewModel?.mSearchKeywordRequest?.value.toString(), false)
            }
        }
        mViewModel.mRewardSearch.observe(viewLifecycleOwner) {
            if (it != null) {
                hideShimmerLoading()
                logE(
                    TAG,
                    "Reward Search Result handleSuccessResponse Reward Search list: ${it.size}"
                )
                // Each result set replaces the tabs and the whole adapter, so pages from an
                // earlier keyword are discarded, not merged.
                mBinding.tabLayout.removeAllTabs()
                mBinding.tabLayout.createTabs(getTabs(it.entries))
                // mViewPagerAdapter is first assigned here, so updateAvailableItemCount can only
                // work after the first result set.
                mBinding.viewPager.adapter =
                    BaseViewPagerAdapter(childFragmentManager, lifecycle).apply {
                        mViewPagerAdapter = this
                    }
                val itemList = ArrayList<Fragment>()
                if(it.isNotEmpty()){
                    // Here it.size is the number of map keys, that is categories, not products.
                    SpannableUtils().setOoredoHeavyTextSpanStyle(
                        mActivity, mBinding.tvSearchResultCount,
                        mActivity.resources.getString(R.string.showing_result_for_rewards, "" + it.size, tabName), "",
                        R.color.black1)
                    mBinding.tabLayout.visibility = View.VISIBLE
                    mBinding.viewPager.isUserInputEnabled = false
                    mBinding.tabLayout.addOnTabSelectedListener(this)
                    // The All page is only built for two or more categories, as is getTabs' All
                    // tab.
                    if(it.size > 1){
                        itemList.add(
                            SubSearchRewardResultListFragment.newInstance(
                                childTabTitle = getString(R.string.all),
                                list = getAllList(it), bimaSearchList = null, searchFragment = parent!!
                            ).apply {
                                mParentViewModel?.let { setParentViewModel(it) }
                            }
                        )
                        mViewPagerAdapter.titleList.add(getString(R.string.all))
                    }
                    // Iterates the same entry set as getTabs, so page order, title order and tab
                    // order match. Example: {Food: 2 items, Travel: 3 items} gives tabs All, Food,
                    // Travel and pages holding 5, 2 and 3 products.
                    it.entries.forEach {tabs ->
                        logE("Map Search", "Map Search: ${tabs.key} : ${tabs.value}")
                        itemList.add(
                            SubSearchRewardResultListFragment.newInstance(
                                childTabTitle = tabName,
                                list = tabs.value, bimaSearchList = null, searchFragment = parent!!
                            ).apply {
                                mParentViewModel?.let { setParentViewModel(it) }
                            }
                        )
                        mViewPagerAdapter.titleList.add(tabs.key)
                    }
                    mViewPagerAdapter.setItems(itemList)
                    selectTabPositionIfRequired()
                } else{

                    // An empty map still gets one page with a null list, so the pager has an item
                    // while the tabs are hidden.
                    SpannableUtils().setOoredoHeavyTextSpanStyle(
                        mActivity, mBinding.tvSearchResultCount,
                        mActivity.resources.getString(R.string.showing_result_for_rewards, "0", tabName), "",
                        R.color.black1)
                    mBinding.tabLayout.visibility = View.GONE
                    itemList.add(
                        SubSearchRewardResultListFragment.newInstance(
                            childTabTitle = tabName,
                            list = null, bimaSearchList = null, searchFragment = parent!!
                        ).apply {
                            mParentViewModel?.let { setParentViewModel(it) }
                        }
                    )
                    mViewPagerAdapter.setItems(itemList)
                }
            }
        }
        mViewModel.mBimaRewardSearch.observe(viewLifecycleOwner) {
            if (it != null) {
                hideShimmerLoading()
                logE(
                    TAG,
                    "Reward Search Result handleSuccessResponse Reward Search list: ${it.size}"
                )
                mBinding.tabLayout.removeAllTabs()
                // getBimaTabs always starts with an All tab, so any non-empty result gives
                // tabObjects.size of at least 2 and the All page below is always built.
                var tabObjects = getBimaTabs(it)
                mBinding.tabLayout.createTabs(tabObjects)
                mBinding.viewPager.adapter =
                    BaseViewPagerAdapter(childFragmentManager, lifecycle).apply {
                        mViewPagerAdapter = this
                    }
                val itemList = ArrayList<Fragment>()
                if(it.isNotEmpty()){
                    SpannableUtils().setOoredoHeavyTextSpanStyle(
                        mActivity, mBinding.tvSearchResultCount,
                        mActivity.resources.getString(R.string.showing_result_for_rewards, "" + it.size, tabName), "",
                        R.color.black1)
                    mBinding.tabLayout.visibility = View.VISIBLE
                    mBinding.viewPager.isUserInputEnabled = false
                    mBinding.tabLayout.addOnTabSelectedListener(this)
                    // The All page receives every campaign. removeAt(0) then drops the All tab
                    // object so that the loop below builds only per-category pages.
                    if(tabObjects.size > 1){
                        itemList.add(
                            SubSearchRewardResultListFragment.newInstance(
                                childTabTitle = tabName, null, bimaSearchList = it,
                                searchFragment = parent!!
                            ).apply {
                                mParentViewModel?.let { setParentViewModel(it) }
                            }
                        )
                        mViewPagerAdapter.titleList.add(getString(R.string.all))
                        tabObjects.removeAt(0)
                    }
                    // Pages are filtered by matching category_name against the tab title, while
                    // getBimaTabs splits tabs by catid. Example: campaigns A(3, Food), B(5, Fun),
                    // C(3, Food) give pages All [A, B, C], Food [A, C] and Fun [B].
                    tabObjects.forEach { tab ->
                        val searchItems = ArrayList<CampaignSearch>()
                        it.forEach {search ->
                            if(tab.title == search.category_name){
                                searchItems.add(search)
                            }
                        }
                        itemList.add(
                            SubSearchRewardResultListFragment.newInstance(
                                childTabTitle = tabName, null, bimaSearchList = searchItems,
                                searchFragment = parent!!
                            ).apply {
                                mParentViewModel?.let { setParentViewModel(it) }
                            }
                        )
                        mViewPagerAdapter.titleList.add(tab.title)
                    }
                    mViewPagerAdapter.setItems(itemList)
                    selectTabPositionIfRequired()
                } else{
                    SpannableUtils().setOoredoHeavyTextSpanStyle(
                        mActivity, mBinding.tvSearchResultCount,
                        mActivity.resources.getString(R.string.showing_result_for_rewards, "0", tabName), "",
                        R.color.black1)
                    // The All tab created by getBimaTabs stays in the hidden tab layout; the
                    // single page receives the empty list.
                    mBinding.tabLayout.visibility = View.GONE
                    itemList.add(
                        SubSearchRewardResultListFragment.newInstance(
                            childTabTitle = tabName, null, bimaSearchList = it,
                            searchFragment = parent!!
                        ).apply {
                            mParentViewModel?.let { setParentViewModel(it) }
                        }
                    )
                    mViewPagerAdapter.setItems(itemList)
                }
            }
        }
    }

    /**
     * Reused by getBimaTabs, which clears it first, so its content reflects only the latest call.
     */
    private var mCatIds = StringBuilder()
    private fun getTabs(list: Set<Map.Entry<String, List<Product>>>): ArrayList<TabObject> {
        val tabs = ArrayList<TabObject>()
        // The All tab comes first when there are at least two keys, matching the pages, followed
        // by one tab per map key in iteration order.
        if (list.size > 1) {
            tabs.add(TabObject(mContext.resources.getString(R.string.all)))
        }
        list.forEach {
            tabs.add(
                TabObject(it.key)
            )
        }
        return tabs
    }

    /**
     * Builds the Bima tab row: an All tab, then one tab per category id in first-seen order,
     * titled with category_name or an empty title when that is null. Example: catids 3, 5, 3 leave
     * mCatIds as "353" and give tabs All, Food, Fun.
     */
    private fun getBimaTabs(list: List<CampaignSearch>): ArrayList<TabObject> {

        val tabs = ArrayList<TabObject>()
        // Category ids seen so far, used to add one tab per category
        mCatIds.clear()
        tabs.add(TabObject(mContext.resources.getString(R.string.all), "", ""))
        list.forEach {
            if (mCatIds.isNotEmpty()) {
                if (!mCatIds.contains("" + it.catid)) {
                    tabs.add(
                        TabObject(it.category_name ?: "", "", "")
                    )
                }
            } else {
                tabs.add(
                    TabObject(it.category_name ?: "", "", "")
                )
            }
            mCatIds.append("" + it.catid)
        }
        return tabs
    }

    /**
     * Concatenates every category's products in map iteration order to build the All page; an
     * empty map gives an empty list.
     */
    fun getAllList(list: Map<String,List<Product>>): List<Product>{
        val productsList = ArrayList<Product>()
        list.entries.forEach {
            productsList.addAll(it.value)
            logE("Map Search", "Map Search: ${it.key} : ${it.value}")
        }
        return productsList
    }
    private fun handleFailureResponse() {
        // Any non-null error hides the loader and the tabs but leaves the current adapter in
        // place, then shows the empty-state list.
        mViewModel.apiError.observe(viewLifecycleOwner) {
            if (it != null) {
                logE(TAG, "Reward Search Result handleFailureResponse")
                hideShimmerLoading()
                mBinding.tabLayout.visibility = View.GONE
                showEmptyData("")
            }
        }
    }

    private fun showEmptyData(message: String) {
        mBinding.rvList.visibility = View.VISIBLE
        mBinding.rvList.setNoRecordMessages(
            arrayOf(getString(R.string.cfwylf),
                getString(R.string.mtudk))
        )
        mBinding.rvList.setNoRecordImage(R.drawable.ic_no_data_found)
        // Also requests popular searches from this fragment's view model.
        mViewModel.getPopularSearch(mContext)
    }

    /**
     * Sends a new search only when keyWord differs from lastKeyWord ignoring case; for example,
     * "Pizza" after "pizza" is skipped. AppUtils.isBima() picks the campaign request or the
     * product request, and the shimmer stays until a result or error LiveData fires.
     */
    fun doSearch(keyWord: String, isReload: Boolean) {

        logE(TAG, "xxxxx Reward Search Result doSearch: $keyWord in tabName: $tabName")
        if (!keyWord.equals(lastKeyWord, true)) {
            if (AppUtils.isBima()) {
                mViewModel.getBimaRewardSearch(
                    aBimaRequestId,
                    mActivity,
                    keyWord,
                    aRequestUrl
                )
            } else {
                mViewModel.getRewardSearch(
                    aRequestId,
                    mActivity,
                    keyWord,
                    aRequestUrl
                )
            }
            showShimmerLoading()
            // Updated right after the request is sent, before any response, so the same keyword is
            // not resent even if that request fails.
            lastKeyWord = keyWord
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

    override fun onItemClick(view: View, position: Int, data: Any?, requestId: Int) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        logE(TAG, "xxxxx Reward Search Result onTabSelected: ${tab?.position}")
        tab?.let { updateAvailableItemCount(it.position) }
    }

    /**
     * Rewrites the header with the page's item count and "tabName - page title"; the size check
     * skips positions beyond the adapter's items. The cast holds because every page the observers
     * add is a SubSearchRewardResultListFragment. Example: tabName "Rewards" and page "Food" with
     * 2 items give the arguments "2" and "Rewards - Food".
     */
    private fun updateAvailableItemCount(position: Int) {
        if (mViewPagerAdapter.items.size > position) {
            val fragment =
                mViewPagerAdapter.items[position] as SubSearchRewardResultListFragment
            if (AppUtils.isBima()) {

                SpannableUtils().setOoredoHeavyTextSpanStyle(
                    mActivity, mBinding.tvSearchResultCount,
                    mActivity.resources.getString(
                        R.string.showing_result_for_rewards, "${fragment.bimaList?.size}",
                        "$tabName - ${mViewPagerAdapter.getPageTitle(position)}"
                    ), "",
                    R.color.black1
                )

            } else {

                SpannableUtils().setOoredoHeavyTextSpanStyle(
                    mActivity, mBinding.tvSearchResultCount,
                    mActivity.resources.getString(
                        R.string.showing_result_for_rewards, "${fragment.list?.size}",
                        "$tabName - ${mViewPagerAdapter.getPageTitle(position)}"
                    ), "",
                    R.color.black1
                )
            }
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        logE(TAG, "Reward Search Result onTabUnselected: ${tab?.position}")
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        logE(TAG, "Reward Search Result onTabReselected: ${tab?.position}")
    }

    /**
     * Both this callback and onTabSelected refresh the count header; this one also stores the page
     * in mSelectedSubPosition so that onViewCreated can restore it. Exceptions are logged, not
     * rethrown, and this includes access to mViewPagerAdapter before it is initialized.
     */
    private fun onPageChangeCallback(): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    updateAvailableItemCount(position)
                    logE(TAG, "xxxxx Reward Search Result onPageSelected SearchResult: $position")
                    mViewModel.mSelectedSubPosition?.value = position
                } catch (e: Exception) {
                    logException(e)
                }
            }
        }
    }

    /**
     * Called by the owner before the view is created. A later call replaces the reference, but
     * observers already registered stay on the earlier view model.
     */
    fun setParentViewModel(mParentViewModel: SearchViewModel) {
        this.mParentViewModel = mParentViewModel
    }

    companion object {
        const val TAG = "Reward Search Result"

        /**
         * The bundle supplies tabName, position and aRequestUrl. searchFragment is kept only in a
         * field and is passed on to every result page.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?, searchFragment: SearchFragment) =
            RewardSearchResultFragment().apply {
                arguments = bundle
                this.parent = searchFragment
            }
    }

    fun isVisible(position: Int): Boolean {
        return this.position == position
    }

    /**
     * Posts to the main looper with a 300 ms delay, then moves the pager and the tabs to
     * selectedSubTabPosition with animation; for example, a stored 2 reopens the third page. Index
     * 0 is skipped because a newly set pager adapter already starts there.
     */
    private fun selectTabPositionIfRequired() {
        if (selectedSubTabPosition != 0) {
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding.viewPager.setCurrentItem(selectedSubTabPosition!!, true)
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(selectedSubTabPosition!!))
            }, 300L)
        }
    }
}
