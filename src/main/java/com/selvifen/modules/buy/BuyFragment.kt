/*
 * Runs the buy page: it loads page modules and top-level categories through view models, turns the
 * categories into a tab strip, and, for the selected tab, fills a ViewPager2 with one child
 * fragment per sub-category. onViewCreated registers LiveData observers first and then starts
 * requests. Page modules fan out into banner, category and API loads, the categories LiveData
 * builds the tabs, and each tab selection clears and rebuilds the pager. Filter state (filterData,
 * selectedFilterItems, userSearchText) is shared between the filter dialog callbacks, the
 * applied-filter chip list and the page currently shown in the pager. Coach-mark intros are posted
 * two seconds after data arrives, and the smart-alert contextual card is held back until an intro
 * finishes. Deep-link ids read from arguments stay pending until their tab is actually selected.
 */
package com.selvifen.modules.buy

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.selvifen.MainActivity
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.common.audioplayer.AudioPlayerManager
import com.selvifen.controls.ContextualControl
import com.selvifen.controls.CustomListV2CardLayout
import com.selvifen.controls.adapter.BaseViewPagerAdapterNew
import com.selvifen.controls.callbacks.TabItemClickListener
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.Campaign
import com.selvifen.dataclass.Category
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.Module
import com.selvifen.dataclass.NCItem
import com.selvifen.datamodels.DashboardData
import com.selvifen.datamodels.SmartAlert
import com.selvifen.datamodels.SplPackageList
import com.selvifen.dialogs.BuySearchFilterDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.materialintro.dtc.Intro
import com.selvifen.materialintro.utils.Constants
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.BlankFragment
import com.selvifen.modules.buy.adapter.BuyAppliedFilterAdapter
import com.selvifen.modules.buy.adapter.BuyFilterSelectedCategoryAdapter
import com.selvifen.modules.buy.billergames.BimaEntertainmentListFragment
import com.selvifen.modules.buy.model.BuyFilterCategory
import com.selvifen.modules.buy.model.BuyFilterSubCategory
import com.selvifen.modules.buy.model.BuySearchFilterData
import com.selvifen.modules.buy.model.BuySelectedFilterItem
import com.selvifen.modules.buy.viewmodel.BuyViewModel
import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.selvifen.modules.rewards.impoin.model.Filter
import com.selvifen.modules.search.model.Filters
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.templates.contextualcard.model.ContextualObject
import com.selvifen.templates.welcomoffer.model.Map
import com.selvifen.templates.welcomoffer.model.SplitOfferClaimObject
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentBuyBinding
import com.ixranix.dynamicstrings.AppStrings

import java.util.Locale

import kotlin.math.abs

/**
 * The fragment acts as the listener for both of its own tab layouts, the filter dialog, the
 * applied-filter adapter, the contextual control, the coach-mark view and the bottom message
 * dialog. Each of these calls back into methods of this class, and those methods share the fields
 * below.
 */
