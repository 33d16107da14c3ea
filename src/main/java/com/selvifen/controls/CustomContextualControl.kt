/*
 * Shows one contextual alert card on the dashboard: it picks a template by the alert's rule, loads
 * content for it from an API, and falls back to other alerts or to a plain title when loading
 * fails or comes back empty. A caller hands a queue to newSetContextual. The first alert's rule
 * chooses a shimmer, a layout type and a response class, then callAPI sends the request, and
 * onSuccess or onError either builds a ContextualTemplate or calls checkCallNextAlert. Expand and
 * collapse state is shared across instances through the global Constants.displayedContextualRules
 * string, which collects shown rules joined by "##". Setters for listeners, language, shared view
 * model and fallback alerts should run before newSetContextual, because the branches read them
 * while binding.
 */
package com.selvifen.controls

import android.content.Context
import android.os.Build
import android.os.CountDownTimer
import android.text.Html
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.selvifen.common.constants.Constants
import com.selvifen.dataclass.APIObject
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.MetaAttributes
import com.selvifen.dataclass.Metadata
import com.selvifen.dataclass.PackagesObject
import com.selvifen.datamodels.DashboardData
import com.selvifen.datamodels.SmartAlert
import com.ixranix.bimatri.external.extension.gone
import com.selvifen.modules.emergencyservice.model.EmergencyServiceObject
import com.selvifen.modules.emergencyservice.model.ServiceList
import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.selvifen.modules.reloadbalance.model.ReloadBalanceObject
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.templates.contextualcard.ContextualTemplate
import com.selvifen.templates.contextualwelcomeoffer.ContextualWelcomeOfferTemplate
import com.selvifen.templates.emgservice.EmgServiceTakenTemplate
import com.selvifen.templates.needatten.model.NeedAttenObject
import com.selvifen.templates.postpaid.ContextualPostpaidTemplate
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AnimationUtils
import com.selvifen.utils.DrawableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.databinding.ControlContextualBinding
import com.ixranix.bimatri.databinding.ShimmerContextualPacksBinding
import com.ixranix.bimatri.databinding.ShimmerContextualPacksSpneBinding
import java.util.Locale

/**
 * A LinearLayout that hosts the card and is also its own API response handler, template click
 * listener and timer-removal target, so the network, template and timer callbacks all land on this
 * instance.
 */
