/*
 * Runs the last step of a purchase. It shows a payment confirmation dialog. When the user
 * confirms, it sends the purchase to one backend call through PaymentViewModel and then opens a
 * waiting, OTP or status screen. callConfirmationDialog has to run first, because it stores the
 * lists, channel, purchase, renewal data and add-on pack in fields that onOK and the redirect
 * methods read later. onOK picks a path from offerType and paymentGW. ESB and QUARILOR initiate a
 * gateway payment; any other gateway goes to makeActivationCall, which splits payments into a gift
 * OTP, a VAS payment, a package activation or a do-payment call. Progress goes to the optional
 * PaymentCallback, and failures end in bottom message dialogs.
 */
package com.selvifen.functional

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import com.selvifen.base.BaseActivity
import com.selvifen.callbacks.IDataHandler
import com.selvifen.common.DeeplinkHandler
import com.selvifen.dataclass.APIObject
import com.selvifen.dataclass.CommercialPackage
import com.selvifen.dataclass.EventObject
import com.selvifen.dataclass.EventProperties
import com.selvifen.dataclass.PackageTypes
import com.selvifen.datamodels.KeyValueData
import com.selvifen.datamodels.SmartAlert
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.dialogs.model.CommonDialogObject
import com.selvifen.dialogs.model.NoteObject
import com.selvifen.dialogs.model.PositiveButtonObject
import com.selvifen.modules.authentication.model.SendOTPObject
import com.selvifen.modules.contractrenewal.model.ContractRenewalObject
import com.selvifen.modules.inbox.model.TebusPromo
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.ChannelsData
import com.selvifen.modules.payment.model.CheckStatusRespK
import com.selvifen.modules.payment.model.DoPaymentObject
import com.selvifen.modules.payment.model.InitiatePaymentObject
import com.selvifen.modules.payment.model.PackageActivateObject
import com.selvifen.modules.payment.model.PaymentObject
import com.selvifen.modules.payment.model.Promo
import com.selvifen.modules.payment.model.PromoDetails
import com.selvifen.modules.payment.model.PromoDetailsObject
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.modules.payment.model.SendPaymentResp
import com.selvifen.modules.payment.requests.DoPaymentRequest
import com.selvifen.modules.payment.requests.InitiatePayment
import com.selvifen.modules.payment.requests.PackageActivationRequest
import com.selvifen.modules.payment.requests.VASPaymentRequest
import com.selvifen.modules.payment.viewmodel.PaymentViewModel
import com.selvifen.network.response.APIOnError
import com.selvifen.storage.AppPreference
import com.selvifen.utils.AppUtils
import com.selvifen.utils.DialogUtils
import com.selvifen.utils.TraceUtils
import com.selvifen.utils.Utils
import com.ixranix.bimatri.R
import java.util.Locale

/**
 * Implements IDialogCallbacks so that dialogs opened with this as callback can report back. onOK
 * tells them apart by comparing aActionType with the request ids set on the dialog objects here.
 */
class Payment(val mActivity: BaseActivity) : IDialogCallbacks {

    /**
     * Holds the purchase being paid for, set by callConfirmationDialog. Its walletMSISDN,
     * channelIcon, mSelectedPack, paymentMethod and offerType are changed in place on this same
     * object while the flow runs.
     */
    private var purchaseObject: PurchaseObject? = null
    /**
     * Holds the summary rows for the waiting, OTP and status screens. The list passed in is stored
     * by reference, not copied, so rows inserted later also show up in the caller's list.
     */
    private var mECKeyValueList: ArrayList<KeyValueData>? = null
    private var mKeyValueList: ArrayList<KeyValueData>? = null
    /**
     * Holds the optional host listener. Every call to it uses ?., so nothing is reported until
     * setPaymentMethodCallback has run.
     */
    private var paymentCallback: PaymentCallback? = null
    /**
     * Holds the channel the user chose. Its groupId, name, icon, wallet flag, tokenization number
     * and retry settings shape the dialog, the labels and the retry string.
     */
    private var mSelectedChannel: Channel? = null
    /**
     * Read only in the mInEligibilityDRId branch of onOK, which sends it to the payment method
     * screen as channelsObject.
     */
    private var mPaymentChannelsData: ChannelsData? = null
    /**
     * Request ids stamped on dialog objects so onOK can tell them apart. Only 100 and 600 have
     * branches in onOK, so OK on the id 300 error popup starts nothing in this class.
     */
    private val mInEligibilityDRId: Int = 100
    private val mESBEligibilityErrorDRId: Int = 300
    private val mPaymentCVMConfirmationDRID: Int = 600

    /**
     * Obtained from the activity's ViewModelProvider when this object is built. The instance is
     * therefore scoped to the activity and keeps mPaymentTransId and mSendOTPAPIRId across calls.
     */
    private val mPaymentViewModel = ViewModelProvider(mActivity)[PaymentViewModel::class.java]

    /**
     * The renewal object supplies packageAlert and offerType. The add-on pack's pvrCode and tariff
     * go into the VAS and initiate-payment requests, and it is bundled for the waiting page.
     */
    private var mContractRenewalObject: ContractRenewalObject? = null
    private var mAddonPack: CommercialPackage? = null

