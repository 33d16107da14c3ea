/*
 * Shows the details of one pack and routes the user on to its top-up flow, for either a
 * CommercialPackage passed under "packDetails" or a KiosPack passed under "cpackDetails". onCreate
 * reads the arguments, onCreateView inflates the binding and sets the header, and onViewCreated
 * binds the pack and then registers the LiveData observers, so observers attach only after the
 * first binding. For a CommercialPackage, BuyViewModel re-fetches the pack and the response is
 * bound again over the first pass. The continue button either asks KiosViewModel for eligibility
 * and then navigates or shows a dialog, or, for a KiosPack, navigates directly. Favourite toggles,
 * API failures and the HTML shown in two web views are also handled here.
 */
package com.selvifen.modules.kios

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.CustomWebView
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.CommercialAttribute
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.EventObject
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.buy.viewmodel.BuyViewModel
import com.selvifen.modules.kios.model.KiosPack
import com.selvifen.modules.kios.viewmodel.KiosViewModel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.gms.ads.MobileAds
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentKiosPacksDetailsBinding
import java.util.Locale

/**
 * Acts as its own click listener for the login button and like icon, as the dialog callback for
 * the ineligibility dialog, and as the item-click and template-event target of the cards and
 * template binding.
 */
class KiosPacksDetailsFragment : BaseFragment(),
    View.OnClickListener, OnItemClickListener, IDialogCallbacks, TemplateEvent {

    /**
     * Both view models are scoped to this fragment, so their LiveData and request ids do not
     * outlive it.
     */
    private val mBuyViewModel: BuyViewModel by viewModels()
    private val mKiosViewModel: KiosViewModel by viewModels()

    /**
     * Holds the pack currently on screen; bindData replaces it with whatever it binds, including
     * the re-fetched package from BuyViewModel.
     */
    private var mCommercialPackageObject: CommercialPackage? = null
    /**
     * Replaced by bindCreditData; this object is the one handed on when the kios continue button
     * is tapped.
     */
    private var mKiosPackObject: KiosPack? = null

    /**
     * Keeps the argument package's pvrCode while a cvm pack is re-fetched by productCD, so that
     * the response can have its pvrCode put back.
     */
    private var mCVMPVRCode: String? = null
    private var mPVRCode: String? = null
    /**
     * Controls which containers onViewCreated shows: "1" shows both the internet pack card and the
     * kios pack card, "2" shows only the internet card, and any other value leaves the layout
     * defaults; setUpToolBar also compares it with "Contract Renewal".
     */
    var type: String? = null
    private var mTemplateBinding: TemplateBinding? = null
    /**
     * Empty means the purchase is for the logged-in number; any non-empty value keeps the gift
     * label hidden and turns the confirmation purchase into a gift to this number.
     */
    private var mSelectedMSISDN: String = ""
    private var mSelectedName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // mContext must already be set here because of the non-null assertion; "Pack Details Page"
        // is passed as the page label.
        mTemplateBinding = TemplateBinding(mContext!!, "Pack Details Page", this)
        arguments?.let { args ->
            mCommercialPackageObject =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable(
                    "packDetails",
                    CommercialPackage::class.java
                )
                else args.getParcelable("packDetails")

            mKiosPackObject =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) args.getParcelable(
                    "cpackDetails",
                    KiosPack::class.java
                )
                else args.getParcelable("cpackDetails")

            mPVRCode = args.getString("pvrCode")
            // The elvis only narrows the platform type to the non-null field type; a missing key
            // already yields the "" default.
            mSelectedMSISDN = args.getString("selectedMSISDN", "") ?: ""
            mSelectedName = args.getString("selectedName", "") ?: ""
        }
        arguments?.let {
            type = it.getString("type")
        }
    }

    lateinit var binding: FragmentKiosPacksDetailsBinding
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is a lateinit field, so any view access before this line throws.
        binding = FragmentKiosPacksDetailsBinding.inflate(layoutInflater)
        // Sets the host header with a back arrow, the package details title and a help end icon;
        // nothing happens if mListener is null.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mContext!!.getString(R.string.packagedetails),
            R.drawable.ic_help,
            "",
            true
        )

        // Passes the activity's language and default colours to the template binding: the first
        // element of the pair is the pack background and the second is the footer background.
        mTemplateBinding?.let {
            it.setLanguage(mActivity!!.mLanguageId)
            val pair = mActivity!!.getDefaultPackNFooterBgColor()
            it.setDefaultPackBg(pair.first)
            it.setDefaultFooterBg(pair.second)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Exact string matches only; for example a type of null, as when newInstance is used
        // without arguments, changes neither container.
        if (type=="1"){
            binding.clclInternetPackDetails.visibility = View.VISIBLE
            binding.kiosPack.mainConstraint.visibility = View.VISIBLE
        }else if (type=="2"){
            binding.clclInternetPackDetails.visibility = View.VISIBLE
            binding.kiosPack.mainConstraint.visibility = View.GONE
        }
        // Hidden up front; bindData also keeps it hidden.
        binding.tvGift.visibility = View.GONE

        val userType = mActivity!!.mUserType
        // GUEST and TELCOAGNOSTIC users get the login prompt and not the logged-in section; every
        // other user type gets the reverse.
        if (userType == "GUEST" || userType == "TELCOAGNOSTIC") {
            binding.llGuestUi.visibility = View.VISIBLE
            binding.llLoginUi.visibility = View.GONE
            with(binding) {
                btnLoginTri.setOnClickListener(this@KiosPacksDetailsFragment)
                val tvLearnMore = tvLearnMore
                // The two branches style the same learn-more text differently: a clickable bold
                // span in one, and plain red text with a chevron icon in the other.
                if (AppUtils.isBima()) {
                    SpannableUtils().setClickableBoldSpanText(
                        mContext!!,
                        tvLearnMore,
                        tvLearnMore.resources.getString(R.string.dhtnlm),
                        tvLearnMore.resources.getString(R.string.Learnmore1),
                        1,
                        R.color.pigment_red
                    ) { }
                } else {
                    with(tvLearnMore) {
                        text = resources.getString(R.string.dhtnlm)
                        setTextColor(ContextCompat.getColor(mContext!!, R.color.pigment_red))
                        setIcon(
                            ContextCompat.getDrawable(
                                context,
                                com.selvifen.uitemplates.R.drawable.circle_chevron_right_red
                            )
                        )
                    }
                }
            }
        } else {
            binding.llGuestUi.visibility = View.GONE
            binding.llLoginUi.visibility = View.VISIBLE
        }

        // Commercial path. A cvm pack is bound at once with its web content; if it has a
        // productCD, its pvrCode is saved and details are fetched by productCD. A non-cvm pack is
        // first bound without web content and fetched by pvrCode, and the observer then rebinds it
        // with buy=true. Example: offerType "CVM" with productCD "P1" and pvrCode "V9" binds,
        // saves "V9" and requests "P1".
        mCommercialPackageObject?.let {
            val pvrCode = it.pvrCode
            val offerType = it.offerType
            if (offerType != null && offerType.equals("cvm", true)) {
                bindData(it, true)
                if (it.productCD?.isNotEmpty() == true) {
                    mCVMPVRCode = pvrCode
                    mBuyViewModel.getPackDetails(
                        mContext!!,
                        it.productCD ?: pvrCode,
                        "0"
                    )
                }
            } else {
                bindData(it, false)
                mBuyViewModel.getPackDetails(mContext!!, pvrCode, "0")
            }
        }
        // A KiosPack is bound independently of the commercial package; when both arguments are
        // present, both are bound.
        mKiosPackObject?.let {
            bindCreditData(it, true)
        }

        // The observers use viewLifecycleOwner, so they are removed when the view is destroyed and
        // registered again when it is recreated.
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    /**
     * Chooses the header by type: "Contract Renewal" gets the contract title with a help icon, and
     * any other value gets the package title with a share icon.
     */
    private fun setUpToolBar() {
        if (type == "Contract Renewal") {
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT_IMAGE,
                R.drawable.ic_arrow_left,
                resources.getString(R.string.contract_details),
                R.drawable.ic_help,
                "",
                true
            )
        } else {
            mListener?.onFragmentInteraction(
                HeaderTypes.IMAGE_TEXT_IMAGE,
                R.drawable.ic_arrow_left,
                mContext!!.getString(R.string.packagedetail),
                R.drawable.share_black,
                "",
                true
            )
        }
    }


    /**
     * Tab position 0 shows the package info web view; any other position shows the more-info web
     * view.
     */
    private fun setTabLayoutView() {
        binding.tabsHeader.createTabs(getTabs())
        binding.tabsHeader.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    0 -> {
                        binding.llPackageInfo.visibility = View.VISIBLE
                        binding.llMoreInfo.visibility = View.GONE
                    }

                    else -> {
                        binding.llPackageInfo.visibility = View.GONE
                        binding.llMoreInfo.visibility = View.VISIBLE
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                //Do nothing
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                //Do nothing
            }
        })
    }

    /**
     * The order of the list fixes the tab positions used by the listener above: package details is
     * 0 and more info is 1.
     */
    private fun getTabs(): ArrayList<TabObject> {
        val tabs = ArrayList<TabObject>()
        tabs.add(TabObject(mContext!!.getString(R.string.packagedetails)))
        tabs.add(TabObject(mContext!!.getString(R.string.more_Info)))
        return tabs
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnLoginTri -> {
                DeeplinkHandler.redirectToPage(mActivity!!, "LOGIN", null)
            }

            R.id.ivLike -> {
                mCommercialPackageObject?.let {
                    val pvrCode = it.pvrCode
                    // The view tag is read as the current favourite state: true removes the
                    // favourite and false adds it, each keyed by the pack's pvrCode.
                    val checked = view.tag as Boolean
                    if (checked) { //Delete Favourite
                        mBuyViewModel.deleteFavourite(mContext!!, pvrCode)
                    } else if (!checked) { //Add to Favourite
                        mBuyViewModel.addToFavourite(mContext!!, pvrCode)
                    }
                }
            }
        }
    }

    /**
     * A status of "0" counts as success; any other status, or a null object, changes nothing on
     * screen.
     */
    private fun handleSuccessAPIResponse() {
        mBuyViewModel.mFavouriteSuccess.observe(viewLifecycleOwner) { commonObject ->
            if (commonObject?.status == "0") {
                // The like icon is flipped only after the server confirms, so a failed call leaves
                // the old state shown.
                binding.clclInternetPackDetails.setLikeIcon(true)
                val customToastView = binding.customToastView
                customToastView.setText(commonObject.message)
                customToastView.setIcon(R.drawable.ic_check)
                customToastView.setBGColorId(R.color.green1)
                customToastView.setMessageColorId(R.color.green2)
                customToastView.visibility = View.VISIBLE
                customToastView.autoHide()
            }
        }
        // The removal toast sets only the text, so the icon and colours left on the shared toast
        // view from its last use remain.
        mBuyViewModel.mDeleteFavouriteSuccess.observe(viewLifecycleOwner) { commonObject ->
            if (commonObject?.status == "0") {
                binding.clclInternetPackDetails.setLikeIcon(false)
                val customToastView = binding.customToastView
                customToastView.setText(commonObject.message)
                customToastView.visibility = View.VISIBLE
                customToastView.autoHide()
            }
        }
        // A fetched package is always bound with buy=true, which loads its web content and tabs.
        // For a cvm package the saved mCVMPVRCode overwrites the returned pvrCode, so later
        // favourite and purchase calls use the argument's code and not the productCD lookup.
        mBuyViewModel.mCommercialPackage.observe(viewLifecycleOwner) {
            it?.let {
                val offerType = it.offerType
                if (offerType != null && offerType.equals("cvm", true)) {
                    mCVMPVRCode?.let { code -> it.pvrCode = code }
                }
                bindData(it, true)
            }
        }
    }

    /**
     * Errors are matched by request id; errors from other requests are ignored.
     */
    private fun handleFailedAPIResponse() {
        mBuyViewModel.apiError.observe(viewLifecycleOwner) {
            if (it.aRequestId == mBuyViewModel.mPackDetailsAPIRId) {
                // When the details fetch fails, the argument package is bound again with buy=true,
                // so its own web content still loads.
                mCommercialPackageObject?.let { plan -> bindData(plan, true) }

            } else if (it.aRequestId == mBuyViewModel.mDeleteFavouriteAPIRId || it.aRequestId == mBuyViewModel.mAddToFavouriteAPIRId) {
                val customToastView = binding.customToastView
                customToastView.setText(it.statusDesc)
                customToastView.setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                customToastView.setBGColorId(R.color.red_FFDCDD)
                customToastView.setMessageColorId(R.color.red_842226)
                // Unlike the success toasts, the error toast is shown with show() and not
                // autoHide().
                customToastView.show()
            }
        }
    }

    /**
     * Configures the web view and then loads content: cvm content goes to loadPage unchanged; a
     * full HTML page or one with font-face rules has its font file names rewritten to font paths;
     * anything else is wrapped in a minimal HTML page with a regular sans font and justified text.
     * If offerType or data is null, the settings are applied but nothing is loaded.
     */
    private fun loadWebView(webView: CustomWebView, offerType: String?, data: String?) {
        webView.setBackgroundColor(Color.TRANSPARENT)
        // Passing true also clears the disk cache, so content is never served from an earlier
        // load.
        webView.clearCache(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true)
        webView.settings.useWideViewPort = false
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false
        // Registers the web view with the Google Mobile Ads SDK so ads inside the HTML can be
        // linked to the app.
        MobileAds.registerWebView(webView)

        if (offerType != null && data != null) {
            if (offerType.lowercase(Locale.ROOT) == "cvm") {
                webView.loadPage(data)
                return
            }
            var finalData: String
            // Example: a rule with src url('NotoSans-Regular.ttf') becomes
            // url('font/notosans_regular.ttf'), which the android_res base URL below resolves to
            // the app's res/font resource. Both the "NotoSan" and "NotoSans" spellings map to the
            // same file.
            if (data.contains("<html>") || data.contains("font-face")) {
                finalData = data.replace(Regex("Ooredoo-Heavy.otf"), "font/ooredoo_heavy.otf")
                finalData =
                    finalData.replace(Regex("NotoSan-Regular.ttf"), "font/notosans_regular.ttf")
                finalData =
                    finalData.replace(Regex("NotoSans-Regular.ttf"), "font/notosans_regular.ttf")
                finalData = finalData.replace(Regex("Notosans-Bold.ttf"), "font/notosans_bold.ttf")
                finalData =
                    finalData.replace(Regex("Notosans-Italic.ttf"), "font/notosans_italic.ttf")
                finalData = finalData.replace(
                    Regex("Notosans-Bolditalic.ttf"),
                    "font/notosans_bolditalic.ttf"
                )
                finalData =
                    finalData.replace(Regex("Notosans-Light.ttf"), "font/notosans_light.ttf")
                finalData = finalData.replace(
                    Regex("Notosans-Lightitalic.ttf"),
                    "font/notosans_lightitalic.ttf"
                )
            } else {
                // The wrapper's font path is relative as well, so it resolves against the same
                // base URL.
                val head =
                    "<html><head><style type=\"text/css\">@font-face {font-family: Notosan-Regular;src: url(\"font/notosans_regular.ttf\")}body {font-family: Notosan-Regular;font-size: 14;text-align: justify;}</style></head><body>"
                val footer = "</body></html>"
                finalData = "$head$data$footer"
            }

            // trimIndent removes the common leading indentation and blank first and last lines;
            // the markup is otherwise unchanged.
            val input = finalData.trimIndent()
            webView.loadDataWithBaseURL(
                "file:///android_res/",
                input,
                "text/html",
                "UTF-8",
                null
            )
        }
    }

    /**
     * The click listener is attached only when a rollover image exists; a tap then opens the
     * rollover link in the in-app browser with an empty title, and does nothing if the link is
     * null.
     */
    private fun setCommercialAttributes(commercialAttribute: CommercialAttribute) {
        if (commercialAttribute.dataRolloverImage != null) {
            binding.ivDataRollOver.setOnClickListener {
                val url = commercialAttribute.dataRolloverLink
                if (url != null) {
                    val bundle = Bundle()
                    bundle.putString("title", "")
                    bundle.putString("link", url)
                    DeeplinkHandler.redirectToPage(
                        mActivity!!,
                        "INAPPBROWSER",
                        bundle
                    )
                }
            }
        }
    }

    /**
     * Binds a kiosk pack. The generic details card is configured but kept GONE, and the content is
     * shown in the kiosPack views. The continue button goes straight to TOPUPDETAILS with type "1"
     * and no eligibility check. The buy argument does not affect the result.
     */
    private fun bindCreditData(kiosPack: KiosPack, buy: Boolean) {
        mKiosPackObject = kiosPack
        binding.clclPackDetails.visibility = View.GONE
        binding.clclPackDetails.setLikeIcon(com.selvifen.uitemplates.R.drawable.circle_chevron_right_red)
        binding.clclPackDetails.showLikeIcon()

        binding.btnContinue.setOnClickListener {
            DeeplinkHandler.redirectToPage(mActivity!!, "TOPUPDETAILS", Bundle().apply {
                putParcelable("cpackDetails", mKiosPackObject)
                putString("type", "1")
                putString("selectedMSISDN", mSelectedMSISDN)
                putString("selectedName", mSelectedName)
                putString("action", "kiosQuotaVerifyPin")
            })
        }
        binding.kiosPack.tvPackage.setText(mContext!!.getString(R.string.pulsa))
        binding.kiosPack.tvProfit.setText(mContext!!.getString(R.string.profit))
        // The name field is shown in the price slot of the kiosPack card, under the pulsa label.
        binding.kiosPack.tvPackagePrice.setText(mKiosPackObject?.name)
        binding.kiosPack.tvProfitPrice.setText(
            AppUtils.getAmountWithConversion(
                mKiosPackObject?.discountPercentage.toString(),
                mActivity!!
            )
        )
       // Only the exact string "0.0" hides the profit views; for example "0" or "0.00" still shows
       // them. INVISIBLE keeps their space in the layout.
       binding.kiosPack.tvProfit.setVisibility(if (mKiosPackObject?.discountPercentage == "0.0") View.INVISIBLE else View.VISIBLE)
        binding.kiosPack.tvProfitPrice.visibility = if (mKiosPackObject?.discountPercentage == "0.0") View.INVISIBLE else View.VISIBLE
        binding.kiosPack.ivLike.visibility = if (mKiosPackObject?.discountPercentage == "0.0") View.INVISIBLE else View.VISIBLE

        val pair = mActivity!!.getDefaultPackNFooterBgColor()

        // Type 2 rounds all four corners by 16dp, with the default pack colour, or its gradient,
        // running top to bottom.
        setViewBackground(pair.first, binding.kiosPack.clHeader, 2, GradientDrawable.Orientation.TOP_BOTTOM)

        with(binding.clclPackDetails) {
            setActionClickListener(this@KiosPacksDetailsFragment)
            setDescription(kiosPack.name)
            setPriceText(AppUtils.getAmountWithConversion(kiosPack.price, mContext!!))
            setPackageBackground(mActivity!!.getDefaultPackNFooterBgColor().first)
        }
    }

    /**
     * Binds a commercial package into the internet pack card. It sets continue, discount, buy and
     * gift state, and loads web content only when buy is true. It runs twice in the normal flow,
     * once from the arguments and once from the fetched details, so every step must tolerate being
     * repeated.
     */
    private fun bindData(plan: CommercialPackage, buy: Boolean) {
        mCommercialPackageObject = plan
        binding.clclInternetPackDetails.visibility = View.VISIBLE

        // Each tap starts an eligibility check for mSelectedMSISDN and then registers a one-shot
        // observer for its result.
        binding.btnContinue.setOnClickListener {
            mKiosViewModel.checkPackEligibility(
                mContext!!,
                plan,
                mSelectedMSISDN
            )
            handleCheckEligibilityResponse()
        }

        plan.commercialAttribute?.let {
            val discountPer = it.salmoDiscountPercentage
            if (discountPer != null) {
                val discountPrice =
                    AppUtils.getProfitPercentage(plan.originalTariff, discountPer.toDouble())

                binding.clclInternetPackDetails.setDiscountPriceText(
                    mContext!!.getString(
                        R.string.profit_rp_amount,
                        AppUtils.getAmountWithConversion(
                            discountPrice, mContext
                        )
                    )
                )
            }
        }

        binding.btnContinue.visibility = View.VISIBLE
        binding.btnContinue.isEnabled = true
        binding.space.visibility = View.VISIBLE

        // The like icon is hidden for cvm packs, matched case-insensitively; null or any other
        // offerType shows it.
        if (plan.offerType.equals("cvm", true)) {
            binding.clclInternetPackDetails.hideLikeIcon()
        } else
            binding.clclInternetPackDetails.showLikeIcon()

        // buyFlag in any case: "Y" keeps continue visible and enabled, "H" keeps it visible but
        // disabled, and anything else, including null, hides the button and its spacer. Example:
        // "h" becomes "H" and disables it.
        if (plan.buyFlag?.uppercase(Locale.ROOT) != "Y") {
            if (plan.buyFlag?.uppercase(Locale.ROOT) == "H") {
                binding.btnContinue.isEnabled = false
            } else {
                binding.btnContinue.visibility = View.GONE
                binding.space.visibility = View.GONE
            }
        }

        // Reset on every bind. The click target to the gift redeem page is attached only when
        // giftFlag is "y" in any case.
        binding.tvGift.visibility = View.GONE
        if (plan.giftFlag?.lowercase(Locale.ROOT) == "y") {
            binding.tvGift.setOnClickListener {
                DeeplinkHandler.redirectToPage(mActivity!!, "giftredeem", Bundle().apply {
                    putString("type", "gift")
                })
            }
        }
        // Any selected recipient number keeps the gift label hidden.
        if (mSelectedMSISDN.length > 0)
            binding.tvGift.visibility = View.GONE


        // With buy false, tabs and both web views are left as they were. The more-info tab is
        // built only when packageMoreInfo is non-null.
        if (buy) {
            plan.commercialAttribute?.let { commercialAttribute ->
                val moreInfo = commercialAttribute.packageMoreInfo
                if (moreInfo != null) {
                    // Clearing the tabs first stops the second bind from adding a second pair of
                    // tabs.
                    binding.tabsHeader.removeAllTabs()
                    binding.tabsHeader.visibility = View.VISIBLE
                    setTabLayoutView()
                    loadWebView(
                        binding.wvMore,
                        plan.offerType,
                        moreInfo
                    )
                }
            }
            loadWebView(binding.wvPackInfo, plan.offerType, plan.packageDetailContent)
        }
        plan.commercialAttribute?.let { commercialAttribute ->
            setCommercialAttributes(commercialAttribute)
        }

        // Colours fall back to the activity defaults when the pack gives none: pair.first for the
        // background and pair.second for the footer.
        with(binding.clclInternetPackDetails) {
            val pair = mActivity!!.getDefaultPackNFooterBgColor()
            // A null isFavourite is shown as not favourite.
            setLikeIcon(plan.isFavourite ?: false)
            setActionClickListener(this@KiosPacksDetailsFragment)
            setDescription(plan.packageName)
            showDurationNAutoRenew(
                plan.commercialAttribute?.durationMonth,
                plan.commercialAttribute?.autoRenew
            )
            setBonusText(
                plan.packageFooterDesc,
                plan.commercialAttribute?.packageFooterBackground ?: pair.second
            )
            val tar = plan.tariff
            setPriceText(AppUtils.getAmountWithConversion("" + tar, mContext))
            // Example: originalTariff 50000 and tariff 40000 give a difference of 10000, shown as
            // the profit amount; this overwrites any salmo discount text set earlier in the
            // method. When the tariffs are equal, the earlier text stays.
            if (plan.originalTariff > plan.tariff) {
                val disPrice = plan.originalTariff - plan.tariff
                setDiscountPriceText(
                    mContext!!.getString(
                        R.string.profit_rp_amount,
                        AppUtils.getAmountWithConversion(disPrice.toString(), mContext)
                    )
                )
            }
            setPackageBackground(
                plan.commercialAttribute?.packageBackground ?: pair.first
            )
        }
    }

    /**
     * Builds a PurchaseObject from the current package and the stored msisdn and name, then
     * navigates to the confirmation page. The discount is originalTariff minus tariff, written out
     * as a string. A non-empty mSelectedMSISDN turns the purchase into a gift: the type is set to
     * "gift" and the display, sender and recipient fields switch to the selected number and name.
     */
    private fun redirectToConfirmationPage(
        method: String
    ) {
        mCommercialPackageObject?.let {
            val offerType = it.offerType ?: ""
            val pvrCode = it.pvrCode
            // Takes whatever transaction id BuyViewModel holds when this runs.
            val transactionId = mBuyViewModel.mTransId
            val keyword = it.keyword
            val shortCode = it.shortcode
            val name = it.packageName ?: ""
            val tariff = it.originalTariff
            val finalPrice = it.tariff
            val discount: String =
                "" + (it.originalTariff - it.tariff)
            val discountPercentage: String = it.discountPercentage ?: ""
            // A missing stored msisdn or name becomes "", which is then passed through the number
            // formatters.
            val msisdn = AppPreference.getInstance(mActivity!!).getFromStore(
                "msisdn"
            ) ?: ""
            val displayNumber =
                Utils.getMsisdnWithZeroPrefix(msisdn)
            // The sender and recipient are the same number for a self-purchase; only the gift
            // branch below replaces both.
            val aMSISDN =
                Utils.getMsisdn62Appended(msisdn)
            val toMSISDN =
                Utils.getMsisdn62Appended(msisdn)
            val displayName =
                AppPreference.getInstance(mActivity!!)
                    .getFromStore("name") ?: ""
            val paymentChannels = it.paymentChannels ?: ""

            val purchaseDet = PurchaseObject(
                offerType,
                method,
                pvrCode,
                transactionId,
                keyword,
                shortCode,
                name,
                tariff,
                finalPrice.toDouble(),
                discount,
                discountPercentage,
                null,
                displayNumber,
                displayName,
                aMSISDN,
                toMSISDN,
                "",
                paymentChannels = paymentChannels,
                packDetails = mCommercialPackageObject,
                fromStore = "0"
            )
            if (mSelectedMSISDN.length > 0) {
                purchaseDet.transType = "gift"
                purchaseDet.displayName = mSelectedName
                purchaseDet.displayMSISDN =
                    Utils.getMsisdnWithZeroPrefix(mSelectedMSISDN)
                purchaseDet.aMSISDN =
                    Utils.getMsisdn62Appended(mSelectedMSISDN)
                purchaseDet.toMSISDN =
                    Utils.getMsisdn62Appended(mSelectedMSISDN)
            }

            // A null navController makes the navigation a no-op.
            mActivity!!.navController?.navigate(
                R.id.navigate_confirmation, Bundle().apply {
                    putParcelable("purchaseDetails", purchaseDet)
                })
        }
    }

    /**
     * The clicked item object goes to DeeplinkHandler as it is.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, ids: Int) {
        DeeplinkHandler.redirectToPage(mActivity!!, item)
    }

    /**
     * Only the ineligibility dialog's confirm button is handled. It continues to TOPUPDETAILS with
     * the package but without a "type" extra, unlike the eligible path, which sends "2".
     */
    override fun onOK(requestId: Int, data: Any?) {
        if (requestId == stillActivePacksRID) {
            DeeplinkHandler.redirectToPage(mActivity!!, "TOPUPDETAILS", Bundle().apply {
                putParcelable("packDetails", mCommercialPackageObject)
                putString("selectedMSISDN", mSelectedMSISDN)
                putString("selectedName", mSelectedName)
                putString("action", "kiosQuotaVerifyPin")
            })
        }
    }

    /**
     * Request id given to the ineligibility dialog so that onOK can recognise its confirm button.
     */
    private var stillActivePacksRID: Int = 1

    /**
     * Observes with the fragment as owner, for one emission only. "ELIGIBLE" navigates to
     * TOPUPDETAILS with type "2". "INELIGIBLE" shows a bottom dialog warning that the number's
     * active packs will be deactivated. Any other value does nothing.
     */
    private fun handleCheckEligibilityResponse() {
        mKiosViewModel.mCheckEligibilityLiveData.observeOnce(this) {
            if (it.eligibility == "ELIGIBLE") {
                DeeplinkHandler.redirectToPage(mActivity!!, "TOPUPDETAILS", Bundle().apply {
                    putParcelable("packDetails", mCommercialPackageObject)
                    putString("type", "2")
                    putString("selectedMSISDN", mSelectedMSISDN)
                    putString("selectedName", mSelectedName)
                    putString("action", "kiosQuotaVerifyPin")
                })
            } else if (it.eligibility == "INELIGIBLE") {
                // The dialog calls back into this fragment, so its positive button reaches onOK
                // with stillActivePacksRID and its negative button reaches onCancel.
                DialogUtils.showBottomMessageDialog(
                    mActivity!!,
                    CommonDialogObject().apply {
                        aRequestId = stillActivePacksRID
                        aTitle = resources.getString(R.string.there_are_still_active_internet_packs)
                        // The "[MOBILE]" placeholder in the string resource is replaced with the
                        // raw selected number.
                        aMessage =
                            resources.getString(R.string.number_has_active_packs)
                                .replace("[MOBILE]", mSelectedMSISDN)
                        aImage = R.drawable.ic_information_red
                        aNote = NoteObject().apply {
                            aType = 1
                            aImage = com.selvifen.controls.R.drawable.ic_toast_error
                            aMessage = resources.getString(R.string.active_packs_will_be_deactivated)
                            aTextColor = R.color.pigment_red
                            aBgColor = R.color.orange
                        }
                        aPositiveButton = PositiveButtonObject().apply {
                            aText = resources.getString(R.string.continue_text)
                        }
                        aNegativeButton = NegativeButtonObject().apply {
                            aText = resources.getString(R.string.cancel)
                            aTextColor = R.color.pigment_red
                            aBgColor = R.color.orange
                        }
                    }, this, null
                )
            }
        }
    }

    /**
     * Applies a gradient background. colorCode is a single colour or "start-end", for example
     * "#FF0000-#0000FF" gives red to blue, and a single colour gives a flat fill. Type 1 rounds
     * only the bottom-left corner, since cornerRadii pairs run top-left, top-right, bottom-right,
     * bottom-left. Any other type rounds all corners. A null code changes nothing.
     */
    private fun setViewBackground(
        colorCode: String?,
        view: View,
        type: Int,
        orientation: GradientDrawable.Orientation
    ) {
        try {
            if (colorCode != null) {
                var startColor = colorCode
                var endColor = colorCode
                // Only the first two parts are used; "#FFF-" gives an empty end colour, so
                // parseColor throws and the catch below logs it, leaving the old background in
                // place.
                if (colorCode.contains("-")) {
                    startColor =
                        colorCode.split("-".toRegex())[0]
                    endColor =
                        colorCode.split("-".toRegex())[1]
                }
                val colors = intArrayOf(
                    Color.parseColor(startColor),
                    Color.parseColor(endColor)
                )
                val gradient = GradientDrawable(orientation, colors)
                // The corner radius is the 16dp dimension
                if (type == 1) {
                    gradient.cornerRadii = floatArrayOf(
                        0F, 0F, 0F, 0F,
                        0F, 0F, mContext!!.resources.getDimension(R.dimen._16dp),
                        mContext!!.resources.getDimension(R.dimen._16dp)
                    )
                } else {
                    gradient.cornerRadii = floatArrayOf(
                        mContext!!.resources.getDimension(R.dimen._16dp),
                        mContext!!.resources.getDimension(R.dimen._16dp),
                        mContext!!.resources.getDimension(R.dimen._16dp),
                        mContext!!.resources.getDimension(R.dimen._16dp),
                        mContext!!.resources.getDimension(R.dimen._16dp),
                        mContext!!.resources.getDimension(R.dimen._16dp),
                        mContext!!.resources.getDimension(R.dimen._16dp),
                        mContext!!.resources.getDimension(R.dimen._16dp)
                    )
                }
                view.background = gradient
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Opens the kios help link in the in-app browser under the help title; if the shared web links
     * or their kioshelp entry are null, nothing happens.
     */
    override fun onEndIconClick() {
        sharedViewModel.mWebLinks?.let {
            it.kioshelp?.let {
                mActivity!!.openInAppBrowser(
                    mContext!!.getString(R.string.help),
                    (it)
                )
            }
        }
    }

    /**
     * Scoped to the activity, so the web links are shared with the other screens.
     */
    val sharedViewModel: SharedViewModel by activityViewModels()
    companion object {
        // Creates the fragment without arguments, so no pack is bound until arguments are supplied
        // before it is created.
        @JvmStatic
        fun newInstance(): KiosPacksDetailsFragment {
            return KiosPacksDetailsFragment()
        }
    }

    /**
     * Event logging requests from the template layer are accepted and not recorded here.
     */
    override fun logEvent(eventObj: EventObject, actionType: Int, orderContent: Any?) {
    }

    /**
     * Cancelling the ineligibility dialog only closes it; no navigation happens.
     */
    override fun onCancel(requestId: Int, data: Any?) {
    }

}
