package com.selvifen.modules.payment

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import com.selvifen.base.BaseFragment
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.ContactPicked
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.IOHTimer
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.PackageTypes
import com.selvifen.datamodels.KeyValueData
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.ScanToPayPopupData
import com.selvifen.dialogs.model.ScanToPayRequestObject
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.Promo
import com.selvifen.modules.payment.model.PromoDetails
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.requests.InitiatePayment
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DateUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.QuarilorUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPaymentConfirmationBinding
import com.ixranix.bimatri.databinding.PaymentWaitingBinding

class PaymentConfirmationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    ContactPicked.ContactSelectionCallback, PermissionCallback, IOHTimer.IIOHTimerCallBack,
    IQuarilorCallBack {

    private lateinit var binding: FragmentPaymentConfirmationBinding

    /**
     * this layout contains payment waiting view details
     */
    private var paymentWaitingView: PaymentWaitingBinding? = null

    /**
     * selected payment channel information
     */
    private var mSelectedChannel: Channel? = null

    private var mPurchaseObject: PurchaseObject? = null

    private var mAddonPack: CommercialPackage? = null

    private var mKeyValueList: ArrayList<KeyValueData>? = null

    /**
     * Stays 0 until set, and getPurchaseExpireDate turns only null into "".
     */
    private var mTransactionExpiryTime: Int? = 0

    /**
     * followed state for analytics
     */
    private lateinit var mState: String

    private lateinit var aActionData1: String

    private lateinit var mQuarilorUtils: QuarilorUtils
    /**
     * Set by the Quarilor callbacks and read in onResume to pick the SUCCESS or FAILED status page.
     */
    private var mHasQuarilorResponse: Boolean = false
    private var mQuarilorTransactionStatus: Boolean = false
    private lateinit var mQuarilorOrderId: String

    var mDownloadDRId: Int = 0

    private fun getPaymentPromoDetails(item: Promo) {
        // Promo details are fetched only while the view model holds none yet, and the item
        // argument is not used.
        if (getMPaymentViewModel().mPromoDetailsData.value == null) {
            getMPaymentViewModel().getPaymentPromoDetails(mContext)
        }
    }

    override fun onResume() {
        super.onResume()
        // A visible waiting page means a payment is still pending, so returning to the screen
        // re-checks its status.
        if (binding.nsvWaitingPage.isShown) {
            getMPaymentViewModel().checkPaymentStatus(mActivity, getMPaymentViewModel().mPaymentTransId)
        }

        // The Quarilor callbacks only record the outcome in these flags, and the status page opens
        // on the next resume.
        if (mHasQuarilorResponse) {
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
            // A path with fewer than three bracket segments leaves clipVal empty, so nothing is
            // copied and no toast is shown.
            if (clipVal.isNotEmpty()) {
                // Drops the last character of the chosen segment. For "a[b][c][d]" the split gives
                // "a", "b]", "c]", "d]", so "d]" becomes "d" is copied.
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
            // The success and error observers are registered before requestSendOTP below, so a
            // fast response is not missed.
            observeOnce(getMPaymentViewModel().mSendOTPObject, this) {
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

            observeOnce(getMPaymentViewModel().apiError, this) {
                it?.let {
                    // apiError is shared, so only the error from this OTP request opens the
                    // dialog.
                    if (it.aRequestId == getMPaymentViewModel().mSendOTPAPIRId)
                        showCommonErrorDialog(it.statusDesc)
                }
            }

            getMPaymentViewModel().requestSendOTP(
                mContext,
                Utils.getMSISDNCountryAppended(purchaseObject.aMSISDN)
            )
        } else {
            // VAS packages use their own payment API
            if (mPurchaseObject?.packageType == PackageTypes.VAS_PACKAGE.type)
                callVASPaymentAPI(purchaseObject, purchaseObject.transId)
            else
                callPackageActivateAPI(purchaseObject)
        }
    }

    private fun payNowClick() {
        mPurchaseObject?.let { purchasePackageObj ->
            when (purchasePackageObj.offerType) {
                "reload", "package", "billpay", "cvm", "recom" -> {
                    when (purchasePackageObj.paymentGW) {
                        "ESB" -> {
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
                                offerType = purchasePackageObj.offerType,
                                walletMSISDN = purchasePackageObj.walletMSISDN,
                                dueDate = purchasePackageObj.dueDate ?: "",
                                byopQuota = purchasePackageObj.byopQuota,
                                byopValidity = purchasePackageObj.byopValidity,
                                cvmType = purchasePackageObj.cvmType ?: "0"
                            )

                            // include the add-on pack in the payment
                            mAddonPack?.let {
                                mInitiatePayment.addOnOfferId = it.pvrCode
                                // With an add-on, normalPrice carries the combined tariff of pack
                                // and add-on, while discountPrice stays the main pack's.
                                mInitiatePayment.normalPrice = "${(purchasePackageObj.tariff + it.tariff)}"
                            }

                            getMPaymentViewModel().initiatePayment(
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
                                offerType = purchasePackageObj.offerType,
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

                            getMPaymentViewModel().initiateQuariLorPayment(mContext, mInitiatePayment)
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
        state: String = mState,
        eventName: String,
        value: String = "", label: String = "",
        isSelectable: Boolean = false,
        paymentMethod: String? = null
    ) {
        // The ldapId falls back to "" when no msisdn is stored.
        val msisdn = AppPreference.getInstance(requireContext())
            .getFromStore("msisdn", "")

        val eventObject = EventObject(
            state = state,
            event = eventName,
            properties = EventProperties(
                value = value,
                ldapId = msisdn,
                label = label
            )
        )
        // mPurchaseObject is shared across events, so a null method is cleared to "" rather than
        // keeping the previous event's value.
        paymentMethod?.let { mPurchaseObject?.paymentMethod = paymentMethod } ?: run {
            mPurchaseObject?.paymentMethod = ""
        }

        mActivity.logEvent(eventObject, 2, mPurchaseObject)
    }

    fun showPromoDialog(promo: Promo, promoDetails: List<PromoDetails>?) {
        // The promo id matches case-insensitively. apply() writes the end date and description
        // into the matched list item itself, and no match shows no dialog.
        val mBannerData =  promoDetails?.firstOrNull { it.promoId.equals(promo.promoId, true) }
            ?.apply {
                date = promo.promoEnd ?: ""
                desc = promo.description ?: ""
            }
        mBannerData?.let {
            DialogUtils.showPromoLongDesc(mActivity, it, mActivity.mLanguageId)
        }
    }

    /**
     * afterTimerFinish is set before the status check so the view model can tell that this check
     * follows the timer's expiry.
     */
    override fun onTimerFinish() {
        paymentWaitingView?.ctQris?.dialogDismiss()
        getMPaymentViewModel().afterTimerFinish = true
        getMPaymentViewModel().checkPaymentStatus(mActivity, getMPaymentViewModel().mPaymentTransId)
    }

    private fun getQRCodePreview(requestId: Int) {
        getMPaymentViewModel().getScanToPayDialogObject(object : IDataHandler {
            override fun onDataSuccess(reqID: Int, value: Any?) {
                // A value of any other type throws here. On a data error no dialog opens at all.
                val mData = value as ScanToPayPopupData
                openScanQRCodeDialog(requestId, mData)
            }

            override fun onDataError(aOnError: APIOnError) {
            }
        })
    }

    private fun openScanQRCodeDialog(requestId: Int, mData: ScanToPayPopupData) {
        // Only language code "ID" (any case) gets the Indonesian text, and every other code gets
        // English.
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

        DialogUtils.showScanToPayDialog(mActivity, mScanPayObj, this)
    }

    override fun onGetPayId(payId: String?, type: Int?, subId: Int?, parentId: Int?) {
    }

    override fun granted(requestCode: Int) {
        when (requestCode) {
            // Request code 6666 opens the QR preview using mDownloadDRId as its request id. Other
            // codes are ignored.
            6666 -> getQRCodePreview(mDownloadDRId)
        }
    }

    override fun denied(requestCode: Int) {
    }

    /**
     * Returns "" when there is no purchase object.
     */
    private fun getPurchaseTariff(): String = if (null != mPurchaseObject)
        AppUtils.getAmountWithConversion(mPurchaseObject?.tariff.toString(), mContext) else ""

    /**
     * A null expiry time gives "". The default of 0 is still passed to the date calculation.
     */
    private fun getPurchaseExpireDate(): String = mTransactionExpiryTime?.let {
        DateUtils().getCalculateFutureDate(it).toString()
    } ?: ""

    override fun onIPInitSuccess(code: Int?) {
        TraceUtils.logE("Quarilor SDK", "SDK init fo payment success")
        // The payment starts with the order id stored before init. Without a purchase object
        // nothing starts and no result is recorded.
        val orderId = mQuarilorOrderId
        mPurchaseObject?.let {
            mQuarilorUtils.startPayment(orderId, it, mActivity)
        }
    }

    /**
     * An init failure counts as a failed payment, so the next resume opens the FAILED status page.
     */
    override fun onIPInitFailed(code: Int?) {
        TraceUtils.logE("Quarilor SDK", "SDK init fo payment failed")
        mHasQuarilorResponse = true
        mQuarilorTransactionStatus = false
    }

    override fun onIPPaymentSuccess(orderId: String?) {
        // A null orderId records no result, so onResume will not redirect.
        orderId?.let {
            TraceUtils.logE("Quarilor SDK", "Payment for orderId $orderId success")
            mHasQuarilorResponse = true
            mQuarilorTransactionStatus = true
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
