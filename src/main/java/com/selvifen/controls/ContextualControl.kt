/*
 * A collapsible card that shows a list of smart alerts as tabs, and renders each alert with a
 * template chosen from its rule. The host sets the view model and listeners, then calls
 * showContextual(list), which trims and reorders the list and starts the free-voucher,
 * tokenization and new-user requests. Their answers arrive in onSuccess or onError, keyed by
 * request id; these merge page modules into the list, drop alerts whose data came back empty and
 * hand the first alert to processNextSmartAlert. That method either binds a template directly or
 * shows a shimmer and fetches the alert's data, after which showContextualUI renders it and
 * prepareTabs builds the tab strip. mSmartAlerts, mTabArrayList and the TabLayout are kept in the
 * same order, and expand or collapse state is stored per rule and MSISDN in AppPreference.
 */
package com.selvifen.controls

import android.content.Context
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
import com.selvifen.modules.profile.model.ProfileData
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
 * Implements OnItemClickListener so bound templates report clicks back here, IResponseHandler so
 * every ApiService request started by this control answers in onSuccess or onError, and
 * OnTimerContextualRemove so a payment-reminder template can ask it to drop that alert through
 * remove().
 */
class ContextualControl @JvmOverloads constructor(context:Context, attrs: AttributeSet? = null, defStyle:Int = 0)
    :LinearLayout(context, attrs, defStyle), OnItemClickListener,IResponseHandler,ContextualTemplate.OnTimerContextualRemove {

    /**
     * Inflated once in init and attached to this layout; every UI method goes through
     * mBinding?.let, so nothing runs if it is null.
     */
    private var mBinding: ControlContextualNewBinding? = null
    private var mContext: Context = context
    /**
     * Supplies language, event state and background settings to each template, and the current
     * state to logEvent.
     */
    internal var mContextualObject: ContextualObject? = null
    private var mSharedViewModel: SharedViewModel? = null
    private var mContextualControlCallbacks: ContextualControlCallbacks? = null
    private var mItemClickListener: OnItemClickListener? = null
    private var mLogEventListener: TemplateEvent? = null
    /**
     * Working list of alerts, shared with the tab listener: its order is the tab order, index 0 is
     * the alert shown first, and removals and page-module merges change it in place.
     */
    internal var mSmartAlerts:ArrayList<SmartAlert>? = null
    /**
     * Default request id for per-alert data fetched by callSmartAlertAPI; onError acts on it only
     * when the first tab holds a payment reminder.
     */
    private val mOtherSmartAlertsAPIRId = 1

    /**
     * Request id of the free-voucher check; callAPI does not keep its ApiService, so
     * closePreviousRequest never cancels this request.
     */
    private val mFreeVoucherSmartAlertApiRId = 101

    /**
     * Request id of the tokenization lookup; onSuccess sends any response carrying it to
     * processTokenizationObject, whatever its type.
     */
    private var mTokenizationDetails = 102
    /**
     * Request id used when the first alert is a payment reminder, so its answer reaches
     * processPaymentReminderObject.
     */
    private val mPaymentReminderAPIRId = 103

    /**
     * Request id of the new-user page-module request made in getNewUserSmartAlerts; its failure
     * still lets the existing alerts render.
     */
    private val mNewUserSmartAlertsAPIRId = 2

    /**
     * One TabObject per tab, in TabLayout order, so an index found here by rule is also the tab
     * index to remove.
     */
    private var mTabArrayList: ArrayList<TabObject>? = null
    /**
     * Kept so prepareTabs can detach the previous listener before it adds a new one, leaving at
     * most one attached.
     */
    private var mTabSelectedListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Index into mSmartAlerts of the alert on screen; showContextualUI, getSubCategory and onError
     * read it.
     */
    internal var mCurrentTabSelected: Int = 0
    private var mExpand:Boolean = false
    /**
     * Last request started through callAPI, except the free-voucher check; closePreviousRequest
     * cancels it before a different alert renders.
     */
    private var mApiService: ApiService? = null
    /**
     * True while the card is collapsed; it keeps the action row hidden on tab changes and picks
     * the corner radius in handleActionViewCornerRadius.
     */
    private var mHideLLActionView = false


    /**
     * Set per rule in callSmartAlertAPI and passed as moduleId to the ContextualTemplate; it stays
     * -1 until an API-backed alert is processed.
     */
    private var mAdapterLayoutType = -1

    private var mContextualArrowClick:ContextualArrowClick? = null
    /**
     * The single shimmer placeholder in llView; addShimmer replaces it and removeShimmer clears it
     * when a response arrives.
     */
    internal var aShimmerView: View? = null
    private var mContextualControlEvent:ContextualControlEvent? = null
    /**
     * Whether the current alert has an action button; expandAnim receives it so the row comes back
     * only when there is one.
     */
    private var mLLActionFlag = false
    /**
     * Appended to preference keys, so expand state is remembered separately per MSISDN.
     */
    private var mMSISDN=""
    /**
     * Set by showContextual and cleared by the first state check, so the stored expand state is
     * applied once per load.
     */
    private var isInitRequest = true
    /**
     * True only when the list holds neither CAMPAIGN_EXT_USER nor PAYMENT_REMINDER; it gates the
     * postpaid rules in processNextSmartAlert and remove.
     */
    private var initiateAlert = false

    /**
     * Set by handleHideContextualUI; when true, the first render collapses the card whatever state
     * is stored.
     */
    private var hideContextual = false

    /**
     * Runs at construction, before any setter, so the binding and the arrow listeners exist before
     * data arrives.
     */
    init {
        init()
    }

    // set data in components
    fun setContextualObject(aContextualObject: ContextualObject) {
        mContextualObject = aContextualObject
    }

    fun setSharedViewModel(aSharedViewModel: SharedViewModel){
        mSharedViewModel = aSharedViewModel
        // init runs while mSharedViewModel is still null, so the MSISDN is only known once this
        // setter runs.
        mMSISDN = (aSharedViewModel.mProfileObject?.value as? ProfileData)?.msisdn?:""
    }

    fun setContextualControlCallbacks(aCallBack: ContextualControlCallbacks) {
        this.mContextualControlCallbacks = aCallBack
    }

    fun setOnItemClickListener(aClickListener: OnItemClickListener) {
        this.mItemClickListener = aClickListener
    }

    fun setOnLogEventListener(aLogEventListener: TemplateEvent) {
        this.mLogEventListener = aLogEventListener
    }

    // functions for Smart Alert
    fun setContextualControlEvent(aCallBack: ContextualControlEvent) {
        this.mContextualControlEvent = aCallBack
    }

    // init view
    private fun init() {
        // At construction mSharedViewModel is always null, so this falls back to the default value
        // and setSharedViewModel fills it in later.
        mMSISDN = (mSharedViewModel?.mProfileObject?.value as? ProfileData)?.msisdn?:""
        mBinding = ControlContextualNewBinding.inflate(LayoutInflater.from(mContext), this, true)
        mBinding?.let {aBinding ->
            aBinding.tvTittle.setOnClickListener {
                // Forwards title taps to the arrow, so both controls toggle through the same code
                // path.
                aBinding.ivArrow.performClick()
            }
            aBinding.ivArrow.setOnClickListener {
                // The visibility of clType1 stands for the expanded state: if it is visible, this
                // tap collapses the card.
                if (aBinding.clType1.visibility == View.VISIBLE) {
                    aBinding.ivArrow.animate().rotation(0f).duration = 200
                    AnimationUtils().collapses(aBinding.clType1)
                    aBinding.llAction.visibility = View.GONE
                    // Passes true to mean collapsed, then stores false for the current rule so the
                    // collapse survives the next load.
                    mContextualArrowClick?.contextualArrowClick(true)
                    mHideLLActionView = true
                    saveCurrentSmartAlertState(false)
                    mExpand = true
                } else {
                    aBinding.ivArrow.animate().rotation(180f).duration = 200
                    // Expands the card again; mLLActionFlag tells the animation whether an action
                    // row should come back with it.
                    AnimationUtils().expandAnim(aBinding.clType1, aBinding.llAction, mLLActionFlag)
                    mContextualArrowClick?.contextualArrowClick(false)
                    mHideLLActionView = false
                    saveCurrentSmartAlertState(true)
                    mExpand = false
                }
                // Logs the toggle with the header title as its label, in both directions.
                logEvent("click_accordion", label=mBinding?.tvTittle?.text?.toString()?:"")
                // mHideLLActionView has just flipped, so the background is rebuilt with the
                // matching corner radius.
                handleActionViewCornerRadius()
            }
        }
    }

    // public functions for show data
    fun showContextual(aSmartAlerts:ArrayList<SmartAlert>) {
        // Resetting isInitRequest and the tag to 1 lets prepareTabs rebuild the tab strip and lets
        // the stored expand state apply again for this list.
        isInitRequest = true
        mBinding?.llControlContextual?.tag = 1
        // Reshapes the list in place before it is stored: ACQ_SPLIT_OFFER entries go,
        // EMG_SERVICE_TAKEN is appended, then tokenization rules move to the end. For example
        // [WALLET_LINK, LOWBALANCE] becomes [LOWBALANCE, EMG_SERVICE_TAKEN, WALLET_LINK] when
        // emergency credit details exist.
        removeACQSPLITOFFER(aSmartAlerts)
        addOtherSmartAlerts(aSmartAlerts)
        updateSuggestionTab(aSmartAlerts)
        mSmartAlerts = aSmartAlerts

        // The three checks run concurrently on the IO dispatcher, and each may start its own
        // request; checkToInitiateAlert runs before the new-user request is sent.
        val coroutineScope= CoroutineScope(Dispatchers.IO)
        coroutineScope.launch{
            val job1 = async { checkFreeVoucherEligiable(aSmartAlerts) }
            val job2 = async { checkTokenizationAlertData(aSmartAlerts) }
            val job3 = async {
                checkToInitiateAlert()
                getNewUserSmartAlerts()
            }

            // These awaits only wait for the requests to be started; results still arrive later
            // through onSuccess or onError.
            job1.await()
            job2.await()
            job3.await()

        }
    }

    internal fun checkFreeVoucherEligiable(aSmartAlerts:ArrayList<SmartAlert>){
        // Matches the rule exactly, case included, and starts the voucher request only if such an
        // alert exists.
        var freeVoucherSmartAlert = aSmartAlerts.find {smartAlert ->
            smartAlert.rule == "CAMPAIGN_EXT_USER"
        }
        mBinding?.let {binding->
            freeVoucherSmartAlert?.let {
                processFreeVoucherSmartAlert(binding, it)
            }
        }
    }

    private fun addOtherSmartAlerts(aSmartAlerts: ArrayList<SmartAlert>) {
        // The emergency-taken alert is added only when the view model already holds dashboard
        // data.
        mSharedViewModel?.dashBoardData?.let {aDashBoardData ->
            addEmergencyTakenSmartAlert(aDashBoardData, aSmartAlerts)
        }
    }


    internal fun initFirstSmartAlerts(aSmartAlerts:ArrayList<SmartAlert>){
        // Always restarts at index 0. A first alert whose rule is PAYMENT_REMINDER in any case
        // uses its own request id; any other rule goes to processNextSmartAlert with
        // hideContextualEvent false.
        mBinding?.let {aBinding ->
            if(aSmartAlerts.isNotEmpty()){
                val aSmartAlert = aSmartAlerts[0]
                mCurrentTabSelected = 0
                when(aSmartAlert.rule.uppercase()){
                    "PAYMENT_REMINDER" ->{
                        processPaymentReminderSmartAlert(aBinding, aSmartAlert)
                    } else ->{
                        processNextSmartAlert(aSmartAlert)
                    }
                }
            }
        }
    }


    private fun setBgColor(aSmartAlert:SmartAlert,aBinding:ControlContextualNewBinding,duration: Float) {
        // With no color, the background comes from the rule; otherwise it is built from the color
        // string, with duration setting the corner radius.
        if(aSmartAlert.color.isNullOrEmpty()) {
            aBinding.cl.background = DrawableUtils.getContextualBg(
                mContext,
                aSmartAlert.rule
            )
        }else {
            // If no drawable can be built from the color, the current background stays.
            DrawableUtils.getContextualBgByColor(mContext, aSmartAlert.color,duration)?.let {
                aBinding.cl.background = it
            }
        }
    }

    fun clear() {
        // Removes every view from llView, including any template already bound there.
        mBinding?.llView?.removeAllViews()
    }

    override fun onItemClick(view: View, position: Int, item: Any?,extra:Int) {
        // Only tagged views are logged and offered to mContextualControlCallbacks; untagged clicks
        // go straight to mItemClickListener.
        view.tag?.let {tag ->
            val eventLable = getNextStateNLabel(item)
            // The position is sent as position+1, so the first item logs eventCreatives 1.
            logEvent("click_product",eventLable.first,eventLable.second,position+1,item)

            mContextualControlCallbacks?.let {
                // The tag is cast to String; the return keeps mItemClickListener from also getting
                // the click.
                it.onContextualItemClick(item, tag as String)
                return
            }
        }

        mItemClickListener?.onItemClick(view, position, item)

    }


    private fun callAPI(aSmartAlert: SmartAlert,requestId:Int = mOtherSmartAlertsAPIRId) {
        // The full URL is the "domain" app setting followed by the alert's apiUrl; the body is
        // always an empty JSON object.
        val schemeUrl = AppSettings.getInstance().getPropertyValue(
            "domain"
        ) + (aSmartAlert.apiUrl)
        val aPIService = ApiService(mContext, this@ContextualControl)

        // Progress is turned off because the shimmer in llView stands in for loading.
        aPIService.disableProgress()

        aPIService.initRequest(
            requestId,
            schemeUrl, "{}",
            getDataSourceClass(aSmartAlert.dataSource),""
        )
        // Only non-voucher requests are kept, so cancelling the previous request never stops the
        // voucher check running beside them.
        if (requestId != mFreeVoucherSmartAlertApiRId)
            this.mApiService = aPIService
    }

    private fun closePreviousRequest() {
        mApiService?.cancel()
    }

    // get Class cast for response
    private fun getDataSourceClass(aDataSource: String): Class<*> {

        // Matches the lowercased data source, so "Denoms" resolves to ReloadBalanceObject; "api"
        // and "packages" share PackagesObject, and unknown values fall back to APIObject.
        when (aDataSource.lowercase()) {
            "nativecontent" -> {
                return SlotContentObject::class.java
            }

            "vouchers" -> {
                return VoucherObject::class.java
            }

            "denoms" -> {
                return ReloadBalanceObject::class.java
            }

            "emgservices" -> {
                return EmergencyServiceObject::class.java
            }

            "tokenization" -> {
                return ContextualTokenizationObject::class.java
            }

            "attention" -> {
                return NeedAttenObject::class.java
            }

            "api", "packages" -> {
                return PackagesObject::class.java
            }

            "rewards" -> {
                return IMPoinRewardObject::class.java
            }

            "pagemodule" -> {
                return PageModuleObject::class.java
            }

            else -> {
                return APIObject::class.java
            }
        }
    }

    // ResponseHandler from api service
    override fun onSuccess(requestId: Int, aData: Any?, isCached: Boolean) {
        // The shimmer is removed first, whatever the response. The order of checks matters: free
        // voucher needs both its id and a VoucherObject; the tokenization id wins over type; any
        // NeedAttenObject is treated as a payment reminder; a PageModuleObject is the new-user
        // answer; anything else is rendered directly.
        mBinding?.let {aBinding->
            removeShimmer(aBinding)

            aData?.let {aResponse ->

                if(requestId == mFreeVoucherSmartAlertApiRId && aResponse is VoucherObject){
                    processFreeVoucherObject(aResponse)
                } else if(requestId == mTokenizationDetails){
                    if(aResponse is ContextualTokenizationObject){
                        processTokenizationObject(aResponse)
                    }else {
                        processTokenizationObject()
                    }
                } else if(requestId == mPaymentReminderAPIRId || aResponse is NeedAttenObject){
                    processPaymentReminderObject(aResponse as NeedAttenObject)
                } else if(aResponse is PageModuleObject){
                    processPageModuleObject(aResponse)
                } else {
                    TraceUtils.logE("prepare tabs","show contextual from on Success $aResponse")
                    showContextualUI(aResponse)
                }
            }
        }
    }

    override fun onError(aOnError: APIOnError) {
        // Ends loading. The root is hidden only if no tabs were ever built, then each known
        // request id drops its alert or falls back to the list already held.
        mBinding?.let {aBinding->
            removeShimmer(aBinding)
            if(aBinding.tabLayout.tabCount == 0){
                aBinding.root.gone()
            }

            mSmartAlerts?.let {aSmartAlerts ->
                when(aOnError.aRequestId) {
                    mOtherSmartAlertsAPIRId -> {
                        // An error on the default id matters only when the first tab is a payment
                        // reminder; it then removes that alert and renders the next one.
                        if(mCurrentTabSelected == 0 && aSmartAlerts[mCurrentTabSelected].rule.equals("PAYMENT_REMINDER", ignoreCase = true)){
                            paymentReminderErrorNOneSmartAlert()
                        }
                    }
                    mFreeVoucherSmartAlertApiRId ->{
                        freeVoucherErrorNOneSmartAlert()
                    }
                    mTokenizationDetails ->{
                        tokenizationErrorNOneSmartAlert()
                    }
                    mNewUserSmartAlertsAPIRId -> {
                        TraceUtils.logE("payment reminder","from new user error block")
                        // If the new-user request fails, the alerts already in the list are still
                        // shown.
                        initFirstSmartAlerts(aSmartAlerts)
                    }
                }

            }?: run{
                // With no list to fall back on, the whole control is hidden.
                visibility = View.GONE
            }
        }
    }

    override fun onSessionExpired(aOnError: APIOnError) {
        // An expired session is handled exactly like any other error.
        onError(aOnError)
    }

    internal fun removeShimmer(aBinding: ControlContextualNewBinding) {
        // Only the tracked shimmer view is removed; any template views in llView stay.
        aShimmerView?.let {
            aBinding.llView.removeView(it)
            aShimmerView = null
        }
    }

    /**
     * Posts to the UI thread because callers include the IO coroutine in showContextual; removing
     * the old shimmer first keeps at most one on screen.
     */
    private fun addShimmer(aBinding: ControlContextualNewBinding, aShimmerLayout:View) {
        try {
            mContext.runOnUiThread {
                removeShimmer(aBinding)
                aShimmerView = aShimmerLayout
                aBinding.llView.addView(aShimmerLayout)
            }
        } catch (ex: Exception) {
            TraceUtils.logException(ex)
        }
    }

    // Smart Alert : Next State and Label Details
    private fun getNextStateNLabel(item: Any? = null): Pair<String, String> {
        // Maps a clicked item to the next screen and a label for analytics. CommercialPackage, for
        // example, gives ("product detail page", packageName), while unmatched items and most
        // SmartAlert rules give an empty pair.
        var nextState = ""
        var label = ""
        when(item){

            is SmartAlert->{
                when {
                    (item.rule.equals("ACQ_SPLIT_OFFER",true))->{
                        return Pair(nextState,label)
                    }
                    (item.rule.equals("XXXXXXXXXX",true))->{
                        return Pair("Home page", "XXXXXXXXXX")
                    }
                }
            }

            is CommercialPackage ->{
                return Pair("product detail page",item.packageName ?: "")
            }

            is DenomsItem ->{
                return Pair("confirmation page",item.productName.toString())
            }

            is ServiceList ->{
                return Pair("homepage-emergency service confirmation",item.name.toString())
            }

            is SplPackageList ->{
                return Pair("web page", item.attributes?.description ?: "")
            }

            is NCItem->{
                return Pair("podcast detail page", item.title ?: "")
            }
        }
        return Pair(nextState, label)

    }

    // Smart Alert : Log Events
    private fun logEvent(aEventLabelGA: String = "",nextState:String ="",label:String="",eventCreatives:Int=1, item:Any?=null) {
        // Category is fixed, subcategory is the selected tab's title, and the event goes to
        // mContextualControlEvent with request code 2.
        var currentState = mContextualObject?.eventState ?: ""
        val eventCategory = "contextual card"

        var eventSubCategory = ""
        eventSubCategory = getSubCategory()

        val eventProperties = EventProperties(eventCreatives = eventCreatives, nextState = nextState,label = label)
        val eventObject = EventObject(
            currentState, eventCategory, eventSubCategory, aEventLabelGA,
            eventProperties
        )

        mContextualControlEvent?.onContextualEvent(eventObject,2,item)
    }

    private fun getSubCategory(): String {
        // Returns the tab title of the selected alert, or an empty string when the list is null or
        // the index is out of range.
        return mSmartAlerts?.let { aSmartAlerts ->
            val smartAlert = aSmartAlerts.getOrNull(mCurrentTabSelected)
            smartAlert?.let { getTabTitle(it) }
        }?:""
    }

    override fun remove() {
        // First drops the payment reminder, which renders the next alert. Then, if the new first
        // alert is a tokenization or postpaid rule that the default path would skip, it is
        // rendered again with hideContextualEvent true.
        paymentReminderErrorNOneSmartAlert()
        mSmartAlerts?.firstOrNull()?.takeIf {
            it.rule.uppercase() in listOf("WALLET_LINK", "DEFAULT_CHANNEL") ||
                (!initiateAlert && it.rule.uppercase() in listOf("SOFTBLOCK", "SOFTBLOCK_TODAY", "BILL_OVER_DUE", "POSTPAID_DUEDATE", "POSTPAID_BILL_READY"))
        }?.let {
            processNextSmartAlert(it, true)
        }
    }
    // functions to process data

    /*
    * if payment reminder then show shimmer and call the api
    */
    private fun processPaymentReminderSmartAlert(aBinding: ControlContextualNewBinding,aSmartAlert:SmartAlert){
        // Shows the packs shimmer, then requests with the payment-reminder id so the answer is
        // parsed by processPaymentReminderObject.
        TraceUtils.logE("payment reminder","api triggered")
        val binding = ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
        addShimmer(aBinding,binding.root)
        callAPI(aSmartAlert,mPaymentReminderAPIRId)
    }

    private fun processFreeVoucherSmartAlert(aBinding: ControlContextualNewBinding,aSmartAlert:SmartAlert){
        // Same shimmer, but uses the voucher id, so this request is not stored and is not
        // cancelled by later alerts.
        val binding = ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
        addShimmer(aBinding,binding.root)
        callAPI(aSmartAlert,mFreeVoucherSmartAlertApiRId)
    }

    /*
    * process payment reminder obj
    * if data not empty then show contextual
    * else call error event
    */
    private fun processPaymentReminderObject(aObject:NeedAttenObject){
        // A null or empty data list removes the payment reminder and moves on to the next alert.
        aObject.data?.let { list->
            if (list.isNotEmpty()){
               TraceUtils.logE("prepare tabs","show contextual from process payment reminder $aObject")
                showContextualUI(aObject)
            }else {
                paymentReminderErrorNOneSmartAlert()
            }
        } ?: run {
            paymentReminderErrorNOneSmartAlert()
        }
    }

    /*
    * process freeVoucher obj
    * if data empty then call error event
    * then show the first alert
    */
    private fun processFreeVoucherObject(aObject:VoucherObject){
        // Null or empty campaigns remove the voucher alert and its tab. In every case the first
        // remaining alert is then rendered with hideContextualEvent true.
        aObject.data?.campaigns?.let {list ->
            if(list.isEmpty())
                freeVoucherErrorNOneSmartAlert()

        }?: run{
            freeVoucherErrorNOneSmartAlert()

        }
        mSmartAlerts?.let {list ->
            list.firstOrNull()?.let { smartAlert ->
                processNextSmartAlert(smartAlert, true)
            }
        }

    }

    /*
    * process tokenization obj
    * if data not empty then show next contextual
    * else call error event
    */
    private fun processTokenizationObject(aObject:ContextualTokenizationObject? = null){
        // Missing data or an empty title drops the tokenization alert and renders the first alert
        // left. Otherwise the tokenization card is shown only if that alert is already first.
        if(aObject?.data==null || aObject.data?.title.isNullOrEmpty()){
            tokenizationErrorNOneSmartAlert()
            mSmartAlerts?.firstOrNull()?.let {
                processNextSmartAlert(it, true)
            }
        }else{
            mSmartAlerts?.let {smartAlerts ->
                val smartAlert = smartAlerts.first()
                // Exact, case-sensitive rule match; any other first alert is processed normally.
                if(smartAlert.rule == "WALLET_LINK" || smartAlert.rule == "DEFAULT_CHANNEL")
                    showTokenizationContextual(smartAlert, mBinding?.llView!!)
                else{
                    processNextSmartAlert(smartAlert, true)
                }
            }
        }

    }

    /*
    * Remove paymentReminder data
    */
    private fun paymentReminderErrorNOneSmartAlert(){
        // Removes only the first exact PAYMENT_REMINDER entry; a missing one gives -1 and nothing
        // is removed.
        val paymentAlertIndex = mSmartAlerts?.indexOfFirst {
            it.rule== "PAYMENT_REMINDER"
        }?:-1
        if(paymentAlertIndex >= 0)
            mSmartAlerts?.removeAt(paymentAlertIndex)

        // The tab is found by rule in mTabArrayList and removed at the same index from the
        // TabLayout, keeping both in line.
        val removeIndex = mTabArrayList?.indexOfFirst {
            it.tabRule == "PAYMENT_REMINDER"
        }?: -1
        if(removeIndex >=0){
            try {
                mTabArrayList?.removeAt(removeIndex)
                mBinding?.tabLayout?.removeTabAt(removeIndex)
            }catch (ex:Exception){
                TraceUtils.logException(ex)
            }
        }
        // Selection resets to index 0. initiateAlert is computed again now that the reminder is
        // gone, so postpaid alerts can render; an empty list calls gone() on the control.
        getSmartAlert(0)?.let {
            mCurrentTabSelected = 0
            checkToInitiateAlert()
            processNextSmartAlert(it)
        } ?: run {
            gone()
        }
    }

    /*
    * Remove freeVoucher data
    */
    private fun freeVoucherErrorNOneSmartAlert(){
        // Runs on the UI thread because it changes the TabLayout. It removes the first
        // CAMPAIGN_EXT_USER alert, and the tab whose rule is CAMPAIGN_EXT_USER or "3332".
        mContext.runOnUiThread {
            val freeVoucherIndex = mSmartAlerts?.indexOfFirst {
                it.rule == "CAMPAIGN_EXT_USER"
            }?:-1
            if(freeVoucherIndex > -1)
                mSmartAlerts?.removeAt(freeVoucherIndex)

            TraceUtils.logE("loaded tab data", mTabArrayList.toString())
            val tabIndex = mTabArrayList?.indexOfFirst {
                it.tabRule == "CAMPAIGN_EXT_USER" ||  it.tabRule == "3332"
            }?:-1
            TraceUtils.logE("free voucher tab index", tabIndex.toString())

            if(tabIndex > -1){
                try {
                    mTabArrayList?.removeAt(tabIndex)
                    mBinding?.tabLayout?.removeTabAt(tabIndex)
                }catch (ex:Exception){
                    TraceUtils.logException(ex)
                }
            }
        }

    }

    /*
    * Remove Tokenization data
    */
    private fun tokenizationErrorNOneSmartAlert(){
        // The same removal for the first WALLET_LINK or DEFAULT_CHANNEL alert and its tab, done on
        // the UI thread.
        mContext.runOnUiThread {
            val freeVoucherIndex = mSmartAlerts?.indexOfFirst {
                it.rule == "WALLET_LINK" || it.rule == "DEFAULT_CHANNEL"
            }?:-1
            if(freeVoucherIndex > -1)
                mSmartAlerts?.removeAt(freeVoucherIndex)

            TraceUtils.logE("loaded tab data", mTabArrayList.toString())
            val tabIndex = mTabArrayList?.indexOfFirst {
                it.tabRule == "WALLET_LINK" || it.tabRule == "DEFAULT_CHANNEL"
            }?:-1
            TraceUtils.logE("tokenization tab index", tabIndex.toString())

            if(tabIndex > -1){
                try {
                    mTabArrayList?.removeAt(tabIndex)
                    mBinding?.tabLayout?.removeTabAt(tabIndex)
                }catch (ex:Exception){
                    TraceUtils.logException(ex)
                }
            }
        }
    }

    /*
    * if data not empty , adds data to smart alerts to create tabs
    * else initiate first smart alert
    */
    private fun processPageModuleObject(aObject: PageModuleObject){
        // Turns each page module into a SmartAlert whose rule is the module id as text, fills its
        // fields from the language-specific metadata, and appends it unless an alert with that
        // rule is already present.
        mSmartAlerts?.let { aSmartAlerts ->
            val list = aObject.pageModules
            if(!list.isNullOrEmpty()){
                list.forEach {properties ->
                    val metaObject = properties.metadata?.let { getMetaObject(it) }
                    // Only module 3318 copies moreTitle into group, and into buttonText as a
                    // non-null string; other modules leave group empty.
                    var moreTitle =  if(properties.moduleId == 3318) (metaObject?.moreTitle?:"")else ""
                    val aSmartAlert = SmartAlert(
                        title = metaObject?.title?:"",
                        tabTitle = metaObject?.tabTitle?:"",
                        rule = properties.moduleId.toString(),
                        pageUrl = metaObject?.moreURL,
                        action = properties.method,
                        buttonText = if(properties.moduleId == 3318) (metaObject?.moreTitle?:"") else metaObject?.moreTitle,
                        promoImage = metaObject?.icon,
                        apiUrl = properties.datasource?:"",
                        dataSource = properties.datatype?:"",
                        group = moreTitle,
                        description = metaObject?.description?:"",
                        commonTitle = metaObject?.commonTitle?:"",
                        color = "#00B091-#1CBFE7",
                    )
                    if(properties.moduleId == 3498){
                        // Module 3498 takes the rule CAMPAIGN_EXT_USER, so the voucher handling
                        // and the duplicate check treat it as that rule.
                        aSmartAlert.rule = "CAMPAIGN_EXT_USER"
                    }
                    val existingAlert = aSmartAlerts.firstOrNull {
                        // Rules are compared exactly, so a module matching an existing alert's
                        // rule is skipped rather than added a second time.
                        it.rule==aSmartAlert.rule
                    }
                    if(existingAlert==null){
                        aSmartAlerts.add(aSmartAlert)
                    }
                }
                TraceUtils.logE("payment reminder","from process page module not empty")
                // Renders the first alert, then moves tokenization rules behind the newly added
                // modules again.
                initFirstSmartAlerts(aSmartAlerts)
                updateSuggestionTab(aSmartAlerts)
            }else{
                TraceUtils.logE("payment reminder","from process page module empty")
                // With no modules, the alerts already in the list are still rendered.
                initFirstSmartAlerts(aSmartAlerts)
            }

        }
    }

    /*
    * get smart alert object at given index
    */
    private fun getSmartAlert(aIndex:Int):SmartAlert?{
        // Returns null instead of throwing when the index is out of range.
        return mSmartAlerts?.getOrNull(aIndex)
    }

    private fun showContextualUI(aData: Any?) {
        // Binds a ContextualTemplate with the fetched data into llView, then builds tabs and
        // applies the stored expand state.
        mBinding?.let { aBinding->
            var aContextualTemplate = ContextualTemplate(mContext)

            aContextualTemplate.apply {
                language = mContextualObject?.language?:""
                screenName = mContextualObject?.eventState?:""
                defaultPackBg = mContextualObject?.defaultPackBg?:""
                defaultFooterBg = mContextualObject?.defaultFooterBg?:""
                durationAutoBg = mContextualObject?.durationNAutoBorder?:-1
            }
            if((aData is NeedAttenObject)){
                // Only payment-reminder data hooks the template to remove() on this control.
                aContextualTemplate.onTimerContextualRemove = this
            }

            var aSmartAlert:SmartAlert? = null
            // The count falls back to 1 when the list is null or empty; in that case aSmartAlert
            // stays null and the metadata fields are null.
            val smartAlertCount = mSmartAlerts?.takeIf { it.isNotEmpty() }?.let {
                aSmartAlert = it[mCurrentTabSelected]
                it.size
            }?:1

            TraceUtils.logE("Smart alert count",smartAlertCount.toString())

            val aTemplateData = TemplateData()
            aTemplateData.metadata =
                Metadata(
                    en = MetaAttributes(
                        title = if(smartAlertCount>1) aSmartAlert?.title else "",
                        description = aSmartAlert?.description,
                        promoImage = aSmartAlert?.promoImage,
                        promoUrl = aSmartAlert?.promoUrl,
                    )
                )
            aTemplateData.data = aData
            // Layout type comes from the last callSmartAlertAPI call.
            aTemplateData.moduleId = mAdapterLayoutType

            aContextualTemplate.apply {
                templateData = aTemplateData
                mLogEventListener?.let {
                    onLogEventListener = it
                }
                setOnItemClickListener(listener = this@ContextualControl)
                bindData(aBinding.llView)
            }
            TraceUtils.logE("prepare tabs","from show contextual UI")
            prepareTabs()
            checkSmartAlertStateNSetExpandCollapse()
        }

    }

    /*
    * process smart alert based on rule
    */
    internal fun processNextSmartAlert(aSmartAlert: SmartAlert, hideContextualEvent:Boolean = false) {
        mBinding?.let {aBinding->

            when (aSmartAlert.rule.uppercase()) {

                "SOFTBLOCK", "SOFTBLOCK_TODAY", "BILL_OVER_DUE"
                , "POSTPAID_DUEDATE", "POSTPAID_BILL_READY" -> {
                    // Postpaid rules render only from tab selection or remove(), or when no
                    // voucher or payment reminder is pending.
                    if(!hideContextualEvent && !initiateAlert){
                        return
                    }
                    closePreviousRequest()
                    // Binding is posted to the UI thread because this path can be reached from
                    // background responses.
                    context.runOnUiThread {
                        showPostpaidContextual(aSmartAlert, aBinding.llView)
                    }
                }

                "EMG_SERVICE_TAKEN" -> {
                    closePreviousRequest()
                    showEmergencyServiceTakenContextual(aBinding.llView)
                }
                "3318"->{
                    closePreviousRequest()
                    showWelcomeOfferContextual(aSmartAlert, aBinding.llView)
                }
                "WALLET_LINK", "DEFAULT_CHANNEL"->{
                    // Tokenization renders here only from tab selection or removal paths; at first
                    // load, processTokenizationObject decides.
                    if(hideContextualEvent){
                        closePreviousRequest()
                        showTokenizationContextual(aSmartAlert, aBinding.llView)

                    }
                }
                "PACKAGE_EXP_RENEW", "LOWBALANCE", "CONTRACT_RENEWAL", "RENEWAL",
                "PACKAGE_EXP_ONETIME", "PREPAID_PACK_EXPIRY", "PREPAID_LINEEXPIRY", "3443", "3498", "CVM_OFFERS"
                , "OUT_OF_QUOTA", "PAYMENT_REMINDER", "CAMPAIGN_EXT_USER", "EMG_SERVICE"->{
                    // CVM_OFFERS collapses the default view unless it was reached by tab selection
                    // or a removal path.
                    if(aSmartAlert.rule.equals("CVM_OFFERS",ignoreCase = true) && !hideContextualEvent){
                        context.runOnUiThread {
                            hideDefaultView()
                        }
                    }
                    callSmartAlertAPI(aSmartAlert)
                }
                else -> {
                    // Unknown rules are removed, and the new first alert is processed in turn.
                    removeSmartAlert(aSmartAlert)
                }
            }
        }
    }

    private fun showPostpaidContextual(aSmartAlert: SmartAlert, aLinearLayout: LinearLayout) {
        mSharedViewModel?.let { aSharedViewModel ->
            aSharedViewModel.dashBoardData?.let { aDashBoardData ->

                val getInvoiceGeneratedDayCount=aSharedViewModel.availableSettingsObject?.INVOICE_GENERATED_DAYS_COUNT?.toInt()?:2

                var aContextualTemplate =
                    ContextualPostpaidTemplate(mContext,getInvoiceGeneratedDayCount)

                aContextualTemplate.apply {
                    language = mContextualObject?.language?:""
                    eventState = (mContextualObject?.eventState) ?: ""
                }

                val aTemplateData = TemplateData()
                val aMetaAttributes = MetaAttributes(description = aSmartAlert.description, promoImage = aSmartAlert.promoImage,group = aSmartAlert.rule, promoUrl = aSmartAlert.promoUrl)
                // The same attributes serve both languages, with the rule carried in group.
                aTemplateData.metadata =
                    Metadata(
                        en = aMetaAttributes,
                        id = aMetaAttributes
                    )
                aTemplateData.data = aDashBoardData

                aContextualTemplate.apply {
                    templateData = aTemplateData
                    mLogEventListener?.let {
                        onLogEventListener = it
                    }
                    setOnItemClickListener(listener = this@ContextualControl)
                    bindData(aLinearLayout)
                }
            }
            TraceUtils.logE("prepare tabs","from show postpaid contextual")
            // prepareTabs runs once a view model exists, even when dashboard data is missing.
            prepareTabs()
        }

    }

    private fun showWelcomeOfferContextual(aSmartAlert: SmartAlert, aLinearLayout: LinearLayout){
            // Binds the welcome-offer template with the alert itself as data; tabs are not rebuilt
            // here.
            var welcomeOfferTemplate =
                ContextualWelcomeOfferTemplate(context)

            val aTemplateData = TemplateData()

            aTemplateData.data = aSmartAlert

            welcomeOfferTemplate.apply {
                templateData = aTemplateData
                setOnItemClickListener(listener = this@ContextualControl)
                bindData(aLinearLayout)
            }


    }

    private fun showEmergencyServiceTakenContextual(aLinearLayout: LinearLayout) {
        // Binds the dashboard data into the emergency-taken template, then rebuilds tabs.
        mSharedViewModel?.let { aSharedViewModel ->
            aSharedViewModel.dashBoardData?.let { aDashBoardData ->
                val emergencyServiceTakenTemplate = EmgServiceTakenTemplate(mContext)

                emergencyServiceTakenTemplate.apply {
                    language = mContextualObject?.language?:""
                }

                val aTemplateData = TemplateData()

                aTemplateData.data = aDashBoardData

                emergencyServiceTakenTemplate.apply {
                    templateData = aTemplateData
                    bindData(aLinearLayout)
                }
            }

            TraceUtils.logE("prepare tabs","from show emergency service contextual")
            prepareTabs()

        }
    }

    private fun addEmergencyTakenSmartAlert(aDashBoardData: DashboardData,aSmartAlerts:ArrayList<SmartAlert>){
        // Adds EMG_SERVICE_TAKEN only when both emergencyCredit and ecDetail exist, copying the
        // title, button text and URL from ecDetail.
        aDashBoardData.emergencyCredit?.let {emergencyCredit ->
            emergencyCredit.ecDetail?.let {ecDetail ->
                val smartAlert = SmartAlert(title= ecDetail.title?:"", buttonText = ecDetail.actionButton, pageUrl = ecDetail.actionUrl, action = "http://", rule = "EMG_SERVICE_TAKEN", group = "")
                aSmartAlerts.add(smartAlert)
            }
        }
    }

    /*
    * call api for packrenewal,lowbalance,packexp,buypackage and buypackageonetime
    */
    private fun callSmartAlertAPI(aSmartAlert: SmartAlert) {
        // Picks the layout type and shimmer for the rule, then fetches with the default request
        // id. Rules not listed, such as CONTRACT_RENEWAL, make no request and leave the layout
        // type unchanged.
        mBinding?.let {aBinding ->

            when (aSmartAlert.rule.uppercase()) {

                "EMG_SERVICE" -> {
                    mAdapterLayoutType = 2
                    val binding = ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
                    // Overrides the data source so getDataSourceClass parses the answer as
                    // EmergencyServiceObject.
                    aSmartAlert.dataSource = "emgservices"
                    addShimmer(aBinding,binding.root)
                    callAPI(aSmartAlert)
                }

                "3443" -> {
                    mAdapterLayoutType = 9
                    // Rule "3443" uses the lifestyle shimmer and layout type 9.
                    val binding = ShimmerContextualLifestyleBinding.inflate(LayoutInflater.from(mContext))
                    addShimmer(aBinding,binding.root)
                    callAPI(aSmartAlert)
                }

                "PAYMENT_REMINDER" -> {
                    mAdapterLayoutType = 6
                    val binding = ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
                    addShimmer(aBinding,binding.root)
                    TraceUtils.logE("payment reminder","api call from callSmart alert method")
                    callAPI(aSmartAlert)
                }

                "PACKAGE_EXP_RENEW", "LOWBALANCE",
                        "PREPAID_PACK_EXPIRY", "PREPAID_LINEEXPIRY"-> {
                    mAdapterLayoutType = 4
                    val binding = ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
                    addShimmer(aBinding,binding.root)
                    callAPI(aSmartAlert)

                }

                "PACKAGE_EXP_ONETIME", "PACKAGE", "CVM_OFFERS",
                        "OUT_OF_QUOTA" -> {
                    mAdapterLayoutType = 5
                    val binding = ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
                    addShimmer(aBinding,binding.root)
                    callAPI(aSmartAlert)

                }

                "3498", "CAMPAIGN_EXT_USER" -> {
                    mAdapterLayoutType = 8
                    // Voucher rules use the voucher shimmer and layout type 8.
                    val binding = ShimmerContextualVoucherBinding.inflate(LayoutInflater.from(mContext))
                    addShimmer(aBinding, binding.root)
                    callAPI(aSmartAlert)
                }
            }
        }
    }

    internal fun onContextualTabChange(aSmartAlert: SmartAlert){
        // Sets up the action row and background for the alert now shown, and stores the alert and
        // radius on the arrow for handleActionViewCornerRadius.
        mBinding?.let {aBinding ->
            var duration = 0f
            // With no button text, the row is hidden and its click handler cleared, so a stale
            // tab's URL cannot fire.
            if (aSmartAlert.buttonText.isNullOrEmpty()) {
                aBinding.llAction.visibility = View.GONE
                mLLActionFlag = false
                aBinding.llAction.setOnClickListener(null)
                TraceUtils.logE("iconn","icon")
            } else {
                aBinding.tvActionTitle.apply {
                    text = aSmartAlert.buttonText
                    visibility = View.VISIBLE
                }
                mLLActionFlag = true
                aBinding.llAction.apply {
                    // The click logs click_btn and sends the page URL as a DeeplinkObject at
                    // position 0; nothing happens if pageUrl is null.
                    setOnClickListener { view ->
                        aSmartAlert.pageUrl?.let { strUrl ->
                            logEvent("click_btn","screen web view",aSmartAlert.buttonText?:"")

                            mItemClickListener?.onItemClick(
                                view,
                                0, DeeplinkObject(strUrl)
                            )
                        }
                    }
                }

                // Stays hidden while the card is collapsed, even when the alert has a button.
                aBinding.llAction.visibility =
                    if(mHideLLActionView)View.GONE else View.VISIBLE

                // Corner radius is 0 while the content is expanded and padding_10dp otherwise.
                if (aBinding.clType1.visibility == View.VISIBLE) {
                    duration = 0f
                } else {
                    duration = mContext.resources.getDimension(R.dimen.padding_10dp)
                }
                TraceUtils.logE("iconn11","icon")

            }
            setBgColor(aSmartAlert,aBinding,duration)
            val aPair = Pair(aSmartAlert,duration)
            // Tagged as Pair(alert, radius) for handleActionViewCornerRadius to use later.
            aBinding.ivArrow.tag = aPair

        }
    }

   internal fun getNewUserSmartAlerts(){
       // Shows a shimmer, then posts the user's balance and quota, each passed through
       // aODPR.encrypt, to the newUserContextual endpoint.
       val binding = ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
       mBinding?.let {aBinding ->
           addShimmer(aBinding,binding.root)
       }
       val aODPR = ODPRC4("RC4_KEY_PLACEHOLDER")
       val userInfo = mSharedViewModel?.mUserInfo

       val encryptedAirBalance = userInfo?.let {
           // Balance is converted with toInt() and then to text before encryption; with no user
           // info both fields become empty strings.
           aODPR.encrypt(it.balance.toInt().toString())
       } ?: run {
           ""
       }
       val encryptEDataBalane = userInfo?.let {
           aODPR.encrypt(it.quota.toString())
       } ?: run {
           ""
       }

       val aRequestBody = "{\"balance\":\"$encryptedAirBalance\",\"quota\":\"$encryptEDataBalane\"}"

       val aPIService = ApiService(mContext, this@ContextualControl)

       aPIService.disableProgress()

       // The answer is parsed as PageModuleObject, so onSuccess sends it to
       // processPageModuleObject.
       aPIService.initRequest(
           mNewUserSmartAlertsAPIRId,
           "newUserContextual", aRequestBody,
           PageModuleObject::class.java,""
       )

   }

    // functions for all tabs listener
    fun getMetaObject(aMetadata: Metadata):MetaAttributes?{
        // "id" selects the id attributes; any other language, including the "en" default when none
        // is set, selects en.
        val language = mContextualObject?.language?:"en"
        return when (language) {
            "id" -> {
                aMetadata.id
            }
            else -> {
                aMetadata.en
            }
        }
    }

    private fun prepareTabs() {
        // Zero alerts changes nothing; one alert hides the tab strip and shows its title; more
        // alerts build tabs once per load.
        mSmartAlerts?.let { aSmartAlerts ->
            mBinding?.let { aBinding ->
                when (aSmartAlerts.size) {
                    0 -> {
                    }
                    1 -> {
                        aBinding.tvTittle.apply {
                            // A single alert shows only the header title; tag 1 marks the tab
                            // strip as not built.
                            setTitleText(this,aSmartAlerts[0].title)
                        }
                        aBinding.llControlContextual.visibility = View.GONE
                        aSmartAlerts[0].let {
                            onContextualTabChange(it)
                        }
                        aBinding.llControlContextual.tag = 1
                    }
                    else -> {
                        // Tag 2 means the tabs are already built for this list, so later renders
                        // return here without recreating them.
                        if(aBinding.llControlContextual.tag == 2){
                            return
                        }
                        aBinding.llControlContextual.tag = 2
                        aBinding.tvTittle.apply {
                            setTitleText(this,aSmartAlerts[mCurrentTabSelected].title)
                        }
                        // Rebuilt in list order, so tab i, mTabArrayList[i] and aSmartAlerts[i]
                        // refer to the same alert.
                        mTabArrayList = ArrayList()
                        aSmartAlerts.forEach {
                            mTabArrayList?.add(TabObject().apply {
                                title = getTabTitle(it)
                                tabRule = it.rule
                            })
                        }
                        aBinding.llControlContextual.visibility = View.VISIBLE
                        aBinding.tabLayout.createTabs(mTabArrayList!!)
                        // Tab 0 is selected before the listener is attached, so this selection
                        // does not call processNextSmartAlert again.
                        aBinding.tabLayout.getTabAt(0)?.select()
                        aSmartAlerts[0].let {
                            onContextualTabChange(it)
                        }
                        mTabSelectedListener?.let { aBinding.tabLayout.removeOnTabSelectedListener(it) }
                        val aTabListener = object : TabLayout.OnTabSelectedListener {
                            override fun onTabSelected(tab: TabLayout.Tab?) {
                                // Ignores null tabs and positions beyond the list, which can
                                // happen after alerts are removed.
                                val position = tab?.position ?: return
                                val smartAlert = aSmartAlerts.getOrNull(position) ?: return
                                mCurrentTabSelected = position
                                setTitleText(aBinding.tvTittle, smartAlert.title)
                                onContextualTabChange(smartAlert)
                                // Tab selection passes hideContextualEvent true, so postpaid and
                                // tokenization alerts render on demand.
                                processNextSmartAlert(smartAlert, true)
                            }

                            override fun onTabUnselected(tab: TabLayout.Tab?) {
                            }

                            override fun onTabReselected(tab: TabLayout.Tab?) {
                            }
                        }
                        mTabSelectedListener = aTabListener
                        aBinding.tabLayout.addOnTabSelectedListener(aTabListener)
                    }
                }
            }
        }
    }

    internal fun setTitleText(aCustomTextView:CustomTextView,aTitle:String?){
        // Renders the title as HTML, so "<b>Low</b> balance" shows in bold. A null title is
        // skipped, and a parse failure falls back to plain text.
        try {
            aTitle?.let {
                aCustomTextView.setText(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) Html.fromHtml(it, 0) else Html.fromHtml(it))
            }
        }catch (ex:Exception){
            aCustomTextView.setText(aTitle)
            TraceUtils.logException(ex)
        }
    }

    private fun getTabTitle(aSmartAlert: SmartAlert):String {
        // Uses the alert's own tabTitle when it is non-null, otherwise a localized default for the
        // rule; LOWBALANCE with no tabTitle gives R.string.lowbalance, and unknown rules give an
        // empty string.
        return when (aSmartAlert.rule.uppercase()) {
            "3318" ->{
                aSmartAlert.tabTitle ?: mContext.getString(R.string.nur)
            }
            "CONTRACT_RENEWAL" -> {
                aSmartAlert.tabTitle ?: mContext.getString(R.string.contractexpiring)
            }
            "LOWBALANCE" -> {
                aSmartAlert.tabTitle ?: mContext.getString(R.string.lowbalance)
            }
            "CAMPAIGN_EXT_USER", "FREEVOUCHER_TAB", "3498" -> {
                aSmartAlert.tabTitle ?: mContext.getString(R.string.freevouchers)
            }
            "PACKAGE_EXP_RENEW", "RENEWAL" -> {
                aSmartAlert.tabTitle ?: mContext.getString(R.string.packrenewal)
            }
            "3443" -> {
                aSmartAlert.tabTitle ?: mContext.getString(R.string.lifestyle)
            }
            "PACKAGE_EXP_ONETIME" -> {
                aSmartAlert.tabTitle ?: mContext.getString(R.string.buypackage)
            }
            "CVM_OFFERS" -> {
                aSmartAlert.tabTitle ?: mContext.getString(R.string.hotpromo)
            }
            "PAYMENT_REMINDER" -> {
                aSmartAlert.tabTitle ?: mContext.getString(R.string.cpaymentreminder)
            }
            "EMG_SERVICE", "EMG_SERVICE_TAKEN" ->{
                aSmartAlert.tabTitle ?: mContext.getString(R.string.cemergencyservice)
            }


            "SOFTBLOCK", "SOFTBLOCK_TODAY", "BILL_OVER_DUE", "POSTPAID_DUEDATE", "POSTPAID_BILL_READY" -> {
                aSmartAlert.tabTitle ?: mContext.getString(R.string.cpay_bill)
            }

            "OUT_OF_QUOTA" -> {
                aSmartAlert.tabTitle ?: mContext.getString(R.string.outofquota)
            }

            "PREPAID_PACK_EXPIRY", "PREPAID_LINEEXPIRY" -> {
                aSmartAlert.tabTitle ?: mContext.getString(R.string.buypack)
            }

            "DEFAULT_CHANNEL", "WALLET_LINK" ->
                {
                aSmartAlert.tabTitle ?: mContext.getString(R.string.suggestion)
            }

            else -> {
                ""
            }
        }
    }

    private fun updateSuggestionTab(aSmartAlerts:ArrayList<SmartAlert>){
         // Moves WALLET_LINK and DEFAULT_CHANNEL alerts, in any case, to the end of the list and
         // keeps their relative order; errors are logged and the list is left as it was at that
         // point.
         try{
            val list = ArrayList<SmartAlert>()
             val iterator = aSmartAlerts.iterator()
             while (iterator.hasNext()){
                val aSmartAlert = iterator.next()
                 if(aSmartAlert.rule.equals("WALLET_LINK", true) || aSmartAlert.rule.equals(
                         "DEFAULT_CHANNEL", true
                     )){
                     list.add(aSmartAlert)
                     iterator.remove()
                 }
             }

             if(list.size>0){
                 list.forEach {
                     aSmartAlerts.add(it)
                 }
             }

        }catch (ex: Exception){
            TraceUtils.logException(ex)
        }
    }

    private fun removeACQSPLITOFFER(aSmartAlerts:ArrayList<SmartAlert>){
        // Removes every ACQ_SPLIT_OFFER alert, in any case, through the iterator so the list can
        // change during the loop.
        val iterator = aSmartAlerts.iterator()
        while (iterator.hasNext()){
            val aSmartAlert = iterator.next()
            if(aSmartAlert.rule.equals("ACQ_SPLIT_OFFER",ignoreCase = true)){
                iterator.remove()
            }
        }
    }

     internal fun removeFreeVoucher(aSmartAlerts:ArrayList<SmartAlert>) {
         // Removes every CAMPAIGN_EXT_USER alert, in any case, in place.
         val iterator = aSmartAlerts.iterator()
         while (iterator.hasNext()) {
             val aSmartAlert = iterator.next()
             if (aSmartAlert.rule.equals("CAMPAIGN_EXT_USER", ignoreCase = true)) {
                 iterator.remove()
             }

         }
     }

    fun setContextualControlArrowClick(arrowClickCallback:ContextualArrowClick){
        this.mContextualArrowClick = arrowClickCallback

    }

    /**
     * Receives true when the user collapses the card and false when it is expanded.
     */
    interface ContextualArrowClick {
        fun contextualArrowClick(isCollapsed:Boolean)
    }

    fun showContextual(){
        // Expands only if collapsed, by simulating an arrow tap, so logging and state saving
        // happen as for a real tap.
        mBinding?.let {aBinding->
            if(aBinding.clType1.visibility != View.VISIBLE){
                aBinding.ivArrow.performClick()
            }
        }
    }


    fun hideDefaultView(){
        // Collapses at once, without animation, without saving state and without notifying
        // mContextualArrowClick.
        mBinding?.let {aBinding->
            aBinding.clType1.visibility = View.GONE
            aBinding.llAction.visibility = View.GONE
            aBinding.ivArrow.animate().rotation(0f).duration = 200
            mHideLLActionView=true
            TraceUtils.logE("iconn22","icon")
        }
    }

    private fun checkSmartAlertStateNSetExpandCollapse(){
        // Runs once per load. It reads the stored state of the selected alert's rule, defaulting
        // to expanded, and collapses the card if that state is false or hideContextual is set.
        if(isInitRequest){
            isInitRequest=false
            mBinding?.tabLayout?.let {tabLayout->
                var position=tabLayout.selectedTabPosition
                // A TabLayout with no tab selected reports -1, which is treated as the first
                // alert.
                if(position==-1){
                    position=0
                }
                mSmartAlerts?.getOrNull(position)?.rule?.let {rule ->
                    TraceUtils.logE("TAG--status",rule)
                    // Key is rule, underscore, MSISDN; for example "LOWBALANCE_" followed by
                    // mMSISDN.
                    var isExpand=AppPreference.getInstance(mContext).getBooleanFromStore(rule+"_"+mMSISDN,true)

                    if(hideContextual || !isExpand){
                        mBinding?.let {
                            if (it.clType1.visibility == View.VISIBLE) {
                                it.ivArrow.animate().rotation(0f).duration = 200
                                it.clType1.visibility = View.GONE
                                it.llAction.visibility = View.GONE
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


    fun handleHideContextualUI(hideContextual: Boolean){
        // Only read at the next first render after showContextual.
        this.hideContextual = hideContextual
    }

    private fun saveCurrentSmartAlertState(expand:Boolean){
        // Saves the selected alert's expand state under rule_MSISDN.
        mBinding?.tabLayout?.let {tabLayout->
            var position=tabLayout.selectedTabPosition
            if(position==-1){
                position=0
            }

            mSmartAlerts?.getOrNull(position)?.rule?.let {rule->
                TraceUtils.logE("TAG--current rule",rule)
                // A payment reminder is always stored as expanded, so it opens expanded on every
                // load whatever the user chose.
                if(rule.equals("PAYMENT_REMINDER",true)){
                    AppPreference.getInstance(mContext).addBooleanToStore(rule+"_"+mMSISDN,true)
                    return
                }
                AppPreference.getInstance(mContext).addBooleanToStore(rule+"_"+mMSISDN,expand)
            }
        }
    }

    internal fun checkToInitiateAlert(){
        // Exact rule match; initiateAlert becomes false as soon as either rule is present.
        val alertIndex = mSmartAlerts?.indexOfFirst {
            it.rule == "CAMPAIGN_EXT_USER" || it.rule == "PAYMENT_REMINDER"
        }?:-1
        initiateAlert =  alertIndex < 0
    }

    interface ContextualControlCallbacks{
        fun onContextualItemClick(item:Any?, tag:String)
    }

    private fun removeSmartAlert(aSmartAlert:SmartAlert){
        // Removes the alert and processes the new first one; since unknown rules come back here,
        // runs of them are skipped in turn, for example [FOO, BAR, LOWBALANCE] ends with
        // LOWBALANCE being fetched.
        mSmartAlerts?.let {aSmartAlerts ->
            aSmartAlerts.remove(aSmartAlert)
            if(aSmartAlerts.isNotEmpty()){
                processNextSmartAlert(aSmartAlerts[0])
            }
        }

    }

    /**
     * Survey requests from the template are ignored here.
     */
    override fun onCSATSurvey(aSurvey: String) {
    }

    // log events structure for smart alert contextual
    interface ContextualControlEvent{
        fun onContextualEvent(aEventObject:EventObject, aRequestCode:Int, aItem: Any?=null)
    }

    private fun handleActionViewCornerRadius(){
        // Rebuilds the background for the alert stored on the arrow tag, with the radius set by
        // whether the action row is hidden.
        mBinding?.let { binding ->
            if(binding.ivArrow.tag!=null){
                val pair = binding.ivArrow.tag as Pair<*,*>
                pair.second as Float

                setBgColor(pair.first as SmartAlert,binding, if (mHideLLActionView) mContext.resources.getDimension(R.dimen.padding_10dp) else 0f)
            }
        }
    }

    internal fun checkTokenizationAlertData(aSmartAlerts:ArrayList<SmartAlert>){
        // Only the first WALLET_LINK or DEFAULT_CHANNEL alert, matched exactly, triggers a lookup.
        var aSmartAlert = aSmartAlerts.firstOrNull {
            it.rule == "WALLET_LINK" || it.rule == "DEFAULT_CHANNEL"
        }

        aSmartAlert?.let {
            getTokenizationDetails(it)
        }
    }

    private fun getTokenizationDetails(aSmartAlert: SmartAlert){
       val binding = ShimmerContextualPacksSpneBinding.inflate(LayoutInflater.from(mContext))
        mBinding?.let {
            addShimmer(it, binding.root)
        }
        // Cancels the stored request before starting the tokenization lookup, which then becomes
        // the stored request itself.
        closePreviousRequest()
        callAPI(aSmartAlert, mTokenizationDetails)
    }

    private fun showTokenizationContextual(aSmartAlert: SmartAlert?, aLinearLayout: LinearLayout){
        // Binds the tokenization template from the alert's fields, then builds tabs and applies
        // the stored expand state.
        aSmartAlert?.let {
            var tokenizationTemplate =
                ContextualTokenizationTemplate(mContext)

            tokenizationTemplate.apply {
                language = mContextualObject?.language?:""
            }

            val aTemplateData = TemplateData()

            // group keeps the button label when it is unset; buttonText is cleared after the
            // metadata is built.
            if(it.group == null){
                it.group = it.buttonText.toString()
            }

            tokenizationTemplate.screenName = mContextualObject?.eventState?:""

            aTemplateData.metadata =
                Metadata(
                    en = MetaAttributes(
                        description = it.description,
                        title = it.title,
                        group = it.group,
                        promoUrl = it.pageUrl, rule = it.rule, promoImage = it.promoImage, cancel = it.cancel),
                )

            // Clearing buttonText makes onContextualTabChange hide the action row for this alert
            // afterwards.
            it.buttonText = ""

            tokenizationTemplate.apply {
                templateData = aTemplateData
                setOnItemClickListener(listener = this@ContextualControl)
                mLogEventListener?.let { aLogEventListener ->
                    onLogEventListener = aLogEventListener
                }
                bindData(aLinearLayout)
            }

            TraceUtils.logE("prepare tabs","from tokenization contextual")
            prepareTabs()
            checkSmartAlertStateNSetExpandCollapse()
        }
    }

}