class BuyFragment : BaseFragment(), TabItemClickListener, OnItemClickListener,
    MaterialIntroView.IntroCallback, View.OnClickListener,
    BuySearchFilterDialog.FilterDialogCallBack, BuyFilterSelectedCategoryAdapter.ActionCallBack,
    TemplateEvent, ContextualControl.ContextualControlEvent,
    ContextualControl.ContextualControlCallbacks, ContextualControl.ContextualArrowClick,
    IDialogCallbacks {
    /**
     * newInstance sets no arguments, so onCreate leaves the category, sub-category and filter ids
     * empty and no tab is preselected.
     */
    companion object {
        @JvmStatic
        fun newInstance(): BuyFragment = BuyFragment()
    }

    /**
     * Assigned in onCreateView. Any method that touches the binding before that, or after the view
     * is gone, throws because the property is not initialised or refers to a stale view.
     */
    private lateinit var mBinding: FragmentBuyBinding
    private var mRootView: ViewGroup? = null

    /**
     * Rebuilt each time sub-categories or a single-page category are shown, and set to null by
     * clear(). The filter code indexes its items by vpBuy.currentItem, so items and the pager's
     * pages must stay in the same order.
     */
    private var mPagerAdapter: BaseViewPagerAdapterNew? = null

    //View Model
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    /**
     * Fragment-scoped. It holds the pending tab and sub-tab indexes, the tab-click flag, the
     * cached sub-categories, the buy filter data and the filter LiveData that child pages read.
     */
    private val mBuyViewModel: BuyViewModel by viewModels()
    /**
     * Activity-scoped, so page names, dashboard data, contextual flags and Bima sub-categories are
     * shared with other fragments of the same activity.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    private var mIsFirstLoad = true
    /**
     * Pending deep-link category id. An empty value means nothing is pending. onTabSelected clears
     * it once the matching tab is selected, or when no category has that id.
     */
    private var mCatId = ""
    /**
     * Compared case-insensitively against each sub-category id in showSubCategoriesNContent to
     * choose which sub-tab is selected first.
     */
    private var mSubCatId = ""
    var mSubCatFilterId = ""
    private var mSubCatPosition = -1
    /**
     * May be null. It is passed unchanged to every child page created afterwards, and
     * setSubSubCatId or a same-page deep link can replace it.
     */
    private var mSubSubCatId: String? = null
    /**
     * Set to 1 by showBimaIntro and to 2 by showBimaIntroUpdated. markShowIntroCompleted reads it
     * to decide which preference to clear. At 0 nothing is stored.
     */
    var mIsDefaultCoachMark: Int = 0

    /**
     * Compared with a sub-category's lowercased parentId, a match builds a
     * SubscriptionsListFragment page. Compared with a partner category's id, a match makes
     * getCategoryFilterList use the contents filter group instead of packages.
     */
    private var mSubscriptionCatId: String = "7"
    /**
     * When the selected category has this id, its sub-category pages are shown but the filter
     * button is hidden.
     */
    private var mImStoreCatId: String = "3"
    /**
     * Sub-categories whose parentId equals this value get a BimaEntertainmentListFragment page,
     * which keeps its own filter LiveData (see resetFilter).
     */
    private var mEntertainmentCatId: String = "32"
    /**
     * A category with this id and an empty sub-category list shows the starter-pack page instead
     * of the no-data state.
     */
    private var mStarterPackCatId: String = "396"
    /**
     * Last value emitted by the shared dashboard LiveData. It stays null until the first emission,
     * and until then showContextualAfterCoachMark does nothing.
     */
    private var dashboardDataNew: DashboardData? = null
    /**
     * Title of the selected top-level tab. It is passed to PacksListFragment pages and used as the
     * title of sub-tab click events.
     */
    private var mMainCategoryName: String? = null

    lateinit var filters: Filters
    /**
     * Rebuilt by getFilter for the selected category. The isSelected flags of its options are kept
     * in step with selectedFilterItems by resetFilter and dialogCallBack.
     */
    val filterData: ArrayList<BuySearchFilterData> = arrayListOf()
    /**
     * dialogCallBack replaces this with the list the dialog hands back, so later remove and clear
     * calls change that same list instance, which is also the one pushed into the filter LiveData.
     */
    var selectedFilterItems: ArrayList<BuySelectedFilterItem> = arrayListOf()
    /**
     * Set by resetFilter. Nothing in this class sets it back to false.
     */
    var isFilterReseted: Boolean = false
    /**
     * Last keyword applied from the dialog. It is passed back, trimmed, when the dialog is
     * reopened, and it is cleared by close or reset.
     */
    private var userSearchText: String = ""
    /**
     * Badge count on the filter button: 1 while a non-blank keyword is applied, otherwise the
     * number of selected filter options. For example, keyword "abc" with 3 options gives 1, and a
     * blank keyword with 3 options gives 3.
     */
    private var filterCount: Int = 0
    /**
     * The default is overwritten in onCreate by the activity's state for "buy". That value is the
     * page name for every event and for the template binding.
     */
    private var mState = "buy_page_bima"
    /**
     * Set to the module id only when the page-modules response contains module 3134. checkByop
     * compares against the same number.
     */
    var byopModule: Int = 0
    private var isPullToRefresh = false

    /**
     * Filled from the default display in onViewCreated. Its height decides the intro padding and
     * its width becomes deviceWidth.
     */
    private var mDisplayMetrics = DisplayMetrics()
    /**
     * Stays 0 until onViewCreated. onTabSelected compares tab edges against it to decide whether
     * to scroll the category strip.
     */
    private var deviceWidth = 0
    /**
     * Position of the previously selected category tab. onTabSelected uses it to choose the scroll
     * direction, then updates it.
     */
    private var currentTabPos: Int = 0
    /**
     * Created in onCreate, so onCreateView can configure it and lifecycle methods can pass it
     * their UI codes. It stays null if onCreate has not run.
     */
    private var mTemplateBinding: TemplateBinding? = null

    // Filter related
    private var mFilterAdapter: BuyAppliedFilterAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mState must be resolved before TemplateBinding is built, because the binding is created
        // with it.
        mState = mActivity.getState("buy")
        pageName = mState
        mTemplateBinding = TemplateBinding(mContext, mState, this)
        // Missing argument keys fall back to an empty string, except subSubCatId, which falls back
        // to null so child pages receive no sub-sub-category.
        arguments?.let { args ->
            mCatId = args.getString("catId", "")
            mSubCatId = args.getString("subCatId", "")
            mSubSubCatId = args.getString("subSubCatId", null)
            mSubCatFilterId = args.getString("filterId", "")
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset so the next automatic tab selection is logged as an auto event rather than a user
        // tap.
        mBuyViewModel.mIsTabSelected = false
        // Clears the shared flag. The observer in handleSuccessAPIResponse acts only when the flag
        // becomes true, and it sets it back to false itself.
        mSharedViewModel.mShowContextual.value = false
        showBg(0)
        // On a first visit this runs before page modules arrive, so byopModule is still 0 and the
        // view is hidden. handleSuccessAPIResponse calls it again once module 3134 is found.
        checkByop()
        AppAnalytics.getAnalyticsInstance(mContext).logScreenView(mContext, mState,
            mActivity.getMUserType())
        mTemplateBinding?.updateCustomUI("4")
    }

    /**
     * Shows the byop view only when nothing is playing, no audio player exists, the user is logged
     * in and byopModule holds 3134. Every other case hides it. The result is mirrored into
     * mSharedViewModel.mByopView so other screens see the same state.
     */
    fun checkByop() {
        if (!AudioPlayerManager.isPlaying() && AudioPlayerManager.getPlayer() == null && mActivity.isUserLogin()) {
            if (byopModule == 3134) {
                mActivity.displayByop()
                mSharedViewModel.mByopView = true
            } else {
                mActivity.displayByop(false)
                mSharedViewModel.mByopView = false
            }
        } else {
            mActivity.displayByop(false)
            mSharedViewModel.mByopView = false
        }
    }

    override fun onPause() {
        super.onPause()
        mBuyViewModel.mIsTabSelected = false
        // Makes the next time onItemClick shows the contextual card also call hideDefaultView
        // once.
        mHideActionView = true
        hideBg()
        mTemplateBinding?.updateCustomUI("3")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and no parent. The returned root is
        // therefore detached, and its rootView is the same view.
        mBinding = FragmentBuyBinding.inflate(layoutInflater)
        mRootView = mBinding.root
        mIsFirstLoad = true

        mTemplateBinding?.apply {
            setLanguage(mActivity.getMLanguageId())
            val bgPair = mActivity.getDefaultPackNFooterBgColor()
            setDefaultPackBg(bgPair.first)
            setDefaultFooterBg(bgPair.second)
            setDurationAutoBg(mActivity.getDurationNAutoBorder())
        }

        mBinding.apply {
            rlFilter.setOnClickListener(this@BuyFragment)
            tvReset.setOnClickListener(this@BuyFragment)
            ivClose.setOnClickListener(this@BuyFragment)
            // The filter button is a square of viewport size 86, and the sub-category strip below
            // gets the same height.
            rlFilter.layoutParams.also {
                val utils = JavaUtils()
                it.width = utils.getSizeByViewport(86, mContext)
                it.height = utils.getSizeByViewport(86, mContext)
            }
            tlSubCategory.layoutParams.also {
                it.height = JavaUtils().getSizeByViewport(86, mContext)
            }

            swipeRefreshLayout.setColorSchemeColors(
                ContextCompat.getColor(mActivity, R.color.red),
                ContextCompat.getColor(mActivity, R.color.ping_gradient)
            )
            // The spinner is stopped right after the refresh starts. The dashboard observer and
            // the dashboard error handler also stop it when the result arrives.
            swipeRefreshLayout.setOnRefreshListener {
                initiatePullToRefresh()
                swipeRefreshLayout.isRefreshing = false
            }
        }

        // The user type is uppercased before comparing. GUEST gets the header with a menu,
        // TELCOAGNOSTIC gets the plain image header, and every other type gets the chat header.
        val type = mActivity.getMUserType().uppercase(Locale.ROOT)
        val iFragmentSwitcherType =
            if (type == "GUEST") {
                HeaderTypes.PROFILE_IMAGE_IMAGE_MENU
            } else if (type == "TELCOAGNOSTIC") {
                HeaderTypes.PROFILE_IMAGE_IMAGE
            } else {
                HeaderTypes.PROFILE_IMAGE_IMAGE_CHAT
            }

        mListener?.onFragmentInteraction(
            iFragmentSwitcherType, -1, "", -1, "", false
        )
        return mRootView!!.rootView
    }

    /**
     * Both observers use observeOnce and are registered before the request, so the first response
     * is not missed. On success the sub-categories are shown directly and page modules are not
     * requested. Only an error carrying the sub-categories request id falls back to getPageModule.
     */
    private fun callCategoriesAPI() {
        mBuyViewModel.mSubCategoriesData.observeOnce(this) {
            it?.let {
                showSubCategoriesNContent("", it)
            }
        }

        mBuyViewModel.apiError.observeOnce(this) { error ->
            val reqId = error.aRequestId
            val isSubCatError = reqId == mBuyViewModel.mSubCategoriesAPIRId
            if (isSubCatError) getPageModule()
        }

        mBuyViewModel.getSubCategories(mContext)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers go in before any request below, so LiveData emitted by these calls reaches
        // them.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()

        // Requested early because getCategoryFilterList reads mBuyViewModel.buyFilterDataObject
        // when a tab is selected, and it does nothing while that object is null.
        mBuyViewModel.getBuyFilterData()
        mActivity.windowManager.defaultDisplay.getMetrics(mDisplayMetrics)
        // Screens shorter than 1000 px get a smaller intro target padding. The value is written to
        // a shared Constants field and is not restored for larger screens.
        if (mDisplayMetrics.heightPixels < 1000) {
            Constants.DEFAULT_TARGET_PADDING = 15
        }
        // Three start paths: when isBima is true, page modules are loaded directly. Otherwise
        // cached sub-categories also lead straight to page modules. Without a cache, the
        // sub-categories request runs first, and page modules load only if it fails.
        val isBimaEnabled = AppUtils.isBima()
        if (isBimaEnabled) {
            getPageModule()
        } else {
            if (mBuyViewModel.mSubCategoriesData.value != null) {
                getPageModule()
            } else {
                callCategoriesAPI()
            }
        }

        // Each time scrolling stops, the bottom navigation is hidden. This assumes mActivity is a
        // MainActivity, or the cast throws.
        mBinding.scrollView.setOnScrollStoppedListener {
            (mActivity as MainActivity).hideBottomNavigation(true)
        }

        // Guest and telco-agnostic users get zero margins around the dashboard container.
        if (mActivity.isGuestUser || mActivity.isTelCoUser) {
            (mBinding.clBuyDashboard.layoutParams as ViewGroup.MarginLayoutParams)
                .setMargins(0, 0, 0, 0)
        }

        deviceWidth = mDisplayMetrics.widthPixels
    }

    private fun handleSuccessAPIResponse() {
        // Modules are walked in response order, and the index i is passed to each loader so its
        // result can be matched to the module's position. A module without a datatype, or with an
        // unknown one, is skipped.
        mPageModulesViewModel.mPageModules.observeOnce(viewLifecycleOwner) { list ->
            list?.let {
                for (i in 0 until it.size) {
                    val module = it[i]
                    val moduleId = module.moduleId
                    // Only the matching module id is stored. checkByop runs again so the byop view
                    // can appear without waiting for the next onResume.
                    if (moduleId == 3134) {
                        byopModule = moduleId
                        checkByop()
                    }
                    module.datatype?.lowercase(Locale.ROOT)?.let { dataType ->
                        when (dataType) {
                            "submodules" -> {
                                showSubModules(module)
                            }
                            "banners" -> {
                                // Banner, category and API modules are requested only when
                                // sourceId and datasource, and for API modules also method, are
                                // all present. Otherwise the module is skipped.
                                module.sourceId?.toInt()?.let { sourceIdInt ->
                                    module.datasource?.let { datasource ->
                                        mPageModulesViewModel.getBanners(
                                            i, sourceIdInt, datasource
                                        )
                                    }
                                }
                            }
                            "categories" -> {
                                module.sourceId?.toInt()?.let { sourceIdInt ->
                                    module.datasource?.let { datasource ->
                                        mPageModulesViewModel.getCategories(
                                            i, sourceIdInt, datasource
                                        )
                                    }
                                }
                            }
                            "api" -> {
                                module.sourceId?.toInt()?.let { sourceIdInt ->
                                    module.method?.let { method ->
                                        module.datasource?.let { datasource ->
                                            mPageModulesViewModel.getAPIData(
                                                mContext, i, method, datasource, sourceIdInt
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // The flag is set back to false before acting, so one true value shows the card once. If
        // an intro is about to run, the card is not shown now. onFinish or onSkip show it later
        // through showContextualAfterCoachMark.
        mSharedViewModel.mShowContextual.observe(viewLifecycleOwner) {
            if (it) {
                mSharedViewModel.mShowContextual.value = false
                mSharedViewModel.dashBoardData?.let { data ->
                    val isShowingIntro = canShowIntro() || canShowUpdatedIntro()
                    TraceUtils.logE(
                        "payment reminder",
                        "buy -> from show contextual ${!isShowingIntro}"
                    )
                    showContextualUI(data, mBinding, !isShowingIntro)
                }
            }
        }

        // Each categories emission rebuilds all tabs. getTabs may set mCurSelectedTabId while
        // building them, and that pending index is handled just below.
        mPageModulesViewModel.mCategoriesData.observe(viewLifecycleOwner) { it ->
            it?.let {
                mBinding.tlCategory.apply {
                    TraceUtils.logE("buy category", it.toString())
                    setTabItemClickListener(this@BuyFragment)
                    createTabs(getTabs(it))
                    // mCurSelectedTabId is set either by getTabs for a deep link or by
                    // setCurTabPositions before leaving for a details page. After 300 ms the tab
                    // is centred, the index is reset to -1, and the tab is selected. isAdded
                    // guards against the delayed runnable firing after the fragment is detached.
                    if (mBuyViewModel.mCurSelectedTabId != -1) {
                        Handler(Looper.getMainLooper()).postDelayed({
                            val pos = mBuyViewModel.mCurSelectedTabId
                            TraceUtils.logE("position tab", pos.toString())
                            if (isAdded) {
                                this@apply.getTabAt(pos)?.let { tabItem ->
                                    moveTheTab(tabItem)
                                    mBuyViewModel.mCurSelectedTabId = -1
                                    tabItem.select()
                                }
                            }
                        }, 300)
                    }
                    // Clicks stay disabled during the 2 s wait, and the intro's callbacks enable
                    // them again.
                    if (canShowUpdatedIntro()) {
                        enableCoachMarkSwipe(false)
                        Handler(Looper.getMainLooper()).postDelayed({
                            showIntroUpdated()
                        }, 2000)
                    }
                }
            }
        }
        mSharedViewModel.mDashboard.observe(viewLifecycleOwner) {
            dashboardDataNew = it
            mBinding.swipeRefreshLayout.isRefreshing = false
        }

        // An empty list shows the no-data state. Otherwise only the first entry's categories are
        // shown. When those are missing, the code falls back to the sub-categories of the first
        // item in mCategoriesData (finding by categories[0]'s own id returns that first item).
        mSharedViewModel.mBimaSubCategoriesData.observe(viewLifecycleOwner) { it ->
            it?.let {
                mBinding.sflSubCategory.gone()
                if (it.isEmpty()) {
                    showHideNoData()
                } else {
                    val subCategories = it[0].categories
                    if (subCategories.isNullOrEmpty()) {
                        val categories = mPageModulesViewModel.mCategoriesData.value
                        categories?.let {
                            val category = categories.find { item ->
                                item.categoryId == categories[0].categoryId
                            }
                            category?.let {
                                showSubCategoriesNContent("", it.categories!!)
                            }
                        }
                    } else showSubCategoriesNContent("", it[0].categories!!)
                }
            }
        }
    }

    /**
     * Builds one TabObject per category, in list order, with an empty third field, so tab
     * positions equal list indexes. For each category whose id matches mCatId case-insensitively,
     * the index is stored as the pending tab. If several match, the last one wins because the
     * posted runnables read the stored value when they run.
     */
    private fun getTabs(it: List<Category>): ArrayList<TabObject> {
        val tabs = ArrayList<TabObject>()
        for (i in it.indices) {
            val category = it[i]
            val tabItem = TabObject(
                category.title ?: "",
                category.inActiveIcon ?: "",
                "",
                category.icon ?: ""
            )
            tabs.add(tabItem)
            if (mCatId.isNotEmpty() && category.categoryId.equals(mCatId, true)) {
                mBuyViewModel.mCurSelectedTabId = i
                // After 10 ms the horizontal scroll moves to the tab's on-screen x position and
                // the pager adapter is refreshed. Any exception is only logged.
                Handler(Looper.getMainLooper()).postDelayed({
                    try {
                        val textLayoutLocation = intArrayOf(0, 0)
                        mBinding.tlCategory.getTabAt(mBuyViewModel.mCurSelectedTabId)
                            ?.let { tab ->
                                tab.view?.getLocationOnScreen(textLayoutLocation)
                            }
                        mBinding.hslScroll.smoothScrollTo(
                            textLayoutLocation[0], 0
                        )
                        mPagerAdapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        TraceUtils.logException(e)
                    }
                }, 10)
            }
        }
        return tabs
    }

    /**
     * Sub-categories errors are handled by the observer in callCategoriesAPI. Here only an error
     * for the dashboard request matters, and it just stops the refresh spinner. All other errors
     * are ignored.
     */
    private fun handleFailedAPIResponse() {
        mBuyViewModel.apiError.observe(viewLifecycleOwner) {
            val rId = it.aRequestId
            if (rId != mBuyViewModel.mSubCategoriesAPIRId) {
                val mainCatRId = mSharedViewModel.mDashboardAPIRId
                val isDashboard = rId == mainCatRId

                if (isDashboard) {
                    mBinding.swipeRefreshLayout.isRefreshing = false
                }
            }
        }
    }

    /**
     * The page-names observer fires once. It requests page modules only when the names contain a
     * footer buy code, otherwise no modules load. The first intro is scheduled here, independent
     * of that result.
     */
    private fun getPageModule() {
        mSharedViewModel.mPageNames.observeOnce(this) {
            it?.let { pageNames ->
                pageNames.footer?.buy?.let { buyCode ->
                    mPageModulesViewModel.getPageModules(buyCode)
                }
            }
        }
        mSharedViewModel.getPageNames()
        if (canShowIntro()) {
            enableCoachMarkSwipe(false)
            Handler(Looper.getMainLooper()).postDelayed({
                showIntro()
            }, 2000)
        }
    }

    /**
     * Handles both tab layouts, split by viewId. A null tab is ignored.
     */
    override fun onTabSelected(viewId: Int, tab: TabLayout.Tab?) {
        tab?.let { itemTab ->
            when (viewId) {
                R.id.tlCategory -> {
                    var tabItem = itemTab
                    var selectedTab: TabLayout.Tab? = null
                    if (mCatId.isNotEmpty()) {
                        val categories = mPageModulesViewModel.mCategoriesData.value
                        if (!categories.isNullOrEmpty()) {
                            val index = categories.indexOfFirst { item ->
                                item.categoryId.equals(mCatId, true)
                            }
                            // While a deep-linked mCatId is pending, a selection only goes through
                            // for the tab at that category's index. Auto-selection of the first
                            // tab is dropped until the target tab is selected. If no category has
                            // that id, the pending id is dropped.
                            if (index < 0) {
                                mCatId = ""
                            } else {
                                if (index != itemTab.position) return
                                selectedTab = mBinding.tlCategory.getTabAt(index)
                            }
                        }
                    }
                    // Once the pending deep-link tab is the one being selected, the pending id is
                    // cleared so later taps are not filtered.
                    if (selectedTab != null) {
                        tabItem = selectedTab
                        mCatId = ""
                    }
                    // The old pages and sub-tabs are dropped before the new category builds its
                    // own, so a category that ends in the no-data state shows no stale pages.
                    mBinding.hslSubCategory.smoothScrollTo(0, 0)
                    clear()
                    // left and right are the tab's edges inside its strip. Moving right, the strip
                    // scrolls by the tab width plus 50 when the right edge is past the device
                    // width or within 60 px of it. For example, with width 1080 and a tab from 900
                    // to 1100, it scrolls 250 to the right. Moving left or staying on the same
                    // tab, it scrolls back by the width minus 50, so a 200 px tab gives -150.
                    tabItem.view.also {
                        val left = it.left
                        val right = it.right
                        if (tabItem.position > currentTabPos) {
                            if (right > deviceWidth) {
                                mBinding.hslScroll.smoothScrollBy(right - left + 50, 0)
                            } else if (right == deviceWidth || abs(deviceWidth - right) <= 60) {
                                mBinding.hslScroll.smoothScrollBy(right - left + 50, 0)
                            }
                        } else {
                            mBinding.hslScroll.smoothScrollBy(-(right - left - 50), 0)
                        }
                    }
                    currentTabPos = tabItem.position
                    if (!mBuyViewModel.mFromDetails) {
                        mBinding.hslSubCategory.smoothScrollTo(0, 0)
                    }
                    val list = mPageModulesViewModel.mCategoriesData.value
                    if (list != null) {
                        // mIsTabSelected is set true after a sub-tab selection is logged and false
                        // on resume or pause. When it is true, the change counts as a user tap,
                        // applied filters are reset and the filled event is logged. Otherwise the
                        // auto event is logged and filters are kept.
                        val event = if (mBuyViewModel.mIsTabSelected) {
                            resetFilter()
                            "click_tab_filled"
                        } else "click_tab_auto_filled"

                        // Category position fields are 1-based, so the first tab logs 1 for both
                        // id and position.
                        logEvent(
                            aEventName = event, aTitle = "",
                            aActionCode = "", aCatId = tabItem.position + 1, aCatIdPos = tabItem.position + 1,
                            aCatIdName = list[tabItem.position].title ?: ""
                        )

                        mMainCategoryName = list[tabItem.position].title
                        val currentCategoryId = list[tabItem.position].categoryId ?: "0"
                        // The category id is parsed as an Int, with "0" when it is missing. One
                        // fixed id replaces the sub-category strip with a single BlankFragment
                        // page and returns early, so no filter list is loaded for it.
                        if (currentCategoryId.toInt() == 1886582) {
                            mBinding.sflSubCategory.gone()
                            mBinding.rlSubCategory.gone()
                            mPagerAdapter =
                                BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
                            mPagerAdapter?.items?.add(
                                BlankFragment.newInstance(
                                    mState, false, "bima-trisim.json", mMainCategoryName
                                )
                            )
                            mBinding.vpBuy.adapter = mPagerAdapter
                            mBinding.vpBuy.isUserInputEnabled = false
                            return
                        }
                        mBinding.sflSubCategory.visible()
                        mBinding.rlSubCategory.visible()
                        // A missing, empty or literal "null" partner code means the sub-categories
                        // come with the category itself. Any other partner code loads them from
                        // the category's apiURL through the shared view model, and the result
                        // arrives in the mBimaSubCategoriesData observer.
                        val pCode = list[tabItem.position].partnerCode
                        if (pCode.isNullOrEmpty() || pCode.equals("null", true)) {
                            mBinding.rlSubCategory.visible()
                            list[tabItem.position]?.let { category ->
                                category.categories?.let {
                                    // With an empty sub-category list, only the starter-pack
                                    // category gets content. Any other category falls through to
                                    // the no-data state below.
                                    if (it.isEmpty()) {
                                        if (list[tabItem.position].categoryId == mStarterPackCatId) {
                                            mBinding.tlSubCategory.gone()
                                            mBinding.rlFilter.gone()
                                            showStarterPack()
                                            return
                                        }
                                    } else {
                                        // A non-empty list builds the pages, hides the filter
                                        // button for the ImStore category, and loads the packages
                                        // filter group (1).
                                        mBinding.vpBuy.isVisible = true
                                        showSubCategoriesNContent(
                                            list[tabItem.position].categoryId ?: "0", it
                                        )
                                        if (list[tabItem.position].categoryId == mImStoreCatId) {
                                            mBinding.rlFilter.gone()
                                        }
                                        getCategoryFilterList(1)
                                        return
                                    }
                                }
                            }
                        } else {
                            val apiURL = list[tabItem.position].apiURL
                            if (apiURL != null) {
                                mBinding.sflSubCategory.visible()
                                mSharedViewModel.getSubCategoriesByUrl(mContext, apiURL)
                            }
                            // Partner categories use the contents filter group (2) when their id
                            // is the subscription id, and the packages group (1) otherwise.
                            getCategoryFilterList(
                                if (list[tabItem.position].categoryId == mSubscriptionCatId) 2 else 1
                            )
                            return
                        }
                    }
                    // Reached when the categories list is null, when a local category has null
                    // sub-categories, or when its list is empty and it is not the starter pack.
                    showHideNoData()
                    mBinding.rlFilter.gone()
                }

                // Nothing is logged while no pager adapter exists. The event name's title comes
                // from the TabObject at the same index in mPagerAdapter.objects.
                R.id.tlSubCategory -> {
                    if (mPagerAdapter != null) {
                        val subTabEvent = if (mBuyViewModel.mIsTabSelected) {
                            "click_tab_square"
                        } else "click_tab_auto_square"
                        logEvent(
                            aEventName = subTabEvent,
                            aTitle = mMainCategoryName.orEmpty(),
                            aActionCode = "",
                            aCatId = (itemTab.position + 1),
                            aCatIdPos = (itemTab.position + 1),
                            aCatIdName = mPagerAdapter!!.objects[itemTab.position].title
                        )
                        // Marks that a sub-tab selection has been logged, which switches the next
                        // category selection to the filled event and a filter reset.
                        mBuyViewModel.mIsTabSelected = true
                    }
                }
            }
        }
    }

    override fun onTabUnselected(viewId: Int, tab: TabLayout.Tab?) {
    }

    /**
     * Builds a new pager adapter from the list and wires the sub-category tab strip to it. With an
     * empty list it returns after hiding the shimmer, leaving the previous pager untouched.
     */
    private fun showSubCategoriesNContent(catId: String, subList: List<Category>) {
        mBinding.sflSubCategory.gone()
        if (subList.isEmpty()) return
        mPagerAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
        // Only sub-categories with an apiURL become pages and tabs. The stored sub-tab index is
        // the position among those tabs.
        subList.forEach { category ->
            category.apiURL?.let {
                val subCategories = category.categories as ArrayList<Category>?
                val fragment: BaseFragment = when (category.parentId?.lowercase()) {
                    mSubscriptionCatId -> SubscriptionsListFragment.newInstance(
                        it, "", ""
                    )
                    mEntertainmentCatId -> BimaEntertainmentListFragment.newInstance(
                        it, category.bannerImage.orEmpty(), subCategories, category.title.orEmpty(),
                        mSubSubCatId
                    )
                    else -> PacksListFragment.newInstance(
                        it, "", "", subCategories, mMainCategoryName,
                        cateogryName = category.title.orEmpty(), subSubCatId = mSubSubCatId
                    ).apply {
                        setViewModel(mBuyViewModel)
                    }
                }
                // The page fragment is added only while the fragment is attached to an activity.
                // The tab object below is added either way.
                if (activity != null && isAdded) {
                    mPagerAdapter?.items?.add(fragment)
                }
                val url = category.apiURL ?: AppSettings.getInstance()
                        .getPropertyValue("no_domain_getPackageListByCatId")
                            .replace("[CATID]", category.categoryId ?: "0", false)
                category.apiURL = url
                mPagerAdapter?.objects?.add(
                    TabObject(category.title ?: "", category.icon ?: "", "", "")
                )
            }
            // Records the deep-linked sub-tab as an index among tabs created so far. For example,
            // with sub-categories A (no apiURL), B and C (C matching), the objects hold two tabs,
            // so the index is 1.
            if (category.apiURL != null && mSubCatId.isNotEmpty() && category.categoryId.equals(mSubCatId, true)) {
                mBuyViewModel.mCurSelectedSubTabId = (mPagerAdapter?.objects?.size ?: 0) - 1
            }
        }
        mBinding.tlSubCategory.isVisible = true
        mBinding.rlFilter.isVisible = true
        // The old adapter is detached before the new one is attached, and swiping is disabled so
        // pages change only through the tabs.
        mBinding.vpBuy.adapter = null
        mBinding.vpBuy.adapter = mPagerAdapter
        mBinding.vpBuy.isUserInputEnabled = false
        // ViewPager2's first child is its internal RecyclerView. Turning off item prefetch keeps
        // neighbouring pages from being created ahead of time. If the cast fails, the error is
        // only logged.
        try {
            (mBinding.vpBuy.getChildAt(0) as RecyclerView).let { recyclerView ->
                (recyclerView.layoutManager as LinearLayoutManager).also { manager ->
                    manager.isItemPrefetchEnabled = false
                    manager.initialPrefetchItemCount = 0
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

        mBinding.tlSubCategory.apply {
            setTabItemClickListener(this@BuyFragment)
            setViewPager2(mBinding.vpBuy)
            mPagerAdapter?.let { setTabsFromAdapter(it) }
            isVisible = true
            // The pending sub-tab is selected and centred after 300 ms plus a post, so the tabs
            // exist and are laid out. The index and mFromDetails are then cleared, so the
            // selection happens only once.
            if (mBuyViewModel.mCurSelectedSubTabId != -1) {
                Handler(Looper.getMainLooper()).postDelayed({
                    post {
                        val tabItem = mBinding.tlSubCategory.getTabAt(
                            mBuyViewModel.mCurSelectedSubTabId
                        )
                        tabItem?.let {
                            it.select()
                            moveTheSubTab(it)
                        }
                        mBuyViewModel.mCurSelectedSubTabId = -1
                        mBuyViewModel.mFromDetails = false
                    }
                }, 300)
            }
        }
    }

    private fun getSubCategories(subCatId: String) {
        val list = mBuyViewModel.mSubCategoriesData.value
        list?.find {
            it.categoryId.equals(subCatId, true)
        }?.takeIf { !it.categories.isNullOrEmpty() }?.let {
            mBinding.vpBuy.isVisible = true
            showSubCategoriesNContent(it.categoryId ?: "0", it.categories!!)
        } ?: run { showHideNoData() }
    }

    /**
     * Hides the no-data view, removes every sub-tab, empties the adapter's pages and tab objects,
     * and drops the adapter. Filter calls that use the adapter then do nothing until a new one is
     * built.
     */
    private fun clear() {
        showHideNoData(isShow = false)
        mBinding.tlSubCategory.removeAllTabs()
        mPagerAdapter?.let {
            it.items.clear()
            it.objects.clear()
            it.notifyDataSetChanged()
            mPagerAdapter = null
        }
    }

    /**
     * Only modules with sub-modules are bound. The module's fields are copied into a TemplateData,
     * with position defaulting to 0, and the template binding inflates it into llBuyContainer.
     */
    private fun showSubModules(module: Module) {
        module.subModules?.also {
            val data = TemplateData().apply {
                positionId = module.position ?: 0
                moduleId = module.moduleId
                title = module.name
                data = it
                metadata = module.metadata
                accessControl = module.accessControl
            }
            mBinding.llBuyContainer.visible()
            mTemplateBinding?.bindModule(mBinding.llBuyContainer, data, this, mSharedViewModel)
        }
    }

    /**
     * Three routes. A tap on an applied-filter chip removes that item and re-applies the rest with
     * an empty keyword, and once none are left it simulates a Reset click. A Boolean item from the
     * contextual control shows or hides the card. Any other item is treated as a deep link.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, viewType: Int) {
        if (view.id == R.id.constraintSubCategory) {
            selectedFilterItems.remove(item)
            dialogCallBack(1, "", selectedFilterItems)
            if (selectedFilterItems.size == 0) mBinding.tvReset.callOnClick()
        } else if (item is Boolean) {
            mShowBuyContextual = item
            if (mShowBuyContextual) {
                mBinding.cccMain.visible()
                // After a pause, the first time the card is shown its default view is hidden, and
                // only once.
                if (mHideActionView) {
                    mBinding.cccMain.hideDefaultView()
                    mHideActionView = false
                }
            } else mBinding.cccMain.gone()
        } else {
            DeeplinkHandler.redirectToPage(mActivity, item)
        }
    }

    /**
     * Exceptions while building the intro are only logged, so clicks stay disabled if they were
     * turned off before it was scheduled.
     */
    private fun showIntro() {
        try {
            showBimaIntro()
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * On failure, clicks are re-enabled because the updated intro was scheduled with them
     * disabled.
     */
    private fun showIntroUpdated() {
        try {
            showBimaIntroUpdated()
        } catch (e: Exception) {
            TraceUtils.logException(e)
            enableCoachMarkSwipe(true)
        }
    }

    override fun scrollToUp() {
        mBinding.scrollView.smoothScrollTo(0, 0)
    }

    /**
     * For prepaid users only, this builds a two-step intro: the status view inside the pager and
     * the packs list of the first page. Each step is added only when the pager has pages, and a
     * failed lookup skips just that step. For other user types, clicks are re-enabled and no intro
     * is shown.
     */
    @Throws(Exception::class)
    fun showBimaIntroUpdated() {
        if (mActivity.getMUserType().equals("PREPAID", true)) {
            mIsDefaultCoachMark = 2
            val materialIntroView =
                MaterialIntroView.BuilderNew(mActivity).materialIntroView
            val info = Intro()
            info.title = AppStrings.getInstance()
                .getString(mActivity, "cybqaypiaiop", R.string.packageintrotitle)
            info.viewType = MaterialIntroView.ViewType.RECTANGLE_NON_ROUNDED
            info.description = AppStrings.getInstance()
                .getString(mActivity, "cybqaypiaiop", R.string.packageintrosubtitle)
            info.showIntroAtTop = true
            info.viewType = MaterialIntroView.ViewType.RECTANGLE_LESS_MARGIN

            val info1 = Intro()
            info1.title = AppStrings.getInstance()
                .getString(mActivity, "cybqaypiaiop", R.string.packagedatarecycle)
            info1.viewType = MaterialIntroView.ViewType.RECTANGLE_MORE_MARGIN_BUY
            info1.description = AppStrings.getInstance()
                .getString(mActivity, "fasysptff", R.string.packagedatarecyclesub)
            info1.showIntroAtTop = true

            val viewPager = mBinding.vpBuy

            val adapter1 = viewPager.adapter
            if (adapter1 != null && adapter1.itemCount > 0) {
                try {
                    materialIntroView.addComponents(
                        viewPager.findViewById<ConstraintLayout>(R.id.clStatus), info
                    )
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
            if (adapter1 != null && adapter1.itemCount > 0) {
                try {
                    materialIntroView.addComponents(
                        (viewPager.getChildAt(0) as RecyclerView?)?.findViewById<CustomListV2CardLayout>(
                            R.id.clclPacks
                        ),
                        info1
                    )
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
            materialIntroView.setCallback(this)
            materialIntroView.setCheckItOutText(mActivity.getString(R.string.starttxt))
            materialIntroView.enableInfoDialog(true)
            materialIntroView.setLastViewInVisible(false)
            materialIntroView.setLastViewVisible(true)
            materialIntroView.buildNew(materialIntroView)
            materialIntroView.show(mActivity, "BuyFragment")
        } else {
            enableCoachMarkSwipe(true)
        }
    }

    @Throws(Exception::class)
    fun showBimaIntro() {
        // For prepaid users only, this builds a four-step intro: the first bound module (when the
        // container has one), the filter button, and the footer's quota view twice with different
        // texts. It depends on MainActivity's footer layout having the quota view in its second
        // child.
        if (mActivity.getMUserType().equals("PREPAID", true)) {
            mIsDefaultCoachMark = 1
            val materialIntroView =
                MaterialIntroView.BuilderNew(mActivity).materialIntroView

            val info = Intro()
            info.title = ""
            info.description = AppStrings.getInstance()
                .getString(mActivity, "cybqaypiaiop", R.string.cybqaypiaiop1)

            val info1 = Intro()
            info1.title = ""
            info1.viewType = MaterialIntroView.ViewType.RECTANGLE_MORE_MARGIN_BUY
            info1.description = AppStrings.getInstance()
                .getString(mActivity, "fasysptff", R.string.fasysptff)

            val info2 = Intro()
            info2.title = ""
            info2.description = AppStrings.getInstance()
                .getString(mActivity, "cyodaftmsdsbfy", R.string.cyodaftmsdsbfy)
            info2.viewType = MaterialIntroView.ViewType.HALF_RECTANGLE
            info2.showIntroAtTop = true

            //quota view
            val info3 = Intro()
            info3.title = ""
            info3.description = AppStrings.getInstance()
                .getString(mActivity, "vpawfybyfpn", R.string.vpawfybyfpn)

            if (mBinding.llBuyContainer.getChildAt(0) != null) {
                materialIntroView.addComponents(
                    mBinding.llBuyContainer.getChildAt(0), info
                )
            }

            materialIntroView.addComponents(mBinding.rlFilter, info1)

            val footerLayout = (mActivity as MainActivity).getFooterLayout()
            materialIntroView.addComponents(
                footerLayout.getChildAt(1)?.findViewById<View>(R.id.quotaView), info2
            )
            materialIntroView.addComponents(
                footerLayout.getChildAt(1)?.findViewById<View>(R.id.quotaView), info3
            )

            materialIntroView.setCallback(this)
            materialIntroView.setCheckItOutText(mActivity.getString(R.string.starttxt))
            materialIntroView.enableInfoDialog(true)
            materialIntroView.setLastViewInVisible(true)
            materialIntroView.setLastViewVisible(false)
            materialIntroView.buildNew(materialIntroView)

            materialIntroView.show(mActivity, "BuyFragment")
        } else {
            enableCoachMarkSwipe(true)
        }
    }

    /**
     * A single BlankFragment page with no sub-tabs replaces any previous adapter. Clicking a tab
     * is therefore the only way to leave it.
     */
    private fun showStarterPack() {
        mPagerAdapter = BaseViewPagerAdapterNew(childFragmentManager, lifecycle)
        val packsFragment = BlankFragment.newInstance(
            mState, false, "myim3-im3sim.json", "starterPack"
        )
        if (activity != null && isAdded) {
            mPagerAdapter?.items?.add(packsFragment)
        }
        mBinding.vpBuy.adapter = mPagerAdapter
        mBinding.vpBuy.isUserInputEnabled = false
    }

    /**
     * Rebuilds filterData from scratch, one category per Filter, with the list index used both as
     * its position and as its id. Every option starts unselected, whatever selectedFilterItems
     * holds. Options of a filter whose type is "sort" are flagged as sort options, and labels are
     * picked for the current language.
     */
    private fun getFilter(filters: List<Filter>) {
        filterData.clear()
        filters.forEachIndexed { index, value ->
            with(value) {
                val subCat = options.mapTo(ArrayList()) { option ->
                    BuyFilterSubCategory(
                        icon, false,
                        type == "sort",
                        mActivity.getDelimeterStringBasedOnLanguage(
                            mContext, option.`val`
                        ),
                        option.mapping_field,
                        option.mapping_value,
                        option.id,
                        option.min_value,
                        option.max_value,
                        option.sort_type
                    )
                }
                filterData.add(
                    BuySearchFilterData(
                        subCat,
                        BuyFilterCategory(
                            icon,
                            mActivity.getDelimeterStringBasedOnLanguage(
                                mContext, title
                            ),
                            index,
                            type,
                            index
                        )
                    )
                )
            }
        }
    }

    /**
     * The filter button opens the dialog with the current groups, the trimmed keyword and the
     * current selections. Close and reset both clear the keyword and the filters and differ only
     * in the event label they log.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.rlFilter -> {
                DialogUtils.showBuySearchFilterDialog(
                    mActivity, filterData, userSearchText.trim(), selectedFilterItems,
                    this, null, false
                )
                logEvent(
                    "search & filter popup drawer", "popupview", "buy page", "Filter",
                    "Search_filter", -1
                )
            }
            R.id.ivClose, R.id.tvReset -> {
                userSearchText = ""
                resetFilter()
                logEvent(
                    "search & filter popup drawer", "click_btn", "buy page",
                    if (view?.id == R.id.ivClose) "close" else "reset",
                    "Search_filter", -1
                )
            }
        }
    }

    /**
     * Clears every option flag and the selection list, hides the chips and the reset link, and
     * sets the badge to 0. It then binds an adapter on the now-empty list and pushes that list to
     * the current page. The entertainment page has its own view model and only gets it while it is
     * attached. Every other page gets it through mBuyViewModel.mFilter, and a PacksListFragment is
     * also flagged as reset.
     */
    fun resetFilter() {
        for (i in 0 until filterData.size) {
            for (j in 0 until filterData[i].subcategory.size) {
                filterData[i].subcategory[j].isSelected = false
            }
        }
        selectedFilterItems.clear()
        isFilterReseted = true
        TraceUtils.logE("resetFiler", "resetfilter: ${selectedFilterItems.isEmpty()}")
        mBinding.tvReset.gone()
        mBinding.rvAppliedFilterList.gone()
        mBinding.constraintSubCategory.gone()
        mBinding.rlFilter.setCount(0)

        // set into recycler view
        mBinding.rvAppliedFilterList.apply {
            mFilterAdapter = BuyAppliedFilterAdapter().apply {
                setItems(selectedFilterItems)
                setOnItemClickListener(this@BuyFragment)
            }
            adapter = mFilterAdapter
        }
        val item = mPagerAdapter?.items?.get(mBinding.vpBuy.currentItem)
        if (item is BimaEntertainmentListFragment) {
            if (!item.isDetached) {
                item.viewModel.mFilter.value = selectedFilterItems
            }
        } else {
            if (item is PacksListFragment) {
                item.setIsReset(true)
            }
            mBuyViewModel.mFilter.value = selectedFilterItems
        }
        mBinding.rlFilter.resetFilter(true)
        // Assumes every page is a BaseFragment and that the adapter has a page at currentItem.
        mPagerAdapter?.apply {
            val selItem = items[mBinding.vpBuy.currentItem]
            (selItem as BaseFragment).filterReset()
        }
    }

    /**
     * A non-empty keyword wins: the page filters by text and the search chip shows the keyword.
     * Otherwise the page filters by the selected options. A keyword of spaces only is non-empty
     * but blank, so it goes down the text route while the badge counts the options.
     */
    override fun dialogCallBack(
        filterCategoryPosition: Int,
        keyword: String, filters: ArrayList<BuySelectedFilterItem>
    ) {
        TraceUtils.logE(
            "BuyFragment",
            "DialogUtils: Selected: Key words: $keyword, filters: $filters"
        )
        mBinding.rvAppliedFilterList.apply {
            mFilterAdapter = BuyAppliedFilterAdapter().apply {
                setItems(filters)
                setOnItemClickListener(this@BuyFragment)
            }
            adapter = mFilterAdapter
        }
        // show applied filter count in filter screen
        filterCount = if (keyword.isNotBlank()) 1
        else {
            filters.size
        }
        mBinding.apply {
            rlFilter.setCount(filterCount)
            rlFilterResult.visible()
            rvAppliedFilterList.visible()
            tvReset.visible()
            constraintSubCategory.gone()
            if (keyword.isNotEmpty()) {
                mPagerAdapter?.apply {
                    val selItem = items[mBinding.vpBuy.currentItem]
                    (selItem as BaseFragment).filterByText(keyword)
                }
                userSearchText = keyword
                constraintSubCategory.visible()
                tvSearchData.text = keyword
            } else {
                userSearchText = keyword
                mPagerAdapter?.apply {
                    val selItem = items[mBinding.vpBuy.currentItem]
                    (selItem as BaseFragment).filterByOtherOptions(filters)
                }
            }
        }
        // The dialog's list becomes the shared selection list. With no options and no keyword, the
        // applied-filter UI is hidden again.
        selectedFilterItems = filters
        if (filters.size == 0 && keyword.isEmpty()) {
            mBinding.rlFilter.resetFilter(true)
            mBinding.tvReset.gone()
            mBinding.rvAppliedFilterList.gone()
        }
        // reset subcategory selected = false
        for (i in filterData.indices) {
            for (j in 0 until filterData[i].subcategory.size) {
                filterData[i].subcategory[j].isSelected = false
            }
        }
        // set subcategory selected=true
        for (i in filters.indices) {
            for (j in filterData.indices) {
                for (k in 0 until filterData[j].subcategory.size) {
                    if (filters[i].filterSubCategory?.id.toString()
                        == filterData[j].subcategory[k].id.toString()
                    ) {
                        filterData[j].subcategory[k].isSelected = true
                    }
                }
            }
        }
        logEvent(
            "search & filter popup drawer", "popupview", "buy page", "Apply",
            "Search_filter", -1
        )
    }

    /**
     * The dialog's reset does the same work as the page's reset link, only with a different event
     * label.
     */
    override fun dialogReset() {
        TraceUtils.logE("Filter", "DialogUtils: Selected: dialogReset()")
        resetFilter()
        logEvent(
            "search & filter popup drawer", "popupview", "buy page", "Reset",
            "Search_filter", -1
        )
    }

    /**
     * The remaining items are re-applied with an empty keyword, so any keyword search is dropped
     * as well.
     */
    override fun onRemoveCategoryItem(selectedFilterItem: BuySelectedFilterItem) {
        selectedFilterItems.remove(selectedFilterItem)
        dialogCallBack(1, "", selectedFilterItems)
    }

    /**
     * Group 1 loads the packages filters and any other value loads the contents filters. The sort
     * options are also published to the shared view model. Nothing happens while the buy filter
     * data or its buySearchFilter is null.
     */
    private fun getCategoryFilterList(position: Int) {
        mBuyViewModel.buyFilterDataObject?.let {
            it.buySearchFilter?.let { item ->
                mSharedViewModel.buyPageMutableSortData.value = item.packsort.options
                when (position) {
                    1 -> getFilter(item.packages)
                    else -> getFilter(item.contents)
                }
            }
        }
    }

    /**
     * Saves both tab positions and marks a return from details. When the page is rebuilt, the
     * categories observer and showSubCategoriesNContent reselect these tabs.
     */
    override fun setCurTabPositions() {
        mBuyViewModel.mCurSelectedTabId = mBinding.tlCategory.selectedTabPosition
        mBuyViewModel.mCurSelectedSubTabId = mBinding.tlSubCategory.selectedTabPosition
        mBuyViewModel.mFromDetails = true
    }

    /**
     * Affects only the pages created after this call.
     */
    override fun setSubSubCatId(catId: String) {
        mSubSubCatId = catId
    }

    override fun logEvent(
        aEventObject: EventObject,
        aUserType: Int,
        data: Any?
    ) {
        mActivity.logEvent(aEventObject, aUserType, data)
    }

    /**
     * Finishing or skipping both persist the intro as seen and then show the contextual card that
     * was held back.
     */
    override fun onFinish() {
        markShowIntroCompleted()
        showContextualAfterCoachMark()
    }

    override fun onSkip() {
        markShowIntroCompleted()
        showContextualAfterCoachMark()
    }

    /**
     * A dismissal only re-enables clicks and stores nothing, so the intro can be offered again on
     * the next load.
     */
    override fun onDismiss() {
        enableCoachMarkSwipe(true)
    }

    /**
     * True only for prepaid users whose per-user-type flag is still at its default of true.
     */
    private fun canShowIntro(): Boolean {
        val isPrepaidOne =
            mActivity.getMUserType().equals("PREPAID", ignoreCase = true)
        val showBuyIntro =
            isPrepaidOne && AppPreference.getInstance(mActivity)
                .getBooleanFromStore(
                    "showbuyintro" + mActivity.getMUserType(), true
                )
        return showBuyIntro
    }

    /**
     * Considered only when the first intro is not due. It also needs the updated flag still at
     * true and no stored intro version. Completing the first intro stores version "1", which rules
     * this one out. A non-prepaid user with nothing stored gets true here, but
     * showBimaIntroUpdated then shows nothing for them.
     */
    private fun canShowUpdatedIntro(): Boolean {
        if (!canShowIntro()) {
            val showBuyIntro = AppPreference.getInstance(mActivity)
                .getBooleanFromStore(
                    "showbuyintro_updated" + mActivity.getMUserType(), true
                )
            if (showBuyIntro) {
                val firstCoachMarkVersion = AppPreference.getInstance(mActivity).getFromStore(
                    "showbuyintro_version", ""
                )
                if (firstCoachMarkVersion.isNullOrEmpty()) return true
            }
        }
        return false
    }

    /**
     * Only the flag for the intro that was shown is cleared. For the first intro, version "1" is
     * stored too, which keeps the updated intro from showing later.
     */
    private fun markShowIntroCompleted() {
        if (mIsDefaultCoachMark == 1) {
            AppPreference.getInstance(mActivity).addBooleanToStore(
                "showbuyintro" + mActivity.getMUserType(), false
            )
            AppPreference.getInstance(mActivity).addToStore(
                "showbuyintro_version", "1"
            )
        } else if (mIsDefaultCoachMark == 2) {
            AppPreference.getInstance(mActivity).addBooleanToStore(
                "showbuyintro_updated" + mActivity.getMUserType(), false
            )
        }
        enableCoachMarkSwipe(true)
    }

    private fun enableCoachMarkSwipe(enable: Boolean) {
        mActivity.enableClicksForIntro(enable)
    }

    /**
     * Position fields default to 1 and the source defaults to empty. The stored mobile number is
     * read on every call and is empty when not stored.
     */
    private fun logEvent(
        aEventName: String, aTitle: String, aActionCode: String,
        aCatId: Int = 1, aCatIdPos: Int = 1, aCatIdName: String = "", aSource: String = ""
    ) {
        val event = EventObject(
            mState, aTitle, aActionCode, aEventName, EventProperties(
                aCatId = aCatId, aCatIdPos = aCatIdPos, aCatIdName = aCatIdName,
                source = aSource, mobileNo = AppPreference.getInstance(mContext)
                    .getFromStore("msisdn", "")
            )
        )
        mActivity.logEvent(event, 2, null)
    }

    /**
     * Asks the shared view model to reload the dashboard. The spinner is stopped by the dashboard
     * observer or by the dashboard error handler.
     */
    private fun initiatePullToRefresh() {
        mTemplateBinding?.updateCustomUI("2")
        mSharedViewModel.refreshDashBoard(mActivity, "BuyFragment")
    }

    /**
     * Centres the tab in the scroll view: scrollPos = tab left - (scroll width - tab width) / 2.
     * For example, with left 600, width 1080 and tab 200, it scrolls to 160. The work is posted so
     * that sizes are measured first.
     */
    private fun moveTheTab(tabItem: TabLayout.Tab) {
        try {
            mBinding.hslScroll.post {
                val tabStrip = mBinding.tlCategory.getChildAt(0) as ViewGroup
                val tabView = tabStrip.getChildAt(tabItem.position)
                val scrollPos = (tabView.left - ((mBinding.hslScroll.width - tabView.width) / 2))
                mBinding.apply {
                    hslScroll.smoothScrollTo(scrollPos, 0)
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Same centring for the sub-category strip. It is skipped when the tab's view does not exist.
     */
    private fun moveTheSubTab(tabItem: TabLayout.Tab) {
        try {
            mBinding.hslSubCategory.post {
                val tabStrip = mBinding.tlSubCategory.getChildAt(0) as ViewGroup
                tabStrip.getChildAt(tabItem.position)?.let { tabView ->
                    val scrollPos =
                        (tabView.left - ((mBinding.hslSubCategory.width - tabView.width) / 2))
                    mBinding.apply {
                        hslSubCategory.smoothScrollTo(scrollPos, 0)
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    fun disableFilter(isDisabled: Boolean) {
        if (isDisabled) mBinding.rlFilter.gone() else mBinding.rlFilter.visible()
    }

    /**
     * The title is always "coachmark", the source is always "buypage", and the given title becomes
     * the category name. requireContext throws if the fragment is no longer attached.
     */
    override fun logCoachMarkEvent(aEventName: String, aTitle: String, aCatId: Int) {
        val event = EventObject(
            pageName = mState, aTitle = "coachmark", aEventName = aEventName,
            properties = EventProperties(
                aCatId = aCatId, aCatIdName = aTitle, source = "buypage",
                mobileNo = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")
            )
        )
        mActivity.logEvent(event, 2, null)
    }

    /**
     * Handles a deep link while this page is already showing. The category is matched by exact id.
     * indexOf yields -1 when nothing matches, and getTabAt then returns null, so no tab is
     * selected. Selecting the tab runs onTabSelected, which rebuilds the pager. When a
     * sub-category id is given too, the pages are rebuilt again so that sub-tab is preselected.
     */
    override fun samePageDeepLinkHandling(bundle: Bundle) {
        bundle.getString("catId")?.also { catId ->
            mCatId = catId
            val categoriesData = mPageModulesViewModel.mCategoriesData.value
            val tabLayout = mBinding.tlCategory

            categoriesData?.apply {
                mBuyViewModel.mCurSelectedTabId = indexOf(find { it.categoryId == catId })
                tabLayout.getTabAt(mBuyViewModel.mCurSelectedTabId)?.also { tab ->
                    tab.select()
                    moveTheTab(tab)
                    mBuyViewModel.mCurSelectedTabId = -1
                }
            }
            val subCat = bundle.getString("subCatId")
            if (subCat != null && categoriesData != null) {
                categoriesData.find { it.categoryId == catId }?.categories?.also { subList ->
                    mSubCatId = subCat
                    mSubSubCatId = bundle.getString("subSubCatId", null)
                    showSubCategoriesNContent(catId, subList)
                }
            }
        }
    }

    /**
     * Showing the no-data state hides the pager. Hiding it shows the pager again.
     */
    private fun showHideNoData(isShow: Boolean = true) {
        // The image and message are reset on every call, so the no-data state always looks the
        // same.
        if (isShow) {
            mBinding.mainNoData.root.visible()
            mBinding.vpBuy.gone()
            mBinding.mainNoData.ivNoRecord.setImageResource(R.drawable.ic_no_data_found)
            mBinding.mainNoData.tvMessage.text =
                mContext.getString(R.string.packs_categories_failure)
        } else {
            mBinding.mainNoData.root.gone()
            mBinding.vpBuy.visible()
        }
    }

    // Contextual related
    private var mHideActionView = false
    /**
     * Last visibility value sent by the contextual control. showContextualUI shows the card only
     * while it is true.
     */
    private var mShowBuyContextual = true
    /**
     * Returns early while an intro is pending. With smart alerts, the control is configured with
     * this fragment as every listener and then given the alerts. Without alerts, it is hidden and
     * cleared.
     */
    private fun showContextualUI(
        data: DashboardData, binding: FragmentBuyBinding,
        isShowContextual: Boolean
    ) {
        if (!isShowContextual) return
        val alerts = data.smartAlerts
        if (!alerts.isNullOrEmpty()) {
            binding.cccMain.apply {
                handleHideContextualUI(true)
                val bgPair = mActivity.getDefaultPackNFooterBgColor()
                setContextualObject(
                    ContextualObject(
                        mState, mActivity.getMLanguageId(),
                        bgPair.first,
                        bgPair.second,
                        mActivity.getDurationNAutoBorder(), data.customerInfo.newUser
                    )
                )
                setSharedViewModel(mSharedViewModel)
                setContextualControlCallbacks(this@BuyFragment)
                setOnItemClickListener(this@BuyFragment)
                setContextualControlEvent(this@BuyFragment)
                setOnLogEventListener(this@BuyFragment)
                setContextualControlArrowClick(this@BuyFragment)
                if (mShowBuyContextual) visible()
                showContextual(alerts as ArrayList<SmartAlert>)
            }
            return
        }
        binding.cccMain.apply {
            gone()
            clear()
        }
    }

    override fun contextualArrowClick(isEnable: Boolean) {
        // Code "0" is always sent first, and "1" follows only when the arrow is enabled.
        mTemplateBinding?.updateCustomUI("0")
        if (isEnable) {
            mTemplateBinding?.updateCustomUI("1")
        }
    }

    override fun onContextualEvent(
        aEventObject: EventObject, aUserType: Int,
        data: Any?
    ) {
    }

    /**
     * Does nothing until a dashboard has been emitted. Otherwise it shows the card
     * unconditionally, since the intro has just ended.
     */
    private fun showContextualAfterCoachMark() {
        dashboardDataNew?.let { data ->
            TraceUtils.logE(
                "payment reminder",
                "buy -> from show contextual after coach marks"
            )
            showContextualUI(data, mBinding, true)
        }
    }

    override fun onDestroyView() {
        // Restores the contextual defaults so a recreated view starts with the card allowed. This
        // runs before super, while the binding is still valid.
        mHideActionView = false
        mShowBuyContextual = true
        mBinding.cccMain.handleHideContextualUI(false)
        super.onDestroyView()
    }

    /**
     * Routes by item type. For SmartAlert, the reactivation rule shows inline UI and rule 3318
     * starts the claim request, while other rules do nothing. Package lists, packages, podcasts
     * and campaigns open pages with their ids in a bundle, and denoms go to the activity.
     */
    override fun onContextualItemClick(item: Any?, aTransId: String) {
        when (item) {
            is SmartAlert -> if (item.rule.equals("PREPAID_REACTIVATION", true)) {
                showReActivationUI(item)
            } else if (item.rule.equals("3318", true)) { // call clam api
                callClamAPICall()
            }
            is SplPackageList -> {
                item.attributes?.let {
                    DeeplinkHandler.redirectToPage(mActivity, it)
                }
            }
            is CommercialPackage -> {
                val bundle = Bundle().apply {
                    putString("pvrCode", item.pvrCode)
                    putString("cvmType", item.cvmType)
                }
                DeeplinkHandler.redirectToPage(mActivity, "PACKAGESDETAILS", bundle)
            }
            is DenomsItem -> mActivity.processDenoms(item, aTransId)
            is NCItem -> {
                val bundle = Bundle().apply {
                    putInt("action", item.id)
                    putString("catId", item.catId)
                }

                DeeplinkHandler.redirectToPage(mActivity, "PODCASTDETAILS", bundle)
            }
            is Campaign -> kotlin.run {
                val bundle = Bundle().apply {
                    putString("promotionid", item.promotionid.toString())
                }
                DeeplinkHandler.redirectToPage(mActivity, "VOUCHER DETAILS", bundle)
            }
        }
    }

    /**
     * The reactivation button opens the in-app browser only when the alert has a page URL. Without
     * one it shows the text but does nothing on click.
     */
    private fun showReActivationUI(alert: SmartAlert) = with(mBinding) {
        tvReActivatePrepaid.visible()
        tvRAPTitle.text = alert.title
        tvRAPDesc.text = alert.description
        btnReactivateNumber.apply {
            text = alert.buttonText
            alert.pageUrl?.also { link ->
                setOnClickListener {
                    val bundle = Bundle().apply {
                        putString("title", mContext.getString(R.string.prepaidreactivation))
                        putString("link", link)
                    }
                    DeeplinkHandler.redirectToPage(
                        mActivity, "INAPPBROWSER", bundle
                    )
                }
            }
        }
    }

    /**
     * Sends the request to the URL from the "claimOffer" setting with an empty JSON body and
     * parses the reply as SplitOfferClaimObject. Success goes to processClamAPICall and errors go
     * to showWelcomeOfferError. Session-expiry and survey callbacks are ignored.
     */
    private fun callClamAPICall() {
        val url = AppSettings.getInstance().getPropertyValue(
            "claimOffer"
        )

        val apiService = ApiService(mContext, object : IResponseHandler {
            override fun onSuccess(rId: Int, data: Any?, isCachedData: Boolean) {
                data?.also {
                    processClamAPICall(it as SplitOfferClaimObject)
                }
            }

            override fun onError(error: APIOnError) {
                showWelcomeOfferError(error)
            }

            override fun onCSATSurvey(subTitle: String) {}
            override fun onSessionExpired(aOnError: APIOnError) {}
        })

        apiService.initRequest(
            2798,
            url, "{}", SplitOfferClaimObject::class.java, mContext.getString(R.string.pyr)
        )
    }

    /**
     * Success is checked first, then expired, then failure. When none of the maps is present, no
     * dialog appears.
     */
    private fun processClamAPICall(it: SplitOfferClaimObject) {
        val successMap = it.data?.info?.success?.map
        val expiredMap = it.data?.info?.expired?.map
        val failureMap = it.data?.info?.failure?.map
        if (successMap != null) {
            showDialog(successMap, R.drawable.ic_success)
        } else if (expiredMap != null) {
            showDialog(expiredMap, R.drawable.ic_failed)
        } else if (failureMap != null) {
            showDialog(failureMap, R.drawable.ic_failed)
        }
    }

    /**
     * When the error carries a claim response with a failure map, that map is shown with the
     * information icon. Otherwise a generic dialog is built from the error's status description. A
     * null error shows nothing.
     */
    private fun showWelcomeOfferError(it: APIOnError?) {
        it?.also {
            it.data?.also { data ->
                val failureMap = (data as SplitOfferClaimObject).data?.info?.failure?.map
                if (failureMap != null) {
                    showDialog(failureMap, R.drawable.ic_information_red)
                    return
                }
            }
            showDialog(
                Map(
                    it.statusDesc,
                    mContext.getString(R.string.ok),
                    "",
                    "",
                    null,
                    mContext.getString(R.string.message)
                ), R.drawable.ic_failed
            )
        }
    }

    /**
     * A warning note is attached only when the tips message is non-empty. The dialog reports back
     * to this fragment, whose onOK and onCancel are empty.
     */
    private fun showDialog(map: Map, drawableId: Int) {
        CommonDialogObject().apply {
            aImage = drawableId
            aTitle = map.title
            aMessage = map.description
            map.tipsMessage?.also {
                if (it.isNotEmpty()) {
                    aNote = NoteObject(
                        5, R.drawable.ic_toast_warning, "", R.color.yellow_99841C, map.tipsMessage,
                        com.selvifen.controls.R.color.yellow_FFF8D3
                    )
                }
            }
            aPositiveButton = PositiveButtonObject().apply { aText = map.gotItButton }
        }.also {
            DialogUtils.showBottomMessageDialog(
                mActivity, it, this, null
            )
        }
    }

    override fun onCancel(aStatus: Int, data: Any?) {
    }

    override fun onOK(aStatus: Int, data: Any?) {
    }
}
