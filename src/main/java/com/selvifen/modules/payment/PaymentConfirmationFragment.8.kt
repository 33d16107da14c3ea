package com.selvifen.modules.payment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.ContactsContract
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import androidx.navigation.NavOptions
import com.bumptech.glide.Glide
import com.selvifen.base.BaseFragment
import com.selvifen.base.constants.HeaderTypes
import com.selvifen.common.ActivityResultHandler
import com.selvifen.common.ContactPicked
import com.selvifen.controls.CustomTextInputEditText
import com.selvifen.controls.IOHTimer
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.ProgressDialog
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.imagemodule.AppImageUtils
import com.selvifen.modules.contactretrival.model.ContactDetails
import com.selvifen.modules.contractrenewal.model.ContractRenewalObject
import com.selvifen.modules.inbox.model.TebusPromo
import com.selvifen.modules.payment.adapters.PaymentModeAdapter
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.CheckStatusResp
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.model.STEPS
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.google.gson.Gson
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPaymentConfirmationBinding
import com.ixranix.bimatri.databinding.PaymentWaitingBinding

class PaymentConfirmationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    ContactPicked.ContactSelectionCallback, PermissionCallback, IOHTimer.IIOHTimerCallBack, IQuarilorCallBack {
    var mPermissionLauncher: ActivityResultHandler<Array<String>, Map<String, Boolean>>? = null
    var mActivityResultHandler: ActivityResultHandler<Intent, ActivityResult>? = null
    var mDialog: ProgressDialog? = null
    var mKeyValueList: ArrayList<KeyValueData>? = null
    var mECKeyValueList: ArrayList<KeyValueData>? = null
    var mPurchaseObject: PurchaseObject? = null
    var contractRenewalObject: ContractRenewalObject? = null
    var mSelectedChannel: Channel? = null

    var mDownloadDRId = 0
    val mPaymentWarningDRId = 0
    val mInEligibilityDRId = 0
    val mESBEligibilityErrorDRId = 0
    val mUpgradeDowngradeAJDRId = 0
    val mPaymentFailed = 0

    var nameDetails = ""

    var mTotalCalls = 0
    var mTimeDelay: Long = 0
    val mHandler = Handler(Looper.getMainLooper())

    lateinit var binding: FragmentPaymentConfirmationBinding
    var paymentWaitingView: PaymentWaitingBinding?= null

    /**
     * The observer is registered before getVABankingSteps() is called so the result cannot be
     * emitted before anyone listens. observeOnce handles only one emission, so each call here adds
     * one new observer.
     */
    private fun showPaymentSteps(binding: PaymentWaitingBinding, mSelectedChannel: Channel) {
        mPaymentViewModel.mVABankingStepsObject.observeOnce(this) { stepsObjectMap ->
            if (stepsObjectMap != null) {
                val stepsObject = stepsObjectMap[mSelectedChannel.channelId]
                if (stepsObject != null) {
                    // The "How to pay" label is hidden only for the QRIS channel, compared
                    // case-insensitively. The step list itself is still shown.
                    binding.inVirtualAccount.tvHowToPay.isVisible =
                        !(mSelectedChannel.channelId.equals("QRIS", ignoreCase = true))
                    binding.inVirtualAccount.llHowToPaySteps.isVisible = true
                    binding.inVirtualAccount.rvItems.adapter =
                        PaymentModeAdapter(requireContext()).apply {
                            // The map value must really be an ArrayList<STEPS>. Any other type
                            // throws ClassCastException here.
                            setItems(stepsObject as ArrayList<STEPS>)
                        }
                }
            }
        }
        mPaymentViewModel.getVABankingSteps()
    }

