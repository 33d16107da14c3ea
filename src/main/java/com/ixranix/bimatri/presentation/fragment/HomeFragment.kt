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

@AndroidEntryPoint
class HomeFragment : BaseFragment(), View.OnClickListener, HomeInterface, DisplayUnitListener,
    ItemGroupClickListener {

    var onItemClick: ((ProductDetail) -> Unit)? = null
    lateinit var presenter: HomePresenter
    lateinit var user: LoginEmailResponse
    lateinit var request: BaseRequestModel

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var repository: DataRepository
    private lateinit var promoOfferHelper: PromoOfferHelper

    @Inject
    lateinit var navigation: FragmentNavigation

    @Inject
    lateinit var productHelper: ProductHelper

    @Inject
    lateinit var cleverTapService: CleverTapService

    @Inject
    lateinit var csatSurveyHelper: CSATSurveyHelper

    private var _binding: FragmentHomeBinding? = null
    /**
     * Throws NullPointerException whenever _binding is null.
     */
    private val binding get() = _binding!!
    private var showCase: GuideView? = null
    private var isLoadingData = false
    private var isLimitExceed = false
    private var isAnimateLeft = false
    private var renvaroLoading = false

    private var subCategoriesAdapter: SubCategoriesAdapter? = null
    private var subcategoriesGroupAdapter: SubcategoriesGroupAdapter? = null
    private var menuAdapter: HomeMenuAdapter? = null
    private var bannerListAdapter: BannerListAdapter? = null

    private var promoList = ArrayList<ProductDetail>()

    private var timeBasedPromotionAdapter: TimeBasedPromotionAdapter? = null
    private var helpCenterModels: List<HelpCenterModel> = ArrayList()
    private var datamarket: BimaMarketResponse? = null

    /**
     * Starts at 1, so the first bottom-of-scroll load asks for page 2.
     */
    internal var page = 1
    private var carouselList = arrayListOf<DataMarket>()

    private var promoBanner: ArrayList<ProductDetail>? = null
    private var promoResponse: BuyProductListResponse? = null
    private var lastPurchaseCustomData: ProductDetail? = null
    private var onButtonClick: ((ProductDetail) -> Unit)? = null
    var recommendedDialog: RecommendedDialog? = null
    private var recommendedPopupResponse: RecommendedPopupResponse? = null
    private val filteredMenu = ArrayList<DataMenu>()
    private var timer: CountDownTimerWithPause? = null

    private var isBottomReached = false

    /**
     * Read from preferences on every access, never cached in the fragment.
     */
    private val configuration: ConfigurationResponse?
        get() = preferences.getConfiguration()

    /**
     * Each lookup returns null if that child is absent or of another type.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Hilt injects fields in onAttach, so repository, preferences and appUtils are already set
        // here.
        presenter = HomePresenter(this, repository, preferences)
        promoOfferHelper = PromoOfferHelper()
        user = preferences.getUser()
        // Built once per fragment instance from the user stored at creation time.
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

    private var mOfferScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        // Scroll listeners can fire after the view binding is cleared. Returning early avoids the
        // !! in binding throwing.
        if (_binding == null) {
            return@OnScrollChangedListener
        }

        // Threshold is a fifth of the discount panel's width. For example, a 500px-wide panel
        // counts as scrolled once scrollX reaches 100.
        val rect = binding.layoutUntuk.discountLay.width / 5
        val scrollPosition = binding.layoutUntuk.offerScrollView.scrollX

        if (scrollPosition < rect) {
            // isAnimateLeft makes each slide animation run once per threshold crossing rather than
            // on every scroll event.
            if (isAnimateLeft) {
                binding.layoutUntuk.discountLay.alpha = 1.0f
                animateOfferView(binding.layoutUntuk.discountLay, "RightToLeft")
                isAnimateLeft = false
            }
        } else {
            // The panel is fully hidden only after scrolling 70px past its own width (500px wide:
            // hidden beyond 570). Between the threshold and that point it stays at 0.75 alpha.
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
    private var mHomeScrollChangedListener = ViewTreeObserver.OnScrollChangedListener {
        if (_binding == null) {
            return@OnScrollChangedListener
        }

        // Runs on every scroll event past 5px for authorised users, not only on the first one.
        if (binding.scrollHome.scrollY > 5) {
            if (isAuthorize()) {
                runBrowsingTimer()
            }
        }

        // The sticky header appears past 350px, and only when user.status is true.
        if (binding.scrollHome.scrollY > 350) {
            if (user.status) {
                binding.viewStickyHeader.root.visible()
            } else {
                binding.viewStickyHeader.root.gone()
            }
        } else {
            binding.viewStickyHeader.root.gone()
        }

        // Pause only while Beranda is the selected tab with nothing on the back stack, and the
        // video is playing but not fully on screen. A fully visible view has a global visible rect
        // the same size as the view itself.
        if (
            requireActivity().supportFragmentManager.backStackEntryCount == 0
            && (requireActivity() as? MainActivity)?.selectedTabPosition == R.id.menuBeranda
            && !(getVideoSliderFragment()?.view?.getGlobalVisibleRect(videoSliderRect) == true
                    && getVideoSliderFragment()?.view?.height == videoSliderRect.height()
                    && getVideoSliderFragment()?.view?.width == videoSliderRect.width())
            && getVideoSliderFragment()?.isVideoRunning() == true
        ) {
            getVideoSliderFragment()?.pause(true)
        }

        // Zero means the scroll view sits exactly at the end of its content. For example, child
        // bottom 2000, height 800, scrollY 1200 gives 0.
        val diff: Int = (binding.scrollHome.getChildAt(0).bottom
                - (binding.scrollHome.height + binding.scrollHome.scrollY))

        if (diff == 0) {
            // Once the limit is flagged, reaching the bottom never requests another page.
            if (isLimitExceed) return@OnScrollChangedListener

            // Scroll events keep firing while at the bottom, so both flags keep a single next-page
            // load from starting. page is incremented before the launch so loadNextPage sees the
            // new value.
            if (!isLoadingData && !isBottomReached) {
                page += 1
                isBottomReached = true
                // loadNextPage runs on the IO dispatcher inside lifecycleScope, so it is cancelled
                // when the fragment's lifecycle is destroyed.
                lifecycleScope.launch(Dispatchers.IO) {
                    loadNextPage(this@HomeFragment)
                }
            }
        }
    }

}