    /**
     * Stores every argument in its field, then shows the confirmation dialog with request id 600,
     * whose OK lands in onOK. It sets the default selected pack first and does both only when both
     * channel and purchase are non-null. aAPIInProgress fires before anything else, and
     * apiStatusCompleted only inside the non-null branch.
     */
    fun callConfirmationDialog(
        mKeyValueList: ArrayList<KeyValueData>?,
        mECKeyValueList: ArrayList<KeyValueData>?,
        mSelectedChannel: Channel?,
        purchaseObject: PurchaseObject?,
        mSelectedContact: String,
        mContractRenewalObject: ContractRenewalObject?,
        mAddonPack: CommercialPackage?
    ) {

        paymentCallback?.aAPIInProgress()
        this.mKeyValueList = mKeyValueList
        this.mECKeyValueList = mECKeyValueList
        this.mSelectedChannel = mSelectedChannel
        // The wallet number comes from the chosen contact with the country prefix added. It is set
        // before the null check, so it is applied whenever the purchase is non-null, even with no
        // channel.
        purchaseObject?.walletMSISDN = Utils.getMSISDNCountryAppended(mSelectedContact)
        this.purchaseObject = purchaseObject
        this.mContractRenewalObject = mContractRenewalObject
        this.mAddonPack = mAddonPack

        if (mSelectedChannel != null && purchaseObject != null) {

            // Has to follow the assignments above, because setPaymentDetail reads
            // this.purchaseObject and mSelectedChannel rather than the parameters.
            setPaymentDetail()

            purchaseObject.channelIcon = mSelectedChannel.icon

            val lConfirmationDialog = CommonDialogObject()
            lConfirmationDialog.aRequestId = mPaymentCVMConfirmationDRID
            val lPositiveButton = PositiveButtonObject()
            lPositiveButton.aText =
                mActivity.resources.getString(R.string.pwsp, purchaseObject.channelName)
            lConfirmationDialog.aPositiveButton = lPositiveButton
            // The note depends on the channel. VIRTUAL and QRIS groups and the BALANCE channel get
            // an empty note, channelId CARD gets its own fixed text, and any other channel gets a
            // text formatted with channelName. For example, groupId BANK with channelId CARD picks
            // the card note.
            if (mSelectedChannel.groupId != "VIRTUAL" && mSelectedChannel.groupId != "QRIS" && purchaseObject.channelId != "BALANCE") {
                if (purchaseObject.channelId == "CARD") {
                    val lNote = NoteObject()
                    lNote.aMessage =
                        mActivity.resources.getString(R.string.pwpfitiamstuasc)
                    lConfirmationDialog.aNote = lNote
                } else {
                    val lNote = NoteObject()
                    lNote.aMessage = mActivity.resources.getString(
                        R.string.msyaiaoydsbmp,
                        purchaseObject.channelName
                    )
                    lConfirmationDialog.aNote = lNote
                }
            } else {
                val lNote = NoteObject()
                lNote.aMessage = ""
                lConfirmationDialog.aNote = lNote
            }

            // A non-blank tokenizationMsisdn clears the dialog message. A null or blank value
            // leaves aMessage as CommonDialogObject sets it.
            val lTokenizationMessage = mSelectedChannel.tokenizationMsisdn
            lTokenizationMessage?.let {
                if (it.trim().isNotEmpty()) {
                    lConfirmationDialog.aMessage = ""
                }
            }
            lConfirmationDialog.aState = mActivity.getState("package detail")

            // Progress is closed before the dialog opens. From here onOK or onCancel carries the
            // flow on.
            paymentCallback?.apiStatusCompleted()
            DialogUtils.showPaymentConfirmationDialog(
                mActivity,
                lConfirmationDialog,
                purchaseObject,
                this,
                purchaseObject
            )
        }
    }

    /**
     * Fetches promo details and shows a long-description dialog for the entry whose promoId
     * matches promo.promoId, ignoring case. It searches only the channels of the first data item.
     * An empty list, null channels or no match shows nothing, and onDataError does nothing.
     */
    fun getPaymentPromoDetails(promo: Promo) {
        mPaymentViewModel.getPaymentPromoDetails(
            mActivity,
            object : IDataHandler {
                override fun onDataSuccess(aRequestCode: Int, aResponseObject: Any?) {
                    val lPromoDetailsObject = aResponseObject as PromoDetailsObject
                    lPromoDetailsObject.data?.let {
                        if (it.isNotEmpty()) {
                            var lPromoDetails: PromoDetails? = null
                            if (it[0].channels != null) {
                                for (promoDetails in it[0].channels!!) {
                                    if (promoDetails.promoId.equals(promo.promoId, true)) {
                                        lPromoDetails = promoDetails
                                        break
                                    }
                                }
                            }
                            lPromoDetails?.let { pPromo ->
                                if (mActivity.mLanguageId.equals("id", true)) {
                                    pPromo.longDesc = pPromo.id?.longDesc
                                    pPromo.longDescHeader = pPromo.id?.longDescHeader
                                }
                                // The end date and description come from the Promo argument, with
                                // empty strings for null. The dialog object gets request id 101,
                                // which onOK has no branch for.
                                pPromo.date = promo.promoEnd ?: ""
                                pPromo.desc = promo.description ?: ""
                                pPromo.aRequestId = 101
                                DialogUtils.showPromoLongDesc(
                                    mActivity,
                                    pPromo,
                                    mActivity.mLanguageId
                                )
                                // Logged after the dialog opens. The event name and content name
                                // are "payment method page", the category is "popupview" and the
                                // event action is this string.
                                var lCategory = "bottomDrawer_promodetails"
                                logEvent(
                                    "payment method page",
                                    "popupview",
                                    "payment method page",
                                    lCategory = lCategory
                                )
                            }
                        }
                    }
                }

                override fun onDataError(aOnError: APIOnError) {
                }
            }
        )
    }

