/*
 * Builds one view that shows a postpaid bill alert card and a row of countdown reminder cards,
 * then inserts it into a container at the template's position. bindData reads the template's
 * modules and inflates the binding. For each module it either binds the postpaid card from the
 * shared dashboard data, polling every second until that data exists, or sends a network request
 * for reminders. The reminder response comes back through onSuccess, which fills a horizontal
 * list; when an item's timer finishes, it is removed, and an empty list hides the section or
 * detaches the whole view. mBinding, mContainer and mTemplatePosition are set in bindData and read
 * by these later asynchronous paths, so bindData must run first.
 */
package com.selvifen.templates.needatten

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import com.selvifen.base.BaseActivity
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.Module
import com.selvifen.datamodels.DashboardData
import com.selvifen.datamodels.SmartAlert
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.templates.needatten.model.NeedAttenData
import com.selvifen.templates.needatten.model.NeedAttenObject
import com.selvifen.uitemplates.BaseTemplate
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.uitemplates.datamodels.TemplateData
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DrawableUtils
import com.selvifen.utils.SpannableUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.NeedAttenMainTemplateBinding
import com.ixranix.dynamicstrings.AppStrings
import org.json.JSONObject
import java.util.Locale

/**
 * Need your attention template: shows the postpaid alert card built from the dashboard
 * smart alerts and the reminder cards loaded from the need-your-attention API.
 */
