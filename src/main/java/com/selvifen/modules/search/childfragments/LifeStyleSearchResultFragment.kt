/*
 * Shows one category's search results as tabbed sub-lists in a pager, fetched through its own
 * SearchViewModel when the parent search screen's keyword or selected page points at this
 * fragment. Two parent observers feed doSearch, which only sends a request when the keyword
 * differs, ignoring case, from the last one sent. Each result map rebuilds the tabs and pages in
 * the same order: an optional "All" page that merges every list, then one page per key. Selecting
 * a tab or page rewrites the result count line, and the page index is kept in the view model so a
 * recreated view can select it again. setParentViewModel has to be called before the view is
 * created, or no search is ever triggered.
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
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.search.SearchFragment
import com.selvifen.modules.search.model.ContentPack
import com.selvifen.modules.search.viewmodel.SearchViewModel
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentLifestyleSearchResultBinding

class LifeStyleSearchResultFragment : BaseFragment(), OnItemClickListener,
    TabLayout.OnTabSelectedListener {

    /**
     * Scoped to this fragment; it holds the content results, API errors and the remembered
     * sub-page index.
     */
    private val mViewModel: SearchViewModel by viewModels()
    lateinit var mBinding: FragmentLifestyleSearchResultBinding
    lateinit var mViewPagerAdapter: BaseViewPagerAdapter
    /**
     * doSearch compares against this, ignoring case, so the same keyword is not requested twice in
     * a row by this instance.
     */
    private var lastKeyWord: String? = ""
    var tabName: String? = ""
    var aRequestId: Int = 3
    var aRequestUrl: String = ""
    /**
     * This fragment's page index inside the parent, read from the arguments with a default of 0;
     * isVisible compares against it.
     */
    private var position: Int? = null
    var parent: SearchFragment? = null
    /**
     * The sub-page to restore, refreshed from the view model in onViewCreated, where null becomes
     * 0.
     */
    private var selectedSubTabPosition: Int? = 0

    companion object {
        const val TAG = "LifeStyle Search Result"

        /**
         * parent is set on the instance rather than put in the bundle; every sub-list fragment
         * built below receives it.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?, searchFragment: SearchFragment) =
            LifeStyleSearchResultFragment().apply {
                arguments = bundle
                parent = searchFragment
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            tabName = getString("tabName", "")
            position = getInt("position", 0)
            aRequestUrl = getString("aRequestUrl", "")
            TraceUtils.logE(TAG, "xxxxx $TAG tabName: $tabName")
        }
        logEvent(
            "click_tabUnderline",
            "suggested category detail page",
            tabName.toString(),
            "",
            -1,
            previousPageCategory = "search-result hit all",
            visitedPageCategory = "LifeStyle"
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mBinding = FragmentLifestyleSearchResultBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        TraceUtils.logE("sub tab selection: ", "${mViewModel.mSelectedSubPosition?.value}")
        selectedSubTabPosition = mViewModel.mSelectedSubPosition?.value
        if (selectedSubTabPosition == null) {
            selectedSubTabPosition = 0
        }
        // initView wires the tabs to the pager before any observer can deliver results.
        initView()
        handleSuccessResponse()
        handleFailureResponse()
        selectTabPositionIfRequired()
    }

    private fun initView() {
        mBinding.tabLayout.setViewPager2(mBinding.viewPager)
        mBinding.viewPager.registerOnPageChangeCallback(onPageChangeCallback())
    }

    private fun handleSuccessResponse() {
        // A new keyword is searched only while the parent's selected page equals this fragment's
        // position; this assumes mSelectedPosition already holds a value.
        mParentViewModel?.mSearchKeywordRequest?.observe(viewLifecycleOwner) {
            TraceUtils.logE(
                TAG,
                "Search key word Lifestyle: $it, isVisible: $isVisible"
            )
            if (isVisible(mParentViewModel?.mSelectedPosition?.value!!)) {
                doSearch(it, false)
            }
        }

        // Switching the parent to this page re-runs the current keyword, and doSearch drops it
        // when this instance already sent it.
        mParentViewModel?.mSelectedPosition?.observe(viewLifecycleOwner) {
            TraceUtils.logE(
                TAG,
                "selected position: lifestyle: $it, isVisible: ${isVisible(it)}"
            )
            if (isVisible(it)) {
                doSearch(mParentViewModel?.mSearchKeywordRequest?.value.toString(), false)
            }
        }

        // Every non-null emission discards the old tabs and adapter and builds new ones from the
        // map.
        mViewModel.mContentSearch.observe(viewLifecycleOwner) {
            if (it != null) {
                hideShimmerLoading()
                TraceUtils.logE(
                    TAG,
                    "$TAG handleSuccessResponse Content Search list: ${it.size}"
                )
                mBinding.tabLayout.removeAllTabs()
                // Tabs come from the same entries, in the same order, as the pages below, so tab i
                // always matches page i.
                mBinding.tabLayout.createTabs(getTabs(it.entries))
                mViewPagerAdapter = BaseViewPagerAdapter(childFragmentManager, lifecycle)
                mBinding.viewPager.adapter = mViewPagerAdapter
                val list = ArrayList<Fragment>()
                if (it.size > 0) {
                    mBinding.tvSearchResultCount.visible()
                    // Here the count shown is the map's size, meaning the number of categories;
                    // updateAvailableItemCount later replaces it with a page's item count.
                    SpannableUtils().setOoredoHeavyTextSpanStyle(
                        mActivity,
                        mBinding.tvSearchResultCount,
                        mActivity.resources.getString(
                            R.string.showing_result_for_rewards,
                            "${it.size}", tabName
                        ), "", R.color.black1
                    )
                    mBinding.tabLayout.visibility = View.VISIBLE
                    // Swiping is off, so pages change only through tab taps or setCurrentItem.
                    mBinding.viewPager.isUserInputEnabled = false

                    mBinding.tabLayout.addOnTabSelectedListener(this@LifeStyleSearchResultFragment)

                    // Example: {A: 2 items, B: 3 items} gives pages All (5), A, B and tabs All, A,
                    // B; a single category gets no All page.
                    if (it.size > 1) {
                        val allTabObject = SubSearchContentResultListFragmnet.newInstance(
                            getString(R.string.all),
                            getAllList(it),
                            parent!!
                        )
                        mParentViewModel?.let { parentViewModel -> allTabObject.setParentViewModel(parentViewModel) }
                        list.add(allTabObject)
                        mViewPagerAdapter.getTitleList().add(getString(R.string.all))
                    }

                    for ((k, v) in it.entries) {
                        TraceUtils.logE("Map Search", "Map Search: $k : $v")
                        // The page receives tabName, while its title entry is the key k;
                        // getPageTitle later reads these titles.
                        val tabObject = SubSearchContentResultListFragmnet.newInstance(
                            tabName,
                            v,
                            parent!!
                        )
                        mParentViewModel?.let { parentViewModel -> tabObject.setParentViewModel(parentViewModel) }
                        list.add(tabObject)
                        mViewPagerAdapter.getTitleList().add(k)

                    }
                    mViewPagerAdapter.setItems(list)
                    // Runs again here because the saved page can only be selected once the pages
                    // exist.
                    selectTabPositionIfRequired()
                } else {
                    // An empty map yields one page with a null list and no tabs.
                    mBinding.tabLayout.visibility = View.GONE
                    val subSearchFragment = SubSearchContentResultListFragmnet.newInstance(
                        tabName,
                        null,
                        parent!!
                    )
                    mParentViewModel?.let { subSearchFragment.setParentViewModel(it) }
                    list.add(subSearchFragment)
                    mViewPagerAdapter.setItems(list)
                }
            }
        }
    }

    /**
     * The first tab is "All" when there are at least two categories, matching the pages.
     */
    private fun getTabs(mutableSet: Set<Map.Entry<String, List<ContentPack>>>): ArrayList<TabObject> {
        val list = ArrayList<TabObject>()

        if (mutableSet.size > 1) {
            list.add(TabObject(mContext.resources.getString(R.string.all)))
        }

        mutableSet.forEach {
            list.add(TabObject(it.key))
        }
        return list
    }

    /**
     * Lists are concatenated in the map's iteration order, and an item that appears in several
     * categories is kept each time.
     */
    fun getAllList(it: Map<String, List<ContentPack>>): List<ContentPack> {
        val list = mutableListOf<ContentPack>()
        it.entries.forEach {
            list.addAll(it.value)
            TraceUtils.logE("Map Search", "Map Search: ${it.key} : ${it.value}")
        }
        return list
    }

    private fun handleFailureResponse() {
        // On error the tabs and count are hidden, rvList shows the no-record state, and popular
        // searches are requested.
        mViewModel.apiError.observe(viewLifecycleOwner) {
            it?.run {
                TraceUtils.logE(TAG, "$TAG handleFailureResponse")
                mBinding.tabLayout.visibility = View.GONE
                mBinding.tvSearchResultCount.visibility = View.GONE
                showEmptyData("")
            }
        }
    }

    private fun showEmptyData(message: String) {
        mBinding.rvList.apply {
            setNoRecordMessages(arrayOf(message))
            setNoRecordImage(com.ixranix.bimatri.R.drawable.ic_no_data_found)
        }
        mViewModel.getPopularSearch(mContext)
    }

    fun doSearch(keyWord: String, isGetMoreData: Boolean = false) {
        TraceUtils.logE(TAG, "xxxxx $TAG doSearch: $keyWord in tabName: $tabName")
        // lastKeyWord is set only on this path, so it holds the last keyword actually sent,
        // including one whose request later fails.
        if (!keyWord.equals(lastKeyWord, true)) {
            mViewModel.getContentSearch(
                aRequestId, mActivity,
                keyWord,
                aRequestUrl
            )
            // The shimmer stays until mContentSearch emits a non-null map; only that observer
            // hides it.
            showShimmerLoading()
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


    /**
     * Item clicks are ignored here.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, adapterType: Int) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        TraceUtils.logE(TAG, "xxxxx $TAG onTabSelected: ${tab?.position}")
        tab?.run {
            updateAvailableItemCount(this.position)
        }
    }

    /**
     * Shows the selected page's list size with "tabName - page title"; for example, the All page
     * above shows 5 with "tabName - All". Any exception is logged and swallowed, including a bad
     * index or an adapter that has not been initialized yet.
     */
    private fun updateAvailableItemCount(position: Int) {
        try {
            if (mViewPagerAdapter.getItemCount() > 0) {
                val contentResultListFragmnet =
                    mViewPagerAdapter.getItems()[position] as SubSearchContentResultListFragmnet
                mBinding.tvSearchResultCount.visible()
                SpannableUtils().setOoredoHeavyTextSpanStyle(
                    mActivity, mBinding.tvSearchResultCount,
                    mActivity.resources.getString(
                        R.string.showing_result_for_rewards,
                        "${contentResultListFragmnet.list?.size}",
                        "$tabName - ${mViewPagerAdapter.getPageTitle(position)}"
                    ), "", R.color.black1
                )
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
        TraceUtils.logE(TAG, "$TAG onTabUnselected: ${tab?.position}")
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {
        TraceUtils.logE(TAG, "$TAG onTabReselected: ${tab?.position}")
    }

    private fun onPageChangeCallback(): ViewPager2.OnPageChangeCallback {
        return object : ViewPager2.OnPageChangeCallback() {
            /**
             * Saving the position in the view model lets onViewCreated restore it after the view
             * is rebuilt.
             */
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                try {
                    updateAvailableItemCount(position)
                    TraceUtils.logE(TAG, "xxxxx $TAG onPageSelected SearchResult: $position")
                    mViewModel.mSelectedSubPosition?.value = position
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
        }
    }

    fun setParentViewModel(viewModel: SearchViewModel) {
        this.mParentViewModel = viewModel
    }

    /**
     * This stays null until setParentViewModel is called, and while it is null both parent
     * observers are skipped.
     */
    private var mParentViewModel: SearchViewModel? = null
    /**
     * This overloads Fragment's no-argument isVisible; the keyword log above prints Fragment's own
     * visibility, not this check.
     */
    fun isVisible(aPosition: Int): Boolean {
        return position != null && position == aPosition
    }

    private fun selectTabPositionIfRequired() {
        // Only a nonzero saved index triggers this, since page 0 is shown by default.
        if (selectedSubTabPosition == null || selectedSubTabPosition != 0) {
            // The 300 ms delay on the main looper gives the adapter and tabs time to be set up,
            // and the binding must still exist when the posted block runs.
            Handler(Looper.getMainLooper()).postDelayed({
                mBinding.viewPager.setCurrentItem(selectedSubTabPosition!!, true)
                mBinding.tabLayout.selectTab(mBinding.tabLayout.getTabAt(selectedSubTabPosition!!))
            }, 300)
        }
    }

}