    /**
     * Replaces any earlier listener. Set it before callConfirmationDialog so its first
     * aAPIInProgress call reaches the host.
     */
    fun setPaymentMethodCallback(aPaymentMethodCallback: PaymentCallback) {
        this.paymentCallback = aPaymentMethodCallback
    }

    /**
     * Handles every channel except BALANCE. It sends a DoPaymentRequest with the user name from
     * preferences (empty if absent), an empty due date, 0.0 for due and balanceReceive, and
     * cvmType "0" when those are null. On success the response transId is kept in the ViewModel
     * and the waiting page opens. On failure progress is closed and the common error dialog shows.
     */
    private fun callDoPaymentAPI(
        aPurchaseDetails: PurchaseObject
    ) {

        // When toMSISDN is empty, the purchase's aMSISDN is sent as the target number instead.
        var lMSISDN = aPurchaseDetails.toMSISDN

        if (lMSISDN.isEmpty()) {
            lMSISDN = aPurchaseDetails.aMSISDN
        }

        val lDoPayment = DoPaymentRequest(
            aPurchaseDetails.discountPrice, AppPreference.getInstance(mActivity)
                .getFromStore("name") ?: "",
            aPurchaseDetails.tariff.toString(), aPurchaseDetails.packCode, aPurchaseDetails.transType,
            aPurchaseDetails.packageName, aPurchaseDetails.channelId, lMSISDN,
            aPurchaseDetails.transId,
            aPurchaseDetails.offerType, aPurchaseDetails.walletMSISDN,
            aPurchaseDetails.dueDate ?: "",
            due = aPurchaseDetails.due ?: 0.0,
            balanceReceive = aPurchaseDetails.balanceReceive ?: 0.0,
            cvmType = aPurchaseDetails.cvmType ?: "0",
            activePeriod = aPurchaseDetails.activePeriod
        )

        mPaymentViewModel.doPayment(
            mActivity,
            lDoPayment,
            object : IDataHandler {
                // The response is cast to DoPaymentObject, and a null proTip becomes an empty
                // string in the PaymentObject handed to the waiting page.
                override fun onDataSuccess(aRequestCode: Int, aResponseObject: Any?) {
                    val lResponse = aResponseObject as DoPaymentObject
                    mPaymentViewModel.mPaymentTransId = lResponse.transId
                    TraceUtils.logE("Redirect to waiting", "from line no. 417")
                    redirectToPaymentWaitingPage(
                        PaymentObject(
                            lResponse.data.proTip ?: "",
                            lResponse.data.sendPaymentResp
                        )
                    )
                }

                override fun onDataError(aOnError: APIOnError) {
                    paymentCallback?.apiStatusCompleted()
                    showCommonErrorDialog(aOnError.statusDesc)
                }
            }
        )

    }

    /**
     * Handles BALANCE payments of VAS package type. Unlike callDoPaymentAPI, it sends toMSISDN as
     * it is, with no fallback. The transaction id comes from otpFlowOrPayNow, and keyword and
     * shortcode become empty when null. Both outcomes go straight to the status page with
     * doStatusCheck false and a fixed status, so that screen gets a final result rather than a
     * request to poll.
     */
    private fun callVASPaymentAPI(
        aPurchaseDetails: PurchaseObject,
        aTransactionID: String
    ) {

        val lMSISDN = aPurchaseDetails.toMSISDN

        val lPaymentInitiateRequest = VASPaymentRequest(
            aPurchaseDetails.discountPrice, AppPreference.getInstance(mActivity)
                .getFromStore("name") ?: "",
            aPurchaseDetails.tariff.toString(), aPurchaseDetails.packCode,
            aPurchaseDetails.transType, aPurchaseDetails.packageName,
            aPurchaseDetails.channelId, lMSISDN, aTransactionID, aPurchaseDetails.offerType,
            aPurchaseDetails.walletMSISDN, aPurchaseDetails.keyword ?: "",
            aPurchaseDetails.shortcode ?: "", ""
        )
        // With an add-on pack, addOnOfferId becomes its pvrCode and normalPrice the string form of
        // both tariffs summed. For example, 25000 and 5000 give the string of 30000.
        mAddonPack?.let {
            lPaymentInitiateRequest.addOnOfferId = it.pvrCode
            lPaymentInitiateRequest.normalPrice = (aPurchaseDetails.tariff + it.tariff).toString()
        }

        mPaymentViewModel.doVASPayment(
            mActivity, lPaymentInitiateRequest,
            object : IDataHandler {
                override fun onDataSuccess(aRequestCode: Int, aResponseObject: Any?) {
                    val lResponse = aResponseObject as DoPaymentObject
                    mPaymentViewModel.mPaymentTransId = lResponse.transId

                    // Extra status data is passed on only when the response's button text is
                    // non-empty. The button text and URL are then copied into a new
                    // CheckStatusRespK for the status bundle.
                    var lCheckStatusRespK: CheckStatusRespK? = null
                    lResponse.data.let {
                        lResponse.data.checkStatusRespK?.let { pKlik ->
                            if (!pKlik.klikFilmButton.isNullOrEmpty())
                                lCheckStatusRespK =
                                    CheckStatusRespK(
                                        pKlik.klikFilmButton,
                                        pKlik.klikFilmUrl
                                    )
                        }
                    }
                    redirectToStatusPage(
                        mPaymentViewModel.mPaymentTransId,
                        false,
                        "SUCCESS",
                        lResponse.data.proTip, k = lCheckStatusRespK
                    )
                }

                // Only an error that carries a data payload leads anywhere. That payload is cast
                // to DoPaymentObject, and its proTip goes to the status page with status FAILED.
                // The transaction id passed is whatever the ViewModel already holds.
                override fun onDataError(aOnError: APIOnError) {
                    aOnError.data?.let {
                        val lResponse = it as DoPaymentObject
                        redirectToStatusPage(
                            mPaymentViewModel.mPaymentTransId,
                            false, "FAILED", lResponse.data.proTip
                        )
                    }
                }
            }
        )

    }

