/*
 * Shows a paged product list for one subcategory id taken from the arguments, or for one of
 * several special ids that switch to other presenter calls or to CleverTap display units. onCreate
 * reads the arguments and builds the presenter with this fragment as its view. onViewCreated then
 * sends the first request and adds a scroll listener that asks for later pages. The presenter
 * answers through the interface callbacks, which fill the adapter, switch shimmer placeholders and
 * set isLimitExceed to stop paging. The scroll listener and those callbacks share page and
 * isLoadingData, so a callback must clear isLoadingData before another page can be requested.
 */
package com.ixranix.bimatri.presentation.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.displayunits.CTDisplayUnitType
import com.clevertap.android.sdk.displayunits.DisplayUnitListener
import com.clevertap.android.sdk.displayunits.model.CleverTapDisplayUnit
import com.google.android.material.snackbar.Snackbar
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.HomeDataModel
import com.ixranix.bimatri.data.remote.entity.LoginEmailResponse
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.PromoForYouResponseData
import com.ixranix.bimatri.data.remote.entity.RedemptionProductResponseModel
import com.ixranix.bimatri.data.remote.entity.Response
import com.ixranix.bimatri.data.remote.entity.UtmInfoDetail
import com.ixranix.bimatri.databinding.FragmentProductPerSubCategoryBinding
import com.ixranix.bimatri.domain.DataRepository
import com.ixranix.bimatri.domain.interfaces.ProductPerSubCategoryInterface
import com.ixranix.bimatri.external.AppUtils
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.SharedPrefs
import com.ixranix.bimatri.external.enums.AchievementTrackerType
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.adapter.AdapterHelper.ProductItemSelectorInterface
import com.ixranix.bimatri.presentation.adapter.ProductPerSubCategoryListAdapter
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment
import com.ixranix.bimatri.presentation.presenter.ProductPerSubCategoryPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class ProductPerSubCategoryFragment : Hilt_ProductPerSubCategoryFragment, ProductPerSubCategoryInterface, View.OnClickListener, ProductItemSelectorInterface, DisplayUnitListener {

    /**
     * Non-null only between onCreateView and onDestroyView; binding throws outside that window, so
     * callbacks that can arrive late check _binding first.
     */
    private var _binding: FragmentProductPerSubCategoryBinding? = null
    private val binding get() = _binding!!

    /**
     * Assigned in onViewCreated after the first request has been launched, so onDisplayUnitsLoaded
     * checks isInitialized before touching it.
     */
    private lateinit var adapter: ProductPerSubCategoryListAdapter
    /**
     * Either a regular subcategory id passed to getProducts or one of "-88", "-99", "-77" and
     * "-66", which raiseApiRequest and the click handlers handle separately.
     */
    private var subcategoryId: String? = null
    private var pageTitle: String? = null
    private var showCloseButton: Boolean = false
    private var isReward: Boolean = false
    private var isBanner: Boolean = false
    private var isBottomReached = false
    private var loadingDialog: LoadingDialog? = null
    /**
     * Becomes true when a page comes back null or empty. It is reset only when the view is
     * created again, so paging ends for the current view.
     */
    private var isLimitExceed: Boolean = false
    /**
     * The scroll listener sets this before a follow-up page request and the result callbacks clear
     * it. While it is true, no further page is requested and the full-screen shimmer is
     * suppressed, so appended pages load without hiding the list.
     */
    private var isLoadingData: Boolean = false
    /**
     * One-based page number sent with each request; reset to 1 in onViewCreated and incremented
     * only by the scroll listener.
     */
    private var page: Int = 1
    /**
     * Read once in onCreate; when null, request fields fall back to empty strings or 0 and the
     * CleverTap branch is skipped.
     */
    private var loginData: LoginEmailResponse? = null
    private var utmInfoDetail: UtmInfoDetail? = null
    private lateinit var presenter: ProductPerSubCategoryPresenter
    /**
     * Kept from getAllPromoForYou because the click handlers need its start, end and promo type to
     * open the detail screen for "-66" items; while it is null those taps do not navigate.
     */
    private var promoForYouResponseData: PromoForYouResponseData? = null

    @Inject
    lateinit var repository: DataRepository

    @Inject
    lateinit var appUtils: AppUtils

    @Inject
    lateinit var preferences: SharedPrefs

    @Inject
    lateinit var productHelper: ProductHelper

    @Inject
    lateinit var navigation: FragmentNavigation

    constructor() : super()

    companion object {
        private const val SUBCATEGORY_ID = "SUBCATEGORY_ID"
        private const val TITLE = "TITLE"
        private const val IS_BANNER = "IS_BANNER"
        private const val IS_REWARD = "IS_REWARD"
        private const val SHOW_CLOSE_BUTTON = "SHOW_CLOSE_BUTTON"
        private const val UTM_INFO_DETAIL = "UTM_DETAIL"
        private const val LAYOUT_ID = "LAYOUT_ID"

        // Packs every value into arguments so it survives fragment recreation; onCreate reads them
        // back under the same keys.
        @JvmStatic
        fun newInstance(
            id: String,
            title: String,
            showCloseButton: Boolean = false,
            isBanner: Boolean = false,
            isReward: Boolean = false,
            utmInfoDetail: UtmInfoDetail? = null,
            layoutId: Boolean = false
        ) = ProductPerSubCategoryFragment().apply {
            val args: Bundle = bundleOf(
                SUBCATEGORY_ID to id,
                TITLE to title,
                SHOW_CLOSE_BUTTON to showCloseButton,
                IS_BANNER to isBanner,
                IS_REWARD to isReward,
                UTM_INFO_DETAIL to utmInfoDetail,
                LAYOUT_ID to layoutId
            )

            arguments = args
        }
    }

    /**
     * Missing argument keys leave the strings null and the flags false. The presenter is created
     * here, so it already exists when onViewCreated sends the first request.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            subcategoryId = it.getString(SUBCATEGORY_ID)
            pageTitle = it.getString(TITLE)
            isBanner = it.getBoolean(IS_BANNER)
            showCloseButton = it.getBoolean(SHOW_CLOSE_BUTTON)
            isReward = it.getBoolean(IS_REWARD)
            if (it.containsKey(UTM_INFO_DETAIL)) {
                utmInfoDetail = it.getParcelable(UTM_INFO_DETAIL)
            }
        }
        presenter = ProductPerSubCategoryPresenter(this, repository)
        // The user is read only here, so a login made after this point is not seen by this
        // instance.
        loginData = preferences.getUser()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        _binding = FragmentProductPerSubCategoryBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.layToolbar.tvToolbarTitle.text = pageTitle
        // Pads the toolbar by the top system bar inset. Using the insets that ignore visibility
        // keeps the padding steady when bars are hidden, and returning insets passes them on to
        // other views.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layToolbar.root) { v, insets ->
            val bars = insets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            v.updatePaddingRelative(top = bars.top)
            insets
        }

        if (showCloseButton)
            // Only the icon changes; the same click handler still pops the back stack.
            binding.layToolbar.imgBack.setImageDrawable(resources.getDrawable(R.drawable.ic_close))

        if (activity != null) {
            // Created only while attached; the dialog methods check for null before using it.
            loadingDialog = LoadingDialog(requireActivity())
        }

        binding.layToolbar.imgBack.setOnClickListener(this)

        binding.lstProducts.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // Load the next page once the list can no longer scroll down
                if (!recyclerView.canScrollVertically(1) && !isLoadingData && !isLimitExceed) {
                    // page is incremented before the request so the request bodies carry the new
                    // value: after page 1 has loaded, the first time the bottom is reached sends
                    // page 2. Setting isLoadingData blocks repeat requests from further scroll
                    // events until a callback clears it.
                    page += 1
                    isLoadingData = true
                    raiseApiRequest()
                }
            }
        })
        // The fragment instance can outlive its view on the back stack, so paging state is reset
        // each time a view is created.
        page = 1
        isLimitExceed = false
        // isFirstCall matters only for "-66", whose promo list is requested just once.
        raiseApiRequest(isFirstCall = true)
        binding.lstProducts.layoutManager = LinearLayoutManager(this.context)
        // The adapter's boolean argument is true when subcategoryId is "-88" or isBanner was
        // passed.
        adapter = ProductPerSubCategoryListAdapter(
            requireContext(), subcategoryId.equals("-88") || isBanner, this, requireActivity(),appUtils
        )
        binding.lstProducts.adapter = adapter

        // The native value comes from isNativeEvent, so the event records whether CleverTap
        // display units feed this screen.
        AppsFlyerService.viewScreenEvent(
            requireContext(),
            "subcategory",
            preferences.getEncryptedMSISDN(),
            mainCategory = "home",
            title = pageTitle,
            native = isNativeEvent()

        )

    }

    /**
     * Returns 1 only when the same conditions that make raiseApiRequest use CleverTap display
     * units all hold: id "-88", a stored user whose status is true, and the CleverTap promo option
     * equal to "1". Otherwise it returns 0.
     */
    private fun isNativeEvent(): Int {
        var isNative:Int = 0
        if(subcategoryId.equals("-88") && loginData!=null && loginData!!.status && preferences.getPromoOptionCleverTap() == "1")isNative = 1
        return isNative
    }

    /**
     * Builds the request bodies from loginData and device data, then picks one presenter call by
     * subcategoryId on the IO dispatcher. Results arrive through the interface callbacks, not as a
     * return value.
     */
    fun raiseApiRequest(isFirstCall:Boolean=false) {

        val model = HomeDataModel(
            callPlan = loginData?.callPlan,
            deviceManufactur = appUtils.productManufacture(),
            deviceModel = appUtils.productModel(),
            deviceOs = appUtils.getOS(),
            imei = appUtils.getImei(),
            isFull = preferences.getAppMode(),
            language = loginData?.language,
            msisdn = loginData?.msisdn,
            page = page,
            secretKey = loginData?.secretKey,
            subscriberType = loginData?.subscriberType,
            keyword = null,
        )

        // Null when no user is stored, so the "-66" branch sends nothing in that case.
        val requestModel = loginData?.let {
            BaseRequestModel(
                msisdn = loginData?.msisdn,
                secretKey = loginData?.secretKey,
                subscriberType = loginData?.subscriberType,
                callPlan = loginData?.callPlan,
                language = it.language,
                imei = appUtils.getImei(),
                deviceModel = appUtils.productModel(),
                deviceOs = appUtils.getOS(),
                deviceManufactur = appUtils.productManufacture(),
            )
        }

        // Runs off the main thread; any view change inside must switch back to Dispatchers.Main,
        // as the "-77" branch does.
        lifecycleScope.launch(Dispatchers.IO) {
            // Negative ids select special product lists instead of a regular subcategory
            when (subcategoryId) {
                "-88" -> {
                    // When these hold, products come from CleverTap through onDisplayUnitsLoaded
                    // rather than from the presenter. Registering the listener is the only request
                    // made in that case.
                    if (loginData!=null && loginData!!.status && preferences.getPromoOptionCleverTap() == "1") {
                        AppsFlyerService.nativeDisplayEvent(requireContext(), "subcategory")

                        val clevertapDefaultInstance = CleverTapAPI.getDefaultInstance(requireContext())
                        clevertapDefaultInstance?.setDisplayUnitListener(this@ProductPerSubCategoryFragment)
                    } else
                        presenter.getPromoProducts(
                            page = page, msisdn = loginData?.msisdn ?: "",
                            subscriberType = loginData?.subscriberType ?: "",
                            callPlan = loginData?.callPlan ?: "",
                            lang = loginData?.language
                        )


                }
                "-99" -> presenter.getRecommendedProducts(model)
                "-77" -> {
                    // Views may only be touched on the main thread, so the title change switches
                    // context before the redemption request.
                    withContext(Dispatchers.Main) {
                        binding.layToolbar.tvToolbarTitle.text = "Redemption"
                    }
                    presenter.getRedemptionProducts(model)
                }
                "-66" -> {
                    // Later calls from the scroll listener reach this branch with isFirstCall
                    // false and send nothing.
                    if (requestModel != null && isFirstCall) {
                        presenter.getPromoForYou(requestModel)
                    }
                }
                else -> presenter.getProducts(
                    subcategoryId!!,
                    page,
                    loginData?.msisdn ?: "",
                    loginData?.subscriberType ?: "",
                    loginData?.callPlan ?: "",
                    loginData?.language ?: 0
                )
            }
        }
    }

    /**
     * Marks each item with isReward so buyClicked can later record a mission. A null or empty page
     * sets isLimitExceed to end paging, and isLoadingData is cleared in every case so scrolling
     * can request again.
     */
    override fun loadProducts(items: List<ProductDetail>?) {
        items?.forEach {
            it.rewardProduct = isReward
        }
        if (items != null && items.any())
            adapter.setProductData(items)
        else isLimitExceed = true
        isLoadingData = false
    }

    /**
     * Sends the product ids to an analytics event, with a null id counted as an empty string. An
     * empty list ends paging just as in loadProducts.
     */
    override fun loadBannerProducts(items: List<ProductDetail>) {
        if (items.any()) {
            adapter.setBannerData(items)
            val listId = ArrayList<String>()
            for (product in items) {
                listId.add(product.productId.orEmpty())
            }
            AppsFlyerService.promoPilihanViewAllEvent(requireContext(),preferences.getEncryptedMSISDN(),listId)
        }
        else
            isLimitExceed = true
        isLoadingData = false
    }

    /**
     * Sets isLimitExceed first, so redemption items load as a single page and scrolling never asks
     * for more. A false status or an empty product list shows the server message. Any exception
     * here shows the generic connection toast.
     */
    override fun showRedemptionProducts(response: Response<RedemptionProductResponseModel>) {
        try {
            isLimitExceed = true
            if (!response.status)
                appUtils.showShortToast(
                    response.message,
                    requireActivity()
                )
            if (response.data?.products != null && response.data?.products!!.isEmpty())
                appUtils.showShortToast(
                    response.message,
                    requireActivity()
                )
            response.data?.products?.let {products->
                val ph = ArrayList<ProductDetail>()
                for (product in products) {
                    // Each wrapper's basePackage is copied onto its inner product, which is then
                    // tagged with "-77" and "Redemption" so later navigation sees redemption
                    // values.
                    product.product.basePackage = product.basePackage
                    product.product.categoryId = "-77"
                    product.product.menuCategory = "Redemption"
                    ph.add(product.product)
                }
                adapter.setProductData(ph)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
            appUtils.showShortToast(
                getString(R.string.unable_to_connect_try_again),
                requireActivity()
            )
        }
    }

    /**
     * Skipped while a follow-up page is loading so the current list stays visible, and skipped
     * once the view is gone.
     */
    override fun showLoading() {
        if (!isLoadingData && _binding != null) {
            binding.layoutShimmerProduct.shimmerBuyProductList.visibility = View.VISIBLE
            binding.layoutShimmerProduct.shimmerBuyProductList.startShimmer()
            binding.shimmerBanner.verticalBannerPlaceholder.visibility = View.GONE
            binding.lstProducts.visibility = View.GONE
        }
    }

    /**
     * Runs regardless of isLoadingData so the list is shown again after any request.
     */
    override fun hideLoading() {
        if (_binding != null) {
            binding.layoutShimmerProduct.shimmerBuyProductList.visibility = View.GONE
            binding.layoutShimmerProduct.shimmerBuyProductList.stopShimmer()
            binding.lstProducts.visibility = View.VISIBLE
        }
    }

    /**
     * Same guards as showLoading, but shows the banner placeholder and hides the product shimmer.
     */
    override fun showBannerLoading() {
        if (!isLoadingData && _binding != null) {
            binding.shimmerBanner.verticalBannerPlaceholder.visibility = View.VISIBLE
            binding.layoutShimmerProduct.shimmerBuyProductList.visibility = View.GONE
            binding.shimmerBanner.verticalBannerPlaceholder.startShimmer()
            binding.lstProducts.visibility = View.GONE
        }
    }

    /**
     * Restores the list after a banner load, including after a CleverTap error.
     */
    override fun hideBannerLoading() {
        if (_binding != null) {
            binding.shimmerBanner.verticalBannerPlaceholder.visibility = View.GONE
            binding.shimmerBanner.verticalBannerPlaceholder.stopShimmer()
            binding.lstProducts.visibility = View.VISIBLE
        }
    }

    /**
     * Posted to the main dispatcher because it can be reached from the IO coroutine started in
     * raiseApiRequest.
     */
    override fun showLoadingDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (activity != null && loadingDialog != null) {
                loadingDialog?.show()
            }
        }
    }

    /**
     * Dismisses only a dialog that is showing, so extra hide calls do nothing.
     */
    override fun hideLoadingDialog() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (activity != null && loadingDialog != null && loadingDialog!!.isShowing) {
                loadingDialog!!.dismiss()
            }
        }
    }

    /**
     * Shows the error text exactly as the presenter passes it.
     */
    override fun onFailure(error: String) {
        appUtils.showShortToast(error, requireContext())
    }


    /**
     * Keeps the whole response for the click handlers and hands the adapter the subcategory id and
     * promo type together with the list; an empty list ends paging.
     */
    override fun getAllPromoForYou(response: PromoForYouResponseData) {
        promoForYouResponseData = response
        if (response.data != null && response.data?.productList != null && response.data?.productList?.any() == true) {
            adapter.setProductData(
                response.data?.productList!!,
                subcategoryId,
                response.data?.promoType
            )
        }
        else isLimitExceed = true
        isLoadingData = false
    }

    /**
     * Only the toolbar back or close icon is handled; any other view id is ignored.
     */
    override fun onClick(view: View?) {
        when(view?.id){
            R.id.imgBack -> {
                parentFragmentManager.popBackStack()
            }
        }
    }

    /**
     * Only opens a detail screen, unlike buyClicked, which can also open payment and record a
     * mission.
     */
    override fun selectedProduct(product: ProductDetail) {
        productItemClick(product)
    }

    /**
     * Tags the product the same way as productItemClick and opens a detail screen. It then also
     * opens the payment method for non-parent products, so both screens can be pushed. Any
     * exception, including from subcategoryId!! when the id is null, is printed and swallowed.
     */
    override fun buyClicked(product: ProductDetail) {
        try {
            product.subMenuCategoryId = subcategoryId!!
            // A UTM value already on the product takes priority; the one from the arguments fills
            // only a missing value.
            if (utmInfoDetail != null && product.utm == null)
                product.utm = utmInfoDetail

            if (subcategoryId.equals("-66")) {
                product.categoryId = "-66"
                product.menuCategoryName = getString(R.string.promotion_for_you)
                product.menuSubCategoryName = getString(R.string.promotion_for_you)
                val startDate = promoForYouResponseData?.data?.promoStartDateTime
                // The detail screen opens only when start, end and promo type are all present;
                // otherwise this branch does not navigate.
                if (startDate != null) {
                    val endDate = promoForYouResponseData?.data?.promoEndDateTime
                    val promType = promoForYouResponseData?.data?.promoType
                    val fragment = if (endDate != null && promType != null) {
                        MainProductDetailFragment.newInstance(product, startDate, endDate, promType)
                    } else null
                    if (fragment != null)
                        navigation.push(requireActivity(), fragment)
                }
            }
            else {
                if (subcategoryId == "-99") {
                    product.categoryId = "-99"
                    product.menuCategoryName = "rfu"
                    product.menuSubCategoryName = "rfu"
                } else if (subcategoryId == "-88") {
                    product.categoryId = "-88"
                    product.menuCategoryName = getString(R.string.featured_promotion)
                    product.menuSubCategoryName = getString(R.string.featured_promotion)
                } else {
                    product.menuCategoryName = getString(R.string.featured_promotion)
                    product.menuSubCategoryName = getString(R.string.featured_promotion)
                }

                productHelper.goToProductDetail(requireActivity(), product)
            }
            if (!product.parent)
                productHelper.goToPaymentMethod(requireActivity(), product)


            // The cast uses as?, so a host activity that is not MainActivity skips the mission
            // call.
            if (product.rewardProduct || product.flagType == "5") {
                val mActivity = requireActivity() as? MainActivity
                mActivity?.achieveMission(AchievementTrackerType.REDEEM_VOUCHER.id,productId = product.productId)
            }

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * Shows a long snackbar whose action opens LoginFragment. The isAdded check makes a tap after
     * the fragment is removed do nothing.
     */
    private fun showMessageUserNotLogin() {
        val snackbar = Snackbar.make(
            binding.root,
            getString(R.string.must_login),
            Snackbar.LENGTH_LONG
        )
        snackbar
            .setAction(
                getString(R.string.login)
            ) {
                if (activity != null && isAdded)
                    navigation.push(requireActivity(), LoginFragment(), null)
            }
        snackbar.setActionTextColor(resources.getColor(R.color.orange_FF4500))
        snackbar.show()
    }

    /**
     * Ignores a null product. Otherwise it changes the given product in place, setting sub-menu
     * id, UTM, category and menu names from subcategoryId. "-66" items open
     * MainProductDetailFragment through navigation, and all others open through productHelper.
     */
    private fun productItemClick(selectedProduct: ProductDetail?) {
        selectedProduct?.let {
            it.subMenuCategoryId = subcategoryId!!
            if (utmInfoDetail != null && it.utm == null)
                it.utm = utmInfoDetail

            if (subcategoryId.equals("-66")) {
                it.categoryId = "-66"
                it.menuCategoryName = getString(R.string.promotion_for_you)
                it.menuSubCategoryName = getString(R.string.promotion_for_you)
                val startDate = promoForYouResponseData?.data?.promoStartDateTime
                if (startDate != null ) {
                    val endDate = promoForYouResponseData?.data?.promoEndDateTime
                    val promType = promoForYouResponseData?.data?.promoType
                    val fragment = if (endDate != null && promType != null) {
                        MainProductDetailFragment.newInstance(it, startDate, endDate, promType)
                    } else null
                    if (fragment != null)
                        navigation.push(requireActivity(), fragment)
                }
            }
            else {
                if (subcategoryId == "-99") {
                    it.categoryId = "-99"
                    it.menuCategoryName = "rfu"
                    it.menuSubCategoryName = "rfu"
                } else if (subcategoryId == "-88") {
                    it.categoryId = "-88"
                    it.menuCategoryName = getString(R.string.featured_promotion)
                    it.menuSubCategoryName = getString(R.string.featured_promotion)
                } else {
                    it.menuCategoryName = getString(R.string.featured_promotion)
                    it.menuSubCategoryName = getString(R.string.featured_promotion)
                }

                productHelper.goToProductDetail(requireActivity(), it)
            }
        }
    }

    /**
     * Called by CleverTap after raiseApiRequest registers this fragment. For a stored user whose
     * status is true, each CUSTOM_KEY_VALUE unit's extras are read and every value is parsed as
     * ProductDetail JSON. Values that fail to parse are dropped, and parsed ones get
     * nativeOptionClevertap set to 1.
     */
    override fun onDisplayUnitsLoaded(units: ArrayList<CleverTapDisplayUnit>?) {
        try {
            if (loginData != null && loginData?.status == true) {
                Log.i("bima", "onDisplayUnitsLoaded() called $units")
                val list = ArrayList<ProductDetail>()
                units?.let {
                    for (u in 0 until it.size) {
                        if (it[u].type == CTDisplayUnitType.CUSTOM_KEY_VALUE) {
                            val customExtras: HashMap<String, String> = it[u].customExtras
                            // Sorting by key fixes the product order: extras {"p2": a, "p1": b}
                            // give the list order b, a, whatever order the map holds.
                            customExtras.toSortedMap(compareBy { it }).forEach {
                                val output = "${it.key} = ${it.value}"
                                println(output)
                                var json: ProductDetail? = try {
                                    Gson().fromJson(it.value, ProductDetail::class.java)
                                } catch (ex: Exception) {
                                    null
                                }
                                if (json !== null) {
                                    json!!.nativeOptionClevertap = 1
                                    list.add(json)
                                }
                            }
                        }
                    }
                }
                // The list replaces banner data only while the option is still "1". An empty list
                // reaches loadBannerProducts and ends paging.
                if (preferences.getPromoOptionCleverTap() == "1") {
                    if (::adapter.isInitialized)
                        adapter.clearBannerData()
                    loadBannerProducts(list)
                    hideBannerLoading()
                }
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
            // Even after a failure the banner shimmer is hidden so the placeholder does not stay
            // on screen.
            if (preferences.getPromoOptionCleverTap() == "1") {
                hideBannerLoading()
            }
        }
    }

    /**
     * Dropping the binding releases the view hierarchy; late callbacks see a null _binding and
     * skip their view work.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
