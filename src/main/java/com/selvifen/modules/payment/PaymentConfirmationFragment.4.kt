package com.selvifen.modules.payment

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.activityViewModels
import com.selvifen.base.BaseFragment
import com.selvifen.common.ContactPicked
import com.selvifen.controls.IOHTimer
import com.selvifen.dialogs.callbacks.IDialogCallbacks
import com.selvifen.funtional.permissionchecker.callbacks.PermissionCallback
import com.selvifen.modules.payment.model.Channel
import com.selvifen.modules.payment.model.PurchaseObject
import com.selvifen.utils.Quarilor.IQuarilorCallBack
import com.selvifen.utils.QuarilorUtils
import com.selvifen.utils.TraceUtils
import com.ixranix.bimatri.R
import com.ixranix.bimatri.databinding.FragmentPaymentConfirmationBinding
import com.ixranix.bimatri.databinding.LayoutCustomToastBinding
import com.ixranix.bimatri.databinding.PaymentWaitingBinding
import com.ixranix.dynamicstrings.AppStrings

/**
 * Payment confirmation screen. It renders the channels, preselects one, starts the payment, then
 * waits on a countdown or a polling loop until a status page is pushed.
 */
class PaymentConfirmationFragment : BaseFragment(), View.OnClickListener, IDialogCallbacks,
    ContactPicked.ContactSelectionCallback, PermissionCallback, IOHTimer.IIOHTimerCallBack,
    IQuarilorCallBack {

    /**
     * The view models are activity-scoped, so their state and observers' data outlive this
     * fragment and are shared with the other screens of the activity.
     */
    val mPaymentViewModel: PaymentViewModel by activityViewModels()
    private val mSharedViewModel: SharedViewModel by activityViewModels()

    // Required variables
    lateinit var binding: FragmentPaymentConfirmationBinding
    var paymentWaitingView: PaymentWaitingBinding? = null

    var mPurchaseObject: PurchaseObject? = null
    var mSelectedChannel: Channel? = null
    var channelId: String? = null

    var mTimeDelay: Long = 0
    var mTotalCalls: Int = 0

    // Quarilor changes start
    lateinit var mQuarilorUtils: QuarilorUtils
    lateinit var mQuarilorOrderId: String
    // Quarilor changes end

    /**
     * ====================================
     * Handling Waiting Screen
     * ====================================
     */
    @SuppressLint("SimpleDateFormat")
    private fun showFinalWaitingPage(
        request: ESBCheckEligibilityRequest?, delay: Int?,
        data: String?, tip: String?
    ) {
        binding.nsvWaitingPage.visible()


        // Reset List Data
        binding.nsvPaymentOptions.gone()

        // Show Tip
        paymentWaitingView?.clAlert?.visibility = tip.toString().visibility()
        paymentWaitingView?.ctvTip?.text = tip.toString()

        // Show Time Out
        paymentWaitingView?.ctvError?.visibility = delay?.visibility()
        paymentWaitingView?.ctvTime?.text = Utils.setCountDownTimer(delay)

        paymentWaitingView?.let { pwb ->
                request?.let {
                    pwb.ctvMdn.text = it.destinationMsisdn?.universalPhoneFormat()
                }.orDefault {
                    // MDN priority: the request destination, then the purchase MDN, then the
                    // user's own MSISDN for a single package, then the first recipient.
                    if (!mPurchaseObject?.mdn.isNullOrEmpty()) {
                        pwb.ctvMdn.text = mPurchaseObject?.mdn?.universalPhoneFormat()
                    } else if(mActivity.isSinglePackage()){
                        pwb.ctvMdn.text = mSharedViewModel.dashBoardData?.msisdn.universalPhoneFormat()
                    } else
                    pwb.ctvMdn.text = mPurchaseObject?.recipientDetails?.get(0)?.mdn?.universalPhoneFormat()

                }

                pwb.ctvPackageName.text = mPurchaseObject?.packageData?.name

                if (mPurchaseObject?.transType.equals(Constants.TRANS_TYPE_PACK, true) ||
                    mPurchaseObject?.transType.equals("voucher", true) ||
                    mPurchaseObject?.transType.equals("grosir", true)
                ) {
                    // For pack, voucher and grosir purchases, the recipient row is hidden in
                    // single-package mode. Other types show it only in single-package mode.
                    pwb.ctvTo.visibility = mActivity.isSinglePackage().no().visibility()
                    pwb.ctvMdn.visibility = mActivity.isSinglePackage().no().visibility()
                    pwb.ivMdnFlag.visibility = mActivity.isSinglePackage().no().visibility()


                } else {
                    pwb.ctvTo.visibility = mActivity.isSinglePackage().yes().visibility()
                    pwb.ctvMdn.visibility = mActivity.isSinglePackage().yes().visibility()
                    pwb.ivMdnFlag.visibility = mActivity.isSinglePackage().yes().visibility()

                }
                pwb.ctQris.apply {
                    this.setBGColor(R.color.transparent)
                    visibility = (!data.isNullOrEmpty() && data.startsWith("00")).visibility()
                }

                mSelectedChannel?.let {
                    pwb.icPaymentView.supportBehaviour(
                        location = it.name.toString(),
                        offerType = mPurchaseObject?.offerType.toString()
                    )
                }.orDefault {
                    // totalPrice!! requires a purchase object. With no channel selected, only a
                    // total of zero or less gets the balance support behaviour.
                    if (mPurchaseObject?.totalPrice!! <= 0) {
                        pwb.icPaymentView.supportBehaviour(
                            location = "balance",
                            offerType = mPurchaseObject?.offerType.toString()
                        )
                    }
                }

                // Setup Logo & Name
                mSelectedChannel?.logo?.let { logo ->
                    pwb.ivLogo.visible()
                    pwb.ivLogo.loadImage(logo, dp25 = false, centerInside = true, cornerRadius = 0f)
                }.ifNull {
                    pwb.ivLogo.gone()
                }

                mSelectedChannel?.channelId.handleMultiChannels()?.let {
                    pwb.ctvName.visible()
                    pwb.ctvName.text = it
                }.orDefault {
                    pwb.ctvName.gone()
                }
            }
            // delay must be non-null; every caller passes expiryTime.
            handleTimer(data, delay!!)
        }

    /**
     * ====================================
     * Handling Payment
     * ====================================
     */

    private fun redirectToPaymentWebView(url: String, transid: String) {
        NavigationWrapper.openPaymentWebView(mActivity, url, transid)
    }

    fun redirectToStatusPage(
        transactionID: String?,
        isPendingPayment: Boolean,
        status: String?,
        tip: String?,
        teBusPromo: TebusPromo? = null,
        checkStatusResp: CheckStatusResp? = null,
    ) {
        GoogleAnalytics.logScreenView("middlepage", "screen_view")
        // With a null transactionID, the status page receives no PurchaseStatusObject. status must
        // be non-null because of the !! below.
        val purchaseStatusObj = transactionID?.let {
            PurchaseStatusObject(
                isPendingPayment = isPendingPayment,
                message = null,
                status = status,
                transactionID = it,
                tipMessage = tip,
                tebusPromo = teBusPromo
            )
        }

        // A server-provided resultImage selects the custom result page. The description falls back
        // to the pending text for pending payments, otherwise to an empty string.
        checkStatusResp?.resultImage?.let {
            RedirectionManager.pushActionFragment(
                mActivity,
                checkStatusResp.backgroundType,
                checkStatusResp.resultImage,
                checkStatusResp.title,
                checkStatusResp.description
                    ?: if (isPendingPayment) appString.getString(mContext, R.string.payment_pending) else "",
                status!!,
                purchaseStatusObj
            )
        }.orDefault {
            RedirectionManager.pushActionFragment(mActivity, null, null, null,
                if (isPendingPayment) appString.getString(mContext, R.string.payment_pending) else "",
                status!!,
                purchaseStatusObj)
        }
    }

    /**
     * ====================================
     * Helper Functions
     * ====================================
     */
    private fun handleTimer(timeDelay: String?, mTime: Int) {
        // Action data starting with "00" gets a countdown instead of polling. This is the same
        // test that shows ctQris in showFinalWaitingPage, so change both together.
        if (!timeDelay.isNullOrEmpty() && timeDelay.startsWith("00")) {

            // The timer is kept in the activity-scoped SharedViewModel and the previous instance
            // is passed back into activate. It can therefore outlive this view, and it is reset
            // before start so it always begins from the full duration.
            mSharedViewModel.mPaymentTimer = IOHTimer.getInstance().activate(
                mTime.getMinSecString(), this, mSharedViewModel.mPaymentTimer
            )
            mSharedViewModel.mPaymentTimer?.resetTimer()
            mSharedViewModel.mPaymentTimer?.startTimer()

        } else {
            // Polling path: the poll budget is mTime / 1000, so 300000 gives 300. The first status
            // check runs one second later on the current looper, which must exist because of the
            // !! on myLooper().
            mTotalCalls = mTime / 1000
            Handler(Looper.myLooper()!!).postDelayed({
                checkPaymentStatus()
            }, 1000)
        }
    }

    /**
     * The timer belongs to the shared view model, so it keeps running unless cancelled here.
     */
    private fun stopCountDownTimer() {
        mSharedViewModel.mPaymentTimer?.cancelTimer()
    }

    @SuppressLint("SetTextI18n")
    override fun onTick(secs: Int, mins: Int, s: String) {

        paymentWaitingView?.ctvTime?.text = "$mins:$s"
    }

    /**
     * isAfterTimerFinish is only set while the waiting page is showing. The PENDING branch
     * redirects to the pending status page only when this flag is set.
     */
    override fun onTimeOut() {

        if (binding.nsvWaitingPage.isShown)
            mPaymentViewModel.isAfterTimerFinish = true

        checkPaymentStatus()
    }

    private fun selectChannel(channel: Channel, po: PurchaseObject) {
        binding.ctvChannelName.text =
            if (channel.name.isNullOrEmpty()) channel.channelId else channel.name
        if (!channel.logoContTrail.isNullOrEmpty()) {
            binding.ivChannelLogo.show()
            binding.ivChannelLogo.loadImage(
                channel.logoContTrail,
                dp25 = false,
                centerInside = true,
                cornerRadius = 0f
            )
        } else {
            binding.ivChannelLogo.hide()
        }

        if (channel.isDefaultSelectable == true) {
            binding.ctTncCheckbox.setBackgroundResource(R.drawable.ic_rectangle59_selected)
            binding.ctvTnc.changeLink()
        }
        mSelectedChannel = channel
        binding.clSelectPaymentChannel.setColor(channel.labelName, R.color.blue_immutable)
        binding.clSelectPaymentChannel.setTextMsg(channel.labelName, R.color.white)

        // Pack bought with enough balance: availableBalance is compared with the price truncated
        // to Int, so 9999.9 counts as 9999. This sets tab 2, and OK on the dialog changes it to 1.
        if (po.transType.equals(Constants.TRANS_TYPE_PACK, true)
            && channel.channelId.equals("BALANCE", true)
            && channel.availableBalance.toFlexiblePrice() >= po.totalPrice.toInt()
        ) {
            mPurchaseObject?.transType.let {
                if (it.equals(Constants.TRANS_TYPE_PACK, true))
                    mSharedViewModel.whichTabNeedToLoadFirst = 2
            }
            if (channel.canCrossSell != null) {
                TransaksiAlert.Builder(mActivity).apply {
                    setTitle(getString(R.string.split_billing_title))
                    setMessage(getString(R.string.split_billing_text))
                    singleButton(true)
                    setSubmitButton(getString(R.string.ok)) {
                        mSharedViewModel.whichTabNeedToLoadFirst = 1
                    }
                    build()
                }.show()

            } else {
                TransaksiAlert.Builder(mActivity).apply {
                    setTitle(getString(R.string.lbl_dialog_top_up_title))
                    setMessage(getString(R.string.lbl_dialog_top_up_msg))
                    singleButton(true)
                    setSubmitButton(getString(R.string.ok)) {
                        mSharedViewModel.whichTabNeedToLoadFirst = 1
                    }
                    build()
                }.show()

            }
        }

        // With insufficient balance, the shortfall dialog appears only when canCrossSell is
        // present; otherwise nothing is shown.
        if (po.transType.equals(Constants.TRANS_TYPE_PACK, true)
            && channel.channelId.equals("BALANCE", true)
            && channel.availableBalance.toFlexiblePrice() < po.totalPrice.toInt()
        ) {
            channel.canCrossSell?.let {
                TransaksiAlert.Builder(mActivity).apply {
                    setTitle(getString(R.string.this_package_cannot_be_bought_using_pulsa))
                    setMessage(getString(R.string.balance_not_enough_short_by_text, it!!.shortByFull.toFlexiblePrice()))
                    singleButton(true)
                    setSubmitButton(getString(R.string.ok)) {

                    }
                    build()
                }.show()

            }

        }

        // For gift vouchers and gift packs, balance is checked against sfeePriceTransaction; every
        // other gift is checked against totalPrice.
        if (po.transType.equals("gift", true)) {
            val fd: Double
            val sd: Double
            if (po.offerType.equals(Constants.OFFER_TYPE_VOUCHER, true) ||
                po.offerType.equals(Constants.OFFER_TYPE_PACK, true)
            ) {
                fd = po.sfeePriceTransaction
                sd = channel.availableBalance.toFlexiblePrice()
            } else {
                fd = po.totalPrice
                sd = channel.availableBalance.toFlexiblePrice()
            }

            if (sd < fd) {
                // The "3i" flavor shows a toast; every other flavor shows a dialog.
                if (BuildConfig.FLAVOR_apptype == "3i") {
                    showToast(appString.getString(mContext, "balance_not_enough", R.string.balance_not_enough))
                } else {
                    TransaksiAlert.Builder(mActivity).apply {
                        setTitle(appString.getString(mContext, R.string.balance_not_enough_title))
                        setMessage(getString(
                            R.string.link_card_is_not_enough_for_the_product,
                            sd.toInt().toFlexiblePrice()
                        ))
                        singleButton(true)
                        setSubmitButton(getString(R.string.ok)) {
                            // TODO:: open topup tab

                        }
                        build()
                    }.show()
                }
            }
        }

    }

    private fun injectUserBalance(channels: List<Channel>?, po: PurchaseObject) {

        channels?.let { chnls ->
            for (channel in chnls) {
                if (channel.channelId.equals("BALANCE", true)) {
                    val obj = mPaymentViewModel.obj
                    var res = obj.data.checkBalanceResp.remainingBalance

                    Logger.d("test01", "1 getBalance: ${res}")
                    res = CacheRepo.pulsaBalance

                    Logger.d("test01", "2 getBalance: ${res}")
                    // The value from mPaymentViewModel.obj is always replaced by the cached pulsa
                    // balance. Only a non-empty cached value of zero or less falls back to the
                    // stored LatestBalance, which defaults to "0". trim().toInt() throws
                    // NumberFormatException on non-integer text.
                    if (res.isNotEmpty() && res.trim().toInt() <= 0) {
                        res = mPaymentViewModel.getRemBalance(mActivity)?.getString("LatestBalance").orDefault("0")
                        Logger.d("test01", "3 getBalance: ${res}")
                    }
                    channel.availableBalance = res.flexibleStrToInt()
                    // The remaining balance may be negative, and the price is truncated first:
                    // "50000" minus 15000.9 gives "35000". res is converted without trim here, so
                    // it must already be plain integer text.
                    channel.remBalance = "${res.toInt() - po.totalPrice.toInt()}"
                    channel.labelName = appString.getString(mContext, "amount_baki", R.string.amount_baki)
                }
            }
        }
    }

    // Quarilor changes start
    override fun onQuarilorResponse(pResponse: DTQuarilorResponse) {
        Logger.d("TAG", pResponse.transStatusDesc)
    }
    // Quarilor changes end
}