    /**
     * Builds the status screen bundle from the parameters and stored fields, then navigates with
     * NavOptions that pop back to the root destination and keep it. Nothing happens when the
     * activity has no navController. Every caller here passes doStatusCheck false.
     */
    private fun redirectToStatusPage(
        aPaymentTransId: String?,
        aDoStatusCheck: Boolean,
        aStatus: String?,
        aProTip: String?,
        promo: TebusPromo? = null,
        k: CheckStatusRespK? = null,
        alert: SmartAlert? = null
    ) {
        val lNavOption =
            NavOptions.Builder().setPopUpTo(R.id.navigation_my_im3, false).build()
        stopCountDownTimer()
        mActivity.navController?.let {
            val lBundle = Bundle()

            // Builds the payment method label. VIRTUAL groups (case ignored) get the
            // virtual-account text appended, and wallet channels add the zero-prefixed wallet
            // number on a new line. For example, a plain channel named "Bank" yields "Bank " with
            // a trailing space.
            mSelectedChannel?.let { pSelectedChannel ->
                val lContactNumberTitle = if (pSelectedChannel.groupId.equals(
                        "VIRTUAL",
                        true
                    )
                ) {
                    mActivity.getString(R.string.virtualaccount)
                } else {
                    ""
                }

                val lChannelName = if (pSelectedChannel.walletMSISDN == true) {
                    val lWalletNumber = AppUtils.getMsisdnZeroAppended(
                        purchaseObject?.walletMSISDN ?: ""
                    )
                    "${pSelectedChannel.name} $lContactNumberTitle \n $lWalletNumber"
                } else {
                    pSelectedChannel.name + " " + lContactNumberTitle
                }
                // The insert at index 1 needs mKeyValueList to hold at least one row; with an
                // empty list ArrayList.add(index) throws IndexOutOfBoundsException.
                mKeyValueList?.add(
                    1,
                    KeyValueData(
                        mActivity.getString(R.string.paymentmethod),
                       lChannelName ,
                        pSelectedChannel.icon
                    )
                )

                purchaseObject?.let { pPurchaseDetails ->
                    pPurchaseDetails.paymentMethod = lChannelName
                    // For contract_renew and adv_renew the rows are rebuilt from scratch. Number
                    // and package are added, the payment method is inserted at index 1, then the
                    // total is added. The final order is number, payment method, package, total.
                    if (pPurchaseDetails.offerType == "contract_renew" || pPurchaseDetails.offerType == "adv_renew") {
                        mKeyValueList = ArrayList()
                        mKeyValueList?.add(
                            KeyValueData(
                                mActivity.getString(R.string.im3number),
                                purchaseObject?.displayName ?: "",
                                ""
                            )
                        )
                        mKeyValueList?.add(
                            KeyValueData(
                                mActivity.getString(R.string.ncp),
                                pPurchaseDetails.packageName,
                                ""
                            )
                        )
                        mKeyValueList?.add(
                            1,
                            KeyValueData(
                                mActivity.getString(R.string.paymentmethod),
                                lChannelName,
                                pSelectedChannel.icon
                            )
                        )
                        mKeyValueList?.add(
                            KeyValueData(
                                mActivity.getString(R.string.total),
                                AppUtils.getAmountWithConversion(
                                    pPurchaseDetails.tariff.toString(), mActivity
                                ), ""
                            )
                        )
                    }
                }

            }
            // The lists, additionalInfo, bonusList, promo, the CheckStatusRespK and packageAlert
            // are put only when non-null. The string keys, such as transId, status and proTip, are
            // put even when null.
            mKeyValueList?.let { lValues -> lBundle.putParcelableArrayList("keyValueList", lValues) }

            mECKeyValueList?.let { lValues ->
                lBundle.putParcelableArrayList(
                    "ecKeyValueList",
                    lValues
                )
            }
            purchaseObject?.let { pPurchase -> pPurchase.additionalInfo?.let { pInfo -> lBundle.putParcelable("additionalInfo", pInfo) } }
            purchaseObject?.bonusList?.let { pBonusList ->
                lBundle.putParcelableArrayList(
                    "bonusList",
                    pBonusList
                )
            }

            promo?.let { lBundle.putParcelable("teBusPromo", it) }

            lBundle.putString("transId", aPaymentTransId)
            lBundle.putBoolean("doStatusCheck", aDoStatusCheck)
            lBundle.putString("status", aStatus)
            lBundle.putString("proTip", aProTip)
            k?.let { lBundle.putParcelable("checkStatusRespK", it) }
            lBundle.putString("offerType", purchaseObject?.offerType)
            lBundle.putString("transType", purchaseObject?.transType)
            mContractRenewalObject?.let { pCRD ->
                pCRD.packageAlert?.let { lPackageAlert ->
                    lBundle.putString("packageAlert", lPackageAlert)
                }
            }
            // True only when byopQuota is non-null and non-empty. With no purchase the safe call
            // yields null, so the flag is false.
            lBundle.putBoolean("isByopPack", !purchaseObject?.byopQuota.isNullOrEmpty())
            purchaseObject?.let { purchase ->
                lBundle.putParcelable("purchaseDetails", purchase)
            }

            // Put even when alert is null. Neither call in this class passes an alert.
            lBundle.putParcelable("tokenizationObject", alert)
            // Retry settings travel as "count||interval" so the next screen can read both from one
            // string.
            lBundle.putString("countIntervals", getRetryCountNInterval())
            it.navigate(R.id.navigate_status, lBundle, lNavOption)
        }
    }

