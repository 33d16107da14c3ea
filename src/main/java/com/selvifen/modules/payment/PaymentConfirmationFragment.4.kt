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
     * Handle Responses
     * ====================================
     */
    @SuppressLint("LogNotTimber", "UseCompatLoadingForColorStateLists", "NewApi")
    private fun handleSuccessAPIResponse() {

        mSharedViewModel.mNotificationReceived.observe(viewLifecycleOwner) { status ->

            if (status) {

                // Reset to false at once: LiveData re-delivers its last value to new observers,
                // and a leftover true would trigger another status check when the view is
                // recreated.
                mSharedViewModel.mNotificationReceived.postValue(false)
                // isShown is true only if the view and all of its ancestors are visible, so
                // notifications arriving outside the waiting page are ignored.
                if (binding.nsvWaitingPage.isShown)
                    mPaymentViewModel.checkPaymentStatus(mActivity, mPaymentViewModel.mPaymentTransId)
            }
        }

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

                        if (mTotalCalls < 0) {
                            TraceUtils.logE("again checking", "payment pending")
                            checkPaymentStatus()

                        } else {

                            TraceUtils.logE("call ends", "payment pending")
                            dismissProgress()
                            paymentWaitingView?.ctQris?.dialogDismiss()

                            // The flag is cleared before redirecting, so a later PENDING response
                            // cannot push the status page a second time.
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

        mPaymentViewModel.mPaymentChannels.observe(viewLifecycleOwner) {

            mPurchaseObject?.let { po ->
                var total = 0
                // The list is sorted before grouping. groupBy keeps that order inside each group
                // and orders groups by first appearance. A null groupId falls into the "" group,
                // which is rendered with the non-balance channels.
                var channels = it.data?.channels?.sortedWith(ChannelSortComparator())
                val channelList = channels?.groupBy { c -> c.groupId.orEmpty() }
                binding.llChannelsList.removeAllViews()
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
                channelList?.get("BALANCE")?.let { balChannels ->
                    injectUserBalance(balChannels, po)
                    total += showPaymentChannels(po, balChannels, false, false)

                }

                // A prepaid user sees non-balance channels except for gifts that are not reloads.
                // A postpaid user sees them only for billpay. A missing or other subscription type
                // leaves only the balance group.
                mSharedViewModel.dashBoardData?.packData?.subsType?.uppercase()?.let {
                    when (it) {
                        "PREPAID" -> {
                            if (!po.transType.equals("gift", ignoreCase = true) || po.offerType.equals("reload", ignoreCase = true)) {
                                // Show all non-balance channels
                                channelList?.filterKeys { key -> !key.equals("balance", ignoreCase = true) }?.forEach { (_, channels) ->
                                    total += showPaymentChannels(po, channels, true, true)
                                }
                            }
                        }
                        "POSTPAID" -> {
                            if (po.offerType.equals("billpay", ignoreCase = true)) {
                                channelList?.filterKeys { key -> !key.equals("balance", ignoreCase = true) }?.forEach { (_, channels) ->
                                    total += showPaymentChannels(po, channels, true, true)
                                }
                            }
                        }
                    }
                }


                // total is the sum of what showPaymentChannels returned for every rendered group;
                // the label is hidden when that sum is zero.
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

                // An explicit channelId is matched case-sensitively against the unsorted server
                // list, and the first match is selected.
                channelId?.let { cId ->
                    val channelIdFilter = it.data?.channels?.filter { c ->
                        c.channelId.equals(cId, ignoreCase = false)
                    }
                    if (!channelIdFilter.isNullOrEmpty()) {
                        selectChannel(channelIdFilter[0], po)
                    }
                }.orDefault {
                    // The fallback picks the first recommended channel in server order, not
                    // comparator order. Gifts never get an automatic selection.
                    channels = it.data?.channels?.filter { c -> c.recommended == true }
                    if (!channels.isNullOrEmpty()) {
                        if (!mPurchaseObject?.transType.equals("gift", ignoreCase = true)) {
                            selectChannel(channels!![0], po)
                        }
                    }
                }
            }
        }

        mPaymentViewModel.mPackageActivate.observe(viewLifecycleOwner) {
            it?.let {
                // The countdown is cancelled first so its timeout cannot start another status
                // check after leaving this screen.
                stopCountDownTimer()
                redirectToStatusPage(
                    it.transId.toString(),
                    true,
                    BaseActivity.Status.PENDING,
                    it.data?.proTip
                )
            }
        }

        mPaymentViewModel.mDoPayment.observe(viewLifecycleOwner) { response ->
            response?.let {

                // A URL goes to the web view unless the channel id exactly matches one of the
                // listed e-wallets (the match is case-sensitive and on the whole id). E-wallets
                // and non-URL action data go to the in-app waiting page instead.
                response.data.sendPaymentResp.actionData?.let { redirection ->

                    mSelectedChannel?.let { channel ->
                        if (redirection.startsWith("http") && !channel.channelId.toString()
                                .matches(Regex("SHOPEE_PAY|SHOPEEPAY|DANA|GOPAY"))
                        ) {

                            response.data.sendPaymentResp.uniqueTransactionCode?.let {
                                redirectToPaymentWebView(redirection, it)
                                // Leaves the observer, so the balance branch below only runs when
                                // no action data was handled.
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

        mPaymentViewModel.mCancelPayment.observe(viewLifecycleOwner) {

            it?.let {
                back()
            }
        }

        mPaymentViewModel.mInitiatePayment.observe(viewLifecycleOwner) { response ->
            response?.let {
                // mTotalCalls must be non-zero here, so handleTimer has to have set it for an
                // earlier waiting page. The division is Int division, so an expiryTime of 300000
                // with 300 calls gives 1000, and any remainder is dropped.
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

                // With no action data or no selected channel, the waiting page gets null data, so
                // handleTimer takes the polling path.
                response.data.sendPaymentResp.uniqueTransactionCode?.let {
                    mPaymentViewModel.mPaymentTransId = it
                    showFinalWaitingPage(null, response.data.sendPaymentResp.expiryTime, null, response.data.proTip)
                }

            }
        }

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
                    mQuarilorUtils.initQuarilorSDK(mActivity, QuarilorUtils.REQUEST.INITWITHCB.id)
                }

            }
        }
        // Quarilor changes end
    }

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
