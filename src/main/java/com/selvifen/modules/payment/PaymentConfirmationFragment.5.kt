package com.selvifen.modules.payment

import android.view.View
import com.selvifen.base.BaseFragment
import com.selvifen.common.ContactPicked
import com.selvifen.common.DeeplinkHandler
import com.selvifen.controls.IOHTimer
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.DeeplinkObject
import com.selvifen.datamodels.RenvaroObject
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogDisplayData
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NegativeButtonObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.modules.contractrenewal.model.ContractRenewalObject
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.DoPaymentObject
import com.selvifen.modules.payment.model.LowBalanceObject
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.requests.DoPaymentRequest
import com.selvifen.modules.payment.requests.P2pTopUpRequest
import com.selvifen.modules.payment.requests.PackageActivationRequest
import com.selvifen.modules.payment.requests.VASPaymentRequest
import com.selvifen.storage.AppPreference
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.dynamicstrings.AppStrings

class PaymentConfirmationFragment : BaseFragment(), View.OnClickListener,
    IDialogCallbacks, ContactPicked.ContactSelectionCallback,
    PermissionCallback, IOHTimer.IIOHTimerCallBack,
    IQuarilorCallBack {

    /**
     * Optional add-on pack. When set, every payment request carries its pvrCode as addOnOfferId
     * and the combined price as normalPrice.
     */
    @JvmField
    var mAddonPack: CommercialPackage? = null

    /**
     * Read by callDoPaymentAPI for currentPlan and expireDate. When null, both fields are sent as
     * null.
     */
    @JvmField
    var contractRenewalObject: ContractRenewalObject? = null

    // Request id of the payment failed dialog, assigned when the fragment is created
    @JvmField
    val mPaymentFailed: Int

    /**
     * Fills in the balance, low-balance alert or activate-now text on the BALANCE, quarilor and
     * RENVARO channels, matching ids case-insensitively. The channel objects are changed in place,
     * and channels with other ids are left untouched.
     */
    private fun injectUserBalance(channels: List<Channel>, purchase: PurchaseObject) {
        //Balance
        for (i in channels.indices) {
            if (channels[i].channelId.equals("BALANCE", true)) {

                mSharedViewModel.dashBoardData?.run {
                    var userBalance = ""
                    // Postpaid balance is the remaining credit, with the minus sign stripped, so a
                    // difference of -20 shows as 20. Any subsType other than POSTPAID or PREPAID
                    // leaves the balance empty.
                    when (packData.subsType?.uppercase()) {
                        "POSTPAID" -> userBalance =
                            (packData.creditLimit - packData.tagihanskr).toString()
                                .replace("-", "")
                        "PREPAID" -> userBalance = prepaidInfo.balance
                    }

                    channels[i].userBalance = userBalance

                    try {
                        // An empty balance skips the comparison, so no alert is raised when the
                        // balance is unknown.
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

                // Each channel matches at most one id. continue skips the remaining checks.
                continue
            }

            if (channels[i].channelId.equals("quarilor", true)) {
                val isTNCAccepted =
                    AppPreference.getInstance(mContext).getBooleanFromStore("indepaytnc", false)
                // Without accepted quarilor terms the channel keeps the activateNow value it
                // arrived with.
                if (isTNCAccepted)
                    channels[i].activateNow =
                        mActivity.resources.getString(R.string.activatenow)
                continue
            }

            if (channels[i].channelId.equals("RENVARO", true)) {
                // Stays false when there is no RENVARO auth object or its data is null.
                var isRegistered = false
                (mSharedViewModel.mRenvaroAuthCodeObject.value as RenvaroObject?)?.run {
                    data?.run {
                        isRegistered = registered
                    }
                }

                mSharedViewModel.renvaroData?.run {
                    data?.run {
                        try {
                            // Unregistered wallets get the activate-now label instead of a
                            // balance. Registered wallets with an empty eMoneyBalance are left
                            // unchanged.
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
                                channels[i].activateNow =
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

    private fun makeActivationCall(purchaseObject: PurchaseObject, type: String?) {
        // Matching is case-insensitive. Only BALANCE goes through otpFlowOrPayNow, and every other
        // channel posts a payment request.
        when (purchaseObject.channelId.uppercase()) {
            "BALANCE" -> {
                otpFlowOrPayNow(purchaseObject)
            }
            else -> {
                callDoPaymentAPI(purchaseObject, type)
            }
        }
    }

    private fun callPackageActivateAPI(purchaseObject: PurchaseObject) {

        // A null keyword or shortcode is sent as an empty string, and a null cvmType as "0".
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

        // normalPrice is the pack tariff plus the add-on tariff, for example 25000 and 5000 give
        // 30000.
        mAddonPack?.let {
            activationRequest.addOnOfferId = it.pvrCode
            activationRequest.normalPrice = (purchaseObject.tariff + it.tariff).toString()
        }

        mPaymentViewModel.packageActivate(mContext, activationRequest)
    }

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
                type,
                purchaseObject.offerType,
                purchaseObject.walletMSISDN,
                purchaseObject.keyword ?: "",
                purchaseObject.shortcode ?: ""
            )

        // Same add-on handling as the package activation request.
        mAddonPack?.let {
            postDoPaymentRequest.addOnOfferId = it.pvrCode
            postDoPaymentRequest.normalPrice = (purchaseObject.tariff + it.tariff).toString()
        }

        mPaymentViewModel.doVASPayment(mContext, postDoPaymentRequest)
    }

    private fun callDoPaymentAPI(purchaseObject: PurchaseObject, type: String?) {
        var msisdn = purchaseObject.toMSISDN
        // Falls back to aMSISDN when no recipient number is set. Both requests below use the
        // chosen number.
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
                currentPlan = contractRenewalObject?.currentPlan,
                expireDate = contractRenewalObject?.expireDate,
                byopQuota = purchaseObject.byopQuota,
                byopValidity = purchaseObject.byopValidity,
                cvmType = purchaseObject.cvmType ?: "0"
            )
        mAddonPack?.let {
            postDoPaymentRequest.addOnOfferId = it.pvrCode
            postDoPaymentRequest.normalPrice = (purchaseObject.tariff + it.tariff).toString()
        }

        // Built on every call but sent only when offerType is exactly "p2ptopupmobo". That match
        // is case-sensitive.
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
            // The try covers only registering the observer. The lambda runs later on each
            // emission, outside this try.
            mPaymentViewModel.apiError.observe(viewLifecycleOwner) { errorObject ->
                errorObject?.let { errorObj ->
                    when (errorObj.aRequestId) {
                        // Failures to initiate, activate or pay all share the payment-failed
                        // dialog, which shows the server's statusDesc.
                        mPaymentViewModel.mPackageActivateAPIRId, mPaymentViewModel.mInitiatePaymentAPIRId, mPaymentViewModel.mInitiateQuarilorPaymentAPIRId,
                        mPaymentViewModel.mDoPaymentAPIRId, mPaymentViewModel.mP2PPaymentAPIRId -> {
                            getPaymentDialog(errorObj.statusDesc)
                        }
                        mPaymentViewModel.mCVMActivateAPIRId -> showCommonErrorDialog(errorObj.statusDesc)

                        mPaymentViewModel.mDoVASPayment -> {
                            errorObj.data?.let {
                                // A VAS failure opens the status page as FAILED with the
                                // response's proTip. A failure with null data shows nothing.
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

                        // A failed status check ends on the FAILED status page with no proTip.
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
        // The dialog waits for paymentFailedObject to hold a value. Its title, icon and buttons
        // come from that data, and the message comes from errorDesc.
        mPaymentViewModel.paymentFailedObject.observe(viewLifecycleOwner) {
            TraceUtils.logE("payment1", "payment1")
            getPaymentFailedDialog(it, errorDesc)
        }
    }

    private fun getPaymentFailedDialog(
        dialogData: CommonDialogDisplayData,
        errorDesc: String?
    ) {
        val dialogObject = CommonDialogObject()
        // This id lets the dialog callbacks on this fragment tell the payment-failed dialog apart
        // from other dialogs.
        dialogObject.aRequestId = mPaymentFailed
        dialogObject.aImage = dialogData.icon
        dialogObject.aTitle = dialogData.title
        dialogObject.aMessage = errorDesc

        val positiveButtonObject = PositiveButtonObject()
        positiveButtonObject.aText = dialogData.positiveButtonTitle
        dialogObject.aPositiveButton = positiveButtonObject

        val negativeButtonObject = NegativeButtonObject()
        negativeButtonObject.aText = dialogData.negativeButtonTitle
        negativeButtonObject.aTextColor = R.color.pigment_red
        negativeButtonObject.aBgColor = R.color.orange5
        dialogObject.aNegativeButton = negativeButtonObject

        DialogUtils.showBottomMessageDialog(mActivity, dialogObject, this, null)

        // Records a popup view with the dialog title once the dialog has been requested.
        logEvent(
            "waiting for payment page",
            "popupview",
            "payment method page",
            dialogObject.aTitle,
            true
        )
    }
}
