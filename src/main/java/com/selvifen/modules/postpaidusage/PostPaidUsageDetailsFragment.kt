/*
 * Shows a balance or usage detail screen for the current subscriber, rebuilding it from the shared
 * dashboard data when the activity-scoped SharedViewModel raises its contextual flag and on every
 * resume. bindDashBoard chooses the prepaid or postpaid binding from the subscription type, and
 * both paths pass smart alerts to the contextual control cccMain, whose callbacks send clicked
 * items to deeplinks or to a claim-offer request. A PDF download path runs through a storage
 * permission request, PDFTools state callbacks, a progress dialog, and success or failure popups
 * whose content comes from BillingHistoryViewModel. onOK then acts on the request id that each of
 * those dialogs carries. Analytics events go through the hosting activity, tagged with mState and
 * the stored msisdn.
 */
package com.selvifen.modules.postpaidusage

import android.Manifest
import android.content.Context
import android.content.res.ColorStateList
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.ContextualControl
import com.selvifen.controls.adapter.BaseViewPagerAdapter
import com.selvifen.controls.model.TabObject
import com.selvifen.dataclass.Campaign
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.NCItem
import com.selvifen.datamodels.DashboardData
import com.selvifen.datamodels.SmartAlert
import com.selvifen.datamodels.SplPackageList
import com.selvifen.dialogs.ProcessingDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dialogs.model.ProcessingDialogObject
import com.selvifen.dynamicasset.callbacks.IDownloadCallbacks
import com.selvifen.modules.activepacks.PackUsageHistoryListFragment
import com.selvifen.modules.activepacks.model.History
import com.selvifen.modules.activepacks.viewmodel.UsageHistoryViewModel
import com.selvifen.modules.billinghistory.viewmodel.BillingHistoryViewModel
import com.selvifen.modules.emergencyservice.model.ServiceList
import com.selvifen.modules.reloadbalance.model.DenomsItem
import com.selvifen.network.ApiService
import com.selvifen.network.callbacks.IResponseHandler
import com.selvifen.network.common.AppSettings
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.templates.contextualcard.model.ContextualObject
import com.selvifen.templates.welcomoffer.model.SplitOfferClaimObject
import com.selvifen.uitemplates.callbacks.OnItemClickListener
import com.selvifen.uitemplates.callbacks.TemplateEvent
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.PDFTools
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.PageModulesViewModel
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPostpaidUsageDetailsBinding
import com.ixranix.dynamicstrings.AppStrings
import java.io.File

/**
 * Acts as listener for DialogUtils dialogs, PDFTools downloads, the contextual control and item
 * clicks by passing itself as the callback, so results from each arrive in the overrides further
 * down.
 */
