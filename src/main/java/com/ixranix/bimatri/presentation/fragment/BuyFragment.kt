/*
 * Shows the Buy screen: a four-tab category bar (data package, entertainment, roaming,
 * telephone/SMS), a second entertainment tab bar, a horizontal row of subcategories, and a
 * vertical list of products that pages in as the outer scroll view hits bottom. Tab and
 * subcategory picks set categoryId and mainCategoryId, reset paging with refreshFlag, and call
 * fetchData or fetchDataProduct, which hand the work to BuyPresenter on the IO dispatcher. When
 * offline, subcategories come from the repository cache. The fragment passes itself to the
 * presenter as the BuyInterface, so results and loading changes return through the overrides
 * below. Those overrides must hop to the main thread before they touch views.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BuyModel
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.BuyScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.BuySubCatagoryPackageData
import com.ixranix.bimatri.data.remote.entity.ConfigurationResponse
import com.ixranix.bimatri.data.remote.entity.HomeData
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.ProductChildModel
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.databinding.FragmentBuyBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.BuyInterface
import com.ixranix.bimatri.domain.interfaces.BuySubCategoryListener
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.ProductCategory
import com.ixranix.bimatri.external.enums.ProductMainCategory
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.ProductChildSelectorInterface
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.ProductItemSelectorInterface
import com.ixranix.bimatri.presentation.adapter.BuyPackageCategoryAdapter
import com.ixranix.bimatri.presentation.adapter.BuyPackageProductChildListAdapter
import com.ixranix.bimatri.presentation.adapter.BuyPackageProductListAdapter
import com.ixranix.bimatri.presentation.presenter.BuyPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import com.ixranix.bimatri.utils.FirebaseAnalyticsService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Entry point for the Buy tab; it implements the presenter callbacks, the subcategory and product
 * click listeners, and the view click listener, so most interaction ends in this one class.
 */