    private fun showCommonErrorDialog(errorMsg: String) {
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
        // A when runs only the first branch whose id equals drawerId. Branch order therefore
        // decides the handler whenever two of these ids hold the same value.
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

            // The toast is made to stay and get a close button instead of hiding by itself.
            mDownloadDRId -> {
                paymentWaitingView?.let {
                    it.customToastView.disableAutoHide()
                    it.customToastView.showClose()
                    it.customToastView.show()
                    it.customToastView.text = mContext.resources.getString(R.string.tqchbsd)
                }
            }
        }
    }

    override fun onCancel(drawerId: Int, extra: Any?) {
        // A when runs only the first branch whose id equals drawerId, so branch order matters when
        // ids share a value.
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
                // popUpTo with inclusive false keeps navigation_my_im3 and clears everything above
                // it. Navigating to it then leaves a single copy on top.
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
            // The callback continues only when every requested permission is granted. On denial
            // nothing happens and no result is reported.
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
        if (isPermissionGranted) {
            try {
                // Picking from Phone.CONTENT_URI returns a phone-number row rather than a whole
                // contact.
                val aContactIntent =
                    Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI)
                // mRequestCode is passed through unchanged, so only 5555 reaches the contact
                // parsing below.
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
            // A cancelled pick or an empty result is ignored without notice.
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
        binding.apply {
            cvw.apply {
                // The header is switched to the back and help icons before the web view becomes
                // visible.
                mListener?.onFragmentInteraction(
                    HeaderTypes.IMAGE,
                    R.drawable.ic_arrow_left,
                    "",
                    R.drawable.ic_question_mark,
                    "",
                    true
                )
                visibility = View.VISIBLE
                // The permission handler and callbacks must be set before loadWebView so that the
                // first page load already uses them.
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
        transId: String, doStatusCheckApi: Boolean, status: String, uiMessage: String,
        tebusPromo: TebusPromo? = null, checkStatusResp: CheckStatusResp? = null,
    ) {
        // Gson turns a null checkStatusResp into the text "null", so the log line is still
        // written.
        val response = Gson().toJson(checkStatusResp)
        TraceUtils.logE("checkStatusResp", response)

        val options = NavOptions.Builder()
            .setPopUpTo(
                R.id.navigation_my_im3,
                false
            )
            .build()
        // The countdown is stopped before leaving so the timer does not keep running for a page
        // that is gone.
        stopCountDownTimer()
        mActivity.navController?.navigate(R.id.navigate_status, Bundle().apply {
            mSelectedChannel?.let { channel ->
                var paymentMethod = ""
                if( channel.walletMSISDN == true){
                    // A wallet channel shows two lines: the channel name, then the wallet number
                    // with a leading zero.
                    paymentMethod = "${channel.name}  \n ${AppUtils.getMsisdnZeroAppended(mPurchaseObject?.walletMSISDN.orEmpty())}"
                } else
                     paymentMethod = "${channel.name} "
                // add(1, …) puts the payment method second. It throws IndexOutOfBoundsException if
                // mKeyValueList is empty.
                mKeyValueList?.add(1, KeyValueData(mContext.getString(R.string.paymentmethod), paymentMethod, channel.icon))
                mPurchaseObject?.let { purchaseObject ->
                    purchaseObject.paymentMethod = paymentMethod
                    if(purchaseObject.offerType == "contract_renew" || purchaseObject.offerType == "adv_renew"){
                        // Renewal offers throw away the earlier list, including the entry inserted
                        // above, and build a new one.
                        mKeyValueList  = ArrayList<KeyValueData>()
                        mKeyValueList?.add(KeyValueData(mContext.getString(R.string.im3number), nameDetails, ""))
                        mKeyValueList?.add(KeyValueData(mContext.getString(R.string.ncp), purchaseObject.packageName, ""))
                        // With one item already in the list, index 1 is the end. The order becomes
                        // number, payment method, package, total.
                        mKeyValueList?.add(1, KeyValueData(mContext.getString(R.string.paymentmethod), paymentMethod, channel.icon))
                        mKeyValueList?.add(KeyValueData(mContext.getString(R.string.total),
                            AppUtils.getAmountWithConversion(purchaseObject.tariff.toString(),
                                mContext), ""))
                    }
                }

            }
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
            putBoolean("doStatusCheck", doStatusCheckApi)
            putString("status", status)
            putString("proTip", uiMessage)
            putString("k_button",checkStatusResp?.klikFilmButton)
            putString("k_url",checkStatusResp?.klikFilmUrl)
            putString("offerType",mPurchaseObject?.offerType)
            putString("transType",mPurchaseObject?.transType)
            if(contractRenewalObject?.packageAlert != null)
                putString("packageAlert",contractRenewalObject?.packageAlert)
            // True only when byopQuota holds at least one character. A null or empty value gives
            // false.
            putBoolean("isByopPack",!mPurchaseObject?.byopQuota.isNullOrEmpty())
            mPurchaseObject?.let { putParcelable("purchaseDetails", it) }
        }, options)
    }

    private fun loadImage(view: AppCompatImageView, url: String) {
        AppImageUtils().apply {
            loadImageResource(
                mContext,
                view,
                url.replace(" ".toRegex(), "%20"),
                ImageLoadCallback(),
            )
        }
    }

    private fun textWithImage(
        textView: TextView,
        imageUrl: String,
        id: String,
        text: String,
        leftOrRight: String,
    ) {
        textView.apply {

            // indexOf gives the first "{" and "}" or -1 when missing. TextWithImageTarget receives
            // these positions as they are.
            val startIndex = text.indexOf("{")
            val endIndex = text.indexOf("}")

            // With an empty imageUrl nothing is loaded and the TextView keeps its current text.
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
        paymentWaitingView?.let {
            it.iohTimer?.stop()
        }
    }

    private fun checkPaymentStatus() {
        // The delay is given in minutes. For example, 2 becomes 2 × 60 × 1000 = 120000 ms.
        TraceUtils.logE("mTimeDelay", mTimeDelay.toString())
        // mTimeDelay is given in minutes
        mHandler.postDelayed({
            // The counter drops only when the delayed call actually runs, not when it is
            // scheduled. The runnable runs on the main thread.
            mTotalCalls--
            mPaymentViewModel.checkPaymentStatus(
                mActivity,
                mPaymentViewModel.mPaymentTransId
            )
        }, mTimeDelay * 60 * 1000)
    }

    override fun onContactSelected(aContactDetails: ContactDetails?) {
        // A null contact leaves both the stored number and the field unchanged.
        if (aContactDetails != null) {
            mPurchaseObject?.let {
                // The stored number carries the country prefix, while the field below shows the
                // same number with no prefix.
                it.walletMSISDN = Utils.getMSISDNCountryAppended(aContactDetails.phone)
            }
            binding.apply {
                (inChannel.flNumberUIReplace.findViewById<CustomTextInputEditText>(R.id.etMobileNumber) as TextView?)
                    ?.text = AppUtils.getMsisdnWithNoPrefix(aContactDetails.phone)
            }
        }
    }
}