    /**
     * Shown for both ESB and QUARILOR initiate failures. Unlike showCommonErrorDialog, it stamps
     * request id 300 and passes this as the callback, so its OK and cancel reach onOK and
     * onCancel.
     */
    private fun showESBEligibilityErrorPopup(message: String?) {
        val lEsbEligibilityError = CommonDialogObject()
        lEsbEligibilityError.aRequestId = mESBEligibilityErrorDRId
        lEsbEligibilityError.aImage = R.drawable.ic_failed
        lEsbEligibilityError.aTitle = mActivity.getString(R.string.wcpyp)
        lEsbEligibilityError.aMessage = message ?: ""
        val lPositiveBtnObj = PositiveButtonObject()
        lPositiveBtnObj.aText = mActivity.resources.getString(R.string.ok)
        lEsbEligibilityError.aPositiveButton = lPositiveBtnObj
        lEsbEligibilityError.aState = "waiting for payment page"
        lEsbEligibilityError.aCategory = "bottomDrawer_paymentError"
        DialogUtils.showBottomMessageDialog(
            mActivity,
            lEsbEligibilityError,
            this,
            null
        )
    }

    /**
     * Has the same image, title, button, state and category as the eligibility popup. It sets no
     * request id and passes null for both the callback and the source.
     */
    private fun showCommonErrorDialog(message: String?) {
        val lError = CommonDialogObject()
        lError.aImage = R.drawable.ic_failed
        lError.aTitle = mActivity.getString(R.string.wcpyp)
        lError.aMessage = message ?: ""
        val lPositiveBtnObj = PositiveButtonObject()
        lPositiveBtnObj.aText = mActivity.getString(R.string.ok)
        lError.aPositiveButton = lPositiveBtnObj
        lError.aState = "waiting for payment page"
        lError.aCategory = "bottomDrawer_paymentError"
        DialogUtils.showBottomMessageDialog(mActivity, lError, null, null)
    }

    /**
     * Pops back to the root destination, keeping it, then opens the PAYMENT_WAITING page through
     * DeeplinkHandler. The bundle carries the channel, purchase, payment response, both lists,
     * renewal data, any add-on pack and the retry string.
     */
    private fun redirectToPaymentWaitingPage(aPaymentObject: PaymentObject) {
        val lNavController = mActivity.navController
        lNavController?.let { pNavController ->
            pNavController.popBackStack(R.id.navigation_my_im3, false)
            val lBundle = Bundle()

            lBundle.putParcelable("channel", mSelectedChannel)
            lBundle.putParcelable("purchaseObject", purchaseObject)
            lBundle.putParcelable("paymentObject", aPaymentObject)
            lBundle.putParcelableArrayList("keyValueList", mKeyValueList)
            lBundle.putParcelableArrayList("ecKeyValueList", mECKeyValueList)
            lBundle.putParcelable("CRDetails", mContractRenewalObject)
            mAddonPack?.let { lBundle.putParcelable("addonPack", it) }

            // When the renewal object has an offerType, it replaces offerType on the stored
            // purchase. This happens after that purchase was put in the bundle.
            mContractRenewalObject?.offerType?.let { pOfferType ->
                purchaseObject?.offerType = pOfferType
            }

            lBundle.putString("countIntervals", getRetryCountNInterval())

            DeeplinkHandler.redirectToPage(
                mActivity,
                "PAYMENT_WAITING", lBundle
            )
        }
    }


