/*
 * Shows one product's detail page. It reads the launch arguments, builds a request, and asks
 * ProductDetailPresenter to load the product. The ProductDetailInterface callbacks then fill the
 * banner, price, buy and send buttons, wishlist heart and promo countdown. The page body lives in
 * one of two child fragments: a game-style one for parent products and a plain one otherwise,
 * chosen on the first showPageContent call. The video banner's ExoPlayer is built when a video URL
 * arrives, released on stop, back and view destruction, and rebuilt on start from the remembered
 * URL. Buying goes through ProductHelper, and sending goes through fragment results into the
 * transfer flow.
 */
package com.ixranix.bimatri.presentation.fragment

import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePaddingRelative
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.material.snackbar.Snackbar
import com.kishandonga.csbx.CustomSnackbar
import com.ixranix.bimatri.R
import com.ixranix.bimatri.data.local.entity.LastSeenEntity
import com.ixranix.bimatri.data.remote.entity.BaseRequestModel
import com.ixranix.bimatri.data.remote.entity.ProductDetail
import com.ixranix.bimatri.data.remote.entity.ProductDetailRequestModel
import com.ixranix.bimatri.data.remote.entity.RecommendedPopupData
import com.ixranix.bimatri.databinding.FragmentMainProductDetailBinding
import com.ixranix.bimatri.domain.interfaces.ProductDetailInterface
import com.ixranix.bimatri.external.AppConstant
import com.ixranix.bimatri.external.BaseApplication
import com.ixranix.bimatri.external.FragmentNavigation
import com.ixranix.bimatri.external.InAppReviewHelper
import com.ixranix.bimatri.external.ProductHelper
import com.ixranix.bimatri.external.PromoOfferHelper
import com.ixranix.bimatri.external.enums.AchievementTrackerType
import com.ixranix.bimatri.external.enums.ProductMainCategory
import com.ixranix.bimatri.external.enums.TransactionType
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.invisible
import com.ixranix.bimatri.external.extension.visible
import com.ixranix.bimatri.external.interfaces.IOnBackPressed
import com.ixranix.bimatri.presentation.activity.MainActivity
import com.ixranix.bimatri.presentation.dialogs.IPaymentConfirmation
import com.ixranix.bimatri.presentation.dialogs.LoadingDialog
import com.ixranix.bimatri.presentation.dialogs.VideoPlayerDialog
import com.ixranix.bimatri.presentation.fragment.account.ProductWishlistFragment
import com.ixranix.bimatri.presentation.fragment.auth.LoginFragment
import com.ixranix.bimatri.presentation.fragment.payment.PaymentResultFragment
import com.ixranix.bimatri.presentation.presenter.ProductDetailPresenter
import com.ixranix.bimatri.utils.AppsFlyerService
import com.ixranix.bimatri.utils.FirebaseAnalyticsService
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseProductFragment::class)
class MainProductDetailFragment : Hilt_MainProductDetailFragment(), ProductDetailInterface,
    IPaymentConfirmation, IOnBackPressed {

    /**
     * Request carrying the user and device fields. It is built in onViewCreated and passed to the
     * wishlist check and wishlist changes.
     */
    internal lateinit var request: BaseRequestModel
    /**
     * Becomes true after the first successful showPageContent. Later calls then keep the child
     * fragment that was already chosen and bound.
     */
    var showBillerGame = false
    internal lateinit var binding: FragmentMainProductDetailBinding
    private lateinit var lastSeen: LastSeenEntity
    internal lateinit var presenter: ProductDetailPresenter
    /**
     * Read from the NATIVE_CLEVER_TAP argument. It is copied onto every loaded product so
     * analytics events can read it from the product.
     */
    private var nativeOptionClevertap = 0
    private var exoPlayer: ExoPlayer? = null
    /**
     * Last URL handed to initializeExoPlayer. onStart uses it to rebuild the player after onStop
     * has released it.
     */
    private var videoUrl = ""
    /**
     * Shared with the fullscreen dialog's VolumeToggleListener. It must match the mute button icon
     * shown in the inline player.
     */
    internal var isMute = false
    private var lastCheckedPosition = -1
    /**
     * Mirrors the server's wishlist state. It decides whether tapping the heart adds or removes,
     * and onBackPressed writes it back onto the product.
     */
    private var isWishList = false
    private lateinit var loadingDialog: LoadingDialog
    private var promoOfferHelper: PromoOfferHelper? = null
    private var promoForYouStartDate = ""
    private var promoForYouEndDate = ""
    internal var productId: String? = null
    private var childProductId: String? = null
    private var isFormChatBotDeeplink = false
    /**
     * Set only by the promo newInstance overload. "TEASER" greys the buy button. "CAMPAIGN"
     * colours it by active flag and date window. Any non-empty value makes a buy tap check that
     * window.
     */
    private var promoType = ""
    /**
     * Deeplink action such as "buypulsa" or "paymentchannel", compared lowercase. An empty value
     * means no automatic payment step.
     */
    private var action = ""
    /**
     * Payment method code from the deeplink. showCustomAlert replaces an empty value with "00" and
     * keeps it in this field.
     */
    private var paymentChannel = ""
    private var productRecommended: RecommendedPopupData? = null
    /**
     * Kept so onDestroyView can unregister the exact listener it added to the activity's fragment
     * manager.
     */
    private var backStackChangedListener: FragmentManager.OnBackStackChangedListener? = null

    @Inject
    lateinit var inAppReviewHelper: InAppReviewHelper

    @Inject
    lateinit var productHelper: ProductHelper

    /**
     * Looked up on every access. It is null when no child with that id exists or when the child
     * has another type, and the `!!` uses in showPageContent then throw.
     */
    private val productDetailFragment: ProductDetailFragment?
        get() = childFragmentManager.findFragmentById(R.id.fragmentProductDetail) as? ProductDetailFragment

    private val billerGameDetailFragment: GameProductDetailFragment?
        get() = childFragmentManager.findFragmentById(R.id.fragmentBillerGameDetail) as? GameProductDetailFragment

    /**
     * Reads every launch argument before the view exists. Missing keys leave their defaults: empty
     * strings, false, 0 or null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            productId = it.getString("product_id")
            childProductId = it.getString("child_product_id")
            product = it.getParcelable("PRODUCT")
            transactionType = it.getSerializable("TRANSACTION_TYPE") as? TransactionType
            action = it.getString("PRODUCT_ACTION", "")
            paymentChannel = it.getString("PRODUCT_PAYMENT_CHANNEL", "")
            isFormChatBotDeeplink = it.getBoolean("IS_DEEPLINK_URL")
            promoForYouStartDate = it.getString("promo_start_date", "")
            promoForYouEndDate = it.getString("promo_end_date", "")
            promoType = it.getString("promo_type", "")
            nativeOptionClevertap = it.getInt("NATIVE_CLEVER_TAP")
            productRecommended = it.getParcelable("PRODUCT_RECOMMENDED")
        }

        // The presenter receives this fragment as its ProductDetailInterface, so its results come
        // back through the override methods below.
        presenter = ProductDetailPresenter(this, repository)
        loadingDialog = LoadingDialog(requireActivity())

        user = preferences.getUser()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentMainProductDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Sets up the view, then starts the detail fetch last. The request and the toolbar handlers
     * must exist before any callback can use them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val imm = activity?.getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
        // Both of these are reset on every new view, so a recreated view does not keep a selection
        // or add-on from before.
        lastCheckedPosition = -1
        productAddOn = null

        toolbarConfiguration()

        // The countdown starts only when both promo dates are present, which only the promo
        // newInstance overload supplies.
        if (promoForYouStartDate.isNotEmpty() && promoForYouEndDate.isNotEmpty()) {
            promoOfferHelper = PromoOfferHelper()
            promoOfferHelper?.counterPromo(null, this, "product", promoForYouEndDate, promoForYouStartDate)
        }

        // Banner height is 0.3781 of the screen width after 40dp is subtracted. For example, a
        // width of 1080 at density 3 gives (1080 − 120) × 0.3781 = 362.97, which becomes 362 px.
        val pixelScale = requireActivity().resources.displayMetrics.density
        val controlValueWidth = (BaseApplication.screenWidth - 40 * pixelScale) * .3781
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, controlValueWidth.toInt())
        val context = resources
        val space = context.getDimension(R.dimen.dimens_20dp).toInt()
        layoutParams.setMargins(space, space, space, space)
        binding.vwItemBanner.root.layoutParams = layoutParams
        binding.vwVideoBanner.root.layoutParams = layoutParams
        binding.layToolbar.imgShare.visible()

        // A missing user gives null for the identity fields and 0 for language.
        val phoneNumber = user?.msisdn
        val secKey = user?.secretKey
        val serviceType = user?.subscriberType
        val planType = user?.callPlan
        val language = user?.language ?: 0
        val imei = appUtils.getImei()
        val deviceOS = appUtils.getOS()
        val manufactur = appUtils.productManufacture()
        val model = appUtils.productModel()
        request = BaseRequestModel(phoneNumber, secKey, serviceType, planType, language, imei, model, deviceOS, manufactur)

        // Pads the toolbar by the top system bar inset so its content sits below the status bar.
        // The insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.layToolbar.root) { v, windowInsets ->
            val insets = windowInsets.getInsetsIgnoringVisibility(WindowInsetsCompat.Type.systemBars())

            binding.layToolbar.root.updatePaddingRelative(top = insets.top)

            windowInsets
        }

        // While the home tab is selected, a back stack of exactly one entry counts as this page
        // being on top and resumes the video. Any deeper stack pauses it. Errors, such as when no
        // activity is attached, are only printed.
        val listener = FragmentManager.OnBackStackChangedListener {
            try {
                if ((requireActivity() as? MainActivity)?.getSelectedTabPosition() == R.id.menuBeranda) {
                    if (requireActivity().supportFragmentManager.backStackEntryCount == 1) {
                        onResume()
                    } else {
                        onPause()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        backStackChangedListener = listener
        requireActivity().supportFragmentManager.addOnBackStackChangedListener(listener)

        fetchProductDetailData()
    }

    /**
     * Pauses both references to the player. The view's player is normally the same instance as
     * exoPlayer.
     */
    override fun onPause() {
        super.onPause()
        exoPlayer?.pause()
        binding.vwVideoBanner.videoPlayer.player?.pause()
    }

    /**
     * Resumes playback only when this page is the single back stack entry. This matches the
     * listener's rule above.
     */
    override fun onResume() {
        super.onResume()
        if (requireActivity().supportFragmentManager.backStackEntryCount == 1) {
            exoPlayer?.play()
            binding.vwVideoBanner.videoPlayer.player?.play()
        }
    }

    /**
     * Rebuilds the player only if onStop released it and a URL was already received. Before the
     * first video callback, nothing happens.
     */
    override fun onStart() {
        super.onStart()
        if (exoPlayer == null && videoUrl.isNotEmpty()) {
            initializeExoPlayer(videoUrl)
        }
    }

    override fun onStop() {
        super.onStop()
        releaseExoPlayer()
    }

    /**
     * Binds a loaded product to the page. Any exception, including a `!!` on a missing child
     * fragment or productId, is printed, and the rest of the binding is skipped.
     */
    override fun showPageContent(product: ProductDetail) {

        try {
            if (!showBillerGame) {
                // A parent product uses the game detail child and footer 1. Any other product uses
                // the plain detail child and footer 2. The child gets the main binding before its
                // data.
                if (product.parent) {
                    binding.foolterProdDesc2.gone()
                    binding.foolterProdDesc1.visible()
                    billerGameDetailFragment!!.footerBinding(binding)
                    billerGameDetailFragment!!.setData(product, childProductId)
                    productDetailFragment!!.view!!.gone()
                    billerGameDetailFragment!!.view!!.visible()
                } else {
                    binding.foolterProdDesc2.visible()
                    binding.foolterProdDesc1.gone()
                    productDetailFragment!!.mainBinding(binding)
                    productDetailFragment!!.setData(product)
                    productDetailFragment!!.view!!.visible()
                    billerGameDetailFragment!!.view!!.gone()
                }
                showBillerGame = true
            }

            // The loaded product replaces any product passed in arguments, and the page carries
            // over the analytics option.
            this.product = product
            this.product!!.nativeOptionClevertap = nativeOptionClevertap

            lastSeen = LastSeenEntity(null, this.product!!.productId!!, this.product!!.productName,
                this.product!!.metadata?.IMG_PRODUCT_SQUARE)

            // Recently seen list is updated off the main thread. When it holds exactly six
            // entries, the first is deleted before saving, so a list of six stays at six. A failed
            // delete is logged, and the save still runs.
            lifecycleScope.launch(Dispatchers.IO) {
                val listLastSeen = presenter.getLastSeen()
                try {
                    if (listLastSeen?.size == 6) {
                        listLastSeen[0].id?.let {
                            repository.deleteLastSeen(it)
                        }
                    }
                } catch (e: Exception) {
                    Log.e(ContentValues.TAG, "showPageContent: ${e.message}")
                }
                presenter.saveLastSeen(lastSeen)
            }

            binding.tvProductTitle.text = this.product?.productName
            binding.tvProductToBuyTitle.text = this.product?.productName
            // A price of exactly "0" shows no price text. Any other value is formatted with the
            // currency string.
            val productPrice = if (this.product?.productPrice != "0") getString(R.string.currency, this.product?.productPrice) else ""
            binding.tvProductToBuyPrice.text = productPrice

            binding.btnBuyProduct.text = getString(R.string.buy)
            if (product.buttonBuy.isNullOrEmpty().not()) {
                binding.btnBuyProduct.text = product.buttonBuy
            }

            // Transfer-package mode swaps the buy button for the send button. A transferable
            // product (isTransferable 1) shows the send button as well, even in normal mode.
            if (transactionType == TransactionType.TRANSFER_PACKAGE) {
                binding.btnKirimData.visible()
                binding.btnBuyProduct.gone()
            } else {
                binding.btnBuyProduct.visible()
            }

            if (product.isTransferable == 1) {
                binding.btnKirimData.visible()
            }

            if (promoType == "TEASER") {
                setDisableBuyButton()
            }

            if (promoType == "CAMPAIGN") {
                setEnableBuyButton(product = product)
            }

            // With a promo type set, a tap buys only if the product is active and now lies inside
            // its start and end times. Outside the window the button is greyed. An inactive
            // product does nothing. Without a promo type, every tap buys.
            binding.btnBuyProduct.setOnClickListener {
                if (promoType.isNotEmpty()) {
                    if (product.isActive == true) {
                        if (appUtils.isCurrentDateInBetweenOfTwoDates(product.startDateTime, product.endDateTime, "yyyy-MM-dd HH:mm:ss")) {
                            buyButtonClicked(product)
                        } else {
                            setDisableBuyButton()
                        }
                    }
                } else {
                    buyButtonClicked(product)
                }
            }

            binding.btnKirimData.setOnClickListener {
                selectedSendItem(product)
            }

            // Products reached through a chatbot utm source open the payment popup only for a
            // "paymentchannel" action and a logged-in user. Other deeplinks go through
            // checkPaymentAction.
            if (product.utm?.utmSource.isNullOrEmpty().not() && product.utm?.utmSource!!.lowercase().contains("chatbot")) {
                if (action.isNotEmpty() && action.lowercase() == "paymentchannel" && preferences.getUser().status) {
                    showCustomAlert()
                }
            } else {
                if (isFormChatBotDeeplink) {
                    checkPaymentAction()
                }
            }

            if (product.tagDetail != null) {
                val tag = product.tagDetail!!
                // bgColor is a one-based string index into AppConstant.tagColors. For example, "1"
                // selects entry 0. A non-numeric or out-of-range value throws, and the outer catch
                // handles it.
                val bgColor = tag.bgColor.toInt() - 1
                binding.vwItemBanner.cvTag.visible()
                binding.vwItemBanner.tvTagTitle.text = tag.name
                binding.vwItemBanner.tvTagTitle.setTextColor(Color.parseColor(tag.textColor))
                binding.vwItemBanner.cvTagBackground.background = AppConstant.tagColors[bgColor]
            }

            // Wishlist changes run on the IO dispatcher. The result arrives through
            // showMessageAddedToFav or onDeletedFavProduct.
            binding.imgAddFav.setOnClickListener {
                if (isWishList)
                    lifecycleScope.launch(Dispatchers.IO) { presenter.removeFromWishList(this@MainProductDetailFragment) }
                else
                    lifecycleScope.launch(Dispatchers.IO) { presenter.addToWishList(this@MainProductDetailFragment) }
            }

            AppsFlyerService.viewScreenEvent(requireContext(),
                "package detail",
                preferences.getEncryptedMSISDN(),
                null,
                ProductMainCategory.findByKey(product.menuIdSource).displayName,
                product.menuCategoryName,
                product.productId,
                product.productName,
                product?.metadata?.IMG_BANNER,
                product.productPrice,  null, null,null, product.nativeOptionClevertap, null)

                // A product opened from a recommendation popup also logs the popup click, paired
                // with the loaded product.
                productRecommended?.let {
                    AppsFlyerService.recommendPopupClickEvent(requireContext(), "click_detail", it, product)
                }

        } catch (e:Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Opens payment method selection with the current add-on and logs a "buy" event. Reward
     * products and flagType "5" also report the REDEEM_VOUCHER mission for this product.
     */
    private fun buyButtonClicked(product: ProductDetail) {
        productHelper.goToPaymentMethod(requireActivity(), product, productAddOn)

        sendAppsflyerProductDetailEvent("buy")

        if (product.rewardProduct
            || product.flagType == "5") {

            (requireActivity() as? MainActivity)?.achieveMission(AchievementTrackerType.REDEEM_VOUCHER.id, productId = product.productId)
        }
    }

    /**
     * Acts only for a logged-in user and a loaded product. "buypulsa" always opens the
     * confirmation popup. "paymentchannel" without a channel goes straight to payment method
     * selection, and with a channel opens the popup. Other actions do nothing.
     */
    private fun checkPaymentAction() {
        if (preferences.getUser().status) {
            product?.let {
                when (action.lowercase()) {
                    "buypulsa" -> {
                        showCustomAlert()
                    }
                    "paymentchannel" -> {
                        if (paymentChannel.isEmpty())
                            buyButtonClicked(it)
                        else
                            showCustomAlert()
                    }
                }
            }
        }
    }

    /**
     * Groups the digits of a whole-number price and swaps commas for dots. For example, "15000"
     * becomes "15,000" and then "15.000". A zero amount leaves the shown price unchanged. The
     * price must parse as a Long.
     */
    override fun successCalculate(price: String) {
        val amount = String.format("%,d", price?.toLong())
        if (amount != "0") {
            val formatAmount = amount.replace(",", ".")
            binding.tvProductToBuyPrice.text = getString(R.string.currency, formatAmount)
        }
    }

    override fun setSelectedProduct(product: ProductDetail) {
        this.product = product
    }

    /**
     * Days above zero show only the day count, using the singular string for 1 and the plural
     * otherwise. At zero days, hours, minutes and seconds show with their colons. Each argument
     * must parse as an integer.
     */
    override fun promoTimer(day: String, hr: String, minute: String, sec: String) {
        binding.vwTimebasedPromo.root.visibility = View.VISIBLE
        if (day.toInt() > 0) {
            val dayString = if (day.toInt() > 1) R.string.days else R.string.day
            val daysTimer = " ${getString(dayString)}"
            binding.vwTimebasedPromo.textViewDay.text = day + daysTimer
            binding.vwTimebasedPromo.textViewDay.visibility = View.VISIBLE
            binding.vwTimebasedPromo.textViewHr.visibility = View.GONE
            binding.vwTimebasedPromo.textViewMin.visibility = View.GONE
            binding.vwTimebasedPromo.textViewSec.visibility = View.GONE
            binding.vwTimebasedPromo.textViewHrColon.visibility = View.GONE
            binding.vwTimebasedPromo.textViewMinuteColon.visibility = View.GONE
        } else {
            binding.vwTimebasedPromo.textViewDay.visibility = View.GONE
            binding.vwTimebasedPromo.textViewHr.text = hr
            binding.vwTimebasedPromo.textViewMin.text = minute
            binding.vwTimebasedPromo.textViewSec.text = sec
            binding.vwTimebasedPromo.textViewHr.visibility = View.VISIBLE
            binding.vwTimebasedPromo.textViewMin.visibility = View.VISIBLE
            binding.vwTimebasedPromo.textViewSec.visibility = View.VISIBLE
            binding.vwTimebasedPromo.textViewHrColon.visibility = View.VISIBLE
            binding.vwTimebasedPromo.textViewMinuteColon.visibility = View.VISIBLE
        }
    }

    override fun onFailure(message: String?) {
        appUtils.showShortToast(message, requireContext())
    }

    override fun showShareButton() {
        binding.layToolbar.imgShare.visible()
    }

    override fun hideShareButton() {
        binding.layToolbar.imgShare.visibility = View.GONE
    }

    override fun displayBannerContent(url: String) {
        Glide.with(requireContext())
            .load(url)
            .apply(RequestOptions.placeholderOf(R.drawable.img_placeholder_banner).error(R.drawable.img_placeholder_banner))
            .centerCrop()
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(binding.vwItemBanner.imgNoTitleBanner)
    }

    /**
     * Ignored when the URL is empty or a player already exists. YouTube hosts go to VideoExtractor
     * on the IO dispatcher, and other URLs play directly.
     */
    override fun displayVideoContent(url: String) {
        if (url.isNotEmpty() && exoPlayer == null) {
            val uri = Uri.parse(url)
            if (uri.host == "www.youtube.com" || uri.host == "youtu.be") {
                lifecycleScope.launch(Dispatchers.IO) {
                    VideoExtractor(this@MainProductDetailFragment, requireActivity()).extract(url, false, false)
                }
            } else {
                initializeExoPlayer(url)
            }
        }
    }

    override fun showBonstriPoints() {
        binding.llPointLayout.visibility = View.VISIBLE
    }

    override fun hideBonstriPoints() {
        binding.llPointLayout.visibility = View.GONE
    }

    override fun displayBonstriPoints(points: String) {
        binding.tvBonstriPoint.text = getString(R.string.bonstri_point, points)
    }

    /**
     * The back arrow first runs onBackPressed to store the wishlist state and release the video,
     * then pops this page.
     */
    private fun toolbarConfiguration() {
        binding.layToolbar.tvToolbarTitle.setText(R.string.product_detail)
        binding.layToolbar.imgBack.setOnClickListener {
            try {
                onBackPressed()
                parentFragmentManager.popBackStack()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        binding.layToolbar.imgShare.setOnClickListener {
            // Share works only after a product is loaded. It logs AppsFlyer and Firebase share
            // events, then offers a plain-text link through the system chooser, titled "Produk"
            // when the name is missing.
            if (product != null) {
                sendAppsflyerProductDetailEvent("share")
                val bundle = Bundle()
                bundle.putString(FirebaseAnalyticsService.Param.itemId, product?.productId)
                bundle.putString(FirebaseAnalyticsService.Param.itemName, product?.productName)
                FirebaseAnalyticsService.logEvent(FirebaseAnalyticsService.Event.share, bundle)

                val url = "http://shop.example/product?id=" + product?.productId
                val intent = Intent()
                intent.action = Intent.ACTION_SEND
                intent.putExtra(Intent.EXTRA_TEXT, url)
                intent.type = "text/plain"
                val chooser = Intent.createChooser(intent, "Share ${product?.productName ?: "Produk"}")
                (activity as MainActivity).startActivity(chooser)
            }
        }
    }

    /**
     * Detail request for productId, which is null when the arguments had none. init fills it from
     * the context.
     */
    private fun getRequest(): ProductDetailRequestModel {
        val model = ProductDetailRequestModel(productId).apply {
            init(requireContext())
        }
        return model
    }

    /**
     * Runs off the main thread. The wishlist check is skipped when the product passed in arguments
     * has campaign 1, and a null productId throws there. Every exception is swallowed without
     * logging.
     */
    private fun fetchProductDetailData() {
        lifecycleScope.launch(Dispatchers.IO) {
            try {
                presenter.fetchProductDetail(getRequest(), product)
                if (product?.campaign != 1) presenter.productIsWishList(productId!!, request)
            } catch (e:Exception) {

            }

        }
    }

    /**
     * Only an empty msisdn counts as logged out. A null user or msisdn passes through. The
     * product, target number and any add-on are published as fragment results.
     */
    private fun selectedSendItem(product: ProductDetail) {
        sendAppsflyerProductDetailEvent("send")
        if (user?.msisdn?.isEmpty() == true) {
            showMessageUserNotLogin()
        } else {
            setFragmentResult("requestKey", bundleOf("PRODUCT" to product))
            setFragmentResult("targetMsisdnKey", bundleOf("TARGET_MSISDN" to product.targetMsisdn))
            if (productAddOn != null) {
                setFragmentResult("addons", bundleOf("ADDONS" to productAddOn))
            }
            // When a TransferChooseFragment is already in the parent manager, two back stack
            // entries are popped instead of pushing a new TransferPackageFragment.
            val chooseFragment = parentFragmentManager.findFragmentByTag("TransferChooseFragment")
            if (chooseFragment != null) {
                parentFragmentManager.popBackStack()
                parentFragmentManager.popBackStack()
            } else{
                navigation.push(requireActivity(), TransferPackageFragment.newInstance(product.targetMsisdn,
                    product, productAddOn))
            }
        }
    }

    private fun showMessageUserNotLogin() {
        val snackbar = Snackbar.make(binding.root, getString(R.string.must_login), Snackbar.LENGTH_LONG)
        snackbar.setAction(getString(R.string.login)) {
            navigation.push(requireContext(), LoginFragment(), null)
        }
            .setActionTextColor(ContextCompat.getColor(requireContext(), R.color.orange_FF4500))
            .show()
    }

    private fun showCustomAlert() {
        // Falls back to channel "00" when none was given. A payment list with no method of that
        // code, or a null payment list, shows nothing.
        if (paymentChannel.isEmpty())
            // The fallback stays in the field, so a later checkPaymentAction with "paymentchannel"
            // takes the popup branch instead of buying directly.
            paymentChannel = "00"
        val paymentDetail = product?.paymentList?.firstOrNull { it.methodCode == paymentChannel }
        if (product != null && paymentDetail != null) {
            productHelper.openPopupConfirmation(requireActivity(), product!!, paymentDetail, productAddOn)
        }
    }

    /**
     * Payment confirmation callback. It goes straight to the payment result page.
     */
    override fun onBuyClicked() {
        redirectPaymentResultPage()
    }

    /**
     * Tolerates a missing product: every field may be null, and the analytics option then falls
     * back to 0.
     */
    private fun sendAppsflyerProductDetailEvent(action: String) {
        AppsFlyerService.productDetailEvent(requireContext(),
            preferences.getEncryptedMSISDN(),
            product?.productId,
            product?.menuCategoryName,
            ProductMainCategory.findByKey(product?.menuIdSource).displayName,
            product?.menuSubCategoryName,
            product?.productId,
            product?.productName,
            product?.metadata?.IMG_BANNER,
            product?.productPrice,
            "product detail",
            action,
            productAddOn?.productName,
            product?.nativeOptionClevertap ?: 0)
    }

    /**
     * Requires a loaded product and throws otherwise. It passes paymentInfo and the current add-on
     * to the result page.
     */
    private fun redirectPaymentResultPage() {
        val product = product!!
        val context = requireActivity()
        val successPage = PaymentResultFragment.newInstance(product, paymentInfo, productAddOn)
        navigation.push(context, successPage)
    }

    internal fun initializeExoPlayer(url: String) {
        try {
            // The URL is stored before building, so onStart can rebuild the player even if setup
            // below throws.
            videoUrl = url
            // create a new player
            exoPlayer = ExoPlayer.Builder(requireContext()).build().also { exoPlayer -> // assign it to the PlayerView

                binding.vwVideoBanner.videoPlayer.player = exoPlayer
                // build a MediaItem...
                val mediaItem = MediaItem.fromUri(url)
                exoPlayer.setMediaItem(mediaItem)
                exoPlayer.playWhenReady = true
                exoPlayer.prepare()
                // Buffering shows the spinner. Ready replaces the image banner with the video view
                // and hides the spinner. Other states change nothing.
                exoPlayer.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        super.onPlaybackStateChanged(playbackState)
                        when (playbackState) {
                            Player.STATE_BUFFERING -> binding.vwVideoBanner.exoProgressBar.visible()
                            Player.STATE_READY -> {
                                binding.vwItemBanner.root.visibility = View.GONE
                                binding.vwVideoBanner.root.visible()
                                binding.vwVideoBanner.exoProgressBar.invisible()
                            }
                        }
                    }
                })

                val muteButton = binding.vwVideoBanner.videoPlayer.findViewById<ImageView>(R.id.btn_volume)
                muteButton.setOnClickListener {
                    // The `isMute` flag and the button icon change together. The flag is
                    // `internal` so that `VolumeToggleListener` can keep it in step with the fullscreen
                    // dialog.
                    if (isMute) {
                        muteButton.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_volume_on)
                        binding.vwVideoBanner.videoPlayer.player?.volume = 1F
                        isMute = false
                    } else {
                        muteButton.background = ContextCompat.getDrawable(binding.root.context, R.drawable.ic_volume_off)
                        binding.vwVideoBanner.videoPlayer.player?.volume = 0F
                        isMute = true
                    }
                }

                // Fullscreen unlocks sensor rotation on the current activity. The dialog takes the
                // inline PlayerView, and the listener keeps the mute icon and flag in step.
                val fullscreenButton = binding.vwVideoBanner.videoPlayer.findViewById<ImageView>(R.id.btn_fullscreen)
                fullscreenButton.setOnClickListener {
                    BaseApplication.currentActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR

                    val playerDialog = VideoPlayerDialog(binding.root.context)
                    playerDialog.setOnMuteListener(VolumeToggleListener(muteButton, this))
                    playerDialog.show()
                    playerDialog.setPlayer(binding.vwVideoBanner.videoPlayer)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Releases and clears both references, so onStart and displayVideoContent see no player and
     * can build a new one.
     */
    private fun releaseExoPlayer() {
        binding.vwVideoBanner.videoPlayer.player?.release()
        binding.vwVideoBanner.videoPlayer.player = null
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun removePromo() {
        binding.vwTimebasedPromo.root.visibility = View.GONE
    }

    /**
     * Changes only the colours. The click listener stays attached, and buy taps are still checked
     * in the listener itself.
     */
    private fun setDisableBuyButton() {
        binding.btnBuyProduct.setTextColor(Color.parseColor("#C2C2C2"))
        binding.btnBuyProduct.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#EEEEEE"))
    }

    /**
     * Orange and white only for an active product inside its start and end window. In every other
     * case it is greyed.
     */
    private fun setEnableBuyButton(product: ProductDetail) {
        if (product.isActive == true) {
            if (appUtils.isCurrentDateInBetweenOfTwoDates(product.startDateTime, product.endDateTime, "yyyy-MM-dd HH:mm:ss")) {
                binding.btnBuyProduct.setTextColor(Color.parseColor("#FFFFFF"))
                binding.btnBuyProduct.backgroundTintList = ColorStateList.valueOf(Color.parseColor("#FF4500"))
            } else {
                setDisableBuyButton()
            }
        } else {
            setDisableBuyButton()
        }
    }

    /**
     * Marks the product as wishlisted and fills the heart. Tapping the snackbar text opens the
     * wishlist screen.
     */
    override fun showMessageAddedToFav() {
        isWishList = true
        binding.imgAddFav.setImageResource(R.drawable.ic_heart)

        val snackbar = CustomSnackbar(requireActivity())
        snackbar.customView(R.layout.layout_snackbar_set_fav)
        snackbar.duration(Snackbar.LENGTH_LONG)
        snackbar.padding(15)

        val textView = snackbar.view?.findViewById<TextView>(R.id.txtViewFavs)
        textView?.setOnClickListener {
            FragmentNavigation.push(ProductWishlistFragment())
        }
        snackbar.show()
    }

    /**
     * Intentionally empty for the main loading. Only wishlist actions show loadingDialog.
     */
    override fun showLoading() {

    }

    override fun showLoadingFav() {
        loadingDialog.show()
    }

    override fun hideLoading() {

    }

    override fun hideLoadingFav() {
        loadingDialog.hide()
    }

    override fun onDeletedFavProduct() {
        binding.imgAddFav.setImageResource(R.drawable.ic_blank_heart)
        showSnackbar()
        isWishList = false
    }

    /**
     * The heart stays hidden until this first wishlist answer arrives. After that, the stored flag
     * drives what a tap does.
     */
    override fun isProductWishList(isWishList: Boolean) {
        binding.imgAddFav.visible()
        this.isWishList = isWishList
        if (isWishList)
            binding.imgAddFav.setImageResource(R.drawable.ic_heart)
        else
            binding.imgAddFav.setImageResource(R.drawable.ic_blank_heart)
    }

    private fun showSnackbar() {
        val snackbar = CustomSnackbar(requireActivity())
        snackbar.customView(R.layout.layout_snack_delete_fav)
        snackbar.duration(Snackbar.LENGTH_LONG)
        snackbar.padding(15)
        snackbar.withCustomView(SnackbarFavsInit)
        snackbar.show()
    }

    /**
     * Undoes what onViewCreated set up: the promo timer callback and the activity-level back stack
     * listener. It also releases the player.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        promoOfferHelper?.removePromoTimerCallback()
        backStackChangedListener?.let {
            requireActivity().supportFragmentManager.removeOnBackStackChangedListener(it)
        }
        backStackChangedListener = null
        releaseExoPlayer()
    }

    /**
     * Writes the wishlist flag back onto the product and resumes any ProductWishlistFragment so it
     * can refresh. Always returns true.
     */
    override fun onBackPressed(): Boolean {
        product?.wishlist = isWishList
        parentFragmentManager.findFragmentByTag(ProductWishlistFragment::class.simpleName)?.onResume()
        releaseExoPlayer()
        return true
    }

    companion object {
        /**
         * Opens by id only, so product and transaction type start null and the page waits for the
         * fetch. The analytics option defaults to 0.
         */
        @JvmStatic
        fun newInstance(id: String, childId: String?= null, productAction: String? = null,
                        paymentCode: String? = null, isDeeplink: Boolean = false, nativeOptionClevertap: Int? = null,
                        productRecommended: RecommendedPopupData? = null) =
            MainProductDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("product_id", id)
                    putString("child_product_id", childId)
                    putString("PRODUCT_ACTION", productAction)
                    putString("PRODUCT_PAYMENT_CHANNEL", paymentCode)
                    putBoolean("IS_DEEPLINK_URL", isDeeplink)
                    putInt("NATIVE_CLEVER_TAP", nativeOptionClevertap ?: 0)
                    putParcelable("PRODUCT_RECOMMENDED", productRecommended)
                }
            }

        /**
         * Opens with a known product and transaction type. The wishlist check uses the product's
         * campaign flag before the fetch finishes.
         */
        fun newInstance(product: ProductDetail, productAction: String? = null, paymentCode: String? = null, isDeeplink: Boolean = false,
                        transactionType: TransactionType = TransactionType.PRODUCT) =
            MainProductDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("PRODUCT", product)
                    putString("product_id", product.productId)
                    putString("PRODUCT_ACTION", productAction)
                    putString("PRODUCT_PAYMENT_CHANNEL", paymentCode)
                    putBoolean("IS_DEEPLINK_URL", isDeeplink)
                    putSerializable("TRANSACTION_TYPE", transactionType)
                }
            }

        /**
         * Promo entry. Both dates start the countdown, and promoType controls how the buy button
         * looks and acts.
         */
        fun newInstance(product: ProductDetail, promoStartDate: String, promoEndDate: String, promoType: String) =
            MainProductDetailFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("PRODUCT", product)
                    putString("product_id", product.productId)
                    putString("promo_start_date", promoStartDate)
                    putString("promo_end_date", promoEndDate)
                    putString("promo_type", promoType)
                }
            }
    }

}
