/*
 * Runs one checkout screen from the order summary to the final status. It shows the purchase rows
 * and lists the payment channels it loads through PaymentViewModel. After the user picks a channel
 * it sends the matching payment request. The response then opens an embedded web view, a waiting
 * page with a countdown and delayed status polls, or the status page directly. Responses arrive
 * through LiveData observers attached in onViewCreated, and dialog answers return through onOK and
 * onCancel, keyed by the drawer ids held in fields. mPurchaseObject is the shared state that
 * channel selection, wallet input and logEvent write into before it is sent or passed on. When a
 * TransactionItem argument is present, channel loading is skipped and that transaction's waiting
 * page or card web view is reopened instead.
 */
package com.selvifen.modules.payment

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selvifen.analytics.AppAnalytics
import com.selvifen.base.BaseActivity
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.ContactPicked
import com.selvifen.controls.IOHTimer
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.ProgressDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.modules.contractrenewal.model.ContractRenewalObject
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.viewmodel.PaymentViewModel
import com.selvifen.modules.reloadbalance.adapter.PaymentConfirmationAdapter
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DateUtils
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.QuarilorUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPaymentConfirmationBinding
import com.ixranix.bimatri.databinding.PaymentWaitingBinding
import java.util.Locale
import android.Manifest
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.view.isVisible
import com.selvifen.dialogs.model.DialogListItem
import com.selvifen.dialogs.model.PaymentWarningObject
import com.selvifen.uitemplates.HorizontalSpaceItemDecoration
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.JavaUtils
import com.ixranix.bimatri.databinding.RowItemEmergencyServiceCardBinding
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import coil.ImageLoader
import coil.decode.SvgDecoder
import coil.request.ImageRequest
import com.selvifen.common.DeeplinkHandler
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.modules.payment.model.Promo
import com.selvifen.utils.AppUtils
import com.selvifen.utils.SpannableUtils
import com.ixranix.bimatri.databinding.RowItemPaymentStatusCardBinding
import com.ixranix.bimatri.databinding.RowPaymentChannelsBinding
import com.ixranix.bimatri.databinding.RowPaymentChannelsHeaderBinding
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.payment.model.DoPaymentObject
import com.selvifen.modules.payment.model.LowBalanceObject
import com.selvifen.modules.payment.requests.DoPaymentRequest
import com.selvifen.modules.payment.requests.P2pTopUpRequest
import com.selvifen.modules.payment.requests.PackageActivationRequest
import com.selvifen.modules.payment.requests.VASPaymentRequest
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import com.ixranix.dynamicstrings.AppStrings
import android.text.Editable
import android.text.TextWatcher
import com.ixranix.bimatri.databinding.LayoutEwalletInputBinding
import android.content.res.ColorStateList
import com.selvifen.modules.payment.requests.ESBCheckEligibilityRequest
import com.selvifen.utils.IntentUtils
import android.app.Activity
import android.provider.ContactsContract
import android.widget.TextView
import com.bumptech.glide.Glide
import com.selvifen.controls.CustomTextInputEditText
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.inbox.model.TebusPromo
import com.selvifen.modules.payment.adapters.PaymentModeAdapter
import com.selvifen.modules.payment.model.CheckStatusResp
import com.selvifen.modules.payment.model.STEPS
import com.google.gson.Gson
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.selvifen.callbacks.IDataHandler
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.PackageTypes
import com.selvifen.dialogs.model.ScanToPayPopupData
import com.selvifen.dialogs.model.ScanToPayRequestObject
import com.selvifen.modules.payment.model.PromoDetails
import com.selvifen.modules.payment.requests.InitiatePayment
import com.selvifen.network.response.APIOnError

/**
 * Implements the click, dialog, contact, permission, timer and Quarilor callback interfaces
 * itself. Every such callback for this screen therefore lands on this one instance, and the
 * handlers tell the sources apart by view, request code or drawer id.
 */
class PaymentConfirmationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    ContactPicked.ContactSelectionCallback, PermissionCallback, IOHTimer.IIOHTimerCallBack,
    IQuarilorCallBack {
    /**
     * Scoped to the activity, so dashboard data, the notification flag and RENVARO data set
     * elsewhere are read here. mPaymentViewModel below is scoped to this fragment and holds the
     * payment requests, responses and the current transaction id.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()
    lateinit var binding: FragmentPaymentConfirmationBinding
    /**
     * Comes from the purchaseDetails argument or, for a resumed transaction, is rebuilt in
     * onCreateView. showSelectedChannel, the wallet number field, onContactSelected and logEvent
     * all write into it, and it is sent with every payment request and handed to the status and
     * OTP pages.
     */
    private var mPurchaseObject: PurchaseObject? = null
    private var mCRKeyValueList: ArrayList<KeyValueData>? = null
    /**
     * Extra key/value rows shown on this page and on the waiting page, and passed to the status
     * page under the same key.
     */
    private var mECKeyValueList: ArrayList<KeyValueData>? = null
    /**
     * Optional add-on pack. When set, its name is joined to the main package name, its tariff is
     * added to the total, and its pvrCode and the summed price go into every payment request as
     * addOnOfferId and normalPrice.
     */
    private var mAddonPack: CommercialPackage? = null
    /**
     * Channel id from the caller. When set, the channel with exactly this id is preselected after
     * the channels load, in place of the first recommended one.
     */
    private var channelId: String? = null
    /**
     * Summary rows last built by getDisplayObject. The waiting page reuses them, and a
     * payment-method row is inserted at index 1 before they go to the status or OTP page.
     */
    private var mKeyValueList: ArrayList<KeyValueData>? = null
    lateinit var mAdapter: PaymentConfirmationAdapter
    private var mTitle: String = ""
    private var mCDTitle: String = ""
    /**
     * Action data of the QR waiting page, used as the payload of the scan-to-pay dialog.
     */
    private var aActionData1: String = ""
    private var contractRenewalObject: ContractRenewalObject? = null
    /**
     * Name and number text built in getDisplayObject, reused when redirectToStatusPage rebuilds
     * the contract-renewal summary.
     */
    private var nameDetails = ""
    /**
     * Both stay null without an add-on pack. Otherwise they replace the package name row and the
     * total in the summary.
     */
    private var mByopPackName: String? = null
    private var mByopPackPrice: String? = null
    /**
     * Channel currently chosen. Its id, group, wallet flag and connected flag decide which
     * response branch, waiting layout, back behaviour and status text are used.
     */
    private var mSelectedChannel: Channel? = null
    private var mOfferType = ""
    /**
     * Non-null only when an earlier transaction is reopened. It switches off channel loading,
     * changes back handling and makes the countdown take seconds rather than minutes.
     */
    private var transactionDetail: TransactionItem? = null
    /**
     * Waiting-page binding kept after its first build, so later calls only refresh it. back clears
     * it when leaving the waiting page, so the next waiting page is built fresh.
     */
    private var paymentWaitingView: PaymentWaitingBinding? = null
    /**
     * Default screen name for analytics. logEvent falls back to it when it gets no screen or
     * state.
     */
    private var mState = "confirmation_page_bima"

    /**
     * When true, the reload amount row shows packCode instead of the tariff, and the QR waiting
     * view is told the same.
     */
    private var isDynamicTopup = false
    private var mDialog: ProgressDialog? = null

    //Quarilor
    private lateinit var mQuarilorOrderId: String
    /**
     * mHasQuarilorResponse marks that an SDK result has arrived. mQuarilorTransactionStatus holds
     * whether that result was a success, and onResume reads both.
     */
    private var mQuarilorTransactionStatus = false
    private var mHasQuarilorResponse = false
    /**
     * Created with this fragment as its callback target, so the SDK init and payment results
     * arrive in the onIP methods at the end of the class.
     */
    private var mQuarilorUtils = QuarilorUtils(this)

    //Activity result
    private var mPermissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? =
        null
    /**
     * Launches the contact picker; its result goes to onActivitySelectResult with the request code
     * it was started for.
     */
    private var mActivityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null

    /**
     * Set only when the QR share button is tapped. It supplies the due date in the scan-to-pay
     * text and holds its initial 0 until then.
     */
    private var mTransactionExpiryTime: Int? = 0
    private val mPaymentViewModel: PaymentViewModel by viewModels()

    /**
     * Drawer request ids. onOK and onCancel compare the drawerId they receive against these to
     * know which dialog answered.
     */
    private val mInEligibilityDRId = 100
    private val mUpgradeDowngradeAJDRId = 200
    private val mESBEligibilityErrorDRId = 300
    private val mPaymentFailed = 500
    /**
     * Budget of delayed status polls. Each poll that runs decrements it, and a PENDING result
     * schedules another only while it is above 0. Nothing in this class sets it back up.
     */
    private var mTotalCalls = 3
    /**
     * Minutes between delayed polls. It is 5 by default and replaced by expiryTime / mTotalCalls
     * when an initiate-payment response arrives.
     */
    private var mTimeDelay = 5L
    /**
     * Main-thread handler that carries the delayed status polls. Clearing its callbacks cancels
     * every poll still waiting.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val mPaymentWarningDRId = 400
    /**
     * Request ids for the QR preview dialog, one for download and one for share. The download id
     * also selects the saved-toast branch in onOK.
     */
    private var mDownloadDRId = 1
    private var mShareDRId = 2

    /**
     * Reads every argument. On API 33 and above the class-typed getParcelable overloads are used,
     * and below that the older untyped ones. Both give null for a missing key, so every field read
     * here may stay null.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        pageName = mState
        mPurchaseObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelable(
                "purchaseDetails",
                PurchaseObject::class.java
            )
        } else {
            arguments?.getParcelable("purchaseDetails")
        }
        mCRKeyValueList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getParcelableArrayList("CRKeyValueList", KeyValueData::class.java)
        } else {
            arguments?.getParcelableArrayList("CRKeyValueList")
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.let {
                mECKeyValueList = it.getParcelableArrayList("ecKeyValueList", KeyValueData::class.java)
                mAddonPack = it.getParcelable("addonPack", CommercialPackage::class.java)
            }
        } else {
            arguments?.let {
                mECKeyValueList = it.getParcelableArrayList("ecKeyValueList")
                mAddonPack = it.getParcelable("addonPack")
            }
        }

        if (arguments != null) {
            channelId = arguments?.getString("channelId", null)
            contractRenewalObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("CRDetails", ContractRenewalObject::class.java)
            } else {
                arguments?.getParcelable("CRDetails")
            }
        }
        if (arguments != null) {
            transactionDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                arguments?.getParcelable("transactionDetail", TransactionItem::class.java)
            } else {
                arguments?.getParcelable("transactionDetail")
            }
            // A missing dynamicTopUp key reads as false.
            isDynamicTopup = arguments?.getBoolean("dynamicTopUp")!!
            TraceUtils.logE("dynamictop11", isDynamicTopup.toString())
        }
        AppAnalytics.getAnalyticsInstance(mContext)
            .logScreenView(mContext, mState, mActivity.mUserType)
        if (mAddonPack == null) {
            mByopPackName = null
            mByopPackPrice = null
        } else {
            // Example: a main tariff of 50000.0 and an add-on tariff of 10000 give the price
            // string 60000.0, because the sum is a Double. The name becomes both package names on
            // separate lines.
            mByopPackName = mPurchaseObject?.packageName + "\n" + mAddonPack?.packageName
            // A null purchase counts as a tariff of 0.0 here, so the price is then the add-on
            // tariff alone.
            mByopPackPrice = ((mPurchaseObject?.tariff ?: 0.0) + mAddonPack!!.tariff).toString()
        }

    }

    /**
     * Inflates the layout, registers the result launchers and sets the header. For a resumed
     * transaction it also rebuilds the purchase and channel and goes straight to the card web view
     * or the waiting page.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPaymentConfirmationBinding.inflate(layoutInflater)
        // Pay stays disabled until selectChannel enables it.
        binding.cbPayNow.isEnabled = false
        contractRenewalObject?.let {
            it.packageAlert?.let {
                // An empty alert hides the line and a non-empty one is shown as given.
                binding.ctvContractExpire.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
                binding.ctvContractExpire.setText(it)
                binding.ctvContractExpire.setTextColor()
            }
        }
        // Both launchers are registered when the view is created, before any click can reach
        // requestPermission or the contact picker.
        mPermissionLauncher = ActivityResultHandler.registerPermissionForResult(this)
        mActivityResultHandler = ActivityResultHandler.registerActivityForResult(this)

        mPurchaseObject?.let {
            mTitle = if (it.offerType == "p2ptopupmobo" || it.offerType == "billpay") {
                mContext.getString(R.string.confirmation)
            } else {
                mContext.getString(R.string.confirmation)
            }
            if (it.offerType.equals("billpay", true)) {
                binding.tvPurchase.text = mContext.getString(R.string.billsummary)
            }
        }


        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mTitle,
            -1,
            "",
            true
        )

        transactionDetail?.let {
            TraceUtils.logE(
                "transactiondetail",
                "trasansactionn"
            )
            // A card payment reopens the card web view, with ajReferenceId as the url and the
            // transaction id as the second value. Any other method rebuilds a PurchaseObject and
            // the waiting page from the stored transaction.
            it.paymentMethod?.let { paymentMethod ->
                if (paymentMethod.uppercase(Locale.ROOT)
                        .equals(("CREDIT/DEBIT CARD"), true)
                ) {
                    // A card transaction without ajReferenceId leaves the page on the plain
                    // summary.
                    transactionDetail?.let {
                        it.ajReferenceId?.let {
                            mCDTitle = "Credit Card"
                            redirectToPaymentWebView(
                                it,
                                transactionDetail?.tId.orEmpty()
                            )
                        }
                    }
                } else {
                    // Status polls and the status page read this id, so it must be set before the
                    // waiting page starts polling.
                    mPaymentViewModel.mPaymentTransId = it.tId
                    // The user's stored msisdn is used in zero-prefixed form for display and in
                    // 62-appended form for the request fields. A missing value becomes an empty
                    // string in both.
                    val newPurchase = PurchaseObject(
                        transType = it.transactionType?.lowercase(Locale.ROOT) ?: "",
                        actionType = it.operationType?.lowercase(Locale.ROOT) ?: "",
                        bonus = "",
                        transId = it.tId,
                        name = "",
                        nameDetails = "",
                        offerType = it.productName ?: "",
                        originalTariff = it.price?.toDouble() ?: 0.0,
                        tariff = it.price?.toDouble() ?: 0.0,
                        discountPrice = it.discountPrice ?: "",
                        discountPercentage = "0",
                        displayMSISDN = Utils.getMsisdnWithZeroPrefix(
                            AppPreference.getInstance(
                                mActivity
                            ).getFromStore("msisdn") ?: ""
                        ),
                        aMSISDN = Utils.getMsisdn62Appended(
                            AppPreference.getInstance(
                                mActivity
                            ).getFromStore("msisdn") ?: ""
                        ),
                        toMSISDN = Utils.getMsisdn62Appended(
                            AppPreference.getInstance(
                                mActivity
                            ).getFromStore("msisdn") ?: ""
                        ),
                        walletMSISDN = Utils.getMsisdn62Appended(
                            it.walletmsisdn ?: ""
                        ),
                        displayName = AppPreference.getInstance(mActivity).getFromStore("name") ?: "",
                        packageName = it.paymentMethod,
                        channelId = it.channelId.toString(),
                        expiryTime = "0"
                    )
                    mPurchaseObject = newPurchase
                    bindDisplayObject(newPurchase)
                    // Rebuilt so the waiting page and back handling see the original channel.
                    // walletMSISDN is true only for a non-empty wallet number, and connected keeps
                    // the stored value because showSelectedChannel is not called on this path.
                    mSelectedChannel = Channel(
                        channelId = it.channelId ?: "",
                        groupId = it.groupId ?: "",
                        icon = it.pcIcon ?: "",
                        name = it.paymentMethod,
                        walletMSISDN = it.walletmsisdn?.let {it.length > 0  } == true,
                        connected = it.isConnected,
                        tokenizationMsisdn = it.tokenizationMsisdn,
                    )
                    // expiryTime * 60 below treats expiryTime as minutes and compares it with
                    // diffTime as seconds.
                    val diffTime = DateUtils().getSeconds(
                        (it.transDateTime ?: ""),
                        DateUtils.DATE_FORMAT_33
                    )
                    // Example: expiryTime 15 gives a 900-second window. A diffTime of 300 leaves
                    // 600, which processWaitingPage passes to the timer unchanged because
                    // transactionDetail is set. A diffTime that is negative or 900 or more gives
                    // 0.
                    if (diffTime in 0L until (it.expiryTime * 60)) {
                        // Recalculate time left with elapsed time
                        val adjustedExpiry = (it.expiryTime * 60) - diffTime
                        showFinalWaitingPage(
                            null,
                            adjustedExpiry.toInt(),
                            it.ajReferenceId,
                            it.proTip
                        )
                    } else {
                        // No time left when the elapsed time is outside the expiry window
                        showFinalWaitingPage(
                            null,
                            0,
                            it.ajReferenceId,
                            it.proTip
                        )
                    }
                }
            }
        }
        return binding.root
    }


    /**
     * Attaches all response observers first, then fills the summary and, for a new purchase only,
     * requests the channels whose responses those observers handle.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleSuccessAPIResponse()
        handleFailedAPIResponse()
        mPurchaseObject?.run {
            // The waiting page reads mOfferType later to switch its heading for bill payments.
            mOfferType = offerType
            showBonusSection(this)
            showTopCard(this)
            bindDisplayObject(this)
            // Channels are only loaded when no existing transaction is being shown
            if (transactionDetail == null) {
                mPaymentViewModel.getPaymentChannels(
                    mContext,
                    supportedPaymentChannels,
                    offerType, false
                )
            }
        }
        // Shows the extra rows only when the list is non-empty. The loop's local binding shadows
        // the fragment's binding, so this.binding reaches the container.
        mECKeyValueList?.let {
            binding.ecLayoutDetails.isVisible = it.isNotEmpty()
            binding.llECItems.removeAllViews()
            it.forEach { kvData ->
                val binding = RowItemEmergencyServiceCardBinding.inflate(layoutInflater)
                binding.tvKey.text = kvData.key
                binding.tvValue.text = kvData.value
                this.binding.llECItems.addView(binding.root)
            }
        }

        // Preloads the failed-payment dialog content that getPaymentDialog observes when a payment
        // request fails.
        mPaymentViewModel.getPaymentFailDialog()
    }

    /**
     * ====================================
     * Handle Responses
     * ====================================
     */
    @SuppressLint("LogNotTimber", "UseCompatLoadingForColorStateLists", "NewApi")
    private fun handleSuccessAPIResponse() {

        // A received notification is consumed by posting false back, so it triggers once. It
        // checks the status immediately, but only while the waiting page is on screen.
        mSharedViewModel.mNotificationReceived.observe(viewLifecycleOwner) { status ->

            if (status) {

                mSharedViewModel.mNotificationReceived.postValue(false)
                if (binding.nsvWaitingPage.isShown)
                    mPaymentViewModel.checkPaymentStatus(mActivity, mPaymentViewModel.mPaymentTransId)
            }
        }

        // When terms data arrives, opens the terms screen with bankType quarilor and the terms
        // parcel.
        mPaymentViewModel.mQuarilorTerms.observe(viewLifecycleOwner) { terms ->
            terms?.data?.let {

                mActivity.navController?.let {
                    val oBundle = Bundle()
                    oBundle.putString("bankType", "quarilor")
                    oBundle.putParcelable("terms", terms?.data)
                    it.navigate(R.id.navigate_tc_ucan_allobank, oBundle)
                }
            }

        }

        /**
         * Handle Response of payments
         */
        mPaymentViewModel.mVASPayment.observe(viewLifecycleOwner) {
            // A VAS payment response goes straight to the status page as SUCCESS, with
            // doStatusCheck false.
            it?.data?.let {
                redirectToStatusPage(
                    mPaymentViewModel.mPaymentTransId,
                    false,
                    BaseActivity.Status.SUCCESS,
                    it.proTip
                )
            }
        }

        mPaymentViewModel.mCheckPaymentStatus.observe(viewLifecycleOwner) {

            it?.data?.let { data ->

                when (data.checkStatusResp.statusTransaction.uppercase()) {

                    "PENDING" -> {

                        TraceUtils.logE("total calls remaining", mTotalCalls.toString())

                        // While calls remain, another delayed poll is scheduled. Once the budget
                        // is used up, the page moves on only if the timer has run out; otherwise
                        // the waiting page stays until a notification, resume or the timer
                        // triggers a new check.
                        if (mTotalCalls > 0) {
                            TraceUtils.logE("again checking", "payment pending")
                            checkPaymentStatus()

                        } else {

                            TraceUtils.logE("call ends", "payment pending")
                            dismissProgress()
                            paymentWaitingView?.ctQris?.dialogDismiss()

                            // onTimerFinish sets this flag before its own check. Clearing it here
                            // means only that one final PENDING result opens the status page.
                            if (mPaymentViewModel.isAfterTimerFinish) {
                                mPaymentViewModel.isAfterTimerFinish = false
                                redirectToStatusPage(
                                    mPaymentViewModel.mPaymentTransId,
                                    true,
                                    BaseActivity.Status.PENDING,
                                    data.checkStatusResp.proTip, checkStatusResp = data.checkStatusResp
                                )
                            }
                        }
                    }

                    "SUCCESS" -> {
                        TraceUtils.logE("payment status", "success")


                        dismissProgress()
                        // SUCCESS passes the tebus promo and the full status response on to the
                        // status page.
                        redirectToStatusPage(
                            mPaymentViewModel.mPaymentTransId,
                            false,
                            BaseActivity.Status.SUCCESS,
                            data.checkStatusResp.proTip,
                            data.teBusPromo,
                            data.checkStatusResp
                        )

                    }

                    else -> {
                        TraceUtils.logE("payment status", "failed")
                        dismissProgress()
                        redirectToStatusPage(
                            mPaymentViewModel.mPaymentTransId,
                            false,
                            BaseActivity.Status.FAILED,
                            data.checkStatusResp.proTip, checkStatusResp = data.checkStatusResp
                        )
                    }
                }
            }
        }

        // Rebuilds the channel list from scratch on each response: the maintenance alert, the
        // balance group, the other groups allowed for the subscriber type, then the promo count
        // and the preselected channel.
        mPaymentViewModel.mPaymentChannels.observe(viewLifecycleOwner) {

            mPurchaseObject?.let { po ->
                var total = 0
                // groupBy keeps the sorted order inside each group and orders the groups by first
                // appearance, so the list follows ChannelSortComparator.
                var channels = it.data?.channels?.sortedWith(ChannelSortComparator())
                val channelList = channels?.groupBy { c -> c.groupId.orEmpty() }
                binding.llChannelsList.removeAllViews()
                // A maintenance message appears twice: on the confirmation card's alert and as the
                // first row of the channel list.
                it.data?.underMaintenance?.let {
                    if (!it.message.isNullOrEmpty()) {
                        binding.ctvAlert.apply {
                            setBGColorId(com.selvifen.controls.R.color.yellow_FFF8D3)
                            setMessageColorId(R.color.gray_404040)
                            visibility = View.VISIBLE
                            text = it.message
                        }

                        val alertLayout = LayoutCustomToastBinding.inflate(layoutInflater)
                        alertLayout.root.apply {
                            setBGColorId(com.selvifen.controls.R.color.yellow_FFF8D3)
                            setMessageColorId(R.color.gray_404040)
                            visibility = View.VISIBLE
                            text = it.message
                        }
                        binding.llChannelsList.addView(alertLayout.root)
                    }
                }
                // Only the group keyed exactly BALANCE is taken here. injectUserBalance fills the
                // balances and alerts before the rows are drawn, and this group gets no header
                // row.
                channelList?.get("BALANCE")?.let { balChannels ->
                    injectUserBalance(balChannels, po)
                    total += showPaymentChannels(po, balChannels, false, false)

                }

                // Without dashboard data or a subscriber type, only the balance group is listed.
                mSharedViewModel.dashBoardData?.packData?.subsType?.uppercase()?.let {
                    when (it) {
                        "PREPAID" -> {
                            // Prepaid lists the other groups unless the purchase is a gift, and
                            // reload always lists them. Example: a gifted package shows only
                            // balance, and a gifted reload shows every group.
                            if (!po.transType.equals("gift", ignoreCase = true) || po.offerType.equals("reload", ignoreCase = true)) {
                                // Show all non-balance channels
                                channelList?.filterKeys { key -> !key.equals("balance", ignoreCase = true) }?.forEach { (_, channels) ->
                                    total += showPaymentChannels(po, channels, true, true)
                                }
                            }
                        }
                        "POSTPAID" -> {
                            // Postpaid lists the other groups only for bill payment.
                            if (po.offerType.equals("billpay", ignoreCase = true)) {
                                channelList?.filterKeys { key -> !key.equals("balance", ignoreCase = true) }?.forEach { (_, channels) ->
                                    total += showPaymentChannels(po, channels, true, true)
                                }
                            }
                        }
                    }
                }


                // total is the number of rows with a promo description across all the groups
                // shown, and the count line is hidden when it is 0.
                if (total == 0) {
                    binding.tvPromoCount.gone()
                } else {
                    binding.tvPromoCount.visible()
                    binding.tvPromoCount.text = mContext.getString(
                        R.string.two_replacements,
                        total.toString(),
                        AppStrings.getInstance().getString(mContext, "ppa", R.string.ppa)
                    )
                }
                binding.clSelectPaymentChannel.setOnClickListener(this)
                binding.sflIcon.gone()

                // A caller-supplied channelId selects the channel with exactly that id, if
                // present. orDefault runs only when channelId is null and then picks the first
                // recommended channel, except for gifts, where nothing is preselected.
                channelId?.let { cId ->
                    val channelIdFilter = it.data?.channels?.filter { c ->
                        c.channelId.equals(cId, ignoreCase = false)
                    }
                    if (!channelIdFilter.isNullOrEmpty()) {
                        selectChannel(channelIdFilter[0], po)
                    }
                }.orDefault {
                    channels = it.data?.channels?.filter { c -> c.recommended == true }
                    if (!channels.isNullOrEmpty()) {
                        if (!mPurchaseObject?.transType.equals("gift", ignoreCase = true)) {
                            selectChannel(channels!![0], po)
                        }
                    }
                }
            }
        }

        // Package activation moves to the status page as PENDING with doStatusCheck true, using
        // the transId from the response, after stopping the countdown.
        mPaymentViewModel.mPackageActivate.observe(viewLifecycleOwner) {
            it?.let {
                stopCountDownTimer()
                redirectToStatusPage(
                    it.transId.toString(),
                    true,
                    BaseActivity.Status.PENDING,
                    it.data?.proTip
                )
            }
        }

        // Action data starting with http, on a channel whose id is not one of the four
        // alternatives in the regex, opens the web view. Any other action data opens the waiting
        // page. Each branch runs only when a unique transaction code came back; otherwise the
        // balance branch below is tried.
        mPaymentViewModel.mDoPayment.observe(viewLifecycleOwner) { response ->
            response?.let {

                response.data.sendPaymentResp.actionData?.let { redirection ->

                    mSelectedChannel?.let { channel ->
                        if (redirection.startsWith("http") && !channel.channelId.toString()
                                .matches(Regex("SHOPEE_PAY|SHOPEEPAY|DANA|GOPAY"))
                        ) {

                            response.data.sendPaymentResp.uniqueTransactionCode?.let {
                                redirectToPaymentWebView(redirection, it)
                                return@observe
                            }

                        } else {
                            response.data.sendPaymentResp.uniqueTransactionCode?.let {
                                mPaymentViewModel.mPaymentTransId = it
                                showFinalWaitingPage(null, response.data.sendPaymentResp.expiryTime, redirection, response.data.proTip)
                                return@observe
                            }
                        }
                    }
                }

                // Balance Channel
                mSelectedChannel?.let { channel ->
                    if (channel.channelId.equals("BALANCE", true)) {
                        redirectToStatusPage(
                            mPaymentViewModel.mPaymentTransId,
                            true,
                            BaseActivity.Status.PENDING, response.data.proTip
                        )
                        return@observe
                    }
                }
            }
        }

        // A completed cancel request closes the inner page through back.
        mPaymentViewModel.mCancelPayment.observe(viewLifecycleOwner) {

            it?.let {
                back()
            }
        }

        mPaymentViewModel.mInitiatePayment.observe(viewLifecycleOwner) { response ->
            response?.let {
                // Example: expiryTime 15 with 3 calls gives a 5-minute poll interval. Integer
                // division turns an expiryTime of 10 into 3.
                mTimeDelay = (response.data.sendPaymentResp.expiryTime / mTotalCalls).toLong()
                TraceUtils.logE("Payment Time delay", mTimeDelay.toString())

                response.data.sendPaymentResp.actionData?.let { redirection ->
                    mSelectedChannel?.let { channel ->

                        if (redirection.startsWith("http") && !channel.channelId.toString()
                                .matches(Regex("SHOPEE_PAY|SHOPEEPAY|DANA|GOPAY"))
                        ) {
                            response.data.sendPaymentResp.uniqueTransactionCode?.let {
                                redirectToPaymentWebView(redirection, it)
                                return@observe
                            }

                        } else {
                            response.data.sendPaymentResp.uniqueTransactionCode?.let {
                                mPaymentViewModel.mPaymentTransId = it
                                showFinalWaitingPage(null, response.data.sendPaymentResp.expiryTime, redirection, response.data.proTip)
                                return@observe
                            }
                        }
                    }
                }

                // Without action data or a selected channel, the waiting page still opens if a
                // transaction code came back, with no action data for the layout.
                response.data.sendPaymentResp.uniqueTransactionCode?.let {
                    mPaymentViewModel.mPaymentTransId = it
                    showFinalWaitingPage(null, response.data.sendPaymentResp.expiryTime, null, response.data.proTip)
                }

            }
        }

        // Routed like the initiate-payment response, but the poll interval is left as it was.
        mPaymentViewModel.mP2PTopUpPayment.observe(viewLifecycleOwner) {
            it?.let { response ->

                response.data.sendPaymentResp.actionData?.let { redirection ->
                    mSelectedChannel?.let { channel ->

                        if (redirection.startsWith("http") && !channel.channelId.toString()
                                .matches(Regex("SHOPEE_PAY|SHOPEEPAY|DANA|GOPAY"))
                        ) {
                            response.data.sendPaymentResp.uniqueTransactionCode?.let {
                                redirectToPaymentWebView(redirection, it)
                                return@observe
                            }

                        } else {
                            response.data.sendPaymentResp.uniqueTransactionCode?.let {
                                mPaymentViewModel.mPaymentTransId = it
                                showFinalWaitingPage(null, response.data.sendPaymentResp.expiryTime, redirection, response.data.proTip)
                                return@observe
                            }
                        }
                    }
                }

                response.data.sendPaymentResp.uniqueTransactionCode?.let {
                    mPaymentViewModel.mPaymentTransId = it
                    showFinalWaitingPage(null, response.data.sendPaymentResp.expiryTime, null, response.data.proTip)
                }


            }

        }

        // Quarilor changes start
        mPaymentViewModel.mInitializeQuarilorPayment.observe(viewLifecycleOwner) {
            it?.let { data ->

                data.transid?.let {
                    // mQuarilorOrderId is lateinit and is only assigned when transid is present.
                    // Reading it before that throws UninitializedPropertyAccessException.
                    mQuarilorOrderId = it
                }

                mPurchaseObject?.let {
                    // The SDK is initialised only when a purchase exists. Its success callback
                    // starts the payment with the order id stored above.
                    mQuarilorUtils.initQuarilorSDK(mActivity, QuarilorUtils.REQUEST.INITWITHCB.id)
                }

            }
        }
        // Quarilor changes end
    }

    /**
     * Acts only for p2ptopupmobo. It paints the name background with the first of the activity's
     * default colours and shows a discount line when discountPrice parses above 0. Other offer
     * types leave the card untouched.
     */
    private fun showTopCard(purchaseObject: PurchaseObject) {
        purchaseObject.run{
            if(purchaseObject.offerType == "p2ptopupmobo") {

                val gradientColors = mActivity.getDefaultPackNFooterBgColor()
                binding.topupCard.isVisible = false
                setViewBackground(gradientColors.first, binding.tvTopupName, 2,
                    GradientDrawable.Orientation.TOP_BOTTOM)
                binding.tvTopupName.text = this.packageName
                val discountValue = this.discountPrice.toDoubleOrNull() ?: 0.0
                if(discountValue > 0) {
                    binding.tvTopupBonus.text = mContext.getString(R.string.two_replacements,
                        mContext.resources.getString(R.string.dis), this.discountPrice + "%")
                }
            }
        }
    }

    /**
     * Takes a single colour or two colours joined by '-' and draws them as a gradient. Orientation
     * 1 rounds only the last corner pair, and any other value rounds all four corners. An
     * unparsable colour throws inside the try, so it is logged and the background stays as it was.
     */
    private fun setViewBackground(
        drawableColor: String?,
        view: View,
        orientation: Int,
        gradientOrientation: GradientDrawable.Orientation
    ) {
        drawableColor?.let {
            try {
                var startColor = it
                var endColor = it
                // With more than one '-', only the first two parts are used.
                if(it.contains(("-"))) {
                    val colors = it.split("-".toRegex())
                    startColor = colors[0]
                    endColor = colors[1]
                }
                val gradientColors =
                    intArrayOf(Color.parseColor(startColor), Color.parseColor(endColor))
                val gradientDrawable =
                    GradientDrawable(
                        gradientOrientation,
                        gradientColors
                    )
                if (orientation == 1) {
                    // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left, so only the bottom-left corner is rounded here.
                    gradientDrawable.cornerRadii = floatArrayOf(
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        0.0f,
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner)
                    )
                } else {
                    gradientDrawable.cornerRadii = floatArrayOf(
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner),
                        mContext.resources.getDimension(R.dimen.radius_card_corner)
                    )
                }
                view.background = gradientDrawable
            } catch (ex: Exception) {
                TraceUtils.logException(ex)
            }
        }
    }

    /**
     * A null or empty bonus list shows nothing. Each bonus maps to an icon by identifier (sms,
     * voice, anything else gets the quota icon), with quota and validity as its text. The arrow
     * toggles the list open and closed.
     */
    private fun showBonusSection(purchaseObject: PurchaseObject) {
        purchaseObject.bonusList?.let { bonusList ->
            if (bonusList.isNotEmpty()) {
                binding.clBonus.isVisible = true
                binding.tvTitleCount.text = bonusList.size.toString()
                // A single bonus hides the count badge.
                if (bonusList.size == 1)
                    binding.tvTitleCount.isVisible = false

                val bIconList = ArrayList<DialogListItem>()
                bonusList.forEach {
                    val item = DialogListItem().apply {
                        aImage = when {
                            it.identifier.equals("sms", true) -> R.drawable.sms_text_frame
                            it.identifier.equals("voice", true) -> R.drawable.ic_call_outcoming
                            else -> R.drawable.ic_quota
                        }
                        aText = it.quota
                        aDesc = it.validity
                    }
                    bIconList.add(item)
                }

                with(binding.rvBonusList) {
                    mAdapter =
                        PaymentConfirmationAdapter(mContext).apply {
                            setOnClickListener(this@PaymentConfirmationFragment)
                            items = bIconList
                            mWidth = JavaUtils().getSizeByViewport(120, mContext)
                            mHeight = JavaUtils().getSizeByViewport(84, mContext)
                        }

                    adapter = mAdapter
                    val horizontalSpacingInAdapter = resources.getDimensionPixelSize(R.dimen._8dp)
                    addItemDecoration(HorizontalSpaceItemDecoration(horizontalSpacingInAdapter))
                }

                binding.ivArrow.run {
                    setOnClickListener {
                        // While the list is open the count is hidden, and closing the list brings
                        // it back. Only opening is logged.
                        if (binding.rvBonusList.isShown) {
                            binding.ivArrow.animate().setDuration(200).rotation(0f)
                            binding.rvBonusList.isVisible = false
                            binding.view2.isVisible = false
                            binding.tvTitleCount.isVisible = true
                        } else {
                            binding.ivArrow.animate().setDuration(200).rotation(180f)
                            binding.rvBonusList.isVisible = true
                            binding.view2.isVisible = true
                            binding.tvTitleCount.isVisible = false
                            logEvent(action = "click_accordion", page = "", element = "bonus")
                        }
                    }
                }
            }
        }
    }

    override fun back(): Boolean {
        // For a resumed transaction only the isGopayConnected case is handled here: an open web
        // view triggers a status check, is hidden, and false is returned. Every other resumed case
        // falls through to return true.
        transactionDetail?.let {
            if (isGopayConnected()) {
                return if (binding.cvw.isShown) {
                    mPaymentViewModel.checkPaymentStatus(mActivity, mPaymentViewModel.mPaymentTransId)
                    binding.cvw.isVisible = false
                    false
                } else
                    true
            }
        } ?: kotlin.run {
            when {
                // Leaving the waiting page drops its binding and stops the timer and pending
                // polls, so showFinalWaitingPage builds a fresh page next time.
                binding.nsvWaitingPage.isShown -> {
                    paymentWaitingView = null
                    binding.flPaymentWaiting.removeAllViews()
                    mListener?.onFragmentInteraction(
                        HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left,
                        mContext.getString(R.string.confirmation), -1, "",
                        true
                    )
                    binding.nsvWaitingPage.isVisible = false
                    stopCountDownTimer()
                    return false
                }
                // Next comes the channel list, which is hidden with the confirmation header
                // restored. When neither inner page is shown, true is returned.
                binding.nsvChannels.isShown -> {
                    mListener?.onFragmentInteraction(
                        HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left,
                        mContext.getString(R.string.confirmation), -1, "",
                        true
                    )
                    binding.nsvChannels.isVisible = false
                    return false
                }
                else -> return true
            }
        }

        return true
    }

    /**
     * Routes clicks by view. The channel picker opens the list, pay either pays at once or first
     * shows the channel's awareness warning, and the phonebook icon asks for contacts permission.
     */
    override fun onClick(view: View) {
        when (view) {
            binding.clSelectPaymentChannel -> {
                logEvent(
                    action = "click_btn",
                    page = "payment method page",
                    element = "payment method",
                    sendToAnalytics = true
                )
                showChannels()
            }
            binding.cbPayNow -> {
                mSelectedChannel?.let { ch ->
                    val showRedirectDialog =
                        ch.awareness.isNullOrEmpty() || ch.awareness.equals("null", true)
                    if (showRedirectDialog) {
                        logEvent(
                            action = "click_btn",
                            page = "payment process flow",
                            element = binding.cbPayNow.text.toString(),
                            sendToAnalytics = true,
                            channelName = ch.name
                        )
                        // Pay does nothing until a channel is selected.
                        payNowClick()
                    } else {
                        logEvent(
                            action = "click_btn",
                            page = "payment confirmation popup drawer",
                            element = binding.cbPayNow.text.toString(),
                            sendToAnalytics = true,
                            channelName = ch.name
                        )
                        showWarningDialog(ch)
                    }
                }
            }
            else -> if (view.id == R.id.ivPhonebook) {
                requestPermission(
                    5555,
                    Manifest.permission.READ_CONTACTS
                )
            }
        }
    }

    /**
     * The wallet number is filled only for channels that take one, preferring walletMSISDN over
     * the display number. onOK continues to payNowClick and onCancel reopens the channel list.
     */
    private fun showWarningDialog(ch: Channel) {
        val pwo = PaymentWarningObject().apply {
            aRequestId = mPaymentWarningDRId
            aChannelIcon = ch.icon.orEmpty()
            aChannelName = ch.name.orEmpty()
            aWarning = ch.awareness.orEmpty()
            mPurchaseObject?.run {
                val msisdnToSet =
                    when {
                        walletMSISDN.isEmpty() -> displayMSISDN
                        else -> walletMSISDN
                    }
                aMSISDN = Utils.getMsisdnWithZeroPrefix(msisdnToSet)
                if (ch.walletMSISDN != true)
                    aMSISDN = ""
            }
        }

        DialogUtils.showPaymentWarningDialog(mActivity, pwo, this)
        logEvent(
            screen = "payment confirmation popup drawer", action = "popupview",
            channelName = ch.name
        )
    }

    // Returns the number of channels that show a promo description.
    private fun showPaymentChannels(
        aPurchaseObject: PurchaseObject,
        aChannels: List<Channel>, is5GBenifit: Boolean, isDivider: Boolean = true
    ): Int {
        // Appends one row per channel to llChannelsList, with a group header first when
        // is5GBenifit is true. A row whose channel carries a prepaid low-balance alert loses its
        // click handler, so it cannot be selected.
        var decorPosition = 0

        if (is5GBenifit) {
            val mHeaderRowBinding: RowPaymentChannelsHeaderBinding =
                RowPaymentChannelsHeaderBinding.inflate(layoutInflater)
            // groupBy never yields an empty group, so the first channel always exists here.
            mHeaderRowBinding.tvPayModeTitle.text = aChannels.get(0).groupName
            binding.llChannelsList.addView(mHeaderRowBinding.root)
            TraceUtils.logE("dividerr", isDivider.toString())
        }
        for (channel in aChannels) {
            val mRowChannelsBinding: RowPaymentChannelsBinding =
                RowPaymentChannelsBinding.inflate(layoutInflater)

            // The row click first calls back, which hides the channel list. It then either starts
            // activation (a RENVARO deeplink or the Quarilor terms request) or selects the
            // channel.
            mRowChannelsBinding.root.setOnClickListener {
                back()
                if (channel.isActivateNow?.isNotEmpty() == true) {
                    if (channel.channelId.equals("RENVARO", true))
                        DeeplinkHandler.redirectToPage(mActivity, "RENVARO", null)
                    else {
                        if (channel.channelId.equals("quarilor", true)) {
                            callQuarilorTncAPI()
                        }
                    }
                    logEvent(
                        null,
                        "click_btn",
                        "${channel.channelId} sdk",
                        channel.name ?: "",
                        false,
                        channel.name,
                    )
                } else {
                    val screenName =
                        if (channel.awareness?.isNotEmpty() == true) "payment confirmation popup drawer" else "payment process flow"
                    logEvent(
                        null,
                        "click_btn",
                        screenName,
                        channel.name ?: "",
                        false,
                        channel.name,
                    )
                    channel.let { option ->
                        selectChannel(option, aPurchaseObject)
                    }
                }
            }

            // The activate button replays the row click, so both take the same path.
            if (channel.isActivateNow?.isNotEmpty() == true) {
                mRowChannelsBinding.btnActiveNow.visible()
                mRowChannelsBinding.btnActiveNow.setOnClickListener {
                    mRowChannelsBinding.root.performClick()
                }
            } else
                mRowChannelsBinding.btnActiveNow.gone()

            // A null or empty balance leaves the balance line and alert hidden.
            channel.userBalance?.let { balance ->
                if (balance.isNotEmpty()) {
                    mRowChannelsBinding.tvBalance.visibility = View.VISIBLE
                    mRowChannelsBinding.tvBalance.text =
                        AppUtils.getAmountWithConversion(balance, mContext)

                    val dashboardData = mSharedViewModel.getDashBoardData()
                    dashboardData?.let {
                        when (dashboardData.packData.subsType?.uppercase()) {
                            "PREPAID" -> {
                                // Prepaid with a low-balance alert shows the balance in red with
                                // an error icon and the alert text with the reload action.
                                // Postpaid shows the balance only.
                                channel.lowBalanceAlert?.let { lowBalanceAlert ->
                                    mRowChannelsBinding.tvBalance.setTextColor(
                                        ContextCompat.getColor(
                                            mContext,
                                            R.color.low_balance_pigment_red
                                        )
                                    )
                                    mRowChannelsBinding.tvBalance.setCompoundDrawablesWithIntrinsicBounds(
                                        R.drawable.ic_error, 0, 0, 0
                                    )
                                    mRowChannelsBinding.clLowBalanceAlert.visibility = View.VISIBLE
                                    val alertMessage =
                                        lowBalanceAlert.message + " " + mContext.resources.getString(
                                            R.string.dollorcap
                                        ) + lowBalanceAlert.actionText
                                    SpannableUtils().setOoredoHeavyTextSpanStyle(
                                        mRowChannelsBinding.tvMessage.context,
                                        mRowChannelsBinding.tvMessage,
                                        alertMessage,
                                        "",
                                        R.color.low_balance_pigment_red
                                    )

                                    mRowChannelsBinding.tvMessage.setOnClickListener {
                                        logEvent(
                                            null,
                                            "click_btn",
                                            "reload balance page",
                                            "reload now",
                                            false
                                        )
                                        // Pops back to navigation_buy, navigates to
                                        // navigation_my_im3 and then opens the alert's deeplink on
                                        // top of it.
                                        val navOptions = NavOptions.Builder()
                                            .setPopUpTo(R.id.navigation_buy, false)
                                            .build()
                                        mActivity.navController?.navigate(
                                            R.id.navigation_my_im3,
                                            null,
                                            navOptions
                                        )
                                        DeeplinkHandler.redirectToPage(
                                            mActivity,
                                            lowBalanceAlert.deepLink?.url.toString(),
                                            null
                                        )
                                    }

                                    // Set last, so it replaces the selecting click set at the top
                                    // of the loop.
                                    mRowChannelsBinding.root.setOnClickListener(null)
                                }
                            }

                            "POSTPAID" -> {}
                        }
                    }
                }
            }

            // The name is set only when dashboard data exists. For postpaid, a channel named
            // balance in any case is shown with the credit string.
            mSharedViewModel.getDashBoardData()?.let {
                when (it.packData.subsType?.uppercase()) {
                    "POSTPAID" -> {
                        if (channel.name.equals(
                                "balance", true
                            )
                        )
                            mRowChannelsBinding.tvChannelName.text =
                                mContext.getString(R.string.credit)
                        else
                            mRowChannelsBinding.tvChannelName.text =
                                channel.name?.trim()

                    }

                    else -> {
                        mRowChannelsBinding.tvChannelName.text =
                            channel.name?.trim()
                    }
                }
            }

            channel.promo?.let { promo ->
                promo.description?.let { description ->
                    if (description.isNotEmpty()) {
                        // decorPosition increases only for a non-empty description, matching the
                        // rows that show the promo block.
                        decorPosition++
                        mRowChannelsBinding.clPaymentDescription.visibility = View.VISIBLE
                        mRowChannelsBinding.tvDescription.text = description
                        // promoEnd is reformatted from DATE_FORMAT_24 to DATE_FORMAT_15.
                        mRowChannelsBinding.tvDateTime.text = DateUtils().formatDate(
                            promo.promoEnd,
                            DateUtils.DATE_FORMAT_24,
                            DateUtils.DATE_FORMAT_15
                        )
                        mRowChannelsBinding.tvSeeDetail.text =
                            mContext.getString(R.string.seedetails)

                        mRowChannelsBinding.tvSeeDetail.setOnClickListener {
                            showPromoLongDescription(promo)
                            logEvent(
                                null,
                                "click_btn",
                                "see detail pop up",
                                mRowChannelsBinding.tvSeeDetail.text.toString(),
                                false
                            )
                        }
                    }
                }
            }

            binding.llChannelsList.addView(mRowChannelsBinding.root)

            // The icon is loaded after the row is added. loadImage can decode SVG icons.
            channel.icon?.let {
                loadImage(mRowChannelsBinding.ivChannel, it)
            }
        }
        return decorPosition
    }

    /**
     * Sets the page name, logs the screen view, switches the header and shows the channel list.
     * back hides it again.
     */
    private fun showChannels() {
        pageName = "payment method page"
        logScreenViewEvent(2, mPurchaseObject)
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.paymentmethod),
            R.drawable.ic_help,
            "",
            true
        )
        binding.nsvChannels.visibility = View.VISIBLE
    }

    /**
     * Replaces the summary rows with those from getDisplayObject and keeps the list in
     * mKeyValueList for later pages.
     */
    private fun bindDisplayObject(aPurchaseObject: PurchaseObject) {
        mKeyValueList = getDisplayObject(aPurchaseObject)
        mKeyValueList?.let {
            binding.llItems.removeAllViews()
            for (keyValueData in it) {
                val mRowPaymentStatusCardBinding = RowItemPaymentStatusCardBinding.inflate(
                    layoutInflater
                )

                mRowPaymentStatusCardBinding.tvKey.text = keyValueData.key
                mRowPaymentStatusCardBinding.tvValue.text = keyValueData.value
                mRowPaymentStatusCardBinding.tvMsisdn.visibility = View.GONE
                TraceUtils.logE("activeperiodss", aPurchaseObject.activePeriod.toString())
                // The active period appears under the reload amount row only, and only when it is
                // non-empty.
                if (aPurchaseObject.activePeriod?.isNotEmpty() == true) {
                    if (keyValueData.key.equals(
                            mContext.getString(R.string.reloadamount_txt), true
                        )
                    ) {
                        mRowPaymentStatusCardBinding.tvMsisdn.visibility = View.VISIBLE
                        mRowPaymentStatusCardBinding.tvMsisdn.text =
                            aPurchaseObject.activePeriod
                        mRowPaymentStatusCardBinding.tvMsisdn.setTextColor(
                            ContextCompat.getColor(
                                mActivity,
                                R.color.gray12
                            )
                        )
                    }
                }

                binding.llItems.addView(mRowPaymentStatusCardBinding.root)
            }
        }
    }

    /**
     * Builds the summary rows in order: the number row for buy or gift, one row for the offer
     * type, then the total. Example: buying a package gives number, package name, total. The total
     * row is always added, so the list is never empty.
     */
    private fun getDisplayObject(aPurchaseObject: PurchaseObject): ArrayList<KeyValueData> {
        var value = ""
        val keyValue: MutableList<KeyValueData> = mutableListOf()
        nameDetails = ""

        // With a blank display name, nameDetails is just a space and the number. Otherwise it is
        // the name, a newline, a space and the number.
        if (aPurchaseObject.displayName.trim().toString().isNotEmpty()) {
            nameDetails = aPurchaseObject.displayName.trim().toString() + "\n"
        }

        nameDetails += " " + aPurchaseObject.displayMSISDN
        val im3SumInfo = ""
        when (aPurchaseObject.transType) {
            "buy" -> {
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.im3number), nameDetails, im3SumInfo
                    )
                )
            }

            "gift" -> {
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.recipientnumber),
                        nameDetails,
                        im3SumInfo
                    )
                )
            }
        }
        when (aPurchaseObject.offerType.lowercase()) {
            "contract_monthly", "adv_renew", "contract_renew" -> {
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.ncp),
                        aPurchaseObject.packageName,
                        im3SumInfo
                    )
                )
            }

            "reload" -> {
                // Dynamic top-ups show packCode as the amount and others show the tariff, both
                // through the decimal formatter.
                value = if (isDynamicTopup) {
                    AppUtils.fetchDecimalFormatter(aPurchaseObject.packCode)
                } else {
                    AppUtils.fetchDecimalFormatter(aPurchaseObject.tariff.toString())
                }
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.reloadamount_txt),
                        value
                    )
                )
            }

            "package", "cvm" -> {
                // mByopPackName, when set, replaces the package name.
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.packagename),
                        mByopPackName ?: aPurchaseObject.packageName,
                        im3SumInfo
                    )
                )
            }

            "billpay" -> {
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.billtopay),
                        AppUtils.getAmountWithConversion(aPurchaseObject.tariff.toString(), mContext),
                        im3SumInfo
                    )
                )
            }

            "advpayment" -> {
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.adv_payment),
                        AppUtils.fetchDecimalFormatter(aPurchaseObject.packageName),
                        im3SumInfo
                    )
                )
            }

            "content" -> {
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.contentname),
                        aPurchaseObject.packageName,
                        im3SumInfo
                    )
                )
            }

            "p2ptopupmobo" -> {
                keyValue[0] = KeyValueData(
                    mContext.getString(R.string.kma),
                    nameDetails,
                    im3SumInfo
                )
                keyValue.add(
                    KeyValueData(
                        mContext.getString(R.string.tua),
                        AppUtils.fetchDecimalFormatter(aPurchaseObject.packageName),
                        im3SumInfo
                    )
                )
            }
        }
        // The total uses mByopPackPrice when set and the tariff otherwise, converted for display
        // by AppUtils.
        value = AppUtils.getAmountWithConversion(
            mByopPackPrice ?: aPurchaseObject.tariff.toString(),
            mContext
        )
        keyValue.add(
            KeyValueData(
                mContext.getString(R.string.total),
                value,
                im3SumInfo
            )
        )
        return keyValue as ArrayList<KeyValueData>
    }

    /**
     * Builds a new Coil ImageLoader with the SVG decoder on every call and enqueues the request
     * for the target view. The image arrives asynchronously, after this method returns.
     */
    private fun loadImage(imageView: AppCompatImageView, url: String?) {
        val imageLoader = ImageLoader.Builder(mContext)
            .components {
                add(SvgDecoder.Factory())
            }.build()

        val imageRequest = ImageRequest.Builder(mContext)
            .data(url)
            .target(imageView)
            .build()

        imageLoader.enqueue(imageRequest)
    }

    /**
     * Enables pay, sets this object as its click handler, shows the change-channel hint and hands
     * on to showSelectedChannel. For wallet channels that method may disable pay again.
     */
    private fun selectChannel(aChannel: Channel, aPurchaseObject: PurchaseObject) {
        pageName = "confirmation page"
        with(binding.cbPayNow) {
            isEnabled = true
            setOnClickListener(this@PaymentConfirmationFragment)
        }
        binding.llChangeMind.visibility = View.VISIBLE
        binding.tvPayment.visibility = View.INVISIBLE
        showSelectedChannel(aChannel, aPurchaseObject)
    }

    private fun callQuarilorTncAPI() {
        mPaymentViewModel.quarilorTNCApi(mContext)
    }

    /**
     * Observes the promo details once and fetches them only if none are cached. LiveData gives its
     * current value to a new active observer, so cached details open the dialog straight away.
     */
    private fun showPromoLongDescription(promo: Promo) {

        observeOnce(
            mPaymentViewModel.mPromoDetailsData,
            viewLifecycleOwner
        ) { baseModel ->
            baseModel?.let {
                showPromoDialog(promo, it.channels)
            }
            mPaymentViewModel.mPromoDetailsData.removeObservers(viewLifecycleOwner)
        }

        getPaymentPromoDetails(promo)
    }

    /**
     * Fills in the balance, low-balance alert or activate-now text on the BALANCE, quarilor and
     * RENVARO channels, matching ids case-insensitively. The channel objects are changed in place,
     * and channels with other ids are left untouched.
     */
    private fun injectUserBalance(channels: List<Channel>, purchase: PurchaseObject) {
        //Balance
        for (i in channels.indices) {
            // Each of the three branches ends with continue, so a channel is handled by at most
            // one of them.
            if (channels[i].channelId.equals("BALANCE", true)) {

                mSharedViewModel.dashBoardData?.run {
                    var userBalance = ""
                    // Postpaid balance is creditLimit minus tagihanskr with the minus sign
                    // removed, so a difference of -50000 becomes 50000. Prepaid uses the balance
                    // text as given, and any other type leaves it empty.
                    when (packData.subsType?.uppercase()) {
                        "POSTPAID" -> userBalance =
                            (packData.creditLimit - packData.tagihanskr).toString()
                                .replace("-", "")
                        "PREPAID" -> userBalance = prepaidInfo.balance
                    }

                    channels[i].userBalance = userBalance

                    try {
                        if (userBalance.isNotEmpty() && userBalance.toDouble() < purchase.tariff) {
                            val lowBalanceObject = LowBalanceObject()
                            lowBalanceObject.message = AppStrings.getInstance().getString(
                                mContext,
                                "balanceinsufficient",
                                R.string.balanceinsufficient
                            )
                            lowBalanceObject.actionText = AppStrings.getInstance().getString(
                                mContext, "reloadnow", R.string.reloadnow
                            )
                            lowBalanceObject.deepLink = DeeplinkObject("RELOADBALANCE")
                            channels[i].lowBalanceAlert = lowBalanceObject
                        }
                    } catch (e: Exception) {
                        TraceUtils.logException(e)
                    }
                }

                continue
            }

            if (channels[i].channelId.equals("quarilor", true)) {
                val isTNCAccepted =
                    AppPreference.getInstance(mContext).getBooleanFromStore("indepaytnc", false)
                // Without accepted quarilor terms the channel keeps the activateNow value it
                // arrived with.
                if (isTNCAccepted)
                    channels[i].isActivateNow =
                        mActivity.resources.getString(R.string.activatenow)
                continue
            }

            if (channels[i].channelId.equals("RENVARO", true)) {
                // Stays false when there is no RENVARO auth object or its data is null.
                var isRegistered = false
                mSharedViewModel.mRenvaroAuthCodeObject.value?.run {
                    data?.run {
                        isRegistered = registered
                    }
                }

                // Nothing changes without RENVARO data. A registered user with an empty balance
                // gets neither a balance nor the activate text.
                mSharedViewModel.renvaroData?.run {
                    data?.run {
                        try {
                            if (isRegistered) {
                                if (eMoneyBalance.isNotEmpty()) {
                                    channels[i].userBalance = eMoneyBalance
                                    // Below the tariff, a top-up alert is attached. Otherwise
                                    // redirectToPage is called with RENVARO.
                                    if (eMoneyBalance.toDouble() < purchase.tariff) {
                                        val lowBalanceObject = LowBalanceObject()
                                        lowBalanceObject.message =
                                            AppStrings.getInstance()
                                                .getString(mContext, "ibi", R.string.ibi)
                                        lowBalanceObject.actionText =
                                            AppStrings.getInstance()
                                                .getString(mContext, "tun", R.string.tun)
                                        lowBalanceObject.deepLink = DeeplinkObject("RENVARO")
                                        channels[i].lowBalanceAlert = lowBalanceObject
                                    } else {
                                        DeeplinkHandler.redirectToPage(
                                            mActivity,
                                            "RENVARO"
                                        )
                                    }
                                }
                            } else
                                channels[i].isActivateNow =
                                    mActivity.resources.getString(R.string.activatenow)
                        } catch (e: Exception) {
                            TraceUtils.logException(e)
                        }
                    }
                }
                continue
            }
        }
    }

    /**
     * Balance channels take the OTP or direct activation route, and every other channel goes to
     * callDoPaymentAPI.
     */
    private fun makeActivationCall(purchaseObject: PurchaseObject, type: String?) {
        when (purchaseObject.channelId.uppercase()) {
            "BALANCE" -> {
                otpFlowOrPayNow(purchaseObject)
            }
            else -> {
                callDoPaymentAPI(purchaseObject, type)
            }
        }
    }

    /**
     * The result arrives in mPackageActivate or, on failure, in apiError with
     * mPackageActivateAPIRId. A missing cvmType is sent as 0.
     */
    private fun callPackageActivateAPI(purchaseObject: PurchaseObject) {

        val activationRequest = PackageActivationRequest(
            purchaseObject.discountPrice,
            purchaseObject.keyword ?: "",
            AppPreference.getInstance(mContext).getFromStore("name")
                ?: "",
            purchaseObject.originalTariff.toString(),
            purchaseObject.packCode,
            purchaseObject.transType,
            purchaseObject.packageName,
            purchaseObject.shortcode ?: "",
            purchaseObject.toMSISDN,
            purchaseObject.offerType,
            purchaseObject.byopQuota,
            purchaseObject.byopValidity,
            cvmType = purchaseObject.cvmType ?: "0"
        )

        // The add-on pack adds its pvrCode and a normalPrice of both tariffs summed.
        mAddonPack?.let {
            activationRequest.addOnOfferId = it.pvrCode
            activationRequest.normalPrice = (purchaseObject.tariff + it.tariff).toString()
        }

        mPaymentViewModel.packageActivate(mContext, activationRequest)
    }

    /**
     * type is sent as the request's type field; otpFlowOrPayNow passes the transId. Results come
     * back through mVASPayment, or through apiError with mDoVASPayment.
     */
    private fun callVASPaymentAPI(purchaseObject: PurchaseObject, type: String?) {
        val msisdn = purchaseObject.toMSISDN

        val postDoPaymentRequest =
            VASPaymentRequest(
                purchaseObject.discountPrice,
                AppPreference.getInstance(mContext).getFromStore("name")
                    ?: "",
                purchaseObject.originalTariff.toString(),
                purchaseObject.packCode,
                purchaseObject.transType,
                purchaseObject.packageName,
                purchaseObject.channelId,
                msisdn,
                type ?: "",
                purchaseObject.offerType,
                purchaseObject.walletMSISDN,
                purchaseObject.keyword ?: "",
                purchaseObject.shortcode ?: ""
            )

        mAddonPack?.let {
            postDoPaymentRequest.addOnOfferId = it.pvrCode
            postDoPaymentRequest.normalPrice = (purchaseObject.tariff + it.tariff).toString()
        }

        mPaymentViewModel.doVASPayment(mContext, postDoPaymentRequest)
    }

    private fun callDoPaymentAPI(purchaseObject: PurchaseObject, type: String?) {
        // Falls back to aMSISDN when toMSISDN is empty.
        var msisdn = purchaseObject.toMSISDN
        if (msisdn.isEmpty())
            msisdn = purchaseObject.aMSISDN

        val postDoPaymentRequest =
            DoPaymentRequest(
                purchaseObject.discountPrice,
                AppPreference.getInstance(mContext).getFromStore("name")
                    ?: "",
                purchaseObject.originalTariff.toString(),
                purchaseObject.packCode,
                purchaseObject.transType,
                purchaseObject.packageName,
                purchaseObject.channelId,
                msisdn,
                purchaseObject.transId,
                purchaseObject.offerType,
                purchaseObject.walletMSISDN,
                purchaseObject.dueDate ?: "",
                due = purchaseObject.due ?: 0.0,
                balanceReceive = purchaseObject.balanceReceive ?: 0.0,
                currentPack = contractRenewalObject?.currentPlan,
                contractEnd = contractRenewalObject?.expireDate,
                byopQuota = purchaseObject.byopQuota,
                byopValidity = purchaseObject.byopValidity,
                cvmType = purchaseObject.cvmType ?: "0"
            )
        mAddonPack?.let {
            postDoPaymentRequest.addOnOfferId = it.pvrCode
            postDoPaymentRequest.normalPrice = (purchaseObject.tariff + it.tariff).toString()
        }

        // Both request objects are built, but only one is sent: p2ptopupmobo goes to
        // p2pTopUpPayment and every other offer type goes to doPayment.
        val p2pTopUpRequest =
            P2pTopUpRequest(
                AppPreference.getInstance(mContext).getFromStore("name")
                    ?: "",
                purchaseObject.channelId,
                purchaseObject.offerType,
                purchaseObject.packCode,
                msisdn, purchaseObject.walletMSISDN
            )

        if (purchaseObject.offerType == "p2ptopupmobo")
            mPaymentViewModel.p2pTopUpPayment(mContext, p2pTopUpRequest)
        else
            mPaymentViewModel.doPayment(mContext, postDoPaymentRequest)
    }

    private fun handleFailedAPIResponse() {
        //API Errors
        try {
            // Maps each failing request id to its handling. Payment-start failures show the
            // failed-payment dialog, CVM activation shows a plain error dialog, VAS and
            // status-check failures open the status page as FAILED, and a failed cancel still runs
            // back. Other ids are ignored here.
            mPaymentViewModel.apiError.observe(viewLifecycleOwner) { errorObject ->
                errorObject?.let { errorObj ->
                    when (errorObj.aRequestId) {
                        mPaymentViewModel.mPackageActivateAPIRId, mPaymentViewModel.mInitiatePaymentAPIRId, mPaymentViewModel.mInitiateQuarilorPaymentAPIRId,
                        mPaymentViewModel.mDoPaymentAPIRId, mPaymentViewModel.mP2PPaymentAPIRId -> {
                            getPaymentDialog(errorObj.statusDesc)
                        }
                        mPaymentViewModel.mCVMActivateAPIRId -> showCommonErrorDialog(errorObj.statusDesc)

                        mPaymentViewModel.mDoVASPayment -> {
                            errorObj.data?.let {
                                // For VAS errors the error data is cast to DoPaymentObject to
                                // reach the pro tip. Without data nothing happens.
                                val doPaymentObject = it as DoPaymentObject
                                redirectToStatusPage(
                                    mPaymentViewModel.mPaymentTransId,
                                    false,
                                    "FAILED",
                                    doPaymentObject.data.proTip
                                )
                            }
                        }

                        mPaymentViewModel.mCancelPaymentAPIRId -> back()

                        mPaymentViewModel.mCheckPaymentStatusAPIRId -> {
                            dismissProgress()
                            redirectToStatusPage(
                                mPaymentViewModel.mPaymentTransId,
                                false,
                                "FAILED",
                                null
                            )
                        }
                    }
                }
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun getPaymentDialog(errorDesc: String?) {
        // The dialog uses the content preloaded in onViewCreated and this error text. LiveData
        // gives the current value to this new observer at once.
        mPaymentViewModel.paymentFailedObject.observe(viewLifecycleOwner) {
            TraceUtils.logE("payment1", "payment1")
            it?.let { data -> getPaymentFailedDialog(data, errorDesc) }
        }
    }

    private fun getPaymentFailedDialog(
        dialogData: CommonDialogDisplayData,
        errorDesc: String?
    ) {
        val dialogObject = CommonDialogObject()
        // With mPaymentFailed as its id, onOK reopens the channel list and onCancel leaves to
        // navigation_my_im3.
        dialogObject.aRequestId = mPaymentFailed
        dialogObject.aImage = dialogData.icon
        dialogObject.aTitle = dialogData.title
        dialogObject.aMessage = errorDesc ?: ""

        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = dialogData.positiveButtonTitle
        dialogObject.aPositiveButton = positiveButtonObject

        val negativeButtonObject = NegativeButtonObject()
        negativeButtonObject.aText = dialogData.negativeButtonTitle
        negativeButtonObject.aTextColor = R.color.pigment_red
        negativeButtonObject.aBgColor = R.color.orange5
        dialogObject.aNegativeButton = negativeButtonObject

        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)

        logEvent(
            "waiting for payment page",
            "popupview",
            "payment method page",
            dialogObject.aTitle,
            true
        )
    }

    private fun showSelectedChannel(mSelectedChannel: Channel, purchaseObject: PurchaseObject) {
        // Marks the channel as not connected and makes it the selection. It then copies the id,
        // name and gateway into the purchase and shows either a wallet number field or the
        // channel's promo.
        mSelectedChannel.connected = false
        this.mSelectedChannel = mSelectedChannel
        binding.flSelectedChannel.visibility = View.VISIBLE
        val tvChannelName = binding.inChannel.tvChannelName
        tvChannelName.text = mSelectedChannel.name?.trim()

        if (mSelectedChannel.icon != null) {
            val ivChannel = binding.inChannel.ivChannel
            loadImage(ivChannel, mSelectedChannel.icon)
        }

        // The paymentGW copied here later picks the ESB, QUARILOR or default branch in
        // payNowClick.
        purchaseObject.channelId = mSelectedChannel.channelId ?: ""
        purchaseObject.channelName = mSelectedChannel.name ?: ""
        purchaseObject.paymentGW = mSelectedChannel.paymentGW ?: ""

        val tvInfoMsg = binding.inChannel.tvInfoMsg
        tvInfoMsg.visibility = View.GONE
        tvInfoMsg.text = ""
        // The info line is cleared first so a previous channel's message never stays behind.
        if (mSelectedChannel.infoMessage?.isNotEmpty() == true) {
            tvInfoMsg.visibility = View.VISIBLE
            tvInfoMsg.text = mSelectedChannel.infoMessage
        }

        if (mSelectedChannel.walletMSISDN == true) {
            binding.cbPayNow.isEnabled = false
            binding.inChannel.clPaymentDescription.visibility = View.GONE
            val flNumberUIReplace = binding.inChannel.flNumberUIReplace
            flNumberUIReplace.removeAllViews()
            val walletBinding =
                LayoutEwalletInputBinding.inflate(layoutInflater)
            // Prefer the number saved for this channel, otherwise fall back to the user's own number
            var msisdn = AppPreference.getInstance(mContext).getFromStore(mSelectedChannel.channelId?:"")
            if (msisdn == null)
                msisdn= AppPreference.getInstance(mContext).getFromStore("msisdn")
            walletBinding.etMobileNumber.setText(
                AppUtils.getMsisdnWithNoPrefix(msisdn ?: "")
            )
            // Pay is enabled for the prefilled number without a length check. The watcher below
            // applies the 8-character rule only once the text changes.
            binding.cbPayNow.isEnabled = true
            purchaseObject.walletMSISDN = Utils.getMSISDNCountryAppended(msisdn ?: "")
            walletBinding.etMobileNumber.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Example: 7 characters disable pay and clear walletMSISDN. 8 or more enable
                    // pay and store the number with the country code added.
                    val check = s.length >= 8
                    if (check) {
                        binding.cbPayNow.isEnabled = true
                        purchaseObject.walletMSISDN = Utils.getMSISDNCountryAppended(s.toString())
                    } else {
                        binding.cbPayNow.isEnabled = false
                        purchaseObject.walletMSISDN = ""
                    }
                }
            })
            walletBinding.tvRecipient.text = mContext.getString(
                R.string.replace_number,
                mSelectedChannel.name
            )
            walletBinding.ivPhonebook.setOnClickListener(this)
            flNumberUIReplace.addView(walletBinding.root)
            flNumberUIReplace.visibility = View.VISIBLE
        } else {
            // A non-wallet channel removes any wallet field, so the walletMSISDN left from an
            // earlier wallet choice is no longer edited here.
            val flNumberUIReplace = binding.inChannel.flNumberUIReplace
            flNumberUIReplace.removeAllViews()
            flNumberUIReplace.visibility = View.GONE
            binding.inChannel.clPaymentDescription.visibility = View.GONE
            binding.inChannel.tvDescription.text = ""
            binding.inChannel.tvDateTime.text = ""
            mSelectedChannel.promo?.let { promo ->
                if (!promo.description.isNullOrEmpty()) {
                    binding.inChannel.clPaymentDescription.visibility = View.VISIBLE

                    binding.inChannel.tvDescription.text = promo.description
                    binding.inChannel.tvDateTime.text =
                        DateUtils().formatDate(
                            promo.promoEnd,
                            DateUtils.DATE_FORMAT_24,
                            DateUtils.DATE_FORMAT_15
                        )

                    binding.inChannel.tvSeeDetail.text =
                        mContext.getString(R.string.seedetails)
                    binding.inChannel.tvSeeDetail.setOnClickListener {
                        showPromoLongDescription(promo)
                        logEvent(
                            category = "click_btn",
                            action = "see detail pop up",
                            label = binding.inChannel.tvSeeDetail.text.toString()
                        )

                    }
                }
            }
        }
    }

	private fun showFinalWaitingPage(eServiceCheckEligibilityRequest: ESBCheckEligibilityRequest?, expiryTime: Int?, expiryDateTime: String?, infoText: String?) {
		// Switches the header and shows the waiting page. An existing binding is only refreshed
		// through processWaitingPage. Otherwise a new one is built with the summary rows, extra
		// rows, channel block and close button, and stored once the channel block is filled.
		mListener?.onFragmentInteraction(HeaderTypes.IMAGE_TEXT, R.drawable.ic_arrow_left, mContext.getString(R.string.wfp), R.drawable.ic_question_mark, "", true)
		binding.nsvWaitingPage.visibility = View.VISIBLE
		if (paymentWaitingView != null) {
			processWaitingPage(eServiceCheckEligibilityRequest, paymentWaitingView!!, expiryTime, expiryDateTime, infoText)
		} else {
			binding.flPaymentWaiting.removeAllViews()
			val paymentWaitingView = PaymentWaitingBinding.inflate(layoutInflater)
			binding.flPaymentWaiting.addView(paymentWaitingView.root)
			// Close pops back to navigation_my_im3 without cancelling the payment.
			paymentWaitingView.cbClose.setOnClickListener {
				val navOptions = NavOptions.Builder().setPopUpTo(R.id.navigation_my_im3, false).build()
				mActivity.navController?.navigate(R.id.navigation_my_im3, Bundle(), navOptions)
				logEvent("waiting for payment page – shopeepay/dana/gopay/ovo", "click_btn", "app redirection", "close", true)
			}
			if (mOfferType.equals("billpay", true))
				paymentWaitingView.tvPurchase.setText(getString(R.string.billsummary))
			// The rows come from mKeyValueList, so the summary must be built before this runs.
			mKeyValueList?.forEach {
				val rowItemPaymentStatusCardBinding = RowItemPaymentStatusCardBinding.inflate(layoutInflater)
				rowItemPaymentStatusCardBinding.tvKey.text = it.key
				rowItemPaymentStatusCardBinding.tvValue.text = it.value
				mPurchaseObject?.let { purchaseObject ->
					if (purchaseObject.activePeriod != null &&  purchaseObject.activePeriod!!.isNotEmpty() && it.key.equals(mContext.getString(R.string.reloadamount), true)) {
						rowItemPaymentStatusCardBinding.tvMsisdn.apply {
							text = purchaseObject.activePeriod
							visibility = View.VISIBLE
							setTextColor(ContextCompat.getColor(mActivity, R.color.gray12))
						}
					}
				}
				paymentWaitingView.llItems.addView(rowItemPaymentStatusCardBinding.root)
			}
			mECKeyValueList?.apply {
				forEach {
					val eLayout = RowItemEmergencyServiceCardBinding.inflate(layoutInflater)
					eLayout.tvKey.text = it.key
					eLayout.tvValue.text = it.value
					paymentWaitingView.ecllItems.addView(eLayout.root)
				}
				// The extra-details block is shown only when the list has rows.
				paymentWaitingView.ecLayoutDetails.visibility = if (isEmpty()) View.GONE else View.VISIBLE
			}
			mSelectedChannel?.apply {
				paymentWaitingView.inChannel.tvChannelName.text = name
				// For a connected channel with a non-blank tokenizationMsisdn, the balance line
				// shows the dot string five times followed by the digits of that number.
				if (isGopayConnected() && !tokenizationMsisdn.isNullOrEmpty() && tokenizationMsisdn.orEmpty().trim().isNotEmpty()) {
					paymentWaitingView.inChannel.tvGopayBalance.run {
						setTextColor(ContextCompat.getColor(mContext, renvaro.sdk.lib.R.color.black))
						text = mActivity.getString(com.selvifen.utils.R.string.dot).repeat(5) + tokenizationMsisdn.orEmpty().filter { it.isDigit() }
						isVisible = true
					}
				}
				icon?.run {
					loadImage(paymentWaitingView.inChannel.ivChannel, this)
				}
				// The header line uses the virtual-bank text for the virtual group and the
				// connected-account text otherwise, with the channel icon placed through
				// textWithImage.
				var connectedAccountText = mContext.getString(R.string.cpobtro)
				if (groupId.equals("virtual", true)) {
					connectedAccountText = mContext.getString(R.string.virtalbank)
				}
				textWithImage(paymentWaitingView.tvHeaderText, icon
						?: "", name ?: "", connectedAccountText, groupId ?: "")
				// Channels whose id passes this contains check show the wallet number or, when it
				// is empty, the display number, both zero-prefixed.
				if (channelId?.contains("ovo", true) == true) {
					mPurchaseObject?.run {
						paymentWaitingView.inChannel.tvBalance.run {
							setTextColor(ContextCompat.getColor(mContext, renvaro.sdk.lib.R.color.black))
							text = if (walletMSISDN.isEmpty()) Utils.getMsisdnWithZeroPrefix(displayMSISDN) else Utils.getMsisdnWithZeroPrefix(walletMSISDN)
							isVisible = true
						}
					}
				}
				if (groupId.equals("QRIS", true)) {
					loadQrisWaitingPage(paymentWaitingView, expiryTime, expiryDateTime, infoText, this)
				}
				processWaitingPage(eServiceCheckEligibilityRequest, paymentWaitingView, expiryTime, expiryDateTime, infoText)
				this@PaymentConfirmationFragment.paymentWaitingView = paymentWaitingView
			}
		}
	}

	private fun processWaitingPage(eServiceCheckEligibilityRequest: ESBCheckEligibilityRequest?, paymentWaitingView: PaymentWaitingBinding, expiryTime: Int?, expiryDateTime: String?, infoText: String?) {
		// The note is hidden when infoText is null, empty or na in any case.
		if (infoText.isNullOrEmpty() || infoText.equals("na", true)) {
			paymentWaitingView.toastLayout.root.gone()
		} else {
			paymentWaitingView.toastLayout.root.visibility = View.VISIBLE
			paymentWaitingView.toastLayout.layoutToast.visibility = View.VISIBLE
			paymentWaitingView.toastLayout.layoutToast.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(mContext, R.color.grey14))
			paymentWaitingView.toastLayout.ivToastIcon.setImageResource(renvaro.sdk.lib.R.drawable.ic_info)
			paymentWaitingView.toastLayout.tvTitle.text = mContext.getString(R.string.notes)
			paymentWaitingView.toastLayout.tvMessage.text = infoText
		}

		// A null expiry stops here, so the countdown and polling start only when the response
		// carried an expiry.
		if (expiryTime != null) {
			val actionData = expiryDateTime ?: ""
			dismissProgress()
			paymentWaitingView.tvHeaderText.visibility = View.VISIBLE
			mSelectedChannel?.apply {
				// The virtual group swaps the channel block for the virtual-account block with the
				// VA number and steps.
				if (groupId.equals("VIRTUAL", true)) {
					paymentWaitingView.inChannel.root.visibility = View.GONE
					paymentWaitingView.inVirtualAccount.root.visibility = View.VISIBLE
					bindVAHowTopPayNCode(paymentWaitingView, this, actionData)
				}
				if (groupId.equals("wallet", true)) {
					// The wallet button opens the app for the channel id through IntentUtils, or
					// the web view for a connected channel. performClick fires it once straight
					// away, so the app opens without a tap.
					paymentWaitingView.cbAction.run {
						isVisible = true
						text = if (this@apply.appUrl.isNullOrEmpty())
							mContext.getString(R.string.open_replace_app, name)
						else this@apply.appUrl
						setOnClickListener {
							// Channel ids not listed here only log the click.
							when(channelId) {
								"GOPAY" -> {
									if (connected == true) {
										mCDTitle = AppStrings.getInstance().getString(mActivity, "gopay_title", R.string.gopay)
										redirectToPaymentWebView(actionData, "")
									} else IntentUtils.openWalletApps(mActivity, actionData, "com.gojek.app")
								} "DANA" -> IntentUtils.openWalletApps(mActivity, actionData, "id.dana")
								"OVO" -> IntentUtils.openWalletApps(mActivity, actionData, "ovo.id")
								"SHOPEEPAY" -> IntentUtils.openWalletApps(mActivity, actionData, "com.shopee.id")
							}
							logEvent("waiting for payment page ${channelId}", "click_btn_primary", "payment process flow", "open $channelId", true)
						}
						this.performClick()
					}
				}
				if (groupId.equals("QRIS", true)) {
					loadQrisWaitingPage(paymentWaitingView, expiryTime, expiryDateTime, infoText, this)
				}
			}
			paymentWaitingView.iohTimer.run {
				initListener(this@PaymentConfirmationFragment)
				// New payments pass the expiry in minutes, so it is multiplied by 60. A resumed
				// transaction already passes seconds. Example: 15 for a new payment starts the
				// timer at 900.
				start(if (transactionDetail == null) expiryTime * 60 else expiryTime)
			}
			// Schedules the first delayed poll, which mTimeDelay spaces out.
			checkPaymentStatus()
		}
	}

	private fun loadQrisWaitingPage(paymentWaitingView: PaymentWaitingBinding, expiryTime: Int?, expiryDateTime: String?, infoText: String?, channel: Channel) {
		// Replaces the other payment options with the QR view and wires its buttons. Download asks
		// for storage permission with code 6666, answered in granted, and share records the expiry
		// before opening the preview.
		paymentWaitingView.ctQris.visible()
		paymentWaitingView.llOtherPayments.gone()
		paymentWaitingView.ctQris.paymentViewModel(mPaymentViewModel)
		paymentWaitingView.ctQris.setPaymentQrisWaiting(mPurchaseObject, mECKeyValueList, expiryDateTime, infoText, channel.icon
				?: "", isDynamicTopup)
		// A null expiryDateTime is stored as the text null.
		aActionData1 = expiryDateTime.toString()
		paymentWaitingView.cbAction.run {
			visibility = View.VISIBLE
			icon = ContextCompat.getDrawable(mActivity, R.drawable.ic_auto_download_white)
			text = mContext.getString(R.string.dqc)
			setOnClickListener {
				mActivity.permissionChecker(6666, "STORAGE", this@PaymentConfirmationFragment)
			}
		}
		paymentWaitingView.cbClose.run {
			visibility = View.VISIBLE
			icon = ContextCompat.getDrawable(mActivity, R.drawable.share_black)
			iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
			text = mContext.getString(R.string.sqc)
			setOnClickListener {
				mTransactionExpiryTime = expiryTime
				getQRCodePreview(mShareDRId)
			}
		}
	}

	private fun bindVAHowTopPayNCode(paymentWaitingView: PaymentWaitingBinding, channel: Channel, additionalInfo: String) {
		channel.icon?.run {
			loadImage(paymentWaitingView.inVirtualAccount.ivChannel, this)
		}
		paymentWaitingView.inVirtualAccount.tvChannelName.text = channel.name
		// The VA number is the 4th (or else the 3rd) '['-separated part of the action data
		var vaNumber = ""
		if (additionalInfo.isNotEmpty()) {
			val additionalInfoList = additionalInfo.split(Regex("\\["))
			vaNumber = if (additionalInfoList.size >= 4) {
				additionalInfoList[3]
			} else if (additionalInfoList.size >= 3) {
				additionalInfoList[2]
			} else {
				""
			}
		}
		paymentWaitingView.clVirtualAccount.visible()
		// The last character of the chosen part is dropped, so a part such as 12345] shows 12345.
		// An empty part stays empty because the end index is held at 0 or more.
		paymentWaitingView.tvVAN.text = vaNumber.substring(0, (vaNumber.trim().length - 1).coerceAtLeast(0))
		paymentWaitingView.tvCopy.setOnClickListener {
			// Copy passes the raw action data, and copyToClipBoard picks and trims the same part
			// again.
			copyToClipBoard(additionalInfo)
			logEvent(null, "click_btn", "copy virtual account code", paymentWaitingView.tvVAN.text.toString(), false)
		}
		showPaymentSteps(paymentWaitingView, channel)
	}

    private fun showPaymentSteps(binding: PaymentWaitingBinding, mSelectedChannel: Channel) {
        // Steps are looked up by the selected channel id, observing once before the request is
        // made. The how-to-pay title is hidden for the QRIS id, and a channel with no entry leaves
        // the section unchanged.
        mPaymentViewModel.mVABankingStepsObject.observeOnce(this) { stepsObjectMap ->
            if (stepsObjectMap != null) {
                val stepsObject = stepsObjectMap[mSelectedChannel.channelId]
                if (stepsObject != null) {
                    binding.inVirtualAccount.tvHowToPay.isVisible =
                        !(mSelectedChannel.channelId.equals("QRIS", ignoreCase = true))
                    binding.inVirtualAccount.llHowToPaySteps.isVisible = true
                    binding.inVirtualAccount.rvItems.adapter =
                        PaymentModeAdapter(requireContext()).apply {
                            setItems(stepsObject as ArrayList<STEPS>)
                        }
                }
            }
        }
        mPaymentViewModel.getVABankingSteps()
    }

    private fun showCommonErrorDialog(errorMsg: String) {
        // One-button dialog with no callback, so its button never reaches onOK.
        val dialogObj = CommonDialogObject()
        dialogObj.aImage = R.drawable.ic_failed
        dialogObj.aTitle = mContext.getString(R.string.wcpyp)
        dialogObj.aMessage = errorMsg
        val positiveButtonObject =
            PositiveButtonObject()
        positiveButtonObject.aText = getString(R.string.ok)
        dialogObj.aPositiveButton = positiveButtonObject
        DialogUtils.showBottomMessageDialog(
            mActivity,
            dialogObj,
            null,
            null
        )
        logEvent(dialogObj.aTitle, "popupview", "payment method page", "",true)
    }

    override fun onOK(drawerId: Int, extra: Any?) {
        // Handles the positive button per drawer id: continue after the warning, leave after
        // ineligibility, activate after the upgrade/downgrade prompt, cancel after an eligibility
        // error, reopen channels after a failed payment, and show the saved toast after a
        // download.
        when (drawerId) {
            mPaymentWarningDRId -> {
                logEvent(
                    "payment confirmation popup drawer",
                    "popupview",
                    "payment process flow",
                    "continue payment"
                    ,true
                )
                payNowClick()
            }
            mInEligibilityDRId -> {
                mActivity.navController?.popBackStack()
                logEvent(
                    "waiting for payment page",
                    "popupview",
                    "payment process flow",
                    "Eligibility",true
                )
            }
            mUpgradeDowngradeAJDRId -> {
                mPurchaseObject?.let {
                    // An empty type sends the purchase through the balance or do-payment route
                    // again.
                    makeActivationCall(it, "")
                }
                logEvent(
                    "waiting for payment page",
                    "popupview",
                    "payment process flow",
                    "yes Buy Package",
                    true
                )
            }
            mESBEligibilityErrorDRId -> {
                // The cancel result arrives in mCancelPayment, whose observer calls back.
                mPaymentViewModel.cancelPayment(mContext)
                logEvent(
                    "waiting for payment page",
                    "popupview",
                    "payment method page",
                    "Cancel Payment",
                    true
                )
            }
            mPaymentFailed -> {
                showChannels()
                logEvent(
                    "waiting for payment page",
                    "popupview",
                    "payment method page",
                    "Got it",
                    true
                )
            }

            mDownloadDRId -> {
                paymentWaitingView?.let {
                    // The toast stays until closed, since auto-hide is switched off.
                    it.customToastView.disableAutoHide()
                    it.customToastView.showClose()
                    it.customToastView.show()
                    it.customToastView.text = mContext.resources.getString(R.string.tqchbsd)
                }
            }
        }
    }

    override fun onCancel(drawerId: Int, extra: Any?) {
        // Only the warning and failed-payment drawers react to cancel, and other ids are ignored.
        when (drawerId) {
            mPaymentWarningDRId -> {
                logEvent(
                    "payment confirmation popup drawer",
                    "popupview",
                    "payment process flow",
                    "change payment method", true
                )
                showChannels()
            }
            mPaymentFailed -> {
                val options = NavOptions.Builder()
                    .setPopUpTo(
                        R.id.navigation_my_im3,
                        false
                    )
                    .build()
                mActivity.navController?.navigate(R.id.navigation_my_im3, Bundle(), options)
                logEvent(
                    "waiting for payment page",
                    "popupview",
                    "payment method page",
                    "Got it", true
                )
            }
        }
    }

    private fun requestPermission(mRequestCode: Int, mPermissionRequired: String) {
        try {
            val permissions = arrayOf(mPermissionRequired)
            // Continues only when every requested permission is granted. A denial does nothing,
            // and a launch failure is logged.
            mPermissionLauncher?.launch(permissions) { result ->
                if (Utils.allPermissionGranted(result)) {
                    onRequestPermissionsResult(mRequestCode, true)
                }
            }
        } catch (anyException: Exception) {
            TraceUtils.logException(anyException)
        }
    }

    private fun onRequestPermissionsResult(
        mRequestCode: Int,
        isPermissionGranted: Boolean
    ) {
        // Reached only with true from requestPermission. It opens the phone picker and passes the
        // request code through to the result.
        if (isPermissionGranted) {
            try {
                val aContactIntent =
                    Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                mActivityResultHandler?.launch(aContactIntent) { result ->
                    onActivitySelectResult(mRequestCode, result.resultCode, result.data)
                }
            } catch (anyException: Exception) {
                TraceUtils.logThrowable(anyException)
            }
        }
    }

    private fun onActivitySelectResult(
        mRequestCode: Int,
        mResultCode: Int,
        mData: Intent?
    ) {
        // 5555 is the request code of the contact picker
        if (mRequestCode == 5555) {
            // A cancelled pick or missing data does nothing. ContactPicked gets this fragment as
            // its callback and reads the picked contact from the intent.
            if (mResultCode == Activity.RESULT_OK) {
                if (mData != null) {
                    try {
                        ContactPicked(this).contactPicked(mContext, mData)
                    } catch (exception: Exception) {
                        TraceUtils.logException(exception)
                    }
                }
            }

        }
    }

    private fun dismissProgress() {
        mDialog?.dismiss()
    }

    private fun redirectToPaymentWebView(url: String, html: String) {
        // Shows the embedded web view with an image-only header. PaymentWebViewCallbacks receives
        // the url and the second value, which callers fill with a transaction code or an empty
        // string.
        binding.apply {
            cvw.apply {
                mListener?.onFragmentInteraction(
                    HeaderTypes.IMAGE,
                    R.drawable.ic_arrow_left,
                    "",
                    R.drawable.ic_question_mark,
                    "",
                    true
                )
                visibility = View.VISIBLE
                setWrapperWebViewPermissionHandler(mActivity.getActivityResultHandler())
                setCustomWebViewWrapperCallbacks(PaymentWebViewCallbacks(this, this@PaymentConfirmationFragment, url, html))
                loadWebView(mContext)
            }
        }
    }

    private val isBindingInitialized: Boolean
        get() = this::binding.isInitialized

    /**
     * Redirect to Status page
     **/
    private fun redirectToStatusPage(
        transId: String, doStatusCheckApi: Boolean, status: String, uiMessage: String?,
        tebusPromo: TebusPromo? = null, checkStatusResp: CheckStatusResp? = null,
    ) {
        // Serialised only for the log. Gson writes the text null for a null response.
        val response = Gson().toJson(checkStatusResp)
        TraceUtils.logE("checkStatusResp", response)

        val options = NavOptions.Builder()
            .setPopUpTo(
                R.id.navigation_my_im3,
                false
            )
            .build()
        // Stops the countdown and any pending polls first, so no poll fires after navigating away.
        stopCountDownTimer()
        mActivity.navController?.navigate(R.id.navigate_status, Bundle().apply {
            mSelectedChannel?.let { channel ->
                var paymentMethod = ""
                if( channel.walletMSISDN == true){
                    // Wallet channels show the name and, on a second line, the wallet number with
                    // a zero prefix.
                    paymentMethod = "${channel.name}  \n ${AppUtils.getMsisdnZeroAppended(mPurchaseObject?.walletMSISDN.orEmpty())}"
                } else
                     paymentMethod = "${channel.name} "
                // Inserts the payment-method row at index 1, after the number row.
                // getDisplayObject always adds a total row, so the list is non-empty and index 1
                // is valid.
                mKeyValueList?.add(1, KeyValueData(mContext.getString(R.string.paymentmethod), paymentMethod, channel.icon))
                mPurchaseObject?.let { purchaseObject ->
                    purchaseObject.paymentMethod = paymentMethod
                    // Contract renewals get a fresh list. Trace: [number], then [number, ncp],
                    // then the payment row at index 1 gives [number, payment, ncp], and the total
                    // makes [number, payment, ncp, total].
                    if(purchaseObject.offerType == "contract_renew" || purchaseObject.offerType == "adv_renew"){
                        mKeyValueList  = ArrayList<KeyValueData>()
                        mKeyValueList?.add(KeyValueData(mContext.getString(R.string.im3number), nameDetails, ""))
                        mKeyValueList?.add(KeyValueData(mContext.getString(R.string.ncp), purchaseObject.packageName, ""))
                        mKeyValueList?.add(1, KeyValueData(mContext.getString(R.string.paymentmethod), paymentMethod, channel.icon))
                        mKeyValueList?.add(KeyValueData(mContext.getString(R.string.total),
                            AppUtils.getAmountWithConversion(purchaseObject.tariff.toString(),
                                mContext), ""))
                    }
                }

            }
            // Optional parcels are added only when present, so the status page sees those keys
            // missing rather than null.
            mKeyValueList?.let { putParcelableArrayList("keyValueList", it) }
            mECKeyValueList?.let { putParcelableArrayList("ecKeyValueList", it) }
            if (mPurchaseObject?.additionalInfo != null) {
                putParcelable("additionalInfo", mPurchaseObject?.additionalInfo)
            }
            if (mPurchaseObject?.bonusList != null) {
                putParcelableArrayList("bonusList", mPurchaseObject?.bonusList)
            }
            tebusPromo?.let {
                putParcelable("teBusPromo", it)
            }
            putString("transId", transId)
            // doStatusCheck tells the status page whether to check the status itself, which
            // callers set true for PENDING results.
            putBoolean("doStatusCheck", doStatusCheckApi)
            putString("status", status)
            putString("proTip", uiMessage)
            putString("k_button",checkStatusResp?.klikFilmButton)
            putString("k_url",checkStatusResp?.klikFilmUrl)
            putString("offerType",mPurchaseObject?.offerType)
            putString("transType",mPurchaseObject?.transType)
            if(contractRenewalObject?.packageAlert != null)
                putString("packageAlert",contractRenewalObject?.packageAlert)
            // isByopPack is true whenever byopQuota is non-empty.
            putBoolean("isByopPack",!mPurchaseObject?.byopQuota.isNullOrEmpty())
            mPurchaseObject?.let { putParcelable("purchaseDetails", it) }
        }, options)
    }

    private fun textWithImage(
        textView: TextView,
        imageUrl: String,
        id: String,
        text: String,
        leftOrRight: String,
    ) {
        // Looks up the brace positions in text, which are -1 when absent. Glide loads the image
        // into TextWithImageTarget together with those positions. An empty url leaves the view
        // unchanged. At the call site, id receives the channel name and leftOrRight the group id.
        textView.apply {

            val startIndex = text.indexOf("{")
            val endIndex = text.indexOf("}")

            if (imageUrl.isNotEmpty()) {
                Glide
                    .with(this@PaymentConfirmationFragment)
                    .asDrawable()
                    .load(imageUrl)
                    .into(
                        TextWithImageTarget(
                            leftOrRight,
                            text,
                            id,
                            startIndex,
                            endIndex,
                            textView
                        ),
                    )
            }
        }
    }

    private fun stopCountDownTimer() {
        // Removes every pending handler callback, which cancels queued polls, and stops the
        // waiting page's timer when one exists.
        mHandler.removeCallbacksAndMessages(null)
        paymentWaitingView?.let {
            it.iohTimer?.stop()
        }
    }

    override fun onDestroyView() {
        // Drops pending polls so none runs after the view is destroyed.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun checkPaymentStatus() {
        // Schedules one status check after mTimeDelay minutes and decrements the call budget when
        // it runs. Example: a delay of 5 waits 300000 ms.
        TraceUtils.logE("mTimeDelay", mTimeDelay.toString())
        // mTimeDelay is given in minutes
        mHandler.postDelayed({
            mTotalCalls--
            mPaymentViewModel.checkPaymentStatus(
                mActivity,
                mPaymentViewModel.mPaymentTransId
            )
        }, mTimeDelay * 60 * 1000)
    }

    override fun onContactSelected(aContactDetails: ContactDetails?) {
        // Stores the contact's number with the country code in the purchase and writes it without
        // a prefix into the wallet field when that field is on screen. Setting the text runs the
        // watcher's length check again.
        if (aContactDetails != null) {
            mPurchaseObject?.let {
                it.walletMSISDN = Utils.getMSISDNCountryAppended(aContactDetails.phone)
            }
            binding.apply {
                (inChannel.flNumberUIReplace.findViewById<CustomTextInputEditText>(R.id.etMobileNumber) as TextView?)
                    ?.text = AppUtils.getMsisdnWithNoPrefix(aContactDetails.phone)
            }
        }
    }

    private fun getPaymentPromoDetails(item: Promo) {
        // Fetches only when nothing is cached, so the details load once per view model.
        if (mPaymentViewModel.mPromoDetailsData.value == null) {
            mPaymentViewModel.getPaymentPromoDetails(mContext)
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-checks the status on return while the waiting page is visible, for example after
        // coming back from a wallet app.
        if (binding.nsvWaitingPage.isShown) {
            mPaymentViewModel.checkPaymentStatus(mActivity, mPaymentViewModel.mPaymentTransId)
        }

        // The Quarilor callbacks only record the outcome in these flags, and the status page opens
        // on the next resume.
        if (mHasQuarilorResponse) {
            // mQuarilorOrderId must be set by the initialise response or a payment callback before
            // this runs.
            if (mQuarilorTransactionStatus)
                redirectToStatusPage(mQuarilorOrderId, false, "SUCCESS", null)
            else redirectToStatusPage(mQuarilorOrderId, false, "FAILED", null)
        }
    }

    private fun copyToClipBoard(smsFilePath: String) {
        try {
            val clipboard =
                mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            var variableList: List<String> = emptyList()
            if (smsFilePath.isNotEmpty()) {
                variableList = "\\[".toRegex().split(smsFilePath, 0).toList()
            }

            var clipVal = ""
            // the value to copy is the fourth part, or the third when there are only three
            variableList.let {
                if (it.size >= 4)
                    clipVal = it[3]
                else if (it.size >= 3)
                    clipVal = it[2]
            }
            // The copied value loses its last character, then the copied toast is shown. With
            // fewer than three parts nothing is copied.
            if (clipVal.isNotEmpty()) {
                clipVal = clipVal.substring(0, clipVal.length - 1)

                val clip = ClipData.newPlainText(
                    "label",
                    clipVal
                )
                clipboard.setPrimaryClip(clip)
                paymentWaitingView?.customToastView?.show()
                paymentWaitingView?.customToastView?.setText(
                    mContext.resources.getString(R.string.vnsc)
                )
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    private fun otpFlowOrPayNow(purchaseObject: PurchaseObject) {
        if (purchaseObject.transType.equals("gift", true)
            && purchaseObject.offerType.equals("package", true)
        ) {
            // Opens the verify page for the OTP response with the country-coded number, the
            // transId from that response, the purchase, the summary and the GIFT action.
            observeOnce(mPaymentViewModel.mSendOTPObject, this) {
                // redirect to verify otp page
                val bundle = Bundle()
                bundle.putString("msisdn", Utils.getMSISDNCountryAppended(purchaseObject.aMSISDN))
                bundle.putString("transId", it)
                bundle.putParcelable("purchaseDetails", purchaseObject)
                mSelectedChannel?.let { channel ->
                    val selectedPaymentDetails = KeyValueData(
                        mContext.getString(R.string.paymentmethod),
                        channel.name,
                        channel.icon
                    )
                    // add selected payment channel details at index 1
                    mKeyValueList?.add(1, selectedPaymentDetails)
                }
                bundle.putParcelableArrayList("keyValueList", mKeyValueList)
                bundle.putString("action", "GIFT")
                DeeplinkHandler.redirectToPage(mActivity, "VERIFY OTP", bundle)
            }

            // Only errors for the send-OTP request open the error dialog.
            observeOnce(mPaymentViewModel.apiError, this) {
                it?.let {
                    if (it.aRequestId == mPaymentViewModel.mSendOTPAPIRId)
                        showCommonErrorDialog(it.statusDesc)
                }
            }

            mPaymentViewModel.requestSendOTP(
                mContext,
                Utils.getMSISDNCountryAppended(purchaseObject.aMSISDN)
            )
        } else {
            // VAS packages use their own payment API
            if (mPurchaseObject?.packageType == PackageTypes.VAS_PACKAGE.type)
                // The transId goes to callVASPaymentAPI as its type argument.
                callVASPaymentAPI(purchaseObject, purchaseObject.transId)
            else
                callPackageActivateAPI(purchaseObject)
        }
    }

    private fun payNowClick() {
        // Only reload, package, billpay, cvm and recom offers can pay here, and other offer types
        // do nothing. The channel's gateway picks the route: ESB initiates a payment, QUARILOR
        // initiates the SDK payment, and any other value falls back to makeActivationCall.
        mPurchaseObject?.let { purchasePackageObj ->
            when (purchasePackageObj.offerType) {
                "reload", "package", "billpay", "cvm", "recom" -> {
                    when (purchasePackageObj.paymentGW) {
                        "ESB" -> {
                            // offerType goes into InitiatePayment's transType field. The response
                            // in mInitiatePayment sets the poll interval and opens the web view or
                            // waiting page.
                            val mInitiatePayment = InitiatePayment(
                                purchasePackageObj.discountPrice,
                                purchasePackageObj.keyword ?: "",
                                purchasePackageObj.displayName,
                                purchasePackageObj.tariff.toString(),
                                purchasePackageObj.packCode,
                                purchasePackageObj.transType,
                                purchasePackageObj.packageName,
                                purchasePackageObj.channelId,
                                purchasePackageObj.shortcode ?: "",
                                toMSISDN = purchasePackageObj.toMSISDN,
                                transId = purchasePackageObj.transId,
                                transType = purchasePackageObj.offerType,
                                walletMSISDN = purchasePackageObj.walletMSISDN,
                                dueDate = purchasePackageObj.dueDate ?: "",
                                byopQuota = purchasePackageObj.byopQuota,
                                byopValidity = purchasePackageObj.byopValidity,
                                cvmType = purchasePackageObj.cvmType ?: "0"
                            )

                            // include the add-on pack in the payment
                            mAddonPack?.let {
                                mInitiatePayment.addOnOfferId = it.pvrCode
                                mInitiatePayment.normalPrice = "${(purchasePackageObj.tariff + it.tariff)}"
                            }

                            mPaymentViewModel.initiatePayment(
                                mContext,
                                mInitiatePayment
                            )
                        }
                        "QUARILOR" -> {

                            val mInitiatePayment = InitiatePayment(
                                purchasePackageObj.discountPrice,
                                purchasePackageObj.keyword ?: "",
                                purchasePackageObj.displayName,
                                purchasePackageObj.tariff.toString(),
                                purchasePackageObj.packCode,
                                purchasePackageObj.transType,
                                purchasePackageObj.packageName,
                                purchasePackageObj.channelId,
                                purchasePackageObj.shortcode ?: "",
                                toMSISDN = purchasePackageObj.toMSISDN,
                                transId = purchasePackageObj.transId,
                                transType = purchasePackageObj.offerType,
                                walletMSISDN = purchasePackageObj.walletMSISDN,
                                dueDate = purchasePackageObj.dueDate ?: "",
                                byopQuota = purchasePackageObj.byopQuota,
                                byopValidity = purchasePackageObj.byopValidity,
                                cvmType = purchasePackageObj.cvmType ?: "0"
                            )

                            // include the add-on pack in the payment
                            mAddonPack?.let {
                                mInitiatePayment.addOnOfferId = it.pvrCode

                                // package tariff + add-on tariff
                                mInitiatePayment.normalPrice = "${(purchasePackageObj.tariff + it.tariff)}"
                            }

                            // The response in mInitializeQuarilorPayment stores the order id and
                            // starts the SDK.
                            mPaymentViewModel.initiateQuariLorPayment(mContext, mInitiatePayment)
                        }
                        else -> makeActivationCall(purchasePackageObj,"")
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * log event common methods
     */
    private fun logEvent(
        state: String? = mState,
        eventName: String = "",
        value: String = "", label: String = "",
        isSelectable: Boolean = false,
        paymentMethod: String? = null,
        // the named form: the event is the action, on the given screen, page and element
        action: String = "",
        page: String = "",
        element: String = "",
        sendToAnalytics: Boolean = true,
        channelName: String? = null,
        screen: String? = null,
        category: String = ""
    ) {
        // Only an explicit sendToAnalytics of false skips logging, and every call in this class
        // leaves it true.
        if (!sendToAnalytics) return
        val msisdn = AppPreference.getInstance(requireContext())
            .getFromStore("msisdn", "")

        // The event name falls back to action. The state falls back to screen, then the given
        // state, then mState, so an explicit null state means mState.
        val eventObject = EventObject(
            state = screen ?: state ?: mState,
            category = category,
            event = eventName.ifEmpty { action },
            properties = EventProperties(
                value = value,
                ldapId = msisdn,
                label = label,
                page = page.ifEmpty { null },
                element = element.ifEmpty { null }
            )
        )
        // Every logged event overwrites the purchase's paymentMethod with paymentMethod or
        // channelName when given, and with an empty string otherwise.
        val paymentMethod = paymentMethod ?: channelName
        paymentMethod?.let { mPurchaseObject?.paymentMethod = paymentMethod } ?: run {
            mPurchaseObject?.paymentMethod = ""
        }

        mActivity.logEvent(eventObject, 2, mPurchaseObject)
    }

    fun showPromoDialog(promo: Promo, promoDetails: List<PromoDetails>?) {
        // The first detail whose promoId matches, ignoring case, takes the promo's end date and
        // description. With no match, nothing is shown.
        val mBannerData =  promoDetails?.firstOrNull { it.promoId.equals(promo.promoId, true) }
            ?.apply {
                date = promo.promoEnd ?: ""
                desc = promo.description ?: ""
            }
        mBannerData?.let {
            DialogUtils.showPromoLongDesc(mActivity, it, mActivity.mLanguageId)
        }
    }

    override fun onTimerFinish() {
        // Closes any QR dialog and runs a final status check flagged as after-timer, so a PENDING
        // result with no polls left still opens the status page.
        paymentWaitingView?.ctQris?.dialogDismiss()
        mPaymentViewModel.isAfterTimerFinish = true
        mPaymentViewModel.checkPaymentStatus(mActivity, mPaymentViewModel.mPaymentTransId)
    }

    private fun getQRCodePreview(requestId: Int) {
        // Fetches the scan-to-pay popup data and opens the dialog with the given request id. An
        // error response does nothing.
        mPaymentViewModel.getScanToPayDialogObject(object : IDataHandler {
            override fun onDataSuccess(reqID: Int, value: Any?) {
                val mData = value as ScanToPayPopupData
                openScanQRCodeDialog(requestId, mData)
            }

            override fun onDataError(aOnError: APIOnError) {
            }
        })
    }

    private fun openScanQRCodeDialog(requestId: Int, mData: ScanToPayPopupData) {
        // Picks the Indonesian text when langCode is ID in any case and the English text
        // otherwise. The [AMOUNT] and [DATE] placeholders are replaced with the tariff and the due
        // date.
        val descLang = if (mActivity.langCode.equals("ID", true))
            "<b>*Checkout Telah Dibuat.</b>*\n <br/>\n <br/>\n \ud83d\udcb8 Jumlah Pembelian: <b>*[AMOUNT]*</b> <br/>\n \ud83d\udcc5 Tenggat Waktu: <b>*[DATE]*</b><br/><br/>Silakan gunakan kode QR ini untuk membayar pesanan.\n"
        else
            "<b>*Check out has been made.</b>*\n <br/>\n <br/>\n \ud83d\udcb8 Purchase Amount: <b>*[AMOUNT]*</b> <br/>\n \ud83d\udcc5 Due Date: <b>*[DATE]*</b><br/><br/>Please use this QR code to make the payment for your order.\n"

        val mScanPayObj = ScanToPayRequestObject(
            requestId,
            aActionData1,
            mData.title,
            mData.acceptedPaymentModes,
            mData.headerImageList,
            descLang.replace("[AMOUNT]", getPurchaseTariff(), false)
                .replace("[DATE]", getPurchaseExpireDate(), false)
        )

        // This fragment is the dialog callback, so closing the download dialog reaches onOK with
        // mDownloadDRId.
        DialogUtils.showScanToPayDialog(mActivity, mScanPayObj, this)
    }

    override fun onGetPayId(payId: String?, type: Int?, subId: Int?, parentId: Int?) {
    }

    override fun granted(requestCode: Int) {
        when (requestCode) {
            // Storage permission for code 6666 opens the QR preview for download.
            6666 -> getQRCodePreview(mDownloadDRId)
        }
    }

    override fun denied(requestCode: Int) {
    }

    /**
     * Empty when there is no purchase.
     */
    private fun getPurchaseTariff(): String = if (null != mPurchaseObject)
        AppUtils.getAmountWithConversion(mPurchaseObject?.tariff.toString(), mContext) else ""

    /**
     * The due date is computed by DateUtils from mTransactionExpiryTime; a null value gives an
     * empty string.
     */
    private fun getPurchaseExpireDate(): String = mTransactionExpiryTime?.let {
        DateUtils().getCalculateFutureDate(it).toString()
    } ?: ""

    override fun onIPInitSuccess(code: Int?) {
        TraceUtils.logE("Quarilor SDK", "SDK init fo payment success")
        val orderId = mQuarilorOrderId
        mPurchaseObject?.let {
            // Starts the SDK payment with the order id stored from the initialise response, only
            // when a purchase exists.
            mQuarilorUtils.startPayment(orderId, it, mActivity)
        }
    }

    override fun onIPInitFailed(code: Int?) {
        TraceUtils.logE("Quarilor SDK", "SDK init fo payment failed")
        // A failed init is reported as a failed payment on the next resume.
        mHasQuarilorResponse = true
        mQuarilorTransactionStatus = false
    }

    override fun onIPPaymentSuccess(orderId: String?) {
        orderId?.let {
            TraceUtils.logE("Quarilor SDK", "Payment for orderId $orderId success")
            mHasQuarilorResponse = true
            mQuarilorTransactionStatus = true
            // A null order id is ignored. Otherwise the id replaces the stored one and is used on
            // the status page.
            mQuarilorOrderId = orderId
        }
    }

    override fun onIPPaymentFailed(orderId: String?) {
        orderId?.let {
            TraceUtils.logE("Quarilor SDK", "Payment for orderId $orderId failed")
            mHasQuarilorResponse = true
            mQuarilorTransactionStatus = false
            mQuarilorOrderId = orderId
        }
    }

    /**
     * checks whether the selected payment channel is a connected gopay channel
     */
    internal fun isGopayConnected(): Boolean =
        (mSelectedChannel?.channelId.equals("GOPAY", true)
                && mSelectedChannel?.connected == true)

    fun setCallback() {}
}

/** Runs [block] when the value is null, e.g. when a `?.let` found nothing to act on. */
private inline fun <T> T?.orDefault(block: () -> Unit) {
    // A Unit returned by a let counts as non-null, so block is skipped whenever the let ran.
    if (this == null) block()
}