class PostPaidUsageDetailsFragment : BaseFragment(), IDialogCallbacks,
    IDownloadCallbacks,
    ContextualControl.ContextualControlCallbacks, OnItemClickListener,
    ContextualControl.ContextualControlEvent, TemplateEvent {

    /**
     * Assigned in onCreateView; any access before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentPostpaidUsageDetailsBinding

    /**
     * Activity-scoped, so dashBoardData, mShowContextual and apiError are shared with the activity
     * and other fragments rather than owned here.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    /**
     * Fragment-scoped; getDownloadSuccessPopup and getDownloadFailedPopup make it emit the popup
     * content that handleSuccessResponse observes.
     */
    private val mViewModel: BillingHistoryViewModel by viewModels()
    private val mPageModulesViewModel: PageModulesViewModel by viewModels()
    /**
     * Nullable; every use goes through ?., so while it is null the page additions in
     * handleUserHistory do nothing.
     */
    var mHistoryVPAdapter: BaseViewPagerAdapter? = null

    /**
     * Set in onStateChange when a download completes with a File, then handed to the success
     * dialog so onOK receives it as data.
     */
    var pdfFile: File? = null
    /**
     * Set in initiateDownload; the success branch of onOK reads it, so a download must have been
     * started before that dialog is confirmed.
     */
    lateinit var pdfTools: PDFTools


    private val mUsageHistoryViewModel: UsageHistoryViewModel by viewModels()
    var processingDialog: ProcessingDialog? = null
    /**
     * Created in onCreateView and launched by getPermissionAndDownloadPdf; while it is null the
     * launch call is skipped.
     */
    var permissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null
    /**
     * initiateDownload does nothing while this is null or empty.
     */
    var pdfUrl: String? = null


    /**
     * Request ids 1, 2 and 3 tag the progress, success and failure dialogs so onOK can tell which
     * one was confirmed; the permission-denied popup uses -1, which matches none of them.
     */
    val mPdfProgressDialogRequest = 1
    val mPdfSuccessDialogRequest = 2
    val mPdfFailedDialogRequest = 3
    /**
     * Screen name used for the screen view, for every event built by the logEvent helper and for
     * the ContextualObject given to cccMain.
     */
    var mState = "account_balanceDetail"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Logged once per fragment creation, before any view exists, so recreating the view alone
        // does not log another screen view.
        AppAnalytics.getAnalyticsInstance(mContext) // Log screen view
            .logScreenView(
                mContext,
                mState,
                "balanceDetail",
                "",
                mActivity.mUserType
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with the fragment's own layoutInflater and not attached to container; the host
        // adds the returned root.
        binding = FragmentPostpaidUsageDetailsBinding.inflate(layoutInflater)
        permissionLauncher = ActivityResultHandler.registerPermissionForResult(this)


        // Sets a generic "details" header first; bindDashBoard replaces the title once the
        // subscription type is known.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.details),
            -1,
            "",
            true
        )
        return binding.root
    }


    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Logs the click and then opens the RELOADBALANCE deeplink. This listener stays attached
        // even when bindPostpaid hides and restyles the button.
        binding.tvPayBill.setOnClickListener {
            logEvent(
                "Account_postpaidDetail",
                "click_btn_primary",
                "reload balance page",
                binding.tvPayBill.text.toString(),
                "null",
                2
            )
            DeeplinkHandler.redirectToPage(
                mActivity,
                DeeplinkObject("RELOADBALANCE")
            )
        }

        // Both observer setups use viewLifecycleOwner, so they are dropped when the view is
        // destroyed and registered again each time the view is created.
        handleSuccessResponse()
        handleFailedResponse()
    }


    private fun handleFailedResponse() {
        mSharedViewModel.apiError.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.aRequestId == mSharedViewModel.mDashboardAPIRId) {
                }
            }
        }
    }

    private fun handleSuccessResponse() {
        // mShowContextual works as a one-shot trigger: it is reset to false before binding, so
        // each true value causes one rebind, and the false emission this produces is ignored by
        // the if check.
        mSharedViewModel.mShowContextual.observe(viewLifecycleOwner) {
            if (it) {
                mSharedViewModel.mShowContextual.value = false
                // With no dashboard data cached yet, the flag is still consumed but nothing is
                // bound.
                mSharedViewModel.dashBoardData?.run {
                    bindDashBoard(this)
                }
            }
        }

        mViewModel.mDownloadSuccessPopup.observe(viewLifecycleOwner) {
            // An icon of "ignore" suppresses the dialog, which lets the ViewModel emit a value
            // that must not show a popup.
            if (it.icon.equals("ignore", true)) return@observe
            showSuccessDialog(it)
        }

        mViewModel.mDownloadFailedPopup.observe(viewLifecycleOwner) {
            if (it.icon.equals("ignore", true)) return@observe
            showFailureDialog(it)
        }
    }

    private fun shouldAskPermission(): Boolean {
        // Runtime permissions apply from API 23 (M) onward.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    private fun getPermissionAndDownloadPdf() {
        try {
            // The callback receives a map from permission name to whether it was granted;
            // Utils.allPermissionGranted reduces it to one flag.
            permissionLauncher?.launch(
                arrayOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) { permission ->
                val allPermissionGranted = Utils.allPermissionGranted(permission)
                if (allPermissionGranted) {
                    // Code 6666 is the only request code onRequestPermissionsResult acts on, so it
                    // must match the check there.
                    onRequestPermissionsResult(6666, true)
                } else if (!allPermissionGranted) {
                    showPermissionDeniedPopup()
                }
            }
        } catch (e: Exception) {
            // A failure to launch is logged and swallowed: no download starts and no popup
            // appears.
            TraceUtils.logException(e)
        }
    }

    private fun showPermissionDeniedPopup() {
        val dialogObject = CommonDialogObject()
        // Request id -1 matches no branch in onOK, so confirming this popup only closes it.
        dialogObject.aRequestId = -1
        dialogObject.aMessage = AppStrings.getInstance()
            .getString(mContext, "permission_denied", R.string.permission_denied)
        dialogObject.aImage = R.drawable.ic_failed
        val buttonObject = PositiveButtonObject()
        buttonObject.aText = AppStrings.getInstance().getString(mContext, "ok", R.string.ok)
        dialogObject.aPositiveButton = buttonObject
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
    }

    /**
     * A download starts only when permission was granted and the code is 6666; every other
     * combination is ignored.
     */
    private fun onRequestPermissionsResult(requestCode: Int, granted: Boolean) {
        if (granted) {
            if (requestCode == 6666) {
                initiateDownload()
            }
        }
    }


    private fun initiateDownload() {
        // TextUtils.isEmpty is true for both null and "", so the !! on the next line cannot throw.
        if (!TextUtils.isEmpty(pdfUrl)) {
            // A new PDFTools is created for each attempt, with this fragment as
            // IDownloadCallbacks, so its progress arrives in onStateChange.
            pdfTools = PDFTools(mActivity, pdfUrl!!, this)
            pdfTools.downloadAndOpenPDF(pdfUrl, "", mContext)
        }
    }

    override fun onStateChange(
        context: Context?, state: Int,
        aDownloadStatus: Boolean, data: Any?, aRequestID: Int
    ) {
        // 1 = download started, 0 = download completed, -1 = download failed
        when (state) {
            1 -> {
                showProgressDialog()
            }

            0 -> {
                processingDialog?.dismiss()
                // A completed download without a File payload dismisses the progress dialog but
                // shows no popup.
                if (data is File) {
                    pdfFile = data
                    // Does not show the dialog directly: the ViewModel emits popup content, and
                    // the mDownloadSuccessPopup observer calls showSuccessDialog.
                    mViewModel.getDownloadSuccessPopup()
                }

            }

            -1 -> {
                processingDialog?.dismiss()
                // Same indirection as the success case: the mDownloadFailedPopup observer shows
                // the failure dialog, and confirming it retries the download.
                mViewModel.getDownloadFailedPopup()
            }
        }
    }

    /**
     * Keeps the created dialog in processingDialog so that the completed and failed states can
     * dismiss it.
     */
    private fun showProgressDialog() {
        val dialogObject = ProcessingDialogObject()
        dialogObject.aRequestId = mPdfProgressDialogRequest
        dialogObject.aImage = R.drawable.ic_timer
        dialogObject.aTitle = AppStrings.getInstance()
            .getString(mContext, "downloading_pdf", R.string.downloading_pdf)
        dialogObject.aMessage = AppStrings.getInstance()
            .getString(mContext, "please_wait", R.string.please_wait)
        val bundle = Bundle()
        // ProcessingDialog.newInstance receives the dialog object in a bundle under the key
        // "dialogObject".
        bundle.putParcelable("dialogObject", dialogObject)
        processingDialog = ProcessingDialog.newInstance(bundle)
        DialogUtils.showProgressingPopup(
            mActivity, dialogObject, this,
            processingDialog
        )
    }

    private fun showSuccessDialog(data: CommonDialogDisplayData) {
        val dialogObject = CommonDialogObject()
        dialogObject.aRequestId = mPdfSuccessDialogRequest
        dialogObject.aImage = data.icon
        dialogObject.aTitle = data.title
        dialogObject.aMessage = data.desc

        val buttonObject = PositiveButtonObject()
        buttonObject.aText = data.positiveButtonTitle
        dialogObject.aPositiveButton = buttonObject
        // pdfFile is passed as the dialog's data, so onOK receives it and its File check succeeds
        // for this dialog.
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, pdfFile)
    }

    private fun showFailureDialog(data: CommonDialogDisplayData) {
        val dialogObject = CommonDialogObject()
        dialogObject.aRequestId = mPdfFailedDialogRequest
        dialogObject.aImage = data.icon
        dialogObject.aTitle = data.title
        dialogObject.aMessage = data.desc

        val buttonObject = PositiveButtonObject()
        buttonObject.aText = data.positiveButtonTitle
        dialogObject.aPositiveButton = buttonObject
        // Passes null data; confirming this dialog leads onOK to call initiateDownload again with
        // the same pdfUrl.
        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
    }


    override fun onCancel(requestCode: Int, data: Any?) {
    }

    override fun onOK(requestCode: Int, data: Any?) {
        // Dispatches on the request id each dialog was built with (1 progress, 2 success, 3
        // failure); any other id, including -1, does nothing.
        when (requestCode) {
            mPdfProgressDialogRequest -> {

            }

            mPdfSuccessDialogRequest -> {
                // data is a File only when pdfFile was set before the success dialog was shown;
                // confirming then calls downloadAndOpenPDF again on the same PDFTools instance and
                // URL.
                if (data is File) {
                    pdfTools.downloadAndOpenPDF(pdfUrl, "", mContext)
                }
            }

            mPdfFailedDialogRequest -> {
                initiateDownload()
            }
        }
    }

    private fun bindDashBoard(data: DashboardData) {
        var title = ""
        // subsType is uppercased before matching, so "postpaid" and "Postpaid" both select the
        // postpaid branch. A null or unknown type binds neither layout and leaves the title empty.
        when (data.packData.subsType?.uppercase()) {
            "PREPAID" -> {
                bindPrepaidUI(data)
                title = mContext.getString(R.string.balance_detail)
            }

            "POSTPAID" -> {
                bindPostpaid(data)
                title = mContext.getString(R.string.pud)
            }
        }

        // The header is updated even when no branch matched, in which case it shows an empty
        // title.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            title,
            -1,
            "",
            true
        )
    }

    /**
     * With at least one smart alert, cccMain is configured and shown; with a null or empty list it
     * is hidden and cleared so alerts from an earlier bind do not remain.
     */
    private fun showContextualUI(data: DashboardData, binding: FragmentPostpaidUsageDetailsBinding) {
        if (data.smartAlerts?.isNotEmpty() == true) {
            // The first and second values of this pair become the third and fourth
            // ContextualObject arguments.
            val defaultPackNFooterBgColor = mActivity.getDefaultPackNFooterBgColor()
            binding.cccMain.setContextualObject(
                ContextualObject(
                    mState,
                    mActivity.mLanguageId,
                    defaultPackNFooterBgColor.first,
                    defaultPackNFooterBgColor.second,
                    mActivity.getDurationNAutoBorder(),
                    data.customerInfo.newUser
                )
            )
            // Callbacks are registered before showContextual so that clicks and events from the
            // alerts come back to this fragment's overrides.
            binding.cccMain.setSharedViewModel(mSharedViewModel)
            binding.cccMain.setContextualControlCallbacks(this)
            binding.cccMain.setOnItemClickListener(this)
            binding.cccMain.setContextualControlEvent(this)
            binding.cccMain.setOnLogEventListener(this)

            binding.cccMain.visibility = View.VISIBLE
            binding.cccMain.showContextual(data.smartAlerts as ArrayList<SmartAlert>)
        } else {
            binding.cccMain.visibility = View.GONE
            binding.cccMain.clear()
        }
    }

    /**
     * Scans from index 1, skipping the first alert, and returns the first alert whose rule differs
     * from the literal below in both slots of the pair. For example, with [A, B, C] where B's rule
     * equals the literal, the result is (C, C). Lists with fewer than two alerts give (null,
     * null).
     */
    private fun getFallbackSmartAlerts(aSmartAlerts: List<SmartAlert>): Pair<SmartAlert?, SmartAlert?> {
        var fallbackSuccessAlert: SmartAlert? = null
        var fallbackFailureAlert: SmartAlert? = null

        if (aSmartAlerts.size > 1) {
            for (index in 1 until aSmartAlerts.size) {
                val smartAlert = aSmartAlerts[index]
                if (!smartAlert.rule.equals("XXXXXXXXXX", true)) {
                    // Both slots fill on the same iteration, so they always hold the same alert or
                    // are both null.
                    if (fallbackSuccessAlert == null) {
                        fallbackSuccessAlert = smartAlert
                    }
                    if (fallbackFailureAlert == null) {
                        fallbackFailureAlert = smartAlert
                    }
                }
            }
        }

        return Pair(fallbackSuccessAlert, fallbackFailureAlert)
    }

    override fun onItemClick(view: View, position: Int, item: Any?, itemViewType: Int) {
        // The clicked item is passed to DeeplinkHandler as is, without checking its type.
        DeeplinkHandler.redirectToPage(mActivity, item)
    }


    private fun handleUserHistory() {
        mUsageHistoryViewModel.mUsageHistoryObject.observe(
            viewLifecycleOwner
        ) {
            // Every emission hides the shimmer, whether it carries transactions or not.
            val historyData = it.data
            hideShimmerLoading()

            // lastUpdate is converted from DATE_FORMAT_7 to DATE_FORMAT_3 and placed into the
            // latestupdate string; without a value the label is left unchanged.
            historyData?.lastUpdate?.let { lastUpdate ->
                binding.tvLastUpdate.text = resources.getString(
                    R.string.latestupdate,
                    DateUtils().convertFormat(
                        lastUpdate.toString(), DateUtils.DATE_FORMAT_7, DateUtils.DATE_FORMAT_3
                    )
                )
            }

            // Links the tab layout to the pager before the tabs are created.
            binding.tlUsageHistory.setViewPager2(binding.vpUsageHistory)
            // With transactions present, four tabs are built in the order All, Data, Call, SMS;
            // otherwise the no-data view shows the response message.
            if (it.data != null && it.data!!.transactions != null) {
                val tabsList = ArrayList<TabObject>()
                tabsList.add(TabObject(mContext.getString(R.string.all), "", ""))
                tabsList.add(
                    TabObject(
                        AppStrings
                            .getInstance()
                            .getString(mContext, "data", R.string.data), "", ""
                    )
                )

                tabsList.add(
                    TabObject(AppStrings.getInstance().getString(
                        mContext, "call", R.string.call), "", ""))

                tabsList.add(
                    TabObject(
                        AppStrings
                            .getInstance()
                            .getString(mContext, "sms", R.string.sms), "", ""
                    )
                )

                binding.tlUsageHistory.createTabs(tabsList)

                // Maps each tab back to a filter by comparing its title with the same localized
                // strings. "All" matches none of them and gets the empty filter, so pages are
                // added in the order "", "data", "call", "sms" to line up with the tabs.
                for (tab in tabsList) {
                    if (tab.title == AppStrings
                            .getInstance()
                            .getString(mContext, "call", R.string.call)
                    ) {
                        mHistoryVPAdapter?.items?.add(
                            PackUsageHistoryListFragment.newInstance(
                                "call"
                            )
                        )
                    } else if (tab.title == AppStrings
                            .getInstance()
                            .getString(mContext, "data", R.string.data)
                    ) {
                        mHistoryVPAdapter?.items?.add(
                            PackUsageHistoryListFragment.newInstance(
                                "data"
                            )
                        )
                    } else if (tab.title == AppStrings
                            .getInstance()
                            .getString(mContext, "sms", R.string.sms)
                    ) {
                        mHistoryVPAdapter?.items?.add(
                            PackUsageHistoryListFragment.newInstance(
                                "sms"
                            )
                        )
                    } else {
                        mHistoryVPAdapter?.items?.add(
                            PackUsageHistoryListFragment.newInstance(
                                ""
                            )
                        )
                    }
                    // Runs after each page is added, inside the loop, so the adapter is notified
                    // once per tab.
                    mHistoryVPAdapter?.notifyDataSetChanged()
                }

            } else {
                binding.mainNoData.root.visibility = View.VISIBLE
                binding.mainNoData.ivNoRecord.setImageResource(R.drawable.ic_no_data_found)
                binding.mainNoData.tvMessage.text = it.message
            }
        }
    }

    fun hideShimmerLoading() {
        binding.shimmerView.stopShimmer()
        binding.shimmerView.visibility = View.GONE
    }

    /**
     * Looks up history for the given status in UsageHistoryViewModel instead of keeping a separate
     * copy here.
     */
    override fun getHistoryList(aStatus: String): ArrayList<History> {
        return mUsageHistoryViewModel.getTransactionHistory(aStatus)
    }

    private fun bindPrepaidUI(data: DashboardData) {
        // Hides the billing history, divider and advance payment rows that only the postpaid
        // layout uses.
        binding.clBillingHistory.visibility = View.GONE
        binding.vLine.visibility = View.GONE
        binding.clAdvPayment.visibility = View.GONE

        data.prepaidInfo.cardActiveUntil?.run {
            // cardActiveUntil is parsed from DATE_FORMAT_6 into DATE_FORMAT_3 and replaces [DATE]
            // in validuntil; if parsing gives null, the label text becomes null.
            binding.tvValid.text =
                DateUtils().getParsedDate(
                    this, DateUtils.DATE_FORMAT_6,
                    DateUtils.DATE_FORMAT_3
                )?.run {
                    resources.getString(R.string.validuntil).replace("[DATE]", this)
                }
            binding.tvValid.visibility = View.VISIBLE
        }

        binding.tvBalanceTransfer.visibility = View.VISIBLE
        // The transfer link is logged through the named-argument form of the logEvent helper, so
        // category and list position take their defaults of 1.
        binding.tvBalanceTransfer.setOnClickListener {
            logEvent("click_btn", aEventSubCategory = "balance transfer page",
                aEvenLabel = binding.tvBalanceTransfer.text.toString())
            DeeplinkHandler.redirectToPage(
                mActivity,
                DeeplinkObject("TRANSFERBALANCE")
            )
        }

        binding.ivIcon.setImageResource(R.drawable.ic_wallet)
        binding.tvTitle.text = mActivity.resources.getString(R.string.balance)

        binding.tvValue.text =
            AppUtils.getAmountWithConversion(data.prepaidInfo.balance, mContext)

        // The color is reset to black1 before the alert checks because this view is rebound on
        // every resume; without the reset, red from an earlier bind would persist.
        binding.tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
        data.smartAlerts?.forEach {
            // Rule matching ignores case; LOWBALANCE or PREPAID_LINEEXPIRY turns the balance red,
            // and the other listed rules leave the color unchanged.
            if (it.rule.equals("LOWBALANCE", true)) {
                binding.tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.pigment_red))
            }
            if (it.rule.equals("PREPAID_PACK_EXPIRY", true)) {
            }
            if (it.rule.equals("PREPAID_LINEEXPIRY", true)) {
                binding.tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.pigment_red))
            }
            if (it.rule.equals("OUT_OF_QUOTA", true)) {
            }
            if (it.rule.equals("RENEWAL", true)) {
            }
        }

        // Runs only when smartAlerts is non-null; an empty list still reaches showContextualUI and
        // hides cccMain.
        data.smartAlerts?.run {
            showContextualUI(data, binding)
        }
    }

    private fun bindPostpaid(data: DashboardData) {
        binding.clBillingHistory.setOnClickListener {
            logEvent("Account_postpaidDetail", "click_btn", "Billing History Page",
                "Billing History", "null", 2)
            DeeplinkHandler.redirectToPage(
                mActivity,
                DeeplinkObject("BILLINGHISTORY")
            )
        }

        binding.clAdvPayment.setOnClickListener {
            logEvent("Account_postpaidDetail", "click_btn", "Advance Payment Page",
                "Advance Payment", "null", 2)
            DeeplinkHandler.redirectToPage(
                mActivity,
                DeeplinkObject("ADVPAYMENT")
            )
        }
        binding.ivIcon.setImageResource(R.drawable.ic_wallet)
        binding.tvTitle.text = mActivity.resources.getString(R.string.usage)
        logEvent("Account_postpaidDetail", "screenview", "", binding.tvTitle.text.toString(),
            "null", 2)

        // When AppUtils.isBima() is true, tvValid shows the postpaid limit, and the pay button is
        // restyled with limit_setting text, red colors and no icon while staying hidden.
        if (AppUtils.isBima()) {
            binding.tvValid.visibility = View.VISIBLE
            binding.tvBalanceTransfer.visibility = View.GONE
            binding.tvPayBill.visibility = View.GONE
            binding.tvPayBill.text = mActivity.resources.getString(R.string.limit_setting)
            binding.tvPayBill.setTextColor(
                ColorStateList.valueOf(
                    ContextCompat.getColor(
                        mContext,
                        R.color.pigment_red
                    )
                )
            )
            binding.tvPayBill.backgroundTintList =
                ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.light_red))
            binding.tvPayBill.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.bg_solid_touch_red_round_login
            )
            binding.tvPayBill.setIconResource(0)

            // For example, a creditLimit of 500000 gives the postpaid_limit text, a space and the
            // converted 500000.
            val mPostpaidLimit =
                mContext.getString(R.string.postpaid_limit) + " " + AppUtils.getAmountWithConversion(
                    data.packData.creditLimit.toString(),
                    mContext
                )

            binding.tvValid.text = mPostpaidLimit
        } else {
            binding.tvValid.visibility = View.GONE
        }
        var isSoftBlock = false
        var is10thBlock = false
        var isDue = false
        var isOverDue = false
        var isUsageHigh = false

        // Each flag only becomes true and nothing resets it, so any matching alert in the list
        // sets it.
        data.smartAlerts?.forEach {
            if (it.rule.equals("POSTPAID_DUEDATE", true)) {
                isDue = true
            }
            if (it.rule.equals("BILL_OVER_DUE", true)) {
                isOverDue = true
            }
            // A case-insensitive contains, so every rule that has SOFTBLOCK in its name sets the
            // flag, including SOFTBLOCK_TODAY.
            if (it.rule.uppercase().contains("SOFTBLOCK", true)) {
                isSoftBlock = true
            }
            if (it.rule.equals("SOFTBLOCK_TODAY", true)) {
                isSoftBlock = true
            }
            if (it.rule.equals("POSTPAID_BILL_READY", true)) {
                is10thBlock = true
            }
            if (it.rule.equals("POSTPAID_LOW_QUOTA_CONTRACT", true)) {
                isUsageHigh = true
            }
            if (it.rule.equals("CONTRACT_RENEWAL", true)) {
                isUsageHigh = true
            }
        }

        data.smartAlerts?.run {
            showContextualUI(data, binding)
        }

        // The card is made visible before the branch, so it is shown even when neither branch
        // matches.
        binding.clCreditCard.visibility = View.VISIBLE
            // This comparison is exact and case-sensitive, unlike the uppercased match in
            // bindDashBoard, so a lowercase "postpaid" falls through to the credits check.
            if (data.packData.subsType == "POSTPAID") {
                binding.clCreditCard.visibility = View.VISIBLE
                binding.tvCreditPrice.text = if (AppUtils.isBima())
                    // Removing "-" shows the absolute value: with a creditLimit of 500000 and a
                    // tagihanskr of 650000, the difference -150000 is displayed as 150000.
                    AppUtils.getAmountWithConversion((data.packData.creditLimit - data.packData.tagihanskr).toString().replace("-", ""), mContext)
                else
                    AppUtils.getAmountWithConversion((data.packData.credits).toString().replace("-", ""), mContext)
            } else if (data.packData.credits < 0) {
                binding.clCreditCard.visibility = View.VISIBLE
                binding.tvCreditPrice.text =
                    AppUtils.getAmountWithConversion((data.packData.credits).toString().replace("-", ""), mContext)
            }

        // Uses totaltagihan when AppUtils.isBima() is false and tagihanskr when it is true.
        val billValue = if (!AppUtils.isBima()) data.packData.totaltagihan.toString() else data.packData.tagihanskr.toString()
        binding.tvValue.text = (AppUtils.getAmountWithConversion(billValue, mContext))
        // The when picks the first matching case, so a soft block's pigment_red wins over the red1
        // used for a ready, due or overdue bill; with no matching flag, the color returns to
        // black1 because the view is rebound.
        when {
            isSoftBlock -> binding.tvValue.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.pigment_red
                )
            )

            is10thBlock || isDue || isOverDue -> {
                binding.tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.red1))
            }

            else -> binding.tvValue.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
        }
    }

    /**
     * Builds an EventObject under mState and "balanceDetail", reading the msisdn from
     * AppPreference with "" as the default, and always sends it with type 2 and null data.
     */
    private fun logEvent(
        aSubjectName: String,
        aEventCategory: Int = 1,
        aEventListPos: Int = 1, aEventSubCategory: String = "", aEvenLabel: String = ""
    ) {
        mActivity.logEvent(
            EventObject(
                mState, "balanceDetail", null, aSubjectName,
                EventProperties(
                    null, aEventCategory,
                    aEventListPos, 0,
                    aEventSubCategory, null,
                    AppPreference.getInstance(requireContext()).getFromStore("msisdn", ""), aEvenLabel
                )
            ), 2, null
        )
    }

    /**
     * Events from the contextual control and templates are forwarded to the activity unchanged.
     */
    override fun logEvent(aEventObject: EventObject, aType: Int, aData: Any?) {
        mActivity.logEvent(aEventObject, aType, aData)
    }

    override fun onContextualEvent(aEventObject: EventObject, aType: Int, aData: Any?) {
        mActivity.logEvent(aEventObject, aType, aData)
    }

    override fun onResume() {
        super.onResume()
        // Rebinds on every resume from whatever dashboard data is cached; with none cached, the
        // screen keeps its current content.
        mSharedViewModel.dashBoardData?.run {
            bindDashBoard(this)
        }
    }

    override fun onContextualItemClick(item: Any?, aTransId: String) {
        // A null item is ignored. Other items are dispatched on their runtime type, and types not
        // listed here are silently ignored.
        item?.let {
            when (item) {
                is SmartAlert -> {
                    // Only a SmartAlert whose rule equals this literal, ignoring case, starts the
                    // claim request; other smart alerts do nothing.
                    if (item.rule.equals("3318", true)) {
                        callClamAPICall()
                    }
                }

                is SplPackageList -> {
                    item.attributes?.run {
                        DeeplinkHandler.redirectToPage(mActivity,
                            this
                        )
                    }
                }

                is CommercialPackage -> {
                    val bundle = Bundle()
                    bundle.putString("pvrCode", item.pvrCode)
                    bundle.putString("cvmType", item.cvmType)
                    // The package is opened by its pvrCode and cvmType through the PACKAGESDETAILS
                    // page, rather than by passing the object itself.
                    DeeplinkHandler.redirectToPage(mActivity, "PACKAGESDETAILS", bundle)
                }

                is DenomsItem -> mActivity.processDenoms(item, aTransId)
                is NCItem -> {
                    val bundle = Bundle()
                    bundle.putInt("action", item.id)
                    bundle.putString("catId", item.catId)
                    DeeplinkHandler.redirectToPage(mActivity, "PODCASTDETAILS", bundle)
                }

                is Campaign -> {
                    val bundle = Bundle()
                    bundle.putString("promotionid", item.promotionid.toString())
                    DeeplinkHandler.redirectToPage(mActivity, "VOUCHER DETAILS", bundle)
                }

                is ServiceList -> {
                }
            }
        }
    }

    private fun callClamAPICall() {
        // The value of the claimOffer setting becomes the second argument of initRequest below.
        val showExpire = AppSettings.getInstance().getPropertyValue("claimOffer")
        val responseHandler = ApiService(mContext, object : IResponseHandler {
            override fun onSuccess(aRequestId: Int, data: Any?, aDownloadStatus: Boolean) {
                // A success with null data shows nothing; non-null data is cast to
                // SplitOfferClaimObject, the type requested below.
                data?.let {
                    processClamAPICall(it as SplitOfferClaimObject)
                }
            }

            override fun onError(aOnError: APIOnError) {
                showWelcomeOfferError(aOnError)
            }

            override fun onCSATSurvey(aSurvey: String) {
            }

            override fun onSessionExpired(aOnError: APIOnError) {
            }
        })

        // Sends an empty JSON body and asks for the response to be parsed into
        // SplitOfferClaimObject; the outcome arrives in the anonymous handler above.
        responseHandler.initRequest(2798, showExpire, "{}", SplitOfferClaimObject::class.java, mContext.getString(R.string.pyr))
    }

    /**
     * At most one dialog is shown, in priority order success, then expired, then failure. A branch
     * is used only if its map is present, so a success without a map falls through to expired.
     */
    private fun processClamAPICall(splitOfferClaimObject: SplitOfferClaimObject) {
        splitOfferClaimObject.data?.run {
            info?.run {
                success?.run {
                    map?.run {
                        showDialog(this, R.drawable.ic_success)
                        return
                    }
                }

                expired?.run {
                    map?.run {
                        showDialog(this, R.drawable.ic_failed)
                        return
                    }
                }

                failure?.run {
                    map?.run {
                        showDialog(this, R.drawable.ic_failed)
                    }
                }
            }
        }
    }

    private fun showWelcomeOfferError(onError: APIOnError?) {
        // Without an error object no dialog appears at all.
        if (onError == null) return

        // If the error carries a failure map, that map is shown with the red information icon and
        // the method returns.
        onError.data?.run {
            (this as SplitOfferClaimObject).data?.run {
                info?.run {
                    failure?.run {
                        map?.run {
                            showDialog(this, R.drawable.ic_information_red)
                            return
                        }
                    }
                }
            }
        }

        // Otherwise a dialog is built from statusDesc with an OK button and the message string,
        // shown with the failed icon.
        showDialog(
            com.selvifen.templates.welcomoffer.model.Map(onError.statusDesc, mContext.getString(R.string.ok), "", "", null, mContext.getString(R.string.message)),
            R.drawable.ic_failed
        )
    }

    /**
     * The dialog is given no request id or data, so onOK takes no branch when it is confirmed.
     */
    private fun showDialog(map: com.selvifen.templates.welcomoffer.model.Map, icon: Int) {
        val dialogObject = CommonDialogObject()
        dialogObject.aImage = icon
        dialogObject.aTitle = map.title
        dialogObject.aMessage = map.description

        // The note box is added only for a non-null, non-empty tipsMessage; otherwise the dialog
        // has just a title, message and button.
        if (map.tipsMessage?.isNotEmpty() == true) {
            dialogObject.aNote = NoteObject(
                5, com.selvifen.controls.R.drawable.ic_information_gray, "",
                com.selvifen.controls.R.color.gray_DBDBDB, map.tipsMessage,
                com.selvifen.controls.R.color.yellow_FFF8D3
            )
        }

        val buttonObject = PositiveButtonObject()
        buttonObject.aText = map.gotItButton
        dialogObject.aPositiveButton = buttonObject

        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)
    }
}
