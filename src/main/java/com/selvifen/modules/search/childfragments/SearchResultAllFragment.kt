/*
 * Shows the "all" tab of search results: up to three packages, content items and rewards for one
 * keyword, each with a result count and a see-all button that switches the parent to a matching
 * tab. On view creation it asks its own SearchViewModel for page modules, then after one second
 * observes mSearchAllPageModules and starts one search per module id, with a shimmer for each
 * section. Each result stream is observed in handleSuccessResponse and either fills its section or
 * sets one of three empty flags. Only when all three flags are true does showEmptyData show the
 * no-record message and keyword suggestions. All observers use the parent fragment's view
 * lifecycle, so the parent must be set through newInstance before the view is created.
 */
package com.selvifen.modules.search.childfragments

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.Product
import com.selvifen.datamodels.SearchPopularObject
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.rewards.model.CampaignSearch
import com.selvifen.modules.search.SearchFragment
import com.selvifen.modules.search.adapter.BimaSearchRewardsSuggestionAdapter
import com.selvifen.modules.search.adapter.searchall.SearchContentAdapter
import com.selvifen.modules.search.adapter.searchall.SearchPackageAdapter
import com.selvifen.modules.search.adapter.searchall.SearchRewardsAdapter
import com.selvifen.modules.search.model.ContentPack
import com.selvifen.modules.search.model.SuggestionsCategory
import com.selvifen.modules.search.viewmodel.SearchViewModel
import com.selvifen.modules.search.viewmodel.SuggestionSearchViewModel
import com.selvifen.network.common.AppSettings
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.utils.AppUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentSearchListResultAllBinding
import com.ixranix.dynamicstrings.AppStrings
import java.util.ArrayList
import java.util.Locale

class SearchResultAllFragment : BaseFragment(), OnItemClickListener, View.OnClickListener {
    /**
     * Assigned in onCreateView; being lateinit, any use before that throws.
     */
    private lateinit var mBinding: FragmentSearchListResultAllBinding
    /**
     * Both values come from the arguments in onCreate. position stays null only when no arguments
     * bundle was given, because getInt falls back to 0.
     */
    private var tabName: String? = ""
    private var position: Int? = null
    val TAG = "SearchResultAllFragment"
    private val mViewModel by viewModels<SearchViewModel>()
    private var mParentViewModel: SearchViewModel? = null
    /**
     * Latest keyword delivered by the parent view model's mSearchKeywordRequest. Each search call
     * and each adapter's getUserKeyText receive it.
     */
    private var mKeyWordSearch: String = ""
    /**
     * Set only by newInstance. The observer setup dereferences it with !!, so a fragment built any
     * other way throws in onViewCreated.
     */
    private var parent: SearchFragment? = null
    /**
     * The three flags mark a section as finished with nothing to show, either from empty data or
     * from an API error. showEmptyData acts only when all three are true. The content and reward
     * observers set their flag back to false when data arrives.
     */
    var isProductEmpty = false
    var isContentEmpty = false
    var isRewardEmpty = false
    private val searchViewModel by viewModels<SuggestionSearchViewModel>()
    /**
     * Each adapter is rebuilt on every emission of its stream, not reused.
     */
    private var mSearchPackagesAdapter: SearchPackageAdapter? = null
    private var mSearchContentAdapter: SearchContentAdapter? = null
    private var mSearchRewardAdapter: SearchRewardsAdapter? = null
    private var mBimaSearchRewardAdapter: BimaSearchRewardsSuggestionAdapter? = null
    /**
     * Activity-scoped view model whose settings object supplies the popular keyword JSON read in
     * populateRecentSearchResults.
     */
    private val mSharedViewModel by activityViewModels<SharedViewModel>()

    /**
     * Replaced wholesale from the settings JSON; loadList renders one row per entry.
     */
    private var recentPopularSearchList: ArrayList<String> = ArrayList()

