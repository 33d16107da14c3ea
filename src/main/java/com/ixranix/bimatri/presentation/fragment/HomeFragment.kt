/*
 * Builds the home screen from a user snapshot and a request model made in onCreate. It hosts six
 * child section fragments and asks HomePresenter for home, gamification, recommended popup and
 * MaBar data on the IO dispatcher; the answers come back through the HomeInterface callbacks,
 * which fill the adapters and layouts. Paging follows scrolling: reaching the bottom raises page
 * and loads the next part, and pull-to-refresh resets page to 1. Popups after login run as a chain
 * keyed on BaseApplication.popupProgress, and every view access depends on _binding, which exists
 * only between onCreateView and onDestroyView.
 */
package com.ixranix.bimatri.presentation.fragment

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.lifecycleScope
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.local.entity.HelpCenterModel
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.BimaMarketResponse
import com.ixranix.bimatri.data.remote.entity.BuyProductListResponse
import com.ixranix.bimatri.data.remote.entity.ConfigurationResponse
import com.ixranix.bimatri.data.remote.entity.DataMarket
import com.ixranix.bimatri.data.remote.entity.DataMenu
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.RecommendedPopupResponse
import com.ixranix.bimatri.databinding.FragmentHomeBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.HomeInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.CSATSurveyHelper
import com.ixranix.bimatri.external.CountDownTimerWithPause
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.PromoOfferHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.external.services.CleverTapService
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.BannerListAdapter
import com.ixranix.bimatri.presentation.adapter.HomeMenuAdapter
import com.ixranix.bimatri.presentation.adapter.SubCategoriesAdapter
import com.ixranix.bimatri.presentation.adapter.TimeBasedPromotionAdapter
import com.ixranix.bimatri.presentation.dialogs.RecommendedDialog
import com.ixranix.bimatri.presentation.fragment.home.adapter.ItemGroupClickListener
import com.ixranix.bimatri.presentation.fragment.home.adapter.SubcategoriesGroupAdapter
import com.ixranix.bimatri.presentation.fragment.home.rfu.RecommendedForYouFragment
import com.ixranix.bimatri.presentation.fragment.home.views.announcement.HomeAnnouncementFragment
import com.ixranix.bimatri.presentation.fragment.home.views.categorymenu.CategoryMenuFragment
import com.ixranix.bimatri.presentation.fragment.home.views.financial.HomeFinancialFragment
import com.ixranix.bimatri.presentation.fragment.home.views.summaryprofile.SummaryProfileFragment
import com.ixranix.bimatri.presentation.fragment.home.views.videoslider.VideoSliderFragment
import com.ixranix.bimatri.presentation.presenter.HomePresenter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.core.view.updatePaddingRelative
import androidx.core.widget.ImageViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.CTDisplayUnitType
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.denzcoskun.imageslider.constants.ScaleTypes
import com.denzcoskun.imageslider.interfaces.ItemClickListener
import com.denzcoskun.imageslider.models.SlideModel
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.ixranix.bimatri.customsview.HorizontalScrollBindHelper
import com.ixranix.bimatri.data.remote.entity.AdsInfo
import com.ixranix.bimatri.data.remote.entity.Detail
import com.ixranix.bimatri.data.remote.entity.GamificationModel
import com.ixranix.bimatri.data.remote.entity.HomeData
import com.ixranix.bimatri.data.remote.entity.HomeScreenDataResponse
import com.ixranix.bimatri.data.remote.entity.MaBarResponse
import com.ixranix.bimatri.data.remote.entity.RecommendedResponse
import com.ixranix.bimatri.data.remote.entity.RedemptionProductResponseModel
import com.ixranix.bimatri.data.remote.entity.Response
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.FloatingButtonInfo
import com.ixranix.bimatri.external.enums.ProductCategory
import com.ixranix.bimatri.external.enums.SurveyTrigger
import com.ixranix.bimatri.external.extension.getRequest
import com.ixranix.bimatri.external.extension.showToast
import com.ixranix.bimatri.external.isRedirectLink
import com.ixranix.bimatri.presentation.adapter.BimaMarketAdapter
import com.ixranix.bimatri.presentation.dialogs.GamificationBannerDialog
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment
import com.ixranix.bimatri.presentation.fragment.helpcenter.ClearCacheFragment
import com.ixranix.bimatri.presentation.fragment.helpcenter.UpdateNetworkFragment
import com.ixranix.bimatri.presentation.fragment.mabar.MaBarFragment
import com.ixranix.bimatri.utils.AppsFlyerService
import kotlinx.coroutines.withContext
import kotlinx.coroutines.delay

/**
 * Home tab fragment that acts as the presenter's view (HomeInterface), as CleverTap's display unit
 * listener for banners, as the click listener for its own buttons and as the group adapter's click
 * listener.
 */
