/*
 * Shows one commercial package and starts its buy, gift or contract-renewal flow from it. onCreate
 * reads the arguments, which hold either a ready CommercialPackage or only a pvr code. Either way
 * the data reaches bindData. bindData runs again each time BuyViewModel publishes a refreshed
 * package, so every call must leave the whole screen consistent. mCommercialPackageObject is the
 * current pack, and the favourite, share, timer, eligibility and confirmation paths all read it.
 * Page modules and recommendations are added to one container through TemplateBinding, and dialog
 * results come back through onOK and onCancel, matched by request id.
 */
package com.selvifen.modules.buy

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.CustomWebView
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.CommercialAttribute
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.PackagesObject
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.buy.viewmodel.BuyViewModel
import com.selvifen.modules.byop.adapters.AddonAdapter
import com.selvifen.modules.contractrenewal.model.ContractRenewalObject
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.storage.AppPreference
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.DrawableUtils
import com.selvifen.utils.JavaUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.gms.ads.MobileAds
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPacksDetailsBinding
import com.ixranix.dynamicstrings.AppStrings
import java.util.Locale
import kotlin.math.roundToInt

class PacksDetailsFragment : BaseFragment(), View.OnClickListener, OnItemClickListener,
    IDialogCallbacks, TemplateEvent {

    /**
     * Each of the three view models is scoped to this fragment by viewModels(), so their LiveData
     * and request ids live and die with it.
     */
    private val mBuyViewModel: BuyViewModel by viewModels()
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    /**
     * Holds the selected addon and the package-eligibility result, which calculateFinalPrice,
     * redirectToConfirmationPage and callCheckEligibilityAPI read.
     */
    private val mSharedViewModel: SharedViewModel by viewModels()
    lateinit var binding: FragmentPacksDetailsBinding
    /**
     * Cancelled before every restart in startTimeCountdown and again in onDestroy, so at most one
     * countdown from this field runs at a time.
     */
    var mCountDownTimer: CountDownTimer? = null
    /**
     * The pack currently on screen. It is set from the arguments, from the first API response,
     * from onItemClick, and again by every bindData call.
     */
    private var mCommercialPackageObject: CommercialPackage? = null
    private var mTemplateBinding: TemplateBinding? = null
    /**
     * Used only when no pack object was passed in; onViewCreated then fetches the pack by this
     * code.
     */
    private var mPVRCode: String? = null
    /**
     * For cvm offers the refresh is requested by productCD, so the original pvr code is kept here
     * and written back into the fetched package in the mCommercialPackage observer.
     */
    private var mCVMPVRCode: String? = null
    private var contractRenewalObject: ContractRenewalObject? = null
    /**
     * Public and starts false; it picks which renewal-failed request is made, both after a
     * non-eligible result and after a failed eligibility call.
     */
    var isContract = false
    /**
     * When present, initialObject jumps straight to the confirmation page once and then clears it;
     * it is also forwarded in the confirmation bundle.
     */
    private var channelId: String? = null
    /**
     * A non-empty value means a gift recipient is already chosen, which turns the purchase into a
     * gift in redirectToConfirmationPage.
     */
    private var mSelectedMSISDN = ""
    private var mSelectedName = ""
    /**
     * Countdown length in milliseconds; 0 means no countdown is started.
     */
    private var mTimer = 0L
    private var mTimerColor: String? = null
    private var mTimerTitle: String = ""
    /**
     * Request id of the time-up popup; onOK sends the user home only for this id.
     */
    private var mEndDRId = 1
    private lateinit var mAddonAdapter: AddonAdapter
    /**
     * Replaced in onCreate by mActivity.getState and used as the screen name for analytics and
     * events.
     */
    private var mState = "package_detail_page_bima"
    private var mSourcePage: String = ""
    /**
     * Request id given to the mission dialog; onCancel compares against it before refreshing the
     * pack.
     */
    private var mRequestRID = 1001
    /**
     * Set in onCancel and consumed by the next bindData, which shows the joined toast once and
     * clears it.
     */
    private var mShowJoinedToast = false
    /**
     * Kept so setTabLayoutView can remove the previous listener before adding a new one, since
     * bindData may rebuild the tabs many times.
     */
    private var mTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private var mTitle: String = ""
    private var mCategoryName = ""
    /**
     * Starts at "0", is replaced by the "cvmType" argument, and is replaced again by a passed-in
     * pack's cvmType. That last value may be null, which is why later uses fall back to "0". It is
     * passed into PurchaseObject.
     */
    private var cvmTypeIdentifier: String? = "0"

    /**
     * Reads every navigation argument before any view exists; onViewCreated decides from these
     * fields whether to bind at once or to fetch.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mState = mActivity.getState("package detail page")
        mTemplateBinding = TemplateBinding(mContext, "Pack Details Page", this)
        arguments?.apply {
            // On API 33 and above the typed getParcelable overload is used; older releases only
            // have the untyped one.
            mCommercialPackageObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable(
                    "packDetails",
                    CommercialPackage::class.java
                )
            } else {
                getParcelable("packDetails")
            }
            contractRenewalObject =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    getParcelable(
                        "CRDetails",
                        ContractRenewalObject::class.java
                    )
                } else {
                    getParcelable("CRDetails")
                }
            mPVRCode = getString("pvrCode")
            // Bundle.getString with a default returns "0" when the key is missing or holds null.
            cvmTypeIdentifier=getString("cvmType","0")
            TraceUtils.logE("cvmtypeee",cvmTypeIdentifier.toString())

            channelId = getString("channelId")
            mCategoryName = getString("catName", "")
            // Example: "5" or " 5 " gives 5 × 60000 = 300000 ms. Blank text, or text that is not
            // all digits after trimming (such as "-5" or "1.5"), leaves mTimer at 0, and no
            // countdown starts.
            getString("timer")?.let {
                if (it.isNotBlank() && TextUtils.isDigitsOnly(it.trim())) {
                    mTimer = 60000 * it.trim().toLong() // mins
                }
            }
            mTimerColor =
                getString("timerColor")
            mTimerTitle =
                getString(
                    "timerTitle",
                    ""
                )
            // The elvis fallback keeps these fields non-null for the isNotEmpty checks in
            // redirectToConfirmationPage.
            mSelectedMSISDN = getString("selectedMSISDN", "") ?: ""
            mSelectedName = getString("selectedName", "") ?: ""
            mSourcePage = getString("sourcePage", "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPacksDetailsBinding.inflate(layoutInflater)
        pageName = "package detail page"
        // Example: sourcePage "gift" gives the send_quota title. mTitle is stored because bindData
        // sends it in the header again on every rebind.
        mTitle = when(mSourcePage){
            getString(R.string.contract_renewal)->{
                getString(R.string.contract_details)
            }
            "gift"->{
                getString(R.string.send_quota)

            }
            else->{
                getString(R.string.packdetail)
            }
        }

        // Starts with the header that has the end image; bindData later switches cvm offers to the
        // IMAGE_TEXT header. The end icon click arrives in onEndIconClick.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT_IMAGE,
            R.drawable.ic_arrow_left,
            mTitle, R.drawable.share_black, "", true
        )
        // Language and default colours are set on TemplateBinding here, before any observer binds
        // a module through it.
        mTemplateBinding?.apply {
            setLanguage(mActivity.mLanguageId)
            mActivity.getDefaultPackNFooterBgColor().apply {
                setDefaultPackBg(first)
                setDefaultFooterBg(second)
            }
            setDurationAutoBg(mActivity.getDurationNAutoBorder())
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // GUEST and TELCOAGNOSTIC users both get the guest layout with a login button and a
        // learn-more link; they differ only in the two label texts. Every other user type gets the
        // logged-in layout.
        when {
            mActivity.mUserType == "GUEST" -> {
                binding.llGuestUi.setVisibility(View.VISIBLE)
                binding.llLoginUi.setVisibility(View.GONE)
                binding.btnLoginTri.setOnClickListener(this)
                binding.btnLoginTri.text = mContext.resources.getString(R.string.lwm)
                binding.tvOrContinueOptionText.text =
                    mContext.resources.getString(R.string.lnolmab)

                val tvLearnMore = binding.tvLearnMore
                // When AppUtils.isBima() is true, only the Learnmore1 part becomes a clickable
                // bold span. Otherwise the whole view is red, gets a chevron icon, and is
                // clickable.
                if (AppUtils.isBima()) {
                    SpannableUtils().setClickableBoldSpanText(
                        mContext,
                        tvLearnMore,
                        tvLearnMore.resources.getString(R.string.dhtnlm),
                        tvLearnMore.resources.getString(R.string.Learnmore1),
                        1,
                        R.color.pigment_red
                    ) {
                        logEvent("click_btn", "webview", name = binding.tvLearnMore.text.toString())
                        mActivity.openGuestUserLearnMore()
                    }
                } else {
                    tvLearnMore.text =
                        tvLearnMore.resources.getString(R.string.dhtnlm)
                    tvLearnMore.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.pigment_red
                        )
                    )
                    tvLearnMore.setIcon(
                        ContextCompat.getDrawable(
                            tvLearnMore.context,
                            com.selvifen.uitemplates.R.drawable.circle_chevron_right_red
                        )
                    )
                    tvLearnMore.setOnClickListener {
                        logEvent("click_btn", "webview", name = binding.tvLearnMore.text.toString())
                        mActivity.openGuestUserLearnMore()
                    }
                }
            }
            mActivity.mUserType == "TELCOAGNOSTIC" -> {
                binding.llGuestUi.setVisibility(View.VISIBLE)
                binding.llLoginUi.setVisibility(View.GONE)
                binding.btnLoginTri.setOnClickListener(this)
                binding.btnLoginTri
                    .text = mContext.resources.getString(R.string.lwt)
                binding.tvOrContinueOptionText
                    .text = mContext.resources.getString(R.string.linolmab)
                val tvLearnMore = binding.tvLearnMore
                if (AppUtils.isBima()) {
                    SpannableUtils().setClickableBoldSpanText(
                        mContext,
                        tvLearnMore,
                        tvLearnMore.resources.getString(R.string.dhtnlm),
                        tvLearnMore.resources.getString(R.string.Learnmore1),
                        1,
                        R.color.pigment_red
                    ) {
                        logEvent("click_btn", "webview", name = binding.tvLearnMore.text.toString())
                        mActivity.openGuestUserLearnMore()
                    }
                } else {
                    tvLearnMore.text = tvLearnMore.resources.getString(R.string.dhtnlm)
                    tvLearnMore.setTextColor(
                        ContextCompat.getColor(
                            mContext,
                            R.color.pigment_red
                        )
                    )
                    tvLearnMore.setIcon(
                        ContextCompat.getDrawable(
                            tvLearnMore.context,
                            com.selvifen.uitemplates.R.drawable.circle_chevron_right_red
                        )
                    )
                    tvLearnMore.setOnClickListener {
                        logEvent("click_btn", "webview", name = binding.tvLearnMore.text.toString())
                        mActivity.openGuestUserLearnMore()
                    }
                }
            }
            else -> {
                binding.llGuestUi.setVisibility(View.GONE)
                binding.llLoginUi.setVisibility(View.VISIBLE)
            }
        }

        // Only logged-in users request the buydetails.json page modules, so guests never get the
        // template modules in the container.
        if (!mActivity.mUserType.equals("GUEST", true)
            && !mActivity.mUserType.equals("TELCOAGNOSTIC", true)
        ) {
            mPageModulesViewModel.getPageModules("buydetails.json")
        }

        // A passed-in pack is bound at once. Otherwise it is fetched by pvr code. With neither,
        // nothing loads and the shimmer keeps running, because only bindData stops it.
        if (mCommercialPackageObject != null) {
            AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
                mContext, mState, mActivity.mUserType,

                )
            // The pack's own cvmType wins over the argument value; it may be null.
            cvmTypeIdentifier = mCommercialPackageObject?.cvmType
            initialObject(mCommercialPackageObject!!)
        } else if (mPVRCode != null) {
            mBuyViewModel.getPackDetails(mContext, mPVRCode!!,cvmTypeIdentifier ?:"0")
        }

        // Continue is enabled only while the box is ticked. This matters for contract renewal,
        // where bindData shows the box and disables the button.
        binding.cbTermsAndConditions.setOnCheckedChangeListener { compoundButton, b ->
            binding.btnContinue.isEnabled = b
        }
        // Observers are registered after the first fetch is started. They are bound to
        // viewLifecycleOwner, so they are registered again each time the view is recreated.
        setTermsCondition()
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    /**
     * Binds the pack locally first, then asks the API for fresh details, which come back through
     * the mCommercialPackage observer into bindData. Also called from onItemClick to swap in
     * another pack on the same page.
     */
    private fun initialObject(data: CommercialPackage) {
        val pvrCode = data.pvrCode.toString()

        // With a null offerType neither binding nor refresh happens here; only the banner and the
        // channel redirect below run.
        data.offerType?.let {
            if (it.equals("cvm", true)) {
                // Basic UI setup
                bindData(data, true)

                // Refresh UI from API
                if(!data.productCD.isNullOrEmpty()) {
                    mCVMPVRCode = pvrCode // after API call will update the data

                    mBuyViewModel.getPackDetails(
                        mContext,
                        data.productCD ?: pvrCode,
                        data.cvmType ?: "0"
                    )
                }
            } else {
                // checkContent false skips the web content until the API response, or its failure
                // handler, rebinds with content.
                bindData(data, false)

                // Refresh UI from API
                mBuyViewModel.getPackDetails(mContext, pvrCode, data.cvmType ?: "0")
            }
        }

        // bindData also shows the banner through setCommercialAttributes when the attribute is
        // present, so this call and that one can both run.
        showTeBusBanner(data.commercialAttribute)

        // Runs once when a channelId was passed in, then clears it
        if (channelId != null) {
            redirectToConfirmationPage("buy")
            // Cleared after the redirect, so the bundle built there still carries the id. Later
            // initialObject calls, from an item click or the first API load, then do not redirect
            // again.
            channelId = null
        }
    }

    /**
     * Builds the advance-payment text with the rmpp string inside it. The case-sensitive
     * placeholder [TERMSANDCONDITIONS] is replaced by the terms label. Clicking the span opens the
     * TERMSCONDITIONS page with "page" set to the contract_renewal string.
     */
    private fun setTermsCondition() {
        val text =
            mContext.resources.getString(
                R.string.advpaymentterms,
                mContext.resources.getString(R.string.rmpp)
            )
                .replace(
                    "[TERMSANDCONDITIONS]",
                    binding.tvTermsAndConditionText.resources.getString(R.string.terms_amp_condition),
                    false
                )

        SpannableUtils().setClickableBoldSpanText(
            binding.tvTermsAndConditionText.context,
            binding.tvTermsAndConditionText,
            text,
            "",
            1,
            R.color.pigment_red,
        ) {
            // Open terms and conditions page
            DeeplinkHandler.redirectToPage(mActivity, "TERMSCONDITIONS",
                Bundle()
                .apply {
                    putString(
                        "page",
                        mActivity.applicationContext.resources.getString(R.string.contract_renewal)
                    )
                })
        }
    }

    /**
     * Tab position 0 shows pack info and any other position shows more info, so the order in
     * getTabs must match.
     */
    private fun setTabLayoutView() {
        binding.tabsHeader.createTabs(
            getTabs()
        )
        // Without this removal every rebind would stack another listener, and one tab click would
        // log the event several times.
        mTabSelectedListener?.let { binding.tabsHeader.removeOnTabSelectedListener(it) }
        binding.tabsHeader.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position == 0) {
                    binding.llPackageInfo.setVisibility(View.VISIBLE)
                    binding.llMoreInfo.setVisibility(View.GONE)
                    // Event capture
                    logEvent("click_tab", "package details", name = "package details")
                } else {
                    binding.llPackageInfo.setVisibility(View.GONE)
                    binding.llMoreInfo.setVisibility(View.VISIBLE)
                    // Event capture
                    logEvent("click_tab", "more info", name = "more info")
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }

        }.also { mTabSelectedListener = it })
    }


    /**
     * Index 0 is the pack-detail tab and index 1 the more-info tab, matching the position check in
     * setTabLayoutView.
     */
    private fun getTabs(): ArrayList<TabObject> {
        var list = ArrayList<TabObject>()

        list.add(
            TabObject(
                mContext.getString(R.string.packdetail),
            )
        )
        list.add(
            TabObject(
                mContext.getString(R.string.more_Info),
            )
        )
        return list
    }

    /**
     * Handles the login button and the like icon. The pack card receives this fragment as its
     * action listener in bindData.
     */
    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onClick(view: View) {
        when (view.id) {
            R.id.btnLoginTri -> {
                logEvent("click_btn", "login page", name = binding.btnLoginTri.text.toString())
                // Intent to login page
                DeeplinkHandler.redirectToPage(
                    mActivity,
                    "LOGIN",
                    null
                )
            }
            R.id.ivLike -> {
                logEvent("how to make favourite", "click_btn", "screenview favourite added","heart","",2)
                mCommercialPackageObject?.let {
                    // The view tag holds the current favourite state as a Boolean: true asks for a
                    // delete and false for an add. The result reaches the favourite observers,
                    // which flip the icon.
                    val pvrCode = it.pvrCode
                    val flagFavourite = view.tag as Boolean
                    if (flagFavourite) {
                        mBuyViewModel.deleteFavourite(mContext, pvrCode)
                    } else if (!flagFavourite) {
                        mBuyViewModel.addToFavourite(mContext, pvrCode)
                    }
                }
            }
        }
    }

    /**
     * Registers every success observer. Each one turns a view-model result into UI, and several of
     * them call back into bindData or the template binding.
     */
    private fun handleSuccessAPIResponse() {
        // Recommendations are bound as one template module into the same container as the page
        // modules.
        mBuyViewModel.mPackRecommendationObject.observe(viewLifecycleOwner) {
            it?.let { recommendedd ->

                TraceUtils.logE("recommendedd", recommendedd.toString())
                showRecommendationData(recommendedd)

            }
        }


        mBuyViewModel.mMissionStatus.observe(viewLifecycleOwner) {
            it?.let {
                // A mappingKey containing "existing" means the mission is already joined. The
                // description then becomes the CVM_MISSION_JOINED setting text, the join button
                // hides, and the toast gets the ymhbbtpn text.
                if (it.mappingKey.contains("existing")) {
                    binding.includeMission.tvDescription.text =
                        mSharedViewModel.getAvailableSettingsObject()?.CVM_MISSION_JOINED
                    binding.includeMission.tvJoinMission.setVisibility(View.GONE)

                    binding.customToastView.visible()
                    binding.customToastView.hide()
                    binding.customToastView.setText(
                        mContext.getString(R.string.ymhbbtpn)
                    )

                } else {
                    binding.includeMission.tvJoinMission.setVisibility(View.VISIBLE)
                }
            }
        }

        // Status "0" marks success: the icon becomes liked and a green toast with the server
        // message is shown. Any other status changes nothing.
        mBuyViewModel.mFavouriteSuccess.observe(viewLifecycleOwner) {
            if (it?.status == "0") {
                binding.clclPackDetails.setLikeIcon(true)
                binding.customToastView.text = it.message
                with(binding.customToastView) {
                    setIcon(R.drawable.ic_check)
                    setBGColorId(R.color.green1)
                    setMessageColorId(R.color.green2)
                    show()
                }
            }
        }

        // On success the like icon is cleared and the server message shows with autoHide instead
        // of the coloured style used for adding.
        mBuyViewModel.mDeleteFavouriteSuccess.observe(viewLifecycleOwner) {
            if (it?.status == "0") {
                binding.clclPackDetails.setLikeIcon(false)
                binding.customToastView.text = it.message
                with(binding.customToastView) {
                    visibility = View.VISIBLE
                    autoHide()
                }
            }
        }

        // Logs a screen view on every response. If nothing was passed in, the first response
        // becomes the current pack and goes through initialObject. That requests the details once
        // more, and the second response only reaches bindData because the field is then set.
        mBuyViewModel.mCommercialPackage.observe(viewLifecycleOwner) {
            it?.apply {
                AppAnalytics.getAnalyticsInstance(mContext).logScreenView(
                    mContext, mState, mActivity.mUserType,

                    )
                if(mCommercialPackageObject == null) {
                    mCommercialPackageObject = it
                    initialObject(it)
                }
                if (this.offerType != null) {
                    val cvmStr = "cvm"
                    // The cvm refresh was fetched by productCD, so the saved original pvr code is
                    // put back before binding. Purchase, share and favourite calls then use it.
                    if (this.offerType.equals(cvmStr, true) && mCVMPVRCode != null) {
                        this.pvrCode = mCVMPVRCode!!
                    }
                }

                bindData(this, true)
            }
        }

        // Each module's list index i travels with its request and comes back as the first value of
        // mTemplateData, where showTemplateData uses it to find the module again. Modules with a
        // missing field, or a datatype other than "api" or "banners", are skipped. Matching
        // ignores case through Locale.ROOT lowercasing.
        observeOnce(mPageModulesViewModel.mPageModules, viewLifecycleOwner) {
            it?.let {

                for ((i, item) in it.withIndex()) {
                    when (item.datatype?.lowercase(Locale.ROOT)) {
                        "api" -> {
                            val sourceId = item.sourceId?.toInt()
                            if (sourceId != null) {
                                val method = item.method
                                if (method != null) {
                                    val datasource = item.datasource
                                    if (datasource != null) {
                                        mPageModulesViewModel.getAPIData(
                                            mContext, i, method,
                                            datasource, sourceId
                                        )
                                    }
                                }
                            }
                        }
                        "banners" -> {
                            val sourceId = item.sourceId?.toInt()
                            if (sourceId != null) {
                                val datasource = item.datasource
                                if (datasource != null) {
                                    mPageModulesViewModel.getBanners(i, sourceId, datasource)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each loaded module arrives separately as a Pair of module index and data.
        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner) {
            it?.let {
                showTemplateData(it)
            }
        }

        // The failure dialog content arrives here after getPackageRenewalFailed or
        // getPackageSelectedRenewalFailed is called.
        mBuyViewModel.mContractRenewalFailed.observe(viewLifecycleOwner) {
            it?.let {
                showContractFailedDialog(it)
            }
        }

    }

    /**
     * Maps the view-model display data onto a bottom dialog: icon, title, description, a gray
     * information note holding the hint text, and one positive button. Button callbacks return to
     * this fragment's onOK and onCancel.
     */
    private fun showContractFailedDialog(data: CommonDialogDisplayData) {
        val commonDialogObject = CommonDialogObject()
        commonDialogObject.apply {
            aImage = data.icon
            aTitle = data.title
            aMessage = data.desc
            aNote = NoteObject(
                1,
                R.drawable.ic_information_gray,
                "",
                R.color.black1,
                data.hint.desc,
                renvaro.sdk.lib.R.color.grey,
                true
            )
            aPositiveButton = PositiveButtonObject().apply {
                aText = data.positiveButtonTitle
            }
        }
        DialogUtils.showBottomMessageDialog(mActivity, commonDialogObject, this, null)
    }

    /**
     * Routes each API error by request id. A failed pack fetch rebinds the pack already held, with
     * content, so the page still renders and the shimmer stops; with no pack held nothing happens.
     * Favourite failures show a red toast with the status text. A failed eligibility call picks a
     * renewal-failed request by isContract.
     */
    private fun handleFailedAPIResponse() {
        mBuyViewModel.apiError.observe(viewLifecycleOwner) {
            if (it.aRequestId == mBuyViewModel.mPackDetailsAPIRId) {
                mCommercialPackageObject?.also { commercialPackageDetails ->
                    bindData(commercialPackageDetails, true)
                }
            } else if (it.aRequestId == mBuyViewModel.mDeleteFavouriteAPIRId
                || it.aRequestId == mBuyViewModel.mAddToFavouriteAPIRId
            ) {
                binding.customToastView.text = it.statusDesc
                with(binding.customToastView) {
                    setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                    setBGColorId(R.color.red_FFDCDD)
                    setMessageColorId(R.color.red_842226)
                    show()
                }
            }else if(it.aRequestId == mSharedViewModel.mPackCheckEligibilityAPIRId){
                if(isContract ){
                    showPackRenewalFailedDialog()
                }else{
                    showPackSelectedRenewalFailedDialog()
                }
            }
        }
    }

    /**
     * Only makes the request; the resulting dialog data is shown by the mContractRenewalFailed
     * observer.
     */
    private fun showPackSelectedRenewalFailedDialog() {
        mBuyViewModel.getPackageSelectedRenewalFailed()
    }

    private fun showPackRenewalFailedDialog() {
        mBuyViewModel.getPackageRenewalFailed()
    }

    /**
     * Sets up a web view for package HTML. Every navigation is handed to an ACTION_VIEW intent,
     * and returning true stops the web view from loading it itself. The cache is cleared on each
     * call, third-party cookies are accepted, and the view is registered with the Mobile Ads SDK.
     */
    private fun loadWebView(
        webView: CustomWebView, offerType: String?, content: String?
    ) {
        webView.settings.javaScriptEnabled =true
        webView.webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?, request: WebResourceRequest?
            ): Boolean {
                val requestedURL = request?.url?.toString()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(requestedURL))
                startActivity(intent)
                return true
            } }

        webView.setBackgroundColor(Color.TRANSPARENT);
        webView.clearCache(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(webView, true);
        webView.settings.useWideViewPort = false
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.mediaPlaybackRequiresUserGesture = false

        MobileAds.registerWebView(webView)

        // Nothing is loaded when content or offerType is null. Only cvm offers may carry a URL:
        // content starting with "http", which also covers "https", is loaded as a page, and
        // anything else goes to loadText as markup.
        content?.let { data ->
            if (offerType == null) return@let
            when (offerType.lowercase(Locale.ROOT)) {
                "cvm" -> {
                    // Load Webview with data and content
                    if(data.startsWith("http")){
                        webView.loadPage(data)

                    }else{
                        loadText(webView, data)
                    }
                }
                else -> {
                    loadText(webView, data)
                }
            }
        }
    }

    private fun loadText(
        webView: CustomWebView, text: String
    ) {
        var data = text

        if ((data.contains("<html>") || data.contains("font-face")) ){

            data = data.replace(Regex("Ooredoo-Heavy.otf"), "font/ooredoo_heavy.otf")
            data = data.replace(Regex("NotoSan-Regular.ttf"), "font/notosans_regular.ttf")
            data = data.replace(Regex("NotoSans-Regular.ttf"), "font/notosans_regular.ttf")
            data = data.replace(Regex("Notosans-Bold.ttf"), "font/notosans_bold.ttf")
            data = data.replace(Regex("Notosans-Italic.ttf"), "font/notosans_italic.ttf")
            data = data.replace(Regex("Notosans-Bolditalic.ttf"), "font/notosans_bolditalic.ttf")
            data = data.replace(Regex("Notosans-Light.ttf"), "font/notosans_light.ttf")
            data = data.replace(Regex("Notosans-Lightitalic.ttf"), "font/notosans_lightitalic.ttf")

        }else {


            data =
                """<html><head><style type="text/css">@font-face {font-family: Notosan-Regular;src: url("font/notosans_regular.ttf")}body {font-family: Notosan-Regular;font-size: 14;text-align: justify;}</style></head><body>$data</body></html>"""
        }
        webView.loadDataWithBaseURL(
            "file:///android_res/", """$data""".trimIndent(), "text/html", "UTF-8", null
        )
    }

    /**
     * The rollover click is attached only when an image is set, and it does nothing when the link
     * is null. A link opens in the in-app browser with an empty title.
     */
    private fun setCommercialAttributes(commercialAttribute: CommercialAttribute) {
        commercialAttribute.apply {

            // Data rollover
            if (dataRolloverImage != null) {

                binding.ivDataRollOver.setOnClickListener {
                    // Redirect to link
                    dataRolloverLink?.also {
                        DeeplinkHandler.redirectToPage(
                            mActivity,
                            "INAPPBROWSER",
                            Bundle().apply {
                                putString("title", "")
                                putString("link", it)
                            })
                    }
                }
            }
        }

        showTeBusBanner(commercialAttribute)
    }

    /**
     * Rebuilds the whole screen from one pack and stores it as the current pack. Each API refresh
     * calls it again, so it resets the header, buttons, gift, mission, web content, card and timer
     * each time. checkContent false leaves the web views untouched.
     */
    private fun bindData(data: CommercialPackage, checkContent: Boolean) {
        mCommercialPackageObject = data

        // cvm offers get the header without an end image and no like icon; every other offer gets
        // the IMAGE_TEXT_IMAGE header and a like icon.
        if (data.offerType.equals("cvm", true)) {
            mListener?.apply {
                onFragmentInteraction(
                    HeaderTypes.IMAGE_TEXT,
                    R.drawable.ic_arrow_left,
                    mTitle,
                    R.drawable.share_black, "", true
                )
            }
            binding.clclPackDetails.hideLikeIcon()
        } else {
            mListener?.apply {
                onFragmentInteraction(
                    HeaderTypes.IMAGE_TEXT_IMAGE,
                    R.drawable.ic_arrow_left,
                    mTitle,
                    R.drawable.share_black, "", true
                )
            }
            binding.clclPackDetails.showLikeIcon()
        }

        // Only the language id "en" uses the English addon text; any other id uses the Id text.
        // Either falls back to the continue string when missing.
        binding.btnContinue.text = if (mActivity.mLanguageId == "en") {
            data.addonAttribute?.buttonTextEn ?: mContext.resources.getString(R.string.continue_text)
        } else {
            data.addonAttribute?.buttonTextId ?: mContext.resources.getString(R.string.continue_text)
        }
        // For contract renewal the terms row appears, the renew_plan text replaces the text set
        // above, and the button stays disabled until the checkbox listener enables it.
        if (mSourcePage == mContext.resources.getString(R.string.contract_renewal)) {
            binding.llTermsCondition.setVisibility(View.VISIBLE)
            binding.btnContinue.setEnabled(false)
            binding.btnContinue.text = mContext.resources.getString(R.string.renew_plan)
        }

        // buyFlag "Y", in any case, makes continue active. "H" keeps it visible but disabled. Any
        // other value, or null, hides both the button and its spacer.
        when (data.buyFlag?.uppercase(Locale.ROOT)) {
            "Y" -> {

                binding.btnContinue.setOnClickListener {
                    // Events capture
                    logEvent("click_btn_primary", "confirmation page", name = binding.btnContinue.text.toString())

                    // A renewal goes through the eligibility check first and reaches the
                    // confirmation page only when eligible; every other source goes there
                    // directly.
                    if (mSourcePage == mContext.resources.getString(R.string.contract_renewal)) {
                        // On click continue Check eligibility
                        callCheckEligibilityAPI()
                        return@setOnClickListener
                    }
                    // Show confirmation page
                    redirectToConfirmationPage("buy")
                }
                binding.btnContinue.visible()
            }
            "H" -> {
                binding.btnContinue.setEnabled(false)
            }
            else -> {
                binding.btnContinue.gone()
                binding.space.setVisibility(View.GONE)
            }
        }

        // The gift button shows only for gift-enabled packs and never when this page was itself
        // opened as the gift flow. Its click opens the confirmation flow with source "gift".
        if (data.giftFlag != null && data.giftFlag.equals("y", true)) {
            if (mSourcePage.equals("gift", true)) {
                binding.tvGift.gone()
            } else {
                binding.tvGift.visible()

                binding.tvGift.setOnClickListener {
                    // Events capture
                    logEvent("click_btn", "send quota", name = binding.tvGift.text.toString())

                    redirectToConfirmationPage("gift")
                }
            }
        } else {
            binding.tvGift.gone()
        }

        // Removes every module already bound into the container, including page modules and
        // recommendations added by the observers, so each rebind starts with an empty container.
        binding.llPackDetailsContainer.removeAllViews()

        // Mission View
        data.commercialAttribute?.mission?.let { data ->
            binding.llMissionView.visibility = View.VISIBLE

            with(binding.includeMission) {
                tvSpend.text = data.tittle
                tvDescription.text = data.description
            }

            if (!data.buttonText.isNullOrEmpty()) {
                binding.includeMission.tvJoinMission.visible()
                binding.includeMission.tvJoinMission.text = data.buttonText

                // Error toast message
                binding.customToastView.visibility = View.GONE
            } else {
                binding.includeMission.tvJoinMission.gone()
            }

            // The mission dialog uses mRequestRID. Its cancel path in onCancel sets
            // mShowJoinedToast and refreshes the pack, so the next bindData shows the joined toast
            // once.
            binding.includeMission.tvJoinMission.setOnClickListener {
                logEvent("click_btn", "cvm mission dialog", 1, binding.includeMission.tvJoinMission.text.toString())
                DialogUtils.showMissionDialog(mActivity, mRequestRID, this)
            }

            if (mShowJoinedToast == true) {
                mShowJoinedToast = false
                binding.customToastView.text = mContext.getString(R.string.ymhbbtpn)
                binding.customToastView.visible()
            }
        } ?: run {
            binding.llMissionView.gone()
        }


        if (checkContent) {
            // When AppUtils.isBima() is true and both contents exist, tabs appear and both web
            // views load, with more info hidden behind its tab. With only more info it shows
            // alone; with only pack info the more-info section stays hidden.
            if (AppUtils.isBima()) {
                if (!data.packageDetailContent.isNullOrEmpty() && !data.commercialAttribute?.packageMoreInfo.isNullOrEmpty()) {
                    binding.tabsHeader.removeAllTabs()
                    binding.tabsHeader.setVisibility(View.VISIBLE)
                    setTabLayoutView()
                }
                if (!data.commercialAttribute?.packageMoreInfo.isNullOrEmpty()) {
                    binding.llMoreInfo.visible()

                    loadWebView(
                        binding.wvMore,
                        data.offerType,
                        data.commercialAttribute?.packageMoreInfo
                    )
                } else {
                    binding.llMoreInfo.gone()
                }
                if (!data.packageDetailContent.isNullOrEmpty()) {
                    binding.llMoreInfo.gone()
                    loadWebView(
                        binding.wvPackInfo,
                        data.offerType,
                        data.packageDetailContent
                    )
                } else {
                    binding.llPackageInfo.gone()
                }
            } else {
                // Outside Bima, pack info takes priority, and more-info is shown at once only when
                // pack info is empty. With both, the tabs below switch between them.
                if (!data.packageDetailContent.isNullOrEmpty()) {
                    loadWebView(
                        binding.wvPackInfo,
                        data.offerType,
                        data.packageDetailContent
                    )
                } else {
                    binding.llPackageInfo.setVisibility(View.GONE)
                    if (!data.commercialAttribute?.packageMoreInfo.isNullOrEmpty()) {
                        binding.llMoreInfo.setVisibility(View.VISIBLE)
                        loadWebView(
                            binding.wvMore,
                            data.offerType,
                            data.commercialAttribute?.packageMoreInfo
                        )
                    }
                }

                if (!data.packageDetailContent.isNullOrEmpty() && !data.commercialAttribute?.packageMoreInfo.isNullOrEmpty()) {
                    binding.tabsHeader.removeAllTabs()
                    binding.tabsHeader.setVisibility(View.VISIBLE)
                    setTabLayoutView()
                    // With both contents, more-info waits behind its tab while pack info shows.
                    binding.llMoreInfo.gone()
                    // The block above loads only pack info when pack info exists, so more info is
                    // loaded here to give the second tab its content.
                    loadWebView(binding.wvMore, data.offerType, data.commercialAttribute?.packageMoreInfo)
                }
            }
        }

        data.commercialAttribute?.let {
            setCommercialAttributes(it)
        }

        // Fills the pack card: like state (null counts as not liked), actions routed to onClick,
        // name, duration and auto-renew, footer bonus and the converted price.
        with(binding.clclPackDetails) {
            val defaultPackNFooterBgColor = mActivity.getDefaultPackNFooterBgColor()
            val isLikeShown = data.isFavourite
            setLikeIcon(isLikeShown ?: false)
            setActionClickListener(this@PacksDetailsFragment)
            setDescription(data.packageName)
            showDurationNAutoRenew(
                data.commercialAttribute?.durationMonth,
                data.commercialAttribute?.autoRenew,
                mActivity.getDurationNAutoBorder()
            )
            setBonusText(
                data.packageFooterDesc,
                defaultPackNFooterBgColor.second
            )
            setPriceText(
                AppUtils.getAmountWithConversion(data.tariff.toString(), this@PacksDetailsFragment.mContext)
            )

            // Example: originalTariff 50000 and tariff 40000 give (10000 / 50000 × 100) = 20.0,
            // shown as "20%", with 50000 as the struck price. The discount texts are set only when
            // the original price is higher.
            if (data.originalTariff > data.tariff) {
                setDiscountText(
                    "${
                        ((data.originalTariff - data.tariff) / data.originalTariff * 100).roundToInt()
                    }%"
                )
                setDiscountPriceText(
                    AppUtils.getAmountWithConversion(data.originalTariff.toString(), this@PacksDetailsFragment.mContext)
                )
            }

            // Without a package background the activity's default pack colour is used.
            setPackageBackground(data.commercialAttribute?.packageBackground ?: defaultPackNFooterBgColor.first)

            // Hide like, GUEST  case
            if(mActivity.isGuestUser || mActivity.isTelCoUser){
                hideLikeIcon()
            }
        }

        // Start timer
        if (mTimer > 0) {
            startTimeCountdown(mTimer, binding)
        }

        // Shimmer view
        binding.llActions.visible()
        binding.clclPackDetails.visibility = View.VISIBLE

        binding.packageShimmer.stopShimmer();
        binding.packageShimmer.visibility = View.GONE


    }

    /**
     * Example: price 10000 with a 5000 addon gives the continue text plus " - " and the formatted
     * 15000.0. An addon tariff of exactly 0.0, or none, leaves the plain continue text.
     */
    private fun calculateFinalPrice(price: Double) {
        // get addon price and add to total price
        val selectedAddonPrice : Double =
            mSharedViewModel.mSelectedAddon.value?.tariff ?: 0.0
        if(selectedAddonPrice.equals(0.0)){
            binding.btnContinue.text = mContext.getString(R.string.continue_text)
        }else{
            binding.btnContinue.text = mContext.getString(R.string.continue_text).plus(" - ").plus(
                AppUtils.fetchDecimalFormatter("${price + selectedAddonPrice}")
            )
        }
    }

    /**
     * Does nothing without a current pack. Redirection packs go through DeeplinkHandler. Every
     * other pack is packed into a PurchaseObject and sent either to the gift page or to the
     * confirmation page.
     */
    private fun redirectToConfirmationPage(source: String) {
        mCommercialPackageObject?.apply {
            if (isRedirectionPack()) {
                DeeplinkHandler.redirectToPage(mActivity, this)
            } else {
                // The saved amount, for example originalTariff 50000 and tariff 40000 give
                // 10000.0. A zero originalTariff gives 0.0.
                val amount = if (this.originalTariff > 0.0) this.originalTariff - this.tariff else 0.0

                val purchaseObject = PurchaseObject(
                    this.offerType ?: "",
                    source,
                    this.pvrCode,
                    mBuyViewModel.mTransId,
                    this.keyword,
                    this.shortcode,
                    this.packageName ?: "",
                    this.originalTariff,
                    this.tariff,
                    amount.toString(),
                    this.discountPercentage ?: "",
                    null,
                    Utils.getMsisdnWithZeroPrefix(
                        AppPreference.getInstance(mActivity).getFromStore(
                            "msisdn"
                        ) ?: ""
                    ),
                    AppPreference.getInstance(mActivity).getFromStore(
                        "name"
                    ) ?: "",
                    Utils.getMsisdn62Appended(
                        AppPreference.getInstance(mActivity).getFromStore(
                            "msisdn"
                        ) ?: ""
                    ),
                    Utils.getMsisdn62Appended(
                        AppPreference.getInstance(mActivity).getFromStore(
                            "msisdn"
                        ) ?: ""
                    ),
                    "",
                    supportedPaymentChannels = this.paymentChannels ?: "",
                    mSelectedPack = mCommercialPackageObject,
                    bonusList = this.bonus,
                    packageType = this.packageType,
                    cvmType = cvmTypeIdentifier
                )

                // An already chosen recipient turns this into a gift purchase with that
                // recipient's name and numbers, whatever the source argument says.
                if (mSelectedMSISDN.isNotEmpty()) {
                    purchaseObject.apply {
                        transType = "gift"
                        displayName = mSelectedName
                        displayMSISDN = Utils.getMsisdnWithZeroPrefix(mSelectedMSISDN)
                        toMSISDN = Utils.getMsisdn62Appended(mSelectedMSISDN)
                    }
                }

                // A gift with no recipient yet goes to the gift page to choose one; the later
                // navigation back carries the recipient in the arguments.
                if (source.equals(
                        "gift",
                        true
                    ) && mSelectedMSISDN.isEmpty()
                ) {
                    mActivity.navController?.navigate(R.id.navigate_buy_gift, Bundle().apply {
                        putParcelable(
                            "purchaseDetails",
                            purchaseObject
                        )
                    })
                } else {
                    mActivity.navController?.navigate(R.id.navigate_confirmation, Bundle().apply {
                        putParcelable(
                            "CRDetails",
                            contractRenewalObject
                        )
                        mSharedViewModel.mSelectedAddon?.let {
                            // Add addOn model data to Redirect confirmation page
                            putParcelable("addonPack", it.value)
                        }
                        // A contract-renewal offer type replaces the pack's. This is set before
                        // the object is put into the bundle below.
                        contractRenewalObject?.offerType?.also {
                            purchaseObject.offerType = it
                        }
                        putParcelable(
                            "purchaseDetails",
                            purchaseObject
                        )
                        putString("channelId", channelId)
                    })
                }
            }
        }
    }

    /**
     * The one-time observer is registered before the request, so the result is caught. "ELIGIBLE"
     * continues to confirmation and any other eligibility text starts a renewal-failed request. A
     * failed call is handled in handleFailedAPIResponse instead.
     */
    private fun callCheckEligibilityAPI() {
        observeOnce(mSharedViewModel.mPackageEligibility, this){ data ->
            data?.also {
                if (it.eligibility ==  "ELIGIBLE"){ // Redirect confirmation page
                    redirectToConfirmationPage("buy")
                }else{
                    if(isContract){
                         // contract
                        showPackRenewalFailedDialog()
                    }else{ // not contract
                        showPackSelectedRenewalFailedDialog()
                    }
                }
            }
        }
        mCommercialPackageObject?.apply {
            mSharedViewModel.getPackageCheckEligibility(mContext, keyword?:"", shortcode?:"")
        }
    }

    /**
     * A CommercialPackage from a template module replaces the pack on this same page through
     * initialObject, with no navigation. A DeeplinkObject is ignored. Any other data, including
     * null, goes to DeeplinkHandler.
     */
    override fun onItemClick(
        view: View,
        position: Int,
        data: Any?,
        requestId: Int
    ) {
        TraceUtils.logE("objusresaa",data.toString())
        data?.let { obj ->
            when (obj) {
                is CommercialPackage -> {
                    // Move to packs details page
                    initialObject(obj)
                    return
                }
                is DeeplinkObject -> {
                    return
                }
            }
        }
        DeeplinkHandler.redirectToPage(mActivity, data)
    }

    /**
     * data.first is the module's index in mPageModules, as sent in the page-modules observer. A
     * missing module drops the data, and a null position defaults to 1.
     */
    private fun showTemplateData(data: Pair<Int, Any?>) {
        // Bind view the data
        mPageModulesViewModel.mPageModules.value?.get(data.first)?.let { module ->
            TemplateData().apply {
                positionId = module.position ?: 1
                moduleId = module.moduleId
                title = module.name
                this.data = data.second
                metadata = module.metadata
                accessControl = module.accessControl
                mTemplateBinding?.bindModule(
                    binding.llPackDetailsContainer,
                    this,
                    this@PacksDetailsFragment,
                    null
                )
            }
        }
    }

    /**
     * Uses a fixed module id and position 1, and titles both metadata attributes with the
     * recommendation string.
     */
    private fun showRecommendationData(data: PackagesObject) {
        // Bind view the data
        TemplateData().apply {
            positionId = 1
            moduleId = 102322
            this.data = data
            metadata = Metadata(
                MetaAttributes(title = mContext.getString(R.string.recommendation)),
                MetaAttributes(title = mContext.getString(R.string.recommendation))
            )
            mTemplateBinding?.bindModule(binding.llPackDetailsContainer, this, this@PacksDetailsFragment, null)
        }
    }

    /**
     * The only binding here that passes mSharedViewModel, whose mSelectedAddon this fragment reads
     * in calculateFinalPrice and redirectToConfirmationPage.
     */
    private fun showAddonPackageData(data: CommercialPackage) {
        // Bind view the data
        TemplateData().apply {
            positionId = 0
            moduleId = 102323
            this.data = data
            mTemplateBinding?.bindModule(
                binding.llPackDetailsContainer,
                this,
                this@PacksDetailsFragment,
                mSharedViewModel
            )
        }
    }

    /**
     * Only the time-up popup's id sends the user home; OK from any other dialog is ignored.
     */
    override fun onOK(requestId: Int, data: Any?) {
       if(requestId == mEndDRId){
           mActivity.redirectToHome()
       }
    }

    /**
     * Cancelling the mission dialog flags the joined toast and refetches the pack. The response
     * reaches bindData through the mCommercialPackage observer, which shows the toast.
     */
    override fun onCancel(requestId: Int, data: Any?) {
       if(requestId == mRequestRID ){
           mShowJoinedToast = true
           mCommercialPackageObject?.apply {
               if (pvrCode != null) {
                    mBuyViewModel.getPackDetails(mContext, pvrCode!!,mCommercialPackageObject?.cvmType ?: "0")
               }
           }
       }
    }

    /**
     * Called for the header's end icon. It shares the packsharechecknow text, the package name,
     * and a link whose [pvr_code] placeholder holds the pack's pvr code. Nothing is shared when
     * there is no pack or no name.
     */
    override fun onEndIconClick() {
        // Share packs
       // Event capture
        logEvent("click_btn", "package detail Share", name = "Share")

        mCommercialPackageObject?.apply {
            packageName?.also {
                val text = mContext.getString(R.string.packsharechecknow)
                val link = "https://share.example/deeplink?action=carrieroffer&offerid=[pvr_code]"
                                    .replace("[pvr_code]", pvrCode, false)
                val shareText =  text + " \n" + it + " \n" + link

                mActivity.openShare(shareText)
            }
        }
    }

    /**
     * Shows the counter with mTimerTitle and a rounded background in mTimerColor, kept only when a
     * drawable is built. onTick does nothing, so only the end matters: for 300000 ms the time-up
     * popup appears after five minutes.
     */
    private fun startTimeCountdown(millInFuture: Long, binding: FragmentPacksDetailsBinding) {
        mCountDownTimer?.cancel()
        binding.clCounter.visibility = View.VISIBLE
        binding.tvLOText.text = mTimerTitle

        DrawableUtils.getRoundedCornersLRDrawable(
            mContext,
            mTimerColor
        )?.apply {
            binding.llPacksDetailsPage.background = this
        }

        mCountDownTimer = object : CountDownTimer(millInFuture, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                showEndPopup()
            }
        }.start()
    }

    /**
     * Cancelling here keeps a finished timer from opening the popup after the fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        mCountDownTimer?.cancel()
    }

    /**
     * Texts come from AppStrings with the resource strings as fallback. The request id mEndDRId
     * makes onOK send the user home.
     */
    fun showEndPopup() {
        CommonDialogObject().apply {
            aImage = R.drawable.ic_information_red
            aRequestId = mEndDRId
            aTitle = AppStrings.getInstance().getString(mContext, "fshe", R.string.fshe)
            aMessage = AppStrings.getInstance().getString(mContext, "wftnfs", R.string.wftnfs)
            aPositiveButton = PositiveButtonObject().also {
                it.aText =
                    AppStrings.getInstance().getString(mContext, "backtohome", R.string.backtohome)
            }
            DialogUtils.showBottomMessageDialog(mActivity, this, this@PacksDetailsFragment , null)
        }
    }

    /**
     * TEBUS banner
     */
    private fun showTeBusBanner(commercialAttribute: CommercialAttribute?) {
        // Shown only for tebusEligible attributes. The image is sized 328 by 54 through
        // getSizeByViewport. A failed load only stops the shimmer, while success hides the shimmer
        // and reveals the image. Returning false lets Glide go on with its own target handling.
        if(commercialAttribute != null && commercialAttribute.tebusEligible) {
            binding.ivTeBus.layoutParams.height = JavaUtils().getSizeByViewport(54, mActivity)
            binding.ivTeBus.layoutParams.width =
                JavaUtils().getSizeByViewport(328, mActivity)
            binding.clTeBus.visibility = View.VISIBLE
            AppImageUtils().loadImageResource(mContext,
                binding.ivTeBus,
                commercialAttribute.promoBanner,
                object : RequestListener<Drawable>{
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.shimmerViewIcon.stopShimmer()
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.shimmerViewIcon.let {
                            it.stopShimmer();
                            it.visibility = View.GONE
                        }
                        binding.ivTeBus.visibility = View.VISIBLE
                        return false
                    }

                })
        }
    }


    companion object {
        /**
         * Use this factory method to create a new instance of
         * this fragment.
         *
         * @return A new instance of fragment PacksDetailsFragment.
         */
        @JvmStatic
        fun newInstance() = PacksDetailsFragment()
    }

    // For logging events
    private fun logEvent(action: String, label: String = "", gatingStatus: Int = 1, name: String = "") {
        // Builds the event from mState, the category name and the stored msisdn, which is empty
        // when missing. It is forwarded to the activity together with the current pack.
        val properties = EventProperties(
            gatingStatus = gatingStatus,
            label = label,
            msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", ""),
            name = name
        )
        val eventObject = EventObject(mState, mCategoryName, action = action, properties = properties)
        mActivity.logEvent(eventObject, 2, mCommercialPackageObject)
    }

    /**
     * Empty, so events passed to this overload are dropped; this fragment sends its own events
     * through the private helper above.
     */
    override fun logEvent(
        aEventObject: com.selvifen.dataclass.EventObject,
        type: Int,
        extra: Any?,
    ) {

    }

}