class NeedAttenMainTemplate(var aContext: Context, val aSharedViewModel: SharedViewModel) :
    BaseTemplate(), IResponseHandler {

    /**
     * Request id for the reminder call; onSuccess ignores responses carrying any other id.
     */
    private var mNYAAPIRId: Int = 1
    /**
     * Container that receives the inflated root through positionTheView, and from which the root
     * is removed when no reminders remain.
     */
    private var mContainer: LinearLayout? = null
    /**
     * Defaults to 1 until bindData copies positionId from the template data.
     */
    private var mTemplatePosition = 1
    private var mModules: List<Module>? = null
    /**
     * Inflated in bindData; every binding path reaches it through a null-safe let, so callbacks
     * that arrive before inflation change nothing.
     */
    private var mBinding: NeedAttenMainTemplateBinding? = null

    @SuppressLint("MissingPermission")
    fun bindData(llContainer: LinearLayout) {

        // Stored before any asynchronous work starts, so the dashboard poll and the network
        // callback can attach the view later.
        this.mContainer = llContainer

        // Template data comes from BaseTemplate; when it is null, bindData does nothing at all.
        val templateData = templateData
        templateData?.let { pData ->

            this.mTemplatePosition = pData.positionId

            val aModules = pData.data
            if (aModules != null) {

                mModules = aModules as List<Module>

                // Registers the dashboard error observer before any card is bound; each call to
                // bindData registers another observer.
                handleFailedResponse()

                // Inflated without a parent, so nothing shows until bindDashBoard or
                // processNYAData calls positionTheView.
                mBinding =
                    NeedAttenMainTemplateBinding.inflate(
                        LayoutInflater.from(
                            aContext
                        )
                    )

                mBinding?.let { pBinding ->

                    //Need your attention template title
                    val templateData = getTemplateData()
                    val tvTitle = pBinding.tvTitle
                    // The header title is set here so it is present whichever path later attaches
                    // the view.
                    setTemplateTitle(templateData, tvTitle)
                }

                // Modules are handled in list order: 3316 drives the postpaid card, 3147 sends the
                // reminder request, and other ids are ignored.
                aModules.forEach { pModules ->
                    if (pModules.moduleId == 3316) {
                        //Need your attention postpaid card view

                        if (aSharedViewModel.dashBoardData != null) {

                            val item = aSharedViewModel.dashBoardData
                            item?.let {
                                // Only subscriptions whose subsType equals POSTPAID, ignoring
                                // case, get the card; for any other type this module adds nothing.
                                if (it.packData.subsType.equals("POSTPAID", true)) {
                                    bindDashBoard(it)
                                }
                            }

                        } else {
                            // Dashboard data is not loaded yet, so poll until it is.
                            checkDashboardResponse()
                        }
                    }

                    if (pModules.moduleId == 3147) {
                        callNeedYourAttentionAPI(pModules)
                    }
                }
            }
        }
    }

    private fun checkDashboardResponse() {
        // Re-posts itself on the main looper every 1000 ms until dashboard data appears or the
        // context check fails; it has no retry limit.
        Handler(Looper.getMainLooper()).postDelayed({
            // Ends the polling loop once Utils.isInValidContext reports true for the context.
            if (Utils.isInValidContext(aContext)) return@postDelayed
            if (aSharedViewModel.dashBoardData != null) {

                val item = aSharedViewModel.dashBoardData
                item?.let {
                    if (it.packData.subsType.equals("POSTPAID", true)) {
                        bindDashBoard(it)
                    }
                }

            } else {
                checkDashboardResponse()
            }
        }, 1000)
    }

    private fun callNeedYourAttentionAPI(pModules: Module) {

        // The endpoint is the configured domain followed by the module's method; the body is a
        // JSON object holding sourceid as a string, e.g. {"sourceid":"12"}.
        val URL = AppSettings.getInstance().getPropertyValue("domain") + pModules.method
        val jsonObject = JSONObject()
        jsonObject.put("sourceid", "${pModules.sourceId}")

        // This template is the response handler, and NeedAttenObject is the response class, so
        // onSuccess receives that type under mNYAAPIRId.
        ApiService(aContext, this).apply {
            disableProgress()
            initRequest(mNYAAPIRId, URL, jsonObject.toString(), NeedAttenObject::class.java, "")
        }
    }

    /**
     * Returns the index of the first alert whose uppercased rule contains one of the four
     * keywords, or 0 if none does. Example: rules DATA_LOW, POSTPAID_BILL_READY give 1; a lone
     * DATA_LOW gives 0, which bindDashBoard then rejects.
     */
    private fun postPaidAlertIndex(smartAlerts: List<SmartAlert>): Int {
        val targetStrings = listOf(
            "POSTPAID",
            "SOFTBLOCK",
            "BILL_OVER_DUE",
            "CONTRACT_RENEWAL"
        )        // Filter smartAlerts based on the conditions (Postpaid)
        val matchingAlerts = smartAlerts.filter { alert ->
            targetStrings.any { targetString ->
                alert.rule.uppercase(Locale.ROOT).contains(targetString, true)
            }
        }

        val postpaidAlert = matchingAlerts.firstOrNull()
        return if (postpaidAlert != null) smartAlerts.indexOf(postpaidAlert).takeIf { it != -1 } ?: 0 else 0
    }


    @SuppressLint("SetTextI18n")
    private fun bindDashBoard(dashBoardData: DashboardData) {

        var billDate: String?

        var smartAlerts: SmartAlert? = null
        // This default tint stays in use when smartAlerts is null; the card is then bound with no
        // title and this color.
        var color: Int = R.color.red_842226

        // A null alert list skips straight to binding the card, while an empty list returns
        // without showing anything.
        if (dashBoardData.smartAlerts != null) {
            val alerts = dashBoardData?.smartAlerts

            if (alerts.isNullOrEmpty()) {
                return
            }

            val postPaidIndex = postPaidAlertIndex(alerts)
            val rule = alerts[postPaidIndex].rule.uppercase(Locale.ROOT)
            smartAlerts = alerts[postPaidIndex]

            //maintaining postpaidCard from smartAlerts
            smartAlerts.let {

                // The keyword check is repeated because the index-0 fallback can point at an alert
                // that matches none of them; such a rule returns before the card is shown.
                if (rule.contains("POSTPAID") || rule.contains("SOFTBLOCK") || rule.contains("CONTRACT_RENEWAL") || rule.contains(
                        "BILL_OVER_DUE"
                    )
                ) {

                    // Checked in order, so any rule containing SOFT (e.g. SOFTBLOCK) gets black14
                    // first. POSTPAID_BILL_READY and POSTPAID_DUEDATE_BLUE get blue, and
                    // POSTPAID_ACCOUNT_BLOCKED gets account_blocked. Everything else, such as
                    // BILL_OVER_DUE or CONTRACT_RENEWAL, gets bill_over_due.
                    color = if (rule.uppercase(Locale.ROOT)
                            .contains("SOFT", true)
                    ) R.color.black14
                    else if (rule.equals(
                            "POSTPAID_BILL_READY",
                            true
                        ) || rule.equals("POSTPAID_DUEDATE_BLUE", true)
                    ) R.color.blue
                    else if (rule.equals(
                            "POSTPAID_ACCOUNT_BLOCKED",
                            true
                        )
                    ) R.color.account_blocked
                    else R.color.bill_over_due


                } else {
                    return
                }

            }

        }

        mBinding?.let { pBinding ->
            val packData = dashBoardData.packData

            // The card's title visibility is read later by processNYAData through
            // tvCardTitle.isShown to choose the header layout and the count.
            pBinding.llPostPaid.root.visibility = View.VISIBLE

            //Need your attention template title
            val templateData = getTemplateData()
            val tvTitle = pBinding.tvTitle
            setTemplateTitle(templateData, tvTitle)


            smartAlerts?.let {
                // The raw title set first is immediately replaced by the HTML-parsed text on both
                // branches below.
                pBinding.llPostPaid.tvCardTitle.text = it.title
                TraceUtils.logE("postpaidtittle", it.title)

                // API 24 and above uses the framework Html with a flags argument; older versions
                // use HtmlCompat.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    pBinding.llPostPaid.tvCardTitle.text =
                        Html.fromHtml(
                            it.title,
                            FROM_HTML_MODE_LEGACY
                        );
                } else {
                    pBinding.llPostPaid.tvCardTitle.text =
                        androidx.core.text.HtmlCompat.fromHtml(
                            it.title,
                            androidx.core.text.HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                }

                var aColor = it.color

                // A color string containing "-" gets two white stops appended, e.g.
                // "#AA0000-#CC0000" becomes "#AA0000-#CC0000-#FFFFFF-#FFFFFF"; a single color or
                // null passes through unchanged.
                if (aColor != null && aColor.contains("-")) {
                    aColor += "-#FFFFFF-#FFFFFF"
                }

                val aDrawable = DrawableUtils.getBestDealsDrawable(aColor)
                aDrawable.let {

                    // The card background is replaced only when DrawableUtils returns a drawable;
                    // otherwise the layout's background stays.
                    if (it != null) {
                        pBinding.llPostPaid.llPostPaidCard.background = it
                    }
                }

            }

            // The invoice date is reformatted from DATE_FORMAT_2 to DATE_FORMAT_27 and substituted
            // for [MONTH] in the usage text; a null result inserts an empty string.
            billDate = DateUtils().getParsedBillDate(
                packData.inVoiceDate,
                DateUtils.DATE_FORMAT_2,
                DateUtils.DATE_FORMAT_27
            )

            SpannableUtils().setBoldTextSpanStyle(
                aContext,
                pBinding.llPostPaid.llPostPaidRow.tvPostpaidUsage,
                aContext.getString(R.string.ympu)
                    .replace("[MONTH]", billDate ?: ""), "",
                renvaro.sdk.lib.R.color.black, com.selvifen.common.R.dimen._12sp
            )

            // A missing due date is shown as an empty value after the label.
            val paymentDate = packData.paymentDueDate ?: ""

            //Bill ready on
            pBinding.llPostPaid.llPostPaidRow.tvBillPrintDate.text =
                aContext.getString(
                    R.string.two_replacements,
                    AppStrings.getInstance().getString(aContext, "bpdm", R.string.bpdm),
                    DateUtils().formatDateJkt(
                        packData.inVoiceDate, DateUtils.DATE_FORMAT_2,
                        DateUtils.DATE_FORMAT_6
                    )
                )

            // The "bill will be ready" line after this adds INVOICE_GENERATED_DAYS_COUNT days to
            // the invoice date, or 2 when that setting is absent; e.g. an invoice date of the 10th
            // then shows the 12th.
            pBinding.llPostPaid.llPostPaidRow.tvPaymentDueDate.text =
                aContext.getString(
                    R.string.two_replacements,
                    AppStrings.getInstance().getString(aContext, "pdd", R.string.pdd),
                    paymentDate
                )

            //Bill will be ready
            pBinding.llPostPaid.llPostPaidRow.tvBillWillBeReady.text =
                aContext.getString(
                    R.string.two_replacements,
                    AppStrings.getInstance().getString(aContext, "pbwba", R.string.pbwba),
                    DateUtils().getParsedDateByAddingDays(
                        packData.inVoiceDate, DateUtils.DATE_FORMAT_2,
                        DateUtils.DATE_FORMAT_6, aSharedViewModel.availableSettingsObject?.INVOICE_GENERATED_DAYS_COUNT?.toInt()?:2
                    )
                )

            pBinding.llPostPaid.llPostPaidRow.tvPaymentDueDate.setTextColor(
                ContextCompat.getColor(
                    aContext, R.color.white1
                )
            )

            pBinding.llPostPaid.llPostPaidRow.tvPaymentDueDate.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_stopwatch_white, 0, 0, 0
            )

            // Tints the due-date card background with the color chosen from the rule, using
            // SRC_ATOP so the drawable's shape is kept.
            pBinding.llPostPaid.llPostPaidRow.clPaymentDueCard.background.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    ContextCompat.getColor(
                        aContext,
                        color
                    ), BlendModeCompat.SRC_ATOP
                )

            pBinding.llPostPaid.llPostPaidRow.mcvMain.setCardBackgroundColor(
                ContextCompat.getColor(
                    aContext,
                    color
                )
            )

            // The bill amount is turned into a string before AppUtils.getAmountWithConversion
            // formats it for display.
            val amount = "${packData.tagihanskr}"
            pBinding.llPostPaid.llPostPaidRow.tvPayAmount.text = AppUtils.getAmountWithConversion(
                amount,aContext)

            pBinding.llPostPaid.llPostPaidRow.tvPayBill.visible()
            // Pay is forwarded to the item click listener as position 0 with the BILLREADY deep
            // link; with no listener set, the tap does nothing.
            pBinding.llPostPaid.llPostPaidRow.tvPayBill.setOnClickListener {
                mItemClickListener?.onItemClick(
                    it,
                    0,
                    DeeplinkObject("BILLREADY")
                )
            }


            // A generated invoice shows the download button, except when AppUtils.isBima() is
            // true, and hides the "bill will be ready" line; otherwise the reverse applies.
            if (dashBoardData.isInvoiceGenerated) {
                if(AppUtils.isBima()) {
                    pBinding.llPostPaid.llPostPaidRow.tvDownloadBill.visibility = View.GONE
                }else{
                    pBinding.llPostPaid.llPostPaidRow.tvDownloadBill.visibility = View.VISIBLE
                }
                pBinding.llPostPaid.llPostPaidRow.tvBillWillBeReady.visibility = View.GONE

                pBinding.llPostPaid.llPostPaidRow.tvDownloadBill.setOnClickListener {
                    mItemClickListener?.onItemClick(
                        it,
                        0,
                        DeeplinkObject("DOWNLOAD_BILL")
                    )
                }

            } else if (!dashBoardData.isInvoiceGenerated) {
                pBinding.llPostPaid.llPostPaidRow.tvDownloadBill.visibility = View.GONE
                pBinding.llPostPaid.llPostPaidRow.tvBillWillBeReady.visibility = View.VISIBLE
            }

            // Attaches the root at the template position; an exception is only logged, so the card
            // may then not appear.
            mContainer?.let {
                try {
                    positionTheView(
                        it,
                        mTemplatePosition,
                        pBinding.root
                    )
                } catch (e: Exception) {
                    TraceUtils.logE("Need your attention crash", e.message.toString())
                }
            }

            // Re-applies the not-generated visibility after positioning, matching the branch
            // above.
            if (!dashBoardData.isInvoiceGenerated) {
                pBinding.llPostPaid.llPostPaidRow.tvBillWillBeReady.visibility = View.VISIBLE
                pBinding.llPostPaid.llPostPaidRow.tvDownloadBill.visibility = View.GONE
            }

        }
    }

    /**
     * Fills the reminder list from the response and wires its clicks and timer expiry. It then
     * sets the header count and attaches the view when the postpaid card is not shown. Null or
     * empty data returns early without changing anything.
     */
    private fun processNYAData(mItem: NeedAttenObject) {

        mBinding?.let { pBinding ->

            mItem.let { aPItem ->

                aPItem.data?.let { aData ->

                    if (aData.isEmpty()) return

                    // The reminder header, divider and list are revealed only once there is at
                    // least one item.
                    pBinding.tvOtherHeaderTitle.visibility = View.VISIBLE
                    pBinding.divider6.visibility = View.VISIBLE
                    pBinding.rvOtherHelp.visibility = View.VISIBLE

                    val mSpacings = aContext.resources.getDimensionPixelSize(R.dimen.margin_7)
                    // Adds horizontal spacing of margin_7 between reminder cards.
                    pBinding.rvOtherHelp.addItemDecoration(
                        HorizontalSpaceItemDecoration(
                            mSpacings
                        )
                    )
                    val mAdapter = NeedAttenTimerAdapter(aContext).apply {
                        setItems(aData as ArrayList<NeedAttenData>)

                        setOnClickListener { view ->
                            val pos: Int = pBinding.rvOtherHelp.getChildAdapterPosition(view)
                            // Clicks on a view that no longer has an adapter position
                            // (NO_POSITION, -1) are ignored.
                            if (pos < 0) return@setOnClickListener
                            val item = this.items[pos] as NeedAttenData
                            // Every reminder click is tagged PAYMENTREMAINDER before it reaches
                            // the listener, whatever the item held before.
                            item.deepLink = "PAYMENTREMAINDER"
                            mItemClickListener?.onItemClick(
                                view,
                                pos,
                                this.items[pos]
                            )
                            // Logs an analytics event for the click, using the card position and
                            // its button text.
                            logEvent(
                                "click_card",
                                "activityReminder",
                                2,
                                pos,
                                "open app flow",
                                "${item.buttonText}",
                                item,
                                "Account_Bima"
                            )
                        }
                        val mNYAUpdate = object : NeedAttenTimerAdapter.NeedAttenUpdate
                        {
                            // Called by the adapter when the countdown of the item at index ends.
                            override fun onTimerFinish(index: Int) {

                                // Removal is skipped while the RecyclerView is computing layout,
                                // because changing the adapter then throws; the item stays in the
                                // list in that case.
                                if (!pBinding.rvOtherHelp.isComputingLayout) {
                                    val adapter = this@apply
                                    val itemList = adapter.items as ArrayList<NeedAttenData>

                                    // Indices outside the current list are logged instead of
                                    // removed, since earlier removals shift positions.
                                    if (index >= 0 && index < itemList.size)  {
                                        itemList.removeAt(index)
                                        adapter.notifyItemRemoved(index)
                                    } else {
                                        TraceUtils.logE(
                                            "RecyclerViewAdapter",
                                            "Invalid position: $index, size: ${itemList.size}"
                                        )
                                    }
                                }
                                // Once the list is empty, only the reminder section is hidden if
                                // the postpaid card is showing; otherwise the whole root is
                                // detached, but only if this container is its parent.
                                if (this@apply.items.isEmpty()) {
                                    if(pBinding.llPostPaid.tvCardTitle.isShown){
                                        pBinding.tvOtherHeaderTitle.visibility = View.GONE
                                        pBinding.divider6.visibility = View.GONE
                                        pBinding.rvOtherHelp.visibility = View.GONE
                                    }else{
                                        mContainer?.let {
                                            if (pBinding.root.parent == it)
                                                it.removeView(pBinding.root)
                                        }
                                    }

                                }
                            }
                        }
                        setNeedAttenUpdate(mNYAUpdate)
                    }

                    pBinding.rvOtherHelp.adapter = mAdapter

                } ?: return
            }

            // Sets the count from what is visible. With the postpaid card shown, the count is
            // reminders plus one, e.g. 3 reminders show "4". Otherwise the count is just the
            // reminders, and the view is attached here because bindDashBoard did not attach it.
            mContainer?.let {

                if(pBinding.llPostPaid.tvCardTitle.isShown){
                    pBinding.tvOtherHeaderTitle.visibility = View.VISIBLE
                    pBinding.divider6.visibility = View.VISIBLE

                    pBinding.tvTitleCount.text = "${ (mItem.data?.size?:0) + 1}"
                    pBinding.tvTitleCount.visibility = View.VISIBLE
                }else{
                    pBinding.tvOtherHeaderTitle.visibility = View.GONE
                    // INVISIBLE keeps the divider's space in the layout, unlike the GONE header.
                    pBinding.divider6.visibility = View.INVISIBLE

                    //Need your attention template title
                    val templateData = getTemplateData()
                    val tvTitle = pBinding.tvTitle
                    setTemplateTitle(templateData, tvTitle)

                    positionTheView(
                        it,
                        mTemplatePosition,
                        pBinding.root
                    )

                    pBinding.tvTitleCount.text = "${mItem.data?.size?:0}"
                    pBinding.tvTitleCount.visibility = View.VISIBLE
                }

            }

        }

    }

    /**
     * Reads the title from the template metadata through getMetaObject; if any step is null, the
     * text view keeps its current text.
     */
    private fun setTemplateTitle(data: TemplateData?, tvtext: TextView) {
        data?.let {
            val metadata = it.metadata
            metadata?.let { aMetaData ->
                val metaObject = getMetaObject(aMetaData)

                metaObject?.let { aMetaObject ->
                    tvtext.text = aMetaObject.title
                }
            }
        }
    }

    /**
     * Only non-null responses to the reminder request are processed; the object is cast to the
     * class requested in callNeedYourAttentionAPI.
     */
    override fun onSuccess(pRequestId: Int, pObject: Any?, isCache: Boolean) {

        if (pRequestId == mNYAAPIRId && pObject != null) {
            val mItem = pObject as NeedAttenObject
            processNYAData(mItem)
        }


    }

    override fun onCSATSurvey(aSurvey: String) {

    }

    /**
     * Reminder request failures do nothing here, so the reminder section stays hidden.
     */
    override fun onError(aOnError: APIOnError) {

    }

    override fun onSessionExpired(aOnError: APIOnError) {

    }

    /**
     * Requires aContext to be a BaseActivity, which serves as the lifecycle owner for the shared
     * apiError LiveData. Only errors carrying the dashboard request id lead to bindDashboardError.
     */
    private fun handleFailedResponse() {

        (aContext as BaseActivity).apply {
            aSharedViewModel.apiError.observe(this) { pOnError ->
                if (pOnError.aRequestId == aSharedViewModel.mDashboardAPIRId) {
                    bindDashboardError()
                }
            }
        }


    }

    private fun bindDashboardError() {

    }


}