@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment(), View.OnClickListener, HomeInterface, DisplayUnitListener,
    ItemGroupClickListener {

    var onItemClick: ((ProductDetail) -> Unit)? = null
    /**
     * Created in onCreate with this fragment as its view. Every network call goes through it, and
     * checkDialogPending reads its stored gamificationResponse.
     */
    lateinit var presenter: HomePresenter
    /**
     * Snapshot of the stored user, read once in onCreate and not updated afterwards. isAuthorize
     * checks its msisdn, and many branches check its status.
     */
    lateinit var user: LoginEmailResponse
    /**
     * Built once from user and device fields and shared by the presenter calls and
     * subCategoriesAdapter. homeSubcategoryLoadMore writes its page field, so that value stays on
     * the object for later calls.
     */
    lateinit var request: BaseRequestModel

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var repository: DataRepository
    /**
     * Created in onCreate and handed this fragment when a teaser or campaign countdown starts. Its
     * callbacks are removed on refresh and in onDestroyView.
     */
    private lateinit var promoOfferHelper: PromoOfferHelper

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var productHelper: ProductHelper

    @Inject
    lateinit var cleverTapService: CleverTapService

    @Inject
    lateinit var csatSurveyHelper: CSATSurveyHelper

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws, so background callbacks and listeners check _binding first.
     */
    private var _binding: FragmentHomeBinding? = null
    private val binding get() = _binding!!
    private var showCase: GuideView? = null
    private var isLoadingData = false
    /**
     * Set when a next-page load returns an empty detail list. It stops further bottom-of-scroll
     * loads until pull-to-refresh sets it back to false.
     */
    private var isLimitExceed = false
    /**
     * Remembers which slide animation last ran on the discount panel, so each direction's
     * animation starts once per crossing of the threshold and not on every scroll event.
     */
    private var isAnimateLeft = false
    private var renvaroLoading = false

    private lateinit var subCategoriesAdapter: SubCategoriesAdapter
    private lateinit var subcategoriesGroupAdapter: SubcategoriesGroupAdapter
    private var menuAdapter: HomeMenuAdapter? = null
    private lateinit var bannerListAdapter: BannerListAdapter

    /**
     * Products of the current promo, replaced by showPromoLayout and given to
     * TimeBasedPromotionAdapter.
     */
    private var promoList = ArrayList<ProductDetail>()

    private lateinit var timeBasedPromotionAdapter: TimeBasedPromotionAdapter
    private var helpCenterModels: List<HelpCenterModel> = ArrayList()
    /**
     * Last market response. updateSubcategoriesSection reads it to decide whether the market
     * layout may show once paging has ended.
     */
    private var datamarket: BimaMarketResponse? = null

    /**
     * Page of the home detail list. Page 1 is the full first load with banners, groups and cards;
     * each bottom reach adds 1, and refresh sets it back to 1.
     */
    internal var page = 1
    /**
     * Carousel items in the same order as their slides, so a slider click position selects the
     * item that produced that slide.
     */
    private var carouselList = arrayListOf<DataMarket>()

    private var promoBanner: ArrayList<ProductDetail>? = null
    /**
     * Kept so that the first timer tick can build the promo layout from it.
     */
    private var promoResponse: BuyProductListResponse? = null
    /**
     * Passed to CustomDataFragment when btnTryNow is clicked. It stays null until
     * onSuccessLastPurchaseCustomData finds a rebuy or a recommendation.
     */
    private var lastPurchaseCustomData: ProductDetail? = null
    private var onButtonClick: ((ProductDetail) -> Unit)? = null
    var recommendedDialog: RecommendedDialog? = null
    /**
     * Answer of the recommended popup request. Step 1 of checkDialogPending uses it, and isLoaded
     * requires it for logged-in users.
     */
    private var recommendedPopupResponse: RecommendedPopupResponse? = null
    private val filteredMenu = ArrayList<DataMenu>()
    /**
     * Browsing timer, created on the first qualifying scroll. It is paused in onPause and
     * cancelled in onDetach.
     */
    private var timer: CountDownTimerWithPause? = null
    /**
     * Kept so that onDestroyView can remove the listener from the activity's manager, which
     * outlives this view.
     */
    private var backStackListener: FragmentManager.OnBackStackChangedListener? = null

    /**
     * Set when a next-page load starts and cleared when showSubcategoriesSection receives a page,
     * so repeated scroll events at the bottom start only one load.
     */
    private var isBottomReached = false

    /**
     * Read from preferences on every access and never cached, so values may differ between two
     * reads in one method.
     */
    private val configuration: ConfigurationResponse
        get() = preferences.getConfiguration()

    /**
     * Each section getter looks the child up by its container id. It returns null when the child
     * is missing or of another type, so calls made with ?. do nothing before the transaction in
     * onViewCreated.
     */
    private fun getSummaryProfileFragment() =
        (childFragmentManager.findFragmentById(R.id.fragmentSummaryProfile) as? SummaryProfileFragment)

    private fun getCategoryMenuFragment() =
        (childFragmentManager.findFragmentById(R.id.fragmentCategoryMenu) as? CategoryMenuFragment)

    private fun getRecommendedForYouFragment() =
        (childFragmentManager.findFragmentById(R.id.fragmentRecommendedForYou) as? RecommendedForYouFragment)

    private fun getVideoSliderFragment() =
        (childFragmentManager.findFragmentById(R.id.fragmentVideoSlider) as? VideoSliderFragment)

    private fun getHomeFinancialFragment() =
        (childFragmentManager.findFragmentById(R.id.fragmentFinancial) as? HomeFinancialFragment)

    private fun getHomeAnnouncementFragment() =
        (childFragmentManager.findFragmentById(R.id.homeAnnouncementFragment) as? HomeAnnouncementFragment)

    /**
     * Runs before any view exists and sets every lateinit field that onViewCreated, initViews and
     * the click handlers read without checks.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter = HomePresenter(this, repository, preferences)
        promoOfferHelper = PromoOfferHelper()
        user = preferences.getUser()
        // Device fields come from AppUtils and user fields from the stored user; this one object
        // is reused for all requests from this fragment.
        request = BaseRequestModel(
            user.msisdn,
            user.secretKey,
            user.subscriberType,
            user.callPlan,
            user.language,
            appUtils.getImei(),
            appUtils.productModel(),
            appUtils.getOS(),
            appUtils.productManufacture()
        )
    }

    /**
     * Fades and slides the discount panel as the offer row scrolls sideways. The threshold is one
     * fifth of the panel width. With a 500 px panel, scrollX under 100 slides it back in at full
     * alpha. From 100 it slides out at alpha 0.75, and beyond width + 70 = 570 it turns fully
     * transparent.
     */
    private var mOfferScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        if (_binding == null) {
            return@OnScrollChangedListener
        }

        // rect is a pixel threshold and not a Rect; it is recomputed on each event, so a change in
        // width moves it.
        val rect = binding.layoutUntuk.discountLay.width / 5
        val scrollPosition = binding.layoutUntuk.offerScrollView.scrollX

        if (scrollPosition < rect) {
            if (isAnimateLeft) {
                binding.layoutUntuk.discountLay.alpha = 1.0f
                animateOfferView(binding.layoutUntuk.discountLay, "RightToLeft")
                isAnimateLeft = false
            }
        } else {
            if (binding.layoutUntuk.discountLay.width + 70 < scrollPosition) {
                binding.layoutUntuk.discountLay.alpha = 0f
            } else {
                binding.layoutUntuk.discountLay.alpha = 0.75f
            }
            if (!isAnimateLeft) {
                animateOfferView(binding.layoutUntuk.discountLay, "LeftToRight")
                isAnimateLeft = true
            }
        }
    }

    /**
     * Auto pause video if is playing and the video is not visible at all
     * */
    private val videoSliderRect = Rect()
    /**
     * Runs on each vertical scroll of the home page and handles four things in order: the browsing
     * timer, the sticky header, pausing an off-screen video, and loading the next page at the end.
     */
    private var mHomeScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        if (_binding == null) {
            return@OnScrollChangedListener
        }

        // Any scroll past 5 px counts as browsing for users with an msisdn. runBrowsingTimer
        // creates the timer once and afterwards only resumes it.
        if (binding.scrollHome.scrollY > 5) {
            if (isAuthorize()) {
                runBrowsingTimer()
            }
        }

        // The sticky header appears only for logged-in users past 350 px of scroll and hides again
        // above that point, whatever the status.
        if (binding.scrollHome.scrollY > 350) {
            if (user.status) {
                binding.viewStickyHeader.root.visible()
            } else {
                binding.viewStickyHeader.root.gone()
            }
        } else {
            binding.viewStickyHeader.root.gone()
        }

        // Pauses only while home is the selected tab with nothing pushed above it and the video is
        // running, and only when the slider's global visible rect is not its full size. A partly
        // clipped slider counts as not visible; for example, a 400 px slider with 399 px on screen
        // is paused.
        if (
            requireActivity().supportFragmentManager.backStackEntryCount == 0
            && (requireActivity() as? MainActivity)?.selectedTabPosition == R.id.menuBeranda
            && !(getVideoSliderFragment()?.view?.getGlobalVisibleRect(videoSliderRect) == true
                    && getVideoSliderFragment()?.view?.height == videoSliderRect.height()
                    && getVideoSliderFragment()?.view?.width == videoSliderRect.width())
            && getVideoSliderFragment()?.isVideoRunning == true
        ) {
            getVideoSliderFragment()?.pause(true)
        }

        // Gap between the bottom of the viewport and the bottom of the content. For example,
        // content bottom 3000, height 800 and scrollY 2200 give 0, which means fully scrolled
        // down.
        val diff: Int = (binding.scrollHome.getChildAt(0).bottom
                - (binding.scrollHome.height + binding.scrollHome.scrollY))

        if (diff == 0) {
            // After an empty page no more pages are requested.
            if (isLimitExceed) return@OnScrollChangedListener

            // Scroll events keep firing while at the bottom, so both flags keep a single next-page
            // load from starting. page is incremented before the launch so homeScrollLoad sees the
            // new value.
            if (!isLoadingData && !isBottomReached) {
                page += 1
                isBottomReached = true
                // homeScrollLoad runs on the IO dispatcher inside lifecycleScope, so it is cancelled
                // when the fragment's lifecycle is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    homeScrollLoad()
                }
            }
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A new binding is inflated each time the view is created; onDestroyView drops it.
        _binding = FragmentHomeBinding.inflate(inflater, container, false)
        // The other program's views in the shared layout stay out of sight here.
        binding.tbHome.gone()
        binding.cl.gone()
        binding.navView.gone()
        binding.llFloatingBottomView.gone()
        binding.swipeMain.visible()
        return binding.root
    }

    /**
     * Order matters here. initViews binds listeners and reads user, initAdapter must create both
     * adapters before any presenter callback uses them, and commitNow adds the sections
     * synchronously so that the getters find them on the next line.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        initAdapter()
        initPromoWidget()
        // The home sections are child fragments in the layout's containers; after a restore the
        // fragment manager brings them back itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragmentSummaryProfile, SummaryProfileFragment())
                .replace(R.id.homeAnnouncementFragment, HomeAnnouncementFragment())
                .replace(R.id.fragmentCategoryMenu, CategoryMenuFragment())
                .replace(R.id.fragmentRecommendedForYou, RecommendedForYouFragment())
                .replace(R.id.fragmentVideoSlider, VideoSliderFragment())
                .replace(R.id.fragmentFinancial, HomeFinancialFragment())
                .commitNow()
        }
        // The summary section is given the sticky header binding before its reload, so it can fill
        // both views.
        getSummaryProfileFragment()?.setStickyHeaderBinding(binding)
        try {
            getSummaryProfileFragment()?.reload()
            // The presenter calls run one after another in one coroutine, so the gamification,
            // popup and MaBar requests start only after fetchHomeData returns.
            lifecycleScope.launch(Dispatchers.IO) {
                presenter.fetchHomeData(request, user.status)
                presenter.getGamificationData(request)
                // The recommended popup is requested only when the user status is true; with its answer and the
                // spin wheel's, MainActivity runs the popup chain.
                if (user.status) {
                    presenter.getRecommendedPopup(requireContext().getRequest())
                    withContext(Dispatchers.Main) { (activity as? MainActivity)?.onHomePopupAnswers() }
                }
                presenter.getMaBarData(request)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        binding.layoutFooter.apply {
            // Links the footer seek bar to the help row's horizontal scroll position.
            HorizontalScrollBindHelper(seekBar, helpHorizontalScrollView).bind()
        }

        // Display units are listened for only when an msisdn is stored; onDisplayUnitsLoaded then
        // turns them into banners.
        if (isAuthorize()) {
            CleverTapAPI.getDefaultInstance(requireContext())?.setDisplayUnitListener(this)
        }
        // Shows the shared announcement card if one is set and still open.
        getCurrentVersion()
        // Track BackStack changed
        val listener = FragmentManager.OnBackStackChangedListener {
            try {
                val activity: MainActivity? = (requireActivity() as? MainActivity)
                if (activity?.getSelectedTabPosition() == R.id.menuBeranda) {
                    val isBack = requireActivity().supportFragmentManager.backStackEntryCount == 0
                    if (isBack) {
                        onResume()
                    } else {
                        onPause()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        backStackListener = listener
        // Registered on the activity's fragment manager, which outlives this view; onDestroyView
        // removes it again.
        requireActivity().supportFragmentManager.addOnBackStackChangedListener(listener)
    }

    /**
     * Shows the custom data card only for users with an msisdn who are prepaid (compared in
     * lowercase) and have customDataAtHome true. In every other case isShow stays false and the
     * card is hidden. When shown, it also requests rebuy data, which is answered in
     * onSuccessLastPurchaseCustomData.
     */
    private fun showBuyCustomDataView() {
        var isShow = false
        if (isAuthorize()) {
            if (configuration.customDataAtHome == true) {
                if (user.subscriberType?.lowercase() == "prepaid") {
                    binding.viewContentBuyCustomData.root.visible()
                    binding.viewContentBuyCustomData.tvCustomDataTitle.text =
                        configuration.customDataHomeTitle.orEmpty()
                    binding.viewContentBuyCustomData.tvCustomDataDescription.text =
                        configuration.customDataHomeDescription.orEmpty()
                    binding.viewContentBuyCustomData.btnTryNow.text =
                        configuration.customDataHomeButton.orEmpty()
                    // The default icon is hidden only when an icon URL is configured; the
                    // transparent placeholder and error image keep the slot empty while loading or
                    // after a failure.
                    if (configuration.customDataHomeIcon?.isNotEmpty() == true) {
                        binding.viewContentBuyCustomData.ivCustomDefaultIcon.gone()
                        Glide.with(requireContext()).load(configuration.customDataHomeIcon)
                            .placeholder(R.color.transparent).error(R.color.transparent)
                            .into(binding.viewContentBuyCustomData.ivCustomDataIcon)
                    }
                    lifecycleScope.launch(Dispatchers.IO) {
                        presenter.fetchCustomDataRebuy(requireContext().getRequest())
                    }
                    isShow = true
                    // Sets the bottom padding to 8 dp converted to pixels and keeps the other
                    // three paddings.
                    binding.viewContentBuyCustomData.root.setPadding(binding.viewContentBuyCustomData.root.paddingLeft, binding.viewContentBuyCustomData.root.paddingTop, binding.viewContentBuyCustomData.root.paddingRight, appUtils.getDpAsPixels(requireContext(), 8))
                    binding.viewContentBuyCustomData.btnTryNow.setOnClickListener(this)
                }
            }
        }
        if (!isShow) binding.viewContentBuyCustomData.root.gone()
    }

    /**
     * A rebuy with a non-empty price takes precedence; a recommendation is used only when it has a
     * customDataId. The chosen item becomes lastPurchaseCustomData for btnTryNow. The card is made
     * visible even when neither branch matches.
     */
    override fun onSuccessLastPurchaseCustomData(data: HomeData) {
        val rebuyData = data.rebuy

        if (!rebuyData?.price.isNullOrEmpty()) {
            binding.viewContentBuyCustomData.tvTitleRecommendedAndLastPurchase.text =
                getString(R.string.last_purchase)
            binding.viewContentBuyCustomData.imgRecommendedAndLastPurchase.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_history
                ))

            // The first branch is reached only with a non-null rebuy, because a null rebuy gives a
            // null price, which counts as empty.
            binding.viewContentBuyCustomData.tvProductName.text = data.rebuy!!.productName
            // Maps the rebuy into a CUSTOM_DATA ProductDetail. labelDescription and customDataId
            // take the rebuy's productName, productName takes the nested product's
            // labelDescription, and payment and vendor lists come from the nested product.
            lastPurchaseCustomData = ProductDetail(
                labelDescription = data.rebuy?.productName
                , customDataId = data.rebuy?.productName
                , productName = data.rebuy?.product?.labelDescription
                , productDescription = data.rebuy?.product?.productDescription
                , productPrice = data.rebuy?.price
                , customData = data.rebuy?.customData
                , productId = data.rebuy?.productId
                , customDataQuota = data.rebuy?.dataQuota
                , productValidity = data.rebuy?.validity
                , paymentList = data.rebuy?.product?.paymentList
                , transactionType = "CUSTOM_DATA"
                , vendorList = data.rebuy?.product?.vendorList
            )
        } else if (!data.recommendation?.customDataId.isNullOrEmpty()) {
            lastPurchaseCustomData = data.recommendation

            binding.viewContentBuyCustomData.tvTitleRecommendedAndLastPurchase.text =
                getString(R.string.data_recommend)
            binding.viewContentBuyCustomData.imgRecommendedAndLastPurchase.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), R.drawable.ic_sparkle
                )
            )
            binding.viewContentBuyCustomData.tvProductName.text =
                lastPurchaseCustomData?.labelDescription
        }

        binding.viewContentBuyCustomData.root.visible()
    }

    /**
     * Shows the app-wide announcement unless none is set or it was closed. Closing sets isClosed
     * on the shared object, so later home instances skip it too. An unparsable color makes
     * Color.parseColor throw into the catch before visible() runs.
     */
    private fun getCurrentVersion() {
        try {
            val announcementAlert = BaseApplication.announcementAlert

            if (announcementAlert == null ||
                announcementAlert.isClosed
            ) return

            binding.viewContentUserUpdateAppNotification.tvTitle.text = announcementAlert.title
            binding.viewContentUserUpdateAppNotification.tvDesc.text = announcementAlert.text
            binding.viewContentUserUpdateAppNotification.cardParent.setCardBackgroundColor(
                Color.parseColor(announcementAlert.borderColor))
            binding.viewContentUserUpdateAppNotification.consParent2.setBackgroundColor(
                Color.parseColor(announcementAlert.backgroundColor))
            Glide.with(requireContext()).load(announcementAlert.iconUrl).into(
                binding.viewContentUserUpdateAppNotification.imgIcon)

            // The call-to-action button shows only when it has a non-empty name; otherwise
            // tvUpdate keeps its layout visibility.
            if (!announcementAlert.ctaButtonName.isNullOrEmpty() &&
                announcementAlert.ctaButtonName.toString().length > 0)
                binding.viewContentUserUpdateAppNotification.tvUpdate.apply {
                    text = announcementAlert.ctaButtonName
                }.visible()

            binding.viewContentUserUpdateAppNotification.root.visible()
        } catch (e : Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Counts every resume, including the calls that the back stack listener makes directly.
     */
    override fun onResume() {
        super.onResume()
        BaseApplication.resumeCount += 1
    }

    /**
     * Pauses the browsing timer and the video; the back stack listener also calls this when a
     * screen is pushed over home.
     */
    override fun onPause() {
        super.onPause()
        timer?.pause()

        getVideoSliderFragment()?.pause()
    }

    /**
     * Handles the views that initViews and showBuyCustomDataView register with this fragment; an
     * id not listed here does nothing.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.btnGuestMasuk -> {
                navigation.push(requireActivity(), LoginFragment())
                AppsFlyerService.nonLoginEvent(
                    requireContext(), "login", preferences.getAdidIdfa())
            }
            // Nothing happens when no SIM purchase URL is configured; otherwise src=app is added
            // as a query parameter and the page opens in WebViewFragment.
            R.id.btnBuyNumber -> {
                val purchaseSimCardUrl = configuration.purchaseSimCardUrl

                if (purchaseSimCardUrl != null) {
                    val link = "${purchaseSimCardUrl}?src=app"
                    navigation.push(
                        requireActivity(),
                        WebViewFragment.newInstance(link))

                    // nav event
                    AppsFlyerService.nonLoginEvent(
                        requireContext(),
                        "purchase number",
                        preferences.getAdidIdfa())
                }
            }
            R.id.fbCloseButtonPromo -> {
                binding.layoutFbPromo.visibility = View.GONE
            }
            R.id.fbCloseButtonGamification -> {
                binding.layoutFbGamification.visibility = View.GONE
            }
            // The view-all event is sent before the push, and the list fragment receives the fixed
            // id as a string with the localized title.
            R.id.tvSeeAll -> {
                // featured promotion view all
                val fragment = ProductPerSubCategoryFragment.newInstance(
                    id = "-88",
                    title = getString(R.string.featured_promotion)
                )
                // nav event
                AppsFlyerService.productViewAllEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "promo pilihan")
                navigation.push(requireActivity(), fragment)
            }
            R.id.tvSeeAllUntuk -> {
                // promotion for you view all
                val fragment = ProductPerSubCategoryFragment.newInstance(
                    id = "-66",
                    title = getString(R.string.promotion_for_you)
                )
                // nav event
                AppsFlyerService.productViewAllEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "promo untuk")
                navigation.push(requireActivity(), fragment)
            }
            // The three help cards delegate to the summary section, which builds the destination
            // from a path and a configured URL; without that section the click only sends its
            // event.
            R.id.cardMostSearch -> {
                // nav event
                AppsFlyerService.helpCenterEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "topik paling dicari")
                // most searched topics
                getSummaryProfileFragment()?.generateSSO3CareProfile(
                    path = "3Care",
                    triCareUrl = preferences.getConfiguration().triCareUrl
                )
            }
            R.id.cardTrivia -> {
                // nav event
                AppsFlyerService.helpCenterEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "chat trivia")
                // online chat
                getSummaryProfileFragment()?.generateSSO3CareProfile(
                    path = "online-chat",
                    triCareUrl = preferences.getConfiguration().onlineServiceChatUrl
                )
            }
            R.id.cardTriStore -> {
                // nav event
                AppsFlyerService.helpCenterEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "cari 3 store")
                // store locator
                getSummaryProfileFragment()?.generateSSO3CareProfile(
                    path = "online-storelocator",
                    triCareUrl = preferences.getConfiguration().onlineServiceStorelocatorUrl
                )
            }
            R.id.cardClearCache -> {
                navigation.push(
                    requireActivity(),
                    ClearCacheFragment())
            }
            R.id.cardUpdateNetwork -> {
                navigation.push(
                    requireActivity(),
                    UpdateNetworkFragment())
            }
            // The speed check page is opened through bundle arguments given to a new
            // WebViewFragment, not through newInstance.
            R.id.cardSpeedCheck -> {
                val bundle = Bundle().apply {
                    putString("REDIRECT_LINK_WITH_NAVIGATION", "https://speedcheck.example/")
                    putString("NAVIGATION_TITLE", getString(R.string.internet_speed_check))
                }
                navigation.push(requireActivity(), WebViewFragment(), bundle)
            }
            // Hides the card and marks the shared alert closed, so getCurrentVersion returns early
            // for the rest of the process.
            R.id.btnCloseCurrentVersion -> {
                binding.viewContentUserUpdateAppNotification.root.gone()
                BaseApplication.announcementAlert?.isClosed = true
            }
            // lastPurchaseCustomData may still be null here when no rebuy or recommendation has
            // arrived.
            R.id.btnTryNow -> {
                navigation.push(requireActivity(), CustomDataFragment.newInstance(
                    lastPurchase = lastPurchaseCustomData))
                AppsFlyerService.customDataClickEvent(
                    requireContext(),
                    preferences.getEncryptedMSISDN(),
                    "homepage"
                )
            }
            // Deeplinks run in MainActivity when that is the host; other URLs open in the external
            // browser, and a null URL does nothing.
            R.id.tvUpdate -> {
                val ctaButtonUrl = BaseApplication.announcementAlert?.ctaButtonUrl

                ctaButtonUrl?.let {
                    if (MainActivity.isDeeplink(it)) {
                        val act = requireActivity()
                        if (act is MainActivity)
                            act.executeDeeplink(it)
                    } else {
                        navigation.openExternalBrowser(requireContext(), it)
                    }
                }
            }
        }
    }

    /**
     * First-page home answer. Each redemption item's basePackage is copied onto its product, so
     * the product alone carries it into the adapter. The products then form the leading section in
     * showSubcategoriesSection. Nothing is drawn when the view is gone.
     */
    override fun onSuccess(homeDataResponse: HomeScreenDataResponse?, redemptionResponse: Response<RedemptionProductResponseModel>?) {
        if (_binding != null) {
            val redemptionProducts = mutableListOf<ProductDetail>()
            if (redemptionResponse?.data?.products != null) {
                for (data in redemptionResponse.data.products) {
                    data.product.basePackage = data.basePackage

                    redemptionProducts.add(data.product)
                }
            }
            if (homeDataResponse != null) {
                showSubcategoriesSection(homeDataResponse, redemptionProducts)
            }
        }
    }

    /**
     * Stores and draws the market data only while a view exists; a null response leaves the layout
     * as it was.
     */
    override fun onBimaMarketSuccess(bimaMarketResponse: BimaMarketResponse?) {
        if (_binding != null && bimaMarketResponse != null) {
            showBimaMarket(bimaMarketResponse)
        }
    }

    /**
     * A non-null ad fills and shows the ad card, and null hides it. The background comes from
     * parsing ads.color. A click opens clickUrl as a deeplink or in WebViewFragment and does
     * nothing when clickUrl is null.
     */
    override fun on3AdsSuccess(ads: AdsInfo?) {
        if (ads != null) {
            binding.layout3Ads.tvTitle.text = "Advertisement by 3Ads"
            Glide.with(this).load(R.drawable.ic_info).into(binding.layout3Ads.imageView10)
            ImageViewCompat.setImageTintList(
                binding.layout3Ads.imageView10,
                ColorStateList.valueOf(Color.WHITE)
            )
            binding.layout3Ads.tvContent.text = ads.title
            binding.layout3Ads.tvSubContent.text = ads.description
            binding.layout3Ads.root.setBackgroundColor(Color.parseColor(ads.color))
            binding.layout3Ads.root.setOnClickListener {
                ads.clickUrl?.let { url ->
                    if (MainActivity.isDeeplink(url)) {
                        (activity as MainActivity).executeDeeplink(url)
                    } else {
                        navigation.push(requireActivity(), WebViewFragment.newInstance(url))
                    }
                }
            }
            binding.layout3Ads.root.visible()
        } else {
            binding.layout3Ads.root.gone()
        }
    }

    /**
     * May be called from a background thread, so the toast is posted on Main and skipped when the
     * fragment is detached or its activity is finishing.
     */
    override fun onFailure() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (activity != null && !requireActivity().isFinishing && isAdded) {
                appUtils.showShortToast(
                    getString(R.string.unable_to_connect_try_again),
                    requireContext()
                )
            }
        }
    }

    // START - Load More
    override fun showLoadMoreLoading() {
        // Posted on Main so the presenter can call it from IO. The checks skip the views once they
        // are gone, and the catch absorbs anything else.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                if (activity != null && isAdded && _binding != null) {
                    binding.layoutShimmerProduct.shimmerProduct.startShimmer()
                    binding.layoutShimmerProduct.root.visible()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun hideLoadMoreLoading() {
        // Main-thread counterpart that stops the shimmer and hides the loading row, with the same
        // checks.
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                if (activity != null && isAdded && _binding != null) {
                    binding.layoutShimmerProduct.shimmerProduct.stopShimmer()
                    binding.layoutShimmerProduct.root.gone()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    /**
     * Result of a next-page load. A non-null, empty detail list marks the end: isLimitExceed stops
     * further loads, and the market section shows if it has items. Any other answer hides the
     * market section and passes the page on with no redemption products; a null answer only hides
     * it.
     */
    override fun updateSubcategoriesSection(homeDataResponse: HomeScreenDataResponse?) {
        try {
            if (activity != null && !requireActivity().isFinishing && isAdded && _binding != null) {
                if (homeDataResponse != null && homeDataResponse.detailList != null && homeDataResponse.detailList!!.isEmpty()) {
                    isLimitExceed = true

                    if (datamarket?.data?.isNotEmpty() == true) {
                        binding.layoutBimaMarket.root.visible()
                    }
                } else {
                    binding.layoutBimaMarket.root.gone()
                    if (homeDataResponse != null) {
                        showSubcategoriesSection(homeDataResponse, null)
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Stores the response and builds the dialog only when it has items. Closing it sets
     * popupProgress to 2 and continues checkDialogPending. The dialog is shown only while
     * getTutorialAfterLogin is true; otherwise it stays built in recommendedDialog.
     */
    override fun showRecommendedPopup(data: RecommendedPopupResponse) {
        try {
            recommendedPopupResponse = data

            if (data.data.isNullOrEmpty()) {
                return
            } else {
                recommendedDialog = RecommendedDialog.newInstance(ArrayList(data.data))

                recommendedDialog?.setOnCloseClicked {
                    BaseApplication.popupProgress = 2
                    recommendedDialog?.dismiss()
                    recommendedDialog = null
                    checkDialogPending()
                }

                if (preferences.getTutorialAfterLogin()) {
                    recommendedDialog?.show(
                        requireActivity().supportFragmentManager.beginTransaction(),
                        RecommendedDialog::class.simpleName
                    )
                }
            }
        } catch (e: Exception) {
            Log.d("javaClass", e.message.toString())
        }
    }

    /**
     * A non-null response fills the banner and shows it; its button opens MaBarFragment with the
     * same response and sends an event. Null hides the layout. Exceptions, such as a call after
     * the view is gone, are only logged.
     */
    override fun showMaBarInfo(maBarInfoResponse: MaBarResponse?) {
        try {
            if (maBarInfoResponse != null) {
                binding.layoutMaBar.tvMaBarBannerTitle.text = maBarInfoResponse.homeScreen.bannerText
                binding.layoutMaBar.btnMaBarBanner.text = maBarInfoResponse.homeScreen.buttonLabel
                binding.layoutMaBar.btnMaBarBanner.setOnClickListener {
                    this@HomeFragment.navigation.push(
                        requireActivity(),
                        MaBarFragment.newInstance(maBarInfoResponse)
                    )
                    AppsFlyerService.cariTahuEvent(
                        requireContext(),
                        preferences.getEncryptedMSISDN()
                    )
                }
                binding.layoutMaBar.root.visibility = View.VISIBLE
            } else {
                binding.layoutMaBar.root.visibility = View.GONE
            }
        } catch (e: Exception) {
            Log.d("HomeFragment", e.stackTraceToString())
        }
    }

    /**
     * Updates the recommended row in place through its view holder instead of resetting the
     * adapter. With no matching item, indexOf gives -1, no holder is found and the cast throws
     * into the catch; a row that is off screen is skipped the same way.
     */
    override fun updateRecommendedProducts(rfu: RecommendedResponse) {
        try {
            // Menemukan posisi item dengan ID tertentu
            val item = subCategoriesAdapter.detailList.firstOrNull { it.id == -99 }

            val idx = subCategoriesAdapter.detailList.indexOf(item)

            // Mengambil ViewHolder untuk item dengan ID tertentu
            val viewHolder = binding.rvSubCategories.findViewHolderForAdapterPosition(idx) as SubCategoriesAdapter.VHProduct
            rfu.products?.let { viewHolder.updateProducts(it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Same in-place update for one subcategory row, matched by subcategory.id; a row without a
     * bound holder is skipped through the failing cast and the catch.
     */
    override fun updateSubcategoryProducts(subcategory: BuyProductListResponse) {
        try {
            val pos =
                subCategoriesAdapter.detailList.firstOrNull { it.id == subcategory.id }
            val holder =
                binding.rvSubCategories.findViewHolderForAdapterPosition(
                    subCategoriesAdapter.detailList.indexOf(pos)
                ) as SubCategoriesAdapter.VHProduct
            subcategory.productList?.let { holder.updateProducts(products = it) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Wires insets, click listeners, scroll listeners and pull-to-refresh, then chooses guest or
     * logged-in views from user.status and evaluates the custom data card last. An exception part
     * way through stops the remaining setup and is only printed.
     */
    private fun initViews() {
        try {
            // Top padding follows the system bars' top inset even while the bars are hidden, so
            // the content stays below the status bar area; the insets are passed on unconsumed.
            ViewCompat.setOnApplyWindowInsetsListener(binding.layoutContent) { view, windowInsets ->
                val insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsetsCompat.Type.systemBars()
                )
                // Apply the insets paddings to the view.
                view.updatePaddingRelative(
                    top = insets.top
                )
                binding.layoutContent.updatePaddingRelative(
                    top = insets.top
                )
                windowInsets
            }
            ViewCompat.setOnApplyWindowInsetsListener(binding.viewStickyHeader.layoutSticky) { view, windowInsets ->
                val insets = windowInsets.getInsetsIgnoringVisibility(
                    WindowInsetsCompat.Type.systemBars()
                )
                // Apply the insets paddings to the view.
                view.updatePaddingRelative(
                    top = insets.top
                )
                binding.viewStickyHeader.layoutSticky.updatePaddingRelative(
                    top = insets.top
                )
                windowInsets
            }

            binding.apply {
                tvSeeAll.setOnClickListener(this@HomeFragment)
                fbCloseButtonPromo.setOnClickListener(this@HomeFragment)
                layoutFooter.cardMostSearch.setOnClickListener(this@HomeFragment)
                layoutFooter.cardTrivia.setOnClickListener(this@HomeFragment)
                layoutFooter.cardTriStore.setOnClickListener(this@HomeFragment)
                layoutFooter.cardUpdateNetwork.setOnClickListener(this@HomeFragment)
                layoutFooter.cardSpeedCheck.setOnClickListener(this@HomeFragment)
                layoutFooter.cardClearCache.setOnClickListener(this@HomeFragment)
                fbCloseButtonGamification.setOnClickListener(this@HomeFragment)
            }
            binding.viewContentUserUpdateAppNotification.apply {
                tvUpdate.setOnClickListener(this@HomeFragment)
            }

            // Both listeners are stored in fields, so onDestroyView can remove the same instances
            // from the observers.
            binding.scrollHome.viewTreeObserver.addOnScrollChangedListener(mHomeScrollChangedListener)
            binding.layoutUntuk.offerScrollView.viewTreeObserver.addOnScrollChangedListener(
                mOfferScrollChangedListener
            )

            binding.swipeMain.apply {
                // The refresh spinner moves from 180 px to 240 px below the top; these offsets are
                // raw pixels, not dp.
                setProgressViewOffset(false, 180, 240)
                setColorSchemeColors(ContextCompat.getColor(requireContext(), R.color.orange_f5596c))
                // Without network only the spinner stops and a toast appears. The pull-to-refresh
                // analytics events are sent on every pull, with or without network.
                setOnRefreshListener {
                    if (_binding != null) {
                        if (AppUtils.isNetworkAvailable(requireContext())) {
                            // Reset paging and clear the current content before reloading.
                            page = 1
                            isLimitExceed = false
                            promoOfferHelper?.removePromoTimerCallback()
                            promoOfferHelper?.removeTeaserTimerCallback()
                            // The adapter list is cleared before reloading, so the page 1 answer
                            // fills an empty list.
                            subCategoriesAdapter.detailList.clear()
                            subCategoriesAdapter.notifyDataSetChanged()
                            binding.apply {
                                tvSubTitle.gone()
                                tvSeeAll.gone()
                                rvBannerNoTitle.gone()
                            }
                            bannerListAdapter.clearBannerList()
                            binding.layoutBimaMarket.root.isVisible = false
                            binding.layoutUntuk.root.gone()
                            if (isAdded) {
                                binding.layoutShimmerBanner.shimmerBanner.startShimmer()
                                binding.layoutShimmerBanner.root.visible()
                            }
                            // Each child section reloads its own data alongside homeInitialLoad.
                            getSummaryProfileFragment()?.reload()
                            getCategoryMenuFragment()?.reload()
                            getRecommendedForYouFragment()?.reload()
                            getVideoSliderFragment()?.reload()
                            // homeInitialLoad runs on the IO dispatcher. lifecycleScope cancels it
                            // when the fragment lifecycle is destroyed.
                            lifecycleScope.launch(Dispatchers.IO) {
                                homeInitialLoad()
                            }
                        } else {
                            binding.swipeMain.setRefreshing(false)
                            appUtils.showShortToast(
                                getString(R.string.no_network_connection_try_again),
                                requireContext()
                            )
                        }
                    }
                    AppsFlyerService.pullToRefreshEvent(
                        requireContext(),
                        encryptedMsisdn = preferences.getEncryptedMSISDN(),
                        screen = "dashboard"
                    )
                    if (preferences.getPromoOptionCleverTap() == "1") {
                        AppsFlyerService.nativeDisplayEvent(requireContext(), "pull_to_refresh")
                    }
                }
            }

            // Logged-in users get the promo see-all and the announcement close listeners; guests
            // see the guest panel with the login and buy-number buttons.
            if (user.status) {
                binding.lnGuest.gone()
                binding.layoutUntuk.tvSeeAllUntuk.setOnClickListener(this)
                binding.viewContentUserUpdateAppNotification.apply {
                    btnCloseCurrentVersion.setOnClickListener(this@HomeFragment)
                }
            } else {
                binding.lnGuest.visible()
                binding.viewContentGuestMasuk.btnGuestMasuk.setOnClickListener(this)
                binding.viewContentGuestBeliAktivasi.btnBuyNumber.setOnClickListener(this)
            }
            showBuyCustomDataView()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only the two strings used by mOfferScrollChangedListener map to animations; any other value
     * starts nothing.
     */
    private fun animateOfferView(view: View, typeOfAnimation: String) {
        val textAnimation = when (typeOfAnimation) {
            "LeftToRight" -> {
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.trans_left_to_right
                )
            }

            "RightToLeft" -> {
                AnimationUtils.loadAnimation(
                    requireContext(),
                    R.anim.trans_right_to_left
                )
            }

            else -> {
                null
            }
        }
        textAnimation?.let { view.startAnimation(it) }
    }

    /**
     * Creates and wires the banner, subcategory and group adapters. The adapters hold the lists,
     * and this fragment supplies the click, card and load-more callbacks. initAdapter must run
     * before any presenter answer reaches showSubcategoriesSection.
     */
    private fun initAdapter() {
        try {
            bannerListAdapter = BannerListAdapter()
            binding.rvBannerNoTitle.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            binding.rvBannerNoTitle.adapter = bannerListAdapter

            bannerListAdapter.onItemClick = { product ->
                bannerItemClick(product)
            }

            subCategoriesAdapter = SubCategoriesAdapter()
            subCategoriesAdapter.categoryName = ProductCategory.HOME.displayName
            subCategoriesAdapter.request = request
            binding.rvSubCategories.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.rvSubCategories.adapter = subCategoriesAdapter
            // Row-level paging: the adapter passes a subcategory and its page, and
            // homeSubcategoryLoadMore sends them on IO.
            subCategoriesAdapter.onLoadMore = { subcategory, page ->
                lifecycleScope.launch(Dispatchers.IO) {
                    homeSubcategoryLoadMore(page, subcategory)
                }
            }

            // Redirect products with an empty partnerId open in a web view when isInappBrowser is
            // 1, otherwise through an external ACTION_VIEW intent, with a toast if no app can
            // handle it. A null partnerId makes the first test false and opens the product detail.
            // The category event is sent in every case.
            subCategoriesAdapter.onItemClick = { product, isOpenDetail ->
                if (
                    (product.partnerId?.isEmpty() == true && product.isRedirectLink()) &&
                    isOpenDetail
                ) {
                    when (product.isInappBrowser) {
                        1 -> {
                            navigation.push(
                                requireContext(),
                                WebViewFragment.newInstance(
                                    product.redirectLink!!,
                                    product.nativeOptionClevertap
                                )
                            )
                        }
                        else -> {
                            try {
                                val intent =
                                    Intent(Intent.ACTION_VIEW, Uri.parse(product.redirectLink))
                                requireContext().startActivity(intent)
                            } catch (e: Exception) {
                                requireContext().showToast("Tidak ada aplikasi yang dapat menangani permintaan ini")
                            }
                        }
                    }
                } else {
                    productHelper.goToProductDetail(requireActivity(), product)
                }

                sendAppsflyerProductEvent(product, "category")
            }

            // Button clicks skip the detail screen and go straight to the payment method.
            subCategoriesAdapter.onButtonClick = { product ->
                productHelper.goToPaymentMethod(requireActivity(), product)
                sendAppsflyerProductEvent(product, "button")
            }

            // Card clicks are passed to MainActivity as deeplinks.
            subCategoriesAdapter.onCardClick = { url ->
                (activity as MainActivity).executeDeeplink(url)
            }

            // A layoutId of 13 sets the list fragment's layoutId flag. The view-all event is sent
            // only for users with an msisdn.
            subCategoriesAdapter.onSeeAllClick = { subcategory ->
                navigation.push(
                    requireActivity(),
                    ProductPerSubCategoryFragment.newInstance(
                        subcategory.id.toString(),
                        subcategory.name ?: "",
                        layoutId = subcategory.layoutId == 13
                    ),
                )

                if (isAuthorize()) {
                    AppsFlyerService.productViewAllEvent(
                        requireContext(),
                        preferences.getEncryptedMSISDN(),
                        subcategory.name ?: ""
                    )
                }
            }

            // The group adapter reports clicks to onItemClicked through this fragment.
            subcategoriesGroupAdapter = SubcategoriesGroupAdapter(this)
            binding.rvSubcategoryGroup.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
            binding.rvSubcategoryGroup.adapter = subcategoriesGroupAdapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Unlike the subcategory click, a null partnerId counts as empty here. External links that are
     * deeplinks go through the current MainActivity, and others go through an ACTION_VIEW intent.
     * Display-unit products (nativeOptionClevertap 1) report a click for their unitId before the
     * detail opens. Both analytics events follow in every case.
     */
    private fun bannerItemClick(product: ProductDetail) {
        if (
            product.partnerId.isNullOrEmpty() &&
            product.isRedirectLink()
        ) {
            when (product.isInappBrowser) {
                1 -> {
                    navigation.push(
                        requireActivity(),
                        WebViewFragment.newInstance(
                            product.redirectLink!!,
                            product.nativeOptionClevertap
                        )
                    )
                }
                else -> {
                    try {
                        if (MainActivity.isDeeplink(product.redirectLink)) {
                            (BaseApplication.currentActivity as? MainActivity)?.executeDeeplink(
                                product.redirectLink!!
                            )
                        } else {
                            val intent =
                                Intent(Intent.ACTION_VIEW, Uri.parse(product.redirectLink))
                            requireActivity().startActivity(intent)
                        }
                    } catch (e: Exception) {
                        requireActivity().showToast("Tidak ada aplikasi yang dapat menangani permintaan ini")
                    }
                }
            }
        } else {
//                handle product
            if (product.nativeOptionClevertap == 1) {
                if (!product.unitId.isNullOrEmpty()) {
                    CleverTapAPI.getDefaultInstance(requireActivity())
                        ?.pushDisplayUnitClickedEventForID(product.unitId)
                }
            }
            productHelper.goToProductDetail(requireActivity(), product)
        }
        sendAppsflyerProductEvent(product, "banner")

        AppsFlyerService.promoPilihanClickEvent(
            requireActivity(),
            preferences.getEncryptedMSISDN(),
            product.productId
        )
    }

    /**
     * Long snackbar with a login action that pushes LoginFragment.
     */
    private fun showMessageUserNotLogin() {
        val snackBar = Snackbar.make(
            binding.root,
            getString(R.string.must_login),
            Snackbar.LENGTH_LONG
        )
        snackBar.setAction(getString(R.string.login)) {
            navigation.push(requireActivity(), LoginFragment(), null)
        }

        snackBar.setActionTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF4500))
        snackBar.show()

    }

    /**
     * The floating promo button starts hidden and shows only when both the icon and the URL are
     * configured and the icon loads. Glide's listener hides it on failure and shows it on success.
     * Returning false lets Glide still set the image itself.
     */
    private fun initPromoWidget(){
        binding.layoutFbPromo.gone()
        if(!configuration.promoFloatingIcon.isNullOrEmpty() && !configuration.promoFloatingUrl.isNullOrEmpty()) {
            Glide.with(this).load(configuration.promoFloatingIcon)
                .listener(object : RequestListener<Drawable?> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable?>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.layoutFbPromo.gone()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable?,
                        model: Any,
                        target: Target<Drawable?>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.layoutFbPromo.visible()
                        return false
                    }
                }).into(binding.fbPromo)

            // Deeplinks go to MainActivity and other URLs to WebViewFragment. Then the stored
            // click count for this URL is raised, or a new entry with 1 is added, and the list is
            // saved and sent with the event. For example, stored A=2 plus a click on A saves 3,
            // and 3 is sent.
            binding.fbPromo.setOnClickListener {
                try{
                    val deeplink = Uri.parse(configuration.promoFloatingUrl)
                    if(MainActivity.isDeeplink(deeplink)){
                        (activity as MainActivity).executeDeeplink(configuration.promoFloatingUrl!!)
                    }else{
                        navigation.push(
                            requireActivity(),
                            WebViewFragment.newInstance(url = configuration.promoFloatingUrl!!)
                        )
                    }

                    //track click frequency
                    val listInfo = preferences.getFloatingButtonFrequency()
                    var filter: FloatingButtonInfo? = null
                    if(listInfo.any()){
                        listInfo.forEach {
                            if(it.url == configuration.promoFloatingUrl) {
                                it.frequency += 1
                                filter = it
                            }
                        }
                    }
                    if(filter == null) {
                        val newInfo = FloatingButtonInfo(url = configuration.promoFloatingUrl, frequency = 1)
                        listInfo.add(newInfo)
                        filter = newInfo
                    }

                    preferences.saveFloatingButtonFrequency(listInfo)
                    //end track click frequency

                    //send appsflyer event

                    AppsFlyerService.floatingButtonEvent(requireContext(), preferences.getEncryptedMSISDN(), filter?.url, "${filter?.frequency}")

                }catch (e:Exception){
                    e.printStackTrace()
                }

            }
        }
    }

    /**
     * Stops the banner shimmer and clears isBottomReached so the next bottom reach can load. On
     * page 1 it sets banners, the non-empty groups, the details with an optional leading
     * redemption section, and the card list. On later pages only the new non-null details are
     * passed, with no cards.
     */
    private fun showSubcategoriesSection(response: HomeScreenDataResponse, products:List<ProductDetail>?) {
        binding.layoutShimmerBanner.shimmerBanner.stopShimmer()
        binding.layoutShimmerBanner.root.gone()
        isBottomReached = false
        if (page == 1) {
            // Guests always get banners from this response; users with an msisdn get them here
            // only when the CleverTap promo option is "0", and otherwise from display units.
            if (!isAuthorize() || (preferences.getPromoOptionCleverTap() == "0" && isAuthorize())) {
                setBannerList(ArrayList(response.bannerList))
            }
            // Groups whose subcategories list is null or empty are dropped.
            response.homescreenGroup?.let { subcategoriesGroupAdapter.setData(it.filter { group -> group.subCategories?.any() == true }) }
            val objList = arrayListOf<Detail>()
            // the redemption products are shown as an extra section in front of the other details
            val productDetails = if(products.isNullOrEmpty()) null else Detail(viewType = 0, id = 0, type = -77, position = 0, name = "Redemption", productList = products)
            if(productDetails != null){
                objList.add(productDetails)
            }
            if(response.detailList.any()){
                objList.addAll(response.detailList.filterNotNull())
            }
            // For example, two redemption products and three details give four entries, with the
            // redemption section first.
            subCategoriesAdapter.setData(ArrayList(objList), response.cardList)
        } else {
            subCategoriesAdapter.setData(ArrayList(response.detailList.filterNotNull()), emptyList())
        }
    }

    /**
     * An empty list hides the title, the see-all link and the row. Otherwise they are shown, the
     * list is kept in promoBanner, and the product ids are sent as strings in one event.
     */
    private fun setBannerList(bannerList: ArrayList<ProductDetail>) {
        bannerListAdapter.setData(bannerList)
        if (bannerList.isEmpty()) {
            binding.tvSubTitle.gone()
            binding.tvSeeAll.gone()
            binding.rvBannerNoTitle.gone()
        } else {
            binding.tvSubTitle.visible()
            binding.tvSeeAll.visible()
            binding.rvBannerNoTitle.visible()

            promoBanner = bannerList
            val listItems = arrayListOf<String>()
            bannerList.forEach {
                listItems.add(it.productId.toString())
            }
            AppsFlyerService.promoPilihanEvent(requireContext(), preferences.getEncryptedMSISDN(), listItems)
        }
    }

    /**
     * Splits the items by type: carousel entries become slides and fill carouselList in the same
     * order, and all others go to a horizontal adapter. Each part is set up only when it has
     * items, and an empty response only stores datamarket.
     */
    private fun showBimaMarket(data: BimaMarketResponse) {
        try {
            datamarket = data
            if(data.data.isNotEmpty()){
                val slideModelList = arrayListOf<SlideModel>()
                val listImage = arrayListOf<DataMarket>()
                carouselList.clear()

                data.data.forEach {
                    if(it.type == "carousel") {
                        carouselList.add(it)
                        slideModelList.add(SlideModel(it.imageUrl, ScaleTypes.CENTER_CROP))
                    }else {
                        listImage.add(it)
                    }
                }

                if(slideModelList.isNotEmpty()){
                    binding.layoutBimaMarket.sliderMarket.setImageList(slideModelList)

                    // on below line we are setting on item click listener.
                    binding.layoutBimaMarket.sliderMarket.setItemClickListener(object : ItemClickListener{
                        override fun onItemSelected(position: Int) {
                            // The position indexes carouselList because the slides and the list
                            // were filled in one pass; an empty hyperlink is ignored.
                            val hyperlink = carouselList[position].hyperlink
                            if(hyperlink.isNotEmpty()){
                                navigation.openInAppWebView(requireActivity(), hyperlink, name = "Bima Market")
                            }
                        }
                    })
                }

                if(listImage.isNotEmpty()){
                    val adapter = BimaMarketAdapter(listImage)
                    adapter.onItemClick = {
                        if(it.hyperlink.isNotEmpty()){
                            navigation.push(requireActivity(), WebViewFragment.newInstance(url = it.hyperlink))
                        }
                    }
                    binding.layoutBimaMarket.rvMarket.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                    binding.layoutBimaMarket.rvMarket.adapter = adapter
                }

            }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }

    /**
     * Requires both a widget image and a non-empty game URL. It uses the same Glide show and hide
     * as the promo button. A click opens the URL and sends the event with "-" as the frequency.
     */
    private fun addGamificationFloatingButton(gamificationResponse: GamificationModel) {
        if(gamificationResponse.widgetImageURL.isNotEmpty() && gamificationResponse.gamificationUrl.getUrl().isNotEmpty()) {
            try {
                Glide.with(this).load(gamificationResponse.widgetImageURL)
                    .listener(object : RequestListener<Drawable?> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable?>,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.layoutFbGamification.gone()
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable?,
                            model: Any,
                            target: Target<Drawable?>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            binding.layoutFbGamification.visible()
                            return false
                        }
                    }).into(binding.fbGamification)

                binding.fbGamification.setOnClickListener {
                    try{
                        navigation.push(requireActivity(), WebViewFragment.newInstance(url = gamificationResponse.gamificationUrl.getUrl()))

                        //send appsflyer event
                        AppsFlyerService.floatingButtonEvent(requireContext(), preferences.getEncryptedMSISDN(), gamificationResponse.gamificationUrl.getUrl(), "-")
                    }catch (e:Exception){
                        e.printStackTrace()
                    }
                }
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Stores the response and sets the header, using the localized title when name is null. The
     * layout stays hidden here. TEASER starts the teaser countdown and CAMPAIGN starts the promo
     * countdown, each with its own start and end times; any other type starts no timer.
     */
    override fun promoForYou(promo: BuyProductListResponse) {
        try {
            promoResponse = promo
            val defaultPromoName = promoResponse?.name ?: getString(R.string.promotion_for_you)
            binding.layoutUntuk.tvPromoHeaderTitle.setText(defaultPromoName)

            if (promo.productList.isNullOrEmpty()) {
                binding.layoutUntuk.root.gone()
            } else {
                // Stays hidden until the promo timer ticks and shows it
                binding.layoutUntuk.root.gone()

                when (promo.promoType) {
                    "TEASER" -> {
                        promoOfferHelper?.startTeaserTimer(
                            appUtils,
                            this,
                            promo.teaserStartDateTime,
                            promo.teaserEndDateTime
                        )
                    }

                    "CAMPAIGN" -> {
                        promoOfferHelper?.startPromoTimer(
                            appUtils,
                            this,
                            promo.promoStartDateTime,
                            promo.promoEndDateTime
                        )
                    }
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each tick sets the ends-in label, builds and shows the promo layout if it is still hidden,
     * then updates the counter.
     */
    override fun promoTimer(day: String, hr: String, minute: String, sec: String) {
        binding.layoutUntuk.textViewStartEnd.text = getString(R.string.ends_in)

        if (binding.layoutUntuk.root.isVisible==false) {
            promoResponse?.let { showPromoLayout(it,) }

        }
        showTimerCounter(day, hr, minute, sec)

    }

    /**
     * The cast requires productList to be an ArrayList; any other list type throws into the catch
     * before the layout appears. The gradient is applied only when all three colors are present.
     */
    private fun showPromoLayout(
        promo: BuyProductListResponse,
    ) {
        try {
            promoList = promo.productList as ArrayList<ProductDetail>
            binding.layoutUntuk.root.visible()
            Glide.with(this).load(promo.image).apply(RequestOptions()
                .placeholder(R.drawable.img_placeholder_square)
                .error(R.drawable.img_placeholder_square)).into(binding.layoutUntuk.imageSuperDeal)

            if (promo.color1!=null&&promo.color2!=null&&promo.color3!=null){
            setGradientDynamically(promo.color1,promo.color2,promo.color3)}

            setPromoAdapter(promo.promoType, promo.promoStartDateTime, promo.promoEndDateTime)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Builds a new adapter on each call. Item and button clicks both go to the payment method and
     * differ only in the event action. With nested scrolling off, the row does not nested-scroll
     * with the home scroll view.
     */
    private fun setPromoAdapter(
        promoType: String?,
        promoStartDate: String?,
        promoEndDate: String?
    ) {
        try {
            binding.layoutUntuk.recycleUntuk.layoutManager =
                LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
            timeBasedPromotionAdapter =
                TimeBasedPromotionAdapter(promoList, promoType, appUtils)

            timeBasedPromotionAdapter.onButtonClick = {
                productHelper.goToPaymentMethod(requireActivity(), it)
                sendAppsflyerProductEvent(it, "button")
            }
            timeBasedPromotionAdapter.onItemClick = { product ->
                productHelper.goToPaymentMethod(requireActivity(), product)
                sendAppsflyerProductEvent(product, "banner")
            }
            binding.layoutUntuk.recycleUntuk.adapter = timeBasedPromotionAdapter
            binding.layoutUntuk.recycleUntuk.isNestedScrollingEnabled = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A user counts as authorised when the stored msisdn is non-empty, which is separate from
     * user.status used elsewhere.
     */
    private fun isAuthorize(): Boolean {
        return !user.msisdn.isNullOrEmpty()
    }

    /**
     * The logged-in event carries the encrypted msisdn and passes nullable fields unchanged; the
     * guest event carries the ad id instead.
     */
    internal fun sendAppsflyerProductEvent(
        product: ProductDetail,
        action: String
    ) {
        if (isAuthorize()) {
            AppsFlyerService.productEvent(
                requireContext(), preferences.getEncryptedMSISDN(),
                product.productId, ProductCategory.HOME.displayName,
                product.menuCategoryName, product.menuSubCategoryName, product.productId,
                product.productName, product.metadata?.IMG_BANNER, product.productPrice, "Home",
                action, false, "",product.nativeOptionClevertap
            )

        } else {
            // A missing productName, banner image or price is sent as an empty string on this path.
            AppsFlyerService.nonLoginProductEvent(
                requireContext(),
                product.productId, ProductCategory.HOME.displayName,
                product.menuCategoryName ?: "", product.menuSubCategoryName ?: "",
                product.productName ?: "", product.metadata?.IMG_BANNER ?: "",
                product.productPrice ?: "", "Home", action, false,
                "",product.nativeOptionClevertap,preferences.getAdidIdfa()
            )
        }
    }

    // region dialog pending
    fun checkDialogPending() {
        // Popup chain keyed on BaseApplication.popupProgress. Each step either shows its popup and
        // advances when it is closed, or advances at once and recurses. Step 1 is the recommended
        // popup, skipped for guests and for a missing, false-status or empty answer. Step 2 is the
        // spin wheel. Step 3 resumes in-app notifications and opens the periodical check-in; any
        // other value does nothing.
        try {

            when (BaseApplication.popupProgress) {
                1 -> {

                    try {

                        if (!isAuthorize()) {
                            BaseApplication.popupProgress = 2
                            checkDialogPending()
                            return
                        }

                        if (recommendedPopupResponse == null || !recommendedPopupResponse!!.status) {
                            BaseApplication.popupProgress = 2
                            checkDialogPending()
                            return
                        }
                        recommendedPopupResponse?.let {
                            if (it.data.isNullOrEmpty()) {
                                BaseApplication.popupProgress = 2
                                checkDialogPending()
                            } else {
                                // popupProgress stays at 1 while the popup is open; its close
                                // handler moves it to 2.
                                showRecommendedPopup(it)
                            }

                        }

                    } catch (e: Exception) {
                        BaseApplication.popupProgress = 2
                        checkDialogPending()
                    }

                }

                2 -> {
                    try {
                        // A null gamification response skips straight to step 3.
                        presenter.gamificationResponse?.let {

                            if (it.spinwheelPopupFlag == 1) {

                                val spinwhPopupImageURL = it.spinwhPopupImageURL
                                val dialog =
                                    GamificationBannerDialog(spinwhPopupImageURL, requireActivity())
                                // Both handlers set step 3 before adding the floating button and
                                // continue the chain in finally, even if navigation or the button
                                // throws.
                                dialog.onBannerClicked = {
                                    try {
                                        BaseApplication.popupProgress = 3
                                        navigation.push(
                                            requireActivity(), WebViewFragment.newInstance(
                                                it.gamificationUrl.getUrl()
                                            )
                                        )
                                        addGamificationFloatingButton(it)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    } finally {
                                        checkDialogPending()
                                    }
                                }
                                dialog.onCloseClicked = {
                                    try {
                                        BaseApplication.popupProgress = 3
                                        addGamificationFloatingButton(it)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    } finally {
                                        checkDialogPending()
                                    }
                                }
                                dialog.show()
                            } else {
                                try {
                                    addGamificationFloatingButton(it)
                                    BaseApplication.popupProgress = 3
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    checkDialogPending()
                                }
                            }

                        } ?: run {
                            BaseApplication.popupProgress = 3
                            checkDialogPending()
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                3 -> {

                    val clevertapDefaultInstance =
                        CleverTapAPI.getDefaultInstance(requireContext())

                    // resume in-app notifications
                    clevertapDefaultInstance?.resumeInAppNotifications()
                    checkPeriodicalCheckIn()
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //region end dialog pending

    fun openFinancialPartner(partnerName: String) {
        // Checks again every 100 ms on the main thread until the financial section is added, then
        // hands it the partner name; it keeps retrying while the section is missing.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                if (getHomeFinancialFragment()?.isAdded == true) {
                    getHomeFinancialFragment()?.partnerToBeOpen = partnerName
                } else {
                    openFinancialPartner(partnerName)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }, 100)
    }

    /**
     * The search page gets its hint from configuration and opens with the animated push.
     */
    fun openSearchPage() {
        val data = Bundle()
        data.putString("SEARCH_HINT", configuration.genericSearchbarPlaceholder)

        navigation.pushWithAnimation(requireActivity(), SearchLandingPageFragment(), data)
    }

    /**
     * The day value must be an integer string, because toInt throws otherwise. One or more days
     * shows only the day text, for example "3 days" or "1 day". Under a day it shows the hour,
     * minute and second fields, for example day "0", hr "05", minute "07", sec "09" shows
     * 05:07:09.
     */
    private fun showTimerCounter(day: String, hr: String, minute: String, sec: String) {
        if (day.toInt() > 0) {
            val extra = if (day.toInt() > 1) " ${getString(R.string.days)}" else " ${getString(R.string.day)}"
            binding.layoutUntuk.textViewDay.text = "$day$extra"
            binding.layoutUntuk.textViewDay.visible()
            binding.layoutUntuk.textViewHr.gone()
            binding.layoutUntuk.textViewMin.gone()
            binding.layoutUntuk.textViewSec.gone()
            binding.layoutUntuk.textViewHrColon.gone()
            binding.layoutUntuk.textViewMinuteColon.gone()
        } else {
            binding.layoutUntuk.textViewDay.gone()
            binding.layoutUntuk.textViewHr.text = hr
            binding.layoutUntuk.textViewMin.text = minute
            binding.layoutUntuk.textViewSec.text = sec
            binding.layoutUntuk.textViewHr.visible()
            binding.layoutUntuk.textViewMin.visible()
            binding.layoutUntuk.textViewSec.visible()
            binding.layoutUntuk.textViewHrColon.visible()
            binding.layoutUntuk.textViewMinuteColon.visible()
        }
    }

    /**
     * Teaser counterpart of promoTimer: the starts-in label, the first-tick layout build, then the
     * counter.
     */
    override fun teaserTimer(day: String, hr: String, minute: String, sec: String) {
        binding.layoutUntuk.textViewStartEnd.text = getString(R.string.starts_in)
        if (!binding.layoutUntuk.root.isVisible) {
            promoResponse?.let {
                showPromoLayout(it)
            }
        }
        showTimerCounter(day, hr, minute, sec)
    }

    /**
     * Only CUSTOM_KEY_VALUE units are used. Their extras are sorted by key and each value is
     * parsed as ProductDetail JSON; values that fail to parse are skipped. Each product is tagged
     * with nativeOptionClevertap 1 and the unit id, and one viewed event is pushed per unit.
     * Extras {b: p2, a: p1} give banners p1, p2.
     */
    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        try {
            val bannerList = arrayListOf<ProductDetail>()
            units?.let { list ->
                list.indices.forEach { i ->
                    when (list[i].type) {
                        CTDisplayUnitType.CUSTOM_KEY_VALUE -> {
                            val customExtras = list[i].customExtras.toSortedMap(compareBy { it })
                            customExtras.forEach { (key: String, value: String) ->
                                var product: ProductDetail? = null
                                try {
                                    product = Gson().fromJson(value, ProductDetail::class.java)
                                } catch (e: Exception) {
                                }
                                product?.let {
                                    it.nativeOptionClevertap = 1
                                    it.unitId = list[i].unitID
                                    bannerList.add(it)
                                }
                            }
                            CleverTapAPI.getDefaultInstance(requireContext())?.pushDisplayUnitViewedEventForID(list[i].unitID)
                        }
                        else -> {
                        }
                    }
                }
                // Display-unit banners replace the current list only when the promo option is "1";
                // a null units list changes nothing.
                if (preferences.getPromoOptionCleverTap() == "1") {
                    setBannerList(bannerList)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Draws a linear gradient from top-left to bottom-right through the three parsed colors; an
     * invalid color throws into the catch and leaves the background as it was.
     */
    private fun setGradientDynamically(colorStart: String, colorCenter: String, colorEnd: String) {
        try {
            val gd = GradientDrawable()
            gd.setColors(intArrayOf(Color.parseColor(colorStart), Color.parseColor(colorCenter), Color.parseColor(colorEnd)))
            gd.orientation = GradientDrawable.Orientation.TL_BR
            gd.gradientType = GradientDrawable.LINEAR_GRADIENT
            gd.shape = GradientDrawable.RECTANGLE
            binding.layoutUntuk.laySuperDeals.background = gd
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hides the promo section once the campaign ends.
     */
    override fun removePromo() {
        binding.layoutUntuk.root.gone()
    }

    /**
     * When the teaser ends, the section hides and logged-in users request the promo again on IO;
     * the isInitialized checks make that request only when both lateinit fields are set.
     */
    override fun removeTeaser() {
        binding.layoutUntuk.root.gone()
        if (user.status)
            lifecycleScope.launch(Dispatchers.IO) {
                if (::presenter.isInitialized && ::request.isInitialized) {
                    presenter.getPromoForYou(request)
                }
            }
    }

    /**
     * Opens the CSAT popup for the periodical check-in trigger from the activity's fragment
     * manager.
     */
    private fun checkPeriodicalCheckIn() {
        csatSurveyHelper.openCSATPopup(requireContext(), requireActivity().supportFragmentManager, SurveyTrigger.PERIODICAL_CHECK_IN.displayName)
    }

    /**
     * Removes the scroll listeners using the same instances that were added, stops the slider and
     * both promo timers, and unregisters the back stack listener. _binding is cleared last because
     * the removals read it.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        _binding?.let {
            it.scrollHome.viewTreeObserver.removeOnScrollChangedListener(mHomeScrollChangedListener)
            it.layoutUntuk.offerScrollView.viewTreeObserver.removeOnScrollChangedListener(mOfferScrollChangedListener)
            it.layoutBimaMarket.sliderMarket.stopSliding()
        }
        promoOfferHelper?.removeTeaserTimerCallback()
        promoOfferHelper?.removePromoTimerCallback()
        backStackListener?.let { activity?.supportFragmentManager?.removeOnBackStackChangedListener(it) }
        backStackListener = null
        _binding = null
    }

    /**
     * Cancels the browsing timer when the fragment leaves its activity.
     */
    override fun onDetach() {
        super.onDetach()
        timer?.cancel()
    }

    /**
     * The first call creates a timer of 30 * 1000 ms with 1 s ticks; when it finishes, the
     * browsing CSAT popup opens. Later calls only resume a timer that is not running, and only
     * when nothing is pushed above home.
     */
    private fun runBrowsingTimer() {
        try {
            if (timer == null) {
                timer = object : CountDownTimerWithPause(30 * 1000, 1000, true) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        csatSurveyHelper.openCSATPopup(requireContext(), requireActivity().supportFragmentManager, SurveyTrigger.BROWSING_HOMECREEN.displayName)
                    }
                }
                timer?.create()
            } else if (requireActivity().supportFragmentManager.backStackEntryCount == 0) {
                if (timer != null && !timer!!.isRunning) {
                    timer?.resume()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Group click from SubcategoriesGroupAdapter: opens that subcategory's product list with its
     * title, or an empty title when it is null.
     */
    override fun onItemClicked(subcategory: Detail) {
        navigation.push(
            requireActivity(),
            ProductPerSubCategoryFragment.newInstance(
                subcategory.id.toString(),
                subcategory.title ?: ""
            )
        )
    }

    /**
     * Reloads the announcement section only when it is added; any exception is ignored.
     */
    fun checkPendingTransaction() {
        try {
            if (getHomeAnnouncementFragment() != null && getHomeAnnouncementFragment()!!.isAdded) {
                getHomeAnnouncementFragment()?.reload()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * For logged-in users, the summary and category sections must both be added and loaded and the
     * popup answer stored; for guests, only the category section counts.
     */
    fun isLoaded(): Boolean {
        return if (user.status) {
            getSummaryProfileFragment() != null && getSummaryProfileFragment()!!.isAdded
                    && getSummaryProfileFragment()!!.isLoaded
                    && (getCategoryMenuFragment() != null && getCategoryMenuFragment()!!.isAdded
                    && getCategoryMenuFragment()!!.isLoaded
                    && recommendedPopupResponse != null)
        } else {
            (getCategoryMenuFragment() != null && getCategoryMenuFragment()!!.isAdded
                    && getCategoryMenuFragment()!!.isLoaded)
        }
    }

    private fun executeRenvaroDeeplink() {}

    /**
     * Online, the presenter loads the page. Offline, the repository's stored page is read and
     * applied on Main, and the loading row is hidden. page is read when this runs, after the
     * scroll listener raised it.
     */
    private suspend fun homeScrollLoad() {
        if (AppUtils.isNetworkAvailable(requireContext())) {
            presenter.loadMore(request, page)
        } else {
            val data = repository.getHomeScreenDataResponse(page)
            withContext(Dispatchers.Main) {
                updateSubcategoriesSection(data)
                hideLoadMoreLoading()
            }
        }
    }

    /**
     * Fetches page 1 again, then keeps the spinner for one more second before stopping it on Main;
     * _binding?. skips this when the view is gone.
     */
    private suspend fun homeInitialLoad() {
        presenter.fetchHomeData(request, user.status)
        delay(1000)
        lifecycleScope.launch(Dispatchers.Main) {
            _binding?.swipeMain?.isRefreshing = false
        }
    }

    /**
     * Writes the row's page into the shared request before the call, so later requests that use
     * request also carry this page.
     */
    private suspend fun homeSubcategoryLoadMore(page: Int, subcategory: Detail) {
        request.page = page
        presenter.subcategoryLoadMore(subcategory.id.toString(), request)
    }
}
