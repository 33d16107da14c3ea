/*
 * Shows a collapsible card holding one smart alert at a time, with a tab strip when several alerts
 * are present. showContextual cleans and extends the alert list, then starts three jobs in
 * parallel: show the first alert, check free-voucher eligibility, and look up tokenization
 * details. Each alert rule either starts an ApiService request or binds a template straight into
 * llView. Responses return through onSuccess and onError, routed by request id and response type.
 * mSmartAlerts is the shared state: tab positions, mCurrentTabSelected and mTabArrayList all index
 * into it, and error handlers drop an alert together with its tab. Expanded or collapsed state is
 * saved per rule and MSISDN in AppPreference and restored once per showContextual.
 */
package com.selvifen.controls

import android.content.Context
import android.net.Uri
import android.os.Build
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.common.ODPRC4
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.APIObject
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.ContextualTokenizationObject
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.IMPoinRewardObject
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.NCItem
import com.selvifen.dataclass.PackagesObject
import com.selvifen.dataclass.PageModuleObject
import com.selvifen.dataclass.SlotContentObject
import com.selvifen.datamodels.DashboardData
import com.selvifen.datamodels.SmartAlert
import com.selvifen.datamodels.SplPackageList
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.modules.emergencyservice.model.EmergencyServiceObject
import com.selvifen.modules.emergencyservice.model.ServiceList
import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.selvifen.modules.reloadbalance.model.ReloadBalanceObject
import com.selvifen.modules.rewards.model.VoucherObject
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.templates.contextualcard.ContextualTemplate
import com.selvifen.templates.contextualcard.model.ContextualObject
import com.selvifen.templates.contextualwelcomeoffer.ContextualWelcomeOfferTemplate
import com.selvifen.templates.emgservice.EmgServiceTakenTemplate
import com.selvifen.templates.needatten.model.NeedAttenObject
import com.selvifen.templates.postpaid.ContextualPostpaidTemplate
import com.selvifen.templates.tokenization.ContextualTokenizationTemplate
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AnimationUtils
import com.selvifen.utils.DrawableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.google.android.material.tabs.TabLayout
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.ControlContextualNewBinding
import com.ixranix.bimatri.databinding.ShimmerContextualLifestyleBinding
import com.ixranix.bimatri.databinding.ShimmerContextualPacksSpneBinding
import com.ixranix.bimatri.databinding.ShimmerContextualVoucherBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.jetbrains.anko.runOnUiThread

/**
 * Serves three roles for the objects it creates. It is the click listener for every template it
 * binds, the response handler for every ApiService request it starts, and the timer-removal target
 * for payment-reminder templates.
 */
class ContextualControlNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), OnItemClickListener, IResponseHandler,
    ContextualTemplate.OnTimerContextualRemove {
    /**
     * Assigned in the init block before init() runs, so it is always set by the time any other
     * method reads it.
     */
    private var mContext: Context
    private var mBinding: ControlContextualNewBinding? = null
    /**
     * Index into mSmartAlerts of the alert being shown. It is reset to 0 each time the first alert
     * is restarted, and set to the tab position when a tab is selected.
     */
    internal var mCurrentTabSelected = 0
    private var mSharedViewModel: SharedViewModel? = null
    /**
     * Supplies the language, background defaults and eventState. The templates read these, and so
     * do getMetaObject and logEvent.
     */
    internal var mContextualObject: ContextualObject? = null
    /**
     * Built by prepareTabs with one TabObject per alert, in list order. The error handlers find a
     * tab by its tabRule and remove the tab at that same index from the TabLayout.
     */
    private var mTabArrayList: ArrayList<TabObject>? = null
    /**
     * Kept so prepareTabs can detach the previous listener before it attaches a new one. Without
     * this, stacked listeners would each load content on every tab change.
     */
    private var mTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * The same list object passed to showContextual. It is mutated in place by every add and
     * remove path in this class.
     */
    internal var mSmartAlerts: ArrayList<SmartAlert>? = null
    private var mItemClickListener: OnItemClickListener? = null
    private var mLogEventListener: TemplateEvent? = null
    private var mApiService: ApiService? = null
    /**
     * Set per rule in callSmartAlertAPI and passed as moduleId to ContextualTemplate in
     * showContextualUI. It stays at -1 until a request has chosen a layout.
     */
    private var mAdapterLayoutType = -1
    private var mVoucherObject: VoucherObject? = null
    /**
     * True while the card is collapsed. onContextualTabChange then keeps the action row hidden,
     * and handleActionViewCornerRadius uses the collapsed spacing.
     */
    private var mHideLLActionView = false
    /**
     * Set back to true by showContextual. checkSmartAlertStateNSetExpandCollapse clears it the
     * first time content is shown, so the saved state is applied only once.
     */
    var isInitRequest = true
    /**
     * Records whether the current alert has an action button. expandAnim receives it, so expanding
     * shows llAction only when there is something to click.
     */
    private var mLLActionFlag = false
    /**
     * The single placeholder shown while a request is in flight. addShimmer replaces it and
     * removeShimmer takes it out of llView.
     */
    var aShimmerView: View? = null
    private var mExpand = false
    /**
     * When true, the first restore in checkSmartAlertStateNSetExpandCollapse collapses the card
     * whatever preference was saved.
     */
    var hideContextual = false
    /**
     * Request ids for ApiService. onSuccess and onError branch on these to decide which alert or
     * tab a response belongs to.
     */
    private val mOtherSmartAlertsAPIRId = 1
    /**
     * A request with this id is never stored in mApiService (see callAPI), so a later
     * closePreviousRequest cannot cancel the free-voucher check.
     */
    private val mFreeVoucherSmartAlertApiRId = 101
    private val mNewUserSmartAlertsAPIRId = 2
    private val mExistingUserVouchers = 3
    private val mTokenizationDetails = 4
    private val mPaymentReminder = 5
    /**
     * onError has no branch for this id, so a failed cancel request only removes the shimmer and
     * hides the root when there are no tabs.
     */
    private val mIgnoreAPIRId = 6
    /**
     * Suffix of the preference keys, which have the form rule + "_" + MSISDN. An empty value makes
     * all users on the device share the same keys.
     */
    private var mMSISDN = ""
    /**
     * Set to false once the free-voucher response has been processed. It is only changed inside
     * this class.
     */
    var isFreeVoucherChecking = true
        private set
    private var mContextualArrowClick: ContextualArrowClick? = null
    fun setContextualObject(aContextualObject: ContextualObject) {
        mContextualObject = aContextualObject
    }

    fun setSharedViewModel(aSharedViewModel: SharedViewModel) {
        mSharedViewModel = aSharedViewModel
        // The MSISDN is cached here because init() runs at construction time, before any view
        // model has been set.
        mMSISDN = aSharedViewModel.mProfileObject.value?.msisdn ?: ""
    }

    private var mContextualControlCallbacks: ContextualControlCallbacks? = null
    fun setContextualControlCallbacks(aCallBack: ContextualControlCallbacks) {
        mContextualControlCallbacks = aCallBack
    }

    fun setOnItemClickListener(aClickListener: OnItemClickListener) {
        mItemClickListener = aClickListener
    }

    fun setOnLogEventListener(aLogEventListener: TemplateEvent) {
        mLogEventListener = aLogEventListener
    }

    private var mContextualControlEvent: ContextualControlEvent? = null
    fun setContextualControlEvent(aCallBack: ContextualControlEvent) {
        mContextualControlEvent = aCallBack
    }

    /**
     * Inflates the layout into this view and wires the accordion arrow.
     */
    private fun init() {
        // During construction mSharedViewModel is still null, so this branch yields an empty
        // MSISDN until setSharedViewModel updates it.
        val dProfileData = mSharedViewModel?.mProfileObject?.value
        mMSISDN = if (dProfileData != null) {
            dProfileData.msisdn ?: ""
        } else ""
        mBinding = ControlContextualNewBinding.inflate(LayoutInflater.from(mContext), this, true)
        mBinding?.apply {
            // Tapping the title behaves exactly like tapping the arrow, including saving state and
            // logging the event.
            tvTittle.setOnClickListener { ivArrow.performClick() }
            ivArrow.setOnClickListener {
                // The visibility of clType1 decides the direction. Visible means collapse;
                // anything else means expand.
                if (clType1.visibility == View.VISIBLE) {
                    // A rotation of 0 marks the collapsed arrow and 180 the expanded one.
                    // hideDefaultView and the state restore use the same values.
                    ivArrow.animate().setDuration(200L).rotation(0F)
                    AnimationUtils().collapses(clType1)
                    llAction.visibility = View.GONE
                    mContextualArrowClick?.contextualArrowClick(true)
                    mHideLLActionView = true
                    // Saving false makes the next restore for this rule and MSISDN start
                    // collapsed. saveCurrentSmartAlertState overrides this for PAYMENT_REMINDER.
                    saveCurrentSmartAlertState(false)
                    mExpand = true
                } else {
                    ivArrow.animate().setDuration(200L).rotation(180F)
                    AnimationUtils().expandAnim(clType1, llAction, mLLActionFlag)
                    mContextualArrowClick?.contextualArrowClick(false)
                    mHideLLActionView = false
                    saveCurrentSmartAlertState(true)
                    mExpand = false
                }
                logEvent("click_accordion", label = tvTittle.text.toString())
                // Runs after llAction visibility has changed, so the background corners are drawn
                // with the new spacing.
                handleActionViewCornerRadius()
            }
        }
    }

    /**
     * Runs after the property initializers declared above it. Fields declared further down, such
     * as initiateAlert, are assigned only after init() returns.
     */
    init {
        mContext = context
        init()
    }

    /**
     * Entry point for a new alert list. ACQ_SPLIT_OFFER alerts are removed and the emergency-taken
     * alert is appended synchronously, before the list is stored and before any job reads it.
     */
    fun showContextual(aSmartAlerts: ArrayList<SmartAlert>) {
        isInitRequest = true
        // Tag 1 re-arms prepareTabs. A tag of 2 makes prepareTabs skip rebuilding the tabs.
        mBinding?.llControlContextual?.tag = 1
        removeACQSPLITOFFER(aSmartAlerts)
        addOtherSmartAlerts(aSmartAlerts)
        mSmartAlerts = aSmartAlerts
        // The three jobs run concurrently on the IO dispatcher, and each only starts a request or
        // posts view work. The awaits only wait for those starts, not for the network responses.
        // The jobs share mApiService through closePreviousRequest, except the free-voucher
        // request, which is kept out of it.
        CoroutineScope(Dispatchers.IO).launch {
            val job1 = async { initFirstSmartAlerts(aSmartAlerts) }
            val job2 = async { checkFreeVoucherEligiable(aSmartAlerts) }
            val job3 = async { processTokenizationAlerts(aSmartAlerts) }
            job1.await()
            job2.await()
            job3.await()
        }
    }

    /**
     * Looks for the first alert whose rule is exactly CAMPAIGN_EXT_USER (case-sensitive). With
     * none, or before the binding exists, nothing is requested.
     */
    internal fun checkFreeVoucherEligiable(aSmartAlerts: java.util.ArrayList<SmartAlert>) {
        val freeVoucherSmartAlert =
            aSmartAlerts.firstOrNull { it.rule == "CAMPAIGN_EXT_USER" }
        mBinding?.let {
            freeVoucherSmartAlert?.let { smartAlert ->
                processFreeVoucherSmartAlert(
                    it,
                    smartAlert
                )
            }
        }
    }

    /**
     * Appends an EMG_SERVICE_TAKEN alert when dashboard data carries an emergency credit detail.
     * Because it goes at the end, it becomes first only when the list was otherwise empty.
     */
    private fun addOtherSmartAlerts(aSmartAlerts: java.util.ArrayList<SmartAlert>) {
        mSharedViewModel?.dashBoardData?.let { em ->
            addEmergencyTakenSmartAlert(
                em,
                aSmartAlerts
            )
        }

    }

    /**
     * Restarts from index 0 and does nothing on an empty list. A leading PAYMENT_REMINDER gets its
     * own request id, so its failure path removes only that alert. Every other rule goes through
     * processNextSmartAlert.
     */
    internal fun initFirstSmartAlerts(aSmartAlerts: java.util.ArrayList<SmartAlert>) {
        mBinding?.let {
            if (aSmartAlerts.isNotEmpty()) {
                val firstSmartAlert = aSmartAlerts[0]
                mCurrentTabSelected = 0
                // Uppercasing makes the match case-insensitive. For example, "payment_reminder"
                // takes the first branch.
                when (firstSmartAlert.rule.uppercase()) {
                    "PAYMENT_REMINDER" -> {
                        processPaymentReminderSmartAlert(it, firstSmartAlert)
                    }

                    else -> {
                        processNextSmartAlert(firstSmartAlert)
                    }

                }
            }
        }
    }


    /**
     * With no color, the drawable is chosen by rule. With a color string, such as the
     * "#00B091-#1CBFE7" that page modules receive, a background is built using aSpace. If that
     * returns null, the previous background stays.
     */
    private fun setBgColor(
        aSmartAlert: SmartAlert?,
        aBinding: ControlContextualNewBinding,
        aSpace: Float
    ) {
        if (aSmartAlert?.color.isNullOrEmpty()) {


            aBinding.cl.background =
                DrawableUtils.getContextualBg(
                    mContext,
                    aSmartAlert?.rule
                )
        } else {
            val contextualBgByColor = DrawableUtils.getContextualBgByColor(
                mContext,
                aSmartAlert?.color,
                aSpace
            )
            if (contextualBgByColor != null) {
                aBinding.cl.background = contextualBgByColor
            }
        }
    }

    /**
     * Empties the content area and forgets the voucher. The tabs and mSmartAlerts are left as they
     * are.
     */
    fun clear() {
        mBinding?.llView?.removeAllViews()
        mVoucherObject = null
    }

    /**
     * A view with a tag is treated as a product click. It is logged, and if host callbacks are
     * set, they receive the item with the tag as module id and handling stops there. Otherwise a
     * tokenization deep link removes the current tab instead of navigating, and only then when a
     * WALLET_LINK or DEFAULT_CHANNEL alert is still in the list.
     */
    override fun onItemClick(view: View, position: Int, item: Any?, viewType: Int) {
        view.tag?.let {
            val nextStateNLabel = getNextStateNLabel(item)
            // The position is sent as position + 1, so the first card is logged as 1.
            logEvent(
                "click_product",
                nextStateNLabel.first,
                nextStateNLabel.second,
                position + 1,
                item
            )
            mContextualControlCallbacks?.let { callbacks ->
                callbacks.onContextualItemClick(item, it as String)
                return
            }
        }
        if (item is DeeplinkObject) {
            if (item.url.equals("WALLET_LINK", true)
                || item.url.equals("DEFAULT_CHANNEL", true)
            ) {
                mSmartAlerts?.firstOrNull {
                    it.rule.equals("WALLET_LINK", true) ||
                            it.rule.equals("DEFAULT_CHANNEL", true)
                }?.let {
                    removeCurrentTab()
                    return
                }
            }
        }
        // Reached for untagged views, for tagged views when no callbacks are set, and for deep
        // links that did not remove a tab.
        mItemClickListener?.onItemClick(view, position, item)
    }

    /**
     * Cancels the tracked request, then requests domain + apiUrl with an empty JSON body. The
     * alert's dataSource chooses the parse class. The default id routes failures to
     * removeCurrentTab.
     */
    private fun callAPI(smartAlert: SmartAlert?, aApiRId: Int = mOtherSmartAlertsAPIRId) {
        closePreviousRequest()

        // apiUrl is appended directly to the domain setting, so it must be a path relative to that
        // domain.
        val url = AppSettings.getInstance().getPropertyValue("domain") + smartAlert?.apiUrl
        ApiService(mContext, this).apply {
            disableProgress()
            initRequest(
                aApiRId,
                url,
                "{}",
                getDataSourceClass(smartAlert?.dataSource!!),
                ""
            )
        }.also { if (aApiRId != mFreeVoucherSmartAlertApiRId) mApiService = it }
    }

    private fun closePreviousRequest() {
        mApiService?.cancel()
    }

    /**
     * Matches the dataSource case-insensitively. "api" and "packages" both parse as
     * PackagesObject, and any other name falls back to APIObject.
     */
    private fun getDataSourceClass(aDataSource: String): Class<*> {
        return when (aDataSource.lowercase()) {
            "nativecontent" -> SlotContentObject::class.java
            "vouchers" -> VoucherObject::class.java
            "denoms" -> ReloadBalanceObject::class.java
            "emgservices" -> EmergencyServiceObject::class.java
            "tokenization" -> ContextualTokenizationObject::class.java
            "attention" -> NeedAttenObject::class.java
            "api" -> PackagesObject::class.java
            "packages" -> PackagesObject::class.java
            "rewards" -> IMPoinRewardObject::class.java
            "pagemodule" -> PageModuleObject::class.java
            else -> APIObject::class.java
        }
    }

    /**
     * The shimmer is removed first for every response. The tokenization branch is entered by
     * request id or by response type. A non-empty rule shows the tokenization card if the first
     * alert is a wallet rule, and otherwise restarts the first alert. An empty rule removes the
     * tokenization alert, then falls through to show whatever alert is now first.
     */
    override fun onSuccess(requestId: Int, aData: Any?, fromCache: Boolean) {
        mBinding?.let { binding ->
            removeShimmer(binding)
            if (requestId == mTokenizationDetails || aData is ContextualTokenizationObject) {
                if (aData != null) {
                    val contextualTokenizationObject = aData as ContextualTokenizationObject
                    if (contextualTokenizationObject.data != null) {
                        mSmartAlerts?.let {
                            // Example: with list [WALLET_LINK, LOWBALANCE] and an empty rule in
                            // the response, removeTokenization leaves [LOWBALANCE], which is then
                            // started below.
                            if (contextualTokenizationObject.data.rule.isNullOrEmpty()) {
                                removeTokenization(it)
                            } else {
                                val first = it.firstOrNull()
                                if (first != null && (first.rule.equals("WALLET_LINK", true) || first.rule.equals("DEFAULT_CHANNEL", true))) {
                                    showTokenizationContextual(first, binding.llView)
                                } else initFirstSmartAlerts(it)
                                return
                            }
                        }
                    }
                }
                // Also reached when the response or its data is null. If no alerts remain, the
                // control is hidden with gone().
                mSmartAlerts?.let {
                    val firstAlert = getSmartAlert(0)
                    if (firstAlert != null) {
                        mCurrentTabSelected = 0
                        // initiateAlert is recomputed first, so postpaid rules can show once no
                        // special alert is left in the list.
                        checkToInitiateAlert()
                        processNextSmartAlert(firstAlert)
                    } else gone()
                    return
                }
            }
            aData?.let {
                // Free-voucher responses need both the id and the type. Every other response is
                // routed by type alone, and anything not listed is rendered directly.
                if (requestId == mFreeVoucherSmartAlertApiRId && it is VoucherObject) {
                    processFreeVoucherObject(it)
                } else if (it is NeedAttenObject) {
                    processPaymentReminderObject(it)
                } else if (it is PageModuleObject) {
                    processPageModuleObject(it)
                } else if (it is EmergencyServiceObject) {
                    processEmergencyServiceObject(it)
                } else {
                    showContextualUI(it)
                }
            }

        }
    }

    /**
     * An empty or missing service list drops the alert and its tab instead of showing an empty
     * card.
     */
    private fun processEmergencyServiceObject(it: EmergencyServiceObject) {
        if (it.data?.serviceList.isNullOrEmpty()) {
            removeCurrentTab()
        } else {
            showContextualUI(it)
        }
    }

    /**
     * While the tab strip is visible, this removes the alert at the selected position, then that
     * tab, and returns. Otherwise it removes the alert at mCurrentTabSelected and lets
     * paymentReminderErrorNOneSmartAlert restart from index 0 or hide the control.
     */
    private fun removeCurrentTab() {
        mBinding?.apply {
            if (tabLayout?.visibility == View.VISIBLE) {
                val currentTab = tabLayout.selectedTabPosition
                if (tabLayout.tabCount > 0 && currentTab < tabLayout.tabCount) {
                    mSmartAlerts?.let {
                        // The bounds check matters because the tab count and the list size can
                        // differ after earlier removals.
                        if (currentTab in 0 until it.size) {
                            it.removeAt(currentTab)
                        }
                    }
                    tabLayout.removeTabAt(currentTab)
                    return
                }
            }
        }
        mSmartAlerts?.getOrNull(mCurrentTabSelected)?.let { mSmartAlerts?.remove(it) }
        paymentReminderErrorNOneSmartAlert()
    }

    /**
     * Removes only the first WALLET_LINK or DEFAULT_CHANNEL alert (case-insensitive), then the
     * first matching tab, where the tab rule match is case-sensitive. Any exception is logged
     * rather than thrown.
     */
    internal fun removeTokenization(it: java.util.ArrayList<SmartAlert>) {
        try {
            val iterator = it?.iterator()
            while (iterator?.hasNext() == true) {
                val item = iterator.next()
                if (item.rule.equals("WALLET_LINK", true)
                    || item.rule.equals("DEFAULT_CHANNEL", true)
                ) {
                    iterator.remove()
                    break
                }
            }
            val tabIndex =
                mTabArrayList?.indexOfFirst { it.tabRule == "WALLET_LINK" || it.tabRule == "DEFAULT_CHANNEL" }
                    ?: -1
            if (tabIndex >= 0) {

                try {
                    mTabArrayList?.removeAt(tabIndex)
                    mBinding?.tabLayout?.removeTabAt(tabIndex)

                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }

    }
    /**
     * Removes only the first CAMPAIGN_EXT_USER alert, matched case-insensitively.
     */
    private fun removeExistingUserVouchers(it: java.util.ArrayList<SmartAlert>) {
        val iterator = it.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.rule.equals("CAMPAIGN_EXT_USER", true)) {
                iterator.remove()
                break
            }
        }
    }

    /**
     * Routes a failure by request id once the shimmer is gone. Example: a tokenization failure
     * drops the wallet alert and tab, then restarts the first alert. With no alert list at all,
     * this view is set to GONE.
     */
    override fun onError(aOnError: APIOnError) {
        mBinding?.let { binding ->
            removeShimmer(binding)
            // With no tabs built, the root is hidden. A later success can bind content, but the
            // root's visibility is not restored in this class.
            if (binding.tabLayout.tabCount == 0) binding.root.gone()
            mSmartAlerts?.let {
                if (aOnError.aRequestId == mPaymentReminder) {
                    paymentReminderErrorNOneSmartAlert()
                } else if (aOnError.aRequestId == mOtherSmartAlertsAPIRId) {
                    removeCurrentTab()
                } else if (aOnError.aRequestId == mFreeVoucherSmartAlertApiRId) {
                    freeVoucherErrorNOneSmartAlert()
                } else if (aOnError.aRequestId == mNewUserSmartAlertsAPIRId) {
                    initFirstSmartAlerts(it)
                } else if (aOnError.aRequestId == mExistingUserVouchers) {
                    removeExistingUserVouchers(it)
                    initFirstSmartAlerts(it)
                } else if (aOnError.aRequestId == mTokenizationDetails) {
                    tokenizationErrorNOneSmartAlert()
                    initFirstSmartAlerts(it)
                }
            } ?: run { visibility = GONE }
        }
    }

    /**
     * Uses mExistingUserVouchers, so on failure the voucher alert is removed and the first alert
     * restarts. A success is routed by response type.
     */
    private fun getExistingUserVouchers(aSmartAlert: SmartAlert?) {
        val binding = ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
        mBinding?.let { addShimmer(it, binding.root) }
        closePreviousRequest()
        val url = AppSettings.getInstance().getPropertyValue("domain") + aSmartAlert?.apiUrl
        mApiService = ApiService(mContext, this).apply {
            disableProgress()
            initRequest(
                mExistingUserVouchers,
                url,
                "{}",
                getDataSourceClass(aSmartAlert?.dataSource!!),
                "",
            )
        }
    }

    override fun onCSATSurvey(aSurvey: String) {

    }

    /**
     * An expired session is handled exactly like an error with the same request id.
     */
    override fun onSessionExpired(aOnError: APIOnError) {
        onError(aOnError)
    }

    /**
     * Removes only the tracked shimmer, so other content in llView is untouched.
     */
    internal fun removeShimmer(aBinding: ControlContextualNewBinding) {
        aShimmerView?.let {
            aBinding.llView.removeView(it)
            aShimmerView = null
        }
    }

    /**
     * Implemented by the host to take over product clicks from tagged views. The second argument
     * is the view's tag.
     */
    interface ContextualControlCallbacks {
        fun onContextualItemClick(aData: Any?, aModuleId: String)
    }

    /**
     * Receives every analytics event built by logEvent.
     */
    interface ContextualControlEvent {
        fun onContextualEvent(aEventObject: EventObject, aState: Int, aData: Any?)
    }

    /**
     * Told true when the card collapses and false when it expands.
     */
    fun interface ContextualArrowClick {
        fun contextualArrowClick(aExpand: Boolean)
    }

    /**
     * The view work is posted to the UI thread because callers may run on the IO coroutine. The
     * old shimmer is removed first, so llView holds at most one.
     */
    private fun addShimmer(binding: ControlContextualNewBinding, aShimmer: View) {
        try {
            mContext.runOnUiThread {
                removeShimmer(binding)
                aShimmerView = aShimmer
                binding.llView.addView(aShimmer)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Maps the clicked item's type to a next-state name and a label for analytics. Types not
     * listed give two empty strings.
     */
    private fun getNextStateNLabel(aItem: Any?): Pair<String, String> {
        var nextState = ""
        var label = ""
        if (aItem is SmartAlert) {
            if (!aItem.rule.equals("ACQ_SPLIT_OFFER", true) &&
                aItem.rule.equals("XXXXXXXXXX", true)
            ) {
                nextState = "Home page"
                label = "XXXXXXXXXX"
            }
        } else if (aItem is CommercialPackage) {
            nextState = "product detail page"
            label = aItem.packageName ?: ""
        } else if (aItem is DenomsItem) {
            nextState = "confirmation page"
            label = aItem.productName ?: ""
        } else if (aItem is ServiceList) {
            nextState =
                "homepage-emergency service confirmation"
            label = aItem.name ?: ""
        } else if (aItem is SplPackageList) {
            nextState =
                "web page"

            label = aItem.attributes?.description ?: ""
        } else if (aItem is NCItem) {
            nextState =
                "podcast detail page"
            label = aItem.title ?: ""
        }
        return Pair(nextState, label)
    }

    /**
     * Builds an EventObject with the configured eventState as screen, "contextual card" as
     * category, and the current alert's sub category, then hands it to the host with state 2.
     */
    private fun logEvent(
        eventName: String,
        screenName: String = "",
        label: String = "",
        position: Int = 1,
        data: Any? = null
    ) {
        val nextScreen = mContextualObject?.eventState ?: ""
        val eventProperties = EventProperties(
            nextState = screenName,
            itemName = label,
            cardPosition = position
        )
        val eventObject = EventObject(
            nextScreen,
            "contextual card",
            getSubCategory(),
            eventName,
            eventProperties,
        )
        mContextualControlEvent?.onContextualEvent(eventObject, 2, data)
    }

    private fun getSubCategory(): String {
        mSmartAlerts?.let { list ->
            val alert = list.getOrNull(mCurrentTabSelected) ?: return ""
            if (alert.rule.equals("WALLET_LINK", true) ||
                alert.rule.equals("DEFAULT_CHANNEL", true)
            ) {
                val tab = if (alert.rule.equals("DEFAULT_CHANNEL", true))
                    "setasdefault" else "tokenization"
                val source = if (alert.pageUrl?.isNotEmpty() == true) {
                    val uri = Uri.parse(alert.pageUrl)
                    uri.getQueryParameter("channel") ?: ""
                } else {
                    ""
                }
                return "$source $tab"
            }
            return getTabTitle(alert)
        }
        return ""
    }

    /**
     * Called by a payment-reminder ContextualTemplate when its timer ends, and hides the whole
     * control.
     */
    override fun remove() {
        gone()
    }

    /**
     * Shows a shimmer and fetches with mPaymentReminder, so a failure removes only the
     * PAYMENT_REMINDER alert and moves on.
     */
    private fun processPaymentReminderSmartAlert(
        binding: ControlContextualNewBinding,
        smartAlert: SmartAlert
    ) {
        val shimmerViewBinding = ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
        addShimmer(binding, shimmerViewBinding.root)
        closePreviousRequest()
        val url = AppSettings.getInstance().getPropertyValue("domain") + smartAlert.apiUrl
        mApiService = ApiService(mContext, this).apply {
            disableProgress()
            initRequest(
                mPaymentReminder,
                url,
                "{}",
                getDataSourceClass(smartAlert.dataSource),
                ""
            )
        }
    }

    /**
     * Goes through callAPI with the free-voucher id, so the request is not tracked in mApiService.
     */
    private fun processFreeVoucherSmartAlert(binding:ControlContextualNewBinding, freeVoucherSmartAlert: SmartAlert, ) {
        val shimmerViewBinding = ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
        addShimmer(binding, shimmerViewBinding.root)
        callAPI(freeVoucherSmartAlert, mFreeVoucherSmartAlertApiRId)
    }

    /**
     * Shows the reminder only when its data is a non-empty collection. Anything else drops the
     * alert as if the request had failed.
     */
    private fun processPaymentReminderObject(it: NeedAttenObject) {
        (it.data as? Collection<*>)?.let { list ->
            if (list.isNotEmpty()) {
                showContextualUI(it)
                return
            }
        }
        paymentReminderErrorNOneSmartAlert()
    }

    /**
     * Empty or missing campaigns remove the voucher alert and tab. Either way, the first alert is
     * then reprocessed with ignoreRemoveSmartAlert set, so a CVM_OFFERS card does not collapse
     * again.
     */
    private fun processFreeVoucherObject(voucherObject: VoucherObject) {
        if (voucherObject.data?.campaigns.isNullOrEmpty()) {
            freeVoucherErrorNOneSmartAlert()
        }
        isFreeVoucherChecking = false
        mSmartAlerts?.firstOrNull()?.let { processNextSmartAlert(it, true) }
    }

    /**
     * Removes the first alert whose rule is exactly PAYMENT_REMINDER, then its tab. It restarts at
     * index 0 when an alert remains and calls gone() otherwise. removeCurrentTab reuses this as
     * its generic restart.
     */
    private fun paymentReminderErrorNOneSmartAlert() {
        mSmartAlerts?.indexOfFirst { controlScreens: SmartAlert -> controlScreens.rule == "PAYMENT_REMINDER" }
            ?.let {
                if (it > - 1) {
                    mSmartAlerts?.removeAt(it)
                }
            }
        val tabIndex =
            mTabArrayList?.indexOfFirst { it.tabRule == "PAYMENT_REMINDER" } ?: -1
        if (tabIndex >=0) {

            try {
                mTabArrayList?.removeAt(tabIndex)
                mBinding?.tabLayout?.removeTabAt(tabIndex)

            } catch (e: Exception) {
                TraceUtils.logException(e)
            }
        }
        val initialSmartAlert = getSmartAlert(0)
        if (initialSmartAlert != null) {
            mCurrentTabSelected = 0
            checkToInitiateAlert()
            processNextSmartAlert(initialSmartAlert)
        } else gone()
    }

    /**
     * Runs on the UI thread because it edits the TabLayout. It removes the CAMPAIGN_EXT_USER alert
     * and the first tab whose rule is CAMPAIGN_EXT_USER or "3332", but does not start another
     * alert.
     */
    private fun freeVoucherErrorNOneSmartAlert() {
        mContext.runOnUiThread {
            val indexOfFirst = mSmartAlerts?.indexOfFirst { controlScreens: SmartAlert ->
                controlScreens.rule == "CAMPAIGN_EXT_USER"
            } ?: -1
            if (indexOfFirst > -1) {
                mSmartAlerts?.removeAt(indexOfFirst)
            }
            TraceUtils.logE("loaded tab data", mTabArrayList.toString())
            val tabIndex =
                mTabArrayList?.indexOfFirst { it.tabRule == "CAMPAIGN_EXT_USER" || it.tabRule == "3332" }
                    ?: -1

            TraceUtils.logE("free voucher tab index", tabIndex.toString())
            if (tabIndex > -1) {
                try {
                    mTabArrayList?.removeAt(tabIndex)
                    mBinding?.tabLayout?.removeTabAt(tabIndex)
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
        }
    }

    /**
     * Runs on the UI thread and removes the first wallet-rule alert and tab. onError then restarts
     * the first alert itself.
     */
    private fun tokenizationErrorNOneSmartAlert() {
        mContext.runOnUiThread {
            val indexOfFirst =
                mSmartAlerts?.indexOfFirst { controlScreens: SmartAlert -> controlScreens.rule == "WALLET_LINK" || controlScreens.rule == "DEFAULT_CHANNEL" }
                    ?: -1
            if (indexOfFirst > -1) {
                mSmartAlerts?.removeAt(indexOfFirst)
            }

            TraceUtils.logE("loaded tab data", mTabArrayList.toString())
            val tabIndex =
                mTabArrayList?.indexOfFirst { it.tabRule == "WALLET_LINK" || it.tabRule == "DEFAULT_CHANNEL" }
                    ?: -1
            TraceUtils.logE("tokenization tab index", tabIndex.toString())

            if (tabIndex > -1) {
                try {
                    mTabArrayList?.removeAt(tabIndex)
                    mBinding?.tabLayout?.removeTabAt(tabIndex)
                } catch (e: Exception) {
                    TraceUtils.logException(e)
                }
            }
        }


    }

    /**
     * Returns true when a wallet rule was found and its details request was started, and false
     * otherwise.
     */
    internal fun processTokenizationAlerts(aSmartAlerts: List<SmartAlert>?): Boolean {
        val firstTokenizationAlert =
            aSmartAlerts?.firstOrNull { it.rule.equals("WALLET_LINK", true) || it.rule.equals("DEFAULT_CHANNEL", true) }
        if (firstTokenizationAlert != null) {
            getTokenizationDetails(firstTokenizationAlert)
            return true
        }
        return false
    }

    /**
     * Uses mTokenizationDetails, so the response always enters the tokenization branch of
     * onSuccess.
     */
    private fun getTokenizationDetails(smartAlert: SmartAlert?) {
        val binding = ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
        mBinding?.let { addShimmer(it, binding.root) }
        closePreviousRequest()
        val url = AppSettings.getInstance().getPropertyValue("domain") + smartAlert?.apiUrl
        mApiService = ApiService(mContext, this).apply {
            disableProgress()
            initRequest(
                mTokenizationDetails,
                url,
                "{}",
                getDataSourceClass(smartAlert?.dataSource!!),
                ""
            )
        }
    }

    /**
     * Turns each page module into a SmartAlert whose rule is the module id as a string; module
     * 3498 is given rule CAMPAIGN_EXT_USER instead. An alert is added only if its rule is not
     * already in the list. Example: modules 3318 and 3498 against a list that already holds
     * CAMPAIGN_EXT_USER add only the 3318 alert. The first alert then restarts.
     */
    private fun processPageModuleObject(pageModuleObject: PageModuleObject) {
        mSmartAlerts?.let { mSmartAlerts ->
            pageModuleObject.pageModules?.let {
                for (pageModule in it) {
                    val metaObject = pageModule.metadata?.let { qm -> getMetaObject(qm) }
                    var morem = metaObject?.moreTitle
                    var moreTitle = ""
                    // Only module 3318 carries a moreTitle. For all other modules it stays empty.
                    if (pageModule.moduleId == 3318) {
                        moreTitle = metaObject?.moreTitle ?: ""
                        morem = metaObject?.moreTitle ?: ""
                    }
                    val smartAlert = SmartAlert(
                        metaObject?.title ?: "",
                        metaObject?.tabTitle ?: "",
                        pageModule.moduleId.toString(),
                        metaObject?.moreURL,
                        pageModule.method,
                        morem,
                        metaObject?.icon,
                        moreTitle = moreTitle,
                        dataSource = pageModule.datasource ?: "",
                        dataType = pageModule.datatype ?: "",
                        description = metaObject?.description ?: "",
                        color = "#00B091-#1CBFE7",
                        commonTitle = metaObject?.commonTitle ?: ""
                    ).apply {

                        if (pageModule.moduleId == 3498) {
                            rule = "CAMPAIGN_EXT_USER"
                        }
                    }
                    if (mSmartAlerts.none { it.rule == smartAlert.rule }) {
                        mSmartAlerts.add(smartAlert)
                    }
                }
            }
            initFirstSmartAlerts(mSmartAlerts)
        }
    }


    /**
     * Returns null for an out-of-range index or a missing list, and never throws.
     */
    private fun getSmartAlert(aIndex: Int): SmartAlert? {
        return mSmartAlerts?.let { if (it.size > aIndex) it[aIndex] else null }
    }

    /**
     * Binds a ContextualTemplate for a fetched response using the current alert's texts, then
     * builds tabs and restores the saved expand state.
     */
    private fun showContextualUI(it: Any?) {

        mBinding?.let { binding ->
            val contextualTemplate = ContextualTemplate(mContext)
            contextualTemplate.language = mContextualObject?.language ?: ""
            contextualTemplate.defaultPackBg = mContextualObject?.defaultPackBg ?: ""
            contextualTemplate.defaultFooterBg = mContextualObject?.defaultFooterBg ?: ""
            contextualTemplate.durationAutoBg = mContextualObject?.durationNAutoBorder ?: -1
            if (it is NeedAttenObject) {
                // Only payment-reminder responses get the timer callback, so only they can hide
                // the control through remove().
                contextualTemplate.onTimerContextualRemove = this
            }
            val smartAlert = mSmartAlerts?.let { list ->
                if (list.isNotEmpty()) list[mCurrentTabSelected] else null
            }
            // An empty or missing list counts as 1. With a single alert the promo title is blank,
            // because the header already shows it.
            val size = mSmartAlerts?.takeIf { list -> list.isNotEmpty() }?.size ?: 1
            TraceUtils.logE("Smart alert count", size.toString())
            val value = if (size == 1) "" else smartAlert?.title
            val templateData = TemplateData()
            templateData.metadata = Metadata(
                MetaAttributes(
                    promoText = value,
                    description = smartAlert?.description,
                    promoImage = smartAlert?.promoImage,
                    promoUrl = smartAlert?.promoUrl
                ), null
            )
            templateData.data = it
            templateData.moduleId = mAdapterLayoutType
            contextualTemplate.templateData = templateData
            contextualTemplate.onItemClickListener = this
            contextualTemplate.bindData(binding.llView)
            prepareTabs()
            checkSmartAlertStateNSetExpandCollapse()
        }
    }

    /**
     * Routes an alert by rule. API-backed rules go to callSmartAlertAPI, postpaid rules bind from
     * dashboard data, and local rules bind directly. An unknown rule is removed, and the new first
     * alert is tried in its place. ignoreRemoveSmartAlert is true for tab switches and voucher
     * reprocessing.
     */
    internal fun processNextSmartAlert(
        aSmartAlert: SmartAlert,
        ignoreRemoveSmartAlert: Boolean = false
    ) {
        mBinding?.let {
            when (aSmartAlert.rule.uppercase()) {
                "EMG_SERVICE", "CVM_OFFERS", "CVM_OFFERS_DAILY", "CVM_OFFERS_MONTHLY",
                "OUT_OF_QUOTA", "PACKAGE_EXP_ONETIME",
                "LOWBALANCE", "PREPAID_PACK_EXPIRY",
                "PREPAID_LINEEXPIRY", "3443", "3498",
                "CAMPAIGN_EXT_USER",
                "PAYMENT_REMINDER", "RENEWAL", "PACKAGE_EXP_RENEW", "CONTRACT_RENEWAL"
                -> {
                    // For RENEWAL, CONTRACT_RENEWAL, CVM_OFFERS_DAILY and CVM_OFFERS_MONTHLY,
                    // callSmartAlertAPI has no branch, so they only cancel the previous request.
                    closePreviousRequest()
                    if (aSmartAlert.rule.equals("CVM_OFFERS", true)) {
                        if (!ignoreRemoveSmartAlert) {
                            // On first display a CVM_OFFERS card starts collapsed. Tab switches
                            // pass ignoreRemoveSmartAlert and skip this.
                            mContext.runOnUiThread { hideDefaultView() }
                        }
                    }
                    // View work is posted to the UI thread because this method is also reached
                    // from the IO coroutine in showContextual.
                    mContext.runOnUiThread { callSmartAlertAPI(aSmartAlert) }
                }

                "SOFTBLOCK_TODAY",
                "POSTPAID_BILL_READY",
                "BILL_OVER_DUE",
                "SOFTBLOCK",
                "POSTPAID_DUEDATE"
                -> {
                    // Postpaid cards show on a tab switch, or once checkToInitiateAlert found none
                    // of the four special rules in the list.
                    if (ignoreRemoveSmartAlert || initiateAlert) {
                        closePreviousRequest()
                        mContext.runOnUiThread {
                            showPostpaidContextual(
                                aSmartAlert,
                                it.llView
                            )
                        }
                    }
                }

                "3318" -> {
                    closePreviousRequest()
                    showWelcomeOfferContextual(aSmartAlert, it.llView)
                }

                "EMG_SERVICE_TAKEN" -> {
                    closePreviousRequest()
                    showEmergencyServiceTakenContextual(it.llView)
                }

                "WALLET_LINK", "DEFAULT_CHANNEL" -> {
                    closePreviousRequest()
                    // Re-scans the whole list, so the details request is for the first wallet
                    // rule, which is not necessarily this alert.
                    mContext.runOnUiThread { processTokenizationAlerts(mSmartAlerts) }
                }
                else -> {
                    removeSmartAlert(aSmartAlert)
                }
            }
        }
    }

    /**
     * Binds the postpaid card from dashboard data. The day count falls back to 2 when the settings
     * or the value is missing. Tabs are prepared even without dashboard data.
     */
    private fun showPostpaidContextual(
        aSmartAlert: SmartAlert,
        aLayout: LinearLayout
    ) {
        mSharedViewModel?.let {
            it.dashBoardData?.let { data ->
                val numberofDays =
                    mSharedViewModel?.availableSettingsObject?.INVOICE_GENERATED_DAYS_COUNT?.toInt()
                        ?: 2
                val postpaidTemplate = ContextualPostpaidTemplate(mContext, numberofDays)
                postpaidTemplate.language = mContextualObject?.language ?: ""

                postpaidTemplate.eventState = mContextualObject?.eventState ?: ""
                val templateData = TemplateData()
                val metaAttributes =
                    MetaAttributes(
                        description = aSmartAlert.description,
                        promoImage = aSmartAlert.promoImage,
                        ruleKey = aSmartAlert.rule,
                        promoUrl = aSmartAlert.promoUrl
                    )
                // The same attributes are passed for both metadata slots, so the card shows the
                // same text in either language.
                templateData.metadata = Metadata(metaAttributes, metaAttributes)
                templateData.data = data
                postpaidTemplate.templateData = templateData
                mLogEventListener?.let { l ->
                    postpaidTemplate.onLogEventListener = l
                }
                postpaidTemplate.onItemClickListener = this
                postpaidTemplate.bindData(aLayout)
            }
            prepareTabs()

        }
    }

    /**
     * Passes the alert itself as the template data and binds it. Unlike the other binders, it does
     * not call prepareTabs.
     */
    private fun showWelcomeOfferContextual(
        aSmartAlert: SmartAlert,
        aLayout: LinearLayout
    ) {
        val welcomeOffer = ContextualWelcomeOfferTemplate(context)
        val templateData = TemplateData()
        templateData.data = aSmartAlert
        welcomeOffer.templateData = templateData
        welcomeOffer.onItemClickListener = this
        welcomeOffer.bindData(aLayout)
    }


    /**
     * Needs dashboard data for the template, but prepares tabs whenever a view model is set.
     */
    private fun showEmergencyServiceTakenContextual(aLayout: LinearLayout, ) {
        mSharedViewModel?.let {
            it.dashBoardData?.let { data ->

                val welcomeOffer = EmgServiceTakenTemplate(mContext)
                welcomeOffer.language = mContextualObject?.language ?: ""
                val templateData = TemplateData()
                templateData.data = data
                welcomeOffer.templateData = templateData
                welcomeOffer.bindData(aLayout)
            }
            prepareTabs()
        }
    }

    /**
     * Builds the EMG_SERVICE_TAKEN alert from the emergency credit detail, using its title, action
     * URL and button text. Nothing is added without that detail.
     */
    private fun addEmergencyTakenSmartAlert(data: DashboardData, list: MutableList<SmartAlert>) {
        data.emergencyCredit?.let {
            it.ecDetail?.let { ecDetail ->
                val smartAlert =
                    SmartAlert(
                        ecDetail.title ?: "",
                        null,
                        "EMG_SERVICE_TAKEN",
                        ecDetail.actionUrl,
                        "http://",
                        ecDetail.actionButton,
                        null, moreTitle = ""
                    )
                list.add(smartAlert)
            }
        }
    }

    /**
     * For each API-backed rule, picks a layout type and a shimmer style, then starts the request
     * through callAPI. Rules not listed here start nothing.
     */
    private fun callSmartAlertAPI(aSmartAlert: SmartAlert) {
        mBinding?.apply {
            when (aSmartAlert.rule.uppercase()) {
                "EMG_SERVICE" -> {
                    mAdapterLayoutType = 2
                    val shimmerView =
                        ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
                    // EMG_SERVICE always parses as EmergencyServiceObject, whatever dataSource the
                    // server sent, so onSuccess can check for an empty service list.
                    aSmartAlert.dataSource = "emgservices"
                    addShimmer(this, shimmerView.root)
                    callAPI(aSmartAlert)
                }
                "PACKAGE", "PACKAGE_EXP_ONETIME",
                "CVM_OFFERS", "OUT_OF_QUOTA"
                -> {
                    mAdapterLayoutType = 5
                    val shimmerView =
                        ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
                    addShimmer(this, shimmerView.root)
                    callAPI(aSmartAlert)
                }
                "PREPAID_PACK_EXPIRY", "PACKAGE_EXP_RENEW",
                "PREPAID_LINEEXPIRY", "LOWBALANCE"
                -> {
                    mAdapterLayoutType = 4
                    val shimmerView =
                        ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
                    addShimmer(this, shimmerView.root)
                    callAPI(aSmartAlert)
                }
                "CAMPAIGN_EXT_USER", "3498" -> {
                    mAdapterLayoutType = 8
                    val shimmerView =
                        ShimmerContextualVoucherBinding.inflate(LayoutInflater.from(mContext))
                    addShimmer(this, shimmerView.root)
                    callAPI(aSmartAlert)
                }
                "PAYMENT_REMINDER" -> {
                    mAdapterLayoutType = 6
                    val shimmerView =
                        ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
                    addShimmer(this, shimmerView.root)
                    callAPI(aSmartAlert)
                }
                "3443" -> {
                    mAdapterLayoutType = 9
                    val shimmerView =
                        ShimmerContextualLifestyleBinding.inflate(LayoutInflater.from(mContext))
                    addShimmer(this, shimmerView.root)
                    callAPI(aSmartAlert)
                }
            }
        }
    }

    /**
     * Updates the header for the alert. With no button text, the action row is hidden and the
     * spacing is 24dp. With a button, the row follows the collapsed state, and the spacing is 0
     * while the body is visible. The alert and spacing are stored in ivArrow.tag for
     * handleActionViewCornerRadius.
     */
    internal fun onContextualTabChange(aSmartAlert: SmartAlert) {
        aSmartAlert?.let { smartAlert ->
            mBinding?.let {
                var space = 0f
                if (smartAlert.buttonText.isNullOrEmpty()) {
                    it.llAction.visibility = View.GONE
                    mLLActionFlag = false
                    it.llAction.setOnClickListener(null)
                    TraceUtils.logE("iconn", "icon")
                    space = mContext.resources.getDimension(R.dimen.dims_24dp)
                } else {
                    it.tvActionTitle.apply {
                        text = aSmartAlert.buttonText
                        visibility = View.VISIBLE
                    }
                    mLLActionFlag = true
                    // The click only acts when the alert has a pageUrl, which is sent on as a
                    // DeeplinkObject.
                    it.llAction.setOnClickListener { view ->
                        aSmartAlert.pageUrl?.let { _ ->
                            logEvent(
                                "click_btn",
                                "screen web view",
                                aSmartAlert.buttonText ?: "no button text defined"
                            )
                            mItemClickListener?.onItemClick(
                                view,
                                0,
                                DeeplinkObject(aSmartAlert.pageUrl)
                            )
                        }
                    }
                    // A collapsed card keeps the row hidden even when the alert has a button.
                    it.llAction.visibility = if (mHideLLActionView) View.GONE else View.VISIBLE
                    space =
                        if (it.clType1.visibility == View.VISIBLE) 0f else mContext.resources.getDimension(
                            R.dimen.dims_24dp
                        )
                    TraceUtils.logE("iconn11", "icon")
                }
                setBgColor(aSmartAlert, it, space)
                it.ivArrow.tag = Pair(aSmartAlert, space)

            }
        }
    }

    /**
     * Requests page modules for new users, with balance (after toInt()) and quota passed through
     * ODPRC4.encrypt. Without user info both fields are empty strings. The endpoint name is not
     * prefixed with the domain, and this request is not tracked in mApiService.
     */
    internal fun getNewUserSmartAlerts() {
        val binding = ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
        mBinding?.let {
            addShimmer(it, binding.root)
        }
        val openRC4 = ODPRC4("123")
        val userInfo = mSharedViewModel?.mUserInfo
        var balance = ""
        var quota = ""
        if (userInfo != null) {
            balance = openRC4.encrypt(userInfo.balance.toInt().toString())
            quota = openRC4.encrypt(userInfo.quota.toString())
        }
        val reqBody =
            "{\"balance\":\"$balance\",\"quota\":\"$quota\"}"
        ApiService(mContext, this).apply {
            disableProgress()
            initRequest(
                mNewUserSmartAlertsAPIRId,
                "newUserContextual",
                reqBody,
                PageModuleObject::class.java,
                ""
            )
        }
    }

    /**
     * Returns the id attributes only when the language is exactly "id". A missing language counts
     * as "en".
     */
    fun getMetaObject(aMetadata: Metadata): MetaAttributes? {
        return if (mContextualObject?.language ?: "en" == "id") aMetadata.id else aMetadata.en
    }

    /**
     * Rebuilds the header for the list size. With one alert, the title is set and the tab strip
     * hidden. With more, the tabs are built once per showContextual, guarded by tag 2, and later
     * calls return early.
     */
    private fun prepareTabs() {
        mSmartAlerts?.let { smartAlerts ->
            mBinding?.let { binding ->
                when (smartAlerts.size) {
                    0 -> {}
                    1 -> {
                        val smartAlert1 = smartAlerts[0]
                        setTitleText(binding.tvTittle, smartAlert1.title)
                        if (smartAlert1.rule.equals("WALLET_LINK", true) ||
                            smartAlert1.rule.equals("DEFAULT_CHANNEL", true)
                        ) {
                            // Wallet alerts use commonTitle in place of title in the header.
                            setTitleText(binding.tvTittle, smartAlert1.commonTitle)
                        }
                        binding.llControlContextual.visibility = View.GONE
                        onContextualTabChange(smartAlerts[0])
                        binding.llControlContextual.tag = 1

                    }
                    else -> {

                        if (binding.llControlContextual.tag == 2) return
                        binding.llControlContextual.tag = 2

                        // Uses the current alert's commonTitle as the header for the whole tab
                        // set.
                        setTitleText(
                            binding.tvTittle,
                            smartAlerts.get(mCurrentTabSelected).commonTitle
                        )


                        mTabArrayList = ArrayList()
                        for (contextualProduct in smartAlerts) {
                            val tabObject = TabObject()
                            tabObject.title = getTabTitle(contextualProduct)
                            tabObject.tabRule = contextualProduct.rule
                            mTabArrayList?.add(tabObject)
                        }
                        binding.llControlContextual.visibility = VISIBLE
                        // Tab i maps to smartAlerts[i], and the removal paths rely on that order.
                        binding.tabLayout.createTabs(mTabArrayList!!)
                        // Tab 0 is selected before the new listener is attached, so this initial
                        // selection does not reload content.
                        binding.tabLayout.getTabAt(0)?.select()
                        onContextualTabChange(smartAlerts[0])
                        mTabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
                        binding.tabLayout.addOnTabSelectedListener(
                            object : TabLayout.OnTabSelectedListener {
                                // A tab change clears the content, updates the header and loads
                                // that alert with ignoreRemoveSmartAlert set. The listener keeps a
                                // reference to this list object, not to whatever mSmartAlerts
                                // later holds.
                                override fun onTabSelected(tab: TabLayout.Tab?) {
                                    val position = tab?.position ?: return
                                    mCurrentTabSelected = position
                                    smartAlerts.getOrNull(position)?.let { smartAlert ->
                                        binding.llView.removeAllViews()
                                        onContextualTabChange(smartAlert)
                                        processNextSmartAlert(smartAlert, true)
                                    }
                                }

                                override fun onTabUnselected(tab: TabLayout.Tab?) {
                                }

                                override fun onTabReselected(tab: TabLayout.Tab?) {
                                }
                            }.also { mTabSelectedListener = it }
                        )
                    }

                }
            }
        }
    }

    /**
     * Binds the tokenization card. A missing group defaults to the button text.
     */
    private fun showTokenizationContextual(
        aSmartAlert: SmartAlert,
        aLayout: LinearLayout,
    ) {
        val tokenizationTemplate = ContextualTokenizationTemplate(mContext)
        tokenizationTemplate.language = mContextualObject?.language ?: ""
        val templateData = TemplateData()
        if (aSmartAlert.group == null) aSmartAlert.group = aSmartAlert.buttonText.toString()
        tokenizationTemplate.screenName = mContextualObject?.eventState ?: ""
        val metaAttributes =
            MetaAttributes(
                description = aSmartAlert.description,
                title = aSmartAlert.title,
                group = aSmartAlert.group,
                promoImage = aSmartAlert.promoImage,
                cancel = aSmartAlert.cancel,
                ruleKey = aSmartAlert.rule,
                promoUrl = aSmartAlert.pageUrl,
            )
        templateData.metadata = Metadata(metaAttributes, null)
        // The button text is cleared before prepareTabs runs onContextualTabChange, so the header
        // hides its action row and the card's own buttons are used instead.
        aSmartAlert.buttonText = ""
        tokenizationTemplate.templateData = templateData
        tokenizationTemplate.onItemClickListener = this
        mLogEventListener?.let { tokenizationTemplate.onLogEventListener = it }
        tokenizationTemplate.bindData(aLayout)
        prepareTabs()
        checkSmartAlertStateNSetExpandCollapse()
    }

    /**
     * Sends the alert's cancel path with mIgnoreAPIRId. With no cancel path, nothing is sent.
     */
    private fun updateTokenizationCancel(aSmartAlert: SmartAlert) {
        aSmartAlert.cancel?.let {
            val url = AppSettings.getInstance().getPropertyValue("domain") + it
            ApiService(mContext, this).apply {
                disableProgress()
                initRequest(
                    mIgnoreAPIRId,
                    url,
                    "{}",
                    getDataSourceClass(""),
                    ""
                )
            }
        }
    }

    /**
     * Renders the title as HTML, using the legacy mode flag on API 24 and above. If rendering
     * throws, the raw title is shown and the exception logged.
     */
    internal fun setTitleText(aTextView: CustomTextView, aTitle: String?) {
        try {
            aTextView.text =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(
                    aTitle,
                    Html.FROM_HTML_MODE_LEGACY
                ) else Html.fromHtml(aTitle)
        } catch (e: Exception) {
            aTextView.text = aTitle
            TraceUtils.logException(e)
        }
    }

    /**
     * A server tabTitle wins, and otherwise a localized default is used per rule. Wallet rules
     * always use the suggestion string. Unknown rules give an empty title.
     */
    private fun getTabTitle(aSmartAlert: SmartAlert): String {
        when (aSmartAlert.rule.uppercase()) {
            "RENEWAL", "PACKAGE_EXP_RENEW" -> {
                return aSmartAlert.tabTitle ?: mContext.getString(R.string.packrenewal)
            }
            "LOWBALANCE" -> {
                return aSmartAlert.tabTitle ?: mContext.getString(R.string.lowbalance)
            }
            "CONTRACT_RENEWAL" -> {
                return aSmartAlert.tabTitle ?: mContext.getString(R.string.contractexpiring)
            }
            "PACKAGE_EXP_ONETIME" -> {
                return aSmartAlert.tabTitle ?: mContext.getString(R.string.buypackage)
            }
            "PREPAID_PACK_EXPIRY", "PREPAID_LINEEXPIRY" -> {
                return aSmartAlert.tabTitle ?: mContext.getString(R.string.buypack)
            }
            "POSTPAID_DUEDATE", "POSTPAID_BILL_READY",
            "SOFTBLOCK_TODAY", "SOFTBLOCK", "BILL_OVER_DUE"
            -> {
                return aSmartAlert.tabTitle ?: mContext.getString(R.string.cpay_bill)
            }
            "EMG_SERVICE", "EMG_SERVICE_TAKEN" -> {
                return aSmartAlert.tabTitle ?: mContext.getString(R.string.cemergencyservice)
            }
            "3318" -> {
                return aSmartAlert.tabTitle ?: mContext.getString(R.string.nur)
            }
            "3443" -> {
                return aSmartAlert.tabTitle ?: mContext.getString(R.string.lifestyle)
            }
            "CVM_OFFERS" -> {
                return aSmartAlert.tabTitle ?: mContext.getString(R.string.hotpromo)
            }
            "OUT_OF_QUOTA" -> {
                return aSmartAlert.tabTitle ?: mContext.getString(R.string.outofquota)
            }
            "PAYMENT_REMINDER" -> {
                return aSmartAlert.tabTitle ?: mContext.getString(R.string.cpaymentreminder)
            }
            "3498", "CAMPAIGN_EXT_USER", "FREEVOUCHER_TAB" -> {
                return aSmartAlert.tabTitle ?: mContext.getString(R.string.freevouchers)
            }
            "WALLET_LINK", "DEFAULT_CHANNEL" -> {
                return mContext.getString(R.string.suggestion)
            }
        }
        return ""
    }

    /**
     * Removes every ACQ_SPLIT_OFFER alert, matched case-insensitively, not just the first.
     */
    private fun removeACQSPLITOFFER(aSmartAlerts: java.util.ArrayList<SmartAlert>) {
        val iterator = aSmartAlerts?.iterator()
        while (iterator?.hasNext() == true) {
            val item = iterator.next()
            if (item.rule.equals("ACQ_SPLIT_OFFER", true)) {
                iterator.remove()
            }
        }
    }

    /**
     * Removes every CAMPAIGN_EXT_USER alert, matched case-insensitively.
     */
    internal fun removeFreeVoucher(aSmartAlerts: java.util.ArrayList<SmartAlert>) {

        val iterator = aSmartAlerts?.iterator()
        while (iterator?.hasNext() == true) {
            val item = iterator.next()
            if (item.rule.equals("CAMPAIGN_EXT_USER", true)) {
                iterator.remove()
            }
        }
    }

    fun setContextualControlArrowClick(arrowClickCallback: ContextualArrowClick) {
        mContextualArrowClick = arrowClickCallback
    }

    /**
     * Expands only when collapsed, by clicking the arrow, so state saving, the callback and the
     * click event all happen as for a user tap.
     */
    fun showContextual() {
        mBinding?.let {
            if (it.clType1.visibility != View.VISIBLE) {
                mBinding?.ivArrow?.performClick()
            }
        }
    }

    /**
     * Collapses at once, without the collapse animation. It does not save state or call the arrow
     * callback.
     */
    fun hideDefaultView() {
        mBinding?.apply {
            clType1.visibility = View.GONE
            llAction.visibility = View.GONE
            ivArrow.animate().setDuration(200L).rotation(0F)
            mHideLLActionView = true
            TraceUtils.logE("iconn22", "icon")
        }
    }

    /**
     * Runs once per showContextual, the first time content is shown. It reads rule + "_" + MSISDN,
     * defaulting to true. Example: LOWBALANCE stored as false collapses the card, calls the arrow
     * callback with true and resets the corner spacing.
     */
    private fun checkSmartAlertStateNSetExpandCollapse() {
        if (isInitRequest) {
            isInitRequest = false
            mBinding?.apply {
                if (tabLayout != null) {
                    val currentTab =
                        tabLayout.selectedTabPosition.takeIf { it != -1 } ?: 0
                    mSmartAlerts?.getOrNull(currentTab)?.rule?.let {
                        TraceUtils.logE("TAG--status", it)
                        val b = AppPreference.getInstance(mContext)
                            .getBooleanFromStore(it + "_" + mMSISDN, true)
                        if (hideContextual || !b) {
                            if (clType1.visibility == VISIBLE) {
                                ivArrow.animate().setDuration(200L).rotation(0F)
                                clType1.visibility = GONE
                                llAction.visibility = GONE
                                mHideLLActionView = true
                                mContextualArrowClick?.contextualArrowClick(true)
                                handleActionViewCornerRadius()
                            }
                        }
                    }
                }
            }
        }
    }

    fun handleHideContextualUI(aShowContextual: Boolean) {
        hideContextual = aShowContextual
    }

    /**
     * Saves the open state for the selected alert's rule. PAYMENT_REMINDER is always saved as
     * true, so it opens expanded on the next restore.
     */
    private fun saveCurrentSmartAlertState(aOpen: Boolean) {
        mBinding?.apply {
            if (tabLayout != null) {
                val currentTab = tabLayout.selectedTabPosition.takeIf { it != -1 } ?: 0
                mSmartAlerts?.getOrNull(currentTab)?.rule?.let {
                    TraceUtils.logE("TAG--current rule", it)
                    if (it.equals("PAYMENT_REMINDER", true)) {
                        AppPreference.getInstance(mContext)
                            .addBooleanToStore(it + "_" + mMSISDN, true)
                        return
                    }
                    AppPreference.getInstance(mContext).addBooleanToStore(it + "_" + mMSISDN, aOpen)
                }
            }
        }
    }

    var initiateAlert = false
    /**
     * initiateAlert is true only when none of the four rules is present, using exact case.
     * Example: [LOWBALANCE, SOFTBLOCK] gives true, so SOFTBLOCK can show, while [PAYMENT_REMINDER,
     * SOFTBLOCK] gives false.
     */
    internal fun checkToInitiateAlert() {
        val index = mSmartAlerts?.indexOfFirst {
            it.rule == "CAMPAIGN_EXT_USER" || it.rule == "PAYMENT_REMINDER" ||
                    it.rule == "WALLET_LINK" || it.rule == "DEFAULT_CHANNEL"
        } ?: -1
        initiateAlert = index < 0
    }

    /**
     * Drops the alert and tries the new first one, repeating until a known rule is found or the
     * list is empty.
     */
    private fun removeSmartAlert(aSmartAlert: SmartAlert) {
        mSmartAlerts?.let {
            it.remove(aSmartAlert)
            if (it.isNotEmpty()) {
                processNextSmartAlert(it[0])
            }
        }
    }

    /**
     * Reads the pair that onContextualTabChange stored in ivArrow.tag. The spacing becomes 24dp
     * when collapsed, 0 when the action row is visible, and otherwise stays as stored. It does
     * nothing before the first tab change.
     */
    private fun handleActionViewCornerRadius() {
        mBinding?.let { binding ->
            binding.ivArrow.tag?.let {
                it as Pair<*, *>
                val smartAlert = it.first as SmartAlert
                var space = it.second as Float
                if (mHideLLActionView) {
                    space = mContext.resources.getDimension(R.dimen.dims_24dp)
                } else if (binding.llAction.visibility == VISIBLE) {
                    space = 0f
                }
                setBgColor(smartAlert, binding, space)
            }
        }
    }
}