@AndroidEntryPoint(BaseFragment::class)
class BuyFragment : Hilt_BuyFragment(), BuyInterface, BuySubCategoryListener, View.OnClickListener,
    ProductItemSelectorInterface, ProductChildSelectorInterface {

    /**
     * Holds the binding only between onCreateView and onDestroyView; the getter below throws once
     * it is nulled, so background callbacks check _binding first.
     */
    private var _binding: FragmentBuyBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var productHelper: ProductHelper

    /**
     * Main category tabs; positions 0 to 3 map to ids in setupCategoryIdByPosition.
     */
    private lateinit var tabLayout: TabLayout
    /**
     * Entertainment sub-tabs, visible only while main tab 1 is selected; positions 0 to 3 are
     * games, movie, music, apps.
     */
    private lateinit var tabLayout_entertainment: TabLayout

    //Paging
    private var allProductList = ArrayList<ProductDetail>()
    /**
     * Cleared by refreshFlag together with the product list.
     */
    private var allProductChildList = ArrayList<ProductChildModel>()
    /**
     * Subcategory picked last; scroll paging and product tagging both read it, so it must be set
     * before the first page is requested.
     */
    private var buySubCatagoryPackageData: BuySubCatagoryPackageData? = null
    /**
     * Requested starting section, from the ENTERTAINMENT argument or from switchTab; matched
     * against the companion constants.
     */
    private var rootCategory: String = ""
    /**
     * Entertainment section used to choose categoryId when main tab 1 is selected; empty or
     * unmatched leaves the default id 4.
     */
    private var rootEntertainment: String = ""
    /**
     * Set when a bottom-of-scroll load starts and cleared when a non-empty page arrives or paging
     * is reset, so one bottom hit asks for one page.
     */
    private var isBottomReached: Boolean = false
    private var lastCheckedPosition: Int = -1
    /**
     * Next product page to request, starting at 1; bumped only after a non-empty page is appended.
     */
    internal var page: Int = 1
    /**
     * Defaults 3 and 1 equal the mapping for main tab 0, which is selected first, so the initial
     * fetch in onViewCreated matches the visible tab.
     */
    private var categoryId: Int? = 3
    private var mainCategoryId: Int? = 1
    private var loginData: LoginEmailResponse? = null
    /**
     * True after an empty page comes back; blocks further scroll paging until refreshFlag resets
     * it.
     */
    private var isLimitExceed: Boolean = false
    /**
     * True while subcategories load; the scroll listener skips paging while it is set.
     */
    private var isLoadingData: Boolean = false
    /**
     * Marks a pull-to-refresh in progress so product shimmer shows past page 1 and the spinner is
     * stopped when loading ends.
     */
    private var isSwipeRefresh: Boolean = false
    private var isSelected: Boolean = false
    private var buyScreenDataResponse: BuyScreenDataResponse? = null
    /**
     * Loaded in onViewCreated; setSearchBar, openSearchPage, fetchData and onClick read it, so it
     * must not be touched before then.
     */
    private lateinit var confData: ConfigurationResponse
    /**
     * Product opened by the recommend/last-purchase card; set by onSuccessLastPurchaseCustomData
     * and passed to CustomDataFragment.
     */
    private var lastPurchaseCustomData: ProductDetail? = null

    /**
     * Section keys accepted by switchTab and the ENTERTAINMENT argument; the four entertainment
     * keys also select an entertainment sub-tab.
     */
    companion object {
        const val PACKAGE = "PACKAGE"
        const val ROAMING = "ROAMING"
        const val TELEPHONE_SMS = "TELEPHONE_SMS"
        const val APPS: String = "APPS"
        const val GAMES: String = "GAMES"
        const val MUSIC: String = "MUSIC"
        const val MOVIES: String = "MOVIES"
    }

    private lateinit var presenter: BuyPresenter

    private lateinit var recyclerProductListAdapter: BuyPackageProductListAdapter
    private lateinit var recyclerProductChildListAdapter: BuyPackageProductChildListAdapter
    /**
     * Icons in main-tab order: data package, entertainment, roaming, telephone/SMS.
     */
    private val tabIcons = intArrayOf(
        R.drawable.ic_data_plan_orange,
        R.drawable.ic_icon_entertainment_orange,
        R.drawable.ic_icon_airplane_orange,
        R.drawable.ic_phone_orange
    )

    /**
     * Current product-list coroutine; kept so a new request can cancel the previous one.
     */
    private var productJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Built before any view exists, with this fragment as the callback target, because
        // onViewCreated starts fetching right away.
        presenter = BuyPresenter(repository, this)

        arguments?.let {
            // Missing argument leaves rootCategory empty, and setRootEntertainment then falls back
            // to the activity's rootCategory.
            rootCategory = it.getString("ENTERTAINMENT", "")
        }
        // Cached once per fragment instance; fetchData and the product calls read MSISDN,
        // language, subscriber type and call plan from this copy.
        loginData = preferences.getUser()
    }

    /**
     * Creates both adapters and attaches only the product adapter to rvDataProductList; the child
     * adapter is only ever reset with empty lists.
     */
    private fun initProductList() {
        recyclerProductListAdapter = BuyPackageProductListAdapter(this)
        recyclerProductChildListAdapter = BuyPackageProductChildListAdapter(this)
        binding.rvDataProductList.adapter = recyclerProductListAdapter
        val layoutManager = LinearLayoutManager(
            context?.applicationContext, LinearLayoutManager.VERTICAL, false
        )
        binding.rvDataProductList.layoutManager = layoutManager
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBuyBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Order matters here: confData must be read before setSearchBar, adapters must exist before
     * tabs are built (tab selection resets the adapter), and the first fetchData uses the default
     * ids of tab 0.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Search Bar Setup.
        binding.viewContentSearch.root.elevation = resources.getDimension(R.dimen.dimens_2dp)
        binding.viewContentSearch.root.background =
            ContextCompat.getDrawable(
                requireContext(),
                R.color.app_bar_background_color_day_night
            )
        val progressBarColor = ContextCompat.getColor(requireContext(), R.color.orange_f5596c)
        binding.swipeMain.setColorSchemeColors(progressBarColor)
        confData = preferences.getConfiguration()
        // A non-focusable search field makes a tap reach the click listener, which opens the
        // search page instead of the keyboard.
        binding.viewContentSearch.searchMain.isFocusableInTouchMode = false
        tabLayout = binding.tabLayout
        binding.viewContentBuyPulsa.tvTitleBalance.text = loginData?.balance
        tabLayout_entertainment = binding.tabLayoutEntertainment
        initProductList()
        setupTabIcons()
        setupContentView()
        // The icon shows only when the login status is true; a null loginData or status hides it.
        binding.viewContentSearch.imgNotification.isVisible = loginData?.status.takeIf { true } == true

        // Matched case-insensitively, so "Prepaid" and "PREPAID" both show the balance reload and
        // the two transfer cards; cardView2 stays as laid out.
        if (loginData?.subscriberType != null && loginData?.subscriberType.toString()
                .lowercase() == "prepaid"
        ) {
            binding.viewContentBuyPulsa.cardView.isVisible = true
            binding.viewContentBuyPulsa.cardView3.isVisible = true
            binding.viewContentBuyPulsa.cardView4.isVisible = true
        }

        binding.viewContentBuyPulsa.cardView.setOnClickListener(this)
        binding.viewContentBuyPulsa.cardView2.setOnClickListener(this)
        binding.viewContentBuyPulsa.cardView3.setOnClickListener(this)
        binding.viewContentBuyPulsa.cardView4.setOnClickListener(this)
        binding.viewContentBuyCustomData.btnTryNow.setOnClickListener(this@BuyFragment)
        // First load of subcategories for the default tab; the tab listeners are not fired by the
        // initial addTab selection.
        fetchData(categoryId, mainCategoryId)

        // Online: paging is reset, the product list is hidden behind shimmer, and subcategories
        // are fetched again. Offline: the spinner stops at once and a toast is shown. The refresh
        // event is logged in both cases.
        binding.swipeMain.setOnRefreshListener {
            if (AppUtils.isNetworkAvailable(requireContext())) {
                refreshFlag()
                isSwipeRefresh = true
                binding.swipeMain.isRefreshing = true
                binding.rvDataProductList.isVisible = false
                binding.layoutShimmerProduct.shimmerBuyProductList.isVisible = true
                fetchData(categoryId, mainCategoryId)
            } else {
                binding.swipeMain.isRefreshing = false
                val message = getString(R.string.no_network_connection_try_again)
                appUtils.showShortToast(message, requireContext())
            }

            //Appsflyer
            AppsFlyerService.pullToRefreshEvent(
                requireContext(),
                preferences.getEncryptedMSISDN(), "buy"
            )
        }

        // Paging is driven by the outer scroll view, not the RecyclerView; the listener is removed
        // in onDestroyView.
        binding.scrollBuy.viewTreeObserver
            .addOnScrollChangedListener(mBuyScrollChangedListener)
        setSearchBar()
        initObserver()
    }

    /**
     * Observers use viewLifecycleOwner so they stop when the view is destroyed. They are
     * registered only for logged-in users. They keep the unread badge, hidden at zero, and the
     * balance, "0" when the profile or its creditBalance is null, in sync with MainActivity.
     */
    private fun initObserver() {
        if (presenter == null || !isAdded || _binding == null) return
        if (loginData?.status!!) {
            (requireActivity() as MainActivity).let {
                it.unreadNotification.observe(viewLifecycleOwner) { value ->
                    binding.viewContentSearch.tvNotificationCount.isVisible = value > 0
                    binding.viewContentSearch.tvNotificationCount.text = value.toString()
                }
                it.summaryProfile.observe(viewLifecycleOwner) { value ->
                    binding.viewContentBuyPulsa.tvTitleBalance.text = value?.creditBalance ?: "0"
                }
            }
        }
    }

    // Set search bar
    private fun setSearchBar() {
        binding.viewContentSearch.searchMain.isFocusableInTouchMode = false
        binding.viewContentSearch.imgTriCare.setOnClickListener(this@BuyFragment)
        binding.viewContentSearch.searchMain.setOnClickListener(this@BuyFragment)
        binding.viewContentSearch.imgNotification.setOnClickListener(this@BuyFragment)
        binding.viewContentSearch.searchMain.hint = confData.genericSearchbarPlaceholder
        binding.viewContentSearch.searchMain.isClickable = true
        binding.viewContentSearch.searchMain.isFocusable = false
    }

    // Open search landing page
    private fun openSearchPage() {
        // The search page gets the app menu categories and the same placeholder text as the bar
        // here.
        val bundle = Bundle()
        bundle.putParcelableArrayList(
            "PROD_CATEGORY",
            ArrayList(preferences.getAppMenus())
        )
        bundle.putString("SEARCH_HINT", confData.genericSearchbarPlaceholder)
        navigation.pushWithAnimation(
            requireActivity(),
            SearchLandingPageFragment(),
            bundle
        )
        // Rebinds the unread-count badge to the activity LiveData for logged-in users, as
        // initObserver does.
        if (loginData?.status == true) {
            (activity as MainActivity).let {
                it.unreadNotification.observe(viewLifecycleOwner) { value ->
                    binding.viewContentSearch.tvNotificationCount.isVisible = value > 0
                    binding.viewContentSearch.tvNotificationCount.text = value.toString()
                }
            }
        }
    }

    /**
     * getTabAt returns null for a missing position, so any position not yet present is skipped.
     */
    private fun setupTabIcons() {
        tabLayout.getTabAt(0)?.setIcon(tabIcons[0])
        tabLayout.getTabAt(1)?.setIcon(tabIcons[1])
        tabLayout.getTabAt(2)?.setIcon(tabIcons[2])
        tabLayout.getTabAt(3)?.setIcon(tabIcons[3])
    }

    /**
     * Both tab bars and their listeners must exist before switchTab selects tabs, or the selection
     * would not trigger a fetch.
     */
    private fun setupContentView() {
        setupTabLayoutCategory()
        setupTabLayoutEntertainment()

        switchTab(rootCategory)
    }

    /**
     * When no section was passed, the activity's rootCategory is used. If the activity is not a
     * MainActivity, toString on the null result yields "null", which matches no section. A passed
     * value that is not an entertainment key becomes "".
     */
    private fun setRootEntertainment() {
        try {
            rootEntertainment = if (rootCategory.isEmpty()) {
                (activity as? MainActivity)?.rootCategory.toString()
            } else {
                when (rootCategory) {
                    MOVIES -> rootCategory
                    APPS -> rootCategory
                    GAMES -> rootCategory
                    MUSIC -> rootCategory
                    else -> ""
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Selecting a tab fires its listener, which sets ids and fetches. For example, GAMES selects
     * main tab 1; that listener picks categoryId 4 from rootEntertainment; then entertainment tab
     * 0 is selected. Selecting a tab that is already selected only reaches onTabReselected, which
     * does nothing. Exceptions, including the one from binding after the view is gone, are printed
     * and swallowed.
     */
    fun switchTab(category: String) {
        try {
            rootCategory = category
            setRootEntertainment()
            when (category) {
                PACKAGE -> binding.tabLayout.getTabAt(0)?.select()
                ROAMING -> binding.tabLayout.getTabAt(2)?.select()
                TELEPHONE_SMS -> binding.tabLayout.getTabAt(3)?.select()
                MOVIES, APPS, GAMES, MUSIC -> {
                    binding.tabLayout.getTabAt(1)?.select()
                    when (category) {
                        MOVIES -> binding.tabLayoutEntertainment.getTabAt(1)?.select()
                        APPS -> binding.tabLayoutEntertainment.getTabAt(3)?.select()
                        GAMES -> binding.tabLayoutEntertainment.getTabAt(0)?.select()
                        MUSIC -> binding.tabLayoutEntertainment.getTabAt(2)?.select()
                    }
                    // Set again after the sub-tab selection, because that listener also writes
                    // rootEntertainment.
                    rootEntertainment = category
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun setupTabLayoutCategory() {
        // Tab 0 is added as selected before any listener is set, so it logs the category event
        // here by hand and does not fetch.
        tabLayout.addTab(
            tabLayout.newTab().setText(R.string.package_data)
                .setIcon(tabIcons[0]), true
        )
        val bundle = Bundle()
        bundle.putString(
            FirebaseAnalyticsService.Param.categoryName,
            "Data Package"
        )
        FirebaseAnalyticsService.logEvent(FirebaseAnalyticsService.Event.category, bundle)
        tabLayout.addTab(
            tabLayout.newTab().setText(R.string.entertainment).setIcon(tabIcons[1])
        )
        tabLayout.addTab(
            tabLayout.newTab().setText(R.string.roaming).setIcon(tabIcons[2])
        )
        tabLayout.addTab(
            tabLayout.newTab().setText(R.string.telephone_sms_2)
                .setIcon(tabIcons[3])
        )

        // A main-tab change sets the ids and fetches subcategories inside
        // setupCategoryIdByPosition, then logs the tab text and resets product paging.
        tabLayout.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                setupCategoryIdByPosition(tab.position)
                val bundle = Bundle()
                bundle.putString(FirebaseAnalyticsService.Param.categoryName, tab.text.toString())
                FirebaseAnalyticsService.logEvent(FirebaseAnalyticsService.Event.category, bundle)
                refreshFlag()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
    }

    /**
     * Resets paging to a blank first page: lists emptied, adapter cleared, limit and bottom flags
     * off, page 1. Every new category, subcategory or refresh goes through here.
     */
    private fun refreshFlag() {
        allProductList.clear()
        allProductChildList.clear()
        recyclerProductListAdapter.submitList(null)
        isLimitExceed = false
        isBottomReached = false
        page = 1
    }

    /**
     * Maps a main tab to ids: 0 gives (3,1), 2 gives (3,3), 3 gives (3,2). Tab 1 gives
     * mainCategoryId 4 and a categoryId from rootEntertainment (movies 1, apps 110, games 4, music
     * 2, default 4). Any other position keeps the current ids. fetchData runs for every position.
     */
    private fun setupCategoryIdByPosition(position: Int) {
        when (position) {
            0 -> {
                categoryId = 3
                mainCategoryId = 1
                tabLayout_entertainment.isVisible = false
                val bundle = Bundle()
                bundle.putString(
                    FirebaseAnalyticsService.Param.categoryName,
                    "Data Package"
                )
                FirebaseAnalyticsService.logEvent(
                    FirebaseAnalyticsService.Event.category, bundle
                )
            }
            1 -> {
                tabLayout_entertainment.isVisible = true
                categoryId = 4
                mainCategoryId = 4
                when (rootEntertainment) {
                    MOVIES -> categoryId = 1
                    APPS -> categoryId = 110
                    GAMES -> categoryId = 4
                    MUSIC -> categoryId = 2
                }
            }
            2 -> {
                categoryId = 3
                mainCategoryId = 3
                tabLayout_entertainment.isVisible = false
                val bundle = Bundle()
                bundle.putString(
                    FirebaseAnalyticsService.Param.categoryName,
                    "Roaming"
                )
                FirebaseAnalyticsService.logEvent(
                    FirebaseAnalyticsService.Event.category, bundle
                )
            }
            3 -> {
                categoryId = 3
                mainCategoryId = 2
                tabLayout_entertainment.isVisible = false
                val bundle = Bundle()
                bundle.putString(
                    FirebaseAnalyticsService.Param.categoryName,
                    "Telephone and SMS"
                )
                FirebaseAnalyticsService.logEvent(
                    FirebaseAnalyticsService.Event.category,
                    bundle
                )
            }
        }

        fetchData(categoryId, mainCategoryId)
    }

    /**
     * Sub-tab 0 (games) is added as selected before the listener exists, matching the default
     * entertainment categoryId 4.
     */
    private fun setupTabLayoutEntertainment() {
        tabLayout_entertainment.addTab(
            tabLayout_entertainment.newTab().setText(R.string.games), true
        )
        tabLayout_entertainment.addTab(
            tabLayout_entertainment.newTab().setText(R.string.movie)
        )
        tabLayout_entertainment.addTab(
            tabLayout_entertainment.newTab().setText(R.string.music)
        )
        tabLayout_entertainment.addTab(
            tabLayout_entertainment.newTab().setText(R.string.apps)
        )

        tabLayout_entertainment.setOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val bundle = Bundle()
                bundle.putString(
                    FirebaseAnalyticsService.Param.categoryName,
                    tab.text.toString()
                )
                FirebaseAnalyticsService.logEvent(
                    FirebaseAnalyticsService.Event.category, bundle
                )
                // Only categoryId changes here; mainCategoryId stays 4 from main tab 1.
                setupEntertainmentIdByPosition(tab.position)
                fetchData(categoryId, mainCategoryId)
                refreshFlag()
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                // no-op
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // no-op
            }
        })
    }

    /**
     * Sets both categoryId and rootEntertainment, so a later return to main tab 1 restores the
     * same sub-section.
     */
    private fun setupEntertainmentIdByPosition(position: Int) {
        when (position) {
            0 -> {
                categoryId = 4
                rootEntertainment = GAMES
            }
            1 -> {
                categoryId = 1
                rootEntertainment = MOVIES
            }
            2 -> {
                categoryId = 2
                rootEntertainment = MUSIC
            }
            3 -> {
                categoryId = 110
                rootEntertainment = APPS
            }
        }
    }

    /**
     * Requests subcategories for the given ids. Online, the presenter call runs on IO. Offline,
     * cached subcategories are read on Main and rendered directly. The custom-data card setup
     * rides along with the online path.
     */
    private fun fetchData(categoryId: Int?, mainCategoryId: Int?) {
        var mainCategoryIdParam: Int? = mainCategoryId
        // Main category 4 (entertainment) goes as null in BuyModel, while the presenter still gets
        // "4" as text in its third argument.
        if (mainCategoryId == 4) {
            mainCategoryIdParam = null
        }
        val product_manufacture = appUtils.productManufacture()
        val product_model = appUtils.productModel()
        val os = appUtils.getOS()
        val imei = appUtils.getImei()
        val msisdn: String? = loginData?.msisdn
        val language = loginData?.language
        var secretKey = loginData?.secretKey
        val subscriber_type = loginData?.subscriberType
        val call_plan = loginData?.callPlan

        val buyModel = BuyModel(
            categoryId,
            mainCategoryIdParam,
            subCategoryId = 0,
            productId = null,
            msisdn,
            secretKey,
            subscriber_type,
            call_plan,
            language,
            imei,
            product_model,
            os,
            product_manufacture
        )
        // Only the online branch fills and shows the custom-data card; offline it keeps its
        // previous state.
        if (AppUtils.isNetworkAvailable(requireContext())) {
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.fetchBuySubCategory(
                    buyModel,
                    categoryId.toString(),
                    mainCategoryId.toString()
                )
            }
            // The card needs all three: a logged-in user, prepaid subscriber type
            // (case-insensitive), and customDataAtBuy equal to "1" in freshly read configuration.
            if (isAuthorize() && loginData?.subscriberType?.lowercase() == "prepaid" && preferences.getConfiguration().customDataAtBuy == "1") {

                binding.viewContentBuyCustomData.root.visible()

                val customDataHomeTitle = confData.customDataHomeTitle

                binding.viewContentBuyCustomData.tvCustomDataTitle.text =
                    if (customDataHomeTitle.isNullOrEmpty()) "" else customDataHomeTitle
                val customDataHomeDescription = confData.customDataHomeDescription

                binding.viewContentBuyCustomData.tvCustomDataDescription.text =
                    if (customDataHomeDescription.isNullOrEmpty()) "" else customDataHomeDescription
                val customDataHomeButton = confData.customDataHomeButton

                binding.viewContentBuyCustomData.btnTryNow.text =
                    if (customDataHomeButton.isNullOrEmpty()) "" else customDataHomeButton

                val customDataHomeIcon = confData.customDataHomeIcon
                // With a configured icon, the default icon is hidden and the remote image loads
                // with transparent placeholder and error, so a failed load shows nothing. Without
                // one, the default icon is left as is.
                if (!customDataHomeIcon.isNullOrEmpty()) {

                    binding.viewContentBuyCustomData.ivCustomDefaultIcon.gone()
                    Glide.with(requireContext()).load(
                        confData.customDataHomeIcon
                    )
                        .placeholder(R.color.transparent)
                        .error(R.color.transparent)
                        .into(binding.viewContentBuyCustomData.ivCustomDataIcon)
                }

                lifecycleScope.launch(Dispatchers.IO) {
                    val request = requireContext().getRequest()
                    presenter.fetchCustomDataRebuy(
                        request
                    )
                }
            }
        } else {
            lifecycleScope.launch(Dispatchers.Main) {
                showSubCategoryLoading()
                // The cache key is the two ids joined as text: categoryId 3 with mainCategoryId 1
                // gives "31", and entertainment games gives "44". A null id adds "null" to the
                // key.
                val categoryPackageId = "" + categoryId + mainCategoryId
                val buySubCategoryPackage =
                    repository.getBuySubCategoryPackage(categoryPackageId)
                // A null cache entry leaves the subcategory row as it was; loading is still
                // hidden.
                buySubCategorySuccessData(buySubCategoryPackage)
                hideLoading()
            }
        }
    }

    override fun showSubCategoryLoading() {
        // Sets isLoadingData, which the scroll listener checks, so no page request starts while
        // subcategories load.
        if (_binding == null || binding == null) return
        isLoadingData = true
        binding.layoutShimmerSubCategory.shimmerBuySubCategory.startShimmer()
        binding.layoutShimmerSubCategory.root.isVisible = true
        binding.rvPackageCategory.isVisible = false
    }

    override fun showProductLoading() {
        if (_binding == null || binding == null) return
        // A full shimmer only for the first page or a pull-to-refresh; later pages use the small
        // productProgressBar shown by the scroll listener.
        if (page == 1 || isSwipeRefresh) {
            binding.layoutShimmerProduct.shimmerBuyProductList.startShimmer()
            binding.layoutShimmerProduct.root.isVisible = true
            binding.rvDataProductList.isVisible = false
        }
    }

    /**
     * Posted to the UI thread so it can be called from a background dispatcher. The binding check
     * runs when the post executes, which may be after the view is gone. With no activity attached,
     * nothing runs.
     */
    override fun hideLoading() {
        activity?.runOnUiThread {
            if (_binding == null || binding == null) return@runOnUiThread

            if (isSwipeRefresh) {
                binding.swipeMain.isRefreshing = false
                // Cleared only here; hideProductLoading stops the spinner but leaves this flag
                // set.
                isSwipeRefresh = false
            }

            isLoadingData = false
            binding.rvPackageCategory.isVisible = true
            binding.layoutShimmerSubCategory.shimmerBuySubCategory.stopShimmer()
            binding.layoutShimmerSubCategory.root.isVisible = false
        }
    }

    /**
     * Clears isLoadingData and swaps product shimmer and footer progress for the list, on the UI
     * thread and only while the binding exists.
     */
    override fun hideProductLoading() {
        activity?.runOnUiThread {
            if (_binding == null || binding == null) return@runOnUiThread

            if (isSwipeRefresh) {
                binding.swipeMain.isRefreshing = false
            }
            isLoadingData = false
            binding.productProgressBar.isVisible = false
            binding.rvDataProductList.isVisible = true
            binding.layoutShimmerProduct.shimmerBuyProductList.stopShimmer()
            binding.layoutShimmerProduct.root.isVisible = false
        }
    }

    /**
     * Renders the subcategories first, then stores the response through the repository in the
     * background. A save failure is printed and does not affect the screen.
     */
    override fun onSuccess(response: BuyScreenDataResponse) {
        if (_binding == null || binding == null) return
        buySubCategorySuccessData(response)
        // cache the package subcategories for offline use
        lifecycleScope.launch {
            try {
                repository.saveBuySubCategoryPackageByBuyId(response)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a new category adapter on every call. The first subcategory is marked selected and a
     * copy of the list is submitted. Empty data hides the row, and a null response changes nothing
     * in it.
     */
    private fun buySubCategorySuccessData(response: BuyScreenDataResponse?) {
        binding.rvDataProductList.adapter = recyclerProductListAdapter
        val categoryAdapter = BuyPackageCategoryAdapter(this)

        if (response != null) {
            binding.rvPackageCategory.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            binding.rvPackageCategory.adapter = categoryAdapter
            isBottomReached = false
            // For an empty list, no subcategory is selected and no product page is requested here.
            if (response.data.isEmpty()) {
                binding.rvPackageCategory.isVisible = false
            } else {
                binding.rvPackageCategory.isVisible = true
                response.data[0].isSelected = true
                categoryAdapter.submitList(ArrayList(response.data))
                categoryAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onFailure(msg: String) {
        appUtils.showShortToast(msg, requireContext())
    }

    /**
     * A subcategory pick becomes the source for paging and product tagging, then the list restarts
     * from page 1.
     */
    override fun onClick(dataList: BuySubCatagoryPackageData?) {
        buySubCatagoryPackageData = dataList
        refreshFlag()
        fetchDataProduct(dataList)
    }

    /**
     * Cancels any earlier product coroutine before starting one for the new request. Online, it
     * asks the presenter for the current page. A null subcategory id is sent as the text "null".
     * Exceptions, such as requireContext after detach, are only logged.
     */
    private fun fetchDataProduct(dataList: BuySubCatagoryPackageData?) {
        productJob?.cancel()

        productJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                val networkAvailable = AppUtils.isNetworkAvailable(requireContext())
                if (networkAvailable) {
                    presenter.fetchBuyProductList(
                        dataList?.id.toString(),
                        page,
                        loginData?.msisdn,
                        loginData?.subscriberType,
                        loginData?.callPlan,
                        loginData?.language,
                        global = false,
                        token = "",
                        appMode = preferences.getAppMode(),
                        categoryId = categoryId,
                        context = requireContext()
                    )
                } else {
                    // Runs on Main because it touches views: no network, the page saved by onSuccessProductList
                    withContext(Dispatchers.Main) { fetchDataProductJob(dataList) }
                }
            } catch (e: Exception) {
                Log.e("ContentValues", "fetchDataProduct: ${e.message}")
            }
        }
    }

    override fun onSuccessProductList(productListResponse: BuyProductListResponse?) {
        // Product results are posted to Main because the presenter call runs on IO; a page is kept for offline use.
        lifecycleScope.launch(Dispatchers.Main) {
            onSuccessProductListJob(productListResponse)
        }
    }

    /**
     * Picks the card content in priority order. A rebuy with a non-empty price shows "last
     * purchase" and builds a CUSTOM_DATA product from the rebuy fields. Otherwise a recommendation
     * with a non-empty customDataId is used as is. Otherwise the card is hidden and the earlier
     * lastPurchaseCustomData is kept.
     */
    override fun onSuccessLastPurchaseCustomData(data: HomeData) {
        if (!data.rebuy?.price.isNullOrEmpty()) {
            binding.viewContentBuyCustomData.tvTitleRecommendedAndLastPurchase.text =
                getString(R.string.last_purchase)
            binding.viewContentBuyCustomData.imgRecommendedAndLastPurchase.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_history
                )
            )

            binding.viewContentBuyCustomData.tvProductName.text =
                data.rebuy!!.productName
            lastPurchaseCustomData = ProductDetail(
                isSelected = false,
                periodType = null,
                childProducts = null,
                statusDescription = null,
                labelColor = null, labelDescription = data.rebuy!!.product?.labelDescription,
                productName = data.rebuy!!.productName,
                periodTypeLabel = null,
                paymentList = data.rebuy!!.product?.paymentList,
                productTypeId = "CUSTOM_DATA",
                productId = data.rebuy!!.productId,
                productDescription = data.rebuy!!.product?.productDescription,
                price = data.rebuy!!.price,
                vendorList = data.rebuy!!.product?.vendorList,
                validUntil = data.rebuy!!.validity,
                customData = data.rebuy!!.customData,
                dataQuota = data.rebuy!!.dataQuota
            )

            binding.viewContentBuyCustomData.cardCustomDataRecommend.visible()
        } else if (!data.recommendation?.customDataId.isNullOrEmpty()) {
            lastPurchaseCustomData = data.recommendation
            binding.viewContentBuyCustomData.tvTitleRecommendedAndLastPurchase.text =
                getString(R.string.data_recommend)
            binding.viewContentBuyCustomData.imgRecommendedAndLastPurchase.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.ic_sparkle
                )
            )
            binding.viewContentBuyCustomData.tvProductName.text =
                lastPurchaseCustomData?.productName
            binding.viewContentBuyCustomData.cardCustomDataRecommend.visible()
        } else {
            binding.viewContentBuyCustomData.cardCustomDataRecommend.gone()
        }


        // The listener is set even when the card is hidden; a click opens CustomDataFragment with
        // lastPurchaseCustomData.
        binding.viewContentBuyCustomData.cardCustomDataRecommend.setOnClickListener(this@BuyFragment)
    }

    /**
     * Paging trigger for the product list. diff is zero only when the scroll view's content bottom
     * is exactly at its visible bottom: a child bottom of 2400 with a height of 1800 and scrollY
     * of 600 gives 0. Requests stop once the limit is reached, while subcategories load, or while
     * a bottom load is pending.
     */
    private val mBuyScrollChangedListener =
        ViewTreeObserver.OnScrollChangedListener {
            if (_binding == null || binding == null) return@OnScrollChangedListener
            val view: View = binding.scrollBuy.getChildAt(0)
            val diff: Int = view.bottom - (binding.scrollBuy.height + binding.scrollBuy.scrollY)
            if (diff == 0) {
                if (isLimitExceed) return@OnScrollChangedListener
                if (isLoadingData) return@OnScrollChangedListener
                if (isBottomReached) return@OnScrollChangedListener
                // Set before the request so the repeated scroll events at the bottom don't queue
                // more pages.
                isBottomReached = true
                binding.productProgressBar.isVisible = true
                fetchDataProduct(buySubCatagoryPackageData)
            }
        }

    /**
     * Applies one page of products. An empty page marks the end of the list. A non-empty page
     * bumps page, re-enables paging and submits a new copy of the growing list, so the adapter
     * sees a new instance. A null response clears the list only on page 1 and always clears the
     * child adapter.
     */
    internal fun buyProductListSuccess(productListResponse: BuyProductListResponse?) {
        if (_binding == null || binding == null) return
        binding.productProgressBar.isVisible = false

        productListResponse?.productList?.let { productList ->
            binding.rvDataProductList.adapter = recyclerProductListAdapter
            if (productList.isEmpty()) {
                isLimitExceed = true
            } else {
                page++
                isBottomReached = false
                if (productList.isNotEmpty()) {
                    allProductList.addAll(productList)
                    recyclerProductListAdapter.submitList(allProductList.toList())
                }
            }
        } ?: run {
            if (page == 1) {
                recyclerProductListAdapter.submitList(ArrayList())
            }
            recyclerProductChildListAdapter.submitList(ArrayList())
        }
    }

    /**
     * Routes taps from the cards, search bar, help, notification and custom-data views; each opens
     * a screen and most log a menu event.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.cardView -> {

                //Appsflyer
                AppsFlyerService.mainMenuEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "remaining balance",
                    "buy"
                )
                navigation.push(requireActivity(), PulsaReloadFragment(), null)
            }
            R.id.cardView2 -> {
                // Adds "?src=app" to the configured SIM purchase URL; a null URL opens nothing,
                // but the event is still logged.
                confData.purchaseSimCardUrl?.let { purchaseSimUrl ->
                    navigation.push(
                        requireActivity(),
                        WebViewFragment.newInstance("$purchaseSimUrl?src=app")
                    )
                }
                //Appsflyer
                AppsFlyerService.mainMenuEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "buy 3 card",
                    "buy"
                )
            }

            R.id.searchMain -> {
                openSearchPage()
                //Appsflyer
                AppsFlyerService.searchEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "buy"
                )
            }
            R.id.imgTriCare -> {
                // Adds src=app with "&" when the URL already has a query, so "help?lang=en"
                // becomes "help?lang=en&src=app" and "help" becomes "help?src=app".
                preferences.getConfiguration().triCareUrl?.let { help ->
                    navigation.push(requireActivity(), WebViewFragment.newInstance("$help${if (help.contains("?")) "&" else "?"}src=app"))
                }

                //Appsflyer
                AppsFlyerService.helpEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "buy"
                )
            }

            R.id.imgNotification -> {
                val bundle = Bundle()
                navigation.pushWithAnimation(requireActivity(), NotificationFragment(), bundle)

                /**
                 * Appsflyer Notification event
                 */
                AppsFlyerService.notificationIconEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "buy"
                )
            }

            R.id.cardView3 -> {
                navigation.push(requireActivity(), TransferBalanceFragment(), null)
                //Appsflyer
                AppsFlyerService.mainMenuEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "transfer balance",
                    "buy"
                )
            }
            R.id.cardView4 -> {
                navigation.push(requireActivity(), TransferPackageFragment(), null)
            }
            R.id.btnTryNow -> {
                navigation.push(requireActivity(), CustomDataFragment())
                AppsFlyerService.customDataClickEvent(
                    requireActivity(),
                    preferences.getEncryptedMSISDN(),
                    "buy page"
                )
            }
            R.id.cardCustomDataRecommend -> {
                navigation.push(
                    requireActivity(),
                    CustomDataFragment.newInstance(lastPurchaseCustomData)
                )

                AppsFlyerService.customDataClickEvent(
                    requireActivity(),
                    preferences.getEncryptedMSISDN(),
                    "last purchase"
                )
            }
        }
    }

    override fun detailChildClicked(productChild: ProductChildModel) {
        // no-op
    }

    /**
     * The scroll listener is removed while the binding still exists, before the binding is
     * released, so it can't run against a destroyed view.
     */
    override fun onDestroyView() {
        if (_binding != null && binding != null)
            binding.scrollBuy.viewTreeObserver
                .removeOnScrollChangedListener(mBuyScrollChangedListener)
        super.onDestroyView()
        _binding = null
    }

    /**
     * Tags the product with the current category name and the selected subcategory's ids and title
     * before opening product detail, then logs the event without button text.
     */
    override fun selectedProduct(product: ProductDetail) {
        product.menuCategoryName =
            ProductCategory.findById(categoryId).displayName
        product.menuCategory = buySubCatagoryPackageData?.categoryId
        product.menuIdSource = buySubCatagoryPackageData?.mainCategoryId
        product.subMenuCategoryId = buySubCatagoryPackageData?.id
        product.menuSubCategoryName = buySubCatagoryPackageData?.title

        productHelper.goToProductDetail(requireActivity(), product)

        //Appsflyer
        sendAppsflyerProductEvent(product, "")
    }

    /**
     * Tags only the category and subcategory names before going straight to payment, and logs the
     * event as "button".
     */
    override fun buyClicked(product: ProductDetail) {
        product.menuCategoryName =
            ProductCategory.findById(categoryId).displayName
        product.menuSubCategoryName = buySubCatagoryPackageData?.title
        sendAppsflyerProductEvent(product, "button")
        productHelper.goToPaymentMethod(requireActivity(), product)
    }

    override fun selectedChild(productChild: ProductChildModel) {
        // no-op
    }

    /**
     * Reads the user from preferences on each call, unlike loginData, which is cached in onCreate.
     */
    private fun isAuthorize(): Boolean {
        return preferences.getUser().status
    }

    //AppsFlyer
    /**
     * Appsflyer product event
     */
    private fun sendAppsflyerProductEvent(product: ProductDetail, buttonText: String) {

        val loginStatus = isAuthorize()
        if (loginStatus) {
            AppsFlyerService.productEvent(
                requireContext(),
                preferences.getEncryptedMSISDN(),
                product.productId,
                ProductCategory.findById(categoryId).displayName,
                ProductMainCategory.findByKey(
                    mainCategoryId?.toString()
                ).displayName,
                product.menuSubCategoryName,
                product.productId,
                product.productName,
                product.metadata?.IMG_BANNER,
                product.productPrice,
                "buy",
                buttonText,
                false,
                ""
            )
        } else {
            AppsFlyerService.nonLoginProductEvent(
                requireContext(),
                product.productId,
                ProductCategory.findById(categoryId).displayName,
                ProductMainCategory.findByKey(
                    mainCategoryId?.toString()
                ).displayName,
                product.menuSubCategoryName,
                product.productName,
                product.metadata?.IMG_BANNER,
                product.productPrice,
                "buy",
                buttonText,
                false,
                "",
                adid = preferences.getAdidIdfa()
            )
        }
    }
}