class CustomContextualControl : LinearLayout, OnItemClickListener, IResponseHandler,
    ContextualTemplate.OnTimerContextualRemove {

    /**
     * Long-event listener that is handed only to the postpaid template.
     */
    private var eventListn: TemplateEvent? = null
    private var mContext: Context
    /**
     * Alert currently bound. Every handler and logEvent read it, and fallbacks replace it.
     */
    private var mSmartAlert: SmartAlert? = null
    /**
     * Optional replacements used only when an attention response is empty and the current alert
     * has fallback 1. Each is cleared once used, so it is tried at most once.
     */
    private var mFallbackSmartAlert: SmartAlert? = null
    private var mSecondFallbackSmartAlert: SmartAlert? = null
    /**
     * Queue passed to newSetContextual. Only indexes 0 and 1 are ever read.
     */
    private var mSmartAlertList: List<SmartAlert> = ArrayList()
    /**
     * Screen state copied into each logged EventObject and into the postpaid template.
     */
    private var mEventState: String = ""
    private var mLanguage: String = ""
    private var mDefaultPackBg: String = ""
    private var mDefaultFooterBg: String = ""
    /**
     * Passed to ContextualTemplate as durationAutoBg. It stays -1 until setDurationNAutoBorder is
     * called.
     */
    private var mDurationNAutoBorder: Int = -1
    /**
     * Request id used for every call. onError ignores errors that carry any other id.
     */
    private var mAPIRId = 1
    /**
     * 0 while the first alert of the queue is in play, 1 after checkCallNextAlert has moved to the
     * second, which blocks any further move.
     */
    private var mApiCallIndex = 0
    /**
     * The shimmer currently inside llView, tracked so that removeShimmer takes out only that view
     * and leaves template content in place.
     */
    private var aShimmerView: View? = null
    /**
     * Layout code given to ContextualTemplate as moduleId. It is set per rule in getContextualData
     * before the request, so onSuccess can read it.
     */
    private var mAdapterLayoutType: Int = -1
    /**
     * True when the alert has button text. The arrow click reads it to decide whether the action
     * row comes back on expand.
     */
    private var mLLActionFlag = false
    private var mSharedViewModel: SharedViewModel? = null
    private var mCountDownTimer: CountDownTimer? = null
    private var mBinding: ControlContextualBinding? = null

    //region Constructors
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        // Stored before init, because init inflates the layout with it.
        mContext = context
        init()
    }
    //endregion

    //region Variables
    private var mContextualControlCallbacks: ContextualControlCallbacks? = null
    private var mLogEventListener: TemplateEvent? = null
    private var mItemClickListener: OnItemClickListener? = null
    private var mContextualControlEvent: ContextualControlEvent? = null
    //endregion

    //region interfaces
    interface ContextualControlEvent {
        /**
         * Receives each logged event with its code and the clicked item, if any.
         */
        fun onContextualEvent(
            aEventObject: EventObject,
            aEventName: Int,
            aData: Any?
        )
    }

    interface ContextualControlCallbacks {
        /**
         * Receives clicks from tagged template views, keyed by the view's tag.
         */
        fun onItemClick(
            aItem: Any?,
            aKey: String
        )
    }
    //endregion

    //region Listeners
    fun setOnItemClickListener(aClickListener: OnItemClickListener) {
        this.mItemClickListener = aClickListener
    }

    /**
     * Stored here and passed on only to the postpaid template.
     */
    fun setOnLongEventListener(eventListner: TemplateEvent) {
        this.eventListn = eventListner
    }

    fun setEventState(aEventState: String) {
        this.mEventState = aEventState
    }

    fun setContextualControlEvent(aCallBack: ContextualControlEvent) {
        this.mContextualControlEvent = aCallBack
    }

    /**
     * Read only when an attention response comes back empty for an alert with fallback 1.
     */
    fun fallbackSmartAlert(aFallbackSmartAlert: SmartAlert?) {
        this.mFallbackSmartAlert = aFallbackSmartAlert
    }

    fun secondFallbackSmartAlert(aFallbackSmartAlert: SmartAlert?) {
        this.mSecondFallbackSmartAlert = aFallbackSmartAlert
    }

    fun setOnLogEventListener(aLogEventListener: TemplateEvent) {
        this.mLogEventListener = aLogEventListener
    }

    /**
     * Supplies dashboard data and settings. Without it, the postpaid and emergency-taken rules
     * show only the plain title.
     */
    fun setSharedViewModel(aSharedViewModel: SharedViewModel) {
        this.mSharedViewModel = aSharedViewModel
    }

    fun setLanguage(aLanguage: String) {
        this.mLanguage = aLanguage
    }

    /**
     * Inflates the card into this layout and wires the expand and collapse toggle. Every other
     * method reaches the views through mBinding.
     */
    private fun init() {
        TraceUtils.logE("Contextual Dashboard:", " is loaded")
        val binding = ControlContextualBinding.inflate(LayoutInflater.from(mContext), this, true)
        binding.run {

            // Tapping the title behaves like tapping the arrow.
            tvTittle.setOnClickListener {
                ivArrow.performClick()
            }

            ivArrow.setOnClickListener {
                // The first tap marks the rule as displayed, so later binds of the same rule start
                // collapsed. Membership is a substring test on the joined string.
                if (!Constants.displayedContextualRules.contains(mSmartAlert?.rule ?: "")) {
                    Constants.displayedContextualRules =
                        Constants.displayedContextualRules + "##" + mSmartAlert?.rule
                }
                // Rotation 0 means collapsed and 180 means expanded. The action row returns on
                // expand only if setContextualProperties found button text.
                if (clType1.visibility == View.VISIBLE)  {
                    ivArrow.animate().setDuration(200).rotation(0f)
                    AnimationUtils().collapses(clType1)
                    llAction.visibility = View.GONE
                } else {
                    ivArrow.animate().setDuration(200).rotation(180f)
                    AnimationUtils().expandAnim(clType1)
                    llAction.visibility = if (mLLActionFlag) View.VISIBLE else View.GONE
                    clType1.visibility = View.VISIBLE
                }
                logEvent("click_accordion", "expand contextual", mSmartAlert?.title ?: "")
            }

            // Until this runs, the mBinding?. calls elsewhere do nothing.
            mBinding = this

        }
    }
    //endregion

    //region SetData
    /**
     * Shows the first alert of the queue; the next one is used
     * when the API call of the first fails or returns nothing.
     */
    fun newSetContextual(aSmartAlert: List<SmartAlert>) {
        // Reset so the new queue gets its single move to the second alert. The list needs at least
        // one alert, because index 0 is read directly.
        mApiCallIndex = 0
        this.mSmartAlertList = aSmartAlert
        newSetContextual(mSmartAlertList[0])
    }

    fun newSetContextual(aSmartAlert: SmartAlert) {
        mSmartAlert = aSmartAlert
        mBinding?.run {

            // Rules already opened, or already shown as plain messages, start collapsed with the
            // arrow reset to its closed rotation.
            if (Constants.displayedContextualRules.contains(aSmartAlert.rule)) {
                ivArrow.animate().setDuration(200).rotation(0f)
                clType1.visibility = View.GONE
                llAction.visibility = View.GONE
            }

            // The split welcome offer needs no request. Its template is built straight from the
            // alert, and the method returns before getContextualData.
            if (aSmartAlert.rule.equals("ACQ_SPLIT_OFFER", true)) {
                setContextualProperties(aSmartAlert, mBinding!!)
                ContextualWelcomeOfferTemplate(this@CustomContextualControl.context).let {
                    it.setTemplateData(
                        TemplateData(data = mSmartAlert)
                    )
                    it.setOnItemClickListener(this@CustomContextualControl)
                    it.bindData(llView)
                    llAction.visibility = View.GONE
                    mLLActionFlag = false
                }
                return
            }

            getContextualData(aSmartAlert, mBinding!!)
        }
    }
    //endregion

    private fun setContextualProperties(aSmartAlert: SmartAlert, bind: ControlContextualBinding) {
        // Fills the card header: shimmer removed, HTML title, background, arrow and action row. It
        // runs only once content is ready or a template is bound directly.
        removeShimmer(bind)
        // FROM_HTML_MODE_LEGACY exists from API 24. Older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            bind.tvTittle.text =
                Html.fromHtml(aSmartAlert.title, Html.FROM_HTML_MODE_LEGACY)
        } else {
            bind.tvTittle.text = Html.fromHtml(aSmartAlert.title)
        }
        setBgColor(aSmartAlert, bind)

        // The arrow is shown only for alerts with an apiUrl. Nothing in this method hides it
        // again.
        if (!aSmartAlert.apiUrl.isNullOrEmpty()) {
            bind.ivArrow.visibility = View.VISIBLE
        }
        if (aSmartAlert.rule.equals("ACQ_SPLIT_OFFER", true)) {
            bind.llAction.visibility = View.GONE
            mLLActionFlag = false
        } else if (!aSmartAlert.buttonText.isNullOrEmpty()) {
            bind.llAction.run {
                mLLActionFlag = true
                bind.tvActionTitle.text = aSmartAlert.buttonText

                if (Constants.displayedContextualRules.contains(aSmartAlert.rule)) {
                    bind.llAction.visibility = View.GONE
                } else {
                    bind.llAction.visibility = View.VISIBLE
                }

                // The click acts only when the alert has a pageUrl. It logs the button text and
                // passes the deeplink with id 0 to the item click listener.
                setOnClickListener {
                    aSmartAlert.pageUrl?.let {
                        logEvent("click_btn", it, aSmartAlert.buttonText!!)
                        mItemClickListener?.onItemClick(
                            this,
                            0,
                            DeeplinkObject(
                                aSmartAlert.pageUrl ?: ""
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * With no color, the background is chosen by rule. With a color, the parsed drawable is used,
     * and the old background stays if parsing gives null.
     */
    private fun setBgColor(aSmartAlert: SmartAlert, bind: ControlContextualBinding) {

        if (aSmartAlert.color.isNullOrEmpty()) {
            val lDrawable = DrawableUtils.getContextualBg(mContext, aSmartAlert.rule)
            bind.cl.background = lDrawable
        } else if (!aSmartAlert.color.isNullOrEmpty()) {
            val lDrawable =
                DrawableUtils.getContextualBgByColor(mContext, aSmartAlert.color)
            if (lDrawable != null) {
                bind.cl.background = lDrawable
            }
        }
    }

    /**
     * Removes every child of llView, template and shimmer alike.
     */
    fun clear() {
        mBinding?.let {
            it.llView?.removeAllViews()
        }
    }

    fun setContextualControlCallbacks(aCallBack: ContextualControlCallbacks) {
        this.mContextualControlCallbacks = aCallBack
    }

    /**
     * Relays clicks from the bound templates. Each one is logged first, then routed by the view's
     * tag.
     */
    override fun onItemClick(
        aView: View,
        aId: Int,
        aData: Any?,
        aAction: Int
    ) {

        // An id of -1 marks a confirmation step. It is logged with index 0 and not forwarded.
        if (aId == -1) {
            logEvent(
                "click_product",
                "Confirmation page",
                getNextStateNLabel(aData).second,
                aId + 1,
                aData
            )
            return
        }

        (aView.tag)?.let {
            // A tagged view goes to mContextualControlCallbacks with its tag as the key, and that
            // tag must be a String. An untagged view goes to mItemClickListener. The index is
            // logged one-based, so aId 2 is logged as 3.
            getNextStateNLabel(aData).also { pair ->
                logEvent("click_product", pair.first, pair.second, aId + 1, aData)
            }

            mContextualControlCallbacks?.onItemClick(
                aData,
                it as String
            )
        } ?: mItemClickListener?.onItemClick(
            aView,
            aId,
            aData
        )
    }

    fun setDurationNAutoBorder(aDurationNAutoBorder: Int) {
        this.mDurationNAutoBorder = aDurationNAutoBorder
    }

    fun setDefaultPackBg(aDefaultPackBg: String) {
        this.mDefaultPackBg = aDefaultPackBg
    }

    fun setDefaultFooterBg(aDefaultFooterBg: String) {
        this.mDefaultFooterBg = aDefaultFooterBg
    }

    private fun showPostpaidContextual(
        docObject: DashboardData,
        bill: Int,
        bind: ControlContextualBinding
    ) {
        // bill is the invoice-generated day count, which getContextualData defaults to 2.
        ContextualPostpaidTemplate(mContext, bill).let {
            it.setLanguage(this@CustomContextualControl.mLanguage)

            // The long-event listener is attached only if one was set.
            eventListn?.let { listner ->
                it.setListner(listner)
            }

            it.setEventState(mEventState)
            it.setTemplateData(
                TemplateData(
                    metadata = Metadata(
                        MetaAttributes(
                            _userMessage = mSmartAlert?.description,
                            rule = mSmartAlert?.rule,
                            promoIcon = mSmartAlert?.promoImage
                        )
                    ),
                    data = docObject
                )
            )
            it.setOnItemClickListener(this)
            it.bindData(bind.llView)
        }
    }

    private fun showEmergencyServiceTakenContextual(
        docObject: DashboardData,
        bind: ControlContextualBinding
    ) {
        // Builds the emergency-service-taken template from dashboard data. The same attributes
        // fill both Metadata slots, and the promo image is also used as the title.
        EmgServiceTakenTemplate(mContext).let {
            it.setLanguage(this@CustomContextualControl.mLanguage)
            val lAttributes = MetaAttributes(
                _userMessage = mSmartAlert?.description,
                rule = mSmartAlert?.rule,
                promoIcon = mSmartAlert?.promoImage
            )
            it.setTemplateData(
                TemplateData(
                    metadata = Metadata(lAttributes, lAttributes),
                    title = mSmartAlert?.promoImage,
                    data = docObject
                )
            )
            it.setOnItemClickListener(this)
            it.bindData(bind.llView)
        }
    }

    /**
     * Chooses the handling for the alert's rule. API rules set a layout type, show a shimmer and
     * send the request. Postpaid and emergency-taken rules bind a template from shared dashboard
     * data. A rule that matches no branch sends no request and adds no view.
     */
    private fun getContextualData(aSmartAlert: SmartAlert, bind: ControlContextualBinding) {
        // The rule is rewritten on the alert object itself. For example, "X_SOFTBLOCK" becomes
        // "SOFTBLOCK", goes to the postpaid branch, and the new value is what later logging and
        // displayed-rule checks see.
        if (aSmartAlert.rule.uppercase().contains("SOFTBLOCK")) {
            aSmartAlert.rule = "SOFTBLOCK"
        }

        // mAdapterLayoutType is handed to the template as its moduleId
        when (aSmartAlert.rule.uppercase()) {

            "OUT_OF_QUOTA",
            "CVM_OFFERS",
            "PACKAGE",
            "PACKAGE_EXP_ONETIME" -> {
                mAdapterLayoutType = 5
                addShimmer(
                    bind, ShimmerContextualPacksSpneBinding.inflate(
                        LayoutInflater.from(mContext)
                    ).run {
                        root
                    }
                )
                callAPI(aSmartAlert)

            }

            "LOWBALANCE" -> {
                mAdapterLayoutType = 4
                addShimmer(
                    bind, ShimmerContextualPacksBinding.inflate(
                        LayoutInflater.from(mContext)
                    ).run {
                        root
                    }
                )

                callAPI(aSmartAlert)
            }

            "PREPAID_PACK_EXPIRY",
            "PACKAGE_EXP_RENEW",
            "PREPAID_LINEEXPIRY" -> {
                mAdapterLayoutType = 4
                addShimmer(
                    bind, ShimmerContextualPacksSpneBinding.inflate(
                        LayoutInflater.from(mContext)
                    ).run {
                        root
                    }
                )
                callAPI(aSmartAlert)
            }

            "EMG_SERVICE" -> {
                mAdapterLayoutType = 2
                addShimmer(
                    bind, ShimmerContextualPacksSpneBinding.inflate(
                        LayoutInflater.from(mContext)
                    ).run {
                        // Forces the emergency response class, whatever dataSource the alert
                        // carried.
                        aSmartAlert.dataSource = "emgservices"
                        root
                    }
                )
                callAPI(aSmartAlert)
            }

            "EMG_SERVICE_TAKEN" -> {
                // Without dashboard data in the shared view model, the card falls back to the
                // plain title.
                mSharedViewModel?.dashBoardData?.let {
                    setContextualProperties(aSmartAlert, bind)
                    showEmergencyServiceTakenContextual(it, bind)
                } ?: showOnlyAlertMessage(aSmartAlert, bind)
            }

            "PAYMENT_REMINDER" -> {
                mAdapterLayoutType = 6
                addShimmer(
                    bind, ShimmerContextualPacksSpneBinding.inflate(
                        LayoutInflater.from(mContext)
                    ).run {
                        root
                    }
                )
                callAPI(aSmartAlert)
            }

            "CONTRACT_RENEWAL" -> {
                mAdapterLayoutType = 5
                addShimmer(
                    bind, ShimmerContextualPacksSpneBinding.inflate(
                        LayoutInflater.from(mContext)
                    ).run {
                        root
                    }
                )
                callAPI(aSmartAlert)
            }

            "BILL_OVER_DUE",
            "POSTPAID_BILL_READY",
            "SOFTBLOCK",
            "POSTPAID_DUEDATE",
            "SOFTBLOCK_TODAY" -> {
                mSharedViewModel?.dashBoardData?.let {
                    setContextualProperties(aSmartAlert, bind)
                    // INVOICE_GENERATED_DAYS_COUNT falls back to 2 when the model or the setting
                    // is missing.
                    showPostpaidContextual(
                        it,
                        mSharedViewModel?.availableSettingsObject?.INVOICE_GENERATED_DAYS_COUNT?.toInt() ?: 2,
                        bind
                    )
                } ?: showOnlyAlertMessage(aSmartAlert, bind)
            }
        }
    }

    /**
     * Final state of the card: the title only, with no arrow, body or action, and it cannot be
     * expanded. It is reached when no content could be loaded or the shared data is missing.
     */
    private fun showOnlyAlertMessage(aSmartAlert: SmartAlert, bind: ControlContextualBinding) {
        removeShimmer(bind)
        setBgColor(aSmartAlert, bind)
        bind.ivArrow.run {
            visibility = View.GONE
            // Listeners are dropped, so neither the title nor the arrow can expand the card any
            // more.
            setOnClickListener(null)
        }
        bind.tvTittle.apply {
            setOnClickListener(null)
            text = aSmartAlert.title
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                text =
                    Html.fromHtml(
                        aSmartAlert.title,
                        Html.FROM_HTML_MODE_LEGACY
                    )
            } else {
                text = Html.fromHtml(aSmartAlert.title)
            }
        }
        bind.clType1.visibility = View.GONE
        bind.llAction.visibility = View.GONE
        // Appended without a contains check. It uses the rule of mSmartAlert, which after a move
        // in checkCallNextAlert is the second alert's rule, not the rule of the title being shown.
        Constants.displayedContextualRules =
            Constants.displayedContextualRules + "##" + mSmartAlert?.rule
    }

    private fun callAPI(aSmartAlert: SmartAlert) {
        // URL is the "domain" setting followed by the alert's relative apiUrl. The body is an
        // empty JSON object, and the response is parsed into the class chosen from dataSource.
        val lAPIUrl = AppSettings.getInstance().getPropertyValue("domain") + aSmartAlert.apiUrl
        ApiService(mContext, this).let {
            it.disableProgress()
            it.initRequest(mAPIRId, lAPIUrl, "{}", getDataSourceClass(aSmartAlert.dataSource), "")
        }
    }

    /**
     * Matching ignores case. For example, "Packages" maps to PackagesObject, and any unknown
     * source maps to APIObject.
     */
    private fun getDataSourceClass(aDataSource: String): Class<*> {
        return when (aDataSource.lowercase()) {
            "denoms" -> ReloadBalanceObject::class.java
            "emgservices" -> EmergencyServiceObject::class.java
            "attention" -> NeedAttenObject::class.java
            "api", "packages" -> PackagesObject::class.java
            else -> APIObject::class.java
        }
    }

    /**
     * A non-null response builds a ContextualTemplate, even after an empty-list branch below has
     * hidden the card, but not after one has started a fallback. A null response keeps lTemplate null and
     * falls through to checkCallNextAlert.
     */
    override fun onSuccess(aRequestId: Int, aObject: Any?, aIsSuccess: Boolean) {
        mBinding?.let { bind ->
            removeShimmer(bind)

            var lTemplate: Any? = null
            mContext?.let {
                if (aObject != null) {
                    mSmartAlert?.let {

                        // An attention response with data only logs its size, then goes on to
                        // build the template.
                        if (aObject is NeedAttenObject) {
                            val listToBeSeenFurther = aObject.data
                            if (!listToBeSeenFurther.isNullOrEmpty()) {
                                TraceUtils.logE(
                                    "emptydataaa",
                                    listToBeSeenFurther.size.toString()
                                )
                            } else if (it.fallback == 1) {
                                // Empty attention data with fallback 1 tries the first fallback,
                                // then the second, and hides the card only when both are used up.
                                // The return skips building a template.
                                TraceUtils.logE("smartalertt", it.toString())
                                mFallbackSmartAlert?.let { lFallbackSmartAlert ->
                                    mSmartAlert = lFallbackSmartAlert
                                    mFallbackSmartAlert = null
                                    newSetContextual(lFallbackSmartAlert)
                                } ?: run {
                                    mSecondFallbackSmartAlert?.let { lSecondFallbackSmartAlert ->
                                        mSmartAlert = lSecondFallbackSmartAlert
                                        mSecondFallbackSmartAlert = null
                                        newSetContextual(lSecondFallbackSmartAlert)
                                    } ?: run {
                                        bind.root.gone()
                                    }
                                }
                                return
                            } else {
                                bind.root.gone()
                            }
                        }

                        // An empty service list starts the fallback, and no template is built from
                        // this response.
                        if (aObject is EmergencyServiceObject) {
                            aObject.data.let { list ->
                                if (list?.serviceList.isNullOrEmpty()) {
                                    checkCallNextAlert()
                                    return
                                }
                            }
                        }

                        // Title, background and action row are set only after the response is
                        // known to be usable.
                        setContextualProperties(it, bind)
                    }

                    // CVM offers start collapsed after loading.
                    if (mSmartAlert?.rule.equals(
                            "CVM_OFFERS",
                            true
                        )
                    ) {
                        bind.ivArrow.run {

                            animate().setDuration(200).rotation(0f)

                            AnimationUtils().collapses(bind.clType1)
                            bind.llAction.visibility = View.GONE
                        }
                    }

                    lTemplate = ContextualTemplate(mContext).apply {
                        setLanguage(this@CustomContextualControl.mLanguage)
                        defaultPackBg = mDefaultPackBg
                        defaultFooterBg = mDefaultFooterBg
                        durationAutoBg = mDurationNAutoBorder

                        mSmartAlert?.let {
                            if (it.rule.equals("PAYMENT_REMINDER", true)) {
                                // Only the payment reminder lets its template remove the whole
                                // control through remove() when its timer ends.
                                onTimerContextualRemove =
                                    this@CustomContextualControl
                            }
                        }
                        TemplateData(
                            metadata = Metadata(
                                MetaAttributes(
                                    _userMessage = mSmartAlert?.description,
                                    promoIcon = mSmartAlert?.promoImage
                                )
                            ),
                            title = mSmartAlert?.promoImage,
                            data = aObject,
                            moduleId = mAdapterLayoutType
                        ).run {
                            setTemplateData(this)
                        }
                        setOnItemClickListener(this@CustomContextualControl)
                        bindData(bind.llView)

                    }

                }
            }

            if (lTemplate != null) {
                return
            }

            // mSmartAlert is null only if no alert was ever bound. In that case nothing further is
            // attempted.
            if (mSmartAlert != null) {
                checkCallNextAlert()
            }
        }
    }

    /**
     * Errors for this request id clear the shimmer and move to the next alert or to the plain
     * title.
     */
    override fun onError(aOnError: APIOnError) {
        if (aOnError.aRequestId == mAPIRId) {
            mBinding?.let { bind ->

                removeShimmer(bind)

                if (mSmartAlert != null) {
                    checkCallNextAlert()
                }
            }
        }
    }

    /**
     * A lost session goes straight to the fallback path, without checking the request id.
     */
    override fun onSessionExpired(aOnError: APIOnError) {
        checkCallNextAlert()
    }

    /**
     * Survey prompts are ignored by this control.
     */
    override fun onCSATSurvey(aSurvey: String) {
    }

    /**
     * Does nothing when no shimmer is tracked, so calling it twice has no effect.
     */
    private fun removeShimmer(bind: ControlContextualBinding) {
        aShimmerView?.let {
            bind.llView.removeView(it)
            aShimmerView = null
        }
    }

    /**
     * Adds the shimmer only into an empty llView. If llView already holds content, such as a
     * previous alert's template when a fallback is bound, the tracked shimmer is removed and the
     * new one is dropped.
     */
    private fun addShimmer(aBind: ControlContextualBinding, aShimmerView: View) {
        try {
            if (aBind.llView.childCount == 0) {
                aBind.llView.addView(aShimmerView)
                this.aShimmerView = aShimmerView
            } else {
                removeShimmer(aBind)
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Makes at most one move down the queue. For example, with queue [A with fallback 1, B], a
     * failed A binds B and sets the index to 1. If B then fails, the index is no longer 0, so A's
     * title is shown as a plain message. An empty queue leaves the card unchanged.
     */
    private fun checkCallNextAlert() {
        if (mApiCallIndex == 0 && mSmartAlertList.size > 1 && mSmartAlert?.fallback == 1) {
            mApiCallIndex = mApiCallIndex + 1
            newSetContextual(mSmartAlertList[1])
        } else if (mSmartAlertList.isNotEmpty()) {
            mBinding?.let {
                showOnlyAlertMessage(mSmartAlertList[0], it)
            }
        }
    }

    /**
     * Called by a ContextualTemplate when a payment reminder timer ends. It hides this whole
     * control.
     */
    override fun remove() {
        gone()
    }

    /**
     * Maps the clicked item to the page it leads to and its label. CommercialPackage goes to the
     * product detail page with its package name, DenomsItem to the confirmation page, ServiceList
     * to the emergency confirmation, and any other type gives two empty strings.
     */
    private fun getNextStateNLabel(aData: Any? = null): Pair<String, String> {
        var lNextState = ""
        var lLabel = ""

        if (aData is CommercialPackage) {
            lNextState = "product detail page"
            lLabel = aData.packageName ?: ""
        } else if (aData is DenomsItem) {
            lNextState = "confirmation page"
            lLabel = aData.productName
        } else if (aData is ServiceList) {
            lNextState = "homepage-emergency service confirmation"
            lLabel = aData.name
        }

        return Pair(lNextState, lLabel)
    }

    /**
     * Builds an EventObject for the current alert and hands it to mContextualControlEvent with
     * event code 2. Nothing is sent if no event listener is set.
     */
    private fun logEvent(
        aEventName: String = "",
        aNextState: String = "",
        aLabel: String = "",
        aId: Int = 1,
        aData: Any? = null
    ) {
        // mSmartAlert must be set before any log call, because its rule is read with !!. The phone
        // number is the stored msisdn, or empty if none is stored.
        EventObject(
            mEventState,
            mSmartAlert?.rule!!, eventAction = aEventName,
            eventProperties = EventProperties(
                indexId = aId,
                nextStates = aNextState,
                texts = aLabel,
                phoneNumber = AppPreference.getInstance(mContext)
                    .getFromStore("msisdn", "")
            )
        ).run {
            mContextualControlEvent?.onContextualEvent(
                this,
                2,
                aData
            )
        }
    }

}
