/*
 * Shows one commercial package, lets the user choose a payment channel, and sends them on to
 * purchase confirmation, gifting or contract renewal. Arguments read in onCreate set the starting
 * state: a parcelled package is bound at once and then refreshed through BuyViewModel, while a
 * bare pvrCode is fetched first. Each package that arrives goes through bindData, which rebuilds
 * buttons, mission card, web content tabs, pack card and countdown, and then through
 * callCheckAvailabilityAPI, whose channel list feeds the payment method control and may schedule a
 * one-time coach-mark intro. Observers, dialog callbacks and fragment results all overwrite the
 * shared package, purchase and channel fields, so the latest writer wins.
 */
package com.selvifen.modules.buy

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.CookieManager

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.transition.ChangeBounds
import androidx.transition.Fade
import androidx.transition.TransitionManager
import androidx.transition.TransitionSet

import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ContactPicked
import com.selvifen.common.DeeplinkHandler
import com.selvifen.common.TemplateBinding
import com.selvifen.controls.CustomWebView
import com.selvifen.controls.CustomWebViewWrapper
import com.selvifen.controls.PaymentMethodControl
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.CommercialAttribute
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.ModuleProperties
import com.selvifen.dataclass.PackagesObject
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PaymentWarningObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.materialintro.dtc.Intro
import com.selvifen.materialintro.view.MaterialIntroView
import com.selvifen.modules.buy.viewmodel.BuyViewModel
import com.selvifen.modules.byop.adapters.AddonAdapter
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.contractrenewal.model.ContractRenewalObject
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.ChannelsData
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.viewmodel.PaymentViewModel
import com.selvifen.modules.tokenisation.viewmodel.TokenizationViewModel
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
import com.ixranix.bimatri.databinding.FragmentPacksV2DetailsBinding
import com.ixranix.dynamicstrings.AppStrings

import java.util.Locale

/**
 * Acts as the listener for several collaborators at once: view clicks, template item clicks,
 * dialog OK and cancel, the payment method control, contact picking and the intro overlay. Each of
 * those callbacks routes back into the same package and purchase fields declared below.
 */
