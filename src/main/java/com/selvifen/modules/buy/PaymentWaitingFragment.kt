/*
 * Shows the waiting-for-payment screen for a payment that has already been sent, and moves the
 * user to the status screen once the outcome is known. onCreate reads the payment, channel,
 * purchase and display lists from the arguments. onViewCreated then either opens the payment URL
 * in an embedded web view or builds a waiting page whose layout depends on the channel group:
 * virtual account, wallet, QR code, or one-click through the Quarilor SDK. Status checks go
 * through PaymentViewModel and start on resume, on a notification, on timer expiry, on a web view
 * redirect and on back. handleAPISuccess observes the results and retries pending ones with a
 * shared counter and delay.
 */
package com.selvifen.modules.buy

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.text.style.DynamicDrawableSpan
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.SslErrorHandler
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.callbacks.IDataHandler
import com.selvifen.controls.CustomWebView
import com.selvifen.controls.CustomWebViewWrapper
import com.selvifen.controls.CustomWebViewWrapper.CustomWebViewWrapperCallbacks
import com.selvifen.controls.IOHTimer
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.datamodels.KeyValueData
import com.selvifen.datamodels.SettingsData
import com.selvifen.datamodels.SmartAlert
import com.selvifen.dialogs.ProgressDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.dialogs.model.ScanToPayPopupData
import com.selvifen.dialogs.model.ScanToPayRequestObject
import com.ixranix.bimatri.external.extension.gone
import com.ixranix.bimatri.external.extension.visible
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.imagemodule.ImageLoadCallback
import com.selvifen.modules.contractrenewal.model.ContractRenewalObject
import com.selvifen.modules.inbox.model.TebusPromo
import com.selvifen.modules.payment.adapters.PaymentModeAdapter
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.CheckStatusResp
import com.selvifen.modules.payment.model.CheckStatusRespK
import com.selvifen.modules.payment.model.InitiatePaymentObject
import com.selvifen.modules.payment.model.PaymentObject
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.model.STEPS
import com.selvifen.modules.payment.viewmodel.PaymentViewModel
import com.selvifen.modules.transactionhistory.model.TransactionItem
import com.selvifen.network.response.APIOnError
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.QuarilorUtils
import com.selvifen.utils.IntentUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.selvifen.viewmodels.SharedViewModel
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPaymentWaitingBinding
import com.ixranix.bimatri.databinding.PaymentWaitingBinding
import com.ixranix.bimatri.databinding.RowItemEmergencyServiceCardBinding
import com.ixranix.bimatri.databinding.RowItemPaymentStatusCardBinding
import com.ixranix.dynamicstrings.AppStrings
import java.net.URLDecoder

/**
 * Acts as its own listener for the countdown timer, permission results, dialog buttons and
 * Quarilor SDK events, so each of those callbacks below feeds back into this fragment's fields.
 */