    /**
     * Reads "tabName" and "position" from the arguments, falling back to "" and 0 when a key is
     * missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            tabName = it.getString("tabName", "")
            position = it.getInt("position", 0)
            TraceUtils.logE(TAG, "$TAG tabName: onCreate $tabName")

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates with the fragment's own layoutInflater and no parent, and returns the root for
        // the fragment to attach.
        mBinding = FragmentSearchListResultAllBinding.inflate(layoutInflater)
        TraceUtils.logE(TAG, "$TAG onCreateView(): $tabName")
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starts the page-module request now, so the module list can arrive during the delay
        // before callSearchAllAPi observes it.
        getSearchAllPageModel()

        // Posted on the main looper for 1000 ms. callSearchAllAPi checks view != null, so nothing
        // is requested if the view is gone by then.
        Handler(Looper.getMainLooper()).postDelayed({
            callSearchAllAPi()
        }, 1000)

        // Reordering happens before any data arrives, so the section matching the current bottom
        // tab is on top from the start.
        changeLayoutIndex()
        handleSuccessResponse()
        handleFailureResponse()
        mBinding.btnContentCount.setOnClickListener(this)
        mBinding.btnProductCount.setOnClickListener(this)
        mBinding.btnRewardCount.setOnClickListener(this)
    }

    /**
     * Acts only while the fragment is added and after every section has reported empty. Each empty
     * branch calls this, so whichever section resolves last triggers it, and later empty emissions
     * run it again.
     */
    private fun showEmptyData() {
        if (isAdded && isProductEmpty && isContentEmpty && isRewardEmpty) {
            // The product container is reused as the host for the no-record message and image,
            // whatever the product section held before.
            mBinding.llProduct.visible()
            mBinding.rvSearchPackages.setNoRecordMessages(
                arrayOf(
                    getString(R.string.cfwylf), getString(R.string.mtudk)
                )
            )

            mBinding.rvSearchPackages.setNoRecordImage(R.drawable.ic_no_data_found)

            mBinding.rvSearchPackages.visible()
            // Fills the keyword rows from settings, then asks mViewModel for popular searches
            // using mContext.
            populateRecentSearchResults()
            mViewModel.getPopularSearch(mContext)
        }
    }

    override fun back(): Boolean {
        TraceUtils.logE(TAG, "$TAG back()")
        return super.back()
    }

    /**
     * Has to be called before onViewCreated, because handleSuccessResponse subscribes to the
     * keyword only when this is non-null; otherwise mKeyWordSearch keeps its initial value.
     */
    fun setParentViewModel(viewModel: SearchViewModel) {
        mParentViewModel = viewModel
    }