    /**
     * Dispatches on the dialog request id. 100 opens the payment method screen with the purchase
     * and channel data. 600 continues only for offerType reload, package, billpay, cvm or recom;
     * any other offerType, or a null purchase, does nothing.
     */
    override fun onOK(aActionType: Int, aSource: Any?) {
        when (aActionType) {
            mInEligibilityDRId -> {
                mActivity.navController?.let { pNavController ->
                    val lBundle = Bundle()
                    lBundle.putParcelable("purchaseDetails", purchaseObject)
                    lBundle.putParcelable("channelsObject", mPaymentChannelsData)
                    pNavController.navigate(R.id.navigate_payment_method, lBundle)
                }
            }

            mPaymentCVMConfirmationDRID -> {
                purchaseObject?.let { pPurchaseObject ->
                    when (pPurchaseObject.offerType) {
                        "reload",
                        "package",
                        "billpay",
                        "cvm", "recom" -> {


                            // ESB and QUARILOR start a gateway payment that ends on the waiting
                            // page. Any other value, null included, falls through to
                            // makeActivationCall.
                            when (pPurchaseObject.paymentGW) {
                                "ESB" -> {
                                    // Both gateway branches build the same InitiatePayment
                                    // request. keyword, shortcode and dueDate become empty when
                                    // null, cvmType becomes "0", and the byop fields are passed as
                                    // they are.
                                    val lInitiatePaymentRequest =
                                        InitiatePayment(
                                            aPurchaseDetails = pPurchaseObject.discountPrice,
                                            aKeyword = pPurchaseObject.keyword ?: "",
                                            aDisplayName = pPurchaseObject.displayName,
                                            aTarrif = pPurchaseObject.tariff.toString(),
                                            aPackCode = pPurchaseObject.packCode,
                                            aTransType = pPurchaseObject.transType,
                                            aPackageName = pPurchaseObject.packageName,
                                            aChannelId = pPurchaseObject.channelId,
                                            aShortCode = pPurchaseObject.shortcode ?: "",
                                            aToMSISDN = pPurchaseObject.toMSISDN,
                                            aTransId = pPurchaseObject.transId,
                                            aOfferType = pPurchaseObject.offerType,
                                            awalletMSISDN = pPurchaseObject.walletMSISDN,
                                            aDueDate = pPurchaseObject.dueDate ?: "",
                                            byopQuota = pPurchaseObject.byopQuota,
                                            byopValidity = pPurchaseObject.byopValidity,
                                            aCVM = pPurchaseObject.cvmType ?: "0"
                                        )
                                    // Follows the same add-on rule as the VAS call: pvrCode
                                    // becomes addOnOfferId and normalPrice the summed tariffs as a
                                    // string.
                                    mAddonPack?.let {
                                        lInitiatePaymentRequest.addOnOfferId = it.pvrCode
                                        lInitiatePaymentRequest.normalPrice =
                                            (it.tariff + pPurchaseObject.tariff).toString()
                                    }
                                    mPaymentViewModel.initiatePayment(
                                        mActivity,
                                        lInitiatePaymentRequest,
                                        object : IDataHandler {
                                            override fun onDataSuccess(
                                                aRequestCode: Int,
                                                aResponseObject: Any?
                                            ) {
                                                // A null proTip becomes an empty string.
                                                // sendPaymentResp is passed to the waiting page as
                                                // the service returned it.
                                                val lResponse =
                                                    aResponseObject as InitiatePaymentObject
                                                TraceUtils.logE(
                                                    "Redirect to waiting",
                                                    "from line no. 969"
                                                )
                                                redirectToPaymentWaitingPage(
                                                    PaymentObject(
                                                        lResponse.data.proTip ?: "",
                                                        lResponse.data.sendPaymentResp
                                                    )
                                                )
                                            }

                                            // Closes progress and shows the eligibility popup with
                                            // the service's status text, so its OK and cancel come
                                            // back through this class.
                                            override fun onDataError(aOnError: APIOnError) {
                                                paymentCallback?.apiStatusCompleted()
                                                showESBEligibilityErrorPopup(aOnError.statusDesc)
                                            }
                                        })
                                }

                                "QUARILOR" -> {
                                    val lInitiatePaymentRequest =
                                        InitiatePayment(
                                            aPurchaseDetails = pPurchaseObject.discountPrice,
                                            aKeyword = pPurchaseObject.keyword ?: "",
                                            aDisplayName = pPurchaseObject.displayName,
                                            aTarrif = pPurchaseObject.tariff.toString(),
                                            aPackCode = pPurchaseObject.packCode,
                                            aTransType = pPurchaseObject.transType,
                                            aPackageName = pPurchaseObject.packageName,
                                            aChannelId = pPurchaseObject.channelId,
                                            aShortCode = pPurchaseObject.shortcode ?: "",
                                            aToMSISDN = pPurchaseObject.toMSISDN,
                                            aTransId = pPurchaseObject.transId,
                                            aOfferType = pPurchaseObject.offerType,
                                            awalletMSISDN = pPurchaseObject.walletMSISDN,
                                            aDueDate = pPurchaseObject.dueDate ?: "",
                                            byopQuota = pPurchaseObject.byopQuota,
                                            byopValidity = pPurchaseObject.byopValidity,
                                            aCVM = pPurchaseObject.cvmType ?: "0"
                                        )
                                    mAddonPack?.let {
                                        lInitiatePaymentRequest.addOnOfferId = it.pvrCode
                                        lInitiatePaymentRequest.normalPrice =
                                            (pPurchaseObject.tariff + it.tariff).toString()
                                    }
                                    mPaymentViewModel.initiateQuariLorPayment(
                                        mActivity,
                                        lInitiatePaymentRequest,
                                        object : IDataHandler {
                                            override fun onDataSuccess(
                                                aRequestCode: Int,
                                                aResponseObject: Any?
                                            ) {
                                                // QUARILOR success carries no SendPaymentResp of its
                                                // own, so one is built here from the response
                                                // transid with fixed values.
                                                val lResponse = aResponseObject as APIObject

                                                redirectToPaymentWaitingPage(
                                                    PaymentObject(
                                                        "",
                                                        SendPaymentResp(
                                                            "quarilor",
                                                            null,
                                                            null,
                                                            3,
                                                            transId = lResponse.transid
                                                        )
                                                    )
                                                )
                                            }

                                            // Handles failure the same way as the ESB branch:
                                            // completion is reported, then the eligibility popup
                                            // shows the status text.
                                            override fun onDataError(aOnError: APIOnError) {
                                                paymentCallback?.apiStatusCompleted()
                                                showESBEligibilityErrorPopup(aOnError.statusDesc)

                                            }

                                        })
                                }
                                else -> {
                                    makeActivationCall(pPurchaseObject)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Every cancel reported to this class ends the host's progress state, whatever the request id.
     */
    override fun onCancel(aActionType: Int, aSource: Any?) {
        paymentCallback?.apiStatusCompleted()
    }

    /**
     * The channel id is upper-cased with Locale.ROOT, so "balance" matches as well. BALANCE
     * purchases with transType gift and offerType package (case ignored) need an OTP first. Other
     * BALANCE purchases go to otpFlowOrPayNow, and every other channel goes to callDoPaymentAPI.
     */
    private fun makeActivationCall(aPurchaseObj: PurchaseObject) {
        val lPayMethod = aPurchaseObj.channelId.uppercase(Locale.ROOT)
        if (lPayMethod == "BALANCE") {
            if (aPurchaseObj.transType.equals("gift", true) &&
                aPurchaseObj.offerType.equals("package", true)
            ) {
                // Requests an OTP for the purchase's aMSISDN with the country prefix added. On
                // success the VERIFY OTP page gets that number and the OTP transId. It also gets
                // the purchase, the rows with the channel name at index 1, action GIFT and the
                // retry string.
                mPaymentViewModel.requestSendOTP(
                    mActivity,
                    Utils.getMSISDNCountryAppended(aPurchaseObj.aMSISDN),
                    object : IDataHandler {
                        override fun onDataSuccess(aRequestCode: Int, aResponseObject: Any?) {
                            val lSendOTPObject = aResponseObject as SendOTPObject
                            val lTransactionID = lSendOTPObject.transId
                            val lArgs = Bundle()
                            lArgs.putString(
                                "msisdn",
                                Utils.getMSISDNCountryAppended(aPurchaseObj.aMSISDN)
                            )
                            lArgs.putString("transId", lTransactionID)
                            lArgs.putParcelable("purchaseDetails", aPurchaseObj)
                            mSelectedChannel?.let {
                                mKeyValueList?.add(
                                    1,
                                    KeyValueData(
                                        mActivity.getString(R.string.paymentmethod),
                                        it.name,
                                        it.icon
                                    )
                                )
                            }
                            lArgs.putParcelableArrayList("keyValueList", mKeyValueList)
                            lArgs.putString("action", "GIFT")
                            lArgs.putString("countIntervals", getRetryCountNInterval())
                            DeeplinkHandler.redirectToPage(
                                mActivity,
                                "VERIFY OTP",
                                lArgs
                            )
                        }

                        override fun onDataError(aOnError: APIOnError) {
                            // Shows an error only when the failing request id equals the
                            // ViewModel's send-OTP id. Any other error shows nothing and reports
                            // no completion.
                            if (aOnError.aRequestId == mPaymentViewModel.mSendOTPAPIRId) {
                                showCommonErrorDialog(aOnError.statusDesc)
                            }
                        }
                    }
                )
            } else {
                // call pay now
                otpFlowOrPayNow(aPurchaseObj)
            }
        } else {
            callDoPaymentAPI(aPurchaseObj)
        }
    }

    /**
     * Chooses by packageType alone. The VAS package type goes to callVASPaymentAPI with the
     * purchase's own transId, and any other type goes to callPackageActivateAPI.
     */
    private fun otpFlowOrPayNow(aPurchaseObj: PurchaseObject) {
        val lTransactionID = aPurchaseObj.transId
        if (aPurchaseObj.packageType == PackageTypes.VAS_PACKAGE.type) {
            callVASPaymentAPI(aPurchaseObj, lTransactionID)
        } else {
            callPackageActivateAPI(aPurchaseObj)
        }
    }

    /**
     * Activates a package paid from balance. The request gets the stored user name, keyword and
     * shortcode defaulting to empty, the byop fields, an empty string, and cvmType defaulting to
     * "0". toMSISDN is sent with no fallback.
     */
    private fun callPackageActivateAPI(aPurchaseObj: PurchaseObject) {
        val lCVM = aPurchaseObj.cvmType ?: "0"

        val lPackageActivationRequest = PackageActivationRequest(
            aPurchaseObj.discountPrice, aPurchaseObj.keyword ?: "",
            AppPreference.getInstance(mActivity)
                .getFromStore("name") ?: "", aPurchaseObj.tariff.toString(),
            aPurchaseObj.packCode, aPurchaseObj.transType,
            aPurchaseObj.packageName, aPurchaseObj.shortcode ?: "",
            aPurchaseObj.toMSISDN, aPurchaseObj.offerType,
            aPurchaseObj.byopQuota, aPurchaseObj.byopValidity, "", lCVM
        )


        mPaymentViewModel.packageActivate(
            mActivity,
            lPackageActivationRequest,
            object :
                IDataHandler {
                // On success the back stack is popped to the root destination. The status screen
                // then opens with status PENDING and doStatusCheck true, so that screen is asked
                // to poll using the retry string. Unlike redirectToStatusPage, no NavOptions are
                // passed and the label has no virtual-account text.
                override fun onDataSuccess(aRequestCode: Int, aResponseObject: Any?) {
                    stopCountDownTimer()
                    mActivity.navController?.let { pNavController ->
                        pNavController.popBackStack(R.id.navigation_my_im3, false)
                        val lResponse = aResponseObject as PackageActivateObject
                        mActivity.navController?.let {
                            val lBundle = Bundle()

                            mSelectedChannel?.let { pSelectedChannel ->

                                val lChannelName = if (pSelectedChannel.walletMSISDN == true) {
                                    val lWalletNumber =
                                        AppUtils.getMsisdnZeroAppended(aPurchaseObj.walletMSISDN)
                                    "${pSelectedChannel.name} \n $lWalletNumber"
                                } else {
                                    pSelectedChannel.name
                                }

                                // The index 1 insert again needs at least one row in
                                // mKeyValueList.
                                mKeyValueList?.add(
                                    1,
                                    KeyValueData(
                                        mActivity.getString(R.string.paymentmethod),
                                        lChannelName,
                                        pSelectedChannel.icon
                                    )
                                )
                            }
                            lBundle.putParcelableArrayList("keyValueList", mKeyValueList)

                            lBundle.putParcelable("additionalInfo", aPurchaseObj.additionalInfo)
                            lBundle.putParcelableArrayList("bonusList", aPurchaseObj.bonusList)
                            lBundle.putString("transId", lResponse.transId)
                            lBundle.putBoolean("doStatusCheck", true)
                            lBundle.putString("status", "PENDING")
                            lBundle.putString("proTip", lResponse.data?.proTip)
                            lBundle.putString("offerType", aPurchaseObj.offerType)
                            lBundle.putString("transType", aPurchaseObj.transType)
                            lBundle.putParcelable("purchaseDetails", aPurchaseObj)

                            lBundle.putString("countIntervals", getRetryCountNInterval())
                            it.navigate(R.id.navigate_status, lBundle)
                        }
                    }
                }

                // Shows the common error dialog. No apiStatusCompleted call is made on this path.
                override fun onDataError(aOnError: APIOnError) {
                    showCommonErrorDialog(aOnError.statusDesc)

                }
            }
        )
    }

    /**
     * lCategory becomes the event action, while pCategory goes into the properties as Category.
     * The event is sent through the activity with the value 2 and the current purchase.
     */
    private fun logEvent(
        aEventName: String,
        aEventCategory: String,
        pContentName: String = "",
        pCategory: String = "",
        pTapped: Boolean = false,
        lCategory: String = ""
    ) {
        val lEventProperty =
            EventProperties(contentName = pContentName, Category = pCategory)
        val lEventPropertyObject = EventObject(
            aEventName = aEventName,
            aEventAction = lCategory,
            aEventCategory = aEventCategory,
            aProperties = lEventProperty
        )
        mActivity.logEvent(lEventPropertyObject, 2, purchaseObject)
    }

    // Returns the channel's retry count and interval as "count||interval", falling back to 10 and 5.
    private fun getRetryCountNInterval(): String {
        var lRetryCount = "10"
        var lRetryInterval = "5"
        mSelectedChannel?.let { pSelectedChannel ->

            pSelectedChannel.paymentRetryCount?.let {
                // A null or blank channel value keeps the default. For example, count "3" and
                // interval " " give "3||5".
                if (it.trim().isNotEmpty()) {
                    lRetryCount = it
                }
            }
            pSelectedChannel.paymentRetryInterval?.let {
                if (it.trim().isNotEmpty()) {
                    lRetryInterval = it
                }
            }
        }
        return "$lRetryCount||$lRetryInterval"
    }

    /**
     * Fills in a selected pack only when none exists; an existing pack is left unchanged. The new
     * pack takes balance, method and tokenization number from the selected channel, and each is
     * null when no channel is set.
     */
    private fun setPaymentDetail() {

        purchaseObject?.let {

            if (it.mSelectedPack == null) {
                it.mSelectedPack = CommercialPackage()
                it.mSelectedPack?.pBalance = mSelectedChannel?.userBalance
                it.mSelectedPack?.pMethod = mSelectedChannel?.channelId
                it.mSelectedPack?.pNumber = mSelectedChannel?.tokenizationMsisdn
            }
        }
    }

    /**
     * aAPIInProgress is called at the start of callConfirmationDialog. apiStatusCompleted is
     * called before the confirmation dialog shows, on any cancel, and on the do-payment and
     * gateway-initiate failures.
     */
    interface PaymentCallback {
        fun aAPIInProgress()
        fun apiStatusCompleted()
    }

    private fun stopCountDownTimer() {
    }
}