class PaymentWaitingFragment : BaseFragment(), View.OnClickListener,
    IOHTimer.IIOHTimerCallBack, PermissionCallback, IDialogCallbacks, IQuarilorCallBack {

    /**
     * The root layout is lateinit, and isBindingInitialized reports whether onCreateView has
     * assigned it yet.
     */
    lateinit var mBinding: FragmentPaymentWaitingBinding
    private var mPaymentObject: PaymentObject? = null
    private var mSelectedChannel: Channel? = null
    private var mCountDownTimer: CountDownTimer? = null
    /**
     * The fragment-scoped view model holds mPaymentTransId and isAfterTimerFinish, which both the
     * status observer and the timer callback read.
     */
    private val mPaymentViewModel: PaymentViewModel by viewModels()
    private var mPurchaseObject: PurchaseObject? = null
    /**
     * Rows for the emergency-service card. They are shown only when the list is non-empty, and are
     * also forwarded to the QR control and the status screen.
     */
    private var mECKeyValueList: ArrayList<KeyValueData>? = null
    /**
     * Rows for the payment summary card. redirectToStatusPage inserts a payment method row at
     * index 1 before forwarding this list.
     */
    private var mKeyValueList: ArrayList<KeyValueData>? = null
    /**
     * Set by the Quarilor result callbacks and cleared by onResume after it redirects. While it is
     * set, onResume skips the usual status check.
     */
    private var mHasQuarilorResponse: Boolean = false
    /**
     * Every callback that sets mHasQuarilorResponse assigns this first, so onResume reads it only
     * after an assignment.
     */
    private lateinit var mQuarilorOrderId: String
    private var mQuarilorTransactionId: String? = null
    /**
     * Chooses whether onResume redirects with SUCCESS or with FAILED.
     */
    private var mQuarilorTransactionStatus: Boolean = false
    /**
     * Activity-scoped, so the settings and the notification flag are shared with other screens of
     * the same activity.
     */
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    /**
     * Inflated once by showFinalWaitingPage, and later calls reuse it instead of inflating again.
     * It is null until then, so every access is null-safe.
     */
    var paymentWaitingView: PaymentWaitingBinding? = null
    /**
     * Default page name for logEvent. onCreate appends the channel id, so an id X gives "waiting
     * for payment page - X".
     */
    private var mState = "waiting for payment page - "
    private var mQuarilorStatus = ""
    /**
     * Remaining pending retries. Each delayed check decrements it and onTimerFinish resets it to
     * 0. The arguments and then the settings can override it.
     */
    private var mTotalCalls = 3
    /**
     * Main-looper handler for the delayed status checks. onDestroyView removes its pending
     * callbacks.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    /**
     * Seconds between pending retries. checkPaymentStatus multiplies it by 1000 because
     * postDelayed takes milliseconds.
     */
    private var mTimeDelay = 5L
    private var mDialog: ProgressDialog? = null
    var nameDetails = ""
    /**
     * Header title shown over the payment web view. It is replaced by the localized wallet title
     * before a connected wallet opens the web view.
     */
    private var mCDTitle="Credit Card"
    /**
     * QR action data saved by loadQrisWaitingPage and passed to the scan-to-pay dialog.
     */
    private var aActionData1: String = ""
    /**
     * Request id for the QR download flow. onOK shows a persistent toast only for this id.
     */
    private var mDownloadDRId = 1
    /**
     * Request id for the QR share flow. It is passed through the preview dialog and is not handled
     * in onOK.
     */
    var mShareDRId: Int = 2
    /**
     * Copied from the expiry time when a QR button is pressed. getPurchaseExpireDate builds the
     * due date from it.
     */
    private var mTransactionExpiryTime: Int? = 0

    /**
     * Non-null when the screen is opened for an existing transaction. processWaitingPage then
     * starts the timer with the expiry time unscaled.
     */
    private var transactionDetail: TransactionItem? = null
    /**
     * Read from the arguments and forwarded only to the QR control.
     */
    private var isDynamicTopup = false
    private var mAddonPack: CommercialPackage? = null
    /**
     * Only its packageAlert is read, and it is forwarded to the status screen.
     */
    private var contractRenewalObject: ContractRenewalObject? = null

    /**
     * This fragment is the callback target for all Quarilor results.
     */
    private var mQuarilorUtils: QuarilorUtils = QuarilorUtils(this)
    /**
     * Raw "count||delay" text from the arguments, defaulting to "10||5". It is kept so it can be
     * forwarded unchanged to the status screen.
     */
    var mCountIntervals:String=""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each parcelable uses the typed getter on Android 13 and newer and the untyped getter
        // below that. A missing key leaves the field null.
        arguments?.let { bundle ->
            mPaymentObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("paymentObject", PaymentObject::class.java)
            } else bundle.getParcelable("paymentObject")

            mSelectedChannel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("channel", Channel::class.java)
            } else bundle.getParcelable("channel")

            mPurchaseObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("purchaseObject", PurchaseObject::class.java)
            } else bundle.getParcelable("purchaseObject")

            mECKeyValueList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("ecKeyValueList", KeyValueData::class.java)
            } else bundle.getParcelableArrayList("ecKeyValueList")

            mKeyValueList = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelableArrayList("keyValueList", KeyValueData::class.java)
            } else bundle.getParcelableArrayList("keyValueList")

            transactionDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("transactionDetail", TransactionItem::class.java)
            } else bundle.getParcelable("transactionDetail")

            // An absent key reads as false.
            isDynamicTopup = bundle.getBoolean("dynamicTopUp")

            mAddonPack = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable("addonPack", CommercialPackage::class.java)
            } else {
                bundle.getParcelable("addonPack")
            }
            contractRenewalObject = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                bundle.getParcelable("CRDetails", ContractRenewalObject::class.java)
            else bundle.getParcelable("CRDetails")

            mSelectedChannel?.let { channel ->
                mState += channel.channelId
            }
            // Parses "count||delay": with the default "10||5", mTotalCalls becomes 10 and
            // mTimeDelay becomes 5. Text without "||" keeps the field defaults of 3 and 5. A part
            // that fails the digit check leaves its own field unchanged.
            mCountIntervals= bundle.getString("countIntervals","10||5")
            if (mCountIntervals.contains("||")) {
                val countIntervals = mCountIntervals.split(Regex("\\|\\|"))
                if (TextUtils.isDigitsOnly(countIntervals[0].trim()))
                    mTotalCalls = countIntervals[0].trim().toInt()
                if (TextUtils.isDigitsOnly(countIntervals[1].trim())) {
                    mTimeDelay = countIntervals[1].trim().toLong()
                }
            }

        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mBinding = FragmentPaymentWaitingBinding.inflate(layoutInflater)
        // Asks the host to show the back-arrow header with the waiting title.
        // redirectToPaymentWebView later replaces this title with mCDTitle.
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mContext.getString(R.string.wfp),
            -1,
            "",
            true
        )

        mSharedViewModel.settingsObject

        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen view under mState, which by now includes the channel id.
        logEvent(aPageName = mState, aAction = "screenview")
        mPaymentObject?.let { paymentObject ->
            if (paymentObject.sendPaymentResp.actionData != null && mSelectedChannel != null) {
                // matches requires the whole channel id to equal one of the listed ids. So every
                // other channel with an http action and a transaction code goes to the web view.
                if (paymentObject.sendPaymentResp.actionData.startsWith("http") &&
                    mSelectedChannel?.channelId?.matches("SHOPEE_PAY|SHOPEEPAY|DANA|GOPAY".toRegex())
                        .isNotTrue() &&
                    paymentObject.sendPaymentResp.uniqueTransactionCode != null
                ) {
                    redirectToPaymentWebView(
                        paymentObject.sendPaymentResp.actionData,
                        paymentObject.sendPaymentResp.uniqueTransactionCode
                    )
                    // Returning here skips the retry settings below and the observers that
                    // handleAPISuccess registers.
                    return
                } else if (paymentObject.sendPaymentResp.uniqueTransactionCode != null) {
                    // The transaction id is stored before the page is built. onViewCreated runs
                    // before onResume, so the first status check in onResume already has the id.
                    mPaymentViewModel.mPaymentTransId = paymentObject.sendPaymentResp.uniqueTransactionCode
                    showFinalWaitingPage(
                        paymentObject.sendPaymentResp.expiryTime,
                        paymentObject.sendPaymentResp.actionData,
                        paymentObject.protip, initiateObject = null
                    )
                } else null
            } else if (paymentObject.sendPaymentResp.uniqueTransactionCode != null) {
                mPaymentViewModel.mPaymentTransId = paymentObject.sendPaymentResp.uniqueTransactionCode
                showFinalWaitingPage(
                    paymentObject.sendPaymentResp.expiryTime,
                    actionData = null, paymentObject.protip, initiateObject = null
                )
            } else null
        }

        // Settings override the retry count and delay taken from the arguments. The value is split
        // on the literal "||": "4||10" gives 4 retries 10 seconds apart, and a value with no "||"
        // sets only the count.
        val settingsData: SettingsData? = mSharedViewModel.mSettingsData.value

        if (settingsData?.PURCHASE_CHECKSTATUS_RETRIES.isNullOrEmpty().not()) {
            val retries = settingsData?.PURCHASE_CHECKSTATUS_RETRIES?.split("||")
            retries?.let {
                if (it.isNotEmpty()) {
                    mTotalCalls = it[0].toInt()
                    if (it.size > 1)
                        mTimeDelay = it[1].toLong()
                }
            }
        }

        // Registers the status observers last, once the transaction id and retry settings are in
        // place.
        handleAPISuccess()
    }

    /**
     * Registers two observers tied to the view lifecycle, so both stop delivering when the view is
     * destroyed.
     */
    private fun handleAPISuccess() {

        mSharedViewModel.mNotificationReceived.observe(viewLifecycleOwner) {

            if (it) {
                // Resets the shared flag to false so the same notification cannot trigger another
                // check. The false value then fails the check above and does nothing.
                mSharedViewModel.mNotificationReceived.postValue(false)
                mPaymentViewModel.checkPaymentStatus(
                    mActivity
                    , mPaymentViewModel.mPaymentTransId
                )
            }
        }

        // The status text is compared in upper case. PENDING retries or waits, SUCCESS goes to the
        // status screen with promo and tokenization data, and any other value goes there as
        // FAILED.
        mPaymentViewModel.mCheckPaymentStatus.observe(viewLifecycleOwner) { checkPaymentStatus ->
            checkPaymentStatus?.let { it ->
                when (val status = it.data.checkStatusResp.statusTransaction.uppercase()) {
                    "PENDING" -> {
                        TraceUtils.logE("total calls remaining", mTotalCalls.toString())
                        // With retries left, another check is scheduled and its response lands
                        // back in this observer. The loop runs until the count reaches 0 or a
                        // final status arrives; for example, count 3 and delay 5 give up to three
                        // more checks, five seconds apart.
                        if (mTotalCalls > 0) {
                            TraceUtils.logE("again checking", "payment pending")
                            checkPaymentStatus()
                        } else {
                            TraceUtils.logE("call ends", "payment pending")
                            // Out of retries, the progress and QR dialogs are closed. The page
                            // moves on only if the timer has finished; otherwise the user stays on
                            // the waiting page.
                            dismissProgress()
                            paymentWaitingView?.ctQris?.dialogDismiss()
                            if (mPaymentViewModel.isAfterTimerFinish == true) {
                                mPaymentViewModel.let { paymentVM ->
                                    paymentVM.isAfterTimerFinish = false

                                    // doStatusCheck true marks the outcome as still open for the
                                    // status screen.
                                    redirectToStatusPage(
                                        paymentVM.mPaymentTransId,
                                        doStatusCheck = true,
                                        "PENDING",
                                        it.data.checkStatusResp.proTip, checkStatusResp = it.data.checkStatusResp
                                    )
                                }
                            }
                        }
                    }
                    "SUCCESS" -> {
                        TraceUtils.logE("payment status", "success")
                        dismissProgress()
                        redirectToStatusPage(
                            mPaymentViewModel.mPaymentTransId,
                            doStatusCheck = false,
                            status,
                            it.data.checkStatusResp.proTip,
                            teBusPromo = it.data.teBusPromo,
                            checkStatusResp = it.data.checkStatusResp,
                            tokenizationObject = it.data.tokenization
                        )
                    }
                    else -> {
                        TraceUtils.logE("payment status", "failed")
                        dismissProgress()
                        redirectToStatusPage(
                            mPaymentViewModel.mPaymentTransId,
                            doStatusCheck = false,
                            "FAILED",
                            it.data.checkStatusResp.proTip, checkStatusResp = it.data.checkStatusResp
                        )
                    }
                }
            }
        }
    }

    private fun logEvent(
        aPageName: String = mState,
        aAction: String,
        aCategory: String = "",
        aActionData: String = "",
        isSpecialCharRequired: Boolean = false,
        aLabel: String = ""
    ) {
        // Note the mapping: the label becomes the event's page name, and aPageName becomes its
        // state.
        val eventProperty = EventProperties(
            aElementType = aCategory,
            aActionData = aActionData
        )

        val eventObject = EventObject(
            aState = aPageName,
            aPageName = aLabel,
            aAction = aAction,
            aProperty = eventProperty
        )
        mActivity.logEvent(eventObject, 2, mPurchaseObject)
    }

    private fun loadImage(view: AppCompatImageView, icon: String) {
        val aImageUtils = AppImageUtils()
        // Spaces in the icon URL are encoded as %20 before loading.
        aImageUtils.loadImageResource(mContext, view, icon.replace(" ", "%20"), object : ImageLoadCallback() {})
    }

    /**
     * Puts the channel icon and name where the message's placeholder sits, from the first "{" to
     * the first "}". Nothing is set until the icon loads, and with an empty icon URL this method
     * never changes the text.
     */
    private fun textWithImage(view: TextView, iconUrl: String, name: String, message: String) {
        val start = message.indexOf("{", 0, false)
        val end = message.indexOf("}", 0, false)

        if (iconUrl.isNotEmpty())
            Glide.with(this).asDrawable().load(iconUrl).into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    // Replace the {...} placeholder with the channel icon followed by the channel name
                    val text = SpannableStringBuilder(message)
                    // For example, "Pay via {x} now" gives start 8 and end 10. The range 8..10
                    // becomes " Name", and the icon span covers index 8, the inserted space, so
                    // the icon sits before the name. Without a "{" before a "}", the plain message
                    // is shown.
                    if (start in 0 until end) {
                        text.replace(start, end + 1, " $name")
                        // The icon is drawn as a square 1.2 times the text's line height.
                        val size = (view.lineHeight * 1.2).toInt()
                        resource.setBounds(0, 0, size, size)
                        text.setSpan(
                            ImageSpan(resource, DynamicDrawableSpan.ALIGN_BOTTOM),
                            start,
                            start + 1,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                    view.text = text
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }

    /**
     * Fills the channel row, the notes banner and the group-specific section, then starts the
     * countdown. Everything after the notes banner needs a non-null expiry time; when it is null,
     * only the channel row and notes appear.
     */
    private fun processWaitingPage(
        view: PaymentWaitingBinding, @Suppress("Deprecation") expiryTime: Int?,
        actionData: String?,
        proTip: String?,
        initiateObject: InitiatePaymentObject?
    ) {
        view.inChannel.tvChannelName.text = mSelectedChannel?.name
        mSelectedChannel?.icon?.let {
            loadImage(view.inChannel.ivChannel, it)
        }
        // A non-empty pro tip shows a grey info banner titled with the notes string.
        if (proTip?.isNotEmpty().isTrue()) {
            view.toastLayout.root.visibility = View.VISIBLE
            view.toastLayout.layoutToast.visibility = View.VISIBLE
            view.toastLayout.layoutToast.backgroundTintList = ColorStateList.valueOf(
                ContextCompat.getColor(
                    mContext,
                    renvaro.sdk.lib.R.color.grey
                )
            )
            view.toastLayout.ivToastIcon.setImageResource(renvaro.sdk.lib.R.drawable.ic_info)
            view.toastLayout.tvTitle.text = mContext.getString(R.string.notes)
            view.toastLayout.tvMessage.text = proTip
        }
        if (expiryTime != null) {
            dismissProgress()
            view.tvHeaderText.visibility = View.VISIBLE
            // A null action data becomes an empty string for the virtual-account and wallet paths.
            // The QR path gets the original value.
            val adjValue = actionData ?: ""
            mSelectedChannel?.let { channel ->
                if (channel.groupId.equals("VIRTUAL", true)) {
                    view.inChannel.root.visibility = View.GONE
                    view.inVirtualAccount.root.visibility = View.VISIBLE
                    // A virtual account replaces the channel row with the account section.
                    bindVAHowTopPayNCode(view, channel, adjValue)
                } else if (channel.groupId.equals("wallet", true)) {
                    // Wallet channels get an action button that opens the matching app with the
                    // action data, chosen by exact channel id. An id that matches no case only
                    // logs the tap.
                    view.cbAction.apply {
                        visibility = View.VISIBLE
                        text = mContext.getString(R.string.open_replace_app, channel.name)
                        setOnClickListener {
                            logEvent(
                                aAction = "click_btn_primary",
                                aCategory = "app redirection",
                                aActionData = text.toString()
                            )
                            when (channel.channelId) {
                                "DANA" -> {
                                    IntentUtils.openWalletApps(mActivity, adjValue, "id.dana")
                                }
                                "GOPAY" -> {
                                    if (channel.connected.isTrue()) {
                                        // A connected wallet with this id pays in the web view
                                        // instead of the app. The title is set first because
                                        // redirectToPaymentWebView reads mCDTitle for the header.
                                        mCDTitle = AppStrings.getInstance().getString(mActivity, "gopay_title",R.string.gopay)
                                        redirectToPaymentWebView(
                                            adjValue,
                                            uniqueTransCode = ""
                                        )
                                    } else
                                        IntentUtils.openWalletApps(mActivity, adjValue, "com.gojek.app")
                                }
                                "SHOPEEPAY" -> {
                                    IntentUtils.openWalletApps(mActivity, adjValue, "com.shopee.id")
                                }
                                "OVO" -> {
                                    IntentUtils.openWalletApps(mActivity, adjValue, "ovo.id")
                                }
                            }
                        }
                    }
                    // Clicks the button at once, so the wallet app opens as soon as the page
                    // appears. The button stays visible for another attempt.
                    view.cbAction.performClick()
                } else if (channel.groupId.equals("QRIS", true)) {
                    loadQrisWaitingPage(view, expiryTime, actionData, proTip, channel)
                }
            }
            view.iohTimer.apply {
                initListener(callBack = this@PaymentWaitingFragment)
                // The countdown gets the expiry multiplied by 60 for a new payment (15 becomes
                // 900), or the value unchanged when a transactionDetail was passed. This fragment
                // is the listener, so onTimerFinish runs at the end.
                start(if (transactionDetail == null) expiryTime * 60 else expiryTime)
            }
        }
    }

    private fun stopCountDownTimer() {
        // Only a built waiting page has a timer to stop. redirectToStatusPage calls this before
        // navigating.
        paymentWaitingView?.let {
            it.iohTimer.stop()
        }
    }

    private fun dismissProgress() {
        mDialog?.dismiss()
    }

    /**
     * A stored Quarilor result is consumed once and the flag cleared. Every other resume, including
     * a return from a wallet app, triggers a fresh status check.
     */
    override fun onResume() {
        super.onResume()
        if (mHasQuarilorResponse) {
            if (mQuarilorTransactionStatus)
                redirectToStatusPage(mQuarilorOrderId, false, "SUCCESS", null)
            else
                redirectToStatusPage(mQuarilorOrderId, false, "FAILED", null)
            mHasQuarilorResponse = false
        } else
            mPaymentViewModel.checkPaymentStatus(mActivity, mPaymentViewModel.mPaymentTransId)
    }

    /**
     * Each retry waits mTimeDelay seconds, then decrements mTotalCalls and asks for the status.
     * The decrement happens when the callback runs, not when it is posted, and the result returns
     * through the observer in handleAPISuccess.
     */
    private fun checkPaymentStatus() {
        TraceUtils.logE("time delay", mTimeDelay.toString())
        mHandler.postDelayed({
            mTotalCalls--
            mPaymentViewModel.checkPaymentStatus(mActivity, mPaymentViewModel.mPaymentTransId)
        }, mTimeDelay * 1000)
    }

    private fun showCommonErrorDialog(message: String) {
        // Builds a bottom message dialog with the failure image, the given message and an OK
        // button, with fixed state and category strings set on the dialog object.
        val dialog = CommonDialogObject()
        dialog.aImage = R.drawable.ic_failed
        dialog.aTitle = mContext.getString(R.string.wcpyp)
        dialog.aMessage = message
        dialog.aPositiveButton = PositiveButtonObject().apply {
            aText = getString(R.string.ok)
        }
        dialog.aState = "waiting for payment page"
        dialog.aCategory = "bottomDrawer_paymentError"
        DialogUtils.showBottomMessageDialog(mActivity, dialog, null, null)
    }

    /**
     * Shows the channel and the virtual account number parsed from actionData, wires the copy
     * button, and loads the payment steps.
     */
    private fun bindVAHowTopPayNCode(view: PaymentWaitingBinding, channel: Channel, actionData: String) {
        channel.icon?.let {
            loadImage(view.inVirtualAccount.ivChannel, it)
        }
        view.inVirtualAccount.tvChannelName.text = channel.name

        var vNum: String? = ""

        if (actionData.isNotEmpty()) {
            // The number is the fourth "["-separated part, or the third when there are exactly
            // three parts. For example, "a[b[c[12345]" splits into four parts, giving "12345]".
            val splitData = actionData.split(Regex("\\["))
            vNum = if (splitData.size >= 4)
                splitData[3]
            else if (splitData.size >= 3)
                splitData[2]
            else ""
        }
        view.clVirtualAccount.visible()
        // Keeps the first trimmed-length-minus-one characters, so "12345]" shows as "12345". A
        // blank number shows an empty text.
        view.tvVAN.text = if (vNum.isNullOrBlank()) "" else vNum.substring(0, vNum.trim().length - 1)

        view.tvCopy.setOnClickListener {
            // The raw action data is passed, and copyToClipBoard parses the number again the same
            // way.
            copyToClipBoard(actionData)
            logEvent(
                aAction = "click_btn",
                aCategory = "copy virtual account code",
                aActionData = view.tvVAN.text.toString()
            )
        }
        showPaymentSteps(view, channel)
    }

    private fun showPaymentSteps(view: PaymentWaitingBinding, channel: Channel) {
        // Registers the observer through observeOnce before requesting the data, so a result
        // posted by getVABankingSteps is not missed. The map is keyed by channel id, and a channel
        // with no entry shows no steps.
        observeOnce(mPaymentViewModel.mVABankingStepsObject, this) { banksList ->
            banksList?.let { banks ->
                val items = banks[channel.channelId]
                items?.let {
                    // The how-to-pay heading is hidden for a QRIS channel id, while the steps list
                    // itself is shown either way.
                    view.inVirtualAccount.tvHowToPay.visibility = if (channel.channelId.equals("QRIS", true)) {
                        View.GONE
                    } else View.VISIBLE
                    view.inVirtualAccount.llHowToPaySteps.visibility = View.VISIBLE
                    view.inVirtualAccount.rvItems.adapter = PaymentModeAdapter(requireContext()).apply {
                        // The steps are cast to ArrayList<STEPS> for the adapter.
                        setItems(it as ArrayList<STEPS>)
                    }
                }
            }
        }
        mPaymentViewModel.getVABankingSteps()
    }

    private fun copyToClipBoard(actionData: String?) {
        // Parses the account number like bindVAHowTopPayNCode, drops its last character, copies it
        // and shows the copied toast. Nothing is copied when no number is found, and any exception
        // is logged instead of thrown.
        try {
            val clipboard = mContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            var vNum = ""
            if (actionData?.isNotEmpty().isTrue()) {
                val splitData = actionData?.split(Regex("\\["))
                splitData?.let {
                    vNum = if (it.size >= 4)
                        it[3]
                    else if (it.size >= 3)
                        it[2]
                    else ""
                }
            }

            if (vNum.isNotEmpty()) {
                vNum = vNum.substring(0, vNum.length - 1)
                val clip = ClipData.newPlainText("label", vNum)
                clipboard.setPrimaryClip(clip)
                paymentWaitingView?.customToastView?.show()
                paymentWaitingView?.customToastView?.setText(
                    mContext.getResources().getString(R.string.vnsc)
                )
            }
        } catch (e: Exception) {
            TraceUtils.logException(e)
        }
    }

    /**
     * Packs everything the status screen needs into a bundle and navigates there. The back stack
     * is popped to the home destination, which is kept, so back from the status screen returns
     * home rather than here.
     */
    private fun redirectToStatusPage(
        paymentTransId: String?,
        doStatusCheck: Boolean,
        status: String,
        proTip: String?,
        teBusPromo: TebusPromo? = null,
        checkStatusResp: CheckStatusResp? = null,
        tokenizationObject: SmartAlert? = null
    ) {
        // The film-button object is built only when the response has a non-empty button text.
        val checkStatusRespK: CheckStatusRespK? = if (checkStatusResp?.klikFilmButton.isNullOrEmpty().not())
            CheckStatusRespK(checkStatusResp?.klikFilmButton, checkStatusResp?.klikFilmUrl)
        else null

        val navOption: NavOptions = NavOptions.Builder()
            .setPopUpTo(R.id.navigation_my_im3, false)
            .build()

        // The timer is stopped first so it does not finish and start another status check after
        // the screen has left.
        stopCountDownTimer()
        val navController = mActivity.navController

        navController?.let {

            val bundle = Bundle()
            // With walletMSISDN set, the method label is the channel name, a line break and the
            // zero-prefixed wallet number. Otherwise it is the name plus a space.
            mSelectedChannel?.let { channel ->
                val walletName: String = if (channel.walletMSISDN == true) channel.name + " " + "" + " \n " +
                        AppUtils.getMsisdnZeroAppended(mPurchaseObject?.walletMSISDN?:"") else channel.name + " "
                // add payment method to the key value list
                if (!mKeyValueList?.get(1)?.key.equals(mContext.getString(R.string.paymentmethod)))
                    // The row is inserted only if index 1 does not already hold the payment method
                    // key, so repeated redirects do not add it twice.
                    mKeyValueList?.add(1, KeyValueData(mContext.getString(R.string.paymentmethod), walletName, channel.icon))

                // The same label is stored on the purchase object, which is forwarded below as
                // purchaseDetails.
                mPurchaseObject?.paymentMethod = walletName
            }

            mKeyValueList?.let { keyValueList -> bundle.putParcelableArrayList("keyValueList", keyValueList) }

            mECKeyValueList?.let { ecKeyValueList -> bundle.putParcelableArrayList("ecKeyValueList", ecKeyValueList) }
            mPurchaseObject?.additionalInfo?.let { additionalInfo -> bundle.putParcelable("additionalInfo", additionalInfo) }
            mPurchaseObject?.bonusList?.let { bonusList -> bundle.putParcelableArrayList("bonusList", bonusList) }

            if (checkStatusRespK != null) {
                bundle.putParcelable("checkStatusRespK", checkStatusRespK)
            }

            if (teBusPromo != null) {
                bundle.putParcelable("teBusPromo", teBusPromo)
            }

            // When called from onResume, this id is the stored Quarilor order id rather than the
            // view model's transaction id.
            bundle.putString("transId", paymentTransId)
            bundle.putBoolean("doStatusCheck", doStatusCheck)
            bundle.putString("status", status)
            bundle.putString("proTip", proTip)
            bundle.putString("k_button", checkStatusResp?.klikFilmButton)
            bundle.putString("k_url", checkStatusResp?.klikFilmUrl)

            bundle.putString("offerType", mPurchaseObject?.offerType)
            bundle.putString("transType", mPurchaseObject?.transType)
            contractRenewalObject?.packageAlert?.let { value -> bundle.putString("packageAlert", value) }
            // isByopPack is true when the purchase has a non-empty byopQuota.
            bundle.putBoolean("isByopPack", mPurchaseObject?.byopQuota.isNullOrEmpty().not())
            mPurchaseObject?.let { purchaseObject -> bundle.putParcelable("purchaseDetails", purchaseObject) }
            bundle.putParcelable("tokenizationObject", tokenizationObject)
            bundle.putString("countIntervals",mCountIntervals)
            it.navigate(R.id.navigate_status, bundle, navOption)
        }
    }

    /**
     * Shows the embedded web view over the page with mCDTitle in the header. actionData is loaded
     * once the web view reports it is available.
     */
    private fun redirectToPaymentWebView(actionData: String, uniqueTransCode: String) {
        val cvw = mBinding.cvw
        mListener?.onFragmentInteraction(
            HeaderTypes.IMAGE_TEXT,
            R.drawable.ic_arrow_left,
            mCDTitle,
            -1,
            "",
            true
        )
        cvw.visibility = View.VISIBLE
        // The activity's result handler serves the web view's permission requests.
        cvw.setWrapperWebViewPermissionHandler(mActivity.getActivityResultHandler())
        cvw.setCustomWebViewWrapperCallbacks(object : CustomWebViewWrapperCallbacks {
            override fun onWebViewAvailable() {
                cvw.getCustomWebView()?.apply {
                    // The success URL hides the web view and starts a status check. Other app
                    // links are opened, or refused with a toast, by the web view itself.
                    setCallBackURL("https://payments.example/response-success-payment")
                    setIBrowserRedirect(object : CustomWebView.IBrowserRedirect {
                        override fun onCallbackRedirect() {
                            // Hiding the web view first reveals the waiting page behind it while
                            // the status is checked.
                            cvw.visibility = View.GONE
                            mPaymentViewModel.checkPaymentStatus(mActivity, mPaymentViewModel.mPaymentTransId)
                        }

                        override fun onConsoleMessage(message: String?) {}

                        override fun onJsAlert(message: String?) {}

                        override fun redirect(url: String?) {}
                    })
                    loadPage(actionData)
                }
            }

            override fun onWebViewNoAvailable() {}

            // Back from the system settings: try the web view again.
            override fun onSettingsUpdate() {
                cvw.loadWebView(mContext)
            }
        })
        // Starts loading; onWebViewAvailable then configures the callback and loads the page.
        cvw.loadWebView(mContext)
    }

    /**
     * Lets callers check whether onCreateView has run before touching mBinding.
     */
    fun isBindingInitialized(): Boolean = this::mBinding.isInitialized

    /**
     * Reuses the existing waiting page when there is one. Otherwise it inflates the page into
     * flPaymentWaiting, fills the static parts once, and stores it in paymentWaitingView.
     */
    private fun showFinalWaitingPage(
        expiryTime: Int?,
        actionData: String?,
        proTip: String?,
        initiateObject: InitiatePaymentObject?
    ) {
        paymentWaitingView?.run {
            processWaitingPage(this, expiryTime, actionData, proTip, initiateObject)
        } ?: run {
            // Clears the container so only one waiting page is attached.
            mBinding.flPaymentWaiting.removeAllViews()
            PaymentWaitingBinding.inflate(layoutInflater).apply {
                mBinding.flPaymentWaiting.addView(root)

                // Close navigates to the home destination, popping back to it. For a QR channel,
                // loadQrisWaitingPage later replaces this listener with the share action.
                cbClose.setOnClickListener {
                    val action = cbClose.text.toString()
                    logEvent(
                        aAction = "click_btn",
                        aCategory = "package detail page",
                        aActionData = action
                    )
                    val navOption: NavOptions = NavOptions.Builder().setPopUpTo(R.id.navigation_my_im3, false).build()
                    val navController = mActivity.navController
                    navController?.let {
                        val bundle = Bundle()
                        it.navigate(R.id.navigation_my_im3, bundle, navOption)
                    }
                }

                mKeyValueList?.let { list ->
                    list.forEach { keyValueData ->
                        val rowItemsView = RowItemPaymentStatusCardBinding.inflate(layoutInflater)
                        rowItemsView.tvKey.text = keyValueData.key
                        rowItemsView.tvValue.text = keyValueData.value
                        rowItemsView.tvMsisdn.visibility = View.GONE
                        // The active period is shown under the row whose key matches the reload
                        // amount string, ignoring case, and only when the purchase has one.
                        if (mPurchaseObject?.activePeriod?.isNotEmpty().isTrue() &&
                            keyValueData.key.equals(mContext.getString(R.string.reloadamount), true)
                        ) {
                            rowItemsView.tvMsisdn.apply {
                                text = mPurchaseObject?.activePeriod
                                visibility = View.VISIBLE
                                setTextColor(ContextCompat.getColor(mActivity, R.color.gray12))
                            }
                        }
                        llItems.addView(rowItemsView.root)
                    }
                }

                mECKeyValueList?.let { list ->
                    list.forEach { keyValueData ->
                        val rowItemsView = RowItemEmergencyServiceCardBinding.inflate(layoutInflater)
                        rowItemsView.tvKey.text = keyValueData.key
                        rowItemsView.tvValue.text = keyValueData.value
                        ecllItems.addView(rowItemsView.root)
                    }
                    // The emergency card is hidden when its list is empty.
                    ecLayoutDetails.isVisible = (list.size > 0)
                }

                mSelectedChannel?.let { channel ->
                    inChannel.tvChannelName.text = channel.name
                    channel.icon?.let {
                        loadImage(inChannel.ivChannel, it)
                    }
                    // Virtual-account channels use a different header message. In both cases
                    // textWithImage fills the placeholder with the icon and name.
                    val message: String = if (channel.groupId.equals("virtual", true))
                        mContext.getString(R.string.virtalbank)
                    else mContext.getString(R.string.cpobtro)

                    textWithImage(tvHeaderText, channel.icon ?: "", channel.name ?: "", message)

                    // For a channel id containing the matched substring, the balance line shows
                    // the wallet number. It falls back to the display number when the wallet
                    // number is empty.
                    if (channel.channelId.isNullOrEmpty().not() &&
                        channel.channelId!!.contains("ovo", true)
                    ) {
                        mPurchaseObject?.let {
                            inChannel.tvBalance.apply {
                                setTextColor(ContextCompat.getColor(mContext, renvaro.sdk.lib.R.color.black))
                                text = Utils.getMsisdnWithZeroPrefix(
                                    if (it.walletMSISDN?.isEmpty().isTrue()) it.displayMSISDN
                                    else it.walletMSISDN
                                )
                                visibility = View.VISIBLE
                            }
                        }
                    }
                    // A connected channel with a tokenized number shows the dot string five times
                    // followed by only that number's digits. For example, "ab12-34" shows the dots
                    // and then "1234".
                    if (channel.connected.isTrue() && channel.tokenizationMsisdn?.isEmpty().isTrue().not()) {
                        inChannel.tvGopayBalance.apply {
                            setTextColor(ContextCompat.getColor(mContext, renvaro.sdk.lib.R.color.black))
                            text = StringBuilder().append(
                                mActivity.getString(com.selvifen.utils.R.string.dot).repeat(5)
                            ).apply {
                                append(channel.tokenizationMsisdn?.filter(Char::isDigit))
                            }.toString()
                            visibility = View.VISIBLE
                        }
                    }
                    // QR channels get the QR section here, and processWaitingPage below fills the
                    // parts shared by all channels.
                    if (channel.groupId.equals("QRIS", true)) {
                        loadQrisWaitingPage(this, expiryTime, actionData, proTip, channel)
                    }
                    if (channel.groupId.equals("oneclick", true)) {
                        // One-click channels start the Quarilor flow, whose results come back
                        // through the callbacks at the end of this class.
                        startQuariLorPayment()
                    }
                }

                // Runs on the first build as well, so the timer and group sections are set up on
                // both paths.
                processWaitingPage(this, expiryTime, actionData, proTip, initiateObject)
                // Stored so that later calls take the reuse branch above.
                paymentWaitingView = this
            }
        }
    }

    private fun startQuariLorPayment() {
        // The Quarilor SDK is started only when both a purchase object and a transaction id exist.
        if (mPurchaseObject == null || mPaymentViewModel.mPaymentTransId == null) return
        TraceUtils.logE("Quarilor SDK", "SDK init fo payment success with TransId ${mPaymentViewModel.mPaymentTransId}")
        // Initialization reports back through onIPInitSuccess or onIPInitFailed.
        mQuarilorUtils.initQuarilorSDK(mActivity, QuarilorUtils.REQUEST.INITWITHCB.id)
    }

    /**
     * Swaps the other-payments section for the QR control and turns the two buttons into download
     * and share actions.
     */
    private fun loadQrisWaitingPage(
        view: PaymentWaitingBinding, @Suppress("Deprecation") expiryTime: Int?,
        actionData: String?,
        proTip: String?,
        channel: Channel
    ) {
        view.ctQris.visible()
        view.llOtherPayments.gone()
        view.ctQris.paymentViewModel(mPaymentViewModel)
        view.ctQris.setPaymentQrisWaiting(mPurchaseObject, mECKeyValueList, actionData, proTip, channel.icon ?: "",isDynamicTopup)

        // A null action data is stored as the text "null", because toString on a nullable value
        // returns that text.
        aActionData1 = actionData.toString()

        view.cbAction.apply {
            visibility = View.VISIBLE
            icon = ContextCompat.getDrawable(mActivity, R.drawable.ic_auto_download_white)
            text = mContext.getString(R.string.dqc)
            setOnClickListener {
                // Download records the expiry time, then requests permission with id 6666. granted
                // handles that id by opening the preview with mDownloadDRId.
                mTransactionExpiryTime = expiryTime
                // storage permission is needed to download the QR code
                mActivity.permissionChecker(6666, "STORAGE", this@PaymentWaitingFragment)
            }
        }
        view.cbClose.apply {
            visibility = View.VISIBLE
            icon = ContextCompat.getDrawable(mActivity, R.drawable.share_black)
            iconTint = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.red))
            text = mContext.getString(R.string.sqc)
            setOnClickListener {
                // mTransactionExpiryTime is set by both the share and the download buttons before
                // the due date is built.
                mTransactionExpiryTime = expiryTime
                // Share skips the permission step and opens the preview with mShareDRId.
                getQRCodePreview(mShareDRId)
            }
        }
    }

    /**
     * On expiry, retries stop and isAfterTimerFinish is set. A PENDING answer to this final check
     * then redirects as pending, while SUCCESS or any other result redirects as usual.
     */
    override fun onTimerFinish() {
        mTotalCalls = 0
        paymentWaitingView?.ctQris?.dialogDismiss()
        mPaymentViewModel.let {
            it.isAfterTimerFinish = true
            it.checkPaymentStatus(mActivity, mPaymentViewModel.mPaymentTransId)
        }

    }

    /**
     * Fetches the popup content and opens the dialog with the given request id. On error nothing
     * is shown.
     */
    private fun getQRCodePreview(requestId: Int) {
        mPaymentViewModel.getScanToPayDialogObject(object : IDataHandler {
            override fun onDataSuccess(aApi: Int, aData: Any?) {
                // The data is cast to ScanToPayPopupData, so any other type throws here.
                val responseData = aData as ScanToPayPopupData
                openScanQRCodeDialog(requestId, responseData)
            }

            override fun onDataError(aOnError: APIOnError) {
            }
        })
    }

    private fun openScanQRCodeDialog(requestId: Int, responseData: ScanToPayPopupData) {
        // The message template follows the activity's language code, with ID choosing the first
        // text. Both texts carry the [AMOUNT] and [DATE] placeholders.
        val scanData = if (mActivity.getLangCode().equals("ID", true)) "<b>*Checkout Telah Dibuat.</b>*\n " +
                "<br/>\n <br/>\n" + " 💸 Jumlah Pembelian: <b>*[AMOUNT]*</b> " +
                "<br/>\n 📅 Tenggat Waktu: <b>*[DATE]*</b>" +
                "<br/><br/>Silakan gunakan kode QR ini untuk membayar pesanan.\n"
        else "<b>*Check out has been made.</b>*\n " +
                "<br/>\n <br/>\n" + " 💸 Purchase Amount: <b>*[AMOUNT]*</b> " +
                "<br/>\n 📅 Due Date: <b>*[DATE]*</b>" +
                "<br/><br/>Please use this QR code to make the payment for your order.\n"

        // Either value may be empty: the tariff when there is no purchase object, and the date
        // when there is no expiry time.
        val scanTaxDetail = scanData.replace("[AMOUNT]", getPurchaseTariff())
            .replace("[DATE]", getPurchaseExpireDate())

        val dialogRequestObject = ScanToPayRequestObject(
            requestId,
            aActionData1,
            responseData.title,
            responseData.acceptedPaymentModes,
            responseData.headerImageList,
            scanTaxDetail
        )

        // The dialog result comes back to this fragment in onOK or onCancel with the same request
        // id.
        DialogUtils.showScanToPayDialog(mActivity, dialogRequestObject, this)
    }

    private fun getPurchaseTariff(): String {
        return if (mPurchaseObject != null)
            AppUtils.getAmountWithConversion(mPurchaseObject!!.tariff.toString(), mContext)
        else ""
    }

    private fun getPurchaseExpireDate(): String {
        // mTransactionExpiryTime starts at 0 and is set by the QR buttons, so the date uses the
        // expiry time from the last button press.
        return if (mTransactionExpiryTime != null)
            DateUtils().getCalculateFutureDate(mTransactionExpiryTime!!).toString()
        else ""
    }

    override fun granted(requestId: Int) {
        // Only request id 6666, the QR download, is handled; other granted ids do nothing.
        when (requestId) {
            6666 -> getQRCodePreview(mDownloadDRId)
        }
    }

    override fun denied(requestId: Int) {
    }

    override fun onCancel(aRequestId: Int, aData: Any?) {
    }

    override fun onOK(aRequestId: Int, aData: Any?) {
        // Only the download id shows a toast that stays until closed, with the download message.
        // The share id does nothing here.
        when (aRequestId) {
            mDownloadDRId -> {
                paymentWaitingView?.run {
                    customToastView.disableAutoHide()
                    customToastView.showClose()
                    customToastView.show()
                    customToastView.text = mContext.resources.getString(R.string.tqchbsd)
                }
            }
        }
    }

    override fun onClick(view: View?) {
    }

    override fun onStartIconClick() {
        // Logs the back tap before the base class handles it.
        logEvent(
            aAction = "click_btn",
            aCategory = mActivity.getState("package detail"),
            aActionData = "back"
        )
        super.onStartIconClick()
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle) = PaymentWaitingFragment().apply {
            arguments = bundle
        }
    }

    override fun onIPInitSuccess(requestId: Int?) {
        // Starts the SDK payment only when both the purchase object and the transaction id exist.
        // Otherwise a successful init leaves no stored result.
        mPurchaseObject?.let {
            if (mPaymentViewModel.mPaymentTransId != null) {
                TraceUtils.logE(
                    "Quarilor SDK",
                    "SDK init fo payment success with TransId ${mPaymentViewModel.mPaymentTransId}"
                )
                mQuarilorUtils.startPayment(mPaymentViewModel.mPaymentTransId!!, it, mActivity)
            }
        }
    }

    override fun onIPInitFailed(requestId: Int?) {
        TraceUtils.logE("Quarilor SDK", "SDK init fo payment failed")
        // An init failure is stored as a failed result under the transaction id, or an empty id,
        // for onResume to redirect.
        mQuarilorOrderId = mPaymentViewModel.mPaymentTransId ?: ""
        mHasQuarilorResponse = true
        mQuarilorTransactionStatus = false
    }

    /**
     * A null orderId is ignored entirely, leaving no Quarilor result for onResume.
     */
    override fun onIPPaymentSuccess(orderId: String?) {
        orderId?.let {
            TraceUtils.logE("Quarilor SDK", "Payment for orderId $orderId success")
            mHasQuarilorResponse = true
            mQuarilorTransactionStatus = true
            mQuarilorOrderId = it
        }
    }

    override fun onIPPaymentFailed(orderId: String?) {
        // Like a success, a non-null orderId is stored for onResume, but as FAILED.
        orderId?.let {
            TraceUtils.logE("Quarilor SDK", "Payment for orderId $orderId failed")
            mHasQuarilorResponse = true
            mQuarilorTransactionStatus = false
            mQuarilorOrderId = it
        }
    }

    override fun onGetPayId(payId: String?, requestId: Int?, supportedIndicator: Int?, errorCode: Int?) {
    }

    override fun back(): Boolean {
        // With the connected-wallet web view on screen, back hides the web view, checks the status
        // and returns false. Every other case returns true.
        if (isGopayConnected()) {
            if (mBinding.cvw.isShown) {
                mBinding.cvw.visibility = View.GONE
                mPaymentViewModel.checkPaymentStatus(mActivity, mPaymentViewModel.mPaymentTransId)
                return false
            }
        }
        return true
    }

    private fun isGopayConnected(): Boolean {
        // True only when the channel id equals the literal below, ignoring case, and connected is
        // true.
        return mSelectedChannel?.channelId.equals("GOPAY", true)
                && mSelectedChannel?.connected == true
    }

    override fun onDestroyView() {
        mCountDownTimer?.cancel()
        // Pending delayed status checks are removed so none runs after the view is gone. Passing
        // null clears every callback and message on this handler.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