class PacksDetailsV2Fragment : BaseFragment(), View.OnClickListener, OnItemClickListener,
    IDialogCallbacks, TemplateEvent, PaymentMethodControl.PaymentMethodCallBack,
    ContactPicked.ContactSelectionCallback, MaterialIntroView.IntroCallback {

    /**
     * The buy, payment, page-module and tokenization view models are scoped to this fragment, so
     * their LiveData is cleared when the fragment goes away. mSharedViewModel is scoped to the
     * activity and carries the selected add-on and the eligibility result across screens.
     */
    private val mBuyViewModel: BuyViewModel by viewModels()
    private val mPaymentViewModel: PaymentViewModel by viewModels()
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    private lateinit var binding: FragmentPacksV2DetailsBinding
    private val mTokenizationViewModel: TokenizationViewModel by viewModels()

    /**
     * The package currently shown. It is replaced on every bindData call and is also mutated in
     * place by logEvent, which copies the selected channel's id, balance and tokenization number
     * into it.
     */
    private var mCommercialPackageObject: CommercialPackage? = null
    /**
     * pvrCode argument, used only when no parcelled package was passed, to fetch the package by
     * code.
     */
    private var mPVRCode: String? = null
    /**
     * For cvm offers that are fetched by productCD, this holds the offer's own pvrCode so the
     * mCommercialPackage observer can put it back on the fetched package.
     */
    private var mCVMPVRCode: String? = null
    /**
     * One-shot channel id from the arguments: when set, initialObject jumps straight to the
     * confirmation page and then clears it, so later rebinds do not redirect again.
     */
    private var channelId: String? = null
    private var contractRenewalObject: ContractRenewalObject? = null
    /**
     * Main-looper handler that delays the coach-mark intro; mIntroPending records whether
     * mIntroRunnable is still queued, so onDestroyView knows to remove it and re-enable clicks.
     */
    private val mIntroHandler = Handler(Looper.getMainLooper())
    private var mIntroPending = false
    private val mIntroRunnable = Runnable {
        mIntroPending = false
        showIntro()
    }
    private lateinit var mAddonAdapter: AddonAdapter
    /**
     * Payment channel chosen either by the payment method control's default selection or by the
     * payment method screen's fragment result. While it is non-null, a fresh channel list is not
     * pushed into the control again.
     */
    var mSelectedChannel: Channel? = null
    /**
     * Recipient number and name for a preselected gift. A non-empty mSelectedMSISDN makes every
     * purchase object built here a gift with these display and target numbers.
     */
    private var mSelectedMSISDN: String = ""
    private var mSelectedName: String = ""

    private var mTemplateBinding: TemplateBinding? = null
    /**
     * Countdown for limited offers; it is cancelled before a new one starts and in onDestroy.
     */
    var mCountDownTimer: CountDownTimer? = null
    /**
     * Offer lifetime in milliseconds, derived from the timer argument in minutes; 0 means no
     * countdown is shown.
     */
    private var mTimer: Long = 0
    private var mTimerTitle: String = ""
    /**
     * Request ids that tell dialog results apart in onOK and onCancel: mEndDRId marks the
     * offer-ended popup, mRequestRID the mission dialog and mPaymentWarningDRId the payment
     * warning.
     */
    private var mEndDRId: Int = 1
    private var mTimerColor: String? = null
    /**
     * Analytics state sent with every event; the default is replaced in onCreate by the activity's
     * state for this page.
     */
    private var mState = "package_detail_page_bima"
    private var mPurchaseObject: PurchaseObject? = null
    private var mTitle: String = ""
    private var mSourcePage: String = ""
    private var mRequestRID = 1001
    private var mCategoryName: String = ""
    /**
     * Cvm type sent with package fetches and purchase objects. It starts as "0", may come from the
     * arguments, and is overwritten by the package's own cvmType when a package was passed in.
     */
    private var cvmTypeIdentifier: String? = "0"
    /**
     * Set when the mission dialog is cancelled; the next bindData shows the joined toast once and
     * clears it.
     */
    private var mShowJoinedToast: Boolean = false
    /**
     * The tab listener currently attached, kept so setTabLayoutView can remove it before adding a
     * new one.
     */
    private var mTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    private val mPaymentWarningDRId = 400
    /**
     * Public flag choosing which eligibility failure dialog is requested: the package renewal one
     * when true, the selected-package one when false.
     */
    var isContract = false

    /**
     * Reads all arguments before any view exists. Missing keys leave fields at their defaults, so
     * for example no timer key keeps mTimer at 0 and no cvmType key keeps "0".
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mState = mActivity.getState("package detail page")
        mTemplateBinding = TemplateBinding(mContext, "Pack Details Page", this)
        arguments?.let {
            // From API 33 the class-typed getParcelable is used; older versions fall back to the
            // untyped call. The same pattern repeats for every parcel read in this file.
            mCommercialPackageObject =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    "packDetails", CommercialPackage::class.java
                ) else it.getParcelable(
                    "packDetails"
                )
            contractRenewalObject =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable(
                    "CRDetails", ContractRenewalObject::class.java
                ) else it.getParcelable(
                    "CRDetails"
                )
            mPVRCode = it.getString("pvrCode")
            cvmTypeIdentifier = it.getString("cvmType", "0")
            channelId = it.getString("channelId", null)
            mCategoryName = it.getString("catName", "")

            // The timer argument is minutes as a digit string. For "5" the result is 5 × 60000 =
            // 300000 ms. Blank or non-digit values such as "5m" leave mTimer at 0, which disables
            // the countdown in bindData.
            val timer = it.getString("timer")
            if (timer != null) {
                if (timer.trim().isNotEmpty() && TextUtils.isDigitsOnly(timer.trim())) {
                    mTimer = timer.trim().toLong() * 60000
                }
            }

            mTimerColor = it.getString("timerColor")
            mTimerTitle = it.getString("timerTitle", "")

            // getString with a non-null default already avoids null for a missing key; the elvis
            // covers a key stored with a null value.
            mSelectedMSISDN = it.getString("selectedMSISDN", "") ?: ""
            mSelectedName = it.getString("selectedName", "") ?: ""
            mSourcePage = it.getString("sourcePage", "")
        }
    }

    /**
     * Inflates the binding and sets the page title, header icons and the template binder's
     * colours. Data binding happens later in onViewCreated and bindData.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentPacksV2DetailsBinding.inflate(layoutInflater)
        pageName = "product detail"
        // Title depends on where the user came from: contract renewal, the gift flow, or the plain
        // pack detail page otherwise.
        mTitle = if (mSourcePage == getString(R.string.contract_renewal)) {
            mActivity.getString(R.string.contract_details)
        } else if (mSourcePage == "gift") {
            mActivity.getString(R.string.send_quota)
        } else {
            mActivity.getString(R.string.packdetail)
        }
        // Asks the hosting activity for a header with a close icon on one side and a share icon on
        // the other. bindData sends the same request again each time a package is bound.
        mListener?.onFragmentInteraction(
            HeaderTypes.NONE, com.selvifen.controls.R.drawable.ic_basic_close_small,
            "-1", R.drawable.share_black, "", true
        )

        // Pads the payment journey by the keyboard insets when the keyboard appears.
        binding.clPaymentJourney.let {
            // Returning CONSUMED stops the IME insets from reaching child views, so only this
            // container is padded. When the keyboard closes the bottom inset is 0 and the padding
            // goes back to zero.
            ViewCompat.setOnApplyWindowInsetsListener(it) { view, insets ->
                val inset = insets.getInsets(WindowInsetsCompat.Type.ime())
                view.setPadding(inset.left, inset.top, inset.right, inset.bottom)
                WindowInsetsCompat.CONSUMED
            }
        }

        // The template binder is given language and default background colours here, before any
        // page module or recommendation is bound into llPackDetailsContainer.
        mTemplateBinding?.let {
            it.setLanguage(mActivity.mLanguageId)
            val defaultPackNFooterBgColor = mActivity.getDefaultPackNFooterBgColor()
            it.setDefaultPackBg(defaultPackNFooterBgColor.first)
            it.setDefaultFooterBg(defaultPackNFooterBgColor.second)
            it.setDurationAutoBg(mActivity.getDurationNAutoBorder())
        }

        return binding.root
    }

    /**
     * Sets up the UI by user type, starts loading data and registers all observers. The observer
     * calls must stay here because they use viewLifecycleOwner and write into the binding.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The enter transition waits until the first pre-draw, so the shared element named below
        // animates against a laid-out view.
        postponeEnterTransition()
        view.doOnPreDraw {
            startPostponedEnterTransition()
        }
        binding.root.setTransitionName("sharedElementTransition")

        // Guest and telco-agnostic users get the login prompt instead of the payment journey. The
        // two branches differ only in the login button and option texts; both show the same
        // clickable learn-more line.
        if (mActivity.mUserType == "GUEST") {
            binding.llGuestUi.visibility = View.VISIBLE
            binding.llLoginUi.visibility = View.GONE
            binding.clPaymentJourney.visibility = View.GONE
            binding.btnLoginTri.setOnClickListener(this)
            binding.btnLoginTri.text = mContext.resources.getString(R.string.lwm)
            binding.tvOrContinueOptionText.text =
                mContext.resources.getString(R.string.lnolmab)
            val tvLearnMore = binding.tvLearnMore
            // When the AppUtils check passes, the learn-more text becomes a clickable bold span;
            // otherwise the whole TextView gets red text, a chevron icon and a click listener.
            // Both log the click before opening the learn-more page.
            if (AppUtils.isBima()) {
                SpannableUtils().setClickableBoldSpanText(mContext, tvLearnMore,
                    mActivity.getString(R.string.dhtnlm), mActivity.getString(R.string.Learnmore1),
                    1, R.color.pigment_red
                ) {
                    logEvent(
                        "click_btn",
                        "webview",
                        sLabel = binding.tvLearnMore.text.toString()
                    )
                    mActivity.openGuestUserLearnMore()
                }
            } else {
                tvLearnMore.text = mActivity.getString(R.string.dhtnlm)
                tvLearnMore.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.pigment_red
                    )
                )
                tvLearnMore.setIcon(
                    ContextCompat.getDrawable(
                        tvLearnMore.context, com.selvifen.uitemplates.R.drawable.circle_chevron_right_red
                    )
                )
                tvLearnMore.setOnClickListener {
                    logEvent(
                        "click_btn",
                        "webview",
                        sLabel = binding.tvLearnMore.text.toString()
                    )
                    mActivity.openGuestUserLearnMore()
                }
            }
        } else if (mActivity.mUserType == "TELCOAGNOSTIC") {
            // Telco-agnostic users follow the guest layout but with their own login button and
            // option texts.
            binding.llGuestUi.visibility = View.VISIBLE
            binding.llLoginUi.visibility = View.GONE
            binding.clPaymentJourney.visibility = View.GONE
            binding.btnLoginTri.setOnClickListener(this)
            binding.btnLoginTri.text = mContext.resources.getString(R.string.lwt)
            binding.tvOrContinueOptionText.text =
                mContext.resources.getString(R.string.linolmab)
            val tvLearnMore = binding.tvLearnMore
            if (AppUtils.isBima()) {
                SpannableUtils().setClickableBoldSpanText(mContext, tvLearnMore,
                    mActivity.getString(R.string.dhtnlm), mActivity.getString(R.string.Learnmore1),
                    1, R.color.pigment_red
                ) {
                    logEvent(
                        "click_btn",
                        "webview",
                        sLabel = binding.tvLearnMore.text.toString()
                    )
                    mActivity.openGuestUserLearnMore()
                }
            } else {
                tvLearnMore.text = mActivity.getString(R.string.dhtnlm)
                tvLearnMore.setTextColor(
                    ContextCompat.getColor(
                        mContext, R.color.pigment_red
                    )
                )
                tvLearnMore.setIcon(
                    ContextCompat.getDrawable(
                        tvLearnMore.context, com.selvifen.uitemplates.R.drawable.circle_chevron_right_red
                    )
                )
                tvLearnMore.setOnClickListener {
                    logEvent(
                        "click_btn",
                        "webview",
                        sLabel = binding.tvLearnMore.text.toString()
                    )
                    mActivity.openGuestUserLearnMore()
                }
            }
        } else {
            // Logged-in users see the payment journey. applyAnimations reveals the shimmer and the
            // journey, and the payment control is wired to this fragment and to the shared and
            // tokenization view models before any channel list arrives.
            binding.llGuestUi.visibility = View.GONE
            binding.llLoginUi.visibility = View.VISIBLE
            applyAnimations()
            binding.pmc.setPaymentMethodCallback(this)
            binding.pmc.setShareViewModel(mSharedViewModel, mTokenizationViewModel)
        }

        // Compares without case, so page modules are loaded for every user type except guest and
        // telco-agnostic in any letter case.
        if (!mActivity.mUserType.equals(
                "GUEST",
                true
            ) && !mActivity.mUserType.equals(
                "TELCOAGNOSTIC",
                true

            )
        ) {
            mPageModulesViewModel.getPageModules("buydetails.json")
        }

        // A passed-in package is shown at once and its cvmType replaces the argument value, even
        // when it is null. Without a package the pvrCode is fetched instead, and nothing is bound
        // until mCommercialPackage emits.
        mCommercialPackageObject?.let {
            cvmTypeIdentifier = it.cvmType
            initialObject(it)
        } ?: run {
            mPVRCode?.let { mBuyViewModel.getPackDetails(mContext, it, cvmTypeIdentifier ?: "0") }
        }

        // The continue button follows the terms checkbox; bindData disables it for contract
        // renewal, so the user must tick the box before renewing.
        binding.cbTermsAndConditions.setOnCheckedChangeListener { _, isChecked ->
            binding.btnContinue.isEnabled = isChecked
        }
        setTermsCondition()
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
    }

    /**
     * Shows the passed or clicked package at once, then fetches fresh details whose result comes
     * back through the mCommercialPackage observer. A null offerType skips both the bind and the
     * fetch; only the banner and the channelId redirect still run.
     */
    private fun initialObject(commercialPackageObject: CommercialPackage) {
        commercialPackageObject.let {
            val pvrCode = commercialPackageObject.pvrCode
            val offerType = commercialPackageObject.offerType
            if (offerType != null) {
                // For cvm offers: without productCD the package is bound as is and channels are
                // requested directly. With productCD the details are fetched for productCD, and
                // the offer's own pvrCode is saved in mCVMPVRCode so the observer can restore it.
                if (offerType.equals("cvm", true)) {
                    bindData(commercialPackageObject, true)
                    if (commercialPackageObject.productCD.isNullOrEmpty()) {
                        callCheckAvailabilityAPI(commercialPackageObject)
                    } else {
                        mCVMPVRCode = pvrCode
                        mBuyViewModel.getPackDetails(
                            mContext, commercialPackageObject.productCD ?: pvrCode,
                            commercialPackageObject.cvmType ?: "0"
                        )
                    }
                } else {
                    // Non-cvm packages are bound without web content first (isCVM false); the
                    // fetched result is bound again with isCVM true, which builds the tabs and web
                    // views.
                    bindData(commercialPackageObject, false)
                    mBuyViewModel.getPackDetails(
                        mContext, pvrCode, commercialPackageObject.cvmType ?: "0"
                    )
                }
            }
        }
        showTeBusBanner(commercialPackageObject.commercialAttribute)
        // One-shot auto-redirect: a channelId argument skips straight to confirmation as a
        // purchase, then is cleared so a later initialObject call, for example from a template
        // click, does not redirect again.
        channelId?.let {
            redirectToConfirmationPage("buy")
            channelId = null
        }
    }

    /**
     * Builds the terms text by formatting one resource with another and replacing the
     * [TERMSANDCONDITIONS] placeholder. Tapping the bold span opens the terms page with the
     * contract renewal string as the page argument.
     */
    private fun setTermsCondition() {
        val s = mContext.resources.getString(
            R.string.advpaymentterms,
            mContext.resources.getString(R.string.rmpp)
        )
        binding.tvTermsAndConditionText.let {
            SpannableUtils().setClickableBoldSpanText(it.context, binding.tvTermsAndConditionText, s.replace(
                "[TERMSANDCONDITIONS]",
                mActivity.getString(R.string.terms_amp_condition)
            ), "", 1, R.color.pigment_red
            ) {

                DeeplinkHandler.redirectToPage(
                    mActivity,
                    "TERMSCONDITIONS",
                    Bundle().apply {
                        putString(
                            "page",
                            mActivity.applicationContext.resources.getString(R.string.contract_renewal)
                        )
                    })
            }
        }
    }

    /**
     * Rebuilds the two tabs and their listener. The previous listener is removed first, so
     * repeated bindData calls do not stack listeners that would each log a click.
     */
    private fun setTabLayoutView() {
        binding.tabsHeader.createTabs(getTabs())
        mTabSelectedListener?.let { binding.tabsHeader.removeOnTabSelectedListener(it) }
        binding.tabsHeader.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // Position 0 shows the package info web view; any other position shows the
                // more-info web view, and each switch is logged.
                when (tab.position) {
                    0 -> {
                        binding.llPackageInfo.visibility = View.VISIBLE
                        binding.llMoreInfo.visibility = View.GONE
                        logEvent(
                            "click_tab",
                            "package details",
                            sLabel = "package details"
                        )
                    }
                    else -> {
                        binding.llPackageInfo.visibility = View.GONE
                        binding.llMoreInfo.visibility = View.VISIBLE
                        logEvent(
                            "click_tab",
                            "more info",
                            sLabel = "more info"
                        )
                    }
                }
            }
        }.also { mTabSelectedListener = it })
    }

    /**
     * Tab order matters: index 0 is pack details and index 1 more info, which is how onTabSelected
     * maps positions.
     */
    private fun getTabs(): kotlin.collections.ArrayList<TabObject> {
        return arrayListOf<TabObject>().apply {
            add(TabObject(mContext.getString(R.string.packdetail)))
            add(TabObject(mContext.getString(R.string.more_Info)))
        }
    }

    // region setting listeners on clicks

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onClick(v: View) {
        // Handles the login button, the like and share icons of the pack card, and the start icon.
        // Any other view id is ignored.
        when (v.id) {
            R.id.btnLoginTri -> {
                logEvent(
                    "click_btn",
                    "login page",
                    sLabel = binding.btnLoginTri.text.toString()
                )
                DeeplinkHandler.redirectToPage(mActivity, "LOGIN", null)
            }
            // Liking needs a logged-in user; otherwise the login dialog is shown. The view's tag
            // must be a Boolean holding the current like state.
            R.id.ivLike -> {
                if (mActivity.isUserLogin()) {
                    mCommercialPackageObject?.let {
                        val pvrCode = it.pvrCode
                        // true means the pack is already a favourite, so it is removed; false adds
                        // it. The result comes back through the favourite observers, which update
                        // the icon and toast.
                        val isLike = v.tag as Boolean
                        if (isLike) {
                            logEvent(
                                "click_btn",
                                sLabel = "favourite",
                                sValue = "favourite removed"
                            )
                            mBuyViewModel.deleteFavourite(mContext, pvrCode)
                        }
                        if (!isLike) {
                            logEvent(
                                "click_btn",
                                sLabel = "not favourite",
                                sValue = "favourite added"
                            )
                            mBuyViewModel.addToFavourite(mContext, pvrCode)
                        }
                    }
                } else {
                    mActivity.getLoginDialogData(mActivity)
                }
            }
            // Shares a fixed text, the package name and a deeplink template with [pvr_code]
            // replaced by the pack's code. A null package or package name shares nothing.
            R.id.ivShare -> {
                mCommercialPackageObject?.let { pack ->
                    pack.packageName?.let { packName ->
                        val shareText: String =
                            mContext.getString(R.string.packsharechecknow)
                        val shareURL: String =
                            "https://packs.example/deeplink?action=carrieroffer&offerid=[pvr_code]".replace(
                                "[pvr_code]",
                                pack.pvrCode
                            )
                        logEvent(
                            "click_btn",
                            sLabel = "share",
                            sValue = "share_popupview"
                        )
                        mActivity.openShare(shareText + " \n" + packName + " \n" + shareURL)
                    }
                }
            }
            // Logs the close action with the buy state as next screen, then navigates back.
            R.id.ivStart -> {
                logEvent("click_btn", mActivity.getState("buy"), sLabel = "close", sValue = "")
                mActivity.back()
            }
        }
    }
    // endregion

    private fun handleSuccessAPIResponse() {

        // Registers all success observers against the view lifecycle. Each one writes into the
        // current binding, so it must run after onCreateView.
        mBuyViewModel.mPackRecommendationObject.observe(viewLifecycleOwner, {
            it?.let {
                TraceUtils.logE("recommendedd", it.toString())
                showRecommendationData(it)
            }
        })

        // A mapping key containing "existing" means the user has already joined the mission: the
        // joined text from settings replaces the description, the join button is hidden and the
        // toast gets the joined message. Any other key shows the join button.
        mBuyViewModel.mMissionStatus.observe(viewLifecycleOwner, {
            it?.apply {
                if (mappingKey.contains("existing")) {
                    binding.includeMission.tvDescription.text =
                        mSharedViewModel.getAvailableSettingsObject()?.CVM_MISSION_JOINED
                    binding.includeMission.tvJoinMission.visibility = View.GONE
                    binding.customToastView.visible()
                    binding.customToastView.hide()
                    binding.customToastView.setText(mContext.getString(R.string.ymhbbtpn))
                } else {
                    binding.includeMission.tvJoinMission.visibility = View.VISIBLE
                }
            }
        })

        // Status "0" counts as success for both add and delete; other statuses change nothing
        // here, since request failures arrive through apiError instead.
        mBuyViewModel.mFavouriteSuccess.observe(viewLifecycleOwner, {
            if (it?.status == "0") {
                binding.clclPackDetails.setLikeIcon(true)
                binding.customToastView.let { toastView ->
                    toastView.setText(it?.message)
                    toastView.setIcon(R.drawable.ic_check)
                    toastView.setBGColorId(R.color.green1)
                    toastView.setMessageColorId(R.color.green2)
                    toastView.show()
                }
            }
        })

        mBuyViewModel.mDeleteFavouriteSuccess.observe(viewLifecycleOwner, {
            if (it?.status == "0") {
                binding.clclPackDetails.setLikeIcon(false)
                binding.customToastView.let { toastView ->
                    toastView.setText(it?.message)
                    toastView.visibility = View.VISIBLE
                    toastView.autoHide()
                }
            }
        })

        // Fetched details are always bound with isCVM true and then used to request payment
        // channels. For cvm offers fetched by productCD, the saved mCVMPVRCode overwrites the
        // returned pvrCode so sharing, favourites and purchases keep the offer's code.
        mBuyViewModel.mCommercialPackage.observe(viewLifecycleOwner, { commercialPackageObject ->
            commercialPackageObject?.let {
                if (it.offerType != null && it.offerType?.equals("cvm", true) == true) {
                    if (mCVMPVRCode != null) {
                        commercialPackageObject.pvrCode = mCVMPVRCode!!
                    }
                }
                bindData(commercialPackageObject, true)
                callCheckAvailabilityAPI(it)
            }
        })

        // observeOnce handles only the first module list. The loop index i is passed into each
        // request and returns as the first value of mTemplateData, so showTemplateData can find
        // the module again. Datatypes other than api and banners are ignored.
        mPageModulesViewModel.mPageModules.observeOnce(viewLifecycleOwner) { modules ->
            modules?.let {
                for (i in it.indices) {
                    val module : ModuleProperties = it[i]
                    when (module.datatype?.lowercase()) {
                        "api" -> {
                            // sourceId must be a decimal integer string. A null sourceId, method
                            // or datasource skips that module without a request.
                            module.sourceId?.toInt()?.let { sourceId ->
                                module.method?.let { method ->
                                    module.datasource?.let { datasource ->
                                        mPageModulesViewModel.getAPIData(
                                            mContext, i,
                                            method, datasource, sourceId
                                        )
                                    }
                                }
                            }
                        }
                        "banners" -> {
                            module.sourceId?.toInt()?.let { sourceId ->
                                module.datasource?.let { datasource ->
                                    mPageModulesViewModel.getBanners(
                                        i,
                                        sourceId, datasource
                                    )
                                }
                            }
                        }
                    }
                }
            }
        }

        // Each template result is bound into llPackDetailsContainer as it arrives.
        mPageModulesViewModel.mTemplateData.observe(viewLifecycleOwner, { templateObject ->
            templateObject?.let {
                showTemplateData(it)
            }
        })

        // The renewal-failed content requested after a failed eligibility check is shown as a
        // bottom dialog.
        mBuyViewModel.mContractRenewalFailed.observe(viewLifecycleOwner, {
            it?.let {
                showContractFailedDialog(it)
            }
        })

        // Handles every payment channel response. Source page, filtering and default channel must
        // be set before setPaymentChannelV1 reads the list.
        mPaymentViewModel.mPaymentChannels.observe(viewLifecycleOwner, { channelsObject ->
            binding.pmc.setSourcePage(mSourcePage)
            // mPaymentChannelsData and channelsObject.data are the same object, so the postpaid
            // and gift filters below also change the list handed to the payment control.
            mPaymentChannelsData = channelsObject.data
            handlePostpaidCase()
            handleGiftCase()

            // Once a channel has been chosen, a later channel list does not reset the control's
            // selection.
            if (mSelectedChannel == null) {
                binding.pmc.setPaymentChannelV1(
                    channelsObject.data,
                    mPurchaseObject,
                    mCommercialPackageObject
                )
            }
            binding.pmc.hideShimmerLoading()


            // The intro is scheduled only while its stored flag for this user type is still true.
            // Clicks are disabled at once and the intro appears 1500 ms later; onDestroyView
            // cancels it if the view goes first.
            if (mActivity.isUserLogin() && canShowIntro()) {
                enableCoachMarkSwipe(false)
                mIntroPending = true
                mIntroHandler.postDelayed(mIntroRunnable, 1500L)
            }
        })
    }

    /**
     * Postpaid users keep only channels whose id equals "balance", ignoring case. For example,
     * [balance, ewallet] becomes [balance], and a null list becomes empty.
     */
    private fun handlePostpaidCase() {
        if (mActivity.isPostpaidUser()) {
            mPaymentChannelsData?.let { channelsData ->
                channelsData.channels = if (channelsData.channels != null) ArrayList(
                    channelsData.channels!!.filter {
                        it.channelId.equals(
                            "balance",
                            true
                        )
                    }
                ) else ArrayList()
            }
        }
    }

    /**
     * From the gift page the same filter applies: only the balance channel is offered for gifting.
     */
    private fun handleGiftCase() {
        if (mSourcePage.equals("gift", true)) {
            mPaymentChannelsData?.let { channelsData ->
                channelsData.channels = if (channelsData.channels != null) ArrayList(
                    channelsData.channels!!.filter {
                        it.channelId.equals(
                            "balance",
                            true
                        )
                    }
                ) else ArrayList()
            }
        }
    }

    /**
     * Maps the failure display data to a bottom dialog with an info note. A missing hint gives an
     * empty note description, and the positive button only carries its title.
     */
    private fun showContractFailedDialog(it: CommonDialogDisplayData) {
        val dialog = CommonDialogObject()
        dialog.aImage = it.icon
        dialog.aTitle = it.title
        dialog.aMessage = it.desc

        dialog.aNote = NoteObject(
            1,
            R.drawable.ic_information_gray,
            "",
            R.color.black1,
            it.hint?.desc ?: "",
            renvaro.sdk.lib.R.color.grey,
            true
        )

        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = it.positiveButtonTitle
        dialog.aPositiveButton = positiveButtonObject
        DialogUtils.showBottomMessageDialog(mActivity, dialog, this, null)
    }

    /**
     * Routes API failures by request id. A failed details fetch still binds the package already
     * held and asks for its channels; favourite failures show an error toast; a failed eligibility
     * check requests the matching renewal-failed dialog.
     */
    private fun handleFailedAPIResponse() {
        mBuyViewModel.apiError.observe(viewLifecycleOwner, {
            when (it.aRequestId) {
                mBuyViewModel.mPackDetailsAPIRId -> {
                    mCommercialPackageObject?.let { pack ->
                        callCheckAvailabilityAPI(pack)
                        bindData(pack, true)
                    }
                }
                mBuyViewModel.mDeleteFavouriteAPIRId, mBuyViewModel.mAddToFavouriteAPIRId -> {
                    binding.customToastView.let { toastView ->
                        toastView.setText(it.statusDesc)
                        toastView.setIcon(com.selvifen.controls.R.drawable.ic_toast_error)
                        toastView.setBGColorId(R.color.red_FFDCDD)
                        toastView.setMessageColorId(R.color.red_842226)
                        toastView.show()
                    }
                }
                // Eligibility failures reach the same dialog choice as a non-eligible result in
                // callCheckEligibilityAPI.
                mSharedViewModel.mPackCheckEligibilityAPIRId -> {
                    if (isContract) {
                        showPackRenewalFailedDialog()
                    } else {
                        showPackSelectedRenewalFailedDialog()
                    }
                }
            }
        })
    }

    /**
     * Only triggers the view model; the dialog appears when mContractRenewalFailed emits.
     */
    private fun showPackSelectedRenewalFailedDialog() {
        mBuyViewModel.getPackageSelectedRenewalFailed()
    }

    private fun showPackRenewalFailedDialog() {
        mBuyViewModel.getPackageRenewalFailed()
    }

    /**
     * Configures the web view for package content, with JavaScript, DOM storage, third-party
     * cookies and autoplay enabled and a transparent background, and registers it with Mobile Ads.
     * Content is loaded only when both offerType and html are non-null.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun loadWebView(wvMore: CustomWebView, offerType: String?, html: String?) {
        wvMore.settings.javaScriptEnabled = true
        wvMore.setBackgroundColor(0)
        wvMore.clearCache(true)
        CookieManager.getInstance().setAcceptThirdPartyCookies(wvMore, true);
        wvMore.settings.useWideViewPort = false
        wvMore.settings.loadWithOverviewMode = true
        wvMore.settings.domStorageEnabled = true
        wvMore.settings.mediaPlaybackRequiresUserGesture = false
        MobileAds.registerWebView(wvMore)
        if (offerType != null && html != null) {
            when (offerType.lowercase(Locale.ROOT)) {
                "cvm" -> {
                    // Cvm content starting with "http" is loaded as a page address; any other
                    // content, and all non-cvm content, is treated as HTML text.
                    if (html.startsWith("http")) {
                        wvMore.loadPage(html)
                    } else {
                        loadText(wvMore, html)
                    }
                }
                else -> {
                    loadText(wvMore, html)
                }
            }
        }
    }

    /**
     * Markup that already contains <html> or a font-face rule has a fixed set of font file names
     * rewritten to font/ paths. Anything else is wrapped in a page with a default font and
     * justified body text, so "Hello" becomes a full document whose body is Hello.
     */
    private fun loadText(wvMore: CustomWebView, html: String) {
        val finalHtml = if (html.contains("<html>") || html.contains("font-face")) {
            html.replace(
                Regex("Ooredoo-Heavy.otf"), "font/ooredoo_heavy.otf"
            ).replace(
                Regex("NotoSan-Regular.ttf"), "font/notosans_regular.ttf"
            ).replace(
                Regex("NotoSans-Regular.ttf"), "font/notosans_regular.ttf"
            ).replace(
                Regex("Notosans-Bold.ttf"), "font/notosans_bold.ttf"
            ).replace(
                Regex("Notosans-Italic.ttf"), "font/notosans_italic.ttf"
            ).replace(
                Regex("Notosans-Bolditalic.ttf"), "font/notosans_bolditalic.ttf"
            ).replace(
                Regex("Notosans-Light.ttf"), "font/notosans_light.ttf"
            ).replace(
                Regex("Notosans-Lightitalic.ttf"), "font/notosans_lightitalic.ttf"
            )
        } else {
            "<html><head><style type=\"text/css\">@font-face {font-family: Notosan-Regular;src: url(\"font/notosans_regular.ttf\")}body {font-family: Notosan-Regular;font-size: 14;text-align: justify;}</style></head><body>$html</body></html>"
        }

        // The android_res base URL makes the relative font/ paths resolve against the app's font
        // resources.
        wvMore.loadDataWithBaseURL(
            "file:///android_res/", finalHtml.trimIndent(), "text/html",
            "UTF-8", null
        )
    }

    /**
     * Makes the data rollover image open its link in the in-app browser; a null link does nothing
     * on tap. Then it refreshes the banner from the same attributes.
     */
    private fun setCommercialAttributes(commercialAttribute: CommercialAttribute) {
        // for data rollover image
        if (commercialAttribute.dataRolloverImage != null) {
            binding.ivDataRollOver.apply {
                setOnClickListener {
                    commercialAttribute.dataRolloverLink?.let {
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

        // for te-bus banner
        showTeBusBanner(commercialAttribute)
    }

    /**
     * Rebuilds the whole detail UI for one package and stores it as the current one. isCVM
     * controls whether web content and tabs are built. It runs again on every fetch or refresh, so
     * views it touches are reset or overwritten rather than added to.
     */
    private fun bindData(commercialPackageObject: CommercialPackage, isCVM: Boolean) {
        mCommercialPackageObject = commercialPackageObject
        logEvent("screenview")
        mListener?.onFragmentInteraction(
            HeaderTypes.NONE,
            com.selvifen.controls.R.drawable.ic_basic_close_small,
            "-1",
            R.drawable.share_black,
            "",
            true
        )
        // Button text uses the English or the other language field by language id and falls back
        // to the generic continue text when the field is null.
        binding.btnContinue.text =
            if (mActivity.mLanguageId == "en") commercialPackageObject.addonAttribute?.buttonTextEn
                ?: mContext.resources.getString(R.string.continue_text) else commercialPackageObject.addonAttribute?.buttonTextId
                ?: mContext.resources.getString(R.string.continue_text)
        // Contract renewal overrides the button text and disables the button until the terms
        // checkbox is ticked.
        if (mSourcePage == mContext.resources.getString(R.string.contract_renewal)) {
            binding.llTermsCondition.visibility = View.VISIBLE
            binding.btnContinue.isEnabled = false
            binding.btnContinue.text = mContext.resources.getString(R.string.renew_plan)
        }

        // buyFlag Y enables purchase (or an eligibility check for renewal), H keeps the button
        // visible but disabled, and any other value, including null, hides the button and its
        // spacer.
        when (commercialPackageObject.buyFlag?.uppercase(Locale.ROOT)) {
            "Y" -> {
                binding.btnContinue.setOnClickListener {
                    logEvent(
                        "click_btn_primary",
                        "confirmation page",
                        sLabel = binding.btnContinue.text.toString()
                    )
                    if (mSourcePage == mContext.resources.getString(R.string.contract_renewal)) {
                        callCheckEligibilityAPI()
                    } else {
                        redirectToConfirmationPage("buy")
                    }
                }
            }
            "H" -> {
                binding.btnContinue.isEnabled = false
            }
            else -> {
                binding.btnContinue.gone()
                binding.space.visibility = View.GONE
            }
        }

        // The gift button appears only for gift-enabled packs and not on the gift page itself,
        // where gifting is already the flow.
        if (commercialPackageObject.giftFlag?.equals("y", true) == true) {
            if (mSourcePage.equals("gift", true)) {
                binding.tvGift.gone()
            } else {
                binding.tvGift.visible()
                binding.tvGift.setOnClickListener {
                    logEvent(
                        "click_btn",
                        "send quota",
                        sLabel = binding.tvGift.text.toString()
                    )
                    redirectToConfirmationPage("gift")
                }
            }
        } else {
            binding.tvGift.gone()
        }
        // Clears earlier template modules before a new bind; later page-module and recommendation
        // results are added back here.
        binding.llPackDetailsContainer.removeAllViews()

        // A mission shows its card, and a join button when button text is present. Tapping join
        // opens the mission dialog with mRequestRID, whose cancel path refetches the pack and sets
        // mShowJoinedToast for the toast below.
        commercialPackageObject.commercialAttribute?.mission?.let {
            binding.llMissionView.visibility = View.VISIBLE
            binding.includeMission.tvSpend.text = it.tittle
            binding.includeMission.tvDescription.text = it.description

            if (!it.buttonText.isNullOrEmpty()) {
                binding.includeMission.tvJoinMission.visible()
                binding.includeMission.tvJoinMission.text = it.buttonText
                binding.customToastView.visibility = View.GONE
            } else {
                binding.includeMission.tvJoinMission.gone()
            }

            binding.includeMission.tvJoinMission.setOnClickListener {
                logEvent(
                    "click_btn",
                    "cvm mission dialog",
                    1,
                    binding.includeMission.tvJoinMission.text.toString()
                )
                DialogUtils.showMissionDialog(mActivity, mRequestRID, this)
            }

            if (mShowJoinedToast) {
                mShowJoinedToast = false
                binding.customToastView.setText(mContext.getString(R.string.ymhbbtpn))
                binding.customToastView.visible()
            }
        } ?: run {
            binding.llMissionView.gone()
        }

        // A purchase object already turned into a gift, for example by the sendGiftKey result, is
        // kept; otherwise a fresh buy object replaces it.
        mPurchaseObject =
            if (mPurchaseObject?.transType != "gift") getPurchaseObject(
                commercialPackageObject,
                "buy"
            ) else {
                mPurchaseObject
            }
        // Tabs appear only when both package detail content and more-info are present. With only
        // one, that one's container shows without tabs.
        if (isCVM) {
            if (commercialPackageObject.packageDetailContent != null &&
                commercialPackageObject.packageDetailContent?.isNotEmpty() == true
            ) {
                if (commercialPackageObject.commercialAttribute?.packageMoreInfo?.isNotEmpty() == true) {
                    binding.tabsHeader.removeAllTabs()
                    binding.tabsHeader.visibility = View.VISIBLE
                    setTabLayoutView()
                }
            }

            // More-info content loads its web view through the wrapper callbacks: once the inner
            // web view exists, onWebViewAvailable fills it. onSettingsUpdate reloads both
            // wrappers.
            if (commercialPackageObject.commercialAttribute?.packageMoreInfo?.isNotEmpty() == true) {
                binding.llMoreInfo.visible()
                val wvMore = binding.wvMore
                binding.wvMore.setWrapperWebViewPermissionHandler(mActivity.getActivityResultHandler())
                wvMore.setCustomWebViewWrapperCallbacks(object :
                    CustomWebViewWrapper.CustomWebViewWrapperCallbacks {
                    override fun onSettingsUpdate() {
                        binding.wvPackInfo.loadWebView(mContext)
                        wvMore.loadWebView(mContext)
                    }

                    override fun onWebViewAvailable() {
                        val webView = binding.wvMore.customWebView

                        webView?.let { webView ->
                            loadWebView(
                                webView,
                                commercialPackageObject.offerType,
                                commercialPackageObject.commercialAttribute?.packageMoreInfo
                            )
                        }
                    }

                    override fun onWebViewNoAvailable() {
                    }
                })
                wvMore.loadWebView(mContext)
            } else {
                binding.llMoreInfo.gone()
            }

            // When package detail content exists, more-info is hidden again, so the first tab's
            // content shows by default. Without it the package info container is hidden.
            if (commercialPackageObject.packageDetailContent?.isNotEmpty() == true) {
                binding.llMoreInfo.gone()
                val wvPackInfo = binding.wvPackInfo
                binding.wvPackInfo.setWrapperWebViewPermissionHandler(mActivity.getActivityResultHandler())
                wvPackInfo.setCustomWebViewWrapperCallbacks(object :
                    CustomWebViewWrapper.CustomWebViewWrapperCallbacks {
                    override fun onSettingsUpdate() {
                        binding.wvMore.loadWebView(mContext)
                        wvPackInfo.loadWebView(mContext)
                    }

                    override fun onWebViewAvailable() {
                        val webView = binding.wvPackInfo.customWebView
                        webView?.let { webView ->
                            loadWebView(
                                webView,
                                commercialPackageObject.offerType,
                                commercialPackageObject.packageDetailContent
                            )
                        }
                    }

                    override fun onWebViewNoAvailable() {
                    }
                })
                wvPackInfo.loadWebView(mContext)
            } else {
                binding.llPackageInfo.gone()
            }

        }

        // Rollover and banner setup need the commercial attributes and are skipped when they are
        // null.
        commercialPackageObject.commercialAttribute?.let {
            setCommercialAttributes(it)
        }

        val color = mActivity.getDefaultPackNFooterBgColor()

        // The pack card gets its like state (false when unknown), this fragment as its action
        // listener, type, details and background. The background falls back to the activity's
        // default colour.
        binding.clclPackDetails.apply {
            setLikeIcon(commercialPackageObject.isFavourite ?: false)
            setActionClickListener(this@PacksDetailsV2Fragment)
            setPackageType(commercialPackageObject.commercialAttribute?.benefitType)
            setPackDetail(
                commercialPackageObject,
                mActivity.getDurationNAutoBorder(),
                color.second
            )
            setPackageBackground(
                commercialPackageObject.commercialAttribute?.packageBackground ?: color.first
            )
        }

        // A positive mTimer restarts the countdown on every bind, because startTimeCountdown
        // cancels the previous timer first.
        if (mTimer > 0) {
            startTimeCountdown(mTimer, binding)
        }

        // Shows the pack card and hides the loading shimmer once binding is done.
        binding.llActions.visible()
        binding.clclPackDetails.visibility = View.VISIBLE
        binding.packageShimmer.stopShimmer()
        binding.packageShimmer.visibility = View.GONE
    }

    /**
     * Builds a purchase object from the current package and navigates by type. Redirection packs
     * go to their own deeplink instead and return early. Nothing happens when no package is held.
     */
    private fun redirectToConfirmationPage(aType: String) {
        mCommercialPackageObject?.let {

            if (it.isRedirectionPack) {
                DeeplinkHandler.redirectToPage(
                    mActivity,
                    it
                )
                return
            }
            // The amount is the discount. For originalTariff 50000 and tariff 40000 it is 10000.0,
            // passed as "10000.0". A zero original tariff gives "0.0".
            val amount =
                if (it.originalTariff > 0) it.originalTariff - it.tariff else 0.0
            val purchaseObject = PurchaseObject(
                aProductType = it.offerType ?: "",
                aType = aType,
                aPVRCode = it.pvrCode,
                aTransID = mBuyViewModel.mTransId,
                aKeyword = it.keyword,
                aShortCode = it.shortcode,
                aProductName = it.packageName ?: "",
                aBaseRate = it.originalTariff,
                aRate = it.tariff,
                aAmount = amount.toString(),
                aPromotion = it.discountPercentage ?: "",
                null,
                aMSISDN = Utils.getMsisdnWithZeroPrefix(
                    AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                ),
                aUserName = AppPreference.getInstance(mActivity)
                    .getFromStore("name") ?: "",
                aFromMsisdn62 = Utils.getMsisdn62Appended(
                    AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                ),
                aToMsisdn62 = Utils.getMsisdn62Appended(
                    AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
                ),
                "",
                aPaymentTenures = it.paymentChannels ?: "",
                mCommercialPackage = mCommercialPackageObject,
                bonus = it.bonus,
                productCategory = it.packageType,
                cvmType = cvmTypeIdentifier
            )
            // A preselected recipient turns the purchase into a gift even when aType is "buy".
            if (mSelectedMSISDN.isNotEmpty()) {
                purchaseObject.transType = "gift"
                purchaseObject.displayName = mSelectedName
                purchaseObject.displayMSISDN = Utils.getMsisdnWithZeroPrefix(mSelectedMSISDN)
                purchaseObject.toMSISDN = Utils.getMsisdn62Appended(mSelectedMSISDN)
            }

            // Gift without a chosen recipient goes to the recipient screen. Every other case goes
            // to confirmation, carrying the renewal object, add-on, channelId and the purchase
            // object.
            if (aType.equals("gift", true) && mSelectedMSISDN.isEmpty()) {
                mActivity.navController?.navigate(
                    R.id.navigate_buy_gift,
                    Bundle().apply {
                        putParcelable("purchaseDetails", purchaseObject)
                    })
            } else {
                mActivity.navController?.navigate(
                    R.id.navigate_confirmation,
                    Bundle()
                        .apply {
                            putParcelable("CRDetails", contractRenewalObject)
                            // Whenever mSelectedAddon itself is non-null, its current value is
                            // stored under addonPack, even if that value is null.
                            mSharedViewModel.mSelectedAddon.let { mTemplateEvent ->
                                if (mTemplateEvent != null) {
                                    putParcelable(
                                        "addonPack",
                                        mTemplateEvent.value
                                    )
                                }
                            }
                            // A renewal object with an offerType overrides the purchase object's
                            // offerType before the object is put in the bundle.
                            contractRenewalObject?.let { contractRenewalObject ->
                                contractRenewalObject.offerType?.let { type ->
                                    purchaseObject.offerType = type
                                }
                            }
                            putParcelable("purchaseDetails", purchaseObject)
                            putString("channelId", channelId)
                        }
                )
            }
        }
    }

    /**
     * The one-time observer is registered before the request so the response is seen once.
     * ELIGIBLE continues to confirmation; any other value requests a failure dialog chosen by
     * isContract. A null result does nothing.
     */
    private fun callCheckEligibilityAPI() {
        observeOnce(mSharedViewModel.mPackageEligibility, this) {
            it?.let {
                if (it.eligibility == "ELIGIBLE") {
                    redirectToConfirmationPage("buy")
                } else {
                    if (isContract) {
                        showPackRenewalFailedDialog()
                    } else {
                        showPackSelectedRenewalFailedDialog()
                    }
                }
            }
        }
        // Uses the package keyword and shortcode, with empty strings when they are missing.
        mCommercialPackageObject?.let {
            mSharedViewModel.getPackageCheckEligibility(
                mContext,
                it.keyword ?: "",
                it.shortcode ?: ""
            )
        }
    }

    /**
     * A clicked package replaces the current one through initialObject. A deeplink object is
     * ignored here. Anything else, including null, goes to the deeplink handler.
     */
    override fun onItemClick(view: View, position: Int, `object`: Any?, viewType: Int) {
        TraceUtils.logE("objusresaa", `object`.toString())
        `object`?.let {
            if (it is CommercialPackage) {
                initialObject(it)
                return
            } else if (it is DeeplinkObject) {

                return
            }
        }
        DeeplinkHandler.redirectToPage(mActivity, `object`)
    }

    /**
     * Looks up the module by the index returned from the request. The element must be non-null,
     * and a missing position falls back to 1.
     */
    private fun showTemplateData(data: Pair<Int, Any?>) {
        mPageModulesViewModel.mPageModules.value?.let {
            val moduleProperty = it[data.first]!!
            val templateData = TemplateData()
            templateData.positionId = moduleProperty.position ?: 1
            templateData.moduleId = moduleProperty.moduleId
            templateData.title = moduleProperty.name
            templateData.data = data.second
            templateData.metadata = moduleProperty.metadata
            templateData.accessControl = moduleProperty.accessControl
            mTemplateBinding?.bindModule(binding.llPackDetailsContainer, templateData, this, null)
        }
    }

    /**
     * The recommendation result is bound as a template module with a fixed id, position 1 and the
     * recommendation title.
     */
    private fun showRecommendationData(packageObject: PackagesObject) {
        val templateData = TemplateData()
        templateData.positionId = 1
        templateData.moduleId = 102322
        templateData.data = packageObject
        templateData.metadata = Metadata(
            MetaAttributes(
                title = mContext.getString(R.string.recommendation)
            ),
            MetaAttributes(
                title = mContext.getString(R.string.recommendation)
            )
        )
        mTemplateBinding?.bindModule(binding.llPackDetailsContainer, templateData, this, null)
    }

    /**
     * Unlike the other template binds, this one passes the shared view model to the binder.
     */
    private fun showAddonPackageData(commercialPackage: CommercialPackage) {
        val templateData = TemplateData()
        templateData.positionId = 0
        templateData.moduleId = 102323
        templateData.data = commercialPackage
        mTemplateBinding?.bindModule(
            binding.llPackDetailsContainer, templateData, this, mSharedViewModel
        )
    }

    /**
     * OK on the offer-ended popup returns home; OK on the payment warning opens the control's
     * confirmation dialog. Other ids are ignored.
     */
    override fun onOK(requestRID: Int, warnings: Any?) {
        if (requestRID == mEndDRId) {
            mActivity.redirectToHome()
            return
        } else if (requestRID == mPaymentWarningDRId) {
            binding.pmc.PaymentConfirmationDialog()
            return
        }
    }

    /**
     * Cancelling the payment warning rebuilds a buy purchase object and opens the payment method
     * page with channels and package.
     */
    override fun onCancel(requestRID: Int, user: Any?) {
        if (requestRID == mPaymentWarningDRId) {
            mPurchaseObject =
                if (mCommercialPackageObject != null) getPurchaseObject(
                    mCommercialPackageObject!!,
                    "buy"
                ) else null
            mActivity.navController?.navigate(R.id.navigate_payment_method, Bundle().apply {
                putParcelable("purchaseDetails", mPurchaseObject)
                putParcelable("channelsObject", mPaymentChannelsData)
                putParcelable("packDetails", mCommercialPackageObject)
            })
        } else if (requestRID == mRequestRID) {
            // Cancelling the mission dialog refetches the pack; the resulting bindData shows the
            // joined toast once.
            mShowJoinedToast = true
            mCommercialPackageObject?.let {
                it.pvrCode?.let { pvrCode ->
                    mBuyViewModel.getPackDetails(
                        mContext, pvrCode, mCommercialPackageObject?.cvmType ?: "0"
                    )
                }
            }
        }
    }

    /**
     * Header share icon; builds the same share text as the card's share icon but without logging
     * an event.
     */
    override fun onEndIconClick() {
        mCommercialPackageObject?.let { pack ->
            pack.packageName?.let { packName ->
                val shareText: String =
                    mContext.getString(R.string.packsharechecknow)
                val shareURL: String = "https://packs.example/deeplink?action=carrieroffer&offerid=[pvr_code]".replace(
                    "[pvr_code]",
                    pack.pvrCode
                )
                mActivity.openShare(shareText + " \n" + packName + " \n" + shareURL)
            }
        }
    }

    /**
     * Shows the counter area, title and limited-offer styling. The background changes only when a
     * drawable can be built from mTimerColor. The timer started here is kept so it can be
     * cancelled.
     */
    private fun startTimeCountdown(time: Long, binding: FragmentPacksV2DetailsBinding) {
        if (mCountDownTimer != null) mCountDownTimer!!.cancel()
        binding.clCounter.visibility = View.VISIBLE
        binding.tvLOText.text = mTimerTitle
        this.binding.clclPackDetails.isLimitedOffer(true)
        val drawable = DrawableUtils.getRoundedCornersLRDrawable(mContext, mTimerColor)
        if (drawable != null) binding.llPacksDetailsPage.background = drawable
        mCountDownTimer = PacksDetailsV2FragmentCountdownTimer(time, this, binding).start()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (mCountDownTimer != null) mCountDownTimer!!.cancel()
    }

    /**
     * Offer-ended popup tagged with mEndDRId, so its OK returns home through onOK. Texts come from
     * AppStrings with resource fallbacks.
     */
    internal fun showEndPopup() {
        val dialog = CommonDialogObject()
        dialog.aImage =  R.drawable.ic_information_red
        dialog.aRequestId = mEndDRId
        dialog.aTitle = AppStrings.getInstance().getString(
            mContext,
            "fshe", R.string.fshe
        )
        dialog.aMessage = AppStrings.getInstance().getString(
            mContext,
            "wftnfs",
            R.string.wftnfs
        )
        val object1 = PositiveButtonObject()
        object1.aText = AppStrings.getInstance().getString(
            mContext,
            "backtohome", R.string.backtohome
        )
        dialog.aPositiveButton = object1
        DialogUtils.showBottomMessageDialog(mActivity, dialog, this, null)
    }

    /**
     * Only tebusEligible packs show the banner. Its size comes from viewport units, 54 high by 328
     * wide, and a shimmer shows until the image loads.
     */
    private fun showTeBusBanner(commercialAttribute: CommercialAttribute?) {
        if (commercialAttribute?.tebusEligible == true) {
            binding.ivTeBus.let {
                it.layoutParams.height = JavaUtils().getSizeByViewport(54, mActivity)
                it.layoutParams.width = JavaUtils().getSizeByViewport(328, mActivity)
            }
            binding.clTeBus.visibility = View.VISIBLE
            AppImageUtils().loadImageResource(mContext, binding.ivTeBus,
                commercialAttribute.promoBanner, object : RequestListener<Drawable> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<Drawable>,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.shimmerViewIcon.stopShimmer()
                        // On failure the shimmer stops but stays in place, and the image view is
                        // not shown.
                        return false
                    }

                    override fun onResourceReady(
                        resource: Drawable,
                        model: Any,
                        target: Target<Drawable>?,
                        dataSource: DataSource,
                        isFirstResource: Boolean
                    ): Boolean {
                        binding.shimmerViewIcon.apply {
                            stopShimmer()
                            visibility = View.GONE
                        }
                        binding.ivTeBus.visibility = View.VISIBLE
                        // Returning false lets Glide still set the loaded drawable on the image
                        // view.
                        return false
                    }

                });
        }
    }

    /**
     * Sends one analytics event built from the page state, category and the given properties.
     * Before sending, the selected channel's id, balance and tokenization number are copied onto
     * the current package, which the activity receives with event type 2.
     */
    private fun logEvent(
        sName: String,
        sNextScreen: String = "",
        sAccessType: Int = 1,
        sLabel: String = "",
        sValue: String = ""
    ) {

        var eventObject = EventObject(
            this.mState,
            this.mCategoryName,
            sValue,
            sName,
            EventProperties(
                menuName = sLabel,
                access = sAccessType,
                nextState = sNextScreen,
                msisdn = AppPreference.getInstance(requireContext()).getFromStore("msisdn", "")
            )
        )
        this.mSelectedChannel?.let {
            this.mCommercialPackageObject?.let { pack ->
                pack.pMethod = it.channelId
            }
            this.mCommercialPackageObject?.let { pack ->
                pack.pBalance = it.userBalance
            }
            this.mCommercialPackageObject?.let { pack ->
                pack.pNumber = it.tokenizationMsisdn
            }
        }
        mActivity.logEvent(eventObject, 2, mCommercialPackageObject)
    }

    /**
     * A picked contact becomes the wallet number, with the country code added, on the purchase
     * object; the selected channel is then reprocessed with it. Nothing happens for null details.
     */
    override fun onContactSelected(details: ContactDetails?) {
        details?.let {
            mPurchaseObject?.let { purchaseObject ->
                purchaseObject.walletMSISDN = Utils.getMSISDNCountryAppended(it.phone)
            }
            mSelectedChannel?.let { selectedChannel ->
                binding.pmc.processChannel(
                    selectedChannel, mPurchaseObject, mCommercialPackageObject?.giftFlag,
                    getAvailabilityChannelCount()
                )
            }
        }
    }

    /**
     * Rebuilds the purchase object as a buy and opens the payment method page with the current
     * (possibly filtered) channels and the source page.
     */
    override fun onPaymentMethodSelectionClick() {
        logEvent(
            "click_btn",
            "payment method page",
            sLabel = "payment method"
        )
        mCommercialPackageObject?.let {
            mPurchaseObject = getPurchaseObject(it, "buy")
            mActivity.navController?.navigate(R.id.navigate_payment_method, Bundle().apply {
                putParcelable("purchaseDetails", mPurchaseObject)
                putParcelable("channelsObject", mPaymentChannelsData)
                putString("sourcePage", mSourcePage)
            })
        }

    }

    /**
     * The payment control's gift action follows the same path as the gift button.
     */
    override fun onSendGiftClick(label: String) {
        logEvent(
            "click_btn",
            "send quota",
            sLabel = label
        )
        redirectToConfirmationPage("gift")
    }

    /**
     * The control reports its default channel and purchase object, and they become the current
     * ones.
     */
    override fun onDefaultSelection(aSelectedChannel: Channel, aPurchaseObject: PurchaseObject) {
        mSelectedChannel = aSelectedChannel
        mPurchaseObject = aPurchaseObject
    }

    override fun onContactSelected(mContactNumber: String) {
        binding.pmc.setSelectedPhoneNumber(mContactNumber)
    }

    /**
     * Channel list from the latest response after filtering; read by navigation, the channel count
     * and the warning paths.
     */
    private var mPaymentChannelsData: ChannelsData? = null

    /**
     * Builds a purchase object in the same way as redirectToConfirmationPage, but takes cvmType
     * from the package with "0" as fallback, and adds gift fields when a recipient is preselected.
     */
    private fun getPurchaseObject(
        commercialPackage: CommercialPackage,
        aType: String
    ): PurchaseObject {
        // Same discount rule: tariff subtracted from the original tariff when the original is
        // above zero, else 0.0.
        val amount =
            if (commercialPackage.originalTariff > 0) commercialPackage.originalTariff - commercialPackage.tariff else 0.0
        val packageType = commercialPackage.packageType

        return PurchaseObject(
            aProductType = commercialPackage.offerType ?: "",
            aType = aType,
            aPVRCode = commercialPackage.pvrCode,
            aTransID = mBuyViewModel.mTransId,
            aKeyword = commercialPackage.keyword,
            aShortCode = commercialPackage.shortcode,
            aProductName = commercialPackage.packageName ?: "",
            aBaseRate = commercialPackage.originalTariff,
            aRate = commercialPackage.tariff,
            aAmount = amount.toString(),
            aPromotion = commercialPackage.discountPercentage ?: "",
            null,
            aMSISDN = Utils.getMsisdnWithZeroPrefix(
                AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
            ),
            aUserName = AppPreference.getInstance(mActivity).getFromStore("name")
                ?: "",
            aFromMsisdn62 = Utils.getMsisdn62Appended(
                AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
            ),
            aToMsisdn62 = Utils.getMsisdn62Appended(
                AppPreference.getInstance(mActivity).getFromStore("msisdn") ?: ""
            ),
            "",
            aPaymentTenures = commercialPackage.paymentChannels ?: "",
            mCommercialPackage = mCommercialPackageObject,
            bonus = commercialPackage.bonus,
            productCategory = packageType,
            cvmType = commercialPackage.cvmType ?: "0"

        ).also {
            if (mSelectedMSISDN.isNotEmpty()) {
                it.transType = "gift"
                it.displayName = mSelectedName
                it.displayMSISDN = Utils.getMsisdnWithZeroPrefix(mSelectedMSISDN)
                it.toMSISDN = Utils.getMsisdn62Appended(mSelectedMSISDN)
            }
        }
    }

    /**
     * The intro flag is stored per user type, with the key being the prefix plus the type name,
     * and it defaults to true.
     */
    private fun canShowIntro(): Boolean {
        return AppPreference.getInstance(mActivity)
            .getBooleanFromStore("showbuydetailintro" + mActivity.mUserType, true)
    }

    /**
     * Finishing or skipping stores false so the intro does not come back for this user type, and
     * re-enables clicks.
     */
    private fun markShowIntroCompleted() {
        AppPreference.getInstance(mActivity)
            .addBooleanToStore("showbuydetailintro" + mActivity.mUserType, false)
        enableCoachMarkSwipe(true)
    }

    private fun enableCoachMarkSwipe(isEnable: Boolean) {
        mActivity.enableClicksForIntro(isEnable)
    }

    override fun onFinish() {
        markShowIntroCompleted()
    }

    override fun onSkip() {
        markShowIntroCompleted()
    }

    /**
     * Dismissing only re-enables clicks; the flag stays true, so the intro can show again next
     * time.
     */
    override fun onDismiss() {
        enableCoachMarkSwipe(true)
    }

    /**
     * Any exception while building the intro is logged, and clicks are re-enabled so the screen is
     * not left blocked.
     */
    private fun showIntro() {
        try {
            showBimaIntro()
        } catch (e: Exception) {
            TraceUtils.logException(e)
            enableCoachMarkSwipe(true)
        }
    }

    /**
     * Anchors the intro to the clPack view inside the payment control. Prepaid, postpaid and
     * telco-agnostic users get a title and description above the view; other types use a default
     * intro item.
     */
    private fun showBimaIntro() {
        val intro = MaterialIntroView.BuilderNew(mActivity).materialIntroView
        val introItem = Intro()

        if (mActivity.mUserType.equals("PREPAID", true)
            || mActivity.mUserType.equals("POSTPAID", true)
            || mActivity.mUserType.equals("TELCOAGNOSTIC", true)
        ) {
            introItem.title = AppStrings.getInstance().getString(
                mActivity,
                "pgfae",
                R.string.pgfae
            )

            introItem.description = AppStrings.getInstance().getString(
                mActivity,
                "yfpoadotpmtpps",
                R.string.yfpoadotpmtpps
            )
            introItem.showIntroAboveView = true
            introItem.setShowIntroAtTop(true)
        }

        val component = binding.pmc.findViewById<View>(R.id.clPack)
        intro.addComponents(component, introItem)
        intro.setCallback(this)
        intro.enableInfoDialog(true)
        intro.setLastViewVisible(true)
        intro.setCheckItOutText(mContext.getString(R.string.gotit))
        intro.buildNew(intro)

        intro.show(mActivity, "")
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * Fragment result listeners are set again on each resume, replacing earlier ones for the same
     * keys. Results overwrite the channel, purchase object or phone number.
     */
    override fun onResume() {
        super.onResume()
        setFragmentResultListener("paymentRequestKey") { _, bundle ->
            mSelectedChannel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(
                    "Channels", Channel::class.java
                )
            else
                bundle.getParcelable("Channels")

            mPurchaseObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(
                    "purchaseObject", PurchaseObject::class.java
                )
            else
                bundle.getParcelable("purchaseObject")
        }

        setFragmentResultListener("paymentRequestPhoneBookKey") { _, bundle ->
            binding.pmc.setSelectedPhoneNumber(
                bundle.getString(
                    "selectedMSISDN", ""
                )
            )
        }

        setFragmentResultListener("sendGiftKey") { _, bundle ->
            mPurchaseObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable(
                    "purchaseObject", PurchaseObject::class.java
                )
            else
                bundle.getParcelable("purchaseObject")
        }

        // Reapplies the held channel and purchase object to the control, with the current channel
        // count, when both are present.
        if (mSelectedChannel != null) {
            mPurchaseObject?.let {
                binding.pmc.processChannel(
                    mSelectedChannel!!, it, mCommercialPackageObject?.giftFlag,
                    getAvailabilityChannelCount()
                )
            }
        }
    }

    override fun showWarningPaymentChannelDialog(aChannel: Channel) {
        showWarningDialog(aChannel);
    }

    /**
     * Fills the warning dialog from the channel. The number shown is the wallet number when set,
     * else the display number, and it is blanked unless the channel uses a wallet number. The
     * result returns through onOK or onCancel with mPaymentWarningDRId.
     */
    private fun showWarningDialog(aChannel: Channel) {
        val warningObject = PaymentWarningObject()
        warningObject.aRequestId = mPaymentWarningDRId
        warningObject.aChannelIcon = aChannel.icon ?: ""
        warningObject.aChannelName = aChannel.name ?: ""
        warningObject.aWarning = aChannel.awareness ?: ""
        mPurchaseObject?.let {
            warningObject.aMSISDN = Utils.getMsisdnWithZeroPrefix(
                if (it.walletMSISDN.isEmpty()) it.displayMSISDN else it.walletMSISDN
            )
            if (aChannel.walletMSISDN != true) {
                warningObject.aMSISDN = ""
            }
        }
        DialogUtils.showPaymentWarningDialog(mActivity, warningObject, this)
    }

    override fun logPaymentControllerEvents(aEventName: String, aNextState: String, aLabel: String) {
        logEvent(aEventName, aNextState, sLabel = aLabel)
    }

    /**
     * Content packs are handled by the payment control itself; other packs request channels, with
     * type gift on the gift page and the offer type otherwise.
     */
    private fun callCheckAvailabilityAPI(commercialPackage: CommercialPackage) {
        if (binding.pmc.isContentPack(commercialPackage)) {
            binding.pmc.initContentPackFeature(commercialPackage)
        } else {
            val productType = commercialPackage.offerType ?: ""
            val type = if (mSourcePage.equals("gift", true)) "gift" else productType
            mPaymentViewModel.getPaymentChannels(
                mContext, commercialPackage.paymentChannels ?: "", type, true
            )
        }
    }

    /**
     * A pending intro is removed before the view goes and clicks are re-enabled. Then the window
     * is set to draw system bar backgrounds, with a transparent status bar.
     */
    override fun onDestroyView() {
        if (mIntroPending) {
            mIntroHandler.removeCallbacks(mIntroRunnable)
            mIntroPending = false
            enableCoachMarkSwipe(true)
        }
        super.onDestroyView()
        val window: Window? = activity?.window
        if (window != null) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        }
        if (window != null) {
            window.statusBarColor = Color.TRANSPARENT
        }
    }

    /**
     * beginDelayedTransition must run before the visibility changes, so the shimmer and payment
     * journey fade in and resize over 1000 ms.
     */
    private fun applyAnimations() {
        val rootView = binding.root
        val packageShimmer = binding.packageShimmer
        val clPaymentJourney = binding.clPaymentJourney

        val transitionSet = TransitionSet().apply {
            addTransition(ChangeBounds())
            addTransition(Fade(Fade.IN))
            duration = 1000L
        }
        TransitionManager.beginDelayedTransition(rootView, transitionSet)
        packageShimmer.visibility = View.VISIBLE
        clPaymentJourney.visibility = View.VISIBLE
    }

    /**
     * Number of channels in the latest response, 0 when there is no response or no list.
     */
    private fun getAvailabilityChannelCount() : Int {
        return if (mPaymentChannelsData != null) mPaymentChannelsData!!.channels?.size ?: 0 else 0
    }

    companion object {

        @JvmStatic
        fun newInstance() = PacksDetailsFragment()


    }

    override fun onPromoClick() {
    }

    override fun logCoachMarkEvent(aEventName: String, aTitle: String, i: Int) {
        // No need of implementation
    }

    override fun logEvent(eventObject: EventObject, eventType: Int, obj: Any?) {
        // No need of implementation
    }

    override fun handleItemSelection(isUserReactive: Boolean) {
        // No need of implementation
    }

}