    /**
     * Subscribes to the keyword and to four result streams: packages, content, rewards and
     * campaign rewards. Every stream hides its own shimmer in every branch and reports emptiness
     * through its flag.
     */
    private fun handleSuccessResponse() {
        mParentViewModel?.mSearchKeywordRequest?.observe(parent!!.viewLifecycleOwner) {
            mKeyWordSearch = it

        }
        // Each element is a category holding a list of packages. The lists are flattened into
        // searchPackages, and the first three become the visible rows.
        mViewModel.mSearchPackage.observe(parent!!.viewLifecycleOwner) { suggestions ->
            if (suggestions.isNullOrEmpty()) {
                mBinding.llProduct.visibility = View.GONE
                isProductEmpty = true
                showEmptyData()
            } else {

                val searchTop3Packages = ArrayList<CommercialPackage>()
                val searchPackages = ArrayList<CommercialPackage>()
                for (sugg in suggestions) {
                    if (sugg.commercialPackage != null) {
                        for (pck in sugg.commercialPackage) {
                            // Copies the category's name onto each package's commercialAttribute,
                            // when that attribute is present, before the list is flattened.
                            pck.commercialAttribute?.categoryName = sugg.categoryName
                        }
                        searchPackages.addAll(sugg.commercialPackage)
                    }
                }
                if (!searchPackages.isNullOrEmpty()) {
                    for (sugg in searchPackages) {
                        // Keeps the first three in list order. For example, 5 packages give rows 1
                        // to 3, a button reading see_all plus " (5)", and a count of "(5 " plus
                        // the result string plus ")".
                        if (searchTop3Packages.size < 3) {
                            searchTop3Packages.add(sugg)
                        }
                    }
                }
               if (!searchTop3Packages.isNullOrEmpty()) {
                    mBinding.rvSearchPackages.apply {
                        mSearchPackagesAdapter = SearchPackageAdapter().apply {
                            setItems(searchTop3Packages)
                            setOnItemClickListener(this@SearchResultAllFragment)
                        }

                        // Stops the package shimmer as soon as rows are ready, ahead of the shared
                        // hidePackageShimmer call at the end of the observer.
                        mBinding.shimmerPackageView.stopShimmer()
                        mBinding.shimmerPackageView.visibility = View.GONE
                        mBinding.llProduct.visibility = View.VISIBLE
                        mBinding.rvSearchPackages.visibility = View.VISIBLE
                        // The keyword goes to the adapter before the adapter is attached to the
                        // list.
                        mSearchPackagesAdapter?.getUserKeyText(mKeyWordSearch)
                        mSearchPackagesAdapter?.notifyDataSetChanged()
                        adapter = mSearchPackagesAdapter
                    }
                    // The button is set visible only above three packages; with exactly three, all
                    // are already shown and the button keeps its layout visibility.
                    if (searchPackages.size > 3) {
                        mBinding.btnProductCount.text =
                            AppStrings.getInstance().getString(mContext, "see_all", R.string.see_all) + " (${searchPackages.size})"
                        mBinding.btnProductCount.visibility = View.VISIBLE
                    }
                    mBinding.tvProductCount.text =
                        "(${searchPackages.size} ${
                            AppStrings.getInstance().getString(mContext, "result", R.string.result)
                        })"
                    mBinding.llProdcutCount.visibility = View.VISIBLE
                    // Records a screen view whose label joins the product title with the count
                    // text just set.
                    logEvent(
                        "search-result hit all",
                        "screenview",
                        "search text result page",
                        "${mBinding.tvProductTitle.text} ${mBinding.tvProductCount.text}",
                        "",
                        -1
                    )
                } else {
                    isProductEmpty = true
                    showEmptyData()
                }
            }
            hidePackageShimmer()
        }
        // Content arrives as a map of lists. Entries with a null key are skipped, and the values
        // of all others are merged in map iteration order.
        mViewModel.mSearchContentSuggestion.observe(parent!!.viewLifecycleOwner) { suggestions ->
            if (suggestions.isNullOrEmpty()) {
                mBinding.llContent.visibility = View.GONE
                isContentEmpty = true
                showEmptyData()
            } else {
                // The section title depends on AppUtils.isBima(), and the same R.string.lifestyle
                // title is the one the content button passes to the parent.
                if (AppUtils.isBima()) {
                    mBinding.tvContentTitle.text = mActivity.resources.getString(R.string.lifestyle)
                } else {
                    mBinding.tvContentTitle.text = mActivity.resources.getString(R.string.content)
                }
                val searchTop3Packages = ArrayList<ContentPack>()
                val searchPackages = ArrayList<ContentPack>()
                for (sugg in suggestions.entries) {
                    if (sugg.key != null) {
                        if (sugg.value.isNotEmpty()) {
                            for (pck in sugg.value) {
                                searchPackages.add(pck)
                            }
                        } else {
                            // An empty entry hides the section, but a later non-empty entry in the
                            // same map makes it visible again once rows are built.
                            mBinding.llContent.visibility = View.GONE
                        }
                    }
                }
                for (sugg in searchPackages) {
                    if (searchTop3Packages.size < 3) {
                        searchTop3Packages.add(sugg)
                    }
                }
                if (!searchTop3Packages.isNullOrEmpty()) {
                    mBinding.rvSearchContent.apply {
                        mSearchContentAdapter = SearchContentAdapter().apply {
                            setItems(searchTop3Packages)
                            setOnItemClickListener(this@SearchResultAllFragment)
                        }
                        mSearchContentAdapter?.getUserKeyText(mKeyWordSearch)
                        mBinding.llContent.visibility = View.VISIBLE
                        mBinding.rvSearchContent.visibility = View.VISIBLE
                        mSearchContentAdapter?.notifyDataSetChanged()
                        isContentEmpty = false
                        mBinding.llContentCount.visibility = View.VISIBLE
                        adapter = mSearchContentAdapter
                    }
                    // The threshold here is one item, not three: with 2 content items both are
                    // shown and the button still reads see_all plus " (2)".
                    if (searchPackages.size > 1) {
                        mBinding.btnContentCount.text =
                            AppStrings.getInstance().getString(mContext, "see_all", R.string.see_all) + " (${searchPackages.size})"
                        mBinding.btnContentCount.visibility = View.VISIBLE
                    }
                    mBinding.tvContentCount.text =
                        "(${searchPackages.size} ${
                            AppStrings.getInstance().getString(mContext, "result", R.string.result)
                        })"
                } else {
                    mBinding.llContent.visibility = View.GONE
                    isContentEmpty = true
                    showEmptyData()
                }
            }
            hideContentShimmer()
        }

        // Rewards arrive as a map of lists like content, but no key is skipped. The button is made
        // visible whenever at least one reward exists.
        mViewModel.mSearchRewardSuggestion.observe(parent!!.viewLifecycleOwner) { suggestions ->
            if (suggestions.isNullOrEmpty()) {
                isRewardEmpty = true
                showEmptyData()
            } else {
                mBinding.tvRewardsTitle.text = mActivity.resources.getString(R.string.rewards)
                val searchTop3Packages = ArrayList<Product>()
                val searchPackages = ArrayList<Product>()
                for (sugg in suggestions.entries) {
                    if (sugg.value.isNotEmpty()) {
                        for (pck in sugg.value) {
                            searchPackages.add(pck)
                        }
                    } else {
                        mBinding.llReward.visibility = View.GONE
                    }
                }
                for (sugg in searchPackages) {
                    if (searchTop3Packages.size < 3) {
                        searchTop3Packages.add(sugg)
                    }
                }
                if (!searchTop3Packages.isNullOrEmpty()) {
                    mBinding.rvSearchReward.apply {
                        mSearchRewardAdapter = SearchRewardsAdapter().apply {
                            setItems(searchTop3Packages)
                            setOnItemClickListener(this@SearchResultAllFragment)
                        }
                        mSearchRewardAdapter?.getUserKeyText(mKeyWordSearch)
                        mBinding.llReward.visibility = View.VISIBLE
                        mBinding.rvSearchReward.visibility = View.VISIBLE
                        mBinding.btnRewardCount.visibility = View.VISIBLE
                        mSearchRewardAdapter?.notifyDataSetChanged()
                        isRewardEmpty = false
                        adapter = mSearchRewardAdapter
                    }
                } else {
                    isRewardEmpty = true
                    showEmptyData()
                }
                // Count and button text are written after the branch, so they are set even when
                // the empty branch ran, then showing zero.
                mBinding.btnRewardCount.text =
                    AppStrings.getInstance().getString(mContext, "see_all", R.string.see_all) + " (${searchPackages.size})"
                mBinding.tvRewardsCount.text = "(${searchPackages.size} ${
                    AppStrings.getInstance().getString(mContext, "result", R.string.result)
                })"
                mBinding.llRewardCount.visibility = View.VISIBLE
            }
            hideRewardsShimmer()
        }
        // Campaign results are a flat list, so the first three are taken directly, without
        // merging.
        mViewModel.mBimaSearchRewardSuggestion.observe(parent!!.viewLifecycleOwner) { suggestions ->
            if (suggestions.isNullOrEmpty()) {
                isRewardEmpty = true
                showEmptyData()
            } else {
                mBinding.tvRewardsTitle.text = mActivity.resources.getString(R.string.rewards)
                val searchTop3Packages = ArrayList<CampaignSearch>()
                for (campaignSearch in suggestions) {
                    if (searchTop3Packages.size < 3) {
                        searchTop3Packages.add(campaignSearch)
                    }
                }
                if (searchTop3Packages.size > 0) {
                    mBinding.rvSearchReward.apply {
                        mBimaSearchRewardAdapter = BimaSearchRewardsSuggestionAdapter().apply {
                            setItems(searchTop3Packages)
                            setOnItemClickListener(this@SearchResultAllFragment)
                        }
                        mBimaSearchRewardAdapter?.getUserKeyText(mKeyWordSearch)
                        mBinding.llReward.visibility = View.VISIBLE
                        mBinding.rvSearchReward.visibility = View.VISIBLE
                        mBimaSearchRewardAdapter?.notifyDataSetChanged()
                        isRewardEmpty = false
                        adapter = mBimaSearchRewardAdapter
                    }

                    // The button appears only when more than three campaigns came back. Both its
                    // text and the count use the full number of campaigns found.
                    if (suggestions.size > 3) {
                        mBinding.btnRewardCount.text =
                            AppStrings.getInstance().getString(mContext, "see_all", R.string.see_all) + " (${suggestions.size})"
                        mBinding.btnRewardCount.visibility = View.VISIBLE
                    }
                    mBinding.tvRewardsCount.text = "(${suggestions.size} ${
                        AppStrings.getInstance().getString(mContext, "result", R.string.result)
                    })"
                    mBinding.llRewardCount.visibility = View.VISIBLE
                } else {
                    isRewardEmpty = true
                    showEmptyData()
                }
            }
            hideRewardsShimmer()
        }
    }

    /**
     * A non-null error first calls showEmptyData, which does nothing unless all three flags are
     * already true. Then aRequestId picks the section, matching the module id that
     * callSearchAllAPi passed to that search.
     */
    private fun handleFailureResponse() {
        mViewModel.apiError.observe(parent!!.viewLifecycleOwner) { error ->
            error?.let {
                TraceUtils.logE(TAG, "$TAG handleFailureResponse")
                showEmptyData()
            }
            when (error.aRequestId) {
                3322 -> {
                    // Each case hides that section's shimmer and sets its flag, so a failed
                    // section counts as empty toward the combined empty state. It then sets the
                    // section's container visible.
                    hidePackageShimmer()
                    isProductEmpty = true
                    showEmptyData()
                    mBinding.llProduct.visibility = View.VISIBLE
                }
                3323 -> {
                    hideContentShimmer()
                    isContentEmpty = true
                    showEmptyData()
                    mBinding.llContent.visibility = View.VISIBLE
                }
                3324 -> {
                    hideRewardsShimmer()
                    isRewardEmpty = true
                    showEmptyData()
                    mBinding.llReward.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * True only when an argument position was stored and equals the one asked about. This overload
     * takes a parameter, so it is separate from Fragment.isVisible().
     */
    fun isVisible(position: Int): Boolean {
        return this.position != null && this.position!! == position
    }

    private fun hidePackageShimmer() {
        mBinding.shimmerPackageView.stopShimmer()
        mBinding.shimmerPackageView.visibility = View.GONE
    }

    private fun hideContentShimmer() {
        mBinding.shimmerContenetView.stopShimmer()
        mBinding.shimmerContenetView.visibility = View.GONE
    }

    private fun hideRewardsShimmer() {
        mBinding.shimmerRewardView.stopShimmer()
        mBinding.shimmerRewardView.visibility = View.GONE
    }

    /**
     * Reads the "domain" setting once and builds each request URL as domain followed by the
     * module's method string. Modules with ids other than the three listed are ignored.
     */
    private fun callSearchAllAPi() {
        val domain = AppSettings.getInstance().getPropertyValue("domain")
        try {
            if (view != null) {
                // The observer is tied to the parent's view lifecycle, and every emission of the
                // module list restarts all section searches with the current keyword.
                parent?.viewLifecycleOwner?.let {
                    mViewModel.mSearchAllPageModules.observe(it) { modules ->
                        for (i in modules.indices) {
                            val mod = modules[i]
                            // Module ids: 3322 packages, 3323 content, 3324 rewards
                            when (mod.moduleId) {
                                3322 -> {
                                    mBinding.shimmerPackageView.startShimmer()
                                    mBinding.shimmerPackageView.visibility = View.VISIBLE
                                    // mKeyWordSearch is read when the modules arrive, not when
                                    // this method is posted, so it reflects any keyword delivered
                                    // since onViewCreated.
                                    mViewModel.getRegularSearch(
                                        mod.moduleId, mActivity, mKeyWordSearch, domain + mod.method
                                    )
                                }
                                3323 -> {
                                    mBinding.shimmerContenetView.startShimmer()
                                    mBinding.shimmerContenetView.visibility = View.VISIBLE
                                    mViewModel.getContentSearch(
                                        mod.moduleId, mActivity, mKeyWordSearch, domain + mod.method
                                    )
                                }
                                3324 -> {
                                    mBinding.shimmerRewardView.startShimmer()
                                    mBinding.shimmerRewardView.visibility = View.VISIBLE
                                    // The same AppUtils.isBima() check chooses between the two
                                    // reward search calls, matching the two reward observers in
                                    // handleSuccessResponse.
                                    if (AppUtils.isBima()) {
                                        mViewModel.getBimaRewardSearch(
                                            mod.moduleId, mActivity, mKeyWordSearch, domain + mod.method
                                        )

                                    } else {
                                        mViewModel.getRewardSearch(
                                            mod.moduleId, mActivity, mKeyWordSearch, domain + mod.method
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Chooses the module JSON name by AppUtils.isBima(). The resulting module list is consumed
     * through mSearchAllPageModules in callSearchAllAPi.
     */
    private fun getSearchAllPageModel() {
        if (AppUtils.isBima()) {
            mViewModel.getPageModules("bima-search.json")
        } else {
            mViewModel.getPageModules("myim3-search.json")
        }
    }

    /**
     * Dispatches on the clicked item's runtime type, and ignores null or any other type. Every
     * branch logs a click_product event, and every branch except SuggestionsCategory always
     * redirects through DeeplinkHandler.
     */
    override fun onItemClick(view: View, id: Int, `object`: Any?, page: Int) {
        `object`?.let {
            when (`object`) {
                is CommercialPackage -> {
                    logEvent(
                        "search-result hit all",
                        "click_product",
                        "search text result page",
                        `object`.packageName.toString(),
                        "",
                        -1,
                        `object`
                    )
                    // Package details are opened by name, with the package's cvmType and pvrCode
                    // as the only arguments.
                    DeeplinkHandler.redirectToPage(mActivity, "PACKAGESDETAILS", Bundle().apply {
                        putString("cvmType", `object`.cvmType)
                        putString("pvrCode", `object`.pvrCode)
                    })
                }
                is SuggestionsCategory -> {
                    logEvent(
                        "search-result hit all",
                        "click_product",
                        "search text result page",
                        `object`.title,
                        "",
                        -1,
                        `object`
                    )
                    TraceUtils.logE("CLickItem", "Suggestion")
                    // Redirects only when the category carries a non-empty url; otherwise the
                    // click is logged and nothing opens.
                    if (`object`.url.isNotEmpty()) DeeplinkHandler.redirectToPage(
                        mActivity,
                        `object`.url,
                        null
                    )
                }
                is NCItem -> {
                    logEvent(
                        "search-result hit all",
                        "click_product",
                        "search text result page",
                        `object`.title.toString(),
                        "",
                        -1,
                        `object`
                    )
                    TraceUtils.logE("CLickItem", "EntItem")
                    DeeplinkHandler.redirectToPage(mActivity, `object`)
                }
                is Product -> {
                    TraceUtils.logE("CLickItem", "Product")
                    // Copies the search Product into the rewards module's Product so it can be
                    // passed as a parcelable. The last two constructor values are fixed at -1 and
                    // "".
                    var model = com.selvifen.modules.rewards.impoin.model.Product(
                        `object`.category,
                        `object`.imagePath,
                        `object`.location,
                        `object`.order,
                        `object`.partnerName,
                        `object`.productCategory,
                        `object`.productDescriptionEn,
                        `object`.productDescriptionId,
                        `object`.productId,
                        `object`.productName,
                        `object`.productPoints,
                        `object`.productType,
                        `object`.productValidity,
                        `object`.termsAndConditions,
                        -1,
                        ""
                    )
                    DeeplinkHandler.redirectToPage(mActivity, "REWARD DETAILS", Bundle().apply {
                        putParcelable("reward_details", model)
                    })
                    // In this branch the event is logged after the redirect rather than before it.
                    logEvent(
                        "search-result hit all",
                        "click_product",
                        "search text result page",
                        `object`.productName,
                        "",
                        -1,
                        `object`
                    )
                }
                is CampaignSearch -> {
                    logEvent(
                        "search-result hit all",
                        "click_product",
                        "search text result page",
                        `object`.title.toString(),
                        "",
                        -1,
                        `object`
                    )
                    // The campaign id is passed as a string under "promotionid".
                    DeeplinkHandler.redirectToPage(mActivity, "VOUCHER DETAILS", Bundle().apply {
                        putString("promotionid", `object`.promotionid.toString())
                    })
                }
            }
        }
    }

    /**
     * Moves one section to index 0 of llSuggestionList by removing it and adding it back. For
     * example, a bottomTabPage of "Reward" lowercases to "reward" and puts llReward first, while
     * any unlisted tab puts llProduct first. Each section has to be a direct child of
     * llSuggestionList.
     */
    private fun changeLayoutIndex() {
        var parent: LinearLayout? = null
        when (mActivity.bottomTabPage.lowercase(Locale.ROOT)) {
            "rewards", "reward" -> {
                parent = mBinding.llReward
            }
            "lifestyle" -> {
                parent = mBinding.llContent

            }
            else -> {
                parent = mBinding.llProduct

            }
        }
        mBinding.llSuggestionList.removeView(parent)
        mBinding.llSuggestionList.addView(parent, 0)
    }


    /**
     * Each count button asks the parent to switch to the tab whose localized title matches. Only
     * the product button also logs an event.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btnProductCount -> {
                parent?.selectProductTab(
                    AppStrings.getInstance()
                        .getString(mActivity, "product", R.string.product)
                )
                logEvent(
                    "search-result hit all",
                    "click_btn_primary",
                    "search text result page",
                    mBinding.btnProductCount.text.toString(),
                    "",
                    -1
                )
            }
            R.id.btnContentCount -> {
                parent?.selectProductTab(
                    AppStrings.getInstance()
                        .getString(mActivity, "lifestyle", R.string.lifestyle)
                )
            }
            R.id.btnRewardCount -> {
                parent?.selectProductTab(
                    AppStrings.getInstance()
                        .getString(mActivity, "rewards", R.string.rewards)
                )
            }
        }
    }

    /**
     * Makes the keyword container visible before parsing. If the setting is missing, or its all
     * list is null, the container stays visible with no rows.
     */
    private fun populateRecentSearchResults() {
        mBinding.llLocalRecentSearchParent.visibility = View.VISIBLE
        var localRecentKeywordJsonString: String? = null

        localRecentKeywordJsonString =
            mSharedViewModel.getAvailableSettingsObject()?.POPULAR_SEARCH_KEYWORDS_BIMA
        localRecentKeywordJsonString?.let {
            // Parses POPULAR_SEARCH_KEYWORDS_BIMA from the shared settings with Gson into
            // SearchPopularObject, and takes its all list as the keywords to show.
            val searchObject = Gson().fromJson(it, SearchPopularObject::class.java)
            searchObject?.let {
                if (it.all != null) {
                    recentPopularSearchList = it.all!!
                    loadLocalSearchKeywords()
                }
            }
        }
    }

    /**
     * Clears existing rows first so repeated calls do not stack duplicates. The inflater comes
     * from the hosting activity's system service.
     */
    fun loadLocalSearchKeywords() {
        mBinding.llLocalRecentSearch.removeAllViews()
        val inflater = activity?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        var list = recentPopularSearchList
        loadList(list, inflater)
    }

    /**
     * The parameter has the same name as the field and hides it inside this method.
     */
    private fun loadList(
        recentPopularSearchList: ArrayList<String>,
        inflater: LayoutInflater
    ) {
        for (i in recentPopularSearchList.indices) {
            val view = inflater.inflate(R.layout.item_local_history_search, null)
            val tv = view.findViewById<TextView>(R.id.tvKeyword)
            tv.text = recentPopularSearchList[i]
            // A row click stores the keyword as the parent view model's query, then hands that
            // stored query to the parent. Any exception from either step is logged instead of
            // propagating.
            view.setOnClickListener {
                try {
                    mParentViewModel?.setQueryString(
                        tv.text.toString()
                    )
                    parent?.clickedOnKeyWord(
                        mParentViewModel?.queryString!!
                    )
                } catch (e: Exception) {
                    TraceUtils.logException(e);
                }
            }
            // Rows reuse the local history layout, with a search icon at the start and the close
            // icon hidden.
            view.findViewById<ImageView>(R.id.ivStart).setImageResource(R.drawable.ic_basic_search)
            view.findViewById<View>(R.id.ivClose).visibility = View.GONE
            mBinding.llLocalRecentSearch.addView(view)
        }
    }


    /**
     * The bundle should carry "tabName" and "position" for onCreate. The parent fragment is
     * assigned directly, since every observer depends on its view lifecycle.
     */
    companion object {

        @JvmStatic
        fun newInstance(bundle: Bundle?, searchFragment: SearchFragment) =
            SearchResultAllFragment().apply {
                arguments = bundle
                this.parent = searchFragment
            }
    }
}
